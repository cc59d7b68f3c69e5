public class EntityEvent extends Action2{

	private final ItemStack entity;

	public EntityEvent(ItemStack itemStack) {
		entity = itemStack;
	}

	/**
	 * Returns the {@link ItemStack}
	 */
	public ItemStack getEntity() {
		// Returns the same stack passed in, not a copy.
		return entity;
	}

	@Override
	public boolean fire() {
		for (Module2 module : (java.util.Collection<Module2>) Client.instance.getModuleManager().getModules()) {
			if (module.isEnabled()) {
				module.onWorldChange(this);
			}
		}
		return super.fire();
	}

}
