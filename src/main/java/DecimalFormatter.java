public class DecimalFormatter {
}
