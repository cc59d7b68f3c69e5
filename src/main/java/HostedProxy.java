public class HostedProxy {
}
