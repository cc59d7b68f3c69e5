public class WeaponItem {
}
