public class PointerProxy extends ValueHolder2 {

    public PointerProxy(Object value) {
        super(value);
    }

    public void setFlag(boolean flag) {
        PointerCalls.setFlag(mappings.get().pointer, value, flag);
    }

    public void setLevel(int level) {
        PointerCalls.setLevel(mappings.get().pointer, value, level);
    }

    public GraphicsTarget getPrimaryChild() {
        return new GraphicsTarget(PointerCalls.getPrimaryChild(mappings.get().pointer, this.getValue()));
    }

    public boolean isCaptured() {
        return PointerCalls.isCaptured(mappings.get().pointer, value);
    }

    public float getDepth() {
        return PointerCalls.getDepth(mappings.get().pointer, value);
    }

    public void setAlpha(float alpha) {
        PointerCalls.setAlpha(mappings.get().pointer, value, alpha);
    }

    public void setCaptured(boolean cap) {
        PointerCalls.setCaptured(mappings.get().pointer, value, cap);
    }

    public int getIndexValue() {
        return PointerCalls.getIndexValue(mappings.get().pointer, this.getValue());
    }

    public GraphicsTarget getSecondaryChild() {
        return new GraphicsTarget(PointerCalls.getSecondaryChild(mappings.get().pointer, value));
    }

    public boolean isPinned() {
        return PointerCalls.isPinned(mappings.get().pointer, value);
    }

    public int getMode() {
        if (Version.getCached() >= 35)
            return 0;
        if (TeamEsp.debugFlag)
            return PointerCalls.getMode(mappings.get().pointer, value);
        return PointerCalls.hasMode(mappings.get().pointer, value) ? 2 : 0;
    }

    public GraphicsTarget getTertiaryChild() {
        return new GraphicsTarget(PointerCalls.getTertiaryChild(mappings.get().pointer, value));
    }

    public int getCount() {
        return CountHolder.getCount();
    }

    public boolean isAvailable() {
        if (Version.getCached() >= 35)
            return true;
        return PointerCalls.isAvailable(mappings.get().pointer, value);
    }

    public int getSlot() {
        if (Version.getCached() >= 35) {
            Object id = PointerCalls.getSlotEntry(mappings.get().pointer, value);
            int slot = 0;
            for (ListProxy entry : ListProxy.getAll()) {
                if (entry.getValue() == id)
                    return slot;
                slot++;
            }
            return 0;
        }
        return PointerCalls.getSlot(mappings.get().pointer, value);
    }

    public GraphicsTarget getQuaternaryChild() {
        return new GraphicsTarget(PointerCalls.getQuaternaryChild(mappings.get().pointer, this.getValue()));
    }

    public float getSpacing() {
        return PointerCalls.getSpacing(mappings.get().pointer, value);
    }

    public GraphicsTarget getQuinaryChild() {
        return new GraphicsTarget(PointerCalls.getQuinaryChild(Client.mappings.get().pointer, this.getValue()));
    }

    public boolean isSealed() {
        return PointerCalls.isSealed(mappings.get().pointer, value);
    }

    public int getLevel() {
        return PointerCalls.getLevel(mappings.get().pointer, value);
    }

    public void setReady(boolean ready) {
        PointerCalls.setReady(mappings.get().pointer, value, ready);
    }

    public float getRate() {
        return PointerCalls.getRate(mappings.get().pointer, value);
    }

    public GraphicsTarget getSenaryChild() {
        return new GraphicsTarget(PointerCalls.getSenaryChild(mappings.get().pointer, this.getValue()));
    }

    public void setEnabled(boolean enabled) {
        PointerCalls.setEnabled(mappings.get().pointer, value, enabled);
    }

    public void setSpeed(float spd) {
        PointerCalls.setSpeed(mappings.get().pointer, value, spd);
    }

    public GraphicsTarget getSeptenaryChild() {
        return new GraphicsTarget(PointerCalls.getSeptenaryChild(mappings.get().pointer, this.getValue()));
    }

    public GraphicsTarget getOctonaryChild() {
        return new GraphicsTarget(PointerCalls.getOctonaryChild(Client.mappings.get().pointer, this.getValue()));
    }

    public GraphicsTarget getNonaryChild() {
        return new GraphicsTarget(PointerCalls.getNonaryChild(mappings.get().pointer, this.getValue()));
    }

    public boolean isActive() {
        return PointerCalls.isActive(mappings.get().pointer, value);
    }

    public GraphicsTarget getDenaryChild() {
        return new GraphicsTarget(PointerCalls.getDenaryChild(mappings.get().pointer, this.getValue()));
    }

    public void setMode(int mode) {
        if (Version.getCached() >= 35)
            return;
        if (TeamEsp.debugFlag)
            PointerCalls.setMode(mappings.get().pointer, value, mode);
        else
            PointerCalls.setModeFlag(mappings.get().pointer, value, true);
    }

    public GraphicsTarget getUndenaryChild() {
        return new GraphicsTarget(PointerCalls.getUndenaryChild(mappings.get().pointer, this.getValue()));
    }

    public void setSlot(int slot) {
        if (Version.getCached() >= 35) {
            ListProxy entry = ListProxy.getAll()[slot];
            PointerCalls.setSlotEntry(mappings.get().pointer, value, entry.getValue());
            return;
        }
        PointerCalls.setSlot(mappings.get().pointer, value, slot);
    }

    public void attach(GraphicsTarget target, int index) {
        if (Version.getCached() >= 35) {
            LayoutProxy2 proxy = LayoutFactoryProxy.create(index, -1);
            PointerCalls.setKeyInput(mappings.get().pointer, value, target, proxy);
            return;
        }
        PointerCalls.setKeyCode(mappings.get().pointer, value, target, index);
    }

    public float getWeight() {
        return PointerCalls.getWeight(mappings.get().pointer, value);
    }

}
