/**
 * Plain event bound to a host, adding no behaviour.
 */
public class HostedNode extends Action2
{
    public HostedNode(HostedProxy host)
    {
        super(host);
    }
}
