public class ArmorModel {
}
