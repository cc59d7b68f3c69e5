public class MergeListener {
}
