import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import package0.GlColorSink;

/**
 * An image drawn from one texture. The texture is made from the pixel data on first use, so an
 * image can be built, cut and read before a GL context exists. Sub images and copies share the
 * texture of the image they were taken from.
 */
public class ColorImage {
    protected int width;
    protected int height;
    protected boolean ready;
    private Image data;
    private int filter;
    private ColorImage source = this;
    private RenderState texture;
    private Graphics offscreen;
    // the used area in pixels of data, and the same area as texture coordinates
    private float pixelX;
    private float pixelY;
    private float pixelWidth;
    private float pixelHeight;
    private float originX;
    private float originY;
    private float spanX;
    private float spanY;
    private boolean flipX;
    private boolean flipY;
    private float centerX;
    private float centerY;

    protected ColorImage() {
    }

    public ColorImage(Image data) {
        this(data, 1);
    }

    /**
     * Filter 2 samples the nearest texel, any other value blends linearly.
     */
    public ColorImage(Image data, int filter) {
        this.data = data;
        this.filter = filter;
        this.width = data.getWidth();
        this.height = data.getHeight();
        this.pixelWidth = this.width;
        this.pixelHeight = this.height;
        this.centerX = this.width / 2.0F;
        this.centerY = this.height / 2.0F;
        this.getTextureOffset();
        this.ready = true;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Works out the texture coordinates of the used area from its pixel position.
     */
    public void getTextureOffset() {
        this.originX = this.pixelX / this.data.getStride();
        this.originY = this.pixelY / this.data.getRows();
        this.spanX = this.pixelWidth / this.data.getStride();
        this.spanY = this.pixelHeight / this.data.getRows();
    }

    public float getOriginX() {
        return this.originX;
    }

    public float getOriginY() {
        return this.originY;
    }

    // texture units per drawn pixel
    public float getStepX() {
        return this.spanX / this.width;
    }

    public float getStepY() {
        return this.spanY / this.height;
    }

    public void setCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
    }

    public RenderState getTexture() {
        if (this.source != this) {
            return this.source.getTexture();
        }
        if (this.texture == null) {
            this.texture = this.upload();
        }
        return this.texture;
    }

    public void setTexture(RenderState texture) {
        this.source = this;
        this.texture = texture;
    }

    private RenderState upload() {
        if (this.data == null) {
            throw new LoadException("Image has no pixel data to make a texture from");
        }
        GlColorSink gl = RenderFactory.getInstance();
        TextureInfo info = new TextureInfo(this.toString(), 3553, TextureIdPool.acquire());
        gl.bindTexture(GL11.GL_TEXTURE_2D);
        info.bind();
        int glFilter = this.filter == 2 ? 9728 : 9729;
        gl.setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, glFilter);
        gl.setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, glFilter);
        int format = this.data.getFrameCount() == 32 ? 6408 : 6407;
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
        gl.texImage2D(GL11.GL_TEXTURE_2D, 0, format, this.data.getStride(), this.data.getRows(), 0, format, GL11.GL_UNSIGNED_BYTE, this.data.getBuffer().duplicate().rewind());
        info.setWidth(this.data.getWidth());
        info.setHeight(this.data.getHeight());
        info.setPaddedWidth(this.data.getStride());
        info.setPaddedHeight(this.data.getRows());
        info.setFourByteAligned(format == 6408);
        return info;
    }

    public void bind() {
        this.getTexture().bind();
    }

    /**
     * Binds the texture and opens a batch of quads for drawRegion; unbind closes it.
     */
    public void onBind() {
        this.bind();
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void unbind() {
        GL11.glEnd();
    }

    protected void startOffscreen() {
        this.getTexture();
    }

    protected void enableOffscreen() {
        if (this.offscreen == null) {
            this.startOffscreen();
            this.offscreen = new Graphics(this);
        }
    }

    public Graphics getOffscreenBuffer() throws RenderException {
        this.enableOffscreen();
        return this.offscreen;
    }

    public void release() throws RenderException {
        if (this.source == this && this.texture != null) {
            this.texture.release();
            this.texture = null;
        }
    }

    // one textured quad from (x, y) to (x2, y2), showing the source rectangle given in image pixels
    private void vertices(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2) {
        float left = this.texX(srcX);
        float right = this.texX(srcX2);
        float top = this.texY(srcY);
        float bottom = this.texY(srcY2);
        GL11.glTexCoord2f(left, top);
        GL11.glVertex3f(x, y, 0.0F);
        GL11.glTexCoord2f(left, bottom);
        GL11.glVertex3f(x, y2, 0.0F);
        GL11.glTexCoord2f(right, bottom);
        GL11.glVertex3f(x2, y2, 0.0F);
        GL11.glTexCoord2f(right, top);
        GL11.glVertex3f(x2, y, 0.0F);
    }

    private float texX(float x) {
        float part = x / this.width;
        return this.originX + this.spanX * (this.flipX ? 1.0F - part : part);
    }

    private float texY(float y) {
        float part = y / this.height;
        return this.originY + this.spanY * (this.flipY ? 1.0F - part : part);
    }

    /**
     * Only the quad's corners, for a batch opened by onBind.
     */
    public void drawRegion(float x, float y, float drawWidth, float drawHeight) {
        this.vertices(x, y, x + drawWidth, y + drawHeight, 0.0F, 0.0F, this.width, this.height);
    }

    public void drawTilesAt(float x, float y, float drawWidth, float drawHeight) {
        this.onBind();
        this.drawRegion(x, y, drawWidth, drawHeight);
        this.unbind();
    }

    public void drawTinted(float x, float y, float drawWidth, float drawHeight, Color2 color) {
        color.bind();
        this.drawTilesAt(x, y, drawWidth, drawHeight);
    }

    public void draw(float x, float y, float drawWidth, float drawHeight, Color2 color) {
        this.drawTinted(x, y, drawWidth, drawHeight, color);
    }

    public void draw(float x, float y) {
        this.drawWithColor(x, y, Color2.WHITE);
    }

    public void drawWithColor(float x, float y, Color2 color) {
        this.drawTinted(x, y, this.width, this.height, color);
    }

    public void drawScaled(float x, float y, float scale, Color2 color) {
        this.drawTinted(x, y, this.width * scale, this.height * scale, color);
    }

    public void drawCentered(float x, float y, float scale) {
        this.drawScaled(x, y, scale, Color2.WHITE);
    }

    public void drawAt(float x, float y, float drawWidth, float drawHeight) {
        this.drawTinted(x, y, drawWidth, drawHeight, Color2.WHITE);
    }

    public void drawStretched(float x, float y) {
        this.drawTilesAt(x, y, this.width, this.height);
    }

    public void drawAtOrigin() {
        this.draw(0.0F, 0.0F);
    }

    public void drawFlipped(float x, float y, float drawWidth, float drawHeight) {
        this.onBind();
        this.vertices(x, y + drawHeight, x + drawWidth, y, 0.0F, 0.0F, this.width, this.height);
        this.unbind();
    }

    public void drawSubImageTinted(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2, Color2 color) {
        color.bind();
        this.onBind();
        this.vertices(x, y, x2, y2, srcX, srcY, srcX2, srcY2);
        this.unbind();
    }

    public void drawPart(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2) {
        this.drawSubImageTinted(x, y, x2, y2, srcX, srcY, srcX2, srcY2, Color2.WHITE);
    }

    public void drawSubImage(float x, float y, float srcX, float srcY, float srcX2, float srcY2) {
        this.drawPart(x, y, x + (srcX2 - srcX), y + (srcY2 - srcY), srcX, srcY, srcX2, srcY2);
    }

    /**
     * The part turned a quarter clockwise about the image's centre.
     */
    public void drawRotated(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2, Color2 color) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x + this.centerX, y + this.centerY, 0.0F);
        GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-x - this.centerX, -y - this.centerY, 0.0F);
        this.drawSubImageTinted(x, y, x2, y2, srcX, srcY, srcX2, srcY2, color);
        GL11.glPopMatrix();
    }

    /**
     * The part as a white silhouette: the texture's alpha is kept, its colour replaced.
     */
    public void drawFlash(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2) {
        GL11.glTexEnvi(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_ADD);
        this.drawSubImageTinted(x, y, x2, y2, srcX, srcY, srcX2, srcY2, Color2.WHITE);
        GL11.glTexEnvi(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_MODULATE);
    }

    /**
     * The image's box filled with the colour, without the texture.
     */
    public void drawQuad(float x, float y, float drawWidth, float drawHeight, Color2 color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        color.bind();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(x, y, 0.0F);
        GL11.glVertex3f(x, y + drawHeight, 0.0F);
        GL11.glVertex3f(x + drawWidth, y + drawHeight, 0.0F);
        GL11.glVertex3f(x + drawWidth, y, 0.0F);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private ColorImage copyOf() {
        ColorImage copy = new ColorImage();
        copy.data = this.data;
        copy.filter = this.filter;
        copy.source = this.source;
        copy.width = this.width;
        copy.height = this.height;
        copy.pixelX = this.pixelX;
        copy.pixelY = this.pixelY;
        copy.pixelWidth = this.pixelWidth;
        copy.pixelHeight = this.pixelHeight;
        copy.flipX = this.flipX;
        copy.flipY = this.flipY;
        copy.centerX = this.centerX;
        copy.centerY = this.centerY;
        copy.ready = this.ready;
        copy.getTextureOffset();
        return copy;
    }

    public ColorImage scale(float factor) {
        return this.copyResized((int)(this.width * factor), (int)(this.height * factor));
    }

    public ColorImage copyResized(int newWidth, int newHeight) {
        ColorImage copy = this.copyOf();
        copy.width = newWidth;
        copy.height = newHeight;
        copy.centerX = newWidth / 2.0F;
        copy.centerY = newHeight / 2.0F;
        return copy;
    }

    public ColorImage copyFlipped(boolean flipHorizontal, boolean flipVertical) {
        ColorImage copy = this.copyOf();
        copy.flipX ^= flipHorizontal;
        copy.flipY ^= flipVertical;
        return copy;
    }

    public ColorImage copy() {
        return this.getSubImage(0, 0, this.width, this.height);
    }

    public ColorImage getSubImage(int x, int y, int subWidth, int subHeight) {
        float scaleX = this.pixelWidth / this.width;
        float scaleY = this.pixelHeight / this.height;
        ColorImage sub = this.copyOf();
        sub.flipX = false;
        sub.flipY = false;
        sub.pixelX = this.pixelX + x * scaleX;
        sub.pixelY = this.pixelY + y * scaleY;
        sub.pixelWidth = subWidth * scaleX;
        sub.pixelHeight = subHeight * scaleY;
        sub.width = subWidth;
        sub.height = subHeight;
        sub.centerX = subWidth / 2.0F;
        sub.centerY = subHeight / 2.0F;
        sub.getTextureOffset();
        return sub;
    }

    /**
     * Read from the pixel data the image was made from.
     */
    public Color2 getPixel(int x, int y) {
        if (this.data == null) {
            throw new LoadException("Image has no pixel data to read");
        }
        if (this.flipX) {
            x = this.width - 1 - x;
        }
        if (this.flipY) {
            y = this.height - 1 - y;
        }
        int dataX = (int)(this.pixelX + x * this.pixelWidth / this.width);
        int dataY = (int)(this.pixelY + y * this.pixelHeight / this.height);
        int bytes = this.data.getFrameCount() / 8;
        ByteBuffer buffer = this.data.getBuffer();
        int index = (dataY * this.data.getStride() + dataX) * bytes;
        int alpha = bytes == 4 ? buffer.get(index + 3) & 255 : 255;
        return new Color2(buffer.get(index) & 255, buffer.get(index + 1) & 255, buffer.get(index + 2) & 255, alpha);
    }

    @Override
    public String toString() {
        return "[Image " + this.width + "x" + this.height + "]";
    }
}
