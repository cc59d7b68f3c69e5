/*
 * Caches one OverlayRenderer per BatchKey of item id, damage and key scale in a static map. Each
 * renderer is built on first use from a fresh ItemStack and then drawn as a quad at the given
 * position, size and scale. initStatics must run first, because the map is null until then. The
 * lights array is only stored and returned.
 */
import java.util.HashMap;

public class SpriteBatches {
    static HashMap batches;
    private static Widget2[] lights;

    public static Widget2[] getLights() {
        return lights;
    }

    /** Draws the item at the current GL origin, 16 by 16. */
    public static void draw(int id, int damage) {
        draw(id, damage, 0.0F, 0.0F, 16, 16);
    }

    /**
     * Uses 1.0 for both the draw scale and the cache key scale.
     */
    public static void draw(int id, int damage, float x, float y, int width, int height) {
        drawBatchScaled(id, damage, x, y, width, height, 1.0f);
    }

    /**
     * scale sizes the drawn quad, while keyScale selects the cached renderer and, on a miss,
     * builds it.
     */
    public static void drawImage(ItemStack image, float x, float y, int width, int height, float scale, float keyScale) {
        drawBatch(image.getItem().getId(), image.getDamage(), x, y, width, height, scale, keyScale);
    }

    public static void drawImageScaled(ItemStack image, float x, float y, int width, int height, float scale) {
        drawBatchScaled(image.getItem().getId(), image.getDamage(), x, y, width, height, scale);
    }


    private static void createBatch(ItemStack image, BatchKey key) {
        OverlayRenderer renderer = new OverlayRenderer();
        // The renderer is built at the key's scale, so each key scale gets its own cached
        // renderer.
        OverlayRenderer.renderWith(renderer, image, key.getScale());
        batches.put(key, renderer);
    }


    public static void prepareBatch(int id, int damage, float keyScale) {
        BatchKey key = new BatchKey(id, damage, keyScale);

        if (!batches.containsKey(key)) {
            ItemType type = ItemType.fromId(id);
            // Ids with no item type are skipped, and nothing is cached for them.
            if (type.isEmpty()) {
                return;
            }
            ItemStack image = ItemStack.create(type);
            image.setDamage(damage);
            createBatch(image, key);
        }
    }

    public static void prepareBatchDefault(int id, int damage) {
        prepareBatch(id, damage, 1.0f);
    }

    static void initStatics() {
        batches = new HashMap();
        SpriteBatches.setLights(null);
    }


    /**
     * On a cache miss the batch is built first and then drawn. An id with no item has nothing
     * to draw.
     */
    private static void drawBatch(int id, int damage, float x, float y, int width, int height, float scale, float keyScale) {
        BatchKey key = new BatchKey(id, damage, keyScale);

        if (ItemType.fromId(id).isEmpty()) {
            return;
        }
        if (!batches.containsKey(key)) {
            ItemStack image = ItemStack.create(ItemType.fromId(id));
            image.setDamage(damage);
            // Builds the entry through prepareBatch with the same id, damage and keyScale, so the
            // get below uses a key made from the same three values.
            prepareBatch(image.getItem().getId(), image.getDamage(), keyScale);
            ((OverlayRenderer) batches.get(key)).drawQuad(x, y, width, height, scale);
        } else {
            ((OverlayRenderer) batches.get(key)).drawQuad(x, y, width, height, scale);
        }

    }

    public static void drawBatchScaled(int id, int damage, float x, float y, int width, int height, float scale) {
        drawBatch(id, damage, x, y, width, height, scale, 1.0f);
    }

    public static void setLights(Widget2[] nouns) {
        lights = nouns;
    }
}
