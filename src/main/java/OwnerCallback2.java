public class OwnerCallback2 {
}
