public class AltThread {
}
