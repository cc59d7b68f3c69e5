public class ArmorRegistry {
}
