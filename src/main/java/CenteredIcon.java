public class CenteredIcon {
}
