/**
 * Empty class with no fields, methods or declared constructor.
 */
class PlaceholderMarker {

}
