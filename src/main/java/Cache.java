public class Cache {
}
