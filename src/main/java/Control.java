public abstract class Control extends Widget2 {
}
