public class XRay {
}
