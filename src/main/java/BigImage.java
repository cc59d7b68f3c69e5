import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import package0.GlColorSink;

/**
 * Image split into a grid of tiles, each its own ColorImage, indexed [tileX][tileY]. Many
 * single-texture operations throw here instead of working.
 */
public class BigImage extends ColorImage {
    private int imageHeight;
    protected static GlColorSink colorSink = RenderFactory.getInstance();
    private int tilesX;
    private static ColorImage boundTile;
    private int imageWidth;
    private ColorImage[][] tiles;
    private int tilesY;

    /**
     * For derived views only: it is marked ready without loading, so the caller must fill tiles,
     * tile counts and sizes.
     */
    private BigImage() {
        this.ready = true;
    }

    @Override
    public String toString() {
        return "[BIG IMAGE]";
    }

    public BigImage(String ref, int filter, int tileSize) throws RenderException {
        this.loadImage(ref, filter, tileSize);
    }

    @Override
    public void setCenter(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ColorImage scale(float factor) {
        // Example: factor 0.5 on a 300x200 image gives 150x100; fractions are truncated.
        return this.copyResized((int)((float)this.width * factor), (int)((float)this.height * factor));
    }

    @Override
    public ColorImage copyResized(int newWidth, int newHeight) {
        // The copy shares the same tile array. Only width and height change, while imageWidth and
        // imageHeight stay, so draws scale by newWidth / imageWidth.
        BigImage copy = new BigImage();
        copy.tiles = this.tiles;
        copy.tilesX = this.tilesX;
        copy.tilesY = this.tilesY;
        copy.width = newWidth;
        copy.height = newHeight;
        copy.imageHeight = this.imageHeight;
        copy.imageWidth = this.imageWidth;
        return copy;
    }

    @Override
    public ColorImage copyFlipped(boolean flipHorizontal, boolean flipVertical) {
        BigImage copy = new BigImage();
        copy.tiles = this.tiles;
        copy.tilesX = this.tilesX;
        copy.tilesY = this.tilesY;
        copy.width = this.width;
        copy.height = this.height;
        copy.imageWidth = this.imageWidth;
        copy.imageHeight = this.imageHeight;
        ColorImage[][] source = copy.tiles;
        // When flipHorizontal is set, the first pass reverses the column order and mirrors each
        // tile horizontally; when flipVertical is set, the second reverses the row order and
        // mirrors each tile vertically.
        copy.tiles = (ColorImage[][]) (Object) new ColorImage[this.tilesX][this.tilesY];

        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                copy.tiles[tileX][tileY] = source[flipHorizontal ? this.tilesX - 1 - tileX : tileX][tileY].copyFlipped(flipHorizontal, false);
            }
        }

        ColorImage[][] mirrored = copy.tiles;
        copy.tiles = (ColorImage[][]) (Object) new ColorImage[this.tilesX][this.tilesY];

        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                copy.tiles[tileX][tileY] = mirrored[tileX][flipVertical ? this.tilesY - 1 - tileY : tileY].copyFlipped(false, flipVertical);
            }
        }

        return copy;
    }

    @Override
    public void drawSubImage(float x, float y, float srcX, float srcY, float srcX2, float srcY2) {
        // Draws at source size: the target width is srcX2 - srcX.
        this.drawPart(x, y, x + (int)(srcX2 - srcX), y + (int)(srcY2 - srcY), srcX, srcY, srcX2, srcY2);
    }

    @Override
    public void getTextureOffset() {
        throw new LoadException("Doesn\'t make sense for tiled operations");
    }

    @Override
    public void drawWithColor(float x, float y, Color2 color) {
        this.drawTinted(x, y, (float)this.width, (float)this.height, color);
    }

    @Override
    public ColorImage copy() {
        throw new LoadException("Can\'t copy big images yet");
    }

    @Override
    public void drawScaled(float x, float y, float scale, Color2 color) {
        this.drawTinted(x, y, this.width * scale, this.height * scale, color);
    }

    @Override
    public void drawPart(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2) {
        // Cuts the source rectangle out as a sub image, then draws it into the box from (x, y) to
        // (x2, y2). Sizes are truncated to int.
        ColorImage subImage = this.getSubImage((int)srcX, (int)srcY, (int)(srcX2 - srcX), (int)(srcY2 - srcY));
        subImage.drawAt(x, y, (int)(x2 - x), (int)(y2 - y));
    }

    @Override
    public void drawAt(float x, float y, float drawWidth, float drawHeight) {
        this.drawTinted(x, y, drawWidth, drawHeight, Color2.WHITE);
    }

    public int getTilesY() {
        return this.tilesY;
    }

    /**
     * An image that fits in one tile wraps the decoder buffer directly. Larger ones are cut into
     * tileSize squares.
     */
    private void loadTiles(ImageDecoder decoder, ByteBuffer data, int filter, int tileSize) {
        int stride = decoder.getStride();
        int rows = decoder.getRows();
        this.imageWidth = this.width = decoder.getWidth();
        this.imageHeight = this.height = decoder.getHeight();
        if(stride <= tileSize && rows <= tileSize) {
            this.tiles = (ColorImage[][]) (Object) new ColorImage[1][1];
            BufferView view = new BufferView(this, decoder, rows, data, stride);
            this.tiles[0][0] = new ColorImage(view, filter);
            this.tilesX = 1;
            this.tilesY = 1;
            this.ready = true;
        } else {
            // Ceiling division. Example: width 5000 with tileSize 2048 gives 4999 / 2048 + 1 = 3
            // columns.
            this.tilesX = (this.imageWidth - 1) / tileSize + 1;
            this.tilesY = (this.imageHeight - 1) / tileSize + 1;
            this.tiles = (ColorImage[][]) (Object) new ColorImage[this.tilesX][this.tilesY];
            // Bytes per pixel is getFrameCount() divided by 8, e.g. 32 gives 4.
            int bytesPerPixel = decoder.getFrameCount() / 8;

            for(int tileX = 0; tileX < this.tilesX; ++tileX) {
                for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                    int texWidth = (tileX + 1) * tileSize;
                    int texHeight = (tileY + 1) * tileSize;
                    int partWidth = Math.min(this.imageWidth - tileX * tileSize, tileSize);
                    int partHeight = Math.min(this.imageHeight - tileY * tileSize, tileSize);
                    // Every tile texture is a full tileSize square. partWidth and partHeight hold
                    // the real image area, smaller in the last column or row; e.g. 5000 - 2 * 2048
                    // = 904.
                    texWidth = texHeight = tileSize;
                    ByteBuffer tileData = BufferUtils.createByteBuffer(tileSize * tileSize * bytesPerPixel);
                    int columnOffset = tileX * tileSize * bytesPerPixel;
                    byte[] row = new byte[texWidth * bytesPerPixel];

                    int line;
                    for(line = 0; line < texHeight; ++line) {
                        // Byte offset of source row tileY * tileSize + line, plus the byte offset
                        // of this tile's first column.
                        data.position(tileY * tileSize * stride * bytesPerPixel + line * stride * bytesPerPixel + columnOffset);
                        data.get(row, 0, texWidth * bytesPerPixel);
                        tileData.put(row);
                    }

                    // Flipped so the view reads from position 0 up to the bytes just written.
                    tileData.flip();
                    TileBufferView view = new TileBufferView(this, decoder, partHeight, partWidth, tileData, texHeight, texWidth);
                    this.tiles[tileX][tileY] = new ColorImage(view, filter);
                }
            }

            this.ready = true;
        }
    }

    public BigImage(ImageDecoder decoder, ByteBuffer data, int filter, int tileSize) {
        this.loadTiles(decoder, data, filter, tileSize);
    }

    @Override
    protected void enableOffscreen() {
        throw new LoadException("Can\'t use big images as offscreen buffers");
    }

    @Override
    public void drawFlash(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCentered(float x, float y, float scale) {
        this.drawScaled(x, y, scale, Color2.WHITE);
    }

    @Override
    public void draw(float x, float y) {
        this.drawWithColor(x, y, Color2.WHITE);
    }

    @Override
    protected void startOffscreen() {
        throw new LoadException("Can\'t use big images as offscreen buffers");
    }

    /**
     * Column index first, then row.
     */
    public ColorImage getTile(int tileX, int tileY) {
return this.tiles[tileX][tileY];
    }

    /**
     * Reads an integer limit from the sink into a 16-int buffer and returns the first value, the
     * default tile size. colorSink must be set; after resetColorSink this throws
     * NullPointerException.
     */
    public static final int getMaxTextureSize() {
        IntBuffer buffer = BufferUtils.createIntBuffer(16);
        colorSink.getInteger(GL11.GL_MAX_TEXTURE_SIZE, buffer);
        return buffer.get(0);
    }

    @Override
    public Color2 getPixel(int x, int y) {
        throw new LoadException("Can\'t use big images as buffers");
    }

    public BigImage(ImageDecoder decoder, ByteBuffer data, int filter) {
        this.loadTiles(decoder, data, filter, getMaxTextureSize());
    }

    @Override
    public void drawRotated(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2, Color2 color) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ColorImage getSubImage(int x, int y, int subWidth, int subHeight) {
        BigImage sub = new BigImage();
        sub.width = subWidth;
        sub.height = subHeight;
        sub.imageWidth = subWidth;
        sub.imageHeight = subHeight;
        sub.tiles = (ColorImage[][]) (Object) new ColorImage[this.tilesX][this.tilesY];
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        int right = x + subWidth;
        int bottom = y + subHeight;
        int targetX = 0;

        // Walks the grid with running pixel offsets. Each tile is clipped to the requested
        // rectangle and the clip is turned into tile-local coordinates. Example: x 100 against a
        // tile at offset 2048 clips to local 0.
        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            float tileOffsetY = 0.0F;
            int targetRow = 0;

            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                ColorImage tile = this.tiles[tileX][tileY];
                int tileRight = (int)(offsetX + (float)tile.getWidth());
                int tileBottom = (int)(tileOffsetY + (float)tile.getHeight());
                int clipLeft = (int)Math.max((float)x, offsetX);
                int clipTop = (int)Math.max((float)y, tileOffsetY);
                int clipRight = Math.min(right, tileRight);
                int clipBottom = Math.min(bottom, tileBottom);
                int clipWidth = clipRight - clipLeft;
                int clipHeight = clipBottom - clipTop;
                if(clipWidth > 0 && clipHeight > 0) {
                    ColorImage part = tile.getSubImage((int)((float)clipLeft - offsetX), (int)((float)clipTop - tileOffsetY), clipRight - clipLeft, clipBottom - clipTop);
                    sub.tiles[targetX][targetRow] = part;
                    ++targetRow;
                    sub.tilesY = Math.max(sub.tilesY, targetRow);
                }
                tileOffsetY += (float)tile.getHeight();
                // The x offset advances once per column, by the width of that column's last tile.
                if(tileY == this.tilesY - 1) {
                    offsetX += (float)tile.getWidth();
                }
            }

            if(targetRow > 0) {
                ++targetX;
                sub.tilesX = targetX;
            }
        }

        return sub;
    }

    @Override
    public void drawRegion(float x, float y, float drawWidth, float drawHeight) {
        float scaleX = drawWidth / (float)this.imageWidth;
        float scaleY = drawHeight / (float)this.imageHeight;
        float offsetX = 0.0F;
        float offsetY = 0.0F;

        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            float tileOffsetY = 0.0F;

            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                ColorImage tile = this.tiles[tileX][tileY];
                // switch the bound texture only when the next tile uses a different one
                if(boundTile == null || tile.getTexture() != boundTile.getTexture()) {
                    if(boundTile != null) {
                        boundTile.unbind();
                    }

                    // boundTile is static and shared by all big images. unbind() clears it, so the
                    // next draw binds afresh.
                    boundTile = tile;
                    boundTile.onBind();
                }

                tile.drawRegion(offsetX + x, tileOffsetY + y, (float)tile.getWidth(), (float)tile.getHeight());
                tileOffsetY += (float)tile.getHeight();
                if(tileY == this.tilesY - 1) {
                    offsetX += (float)tile.getWidth();
                }
            }
        }

    }

    public int getTilesX() {
        return this.tilesX;
    }

    @Override
    public void unbind() {
        // Leaves no tile recorded, so the next drawRegion rebinds even the same texture.
        if(boundTile != null) {
            boundTile.unbind();
        }

        boundTile = null;
    }

    public ColorImage getTileAt(int tileX, int tileY) {
        return this.tiles[tileX][tileY];
    }

    @Override
    public void bind() {
        throw new LoadException("Can\'t bind big images yet");
    }

    public BigImage(String ref, int filter) throws RenderException {
        this.loadImage(ref, filter, getMaxTextureSize());
    }

    @Override
    public void drawAtOrigin() {
        this.draw(0.0F, 0.0F);
    }

    @Override
    public void onBind() {
    }

    @Override
    public void drawQuad(float x, float y, float drawWidth, float drawHeight, Color2 color) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawStretched(float x, float y) {
        this.drawTilesAt(x, y, (float)this.width, (float)this.height);
    }

    @Override
    public Graphics getOffscreenBuffer() throws RenderException {
        throw new LoadException("Can\'t use big images as offscreen buffers");
    }

    @Override
    public void drawSubImageTinted(float x, float y, float x2, float y2, float srcX, float srcY, float srcX2, float srcY2, Color2 color) {
        ColorImage subImage = this.getSubImage((int)srcX, (int)srcY, (int)(srcX2 - srcX), (int)(srcY2 - srcY));
        subImage.drawTinted(x, y, (int)(x2 - x), (int)(y2 - y), color);
    }

    @Override
    public void drawTilesAt(float x, float y, float drawWidth, float drawHeight) {
        // Tiles are drawn in image pixel coordinates under this transform. Example: drawWidth 1000
        // over imageWidth 2000 gives scale 0.5. Draw sizes must be non-zero or the undoing scale
        // becomes infinite.
        float scaleX = drawWidth / (float)this.imageWidth;
        float scaleY = drawHeight / (float)this.imageHeight;
        this.colorSink.translate(x, y, 0.0F);
        this.colorSink.scale(scaleX, scaleY, 1.0F);
        float offsetX = 0.0F;
        float offsetY = 0.0F;

        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            float tileOffsetY = 0.0F;

            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                ColorImage tile = this.tiles[tileX][tileY];
                tile.drawTilesAt(offsetX, tileOffsetY, (float)tile.getWidth(), (float)tile.getHeight());
                tileOffsetY += (float)tile.getHeight();
                if(tileY == this.tilesY - 1) {
                    offsetX += (float)tile.getWidth();
                }
            }
        }

        // Undone in reverse order of application, so the sink's transform ends as it began.
        this.colorSink.scale(1.0F / scaleX, 1.0F / scaleY, 1.0F);
        this.colorSink.translate(-x, -y, 0.0F);
    }

    @Override
    public void drawFlipped(float x, float y, float drawWidth, float drawHeight) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RenderState getTexture() {
        throw new LoadException("Can\'t use big images as offscreen buffers");
    }

    static void resetColorSink() {
        colorSink = null;
    }

    @Override
    public void drawTinted(float x, float y, float drawWidth, float drawHeight, Color2 color) {
        // Same transform scheme as drawTilesAt, with the color passed to every tile.
        float scaleX = drawWidth / (float)this.imageWidth;
        float scaleY = drawHeight / (float)this.imageHeight;
        this.colorSink.translate(x, y, 0.0F);
        this.colorSink.scale(scaleX, scaleY, 1.0F);
        float offsetX = 0.0F;
        float offsetY = 0.0F;

        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            float tileOffsetY = 0.0F;

            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                ColorImage tile = this.tiles[tileX][tileY];
                tile.drawTinted(offsetX, tileOffsetY, (float)tile.getWidth(), (float)tile.getHeight(), color);
                tileOffsetY += (float)tile.getHeight();
                if(tileY == this.tilesY - 1) {
                    offsetX += (float)tile.getWidth();
                }
            }
        }

        this.colorSink.scale(1.0F / scaleX, 1.0F / scaleY, 1.0F);
        this.colorSink.translate(-x, -y, 0.0F);
    }

    /**
     * Any failure, checked ones included, is rethrown unchanged.
     */
    private void loadImage(String ref, int filter, int tileSize) throws RenderException {
        try {
            ImageDecoder decoder = ResourceLoader2.openDecoder(ref);
            ByteBuffer data = decoder.readBufferSized(ResourceLoader.getResourceStream(ref), false, null);
            this.loadTiles(decoder, data, filter, tileSize);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setTexture(RenderState texture) {
        throw new LoadException("Can\'t use big images as offscreen buffers");
    }

    public BigImage(String ref) throws RenderException {
        // Filter 2, with the maximum texture size as tile size.
        this(ref, 2);
    }

    /**
     * Copies from copyResized share these tiles, so releasing one releases theirs as well.
     */
    @Override
    public void release() throws RenderException {
        for(int tileX = 0; tileX < this.tilesX; ++tileX) {
            for(int tileY = 0; tileY < this.tilesY; ++tileY) {
                this.tiles[tileX][tileY].release();
            }
        }

    }

    /**
     * Erasure lets a checked exception leave undeclared. It never returns; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
