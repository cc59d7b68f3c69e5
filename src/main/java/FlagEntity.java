public class FlagEntity {
}
