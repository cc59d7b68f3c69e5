public class DistanceCalc {
}
