public class PotionType {
}
