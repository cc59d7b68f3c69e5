/** The game's own usage reporting, looked up by the Notifier module; the client reports nothing. */
public class TelemetryService {
}
