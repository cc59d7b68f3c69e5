import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;

public class TextureLoader {

    /**
     * Acquires a pooled id, binds it, records the source and padded sizes, sets sampling
     * parameters, then uploads the pixel data.
     */
    public static RenderState loadTexture(
            String name,
            BufferedImage image,
            int target,
            int internalFormat,
            int minFilter,
            int magFilter) throws IOException {
        ImageData imageData = new ImageData();
        int components = 0;
        int textureId = TextureIdPool.acquire();

        TextureInfo texture = new TextureInfo(name, target, textureId);
        RenderFactory.getInstance().bindTexture(3553);
        RenderFactory.getInstance().assignTexture(target, (textureId));

        int srcWidth = image.getWidth();
        int srcHeight = image.getHeight();
        texture.setWidth(srcWidth);
        texture.setHeight(srcHeight);

        int format;
        // Images with alpha are uploaded in a different pixel format than opaque ones.
        if (image.getColorModel().hasAlpha()) {
            format = 6408;
        } else {
            format = 6407;
        }

        // The padded sizes and bit depth are only known after conversion, so the setters must come
        // after this call.
        ByteBuffer buffer = imageData.toBuffer(image, false, false, null);
        texture.setPaddedWidth(imageData.getStride());
        texture.setPaddedHeight(imageData.getRows());
        texture.setFourByteAligned( (imageData.getFrameCount() == 32));

        // Filters and wrap modes are set only for this target; other targets keep their defaults.
        if (target == 3553) {
            RenderFactory.getInstance().setTexParameter(target, 10241, minFilter);
            RenderFactory.getInstance().setTexParameter(target, 10240, magFilter);
            // The wrap mode depends on driver support, so the two branches give different edge
            // behaviour.
            if (RenderFactory.getInstance().supportsEdgeClamp()) {
                RenderFactory.getInstance().setTexParameter(3553, 10242, 33071);
                RenderFactory.getInstance().setTexParameter(3553, 10243, 33071);
            } else {
                RenderFactory.getInstance().setTexParameter(3553, 10242, 10496);
                RenderFactory.getInstance().setTexParameter(3553, 10243, 10496);
            }
        }

        // Uploads with the padded width and height of the buffer, at mip level 0.
        RenderFactory.getInstance().texImage2D(target, 0, internalFormat, imageData.getStride(), imageData.getRows(), 0, format , 5121, buffer);
        return texture;

    }



    public static RenderState loadTextureLinear(String name, BufferedImage image)
            throws IOException {
        // Same filter for shrinking and enlarging.
        return loadTexture(name, image, 3553, 6408, 9729, 9729);
    }

    public static RenderState loadTextureWithFilter(String name, BufferedImage image, int filter)
            throws IOException {
        return loadTexture(name , image, 3553, 6408, filter, filter);
    }


    private static void drawSubimage(BufferedImage image, int x, int y, int w, int h, int dx, int dy) {
        Graphics2D g2d = (Graphics2D)image.getGraphics();
        BufferedImage part = image.getSubimage(x, y, w, h);
        g2d.drawImage(part, x + dx, y + dy, null);
    }

}
