/**
 * A Backdrop held by a Container that reports zero width and is hidden whenever the client is in
 * offline mode.
 */
class ContainerBackdrop extends Backdrop {

    final Container owner;

    @Override
    public double getWidth() {
        return 0.0;
    }

    ContainerBackdrop(Container container, String text, double fontSize) {
        super(text, fontSize);
        this.owner = container;
    }

    @Override
    public boolean isVisible() {
        return super.isVisible() && !Client.offlineMode;
    }
}
