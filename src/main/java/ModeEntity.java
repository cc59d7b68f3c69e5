public class ModeEntity {
}
