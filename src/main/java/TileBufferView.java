import java.nio.ByteBuffer;

/**
 * One tile of a BigImage: a tile-sized texture buffer of which the part width and height are used.
 */
class TileBufferView implements Image {
    final BigImage owner;
    private final ImageDecoder decoder;
    private final int height;
    private final int width;
    private final ByteBuffer buffer;
    private final int rows;
    private final int stride;

    TileBufferView(BigImage owner, ImageDecoder decoder, int height, int width, ByteBuffer buffer, int rows, int stride) {
        this.owner = owner;
        this.decoder = decoder;
        this.height = height;
        this.width = width;
        this.buffer = buffer;
        this.rows = rows;
        this.stride = stride;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getStride() {
        return this.stride;
    }

    @Override
    public int getRows() {
        return this.rows;
    }

    @Override
    public int getFrameCount() {
        return this.decoder.getFrameCount();
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }
}
