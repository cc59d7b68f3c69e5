public class ResponsePacket3 {
}
