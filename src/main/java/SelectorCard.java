/*
 * Builds a card button for a ModuleEntry and inserts it into the given panel. A 2-high spacer
 * label goes into the parent first, then the card itself, which holds a white title line and up to
 * three grey lines whose text is driven by listeners given the feature. Clicks go to a
 * BoardUpdateListener along with the lobby screen. The Switchable methods do nothing, and isActive
 * is always false.
 */
import java.awt.Color;

public class SelectorCard extends Button implements Switchable {
   @Override
   public void refresh() {
   }

   public SelectorCard(GlowPanel parent, LobbyScreen origin, ModuleEntry feature) {
      super("", true);
      feature.attach(parent);
      this.setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      this.setWidth(parent.getWidth());
      TextLabel top = new TextLabel("", Align.LEFT, 1.0D);
      top.setHeight(2.0D);
      parent.addChild(top);
      this.setHandler(new BoardUpdateListener(this, origin, feature));
      TextLabel label = new TextLabel(feature.getTitle(), Align.LEFT, 0.8D);
      // Text lines are 5 units narrower than the card, whose width was copied from the parent.
      double textWidth = this.getWidth() - 5.0D - 0.0D;
      label.setTextColor(Color.WHITE);
      label.setShadow(false);
      label.setHeight(8.0D);
      label.setWidth(textWidth);
      this.addChild(label);
      TextLabel statusLabel = new TextLabel("", Align.LEFT, 0.8D);
      statusLabel.setTextColor(Color.LIGHT_GRAY);
      statusLabel.setShadow(false);
      statusLabel.setHeight(6.0D);
      statusLabel.setWidth(textWidth);
      statusLabel.addListener(new StatusUpdater(this, feature, statusLabel));
      this.addChild(statusLabel);
      TextLabel hoverLabel = new TextLabel("", Align.LEFT, 0.8D);
      hoverLabel.setTextColor(Color.LIGHT_GRAY);
      hoverLabel.setShadow(false);
      hoverLabel.setHeight(6.0D);
      hoverLabel.setWidth(textWidth);
      hoverLabel.addListener(new HoverAction(this, hoverLabel, feature));
      // Hidden features keep only the title and status lines.
      if (!feature.isHidden()) {
         this.addChild(hoverLabel);
      }

      TextLabel displayLabel = new TextLabel("", Align.LEFT, 0.8D);
      displayLabel.setTextColor(Color.LIGHT_GRAY);
      displayLabel.setShadow(false);
      displayLabel.setHeight(6.0D);
      displayLabel.setWidth(textWidth);
      displayLabel.addListener(new InfoLabelRenderer(this, displayLabel, feature));
      if (!feature.isHidden()) {
         this.addChild(displayLabel);
      }

      // The card is added last, after its own children and after the spacer, so the spacer comes
      // first in the parent.
      parent.addChild(this);
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public void render(boolean background) {
      super.render(background);
   }

   @Override
   public void setActive(boolean active) {
   }
}
