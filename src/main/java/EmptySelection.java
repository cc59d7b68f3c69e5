public class EmptySelection {
}
