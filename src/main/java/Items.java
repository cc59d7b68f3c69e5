public class Items {
}
