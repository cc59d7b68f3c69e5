/**
 * Reads the player's coordinates through the application's player context and the wrapped value.
 * When the cached version number is 35 or higher, each axis comes from an EntityProxy over the
 * read entity. Otherwise each axis comes from the matching per-axis DoubleValueBinding reader.
 * getPlayerVector and getPlayerPosition return the read position and entity wrapped in proxies.
 */
public class Wrapper extends HostedProxy {

	public double getPlayerZ()
	{
		if (VersionInfo2.getCached() >= 35) {
			return new EntityProxy(DoubleValueBinding.readEntity(application.getPlayerContext().playerRef, value)).getY();
		}
		return DoubleValueBinding.readZ(application.getPlayerContext().playerRef, value);
	}

	public double getPlayerX()
	{
		if (VersionInfo2.getCached() >= 35) {
			return new EntityProxy(DoubleValueBinding.readEntity(application.getPlayerContext().playerRef, value)).getX();
		}
		return DoubleValueBinding.readX(application.getPlayerContext().playerRef, value);
	}

	public BufferProxy getPlayerVector()
	{
		return new BufferProxy(DoubleValueBinding.readPosition(application.getPlayerContext().playerRef, value));
	}

	public Wrapper(Object value) {
		super(value);
	}

	public EntityProxy getPlayerPosition() {
		return new EntityProxy(DoubleValueBinding.readEntity(application.getPlayerContext().playerRef, value));
	}

	public double getPlayerY()
	{
		if (VersionInfo2.getCached() >= 35) {
			return new EntityProxy(DoubleValueBinding.readEntity(application.getPlayerContext().playerRef, value)).getZ();
		}
		return DoubleValueBinding.readY(application.getPlayerContext().playerRef, value);

	}
}
