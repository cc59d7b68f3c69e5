/*
 * Keeps the last known up or down state of each key code and reacts only to changes. A change
 * stamps the time, remembers the key and direction, and posts a KeyPressEvent. latched then
 * records whether that event was cancelled, and is forced true while the module screen is not
 * enabled.
 */
import java.util.HashMap;

public class KeyStateTracker {

   private long startTime;
   private boolean pressed;
   private int lastKey;
   private HashMap keyStates;
   private boolean latched;

   public KeyStateTracker() {
      this.keyStates = new HashMap();
      this.startTime = System.nanoTime();
   }

   public long getStartTime() {
      return this.startTime;
   }

   public boolean isPressed() {
      return this.pressed;
   }

   public boolean isLatched() {
      return this.latched;
   }

   public void setKeyState(int key, boolean down) {
      // Keys never seen count as up, so a first release of an unknown key posts nothing.
      if(((Boolean)this.keyStates.getOrDefault(Integer.valueOf(key), Boolean.valueOf(false))).booleanValue() != down) {
         this.updateState(key, down);
      }

      this.keyStates.put(Integer.valueOf(key), Boolean.valueOf(down));
   }

   public int getLastKey() {
      return this.lastKey;
   }

   private void updateState(int key, boolean down) {
      this.startTime = System.nanoTime();
      this.pressed = down;
      this.lastKey = key;
      KeyPressEvent event = new KeyPressEvent(key, down);
      event.post();
      this.latched = event.isCancelled();
      if(!ModuleScreen.instance.enabled) {
         this.latched = true;
      }

   }

   public boolean isKeyDown(int key) {
      return ((Boolean)this.keyStates.getOrDefault(Integer.valueOf(key), Boolean.valueOf(false))).booleanValue();
   }
}
