public abstract class CollapsiblePanel2 extends Widget2 {
}
