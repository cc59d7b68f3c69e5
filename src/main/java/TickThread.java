/*
 * A background thread that, until Client.instance reports shutdown, waits about 50 ms and then
 * calls tick on every Task held in its TaskManager's map.
 */
import java.util.Iterator;

class TickThread extends Thread {
      final TaskManager eventNode;

      TickThread(TaskManager manager) {
            eventNode = manager;
      }

      @Override
      public void run() {
            while (!Client.instance.isShutdown()) {
                  // The sleep comes first, so the first ticks happen about 50 ms after start.
                  // Shutdown is checked only between passes, so a pass already under way finishes.
                  ThreadUtil.sleep(50L);

                  Iterator iter = TaskManager.getTasks(eventNode).keySet().iterator();
                  while (true) {
                        if (!iter.hasNext()) {
                              break;
                        }
                        Integer key = (Integer) iter.next();

                        // Each key is looked up again in the map rather than read from an entry.
                        Task node = (Task) TaskManager.getTasks(eventNode).get(key);
                        node.tick();
                  }
            }
      }
}
