public class PlaceEffect {
}
