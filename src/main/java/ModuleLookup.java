import java.util.Iterator;

public class ModuleLookup extends Module2 {

  @Override
  public void onScreenEvent(ScreenEvent event) {
    this.findModule();
  }

  @Override
  public void onLabelEntity(LabelEntity event) {
    this.findModule();
  }

  @Override
  public void onDisplay(AttackEvent event) {
    this.findModule();
  }

  public ModuleLookup() {
    super(Strings.get(3209), 0, 0, Category.BLACK, null);
  }

  @Override
  public void onToggle() {
    this.onEnable();
  }

  public TargetTracker findModule() {
    Iterator children = Client.instance.getGui().getChildren().iterator();

    DraggableWindow moduleWindow;
    do {
      if (!children.hasNext()) {
        return null;
      }

      moduleWindow = (DraggableWindow) children.next();
    } while (!(moduleWindow instanceof TargetTracker));

    return (TargetTracker) moduleWindow;
  }
}
