public class EntityRenderer {
}
