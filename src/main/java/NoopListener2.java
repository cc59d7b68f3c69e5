class NoopListener2 implements Callback {
    final SkillTreeView owner;

    /**
     * Ignores every color scheme change; the owner reference is only stored.
     */
    @Override
    public void handle(ColorScheme scheme) {

    }

    NoopListener2(SkillTreeView owner) {
        this.owner = owner;
    }
}
