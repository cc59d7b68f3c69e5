public enum UserListAction {
    ADD,
    CHANGED_WORLD;
}
