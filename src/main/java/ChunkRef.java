import java.util.List;

public class ChunkRef extends ValueHolder2 {
   public ChunkRef(Object chunkInstance) {
      super(chunkInstance);
   }

   public boolean isLoaded() {
      return application.getGame().chunkOps.isLoaded(this.value);
   }

   public ChunkHandle getChunk(int cx, int cz, ChunkStatus force) {
      if (VersionInfo2.getVersion() >= 35) {
         return Minecraft.getWorldAccess().getChunkAt(BlockPos2.of(cx, 0, cz));
      }
      if (VersionInfo2.getVersion() > 13) {
         ChunkHandle x = this.lookupChunk(BlockPos2.of(cx, 0, cz), force);
         return x;
      }
      Object chunk = application.getGame().chunkOps.getChunkRaw(this.value, cx >> 4, cz >> 4, force.getValue());
      return new ChunkHandle(chunk);
   }

   private ChunkHandle lookupChunk(BlockPos2 pos, ChunkStatus status) {
      Object lookup = application.getGame().chunkOps.lookup(this.value, pos.getValue(), status.getValue());
      return new ChunkHandle(lookup);
   }

   public void forEachInBox(EntityProxy entity, BoundingBox box, List list, Object accumulator) {
      application.getGame().chunkOps.forEachInBoxRaw(this.value, entity.getValue(), box.getValue(), list, accumulator);
   }

   public boolean hasChunk(int cx, int cz) {
      return ((HostWorld) this.value).isLoaded(cx, cz);
   }
}
