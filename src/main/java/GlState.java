import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class GlState {
    private static RenderState renderState;
    private static VertexBuilder fillBuffer = new VertexBuilder(GL11.GL_QUADS);
    private static VertexBuilder outlineBuffer = new VertexBuilder(GL11.GL_LINES);
    private static boolean enabled;

    static void initStatics(){
        enabled = 0 > 13;
        renderState = null;
        outlineBuffer = null;
        fillBuffer = null;
        VertexBuilder buffer = fillBuffer;
    }

    public static void billboardRotate(){
        GL11.glPushMatrix();
        if (VersionInfo2.getCached() >= 35) {
            GL11.glRotatef(Minecraft.getCameraInterpolator().getAttackCooldown(), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(Minecraft.getCameraInterpolator().getSpeedValue() + 180.0F, 0.0F, 1.0F, 0.0F);
        }
    }


    public static void renderFilledBox(double x, double y, double z, double AttribVal, double BoxSize, double WalkSpeed, double partialTicks, Color fillColor, Color outlineColor, final double interpolatedX, final double interpolatedY, final double interpolatedZ) {
        GL11.glColor4d(fillColor.getRed() / 255.0f, fillColor.getGreen() / 255.0f, fillColor.getBlue() / 255.0f, fillColor.getAlpha() / 255.0f);
        fillBuffer.begin();
        final double maxX = x + AttribVal - interpolatedX;
        final double minX = x - interpolatedX;
        final double maxY = y + BoxSize - interpolatedY;
        final double minY = y - interpolatedY;
        final double maxZ = z + WalkSpeed - interpolatedZ;
        final double minZ = z - interpolatedZ;
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.end();
        GL11.glColor4d(outlineColor.getRed() / 255.0f, outlineColor.getGreen() / 255.0f, outlineColor.getBlue() / 255.0f, outlineColor.getAlpha() / 255.0f);

            outlineBuffer.begin();
            final double outlineMaxX = x + AttribVal - interpolatedX;
            final double outlineMinX = x - interpolatedX;
            final double outlineMaxY = y + BoxSize - interpolatedY;
            final double outlineMinY = y - interpolatedY;
            final double outlineMaxZ = z + WalkSpeed - interpolatedZ;
            final double outlineMinZ = z - interpolatedZ;
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMinZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMinZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMinZ);
            outlineBuffer.vertex(outlineMinX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMinX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMaxZ);
            outlineBuffer.vertex(outlineMaxX, outlineMinY, outlineMinZ);
            outlineBuffer.vertex(outlineMaxX, outlineMaxY, outlineMinZ);
            outlineBuffer.end();
    }

    public static void renderInterpolatedBox(EntityProxy p, double AttributeValue, Color fillColor, Color outlineColor, float partialTicks) {
        final CameraInterpolator entity = Minecraft.getCameraInterpolator();
        final double interpolatedX = entity.getInterpolatedX();
        final double interpolatedY = entity.getInterpolatedY();
        final double interpolatedZ = entity.getInterpolatedZ();
        final double xPos = p.getPrevX() + (p.getX() - p.getPrevX()) * partialTicks;
        final double yPos = p.getPrevY() + (p.getY() - p.getPrevY()) * partialTicks;
        final double zPos = p.getPrevZ() + (p.getZ() - p.getPrevZ()) * partialTicks;
        billboardRotate();
        Minecraft.getPlayer().disableLightmap(1.0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        final double padding = 0.15;
        renderFilledBox(xPos - p.getAttributeValue() / 2.0f - padding, yPos, zPos - p.getAttributeValue() / 2.0f - padding, p.getAttributeValue() + padding * 2.0, p.getHeight(), p.getAttributeValue() + padding * 2.0, AttributeValue, fillColor, outlineColor, interpolatedX, interpolatedY, interpolatedZ);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        Minecraft.getPlayer().enableLightmap(1.0);
        popRenderMatrix();
    }

    public static Color invertColor(final Color color) {
        return new Color(16777215 - color.getRGB());
    }

    public static void renderNameTag(final String text, final double x, final double y, final double z, final double scale, final double d, int rasterPosX, final Color bgColor, final double lightingColor, Queue2 matrixStack) {
        final CameraInterpolator camera = Minecraft.getCameraInterpolator();
        final FontRenderer fontRenderer = Minecraft.getFontRenderer();
        Minecraft.getPlayer().disableLightmap(0.0);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y + lightingColor, z);
        GL11.glNormal3d(0.0, 1.0, 0.0);
        GL11.glRotated(-camera.getSpeedValue(), 0.0, 1.0, 0.0);
        GL11.glRotated(camera.getAttackCooldown(), 1.0, 0.0, 0.0);
        final float n = (float) (0.01666666753590107 * ((d / 5.0 <= 2.0 ? 2.0F : (float) (d / 5.0)) * scale));
        GL11.glScaled(-n, -n, n);
        GL11.glIsEnabled(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHTING);
        final int halfWidth = fontRenderer.getStringWidth(text) / 2;
        final int top = -(fontRenderer.getStringHeight(text) - 1);
        Mouse.drawRect(-halfWidth - 2.0, top - 2.0, halfWidth + 2.0, 2.0, bgColor);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Mouse.drawRect(-halfWidth - 2.0, top - 2.0, halfWidth + 2.0, 2.0, bgColor);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // the text is drawn twice, first without and then with depth testing
        if (VersionInfo2.getCached() >= 35) {
            final Text2 f = Text2.of(text);
            final RenderBuffer buffer = RenderBuffer.allocate(RectProxy.create().getBounds());
            fontRenderer.drawText(f, -halfWidth, top + 0.1f, rasterPosX, false, matrixStack.getHead().getValue(), buffer, true, 0, 15728880);
            buffer.release();
        }
        else {
            fontRenderer.drawString(text, -halfWidth, top + 0.1, rasterPosX, matrixStack);
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if (VersionInfo2.getCached() >= 35) {
            final Text2 f = Text2.of(text);
            final RenderBuffer buffer = RenderBuffer.allocate(RectProxy.create().getBounds());
            fontRenderer.drawText(f, -halfWidth, top + 0.1f, rasterPosX, false, matrixStack.getHead().getValue(), buffer, true, 0, 15728880);
            buffer.release();
        }
        else {
            fontRenderer.drawString(text, -halfWidth, top + 0.1, rasterPosX, matrixStack);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
        Minecraft.getPlayer().enableLightmap(0.0);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public static void renderTargetIndicator(final double x, final double y, final double z, final double targetX, final double targetY, final double targetZ, final double targetHeight, final Color color) {
        Minecraft.getCameraInterpolator();
        Minecraft.getFontRenderer();
        final LabelAccessor labelAccessor = Minecraft.getLabelAccessor();
        Minecraft.getPlayer().disableLightmap(0.0);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y + 1.4, z);
        GL11.glNormal3d(0.0, 1.0, 0.0);
        double yaw = 0.0;
        final double deltaX = targetX - Minecraft.getLabelAccessor().getX();
        final double deltaZ = targetZ - Minecraft.getLabelAccessor().getZ();
        if (deltaZ > 0.0 && deltaX > 0.0) {
        yaw = -Math.toDegrees(Math.atan(deltaX / deltaZ));
        }
        else if (deltaZ > 0.0 && deltaX < 0.0) {
        yaw = -Math.toDegrees(Math.atan(deltaX / deltaZ));
        }
        else if (deltaZ < 0.0 && deltaX > 0.0) {
        yaw = -90.0 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        }
        else if (deltaZ < 0.0 && deltaX < 0.0) {
        yaw = 90.0 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        }
        GL11.glRotated(-yaw, 0.0, 1.0, 0.0);
        double deltaY = targetY - labelAccessor.getY() + targetHeight / 2.0 + 0.2;
        if (TeamEsp.debugFlag) {
            deltaY = targetY - 0.3 - labelAccessor.getY();
        }
        final double distanceZ = targetZ - labelAccessor.getZ();
        final float pitch = (float)(Math.atan2(deltaY, MathUtil.sqrt(deltaX * deltaX + distanceZ * distanceZ)) * 180.0 / 3.141592653589793);
        GL11.glRotated(-pitch, 1.0, 0.0, 0.0);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        final double halfWidth = 0.5;
        final double halfHeight = -1.0;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4d(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        GL11.glLineWidth(3.0f);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex2d(-halfWidth, -halfHeight);
        GL11.glVertex2d(halfWidth, -halfHeight);
        GL11.glVertex2d(halfWidth, halfHeight);
        GL11.glVertex2d(-halfWidth, halfHeight);
        GL11.glEnd();
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex2d(-halfWidth, -halfHeight);
            GL11.glVertex2d(halfWidth, -halfHeight);
            GL11.glVertex2d(halfWidth, halfHeight);
            GL11.glVertex2d(-halfWidth, halfHeight);
            GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
        Minecraft.getPlayer().enableLightmap(0.0);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public static void renderEntityFilledBox(final ColoredRect rect, final double offsetX, final double offsetY, final double offsetZ) {
        renderFilledBox(rect.x, rect.y, rect.width, 1.0, 1.0, 1.0, 0.1, rect.color, rect.lineColor, offsetX, offsetY, offsetZ);
    }

    public static void renderEntityBox(final double offsetX, final double offsetY, final double offsetZ, final ColoredRect rect) {
        GL11.glColor4d(rect.color.getRed() / 255.0f, rect.color.getGreen() / 255.0f, rect.color.getBlue() / 255.0f, rect.color.getAlpha() / 255.0f);
        fillBuffer.begin();
        final double maxX = rect.x + 1 - offsetX;
        final double minX = rect.x - offsetX;
        final double maxY = rect.y + 1 - offsetY;
        final double minY = rect.y - offsetY;
        final double maxZ = rect.width + 1 - offsetZ;
        final double minZ = rect.width - offsetZ;
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(minX, maxY, maxZ);
        fillBuffer.vertex(minX, minY, maxZ);
        fillBuffer.vertex(minX, maxY, minZ);
        fillBuffer.vertex(minX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, minZ);
        fillBuffer.vertex(maxX, minY, minZ);
        fillBuffer.vertex(maxX, maxY, maxZ);
        fillBuffer.vertex(maxX, minY, maxZ);
        fillBuffer.end();
        if (rect instanceof HighlightedRect) {
            final HighlightedRect highlighted = (HighlightedRect)rect;
            if (highlighted.getProgress() > 0.0f) {
                // outline in the inverted color
                GL11.glColor4d((255 - highlighted.color.getRed()) / 255.0, (255.0 - highlighted.color.getGreen()) / 255.0, (255.0 - highlighted.color.getBlue()) / 255.0, 0.7);
                GL11.glLineWidth(3.0f);

                    outlineBuffer.begin();
                    outlineBuffer.vertex(minX, minY, minZ);
                    outlineBuffer.vertex(minX, maxY, minZ);
                    outlineBuffer.vertex(maxX, minY, minZ);
                    outlineBuffer.vertex(maxX, maxY, minZ);
                    outlineBuffer.vertex(minX, minY, maxZ);
                    outlineBuffer.vertex(minX, maxY, maxZ);
                    outlineBuffer.vertex(maxX, minY, maxZ);
                    outlineBuffer.vertex(maxX, maxY, maxZ);
                    outlineBuffer.vertex(maxX, minY, minZ);
                    outlineBuffer.vertex(maxX, minY, maxZ);
                    outlineBuffer.vertex(maxX, maxY, minZ);
                    outlineBuffer.vertex(maxX, maxY, maxZ);
                    outlineBuffer.vertex(minX, minY, minZ);
                    outlineBuffer.vertex(minX, minY, maxZ);
                    outlineBuffer.vertex(minX, maxY, minZ);
                    outlineBuffer.vertex(minX, maxY, maxZ);
                    outlineBuffer.vertex(minX, minY, minZ);
                    outlineBuffer.vertex(maxX, minY, minZ);
                    outlineBuffer.vertex(minX, maxY, minZ);
                    outlineBuffer.vertex(maxX, maxY, minZ);
                    outlineBuffer.vertex(minX, minY, maxZ);
                    outlineBuffer.vertex(maxX, minY, maxZ);
                    outlineBuffer.vertex(minX, maxY, maxZ);
                    outlineBuffer.vertex(maxX, maxY, maxZ);
                    outlineBuffer.end();
            }
        }
    }

    public static double[] projectToScreen(final double x, final double y, final double z) {
        return Strings.projectCoordinates(x, y, z);
    }

    public static void popRenderMatrix(){
        GL11.glPopMatrix();
    }

    public static void pushMatrix() {
        GL11.glPushMatrix();
    }
}
