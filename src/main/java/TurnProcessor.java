public class TurnProcessor {
}
