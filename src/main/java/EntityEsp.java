import org.lwjgl.opengl.GL11;

public class EntityEsp extends Module2
{

	public BooleanSetting drawOutline = BooleanSetting.createParsed(this,
			Strings.text(4633),
			true, 
			Strings.text(4634));
	
	public EntityEsp()
	{
		super(Strings.text(4631), 11534100, Category.LIGHT_BLUE, Strings.text(4632));
	
		addSettings(drawOutline);
		
	}

	@Override
	public void onRender(EventRender event)
	{

		CameraInterpolator renderManager = Minecraft.getCameraInterpolator();
		double renderPosX = renderManager.getInterpolatedX();
		double renderPosY = renderManager.getInterpolatedY();
		double renderPosZ = renderManager.getInterpolatedZ();

		GL11.glIsEnabled(GL11.GL_BLEND);		
		double sphereSize = 4;
		double range = 8;
		
		
		
		for (Object o : Minecraft.getWorld().getEntries())
		{
			if (!EntityFlag.ITEM_ENTITY.isAssignableFrom(o.getClass()))
				continue;
				
			InventoryEntityProxy entityItem = new InventoryEntityProxy(o);
			GlState.billboardRotate();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			float partialTicks = event.getPartialTicks();
			double x = entityItem.getPrevX() + (entityItem.getX() - entityItem.getPrevX()) * partialTicks;
			double y = entityItem.getPrevY() + (entityItem.getY() - entityItem.getPrevY()) * partialTicks;
			double z = entityItem.getPrevZ() + (entityItem.getZ() - entityItem.getPrevZ()) * partialTicks;

			double distance = Minecraft.getPlayer().distanceTo(x, y, z);

			GL11.glTranslated(x - renderPosX, y - renderPosY, z - renderPosZ);

			float temp = (entityItem.getFreeSlots() % 5 - partialTicks + 1F) / 5F;
			
			
			int factor = Math.max(Math.min(
					(int)(255 * ((entityItem.getFreeSlots() / 5 % 2 == 0) ? 1 : (temp * temp))),
					255),0);

			if (drawOutline.getValue7())
			{
				Mouse.setColor(255, 255, 0, (int)(factor * 0.75F));
      			SphereRenderer sphereRenderer = new SphereRenderer();
      			// GLU_LINE
      			sphereRenderer.setDrawStyle(100011);
      			sphereRenderer.drawSphere((float)sphereSize, 24, 24);
			}

			
		      Mouse.setColor(255, 0, 0, (int)(factor * 0.4F));
		      SphereRenderer sphereRenderer = new SphereRenderer();
		      // GLU_FILL
		      sphereRenderer.setDrawStyle(100012);
		      // GLU_INSIDE when the player is within range, else GLU_OUTSIDE
		      sphereRenderer.setNormals(distance < range? 100021:100020);
		      sphereRenderer.drawSphere((float) range, 32, 32);
			
		      GL11.glEnable(GL11.GL_TEXTURE_2D);
		      GL11.glDisable(GL11.GL_BLEND);
		      GL11.glPopMatrix();
		}
		GL11.glEnable(GL11.GL_BLEND);
		
	}
}
