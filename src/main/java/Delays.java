public class Delays {
}
