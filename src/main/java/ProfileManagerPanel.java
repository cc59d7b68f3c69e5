public class ProfileManagerPanel {
}
