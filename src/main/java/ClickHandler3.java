public interface ClickHandler3 {
}
