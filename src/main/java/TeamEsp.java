public class TeamEsp {
}
