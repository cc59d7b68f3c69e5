public enum LocationType {
    POSITION,
    BLOCK,
    ENTITY;
}
