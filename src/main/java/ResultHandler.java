public class ResultHandler {
}
