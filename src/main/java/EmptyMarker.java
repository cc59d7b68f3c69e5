/**
 * Class with no members.
 */
class EmptyMarker {
}
