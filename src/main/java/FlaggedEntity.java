public class FlaggedEntity {
}
