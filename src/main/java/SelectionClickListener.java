/*
 * Mouse handler for a Holder: a left click hides the session overlay, but only when the holder's
 * screen has an owner equal to this holder. Other buttons and all movement are ignored.
 */
import java.awt.Point;

class SelectionClickListener implements PointClickHandler
{
    final Holder owner;

    @Override
    public void onClick(Point loc, MouseButton2 clickType)
    {
        if (clickType != MouseButton2.LEFT_CLICK)
            return;
        Screen screen = owner.getScreen();
        if (screen.getOwner() != null && screen.getOwner().equals(owner))
        {
            Client.instance.getSession().getOverlay().hide();
        }
        return;
    }

    @Override
    public void onMove(Point loc)
    {
        return;
    }

    SelectionClickListener(Holder owner)
    {
        this.owner = owner;
    }
}
