/**
 * Re-sorts the entry list panel on any setting change, whatever the setting.
 */
class EventForwarder implements Handler {

   final EntryListPanel target;


   @Override
   public void handle(Setting setting) {
      this.target.sortEntries();
   }

   EventForwarder(EntryListPanel target) {
      this.target = target;
   }
}
