public class ScreenResolution {
}
