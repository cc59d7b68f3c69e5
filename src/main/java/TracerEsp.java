import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TracerEsp extends Module2 {

    private final Map lines;
    private final BooleanSetting ignoreInvisible;
    private final BooleanSetting useMobRange;
    private final BooleanSetting useOcclusion;
    private final BooleanSetting showPlayers;
    private final ColorSetting animalColor;
    private final BooleanSetting useAnimalRange;
    private final BooleanSetting onlyVisible = BooleanSetting.create(this,
            Strings.get(5079), false);
    private final BooleanSetting showMobs;
    private final SliderSetting mobRange;
    private final BooleanSetting gradientByDistance;
    private final ColorSetting playerColor;
    private final ColorSetting mobColor;
    private List<Entity> entities; // tracking order of hashmap keys for coloring gradient
    private final BooleanSetting useRange;
    private double medianDistance;
    private final BooleanSetting highlightClosest;
    private final SliderSetting animalRange;
    private final SliderSetting playerRange;
    private final BooleanSetting showAnimals;

    private void highlightClosest() {
        if(!highlightClosest.getValue()) {
            return;
        }

        List<Entity> close = new ArrayList<>();

        LabelAccessor localPlayer = Minecraft.getPlayer();

        for(Entity entity : entities) {
            if((!entity.isVisibleTo(localPlayer))) {
                continue;
            }
            if(DistanceCalc.distance(entity, localPlayer) < 5) {
                close.add(entity);
            }
        }

        if(close.isEmpty()) {
            return;
        }

        for(Entity entity : entities) {
            ColorStyle line = (ColorStyle) lines.get(entity);
            if(close.contains(entity)) {
                line.setScale(3);
                line.setHighlighted(true);
            } else {
                line.setScale(0.75);
            }
        }
    }

    private void updateMedianDistance() {
        LabelAccessor localPlayer = Minecraft.getPlayer();
        Collections.sort(entities, new ByKeyComparator(this, localPlayer));
        List<Double> distances = new ArrayList<>();
        Iterator<Map.Entry<Entity, ColorStyle>> i = this.lines.entrySet().iterator();
        while(i.hasNext()) {
            Map.Entry<Entity, ColorStyle> pairs = i.next();
            Entity entity = pairs.getKey();
            distances.add((double) localPlayer.getDistanceTo(entity));
        }
        Collections.sort(distances);
        medianDistance = distances.get(distances.size() / 2);
    }

    public TracerEsp() {
        super(Strings.get(5078), -12274966, Category.LIGHT_BLUE);
        this.useOcclusion = BooleanSetting.create(this, Strings.get(5080), false);
        this.showPlayers = BooleanSetting.create(this, Strings.get(5081), true);
        this.showAnimals = BooleanSetting.create(this, Strings.get(5082), false);
        this.showMobs = BooleanSetting.create(this, Strings.get(5083), false);
        this.useRange = BooleanSetting.create(this, Strings.get(5084), false);
        this.useAnimalRange = BooleanSetting.create(this, Strings.get(5085), false);
        this.useMobRange = BooleanSetting.create(this, Strings.get(5086), false);
        this.ignoreInvisible = BooleanSetting.create(this, Strings.get(5087), false);
        this.gradientByDistance = BooleanSetting.create(this, Strings.get(5088), false);
        this.highlightClosest = BooleanSetting.createParsed(this, Strings.get(5089), false, Strings.get(5090));
        this.playerRange = SliderSetting.createSliderWithUnit(this, Strings.get(5091), Strings.get(5092), "", 0, 0,
                32, 256);
        this.animalRange = SliderSetting.createSliderWithUnit(this, Strings.get(5093), Strings.get(5094), "", 0, 0,
                32, 256);
        this.mobRange = SliderSetting.createSliderWithUnit(this, Strings.get(5095), Strings.get(5096), "", 0, 0, 32,
                256);
        this.playerColor = ColorSetting.fromColor(this, Strings.get(5097),
                new Color(0, 150, 255, 255));
        this.animalColor = ColorSetting.fromColor(this, Strings.get(5098),
                new Color(255, 154, 0));
        this.mobColor = ColorSetting.fromColor(this, Strings.get(5099),
                new Color(255, 255, 255));
        this.lines = new HashMap();

        // subsettings
        this.showPlayers.addChildren(onlyVisible, useRange, playerColor);
        this.showAnimals.addChildren(useAnimalRange, animalColor);
        this.showMobs.addChildren(useMobRange, mobColor);
        this.useRange.addChildren(playerRange);
        this.useAnimalRange.addChildren(animalRange);
        this.useMobRange.addChildren(mobRange);

        // module settings
        this.addSettings(ignoreInvisible, gradientByDistance, highlightClosest, showPlayers,
                onlyVisible, useRange, playerRange, playerColor, showMobs, useMobRange, mobRange,
                mobColor, showAnimals, useAnimalRange, animalRange, animalColor);
    }

    private void collectEntities() {
        Iterator<Object> i = Minecraft.getWorld().getEntityList().iterator();
        while(i.hasNext()) {
            EntityProxy entity = new EntityProxy(i.next());
            if((!entity.hasFlag(EntityFlag.LIVING)) || entity.equals(Minecraft.getPlayer())) {
                continue;
            }

            Entity newEntity = new Entity(entity);

            if(TeamEsp.isUsedEntity(newEntity)) {
                continue;
            }
            if(!ignoreInvisible.getValue() && DistanceCalc.isInvisible(newEntity)) {
                continue;
            }
            if(Client.instance.getTeamEsp().passesFilter(newEntity)) {
                continue;
            }

            if(onlyVisible.getValue()) {
                if(useOcclusion.getValue()) {
                    if(!Client.instance.getFriends().isFriend(entity.getCustomName())) {
                        continue;
                    }
                } else if(!Client.instance.getTeamEsp().shouldTarget(entity, false)) {
                    continue;
                }
            }

            float distance = newEntity.getDistanceTo(Minecraft.getPlayer());

            if(entity.hasFlag(EntityFlag.PLAYER)) {
                if(!showPlayers.getValue()) {
                    continue;
                }
                if(useRange.getValue()
                        && (distance < playerRange.getBounds()[0]
                                || distance > playerRange.getBounds()[1])) {
                    continue;
                }

                if(Client.instance.getEnemies().isEnemy(newEntity.getCustomName())
                        && Client.instance.getEnemies().useEnemyColor.getValue()) {
                    lines.put(newEntity, new ColorStyle(
                            Client.instance.getEnemies().enemyColor.getTargetColor(), null));
                } else if(Client.instance.getFriends().isFriend(newEntity.getCustomName())
                        && Client.instance.getFriends().useFriendColor.getValue()) {
                    lines.put(newEntity, new ColorStyle(
                            Client.instance.getFriends().friendColor.getTargetColor(), null));
                } else {
                    lines.put(newEntity, new ColorStyle(playerColor.getTargetColor(), null));
                }
            } else if(entity.hasFlag(EntityFlag.ANIMAL) || entity.hasFlag(EntityFlag.PASSIVE)) {
                if(!showAnimals.getValue()) {
                    continue;
                }
                if(useAnimalRange.getValue()
                        && (distance < animalRange.getBounds()[0]
                                || distance > animalRange.getBounds()[1])) {
                    continue;
                }

                lines.put(newEntity, new ColorStyle(animalColor.getTargetColor(), null));
            } else if(!entity.hasFlag(EntityFlag.PASSIVE)) {
                if(!showMobs.getValue()) {
                    continue;
                }
                if(useMobRange.getValue()
                        && (distance < mobRange.getBounds()[0]
                                || distance > mobRange.getBounds()[1])) {
                    continue;
                }

                lines.put(newEntity, new ColorStyle(mobColor.getTargetColor(), null));
            }
        }
    }

    private void drawTracer(EntityProxy entity, Color color, float lineWidth, float partialTicks,
            double renderX, double renderY, double renderZ, double posY, boolean invisible) {
        double x = entity.getPrevX() + (entity.getX() - entity.getPrevX()) * partialTicks - renderX;
        double y = entity.getPrevY() + (entity.getY() - entity.getPrevY()) * partialTicks - renderY;
        double z = entity.getPrevZ() + (entity.getZ() - entity.getPrevZ()) * partialTicks - renderZ;

        GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glIsEnabled(GL11.GL_LIGHTING);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        double xOff = 0;
        double zOff = 0;

        if(VersionInfo2.getCached() >= 23) {
            LabelAccessor localPlayer = Minecraft.getPlayer();
            Vector3 view = new Vector3(0.0, 0.0, 1.0);
            if(VersionInfo2.getCached() >= 35) {
                view.rotateX((float) -Math
                        .toRadians(Minecraft.getCamera().getAttackCooldown()));
                view.rotateY((float) -Math.toRadians(Minecraft.getCamera().getSpeedValue()));
            } else {
                view.rotateX((float) -Math.toRadians(localPlayer.getRotationPitch()));
                view.rotateY((float) -Math.toRadians(localPlayer.getYaw()));
            }
            xOff = view.getX();
            posY += VersionInfo2.getCached() >= 35 ? (view.getY() - localPlayer.getEyeHeight())
                    : view.getY();
            zOff = view.getZ();

            if(VersionInfo2.getCached() >= 35 && Minecraft.getTarget().getLightLevel() != 0) {
                VectorAccessor vectors = Minecraft.getPlayerEntity().getVectorAccessor();
                double xFuse = (Minecraft.getCamera().getInterpolatedX()
                        - vectors.getScale().getMaxY());
                double yFuse = (Minecraft.getCamera().getInterpolatedY()
                        - vectors.getScale().getMinX());
                double zFuse = (Minecraft.getCamera().getInterpolatedZ()
                        - vectors.getScale().getOriginZ());
                x += xFuse;
                y += yFuse;
                z += zFuse;
            }
        }

        GL11.glLineWidth(lineWidth + (lineWidth * 0.5f));
        GL11.glBegin(GL11.GL_LINES);
        Mouse.setColor(Color.black);
        GL11.glVertex3d(xOff, posY, zOff);
        GL11.glVertex3d(x, y + entity.getEyeHeight(), z);
        GL11.glEnd();
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        Mouse.setColor(color);
        GL11.glVertex3d(xOff, posY, zOff);
        GL11.glVertex3d(x, y + entity.getEyeHeight(), z);
        GL11.glEnd();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    @Override
    public void render(EventRender event) {
        LabelAccessor localPlayer = Minecraft.getPlayer();
        CameraInterpolator camera = Minecraft.getCamera();

        collectEntities();

        if(lines.size() == 0) {
            return;
        }

        GlState.billboardRotate();
        Mouse.beginRender();

        GL11.glDisable(GL11.GL_DEPTH_TEST);

        Minecraft.getPlayerEntity().disableLightmap(0.0d);

        double renderX = camera.getInterpolatedX();
        double renderY = camera.getInterpolatedY();
        double renderZ = camera.getInterpolatedZ();
        double renderPosY = VersionInfo2.getCached() > 13 ? localPlayer.getEyeHeight() : 0;

        this.entities = new ArrayList<>(lines.keySet());

        this.updateMedianDistance();
        this.applyColors();
        this.highlightClosest();

        Collections.reverse(this.entities);

        for(Entity entity : entities) {
            ColorStyle line = (ColorStyle) lines.get(entity);
            Color color = line.getColor();
            if((entity).hasFlag(EntityFlag.TEAM)) {
                color = Client.instance.getTeamEsp().getDefaultColor(new Entity2(entity));
            }
            drawTracer(new EntityProxy(entity.getValue()), color, (float) line.getScale(), event.getPartialTicks(), renderX,
                    renderY, renderZ, renderPosY, line.isHighlighted());
        }

        GL11.glColor3d(1, 1, 1);
        Minecraft.getPlayerEntity().enableLightmap(0.0);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        Mouse.endRender();
        GL11.glPopMatrix();

        lines.clear();
    }

    private void applyColors() {
        if(gradientByDistance.getValue()) {
            // hue goes from red (close) towards green up to the median distance; farther lines keep the
            // capped hue and fade out, but never below an alpha of 150
            LabelAccessor localPlayer = Minecraft.getPlayer();
            for(Entity entity : entities) {
                double dist = localPlayer.getDistanceTo(entity);
                float maxHSB = 0.35f;
                float hsb = (float) (maxHSB * (((Math.round(dist / 3f) * 3)
                        - (medianDistance / 3f)) / medianDistance));
                if(dist > medianDistance) {
                    hsb = maxHSB;
                }
                Color hsbColor = new Color(Color.HSBtoRGB(hsb, 1f, 1f));
                int opac = 255;
                if(dist > medianDistance) {
                    opac = (int) (255.0 / (dist / medianDistance));
                    if(opac < 150) {
                        opac = 150;
                    }
                }
                Color trueColor = new Color(hsbColor.getRed(), hsbColor.getGreen(),
                        hsbColor.getBlue(), opac);
                ColorStyle line = (ColorStyle) lines.get(entity);
                line.setColor(trueColor);
            }
        }
    }
}
