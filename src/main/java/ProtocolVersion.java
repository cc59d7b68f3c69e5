public class ProtocolVersion {
}
