public class Attachment {
}
