import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

class ImageKitTest {
    private static BufferedImage gradient(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, 0xFF000000 | x * 40 << 16 | y * 60 << 8 | 7);
            }
        }
        return image;
    }

    private static int red(Color2 c) {
        return Math.round(c.red * 255);
    }

    private static int green(Color2 c) {
        return Math.round(c.green * 255);
    }

    @Test
    void largeImageIsCutIntoTiles() {
        ImageData decoder = new ImageData();
        ByteBuffer data = decoder.toBuffer(gradient(5, 3), false, false, null);
        BigImage big = new BigImage(decoder, data, 2, 2);

        assertEquals(3, big.getTilesX());
        assertEquals(2, big.getTilesY());
        ColorImage corner = big.getTile(2, 1);
        assertEquals(1, corner.getWidth());
        assertEquals(1, corner.getHeight());
        assertEquals(4 * 40, red(corner.getPixel(0, 0)));
        assertEquals(2 * 60, green(corner.getPixel(0, 0)));
        assertEquals(3 * 40, red(big.getTile(1, 0).getPixel(1, 1)));
        assertThrows(LoadException.class, () -> big.getPixel(0, 0));

        // A part of it keeps only the tiles it overlaps, clipped to it.
        BigImage part = (BigImage) big.getSubImage(1, 0, 3, 2);
        assertEquals(2, part.getTilesX());
        assertEquals(1, part.getTilesY());
        assertEquals(1, part.getTile(0, 0).getWidth());
        assertEquals(2 * 40, red(part.getTile(1, 0).getPixel(0, 0)));
    }

    @Test
    void filledBufferBecomesImage() {
        PixelImage pixels = new PixelImage(3, 2);
        pixels.setPixel(2, 1, 10, 20, 30, 40);
        ColorImage image = pixels.asTexture();

        assertEquals(3, image.getWidth());
        Color2 color = image.getPixel(2, 1);
        assertEquals(10, red(color));
        assertEquals(40, color.getAlpha());
        assertEquals(0, image.getPixel(0, 0).getAlpha());
        assertEquals(10, red(image.getSubImage(1, 1, 2, 1).getPixel(1, 0)));
        assertEquals(10, red(image.copyFlipped(true, true).getPixel(0, 0)));
        assertThrows(RuntimeException.class, () -> pixels.setPixel(3, 0, 0, 0, 0, 0));
    }

    @Test
    void tgaRoundTrip(@TempDir Path dir) throws Exception {
        PixelImage pixels = new PixelImage(3, 2);
        pixels.setPixel(0, 0, 255, 0, 0, 255);
        pixels.setPixel(2, 1, 1, 2, 3, 128);
        ModelRegistry.initStatic();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ModelRegistry.getModel("tga").export(pixels.asTexture(), "tga", out, true);
        Path file = dir.resolve("round.tga");
        Files.write(file, out.toByteArray());

        ImageDecoder decoder = ResourceLoader2.openDecoder(file.toString());
        decoder.readBufferSized(ResourceLoader.getResourceStream(file.toString()), false, null);
        ColorImage back = new ColorImage(decoder);
        assertEquals(3, back.getWidth());
        assertEquals(2, back.getHeight());
        assertEquals(255, red(back.getPixel(0, 0)));
        assertEquals(128, back.getPixel(2, 1).getAlpha());
        assertEquals(3, Math.round(back.getPixel(2, 1).blue * 255));

        BigImage big = new BigImage(file.toString(), 2, 2);
        assertEquals(2, big.getTilesX());
        assertEquals(128, big.getTile(1, 0).getPixel(0, 1).getAlpha());

        byte[] bad = out.toByteArray();
        bad[2] = 10;
        assertThrows(Exception.class, () -> new TgaCodec().readBufferSized(new ByteArrayInputStream(bad), false, null));
    }

    @Test
    void animationStepsThroughFrames() {
        PixelImage pixels = new PixelImage(4, 2);
        ColorImage[] frames = {pixels.asTexture(), pixels.asTexture(), pixels.asTexture()};
        Animation2 animation = new Animation2(frames, new int[]{100, 100, 100}, false);

        animation.advance(150);
        assertEquals(1, animation.getCurrentFrame());
        animation.advance(100);
        assertSame(frames[2], animation.getCurrentImage());
        animation.advance(100);
        assertEquals(0, animation.getCurrentFrame());

        animation.setLooping(false);
        animation.advance(1000);
        assertEquals(2, animation.getCurrentFrame());
        assertTrue(animation.isStopped());

        GlyphSheet sheet = new GlyphSheet(new PixelImage(4, 4).asTexture(), 2, 2);
        Animation2 cells = new Animation2(sheet, new int[]{1, 0, 0, 1}, new int[]{50, 50});
        assertEquals(2, cells.getFrameCount());
        assertEquals(2, cells.getFrameImage(1).getWidth());
        assertThrows(RuntimeException.class, () -> new Animation2(frames, 0));
    }

    @Test
    void bigImageDrawsItsTiles() throws Exception {
        Natives.assume();
        Display.setDisplayMode(new DisplayMode(16, 16));
        Display.create();
        try {
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0, 16, 16, 0, -1, 1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            ImageData decoder = new ImageData();
            ByteBuffer data = decoder.toBuffer(gradient(5, 3), false, false, null);
            new BigImage(decoder, data, 2, 2).draw(0, 0);
            ByteBuffer pixel = BufferUtils.createByteBuffer(4);
            // GL rows count from the bottom: window row 16 - 1 - 2 is image row 2
            GL11.glReadPixels(4, 13, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
            assertEquals(4 * 40, pixel.get(0) & 255);
            assertEquals(2 * 60, pixel.get(1) & 255);
        } finally {
            Display.destroy();
        }
    }
}
