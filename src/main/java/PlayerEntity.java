public class PlayerEntity {
}
