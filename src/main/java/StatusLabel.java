class StatusLabel extends TextLabel {

    final BaseComponent owner;

    @Override
    public String getDisplayText() {
        // Strings are loaded before any lookup, each time the text is read.
        Strings.load();
        if (this.owner instanceof ServerPanel) {
            ServerPanel lbu = (ServerPanel) this.owner;
            // Always-active servers take priority, then an online server with no players, then the
            // hover text; otherwise the label's own text is shown.
            if (lbu.getServer() != null && lbu.getServer().isAlwaysActive()) {
                return Strings.get(5246);
            }

            if (lbu.getServer() != null && lbu.getServer().isOnline() && lbu.getServer().getPlayerList().getEntries().isEmpty()) {
                return Strings.get(5247);
            }
        }

        if (this.owner.isHovered()) {
            return Strings.get(5248);
        } else {
            return super.getDisplayText();
        }
    }

    StatusLabel(BaseComponent ys, String s, int i, double d) {
        super(s, i, d);
        this.owner = ys;
    }
}
