public class HandleLookup {
}
