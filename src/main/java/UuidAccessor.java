public class UuidAccessor {
}
