/**
 * Plain BaseNode bound to a host, adding no behaviour.
 */
public class HostedNode extends BaseNode
{
    public HostedNode(HostedProxy host)
    {
        super(host);
    }
}
