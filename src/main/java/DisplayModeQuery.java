/*
 * Reads the current LWJGL display mode inside a privileged action and returns null.
 */
import java.security.PrivilegedAction;

import org.lwjgl.opengl.Display;

final class DisplayModeQuery implements PrivilegedAction {

   @Override
   public Object run() {
      Display.getDisplayMode();
      return null;
   }
}
