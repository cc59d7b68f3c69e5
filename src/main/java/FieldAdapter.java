// A service slot of ServiceLocator; it declares the field but creates none.
public class FieldAdapter {
}
