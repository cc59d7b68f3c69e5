public class RowClickListener {
}
