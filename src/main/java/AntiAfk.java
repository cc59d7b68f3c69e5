import java.util.Random;

public class AntiAfk extends Module2 {

	private final SliderSetting2 delaySeconds;
	private final Timer2 itemTimer;
	private final SliderSetting2 yawRange;
	private final SliderSetting2 pitchRange;
	private final Timer2 afkTimer;
	private final Random random;
	private GraphicsTarget currentItem;
	private final GraphicsTarget[] itemSlots;
	private final BooleanSetting switchToggle;
	private boolean sentAfkPacket;

	public AntiAfk() {
		super(Strings.text(5436), 9782004, Category.GOLD);
		afkTimer = new Timer2();
		itemTimer = new Timer2();
		switchTimer = new Timer2();
		random = new Random();
		delaySeconds = SliderSetting2.createSliderWithText(this, Strings.text(5437), Strings.text(5438), "", 1f, 30f,
				200, Strings.text(5439));
		switchToggle = BooleanSetting
		.create(this, Strings.text(5440), true);
		yawRange = SliderSetting2.createSliderWithText(this, Strings.text(5441), Strings.text(5442),
				"", 1, 60, 360, Strings.text(5443));
		pitchRange = SliderSetting2.createSliderWithText(this, Strings.text(5444), Strings.text(5445),
				"", 1, 60, 360, Strings.text(5446));
		sentAfkPacket = false;

		PointerProxy pointers = Minecraft.getPointerProxy();
		itemSlots = new GraphicsTarget[] { pointers.getSenaryChild(), pointers.getSeptenaryChild(),
				pointers.getUndenaryChild(), pointers.getQuaternaryChild() };

		switchToggle.addChildren(yawRange, pitchRange);

		addSettings(delaySeconds, switchToggle, yawRange, pitchRange);
	}
	
	private final Timer2 switchTimer;
	@Override
	public void onTick(ModeEntity modeEntity) {
		if(Minecraft.getPlayer().isEmpty())
			return;

		
		LabelAccessor player = Minecraft.getPlayer();
		if (Minecraft.getInventory().hasFlag(EntityFlag.IN_CONTAINER))
			return ;

		if (currentItem == null) 
		{

			if (player.getWeight() != 0
					|| player.getSpeed() != 0.0F
					|| player.getXMotion() != 0
					|| player.getZMotion() != 0)
			{
				itemTimer.postpone(3000);
				return ;
			}

			if (switchToggle.getValue7() && !sentAfkPacket
					&& Minecraft.getInventory().isEmpty()
					&& afkTimer.hasElapsed(delaySeconds.getValue6().longValue() * 1000L
							+ random.nextInt(4000))) 
			{
				sentAfkPacket = true;
				clickSlot(0, false);
				afkTimer.reset();
			}

			if (itemTimer.hasElapsed(delaySeconds.getValue6().longValue() * 1000L
					+ random.nextInt(4000))) {
				currentItem = itemSlots[random.nextInt(itemSlots.length)];

				Interaction.setActive(currentItem, true);

				switchTimer.reset();
			}
		} else if (switchTimer.hasElapsed(random.nextInt(50))) 
		{
			Interaction.setActive(currentItem, false);

			currentItem = null;

			itemTimer.reset();
		}
	}


	@Override
	public void onUpdate() {
		double yaw = random.nextDouble() * yawRange.getValue6();
		double pitch = random.nextDouble() * pitchRange.getValue6();

		if (random.nextDouble() > 0.6D)
			yaw = -yaw;
		if (random.nextDouble() > 0.5D) {
			pitch = -pitch;
		}

		float newYaw = (float) (Minecraft.getPlayer().getYaw() + yaw) % 360.0F;
		float newPitch = (float) (Minecraft.getPlayer().getRotationPitch() + pitch) % 90.0F;

		RotationController controller = new RotationController(newYaw, newPitch);

		controller.setDuration((int) (random.nextDouble()*10));

		MarkerLayer.INSTANCE.setController(controller);

		if (controller.isComplete(5000L)) {
		}

		MarkerLayer.INSTANCE.setController(null);

		sentAfkPacket = false;
	}


}
