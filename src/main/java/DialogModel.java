public class DialogModel {
}
