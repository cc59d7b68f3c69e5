/*
 * Draws one of two views, chosen by the radar mode setting. The radar view is a square map with a
 * dot per world entity except the player; positions are interpolated between ticks, rotated by the
 * player's yaw and scaled. The list view shows nearby player-class entities within range, sorted
 * with DistanceComparator4, with their names and coloured distances, capped by a maximum entry
 * count and followed by a row with the hidden count. Both views read all their options from
 * Player.getInstance().
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class RadarModule extends Widget2
{
	private SettingsPanel3 radarContext;
	
	@Override
	public void render()
	{
		renderRadar(false);
	}


	@Override
	public double getDefaultHeight()
	{
		return 0.0D;
	}

	@Override
	public void onClose() {}


	@Override
	public double getDefaultWidth()
	{
		return 0.0D;
	}


	@Override
	public void onClick(ItemSlot2 slot)
	{
	}


	static void clinitProxy() {}


	@Override
	public void renderOverlay()
	{
		renderRadar(true);
	}


	@Override
	public void update()
	{
	}


public RadarModule(SettingsPanel3 context) {
		radarContext = context;
}


	private void renderRadar(boolean overlay)
	{
	FontRenderer2 font = Client.instance.getFontManager().getFontRenderer(1.0D);
	
	double x = getX();
	// The drawing origin is raised by the height of the context panel's title bar.
	double y = (float)((float)getY() - radarContext.getTitleBar().getHeight());
	LabelAccessor player = MinecraftAccessor.getPlayer();
	ShapeAccessor world = MinecraftAccessor.getWorld();

	// Nothing is drawn until both a world and a player are present.
	if ((world.isNull()) || (player.isNull())) {
		return;
	}

	List entities = world.getChildren();
	
	Player settings = Player.getInstance();
	if (settings.mode.getMode() == settings.radarMode)
	{
		GL11.glIsEnabled(GL11.GL_BLEND);

		double size = settings.size.getNumber().doubleValue();
		double halfSize = size / 2.0D;
		double scale = settings.scale.getNumber().doubleValue();
		double dotSize = settings.dotSize.getNumber().doubleValue();
		boolean circular = settings.shape.getMode() == settings.circleShape;
		if (settings.background.getState().booleanValue())
		{
			ShapeRenderer.drawShadowedRoundRect(x, y, size, size, new Color(-1877995504, true), false, 3.0F, 1.0F);
		}

		if (settings.crosshair.getState().booleanValue())
		{
			// These shifts persist: the top bar, glow and every dot below are drawn 0.5 further up
			// and to the left.
			x -= 0.5D;
			y -= 0.5D;
			// Two 1-px lines through the centre, one vertical and one horizontal, each inset 0.5
			// from the edges.
			DrawUtil.fillRect(x + size / 2.0D - 0.5D, y + 0.5D, x + size / 2.0D + 0.5D, y + size - 0.5D, new Color(-10132123, true));
			DrawUtil.fillRect(x + 0.5D, y + size / 2.0D - 0.5D, x + size - 0.5D, y + size / 2.0D + 0.5D, new Color(-10132123, true));
		}

		if (settings.background.getState().booleanValue())
		{
			if (Client.instance.getTargetManager().accentColor.isRainbow())
			{
				// The rainbow top bar has a cap in the accent colour on the left, 1-px columns in
				// between, and a cap in the last column's colour on the right.
				ShapeRenderer.drawShadowedRoundRect(x + 1.0D, y + 0.5D, 2.0D, 1.5D, Client.instance.getTargetManager().accentColor.getColor(), false, 1.0F, 1.0F);
				Color baseColor = Client.instance.getTargetManager().accentColor.getColor();
				float[] hsb = new float[3];
				Color.RGBtoHSB(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), hsb);
				float hue = hsb[0];
				Color barColor = baseColor;

				// rainbow bar along the top edge
				for (float offset = 2.0F; offset < size - 2.0D; offset += 1.0F)
				{
					// Hue rises by 0.005 per column; with size 100 the columns run at offsets 2 to
					// 97, so 96 columns shift the hue by 0.48.
					barColor = ColorUtil.hsbColor(hue, 0.9F, 1.0F);
					hue = (float)(hue + 0.005D);
					ShapeRenderer.drawRectDouble(x + offset, y + 0.1D, 1.0D, 1.75D, barColor);
				}
				ShapeRenderer.drawShadowedRoundRect(x + size - 3.0D, y + 0.5D, 2.0D, 1.5D, barColor, false, 1.0F, 1.0F);
			}
			else
			{
				ShapeRenderer.drawShadowedRoundRect(x + 1.0D, y + 0.5D, size - 2.0D, 1.5D, Client.instance.getTargetManager().accentColor.getColor(), false, 1.0F, 1.0F);
			}
			ColorRgb glowColor = new ColorRgb(Colors.shadow);
			glowColor.setAlpha(100);
			ShapeRenderer.drawGlowRoundRect(x, y, size, size, glowColor, 3.0F, 1.0F, 1.0F);
		}
		for(Object entry : entities)
		{
			// The player's own entity is skipped by identity.
			if (entry == player.getHandle())
			{
				continue;
			}
			Entity2 target = new Entity2(entry);

			// Positions are interpolated between the last tick and the current one, e.g. last 10,
			// current 12 and factor 0.25 give 10.5.
			double playerX = player.getLastTickX() + (player.getPosX() - player.getLastTickX()) * MinecraftAccessor.getTimer().getDepth();
			double playerZ = player.getLastTickZ() + (player.getPosZ() - player.getLastTickZ()) * MinecraftAccessor.getTimer().getDepth();
			double targetX = target.getLastTickX() + (target.getPosX() - target.getLastTickX()) * MinecraftAccessor.getTimer().getDepth();
			double targetZ = target.getLastTickZ() + (target.getPosZ() - target.getLastTickZ()) * MinecraftAccessor.getTimer().getDepth();
			double deltaX = targetX - playerX;
			double deltaZ = targetZ - playerZ;
			double dotX = x + halfSize;
			double dotY = y + halfSize;
			// Yaw is in degrees; the constant is pi/180.
			float cos = (float)Math.cos(player.getYaw() * 0.017453292519943295D);
			float sin = (float)Math.sin(player.getYaw() * 0.017453292519943295D);
			// Rotates the offset into the player's facing and scales it. With yaw 0 this is just
			// -dx and -dz, so a target 5 blocks along +Z at scale 2 lands 10 px above the centre.
			double rotatedX = -(deltaX * cos + deltaZ * sin) * scale;
			double rotatedY = -(deltaZ * cos - deltaX * sin) * scale;

			// With clamping on, the whole dot stays inside the square: size 100 and dot size 4
			// allow ±48 from the centre.
			dotX += (!settings.clampDots.getState().booleanValue() ? rotatedX : 
				MathUtil.clamp(rotatedX, -halfSize + dotSize / 2.0D, halfSize - dotSize / 2.0D));
			dotY += (!settings.clampDots.getState().booleanValue() ? rotatedY : 
				MathUtil.clamp(rotatedY, -halfSize + dotSize / 2.0D, halfSize - dotSize / 2.0D));
			// Whatever the clamp setting, a dot is never placed above y + 4.
			double entityColor = Math.max(dotY, y + 4);
			dotY = entityColor;
			Color dotColor = Color.WHITE;

			// The colour is chosen in order: colour mode first, then friend highlighting, then
			// enemy highlighting, so an entity that is both ends up in the enemy colour.
			if (settings.colorMode.getMode() == settings.staticColorMode)
			{
				dotColor = settings.staticColor.getColor();
			}
			else if (settings.colorMode.getMode() == settings.teamColorMode)
			{
				dotColor = Client.instance.getTargetManager().getEntityColor(target, true);
			}
			else if (settings.colorMode.getMode() == settings.teamCheckMode)
			{
				dotColor = Client.instance.getTargetManager().isTeammate(target) ? settings.teamColor.getColor() : settings.enemyColor.getColor();
			}

			if ((Client.instance.getFriendManager().isFriend(target.getName())) && (Client.instance.getFriendManager().highlightFriends.getState().booleanValue()))
			{
				dotColor = Client.instance.getFriendManager().friendColor.getColor();
			}
			if ((Client.instance.getEnemyManager().isEnemy(target.getName())) && (Client.instance.getEnemyManager().highlightEnemies.getState().booleanValue()))
			{
				dotColor = Client.instance.getEnemyManager().enemyColor.getColor();
			}

			// The outlined style draws a square with a 0.5 border; otherwise a filled circle with
			// a dark ring.
			if (settings.dotStyle.getMode() == settings.outlinedDotStyle)
			{
				DrawUtil.drawBorderedRect(dotX - dotSize / 2.0D, dotY - dotSize / 2.0D, dotX + dotSize / 2.0D, dotY + dotSize / 2.0D, 0.5D, dotColor, new Color(1342177280, true));
			}
			else
			{
				double halfDot = dotSize / 2.0D;
				ShapeRenderer.drawCircle(dotX - halfDot, dotY - halfDot, dotSize, 0.5D, dotColor);
				ShapeRenderer.drawRing((float) (dotX - halfDot), (float) (dotY - halfDot), (float) dotSize, 1.0F, 0.75F, new Color(-16777216, true));
			}
			
		}
		// Leaves GL_BLEND enabled after the radar is drawn.
		if (!GL11.glIsEnabled(GL11.GL_BLEND))
		{
			GL11.glEnable(GL11.GL_BLEND);
		}
		
	}
	else
	{
		List<Entity2> nearby = new ArrayList<>();
		List<Object> seen = new ArrayList<>();
		int range = settings.range.getNumber().intValue();

		for (Object entry : entities)
		{
			// Only player-class entities other than the player are listed; seen keeps an entry
			// that appears twice in the world list from being added twice, comparing by equals.
			if ((EntityFlag.playerClass.isAssignableFrom(entry.getClass())) && (entry != player.getHandle()) && (!seen.contains(entry)))
			{
				Entity2 target = new Entity2(entry);
				if ((player.getDistanceTo(target) <= range) && 
					(!Client.instance.getTargetManager().isIgnored(target)))
				{
					nearby.add(target);
					seen.add(entry);
				}
			}
		}

		if (nearby.isEmpty())
		{
			return;
		}

		nearby.sort(new DistanceComparator4(this, player));

		int maxEntries = settings.maxEntries.getNumber().intValue();
		int hidden = 0;
		// A maximum of 0 means no limit. Otherwise, with 12 nearby and a maximum of 5, five rows
		// are shown and hidden is 7.
		if (settings.maxEntries.getNumber().doubleValue() != 0.0D)
		{
			if (nearby.size() > maxEntries)
			{
				hidden = nearby.size() - maxEntries;
				nearby = nearby.subList(0, maxEntries);
			}
		}
		int offset = 0;

		for (Entity2 target : nearby)
		{
			int distance = (int)player.getDistanceTo(target);
			// The distance is truncated to whole blocks, and the colour code is picked by the
			// thresholds above 100, above 50, or otherwise.
			String colorCode = distance > 100 ? Strings.lookup(5232) : distance > 50 ? Strings.lookup(5233) : Strings.lookup(5234);
			
			// § starts a Minecraft formatting code, so 73 blocks becomes § plus the chosen code
			// plus "73m".
			String label = String.format("§%s%dm", new Object[] { colorCode, Integer.valueOf(distance) });

			if (settings.background.getState().booleanValue())
			{
				// Each row is 10 tall, with a lighter 0.5-high strip along its bottom.
				DrawUtil.fillRect(x, y + offset, x + getWidth(), y + offset + 10.0D, new Color(20, 20, 20, 180));
				DrawUtil.fillRect(x, y + offset + 9.5D, x + getWidth(), y + offset + 10.0D, new Color(25, 25, 25, 65));
			}

			// -1 is opaque white. Friend is checked before enemy here, so a friend who is also an
			// enemy keeps the friend colour, unlike the radar view.
			int nameColor = -1;
			if (Client.instance.getFriendManager().isFriendEntity(target))
			{
				nameColor = Client.instance.getFriendManager().friendColor.getRgb().intValue();
			}
			else if (Client.instance.getEnemyManager().isEnemyEntity(target))
			{
				nameColor = Client.instance.getEnemyManager().enemyColor.getRgb().intValue();
			}
			font.drawString(target.getName(), x + 1.0D, y + 2.0D + offset, nameColor);
			// The distance is right-aligned 1 px inside the right edge.
			font.drawString(label, x + getWidth() - font.getStringWidth(label) - 1.0D, y + 2.0D + offset, -1);
			offset += 10;
		}

		if (settings.background.getState().booleanValue())
		{
			DrawUtil.fillRect(x, y + offset, x + getWidth(), y + offset + 10.0D, new Color(20, 20, 20, 180));
			DrawUtil.fillRect(x, y + offset + 9.5D, x + getWidth(), y + offset + 10.0D, new Color(25, 25, 25, 65));
		}

		// The footer row is always drawn, even when hidden is 0.
		font.drawString(hidden + Strings.lookup(5235), x + 1.0D, y + 2.0D + offset, -1);
		
	}
	}
}
