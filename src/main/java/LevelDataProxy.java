/**
 * Wraps a level handle; each getLevelData call asks LevelBridge and wraps the result in a new
 * ShaderAccessor.
 */
public class LevelDataProxy extends ValueHolder2 {
   public LevelDataProxy(final Object o) {
      super(o);
   }

   public ShaderAccessor getLevelData() {
      return new ShaderAccessor(LevelBridge.getLevelDataHandle(application.getSession().levelTable, this.value));
   }
}
