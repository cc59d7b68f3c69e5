public class TargetGroup {
}
