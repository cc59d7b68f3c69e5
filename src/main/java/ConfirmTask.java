// Switches one block of the block list on or off.
class ConfirmTask implements Action {
    final EntryListPanel3 owner;
    final BlockId2 block;

    ConfirmTask(EntryListPanel3 owner, BlockId2 block) {
        this.owner = owner;
        this.block = block;
    }

    @Override
    public void execute() {
        this.block.setActive(!this.block.isActive());
    }
}
