public class ArrayTypes {
}
