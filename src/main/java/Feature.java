public class Feature {
}
