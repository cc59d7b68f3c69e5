/**
 * Wraps any object by passing it to the HostedProxy constructor, with nothing added.
 */
public class ObjectWrapper extends HostedProxy {

   public ObjectWrapper( Object target ) {
      super( target );
   }
}
