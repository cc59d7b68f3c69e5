public class Features {
}
