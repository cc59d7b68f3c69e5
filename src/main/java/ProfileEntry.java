public class ProfileEntry {
}
