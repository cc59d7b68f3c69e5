public class Storage {
}
