public abstract class LabelWidget extends Widget2 {
}
