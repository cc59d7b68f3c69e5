public class FlagHelpers {
}
