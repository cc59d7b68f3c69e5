public class IntArrayStore {
}
