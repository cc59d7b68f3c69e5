/*
 * Creates GL textures from BufferedImages. loadTexture takes a pooled id and binds it, then
 * converts the image to a padded byte buffer. It records the original and padded sizes on a
 * TextureInfo, sets filter and wrap parameters for one target value, and uploads the buffer. The
 * two wrapper methods fix the target and internal format, and use either a preset filter or the
 * caller's filter for both minification and magnification. All GL calls go through the
 * RenderFactory instance.
 */
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureLoader {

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
        RenderFactory.getInstance().bindTexture(GL11.GL_TEXTURE_2D);
        RenderFactory.getInstance().assignTexture(target, (textureId));

        int srcWidth = image.getWidth();
        int srcHeight = image.getHeight();
        // Width and height keep the source image size; the padded size from the buffer is stored
        // separately below.
        texture.setWidth(srcWidth);
        texture.setHeight(srcHeight);

        int format;
        // The upload format follows whether the color model has alpha, while the internal format
        // stays whatever the caller passed.
        if (image.getColorModel().hasAlpha()) {
            format = 6408;
        } else {
            format = 6407;
        }

        ByteBuffer buffer = imageData.toBuffer(image, false, false, null);
        // The padded sizes are read from imageData only after toBuffer has built the buffer from
        // the image.
        texture.setPaddedWidth(imageData.getStride());
        texture.setPaddedHeight(imageData.getRows());
        // The flag is true only when getFrameCount returns exactly 32.
        texture.setFourByteAligned( (imageData.getFrameCount() == 32));

        // Filter and wrap parameters are set only for this one target value. Any other target gets
        // the upload alone.
        if (target == 3553) {
            RenderFactory.getInstance().setTexParameter(target, GL11.GL_TEXTURE_MIN_FILTER, minFilter);
            RenderFactory.getInstance().setTexParameter(target, GL11.GL_TEXTURE_MAG_FILTER, magFilter);
            // Both branches set S and T wrapping; plain clamp is used only when edge clamping is
            // not supported.
            if (RenderFactory.getInstance().supportsEdgeClamp()) {
                RenderFactory.getInstance().setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
                RenderFactory.getInstance().setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
            } else {
                RenderFactory.getInstance().setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                RenderFactory.getInstance().setTexParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            }
        }

        // Uploads with the padded width and height of the buffer, at mip level 0.
        RenderFactory.getInstance().texImage2D(target, 0, internalFormat, imageData.getStride(), imageData.getRows(), 0, format , GL11.GL_UNSIGNED_BYTE, buffer);
        return texture;

    }



    public static RenderState loadTextureLinear(String name, BufferedImage image)
            throws IOException {
        // Uses a fixed target and internal format, with the same filter value for minification and
        // magnification.
        return loadTexture(name, image, 3553, 6408, 9729, 9729);
    }

    public static RenderState loadTextureWithFilter(String name, BufferedImage image, int filter)
            throws IOException {
        // Like loadTextureLinear, except the caller's filter is used for both minification and
        // magnification.
        return loadTexture(name , image, 3553, 6408, filter, filter);
    }


    private static void drawSubimage(BufferedImage image, int x, int y, int w, int h, int dx, int dy) {
        // Draws the w×h region at (x, y) back onto the same image, shifted by (dx, dy). For
        // example, x=10 and dx=5 draw the region starting at column 15.
        Graphics2D g2d = (Graphics2D)image.getGraphics();
        BufferedImage part = image.getSubimage(x, y, w, h);
        g2d.drawImage(part, x + dx, y + dy, null);
    }

}
