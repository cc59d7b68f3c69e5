/**
 * On each handle call, writes the session's current rank, converted to text, onto the label; the
 * colour scheme passed in is not consulted.
 */
class LoggingCallback implements Callback {
    final ProfileEntry owner;
    final TextLabel log;
    final UserSession value;


    @Override
    public void handle(ColorScheme colorScheme) {
        log.setDisplayText("" + value.getRank());
    }

    LoggingCallback(ProfileEntry profileEntry, TextLabel textLabel, UserSession userSession) {
        owner = profileEntry;
        log = textLabel;
        value = userSession;
    }
}
