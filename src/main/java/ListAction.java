public enum ListAction {
    ADD,
    REMOVE;
}
