public class LabelOps {
}
