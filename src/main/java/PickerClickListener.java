public class PickerClickListener {
}
