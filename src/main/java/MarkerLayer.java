public class MarkerLayer {
}
