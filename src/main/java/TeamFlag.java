public class TeamFlag {
}
