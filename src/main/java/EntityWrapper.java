public class EntityWrapper {
}
