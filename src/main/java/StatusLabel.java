class StatusLabel extends TextLabel {

    final BaseComponent owner;

    @Override
    public String getDisplayText() {
        // Strings are loaded before any lookup, each time the text is read.
        Strings.load();
        if (this.owner instanceof ServerPanel) {
            ServerPanel lbu = (ServerPanel) this.owner;
            // A pinned module takes priority, then a switched-on module with no settings, then the
            // hover text; otherwise the label's own text is shown.
            if (lbu.getServer() != null && lbu.getServer().isPinned()) {
                return Strings.get(5246);
            }

            if (lbu.getServer() != null && lbu.getServer().isEnabled() && lbu.getServer().getSettings().isEmpty()) {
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
