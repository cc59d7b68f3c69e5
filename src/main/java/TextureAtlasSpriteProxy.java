/** The entity drawn in a water or fire render pass. */
public class TextureAtlasSpriteProxy extends ValueHolder2 {

    public TextureAtlasSpriteProxy(Object sprite) {
        super(sprite);
    }

    /** Fire does not hurt it: items and entities the stand-in marks so. */
    public boolean isFireImmune() {
        return this.value instanceof HostItemEntity || this.value instanceof HostEntity && ((HostEntity) this.value).getFlag("immuneToFire");
    }
}
