/**
 * Declares no members, so its instances carry no state.
 */
class EmptyMarker2 {
}
