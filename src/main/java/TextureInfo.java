/**
 * A GL texture and its sizes: width and height of the image, padded sizes of the texture.
 */
public class TextureInfo implements RenderState {
    private final String name;
    private final int target;
    private int textureId;
    private int width;
    private int height;
    private int paddedWidth;
    private int paddedHeight;
    private boolean fourByteAligned;

    public TextureInfo(String name, int target, int textureId) {
        this.name = name;
        this.target = target;
        this.textureId = textureId;
    }

    @Override
    public void bind() {
        RenderFactory.getInstance().assignTexture(this.target, this.textureId);
    }

    @Override
    public void release() {
        if (this.textureId != 0) {
            TextureIdPool.release(this.textureId);
            this.textureId = 0;
        }
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPaddedWidth(int paddedWidth) {
        this.paddedWidth = paddedWidth;
    }

    public void setPaddedHeight(int paddedHeight) {
        this.paddedHeight = paddedHeight;
    }

    public void setFourByteAligned(boolean fourByteAligned) {
        this.fourByteAligned = fourByteAligned;
    }

    @Override
    public String toString() {
        return "[Texture " + this.name + " " + this.width + "x" + this.height + " in " + this.paddedWidth + "x" + this.paddedHeight + (this.fourByteAligned ? " RGBA]" : " RGB]");
    }
}
