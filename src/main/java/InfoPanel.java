/**
 * Window with only a title and an empty item panel, sized 150 by 20.
 */
public class InfoPanel extends DraggableWindow {
   public InfoPanel() {
      super(Strings.get(434), false);
      this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      this.setWidth(150.0D);
      this.setHeight(20.0D);
   }
}
