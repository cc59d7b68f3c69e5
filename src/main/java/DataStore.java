public class DataStore {
}
