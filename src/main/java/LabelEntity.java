public class LabelEntity {
}
