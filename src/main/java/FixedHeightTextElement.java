/*
 * Defines a LabelWidget2 that forwards every constructor value to its superclass, keeps the
 * UserNode it was built for, and always reports a width of 68.
 */
import java.awt.Color;

class FixedHeightTextElement
        extends LabelWidget2 {
    final UserNode parent;

    @Override
    public double getWidth() {
        return 68f;
    }

    FixedHeightTextElement(UserNode userNode, String string, double d, double d2, double d3, double d4, boolean firstFlag, boolean secondFlag, Color color) {
        super(string, d, d2, d3, d4, firstFlag, secondFlag, color);
        this.parent = userNode;
    }
}
