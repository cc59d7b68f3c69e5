public class Signature {
}
