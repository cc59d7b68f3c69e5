public interface Runner {
}
