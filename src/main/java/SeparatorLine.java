public class SeparatorLine {
}
