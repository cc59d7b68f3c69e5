public class FileHandlerImpl {
}
