public interface WorldMarker {
}
