/**
 * Reports the width and height given to its constructor as its size, and draws and handles
 * nothing. It also keeps a class-wide string array that is created on demand.
 */
public class ScaledBoxModule extends Widget2 {
    private double baseWidth;
    private double baseHeight;
    private static String[] sharedStrings;

    @Override
    public double getHeight() {
        return this.baseHeight;
    }

    @Override
    public double getWidth() {
        return this.baseWidth;
    }

    public static String[] getSharedStrings() {
        return sharedStrings;
    }

    public static void setSharedStrings(String[] strings) {
        sharedStrings = strings;
    }

    public ScaledBoxModule(double width, double height) {
        this.baseWidth = width;
        this.baseHeight = height;
    }

    @Override
    public void onHover() {
    }

    /**
     * Creates the one-slot array only when none exists, so repeated calls keep the first array and
     * its contents.
     */
    static void initSharedStrings() {
        if (getSharedStrings() == null) {
            setSharedStrings(new String[1]);
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void render() {
    }

    @Override
    public void tick() {
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }
}
