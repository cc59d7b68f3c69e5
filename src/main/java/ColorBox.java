/*
 * A single-colour filled rectangle widget. Both render and renderOverlay draw the same rectangle
 * at the widget's position and size, and the height reported to layout is always the stored
 * default height. Clicks, updates and close do nothing.
 */
import java.awt.Color;

public class ColorBox extends Widget2
{
	private double defaultHeight;
	private Color color;
	/**
	 * Stays 110 unless the three-argument constructor sets it; the other two constructors never
	 * touch it.
	 */
	double defaultWidth = 110.0D;
	private static int bindKey;

	public ColorBox(Color boxColor, double height)
	{
		color = boxColor;
		defaultHeight = height;
	}

	@Override
	public void renderOverlay()
	{
		ShapeRenderer.drawRectDouble(getX(), getY(), getWidth(), getHeight(), color);
	}

	public ColorBox(Color boxColor)
	{
	// With no height given, the box is 0.5 tall.
	this(boxColor, 0.5D);
	}

	@Override
	public double getHeight()
	{
	return getDefaultHeight();
	}

	@Override
	public double getDefaultWidth()
	{
		return defaultWidth;
	}

	public static int getBindKey()
	{
		return bindKey;
	}

	@Override
	public void update()
	{
	}


	@Override
	public double getDefaultHeight()
	{
		return defaultHeight;
	}

	public static void setBindKey(int key)
	{
		bindKey = key;
	}


	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	public ColorBox(Color boxColor, double height, double width)
	{
		color = boxColor;
		defaultHeight = height;
		defaultWidth = width;
	}

	@Override
	public void render()
	{
		ShapeRenderer.drawRectDouble(getX(), getY(), getWidth(), getHeight(), color);
	}


	@Override
	public void onClose()
	{
	}


	static void clinitProxy()
	{
		// bindKey is static, so one value is shared by every ColorBox; this changes it only when
		// it is already non-zero.
		if (getBindKey() != 0)
		{
			setBindKey(83);
		}
	}
}
