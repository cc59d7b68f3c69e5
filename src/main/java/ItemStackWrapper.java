public class ItemStackWrapper {
}
