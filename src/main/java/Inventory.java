public class Inventory {
}
