public class Controls {
}
