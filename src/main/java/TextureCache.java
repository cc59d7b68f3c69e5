import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Avatar textures by player name and size. The art is not shipped, so each is a blank white
 * placeholder texture that the callers tint and draw.
 */
public class TextureCache {
    private static final TextureCache INSTANCE = new TextureCache();
    private final Map<String, Texture> textures = new ConcurrentHashMap<>();

    public static TextureCache getInstance() {
        return INSTANCE;
    }

    public Texture getTexture(String name, int size) {
        return this.textures.computeIfAbsent(name + "@" + size, key -> new Texture(size));
    }

    public Texture getSized(String name, int size) {
        return this.getTexture(name, size);
    }

    public Texture createText(String name, int size) {
        return this.getTexture(name, size);
    }

    public static class Texture {
        private final int size;
        private int id = -1;

        Texture(int size) {
            this.size = Math.max(1, size);
        }

        public int getSize() {
            return this.size;
        }

        public void bind() {
            if (this.id == -1) {
                ByteBuffer pixels = BufferUtils.createByteBuffer(this.size * this.size * 4);
                while (pixels.hasRemaining()) {
                    pixels.put((byte) -1);
                }
                pixels.flip();
                this.id = GL11.glGenTextures();
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.id);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
                GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.size, this.size, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
            }
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.id);
        }

        public void use() {
            this.bind();
        }

        /**
         * Binds the texture and draws it as a quad of its size at the origin of the current matrix.
         */
        public void draw() {
            this.bind();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2f(0.0F, 0.0F);
            GL11.glVertex2f(0.0F, 0.0F);
            GL11.glTexCoord2f(0.0F, 1.0F);
            GL11.glVertex2f(0.0F, this.size);
            GL11.glTexCoord2f(1.0F, 1.0F);
            GL11.glVertex2f(this.size, this.size);
            GL11.glTexCoord2f(1.0F, 0.0F);
            GL11.glVertex2f(this.size, 0.0F);
            GL11.glEnd();
        }
    }
}
