public class SyncTask {
}
