/**
 * Pings a location to the friends; the server answers with the rate limit left.
 */
public class RateLimitRequest extends Packet {
    private LocationData location;

    public RateLimitRequest() {
    }

    public RateLimitRequest(LocationData location) {
        this.location = location;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.location = new LocationData(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.location.write(buffer);
    }

    public LocationData getLocation() {
        return this.location;
    }
}
