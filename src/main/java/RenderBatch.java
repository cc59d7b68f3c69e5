/*
 * Holds up to three texture handles, a label and two lists of typed nodes, and replays them into a
 * Renderer2. render opens a batch with the handles, then replays front nodes and then back nodes,
 * tagging each with its side; setTint rewrites every node's typeId before a replay.
 */
import java.util.List;

public class RenderBatch {
   public TextureHandle2 secondary;
   public TextureHandle2 tertiary;
   public TextureHandle2 primary;
   public List backFaces;
   public String label;
   public List frontFaces;

   public void setTint(int tint) {
      // The tint moves up 8 bits and is ORed with a fixed constant; any tint bits above the low 24
      // are shifted out of the int.
      int packed = 1107296256 | tint << 8;
      if (this.frontFaces != null) {
         int count = this.frontFaces.size();

         for (int i = 0; i < count; i++) {
            ((TypedAnnotationNode)this.frontFaces.get(i)).typeId = packed;
         }
      }

      if (this.backFaces != null) {
         int count = this.backFaces.size();

         for (int i = 0; i < count; i++) {
            ((TypedAnnotationNode)this.backFaces.get(i)).typeId = packed;
         }
      }
   }

   public RenderBatch(TextureHandle2 primary, TextureHandle2 secondary, TextureHandle2 tertiary, String label) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.label = label;
   }

   public void render(Renderer2 renderer) {
      // Primary and secondary must be non-null; a missing tertiary passes null.
      renderer.beginBatch(this.primary.getHandle(), this.secondary.getHandle(), this.tertiary == null ? null : this.tertiary.getHandle(), this.label);
      if (this.frontFaces != null) {
         int count = this.frontFaces.size();

         for (int i = 0; i < count; i++) {
            TypedAnnotationNode face = (TypedAnnotationNode)this.frontFaces.get(i);
            // Front nodes replay with the flag true and back nodes below with false; a null list
            // is skipped.
            face.replayTo(renderer.beginVisit(face.typeId, face.typeRef, face.name, true));
         }
      }

      if (this.backFaces != null) {
         int count = this.backFaces.size();

         for (int i = 0; i < count; i++) {
            TypedAnnotationNode face = (TypedAnnotationNode)this.backFaces.get(i);
            face.replayTo(renderer.beginVisit(face.typeId, face.typeRef, face.name, false));
         }
      }
   }
}
