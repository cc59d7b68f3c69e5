public class ClipManager {
}
