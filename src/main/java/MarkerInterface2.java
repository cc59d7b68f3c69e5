public interface MarkerInterface2 {
}
