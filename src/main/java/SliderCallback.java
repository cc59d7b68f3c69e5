public class SliderCallback {
}
