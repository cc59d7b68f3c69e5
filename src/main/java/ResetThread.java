// Clears the label SubmitListener put on the button, after a moment.
class ResetThread extends Thread {
   final SubmitListener listener;

   ResetThread(SubmitListener listener) {
      this.listener = listener;
      this.setDaemon(true);
   }

   @Override
   public void run() {
      try {
         Thread.sleep(1500L);
      } catch (InterruptedException e) {
         return;
      }
      this.listener.button.setLabel("");
   }
}
