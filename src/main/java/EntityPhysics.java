public class EntityPhysics {
}
