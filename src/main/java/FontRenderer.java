import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text with GL11 from a glyph bitmap: the characters 0-255 of an AWT font are painted once
 * into an atlas, uploaded as a texture on first use, and drawn as textured quads. Sizes are in
 * font pixels; on screen a glyph takes half of that, so fonts stay sharp at GUI scale 2.
 */
public class FontRenderer {
    private static final int CHARS = 256;
    private static final double SCALE = 0.5D;
    private final Font font;
    private final int[] advance = new int[CHARS];
    private final int[] cellX = new int[CHARS];
    private final int[] cellY = new int[CHARS];
    private int cellHeight;
    private int ascent;
    private BufferedImage atlas;
    private int textureId = -1;

    public FontRenderer(Font font) {
        this.font = font;
        this.buildAtlas();
    }

    static Font loadFont(byte[] bytes, String name, int size) {
        if (bytes != null) {
            try {
                return Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(bytes)).deriveFont(Font.PLAIN, (float) size);
            } catch (Exception e) {
                // an unreadable face falls back to the named one
            }
        }
        return new Font(name, Font.PLAIN, Math.max(1, size));
    }

    private void buildAtlas() {
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = probe.createGraphics();
        g.setFont(this.font);
        FontMetrics metrics = g.getFontMetrics();
        g.dispose();
        this.cellHeight = metrics.getHeight() + 2;
        this.ascent = metrics.getAscent();
        int rowWidth = 512;
        int x = 0;
        int y = 0;
        for (int c = 0; c < CHARS; ++c) {
            this.advance[c] = metrics.charWidth((char) c);
            int w = this.advance[c] + 2;
            if (x + w > rowWidth) {
                x = 0;
                y += this.cellHeight;
            }
            this.cellX[c] = x;
            this.cellY[c] = y;
            x += w;
        }
        this.atlas = new BufferedImage(rowWidth, Math.max(1, y + this.cellHeight), BufferedImage.TYPE_INT_ARGB);
        g = this.atlas.createGraphics();
        g.setFont(this.font);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        for (int c = 32; c < CHARS; ++c) {
            g.drawString(String.valueOf((char) c), this.cellX[c] + 1, this.cellY[c] + this.ascent);
        }
        g.dispose();
    }

    private void bindTexture() {
        if (this.textureId == -1) {
            int w = this.atlas.getWidth();
            int h = this.atlas.getHeight();
            int[] pixels = this.atlas.getRGB(0, 0, w, h, null, 0, w);
            ByteBuffer buffer = BufferUtils.createByteBuffer(w * h * 4);
            for (int pixel : pixels) {
                buffer.put((byte) (pixel >> 16 & 255)).put((byte) (pixel >> 8 & 255)).put((byte) (pixel & 255)).put((byte) (pixel >> 24 & 255));
            }
            buffer.flip();
            this.textureId = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
    }

    public Font getFont() {
        return this.font;
    }

    public Object getValue() {
        return this;
    }

    public int getStringWidth(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            width += this.advance[c < CHARS ? c : '?'];
        }
        return (int) Math.ceil(width * SCALE);
    }

    public int getStringWidth(String text, boolean shadow) {
        return this.getStringWidth(text) + (shadow ? 1 : 0);
    }

    public int getStringHeight(String text) {
        return (int) Math.ceil((this.cellHeight - 2) * SCALE);
    }

    public int getStringHeight(String text, boolean shadow) {
        return this.getStringHeight(text) + (shadow ? 1 : 0);
    }

    public int getWidth(String text) {
        return this.getStringWidth(text);
    }

    public int getHeight(String text) {
        return this.getStringHeight(text);
    }

    public int getTextWidth(String text) {
        return this.getStringWidth(text);
    }

    public int getTextHeight(String text) {
        return this.getStringHeight(text);
    }

    public int measureWidth(String text) {
        return this.getStringWidth(text);
    }

    public int measureText(String text) {
        return this.getStringWidth(text);
    }

    public int stringWidth(String text) {
        return this.getStringWidth(text);
    }

    public int textWidth(String text) {
        return this.getStringWidth(text);
    }

    public int getStringLength(String text) {
        return this.getStringWidth(text);
    }

    public int getLineHeight(String text) {
        return this.getStringHeight(text);
    }

    public int getFontHeight(String text) {
        return this.getStringHeight(text);
    }

    public int getLineSpacing() {
        return this.getStringHeight("") + 1;
    }

    /**
     * Draws text with its top left corner at x, y; returns the x after the last glyph.
     */
    public double drawString(String text, double x, double y, Color color) {
        if (text == null || text.isEmpty() || color == null) {
            return x;
        }
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        this.bindTexture();
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
        float tw = this.atlas.getWidth();
        float th = this.atlas.getHeight();
        double cursor = x;
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c >= CHARS) {
                c = '?';
            }
            int w = this.advance[c] + 2;
            float u0 = this.cellX[c] / tw;
            float v0 = this.cellY[c] / th;
            float u1 = (this.cellX[c] + w) / tw;
            float v1 = (this.cellY[c] + this.cellHeight) / th;
            double x0 = cursor - SCALE;
            double x1 = x0 + w * SCALE;
            double y1 = y + this.cellHeight * SCALE;
            GL11.glTexCoord2f(u0, v0);
            GL11.glVertex2d(x0, y);
            GL11.glTexCoord2f(u0, v1);
            GL11.glVertex2d(x0, y1);
            GL11.glTexCoord2f(u1, v1);
            GL11.glVertex2d(x1, y1);
            GL11.glTexCoord2f(u1, v0);
            GL11.glVertex2d(x1, y);
            cursor += this.advance[c] * SCALE;
        }
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (!texture) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
        if (!blend) {
            GL11.glDisable(GL11.GL_BLEND);
        }
        return cursor;
    }

    public double drawString(String text, float x, float y, Color color) {
        return this.drawString(text, (double) x, (double) y, color);
    }

    public double drawString(String text, double x, double y, int color) {
        return this.drawString(text, x, y, new Color(color, (color >>> 24) != 0));
    }

    public int drawString(String text, int x, int y, int color) {
        return (int) this.drawString(text, (double) x, (double) y, new Color(color, (color >>> 24) != 0));
    }

    public double drawString(String text, double x, double y, Color color, boolean shadow) {
        return shadow ? this.drawStringWithShadow(text, x, y, color) : this.drawString(text, x, y, color);
    }

    public double drawText(String text, double x, double y, Color color) {
        return this.drawString(text, x, y, color);
    }

    public int drawText(String text, int x, int y, int color) {
        return this.drawString(text, x, y, color);
    }

    public double drawStringWithShadow(String text, double x, double y, Color color) {
        this.drawString(text, x + SCALE * 2, y + SCALE * 2, shadowOf(color));
        return this.drawString(text, x, y, color);
    }

    public double drawStringWithShadow(String text, double x, double y, Color color, Color shadow) {
        this.drawString(text, x + SCALE * 2, y + SCALE * 2, shadow);
        return this.drawString(text, x, y, color);
    }

    public double drawStringWithShadow(String text, double x, double y, Color color, boolean shadow) {
        return this.drawString(text, x, y, color, shadow);
    }

    public double drawShadowString(String text, double x, double y, Color color) {
        return this.drawStringWithShadow(text, x, y, color);
    }

    public double drawOutlinedString(String text, double x, double y, Color color, Color outline) {
        return this.drawStringOutlined(text, x, y, color, outline, false);
    }

    public double drawShadowedString(String text, double x, double y, Color color, Color shadow) {
        return this.drawStringWithShadow(text, x, y, color, shadow);
    }

    public double drawShadowedString(String text, double x, double y, Color color) {
        return this.drawStringWithShadow(text, x, y, color);
    }

    public double drawStringShadowed(String text, double x, double y, Color color) {
        return this.drawStringWithShadow(text, x, y, color);
    }

    /**
     * Draws the text with a one-unit outline of the second colour around it.
     */
    public double drawStringOutlined(String text, double x, double y, Color color, Color outline, boolean shadow) {
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dy = -1; dy <= 1; ++dy) {
                if (dx != 0 || dy != 0) {
                    this.drawString(text, x + dx * SCALE, y + dy * SCALE, outline);
                }
            }
        }
        return this.drawString(text, x, y, color, shadow);
    }

    public double drawStringDimmed(String text, double x, double y, Color color) {
        return this.drawString(text, x, y, new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() / 2));
    }

    public double drawLeft(String text, double x, double y, Color color) {
        return this.drawString(text, x, y, color);
    }

    public double drawLeftShadow(String text, double x, double y, Color color) {
        return this.drawStringWithShadow(text, x, y, color);
    }

    public double drawCentered(String text, double x, double y, Color color) {
        return this.drawString(text, x - this.getStringWidth(text) / 2.0D, y, color);
    }

    public double drawCenteredShadow(String text, double x, double y, Color color) {
        return this.drawStringWithShadow(text, x - this.getStringWidth(text) / 2.0D, y, color);
    }

    public int getAscent(String text) {
        return (int) Math.ceil(this.ascent * SCALE);
    }

    /**
     * The text without its colour and style codes (a section sign and the character after it).
     */
    public String stripFormatting(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }

    /**
     * Text with colour codes: each section sign and digit or letter a-f switches to that one of
     * the sixteen chat colours; r goes back to the given colour.
     */
    public double drawColoredString(String text, double x, double y, Color color) {
        double cursor = x;
        Color current = color;
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                cursor = this.drawString(run.toString(), cursor, y, current);
                run.setLength(0);
                int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));
                current = code >= 0 ? chatColor(code, color.getAlpha()) : color;
            } else {
                run.append(c);
            }
        }
        return this.drawString(run.toString(), cursor, y, current);
    }

    private static Color chatColor(int code, int alpha) {
        int base = (code & 8) != 0 ? 85 : 0;
        int red = ((code & 4) != 0 ? 170 : 0) + base;
        int green = ((code & 2) != 0 ? 170 : 0) + base;
        int blue = ((code & 1) != 0 ? 170 : 0) + base;
        if (code == 6) {
            red = 255;
            green = 170;
            blue = 0;
        }
        return new Color(red, green, blue, alpha);
    }

    public double drawCenteredString(String text, double x, double y, Color color) {
        return this.drawCentered(text, x, y, color);
    }

    public double drawLabel(String text, double x, double y, int color) {
        return this.drawString(text, x, y, color);
    }

    // ---- the calls of the newer game versions, whose text comes in the game's own types

    public double drawText(Text2 text, float x, float y, int color, boolean shadow, Object matrix, RenderBuffer buffer, boolean seeThrough, int background, int light) {
        Color c = new Color(color, (color >>> 24) != 0);
        return shadow ? this.drawStringWithShadow(String.valueOf(text), x, y, c) : this.drawString(String.valueOf(text), x, y, c);
    }

    public double drawBatch(Text2 text, float x, float y, int color, boolean shadow, Object matrix, RenderBuffer buffer, boolean seeThrough, int background, int light) {
        return this.drawText(text, x, y, color, shadow, matrix, buffer, seeThrough, background, light);
    }

    public double drawTextBuffer(Text2 text, float x, float y, int color, boolean shadow, Object matrix, RenderBuffer buffer, boolean seeThrough, int background, int light) {
        return this.drawText(text, x, y, color, shadow, matrix, buffer, seeThrough, background, light);
    }

    public double drawString(String text, double x, double y, int color, Queue2 matrix) {
        return this.drawString(text, x, y, color);
    }

    public double drawTextQueued(String text, int x, int y, int color, Queue2 matrix) {
        return this.drawString(text, (double) x, (double) y, color);
    }

    public double drawText(String text, double x, double y, Color color, Queue2 matrix) {
        return this.drawString(text, x, y, color);
    }

    static Color shadowOf(Color color) {
        return new Color(color.getRed() / 4, color.getGreen() / 4, color.getBlue() / 4, color.getAlpha());
    }
}
