public class LootHelpers {
}
