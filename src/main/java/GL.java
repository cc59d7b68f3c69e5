public class GL {
}
