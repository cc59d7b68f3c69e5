public class ListView {
}
