public class Colors {
}
