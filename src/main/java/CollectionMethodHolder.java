public class CollectionMethodHolder {
}
