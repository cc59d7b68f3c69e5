public class PotionItemWrapper {
}
