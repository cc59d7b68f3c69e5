/** The multiplayer server the client is on. */
public class ServerData extends ValueHolder2 {

    public ServerData(String address) {
        super(address);
    }

    public String getServerName() {
        return (String) this.value;
    }
}
