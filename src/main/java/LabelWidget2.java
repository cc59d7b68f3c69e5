public abstract class LabelWidget2 extends Widget2 {
}
