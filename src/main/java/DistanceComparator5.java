public class DistanceComparator5 {
}
