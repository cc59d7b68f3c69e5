import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class BoxEsp extends ModuleBase {
    private ColorSetting fillColor = ColorSetting.fromColor(this, Strings.get(6452), new Color(255, 0, 0, 95));
    private ColorSetting outlineColor = ColorSetting.fromColor(this, Strings.get(6453), new Color(255, 0, 0,200));

    public BoxEsp() {
        super(Strings.get(6450), StatusType.FAILED, Strings.get(6451));
        setDescription(Strings.get(6454));

        addSettings(this.fillColor, this.outlineColor);
    }

    private void drawOutline(BoundingBox bb)
    {
        GL11.glBegin(GL11.GL_LINES);

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());

        GL11.glEnd();
    }

    @Override
    public void render(EventRender e) {
        BlockState block = Minecraft.getTargetBlock();
        if(block.isEmpty()) {
            return;
        }
        if(!block.getShape().equals(Shape.full())) {
            return;
        }
        if(block.toColor().isEmpty()) {
            return;
        }

        GlState.billboardRotate();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(2);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        DepthState.setDepthMask(false);

        GL11.glTranslated(-Minecraft.getCamera().getOriginX(), -Minecraft.getCamera().getOriginY(), -Minecraft.getCamera().getOriginZ());
        GL11.glTranslated(block.getX(), block.getLightLevel(), block.getY());

        Mouse.beginRender();

        Color fill = this.fillColor.getTargetColor();
        Color outline = this.outlineColor.getTargetColor();

        GL11.glColor4f(fill.getRed() / 255F, fill.getGreen() / 255F, fill.getBlue() / 255F, fill.getAlpha() / 255f);
        drawFilledBox(BoundingBox.of(-0.001, -0.001, -0.001, 1.001, 1.001, 1.001));

        GL11.glColor4f(outline.getRed() / 255F, outline.getGreen() / 255F, outline.getBlue() / 255F, outline.getAlpha() / 255f);
        GL11.glLineWidth(2);
        drawOutline(BoundingBox.of(0, 0, 0, 1, 1, 1).inflate(0.002f, 0.002f, 0.002f));

        DepthState.setDepthMask(true);

        Mouse.endRender();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);

        GlState.popRenderMatrix();
    }

    private void drawFilledBox(BoundingBox bb)
    {
        GL11.glBegin(GL11.GL_QUADS);

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());

        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMaxX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());

        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMinZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMinY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMaxZ());
        GL11.glVertex3d(bb.getMinX(), bb.getMaxY(), bb.getMinZ());

        GL11.glEnd();
    }
}
