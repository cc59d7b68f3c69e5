public class TelemetryService {
}
