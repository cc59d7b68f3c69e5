public class ChangeNotifier {
}
