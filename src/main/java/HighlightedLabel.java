/*
 * Draws a label centred in its bounds, underlined by a row of small circles, one per unit of text
 * width, in the same color as the text. Width and height report the text's own size.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class HighlightedLabel extends LabelWidget
{
    /**
     * Highlight color
     */
    private Color highlightColor = Colors.TEXT;

    public HighlightedLabel(String text, double textScale, Color color, Color highlightColor)
    {
        super(text, textScale);
        setTextColor(color);
        this.highlightColor = highlightColor;
    }

    public Color getHighlightColor()
    {
        return highlightColor;
    }

    public HighlightedLabel(String text, double scale)
    {
        super(text, scale);
    }

    public HighlightedLabel(String text, double scale, Color color)
    {
        super(text, scale);
        setTextColor(color);
        highlightColor = color;
    }

    @Override
    public void paint()
    {
        FontRenderer font = getFont(textScale);
        double textHeight = font.getStringHeight(text);
        double textWidth = font.getStringWidth(text);
        double textX = getX() + getComputedWidth() / 2d;
        double textY = getY() + getComputedHeight() / 2d - textHeight / 2d;
        // Bold text is drawn one shade brighter.
        Color textColor = bold ? getTextColor().brighter() : getTextColor();
        font.drawCenteredString(text, textX, textY, textColor);
        GL11.glPushMatrix();
        float scale = 2f;
        // Drawing at half scale with coordinates doubled keeps dot positions in the same space
        // while the circles come out at half size.
        GL11.glScalef(0.5f, 0.5f, 0.5f);

        for (int i = 0; i < textWidth; i++)
        {
        	// draw line at bottom
        	ShapeRenderer.drawCircle((int)((textX - textWidth / 2 + i + 1d * textScale) * scale), 
					 (int)((textY + textHeight - 1d * textScale) * scale), 1d * textScale , 1d * textScale, textColor);
        }
        // Restores the transform so later drawing is not scaled.
        GL11.glPopMatrix();


    }

    public HighlightedLabel(String text)
    {
        super(text);
    }

    /**
     * Reports exactly the text extent, with no padding.
     */
    @Override
    public double getWidth()
    {
        FontRenderer font = getFont(textScale);
        double textWidth = font.getStringWidth(text);
        return textWidth;
    }

    @Override
    public double getHeight()
    {
        FontRenderer font = getFont(textScale);
        double textHeight = font.getStringHeight(text);
        return textHeight;
    }
}
