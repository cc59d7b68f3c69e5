/*
 * Callback that resizes an expandable panel's container to fit its visible content. When the
 * watched scroll area has items, it enables the panel's toggle button, invalidates the label's
 * layout and sets the container height to the sum of hovered children's heights, each plus a
 * 2-unit gap. Otherwise it disables the toggle. Both paths end by refreshing the scroll area's
 * layout.
 */
import java.util.List;

class ScrollHeightUpdater implements Callback {
    @Override
    public void handle(ColorScheme element) {
        this.updateScrollHeight((ExpandablePanel)element);
    }
    final ExpandablePanel scrollArea;
    ScrollHeightUpdater(ExpandablePanel scrollArea) {
        this.scrollArea = scrollArea;
    }

    public void updateScrollHeight(ExpandablePanel panel) {
        if (this.scrollArea.getChildren().getItems().size() > 0) {
            panel.getToggleButton().setEnabled3(true);
            panel.getLabel().getLayoutData().getLayout().invalidate();
            double height = 0.0D;

            // Only hovered children add height; e.g. two hovered children of height 10 give 12 +
            // 12, and the final +2 makes the container 26.
            for (ColorScheme child : (List<ColorScheme>) ExpandablePanel.getContainer(this.scrollArea).getItems()) {
                if (child.isHovered()) {
                    height += child.getHeight() + 2.0D;
                }
            }

            ExpandablePanel.getContainer(this.scrollArea).setHeight(height + 2.0D);
        } else {
            panel.getToggleButton().setEnabled3(false);
        }

        ExpandablePanel.refreshLayout(this.scrollArea);
    }
}
