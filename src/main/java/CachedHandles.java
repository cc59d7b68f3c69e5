public class CachedHandles extends ValueHolder2 {
   private static CachedHandles secondaryHandles = null;
   private static CachedHandles primaryHandles = null;
   
   public CachedHandles(Object value) {
       super(value);
   }
   
   public static CachedHandles getPrimary() {
       if (CachedHandles.primaryHandles == null) {
           primaryHandles = new CachedHandles(HandleLookup.primary(application.getGame().handleLookup));
       }

       return primaryHandles;
   }
   
   public static CachedHandles getSecondary() {
       if (CachedHandles.secondaryHandles == null) {
           secondaryHandles = new CachedHandles(HandleLookup.secondary(application.getGame().handleLookup));
       }
       
       return secondaryHandles;
   }
}
