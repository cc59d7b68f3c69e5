/*
 * Makes each URL opened through this handler return a ByteArrayUrlConnection backed by the shared
 * ResourceLoader. The two-argument constructor ignores its HandlerAccess argument and delegates.
 */
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class ResourceStreamHandler extends URLStreamHandler {

   final ResourceLoader loader;


   private ResourceStreamHandler(ResourceLoader loader) {
      this.loader = loader;
   }

   @Override
   protected URLConnection openConnection(URL url) {
      return new ByteArrayUrlConnection(this.loader, url);
   }

   ResourceStreamHandler(ResourceLoader loader, HandlerAccess access) {
      this(loader);
   }
}
