/**
 * The world window: where the player stands.
 */
public class WorldPanel extends DraggableWindow {

    private final TextLabel position = new TextLabel("", Align.LEFT, 0.6D);

    public WorldPanel() {
        super("World", false);
        setWidth(120.0D);
        getItemPanel().addChild(position);
    }

    @Override
    public void layout() {
        LabelAccessor player = Minecraft.getPlayer();
        if (player != null && !player.isEmpty()) {
            position.setText(String.format("%.1f %.1f %.1f", player.getX(), player.getY(), player.getZ()));
        } else {
            position.setText("");
        }
        super.layout();
    }
}
