public interface Toggleable2 {
}
