/**
 * Entry list for a StatusRowPanel. The header text depends on the panel's flagged state.
 */
public class EntryListPanel3 extends ListPanel {
    public EntryListPanel3(StatusRowPanel pp) {
        super(pp);
        setHeader(new LabeledTextItem(this, pp.isFlagged() ? Strings.get(5567) : Strings.get(5568), pp.getTitle()).withAction(new StatusRowAction(this, pp)));
        rebuildEntries();
    }

    public void rebuildEntries() {
        // Clearing first keeps repeated rebuilds from duplicating entries. The toggle option is
        // always the first child.
        clearEntries();
        addChild(new ToggleOption(this, Strings.get(5569)));

        // Item types other than these two yield only the toggle option. Entries are red when the
        // panel is flagged and green otherwise.
        if (((StatusRowPanel) getRowSource()).getOption() instanceof ListSetting2) {
            for (SerializableToggle setting : ((ListSetting2) ((StatusRowPanel) getRowSource()).getOption()).getItemsCopy()) {
                addElement(new ToggleButton6(((StatusRowPanel) getRowSource()).isFlagged() ? Colors.RED : Colors.GREEN, setting.getName())
                        .addAction(new SettingToggleAction(this, setting))
                        .setStateSource(setting));
            }
        } else if (((StatusRowPanel) getRowSource()).getOption() instanceof ItemListSetting) {
            for (BlockId2 block : (java.util.List<BlockId2>) ((ItemListSetting) ((StatusRowPanel) getRowSource()).getOption()).getItems()) {
                // A negative metadata leaves the bare name. Otherwise the name gets a separator
                // and the number, so metadata 3 appends the separator and "3".
                String blockName = block.getName() + (block.getMetadata() < 0 ? "" : Strings.get(5570) + block.getMetadata());

                addElement(new ToggleButton6(((StatusRowPanel) getRowSource()).isFlagged() ? Colors.RED : Colors.GREEN, blockName)
                        .addAction(new ConfirmTask(this, block))
                        .setStateSource(block));
            }
        }
    }
}
