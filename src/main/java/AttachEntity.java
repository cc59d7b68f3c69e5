public class AttachEntity {
}
