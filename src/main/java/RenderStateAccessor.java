/**
 * Forwards render state calls for the wrapped object to RenderOps with the context's render store,
 * choosing paths by VersionInfo2.getVersion(). From version 35 on, render builds the matrix in
 * Java. It scales, interpolates the source into the head of a fresh Queue2, and applies the
 * forward transform, plus the reverse one when the options report fancy. It then adds an optional
 * rotate, color and rotate step and stores the result through setMatrix. Before 35, render is one
 * native call. From 35 on, several setters ignore their argument, act on the transform handle, or
 * target the primary entity instead.
 */
public class RenderStateAccessor extends ValueHolder2 {
   public void render(float value, int layerIndex) {
      // beginHook runs before the version branch, and each branch ends with endHook, so the two
      // stay paired on normal return.
      RenderHooks.hookRegistry.beginHook();
      if (VersionInfo2.getVersion() >= 35) {
         // The scale is the render scale times 16; a render scale of 0.5 gives 8.
         float offset = Minecraft.getGameOptions().getRenderScale();
         setScale(offset * 16.0F);
         // A new Queue2 on each call. Its head handle first takes the matrix interpolated from
         // getSource() at value with loop true, and it later holds the result passed to setMatrix.
         Queue2 ctx = Queue2.create();
         ctx.getHead().getHandle().matrix(interpolate(getSource(), value, true));
         applyTransform(ctx, value);
         if (Minecraft.getGameOptions().isFancy()) {
            applyReverseTransform(ctx, value);
         }

         // Linear interpolation from the current label's start to its end by value: start 0.2, end
         // 1.0 and value 0.5 give 0.6.
         float luminance = Minecraft.getCurrentLabel().getStart();
         float p = Minecraft.getCurrentLabel().getEnd();
         float elapsed = luminance + value * (p - luminance);
         // Multiplied by gamma squared, so with gamma 0.5, 0.6 becomes 0.15; a zero or negative
         // result skips the extra step.
         elapsed = elapsed * Minecraft.getGameOptions().getGamma() * Minecraft.getGameOptions().getGamma();
         if (elapsed > 0.0F) {
            boolean accel = Minecraft.getCurrentLabel().hasFlag(VisualFlags.getDefault());
            // The flag picks the rotation multiplier, 7 when set and 20 otherwise; the angle is
            // (getFrame() + value) times it.
            int threads = accel ? 7 : 20;
            // With elapsed 1, g is 5/6 - 0.04, about 0.793, and b is about 0.629, so the first
            // setColor argument is about 1.59.
            float g = 5.0F / (elapsed * elapsed + 5.0F) - elapsed * 0.04F;
            float b = g * g;
            // scale along a diagonal axis that is rotated by the frame time and back again
            FloatVector3 green = FloatVector3.of(0.0F, MathUtil.sqrt(2.0F) / 2.0F, MathUtil.sqrt(2.0F) / 2.0F);
            // The axis has length 1, since each non-zero component squared is 0.5; the same angle
            // is used with opposite signs on either side of setColor.
            ctx.push(green.rotation((getFrame() + value) * threads));

            ctx.setColor(1.0F / b, 1.0F, 1.0F);
            ctx.push(green.rotation(-(getFrame() + value) * threads));
         }

         setMatrix(ctx.getHead().getHandle());
         RenderHooks.hookRegistry.endHook();
      } else {
         // Before version 35 the native call receives value and layerIndex; the other path does
         // not use layerIndex.
         RenderOps.renderNative(application.getContext().renderStore, this.value, value, layerIndex);
         RenderHooks.hookRegistry.endHook();
      }
   }

   public void setShaderEnabled(boolean enabled) {
      // Only above version 13; at 13 and below the call does nothing.
      if (VersionInfo2.getVersion() > 13) {
         RenderOps.setShaderEnabledNative(application.getContext().renderStore, this.value, enabled);
      }
   }

   public void setAnimationTime(double value) {
      // From version 35 on the time argument is not used; the transform handle is unbound instead.
      if (VersionInfo2.getVersion() >= 35) {
         getTransformHandle().unbind();
      } else {
         RenderOps.setAnimationTimeNative(application.getContext().renderStore, this.value, value);
      }
   }

   public BufferRef interpolate(VectorAccessor source, float value, boolean loop) {
      return new BufferRef(RenderOps.interpolateNative(application.getContext().renderStore, this.value, source.getValue(), value, loop));
   }

   public void updateTime(float time, long delta) {
      RenderOps.updateTimeNative(application.getContext().renderStore, this.value, time, delta);
   }

   public void setSpeed(float speed) {
      RenderOps.setSpeedNative(application.getContext().renderStore, this.value, speed);
   }

   public void setActive(boolean active) {
      // From version 35 on this branch is empty, so active is ignored.
      if (VersionInfo2.getVersion() >= 35) {
      } else {
         RenderOps.setActiveNative(application.getContext().renderStore, this.value, active);
      }
   }

   public int getFrame() {
      return RenderOps.getFrameNative(application.getContext().renderStore, this.value);
   }

   public void setBuffer(EntityProxy hosted) {
      // From version 35 on the buffer is set on the primary entity, not on this wrapper's value;
      // getBufferState reads from the same place.
      if (VersionInfo2.getVersion() >= 35) {
         RenderOps.setBufferNative(application.getContext().renderStore, Minecraft.getPrimaryEntity(), hosted.getValue());
      } else {
         RenderOps.setBufferNative(application.getContext().renderStore, this.value, hosted.getValue());
      }
   }

   public void setDepth(float depth) {
      RenderOps.setDepthNative(application.getContext().renderStore, this.value, depth);
   }

   public void setTexture(RangeProxy range) {
      RenderOps.setTextureNative(application.getContext().renderStore, this.value, range.getValue());
   }

   public float getProgress() {
      return RenderOps.getProgressNative(application.getContext().renderStore, this.value);
   }

   public void setOpacity(float opacity) {
      RenderOps.setOpacityNative(application.getContext().renderStore, this.value, opacity);
   }

   public void applyTransform(Queue2 matrix, float value) {
      RenderOps.applyTransformNative(application.getContext().renderStore, this.value, matrix.getValue(), value);
   }

   public void advance(float time, long delta) {
      // From version 35 on the native call also gets the value of a newly created Queue2.
      if (VersionInfo2.getVersion() >= 35) {
         RenderOps.advanceWithHandleNative(application.getContext().renderStore, this.value, time, delta, Queue2.create().getValue());
      } else {
         RenderOps.advanceNative(application.getContext().renderStore, this.value, time, delta);
      }
   }

   public RenderStateAccessor(Object value) {
      super(value);
   }

   public void setSize(int width, int height) {
      RenderOps.setSizeNative(application.getContext().renderStore, this.value, width, height);
   }

   public void setMatrix(BufferRef ref) {
      RenderOps.setMatrixNative(application.getContext().renderStore, this.value, ref.getValue());
   }

   public TransformHandle getTransformHandle() {
      return new TransformHandle(RenderOps.getTransformHandleNative(application.getContext().renderStore, this.value));
   }

   public boolean isReady() {
      // Versions 13 and below report false without a native call.
      if (VersionInfo2.getVersion() > 13) {
         return RenderOps.isReadyNative(application.getContext().renderStore, this.value);
      } else {
         return false;
      }
   }

   public RangeProxy getColor() {
      return new RangeProxy(RenderOps.getColorNative(application.getContext().renderStore, this.value));
   }

   public void setScale(float scale) {
      RenderOps.setScaleNative(application.getContext().renderStore, this.value, scale);
   }

   public VectorAccessor getSource() {
      return new VectorAccessor(RenderOps.getSourceNative(application.getContext().renderStore, this.value));
   }

   public void setDuration(double duration) {
      // From version 35 on duration is not used; the transform handle is bound instead.
      if (VersionInfo2.getVersion() >= 35) {
         getTransformHandle().bind();
      } else {
         RenderOps.setDurationNative(application.getContext().renderStore, this.value, duration);
      }
   }

   public float getOffset() {
      return RenderOps.getOffsetNative(application.getContext().renderStore, this.value);
   }

   /**
    * Static: reads from the render store alone, with no wrapped value.
    */
   public static Object[] getRawValues() {
      return RenderOps.getRawValuesNative(application.getContext().renderStore);
   }

   public ItemProxy getCoordinates() {
      return new ItemProxy(RenderOps.getCoordinatesNative(application.getContext().renderStore, this.value));
   }

   public void applyReverseTransform(Queue2 matrix, float value) {
      RenderOps.applyReverseNative(application.getContext().renderStore, this.value, matrix.getValue(), value);
   }

   public EntityProxy getBufferState() {
      if (VersionInfo2.getVersion() >= 35) {
         return new EntityProxy(RenderOps.getBufferStateNative(application.getContext().renderStore, Minecraft.getPrimaryEntity()));
      } else {
         return new EntityProxy(RenderOps.getBufferStateNative(application.getContext().renderStore, this.value));
      }
   }
}
