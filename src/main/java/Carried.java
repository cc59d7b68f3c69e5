public class Carried {
}
