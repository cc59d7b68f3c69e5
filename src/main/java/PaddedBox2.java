public class PaddedBox2 {
}
