/*
 * Wraps a set of graphics-state calls and fields, each reached through a MethodAccessor or
 * FieldAccessor from ProxyBase that the constructor looks up by name and signature. Each private
 * method forwards its arguments to one accessor with null as the target, and returns either
 * nothing or the value it read. Each static method named call… takes a GlStateProxy and forwards
 * to the matching private method. The lookup names depend on the API level and, below level 35, on
 * the client's pipeline mode, so the constructor must finish before any forwarder runs.
 */
import java.nio.IntBuffer;

public class GlStateProxy
    extends ProxyBase {
   /**
    * Non-final because only the branch for API level 35 and above assigns it; on lower levels it
    * keeps its default null.
    */
   private MethodAccessor wideIntBufferCall;
   private final MethodAccessor setRectangle;
   private final MethodAccessor enableScissor;
   private final MethodAccessor setColorFloats;
   private final MethodAccessor flushState;
   private final MethodAccessor clearBuffers;
   /**
    * Assigned in both API branches; its target takes no arguments and returns an int, which
    * readCurrentIndex reads through invokeInt.
    */
   private MethodAccessor currentIndex;
   private final MethodAccessor bindFrame;
   private final MethodAccessor beginFrame;
   private final MethodAccessor endFrame;
   private final MethodAccessor setMode;
   /**
    * Built in the field initializer, which runs after the superclass constructor and before the
    * constructor body, so its lookup uses one name on every API level.
    */
   public final MethodAccessor setPrimitive = this.createVarargsMethodAccessor(Strings.lookupString(2566), true, Void.TYPE, Integer.TYPE);
   private final MethodAccessor unbindTextures;
   private final MethodAccessor swapBuffers;
   /**
    * The three field accessors are read with a null target, giving an array of
    * EntityFlag.ELEMENT_TYPE, an int, and a value of type EntityFlag.OBJECT_VALUE.
    */
   private final FieldAccessor arrayCache;
   private final FieldAccessor intCache;
   private final FieldAccessor objectCache;
   private final MethodAccessor resetPipeline;
   private final MethodAccessor syncState;
   private final MethodAccessor setEnabled;
   private final MethodAccessor setViewport;
   private final MethodAccessor flushBatch;
   private final MethodAccessor discardFrame;

   /**
    * The int is boxed into the varargs array and must match the single Integer.TYPE parameter
    * given when setPrimitive was built.
    */
   private void applyPrimitive(int primitive) {
      this.setPrimitive.invoke((Object)null, primitive);
   }

   /**
    * The boolean is boxed to Boolean to match the Boolean.TYPE parameter of the lookup.
    */
   private void applyEnabled(boolean enabled) {
      this.setEnabled.invoke((Object)null, enabled);
   }

   /**
    * Returns the field's current value as a plain Object; its declared type is only fixed by the
    * EntityFlag.OBJECT_VALUE type given at lookup.
    */
   private Object readObject() {
      return this.objectCache.get((Object)null);
   }

   // Static bridges to the private members below.
   static void callBeginFrame(GlStateProxy proxy) {
      proxy.beginFrame();
   }

   private void discardFrame() {
      this.discardFrame.invoke((Object)null);
   }

   static void clinitProxy() {
   }

   /**
    * The four floats are packed into an explicit Object array and each is boxed to Float; Java
    * passes that array straight through as the varargs, so the call matches the four Float.TYPE
    * parameters just like the other forwarders.
    */
   private void applyViewport(float x, float y, float width, float height) {
      this.setViewport.invoke((Object)null, new Object[]{x, y, width, height});
   }

   private void applyMode(int mode) {
      this.setMode.invoke((Object)null, mode);
   }

   static void callApplyEnabled(GlStateProxy proxy, boolean enabled) {
      proxy.applyEnabled(enabled);
   }

   static void callBindFrame(GlStateProxy proxy) {
      proxy.bindFrame();
   }

   static void callUnbindTextures(GlStateProxy proxy) {
      proxy.unbindTextures();
   }

   private void resetPipeline() {
      this.resetPipeline.invoke((Object)null);
   }

   static void callResetPipeline(GlStateProxy proxy) {
      proxy.resetPipeline();
   }

   /**
    * Reads through getArray rather than get, so the result comes back typed as Object[].
    */
   private Object[] readArrays() {
      return this.arrayCache.getArray((Object)null);
   }

   static Object callReadObject(GlStateProxy proxy) {
      return proxy.readObject();
   }

   static int callReadCurrentIndex(GlStateProxy proxy) {
      return proxy.readCurrentIndex();
   }

   static void callDiscardFrame(GlStateProxy proxy) {
      proxy.discardFrame();
   }

   static void callFlushBatch(GlStateProxy proxy) {
      proxy.flushBatch();
   }

   private void swapBuffers() {
      this.swapBuffers.invoke((Object)null);
   }

   static void callApplyRectangle(GlStateProxy proxy, int x, int y, int width, int height) {
      proxy.applyRectangle(x, y, width, height);
   }

   private void beginFrame() {
      this.beginFrame.invoke((Object)null);
   }

   static void callApplyMode(GlStateProxy proxy, int mode) {
      proxy.applyMode(mode);
   }

   static void callClearBuffers(GlStateProxy proxy) {
      proxy.clearBuffers();
   }

   /**
    * Passes eight ints and then the IntBuffer, in the order of the nine parameter types given at
    * lookup.
    */
   private void applyWideIntBuffer(int x, int y, int z, int w, int a, int b, int c, int d, IntBuffer buffer) {
      this.wideIntBufferCall.invoke((Object)null, x, y, z, w, a, b, c, d, buffer);
   }

   /**
    * invokeInt hands back a primitive int, so no unboxing or cast is needed here.
    */
   private int readCurrentIndex() {
      return this.currentIndex.invokeInt((Object)null);
   }

   /**
    * getInt reads the field as a primitive int, matching the Integer.TYPE used at lookup.
    */
   private int readIntCache() {
      return this.intCache.getInt((Object)null);
   }

   private void endFrame() {
      this.endFrame.invoke((Object)null);
   }

   static int callReadIntCache(GlStateProxy proxy) {
      return proxy.readIntCache();
   }

   static void callEndFrame(GlStateProxy proxy) {
      proxy.endFrame();
   }

   /**
    * Passes EntityFlag.GL_STATE to ProxyBase, then resolves the accessor fields. Each final field
    * is assigned on both API branches, as Java's definite-assignment rule requires, so a new final
    * accessor must be set in each branch or the class will not compile.
    */
   public GlStateProxy() {
      super(EntityFlag.GL_STATE);
      // These seven lookups run before the branch and use the same names on every API level.
      this.endFrame = this.createVarargsMethodAccessor(Strings.lookupString(2567), true, Void.TYPE);
      this.beginFrame = this.createVarargsMethodAccessor(Strings.lookupString(2568), true, Void.TYPE);
      this.setEnabled = this.createVarargsMethodAccessor(Strings.lookupString(2569), true, Void.TYPE, Boolean.TYPE);
      this.swapBuffers = this.createVarargsMethodAccessor(Strings.lookupString(2570), true, Void.TYPE);
      this.flushState = this.createVarargsMethodAccessor(Strings.lookupString(2571), true, Void.TYPE);
      this.bindFrame = this.createVarargsMethodAccessor(Strings.lookupString(2572), true, Void.TYPE);
      this.syncState = this.createVarargsMethodAccessor(Strings.lookupString(2573), true, Void.TYPE);
      // The remaining lookups use different names depending on the API level.
      if (VersionInfo2.getApiLevel() >= 35) {
         // The viewport target takes four floats and returns nothing, the same signature as both
         // lower-level variants.
         this.setViewport = this.createVarargsMethodAccessor(Strings.lookupString(2574), true, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
         this.unbindTextures = this.createVarargsMethodAccessor(Strings.lookupString(2575), true, Void.TYPE);
         this.discardFrame = this.createVarargsMethodAccessor(Strings.lookupString(2576), true, Void.TYPE);
         this.resetPipeline = this.createVarargsMethodAccessor(Strings.lookupString(2577), true, Void.TYPE);
         this.clearBuffers = this.createVarargsMethodAccessor(Strings.lookupString(2578), true, Void.TYPE);
         this.flushBatch = this.createVarargsMethodAccessor(Strings.lookupString(2579), true, Void.TYPE);
         this.enableScissor = this.createVarargsMethodAccessor(Strings.lookupString(2580), true, Void.TYPE);
         this.setColorFloats = this.createVarargsMethodAccessor(Strings.lookupString(2581), true, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
         // Field lookups pass the field's type instead of a parameter list; both branches use the
         // same three types and differ only in the names.
         this.intCache = this.createStaticFieldAccessorByType(Strings.lookupString(2582), true, Integer.TYPE);
         this.objectCache = this.createStaticFieldAccessorByType(Strings.lookupString(2583), true, EntityFlag.OBJECT_VALUE);
         this.arrayCache = this.createStaticFieldAccessorByType(Strings.lookupString(2584), true, ArrayTypes.arrayOf(EntityFlag.ELEMENT_TYPE));
         this.setMode = this.createVarargsMethodAccessor(Strings.lookupString(2585), true, Void.TYPE, Integer.TYPE);
         this.setRectangle = this.createVarargsMethodAccessor(Strings.lookupString(2586), true, Void.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
         this.wideIntBufferCall = this.createVarargsMethodAccessor(Strings.lookupString(2587), true, Void.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, IntBuffer.class);
         this.currentIndex = this.createVarargsMethodAccessor(Strings.lookupString(2588), true, Integer.TYPE);
      } else {
         // Below level 35 the client's pipeline mode picks the viewport lookup. When
         // usesModernPipeline is true, one name is used with the flag set to true; otherwise
         // another name is used, with the flag taken from ValueHolder2.enabled.
         if (Client.instance.usesModernPipeline()) {
            this.setViewport = this.createVarargsMethodAccessor(Strings.lookupString(2589), true, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
         } else {
            this.setViewport = this.createVarargsMethodAccessor(Strings.lookupString(2590), ValueHolder2.enabled, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
         }

         this.unbindTextures = this.createVarargsMethodAccessor(Strings.lookupString(2591), true, Void.TYPE);
         this.discardFrame = this.createVarargsMethodAccessor(Strings.lookupString(2592), true, Void.TYPE);
         this.resetPipeline = this.createVarargsMethodAccessor(Strings.lookupString(2593), true, Void.TYPE);
         this.clearBuffers = this.createVarargsMethodAccessor(Strings.lookupString(2594), true, Void.TYPE);
         this.flushBatch = this.createVarargsMethodAccessor(Strings.lookupString(2595), true, Void.TYPE);
         this.enableScissor = this.createVarargsMethodAccessor(Strings.lookupString(2596), true, Void.TYPE);
         this.setColorFloats = this.createVarargsMethodAccessor(Strings.lookupString(2597), true, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
         this.intCache = this.createStaticFieldAccessorByType(Strings.lookupString(2598), true, Integer.TYPE);
         this.objectCache = this.createStaticFieldAccessorByType(Strings.lookupString(2599), true, EntityFlag.OBJECT_VALUE);
         this.arrayCache = this.createStaticFieldAccessorByType(Strings.lookupString(2600), true, ArrayTypes.arrayOf(EntityFlag.ELEMENT_TYPE));
         this.setMode = this.createVarargsMethodAccessor(Strings.lookupString(2601), true, Void.TYPE, Integer.TYPE);
         this.setRectangle = this.createVarargsMethodAccessor(Strings.lookupString(2602), true, Void.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
         // Same shape as on level 35 and above: no parameters and an int result.
         this.currentIndex = this.createVarargsMethodAccessor(Strings.lookupString(2603), true, Integer.TYPE);
      }

   }

   private void flushState() {
      this.flushState.invoke((Object)null);
   }

   static void callSyncState(GlStateProxy proxy) {
      proxy.syncState();
   }

   /**
    * Forwards the four floats in the same order to setColorFloats; nothing checks or clamps the
    * values here.
    */
   static void callApplyColorFloats(GlStateProxy proxy, float x, float y, float z, float w) {
      proxy.applyColorFloats(x, y, z, w);
   }

   static Object[] callReadArrays(GlStateProxy proxy) {
      return proxy.readArrays();
   }

   private void enableScissor() {
      this.enableScissor.invoke((Object)null);
   }

   private void applyRectangle(int x, int y, int width, int height) {
      this.setRectangle.invoke((Object)null, x, y, width, height);
   }

   private void flushBatch() {
      this.flushBatch.invoke((Object)null);
   }

   private void applyColorFloats(float x, float y, float z, float w) {
      this.setColorFloats.invoke((Object)null, x, y, z, w);
   }

   /**
    * Arguments keep their order through both forwarding steps, so the IntBuffer reaches the target
    * as its ninth argument.
    */
   static void callApplyWideIntBuffer(GlStateProxy proxy, int x, int y, int z, int w, int a, int b, int c, int d, IntBuffer buffer) {
      proxy.applyWideIntBuffer(x, y, z, w, a, b, c, d, buffer);
   }

   private void syncState() {
      this.syncState.invoke((Object)null);
   }

   private void clearBuffers() {
      this.clearBuffers.invoke((Object)null);
   }

   /**
    * Delegates to applyViewport, which uses whichever of the three viewport lookups the
    * constructor chose.
    */
   static void callApplyViewport(GlStateProxy proxy, float x, float y, float width, float height) {
      proxy.applyViewport(x, y, width, height);
   }

   private void bindFrame() {
      this.bindFrame.invoke((Object)null);
   }

   static void callEnableScissor(GlStateProxy proxy) {
      proxy.enableScissor();
   }

   /**
    * Uses the no-argument lookup that the constructor chose for the current API level.
    */
   private void unbindTextures() {
      this.unbindTextures.invoke((Object)null);
   }
}
