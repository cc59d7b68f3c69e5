/*
 * Marker that draws a small ring and a bar whose alpha follows its own progress animation, plus
 * expanding rings for each unfinished entry in the marker's animation list. tick advances that
 * animation. render removes finished entries from the list as it draws. getBlockPos passes the
 * exact coordinates instead of rounding them. drawBox draws nothing.
 */
import java.awt.Color;
import java.util.List;

public class NotificationRenderer extends WorldMarker
{
    public static String[] getStrings()
    {
        return strings;
    }

    public static void setStrings(String[] newStrings)
    {
        strings = newStrings;
    }

    private static String[] strings;

    /**
     * Advanced once per tick; its progress sets the alpha of the bar and of the ripple colour.
     */
    private ProgressAnimation animation = new ProgressAnimation(0.5, 0, 1);

    @Override
    public void drawBox() {
    }

    // Replaces the string table with a fresh one once it has been set
    static void clinitProxy()
    {
        if (getStrings() != null)
        {
            setStrings(new String[4]);
        }
    }

    @Override
    public void tick()
    {
        super.tick();

        animation.update();
    }

    @Override
    public BlockPos getBlockPos()
    {
        return BlockPos.ofExact(getX(), getY(), getZ());
    }

    public NotificationRenderer(Friend treeDepth, double[] string)
    {
        super(treeDepth, string);
        setWidth(18);
        setHeight(18);
    }

    public void drawRipple(double radius, double x, double y, double size, double lineSize, Color color, ProgressAnimation animation)
    {
        double p = animation.getProgress();
        // As p goes from 0 to 1, the corner moves by radius / 2 · p while the size grows by radius
        // · p, so each ring stays centred on (x, y). Alpha falls from 100 to 0 for the dark ring
        // and from 255 to 0 for the coloured one.
        RenderUtil.drawRing((float)(x - size / 2.0 - lineSize - radius / 2.0 * p), (float)(y - size / 2.0 - lineSize - radius / 2.0 * p), (float)(size + lineSize * 2.0d + radius * p), 2, 1.5f, new Color(26, 25, 26, (int)((1 - p) * 100)));
        double outlineSize = 0.0;
        RenderUtil.drawRing((float)(x - size / 2.0 - outlineSize - radius / 2.0 * p), (float)(y - size / 2.0 - outlineSize - radius / 2.0 * p), (float)(size + outlineSize * 2.0d + radius * p), 2, 1.0f, new Color(color.getRed(), color.getGreen(), color.getBlue(), (int)((1 - p) * 255)));
    }

    @Override
    public void render(boolean isCurrentPlayer)
    {
        Color color = ColorUtil.fromValue(getColorValue());
        // Alpha runs from 100 at progress 0 to 250 at progress 1.
        Color fillColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), (int)(100 + 150 * animation.getProgress()));
        Color outlineColor = fillColor;
        // A colour equal to ColorUtil.fromRgb(-1) gets a black outline at the same alpha instead
        // of its own colour.
        if (color.equals(ColorUtil.fromRgb(-1)))
            outlineColor = new Color(0, 0, 0,(int)(100 + 150 * animation.getProgress()));

        final double x = 0;
        final double y = 0;
        final double yOffset = 1.0d;
        final double animationSize = 5;
        final double animationPadding = 2.5;

        RenderUtil.drawRing((float)(x - 3.5), (float)(y - 2.5) - (float) yOffset, 7, 2, 1, Color.WHITE);

        RenderUtil.drawRect(x - 2.5, (float)(y - 2.5), 5, 1, outlineColor);

        int i = 0;

        List<ProgressAnimation> animations = getAnimations();

        // Walking from the end lets finished entries be removed without skipping the one after
        // them.
        for (i = animations.size() - 1; i >= 0; i--)
        {
            if (!animations.get(i).isFinished())
                this.drawRipple(40, 0, y, animationSize, 1, fillColor, animations.get(i));
            else
                animations.remove(i);
        }
    }
}
