/**
 * Which list a name entry belongs to.
 */
public enum EntityType {
    FRIEND,
    ENEMY
}
