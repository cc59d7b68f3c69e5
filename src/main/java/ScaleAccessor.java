public class ScaleAccessor {
}
