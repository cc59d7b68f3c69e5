/**
 * Listener that stores a panel and a module but ignores every event, since onEvent has an empty
 * body.
 */
class ModuleCallback implements Listener2 {
    final Module2 module;
    final ServerPanel owner;
    
    @Override
    public void onEvent(final int state, final int source, final int code) {
    }
    
    ModuleCallback(final ServerPanel owner, final Module2 module) {
        this.owner = owner;
        this.module = module;
    }
}
