/**
 * The login window of the click GUI; changes of its parts need no answer.
 */
public class SkillTreeView extends DraggableWindow {
    public SkillTreeView() {
        super(SkillTreeView.class.getSimpleName(), false);
        this.addListener(new NoopListener2(this));
    }
}
