import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class BowTrajectoryModule extends Module2
{
	private final BooleanSetting trajectoryToggle;
	private final ColorSetting redColor;
	private final ColorSetting blueColor;
	private final ColorSetting whiteColor;
	private final CameraInterpolator playerPos;
	private boolean wasDrawn;

	public BowTrajectoryModule()
	{
		super(Strings.text(2607), -16535661, Category.LIGHT_BLUE, Strings.text(2608));
		trajectoryToggle = BooleanSetting.createParsed(this, Strings.text(2609), false, Strings.text(2610));
		redColor = ColorSetting.fromColor(this, Strings.text(2611), new Color(255, 0, 0, 255));
		blueColor = ColorSetting.fromColor(this, Strings.text(2612), new Color(0, 0, 255, 255));
		whiteColor = ColorSetting.fromColor(this, Strings.text(2613), new Color(255, 255, 255));

		addSettings(whiteColor, redColor, blueColor, trajectoryToggle);
		playerPos = Minecraft.getCameraInterpolator();
	}

	public boolean isMaterialInBox(BoundingBox par1AxisAlignedBB, EntityTypeHandle par2Material)
	{
		int minBorderX = MathUtil.floor(par1AxisAlignedBB.getMinX());
		int maxBorderX = MathUtil.floor(par1AxisAlignedBB.getMaxX() + 1.0D);
		int minBorderY = MathUtil.floor(par1AxisAlignedBB.getMinY());
		int maxBorderY = MathUtil.floor(par1AxisAlignedBB.getMaxY() + 1.0D);
		int minBorderZ = MathUtil.floor(par1AxisAlignedBB.getMinZ());
		int maxBorderZ = MathUtil.floor(par1AxisAlignedBB.getMaxZ() + 1.0D);

		if (!Minecraft.getWorld().intersects(minBorderX, minBorderY, minBorderZ, maxBorderX, maxBorderY, maxBorderZ))
		{
			return false;
		}
		
		boolean found = false;
		Vec32.of(0.0D, 0.0D, 0.0D);

		for (int currX = minBorderX; currX < maxBorderX; ++currX)
		{
			for (int currY = minBorderY; currY < maxBorderY; ++currY)
			{
				for (int currZ = minBorderZ; currZ < maxBorderZ; ++currZ)
				{
					BlockId block = Minecraft.getWorld().getVoxel(currX, currY, currZ);
					
					if (block.isPresent() && block.getBlock() == par2Material)
					{
						double blockTop = currY + 1 - BlockHeight.getHeight(Minecraft.getWorld().getAxis(currX, currY, currZ));				

						if (maxBorderY >= blockTop)
						{
							found = true;
						}
					}
				}
			}
		}	
	    return found;
	}

	public void renderCrosshair()
	{
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(-0.25D, 0.0D, 0.0D);
		GL11.glVertex3d(0.0D, 0.0D, 0.0D);
		GL11.glVertex3d(0.0D, 0.0D, -0.25D);
		GL11.glVertex3d(0.0D, 0.0D, 0.0D);
		GL11.glVertex3d(0.25D, 0.0D, 0.0D);
		GL11.glVertex3d(0.0D, 0.0D, 0.0D);
		GL11.glVertex3d(0.0D, 0.0D, 0.25D);
		GL11.glVertex3d(0.0D, 0.0D, 0.0D);
		GL11.glEnd();
	}

	@Override
	public void onRender(EventRender event)
	{
		int bowHeld = 0;

		LabelAccessor player = Minecraft.getPlayer();
		double EyeHeight = 0;
		if (VersionInfo2.getCached() >= 35)
			EyeHeight = -1.6D;
		if(player.getHeldItem().isPresent())
		{
			ItemType item = player.getHeldItem().getItemType();
			if (item.hasFlag(EntityFlag.BOW)
					|| item.hasFlag(EntityFlag.CROSSBOW)
					|| item.hasFlag(EntityFlag.TRIDENT)
					|| item.hasFlag(EntityFlag.POTION))
			{
				if (item.hasFlag(EntityFlag.BOW))
					bowHeld = 1;

				double posX = playerPos.getInterpolatedX() - MathUtil.cos(player.getYaw() / 180.0F * (float) Math.PI) * 0.16F;
				double posY = playerPos.getInterpolatedY() + player.getEyeHeight() - 0.10000000149011612D;
				double posZ = playerPos.getInterpolatedZ() - MathUtil.sin(player.getYaw() / 180.0F * (float) Math.PI) * 0.16F;
				double motionX = -MathUtil.sin(player.getYaw() / 180.0F * (float) Math.PI) * MathUtil.cos(player.getRotationPitch() / 180.0F * (float) Math.PI) * 1.0d;
				double motionY = -MathUtil.sin(player.getRotationPitch() / 180.0F * (float) Math.PI);
				double motionZ = MathUtil.cos(player.getYaw() / 180.0F * (float) Math.PI) * MathUtil.cos(player.getRotationPitch() / 180.0F * (float) Math.PI) * 1.0d;
				int usingItem = 0;
				int useCount = 40;

				if (trajectoryToggle.getValue7() || player.getItemUseCount() > 0)
				{
					if (player.getItemUseCount() > 0)
					{
						useCount = player.getItemUseCount();
						usingItem = 1;
					}

					// charge from the ticks the item has been held in use
					float power = (72000 - useCount) / 20.0F;
					power = (power * power + power * 2.0F) / 3.0F;

					if (power < 0.1D)
					{
						return;
					}

					if (power > 1.0F)
					{
						power = 1.0F;
					}
					Mouse.begin();
					GlState.billboardRotate();

					Minecraft.getThePlayer().disableLightmap(0.0D);
					GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
					GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
					GL11.glIsEnabled(GL11.GL_BLEND);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					GL11.glEnable(GL11.GL_LINE_SMOOTH);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					float motionLength = (float) MathUtil.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
					motionX /= motionLength;
					motionY /= motionLength;
					motionZ /= motionLength;
					motionX *= power * 2.0F * 1.5D;
					motionY *= power * 2.0F * 1.5D;
					motionZ *= power * 2.0F * 1.5D;
					GL11.glLineWidth(1.5F);
					GL11.glBegin(GL11.GL_LINE_STRIP);
					boolean hitEntity = false;
					boolean hitSomething = false;
					BlockState hitResult = new BlockState(null);
					float boxSize = 0.3f;

					if (wasDrawn)
						Mouse.setColor(redColor.getTargetColor());
					else
						Mouse.setColor(whiteColor.getTargetColor());

					wasDrawn = false;

					// step the projectile path until a step hits a block or an entity
					for (int step = 0; step <= 100; ++step)
					{
						Vec32 start = Vec32.of(posX, posY, posZ);
						Vec32 end = Vec32.of(posX + motionX, posY + motionY,
								posZ + motionZ);
						BlockState rayHit = Minecraft.getWorld().getShape(start, end, false, true,
								false, Minecraft.getPlayer());

						start = Vec32.of(posX, posY, posZ);
						end = Vec32.of(posX + motionX, posY + motionY,
								posZ + motionZ);

						if (VersionInfo2.getCached() >= 35)
						{
							if (rayHit.isPresent() && !rayHit.getShape().equals(Shape.empty()))
							{
								hitSomething = true;
								hitResult = rayHit;
							}
						}
						else
						{
							if (rayHit.isPresent())
							{
								hitSomething = true;
								hitResult = rayHit;
							}
						}

						List entities = getCollidingEntities(BoundingBox.of(posX - boxSize, posY - boxSize, posZ - boxSize, posX + boxSize, posY + boxSize, posZ + boxSize)
								.expandTowards(motionX, motionY, motionZ).inflate(1.0D, 1.0D, 1.0D));

						for (int index = 0; index < entities.size(); ++index)
						{
							
							EntityProxy entity = new EntityProxy(entities.get(index));

							if (entity.isOnFire() && entity != player)
							{
								float entityExpand = 0.3F;
								
								BlockState entityHit = entity.getDeltaMovement()
										.inflate(entityExpand, entityExpand, entityExpand)
										.clip(start, end);

								if (entityHit.isPresent())
								{
									hitEntity = true;
									hitSomething = true;
									hitResult = entityHit;
								}
							}
						}
						
						wasDrawn = true;
						
						posX += motionX;
						posY += motionY;
						posZ += motionZ;
						float friction = 0.99F;
						motionX *= friction;
						motionY *= friction;
						motionZ *= friction;
						motionY -= 0.05D;
						GL11.glVertex3d(posX - playerPos.getInterpolatedX(), posY
								- playerPos.getInterpolatedY() + EyeHeight, posZ
										- playerPos.getInterpolatedZ());

						if (hitSomething)
						{
							break;
						}
					}

					GL11.glEnd();

					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glTranslated(posX - playerPos.getInterpolatedX(), posY
							- playerPos.getInterpolatedY() + EyeHeight, posZ
									- playerPos.getInterpolatedZ());

					if (hitResult.isPresent() || (VersionInfo2.getCached() >= 35 && hitResult.getShape().equals(Shape.empty())))
					{			
						 switch (hitResult.getFacing())
						 {
						 case 0:
							
							 break;
						 case 1:
							
							 break;
						 case 2:
							  GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);
							
							 break;
						 case 3:
							 GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);
							
							 break;
						 case 4:
							GL11.glRotatef(90, 0.0F, 0.0F, 1.0F);
							 break;  					
						 case 5:
							GL11.glRotatef(90, 0.0F, 0.0F, 1.0F);							
							 break;					
						 default:
							 
						}

						Mouse.setColor(blueColor.getTargetColor());
					}
					renderCrosshair();
					GL11.glDisable(GL11.GL_LINE_SMOOTH);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_TEXTURE_2D);
					GL11.glDisable(GL11.GL_BLEND);

					Minecraft.getThePlayer().restoreLightmap(0.0D);
					Mouse.end();
					GL11.glPopMatrix();
				}
			}
		}
	}

	public List getCollidingEntities(BoundingBox aab)
	{
		ArrayList<Object> entities = new ArrayList();
		int minChunkX = MathUtil.floor((aab.getMinX() - 2.0D) / 16.0D);
		int maxChunkX = MathUtil.floor((aab.getMaxX() + 2.0D) / 16.0D);
		int minChunkZ = MathUtil.floor((aab.getMinZ() - 2.0D) / 16.0D);
		int maxChunkZ = MathUtil.floor((aab.getMaxZ() + 2.0D) / 16.0D);

		ShapeAccessor world = Minecraft.getWorld();

		for (int chunkX = minChunkX; chunkX <= maxChunkX; ++chunkX)
		{
			for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; ++chunkZ)
			{
				if (world.getHandle().hasChunk(chunkX, chunkZ))
				{
					world.getChunk(chunkX, chunkZ).collectEntities(Minecraft.getPlayer(), aab, entities, null);
				}
			}
		}

		return entities;
	}
}
