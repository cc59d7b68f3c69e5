/** The trail left where a run of placed blocks ended, dx and dz behind the player. */
public class PlaceEffect extends PlayerCamera {

    public PlaceEffect(LabelAccessor player, float dx, float dz) {
        this.setPosition(Vec32.of(player.getX() - dx, player.getY(), player.getZ() - dz));
    }
}
