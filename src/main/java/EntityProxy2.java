public class EntityProxy2 {
}
