/**
 * On any event, copies the session's UUID to the clipboard, relabels the button and starts a
 * ResetThread given this listener; all three event arguments are ignored.
 */
class SubmitListener implements Listener2 {
   final LabeledButton button;
   final UserSession session;
   final ProfileEntry profileEntry;

   SubmitListener(ProfileEntry profileEntry, UserSession session, LabeledButton button) {
      this.profileEntry = profileEntry;
      this.session = session;
      this.button = button;
   }

   @Override
   public void onEvent(int first, int second, int third) {
      ClipboardUtil.copy(this.session.getUuid().toString());
      this.button.setLabel(Strings.get(2402));
      new ResetThread(this).start();
   }
}
