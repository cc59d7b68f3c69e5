/*
 * Static helpers that draw 2D GUI shapes and a world-space cylinder with legacy OpenGL calls and a
 * set of shader objects. Most shader shapes use one order: begin the shader, set its uniforms,
 * call setupGlState to save the cull, blend and texture flags and push the matrix, emit one quad
 * through vertexBuilder or immediate mode, then call restoreGlState and end the shader. The saved
 * flags sit in shared static fields, so each setupGlState must be closed by restoreGlState before
 * the next one starts. initShaders must run before any shader method, and clearResources nulls the
 * shaders and builders again.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ShapeRenderer {
    private static RoundedRectShader roundRectShader;
    /**
     * The three WasEnabled flags are written by setupGlState and read by restoreGlState; there is
     * only one set, so a nested save would overwrite the outer one.
     */
    private static boolean cullFaceWasEnabled;
    private static RingShader ringShader;
    private static CircleOutlineShader circleOutlineShader;
    public static ShaderSet shaderSet;
    private static TexturedShader texturedShader;
    /**
     * Read through isEnabled; clearResources sets it back to true.
     */
    private static boolean enabled;
    private static RoundRectOutlineShader outlineShader;
    /**
     * Only drawShadowedBorder uses this builder, for its four border strips; the single-quad
     * shapes use vertexBuilder.
     */
    private static VertexBuilder vertexBuilderAlt;
    private static SpinShader spinShader;
    private static RoundRectMaskShader roundRectMaskShader;
    private static VertexBuilder vertexBuilder;
    private static StarShader starShader;
    private static boolean textureWasEnabled;
    private static boolean blendWasEnabled;
    private static GlowShader glowShader;
    /**
     * Passes through to drawOutlinedRoundRect with an outline width of 8 in black at alpha 152.
     * That outline is drawn before the fill, so the fill covers its inner part.
     */
    public static void drawShadowedRoundRect(double x, double y, double width, double height, Color color,
                                             boolean flag, float radius, float thickness) {
        drawOutlinedRoundRect(x, y, width, height, color, flag, radius, thickness, 8, new Color(0, 0, 0, 152));
    }
    /**
     * Draws an open vertical tube of the given radius and height at world position (x, y, z). The
     * position is made relative to the interpolated camera before translating. Each segment pairs
     * a vertex at the top that is fully transparent with an opaque vertex at the bottom, and
     * smooth shading fades the colour between them. Depth writes are off while the translucent
     * wall is drawn.
     */
    public static void drawCylinder(double x, double y, double z, float segments, float radius, float height, Color color) {
        CameraInterpolator camera = Minecraft.getCameraInterpolator();
        double cameraX = camera.getInterpolatedX();
        double cameraY = camera.getInterpolatedY();
        double cameraZ = camera.getInterpolatedZ();
        double relativeX = x - cameraX;
        double relativeY = y - cameraY;
        double relativeZ = z - cameraZ;
        // Each state change before glBegin is undone after glEnd in reverse order: Mouse.pushState
        // by popState, the timer scale by restoreScale, and billboardRotate by popRenderMatrix.
        GlState.billboardRotate();
        GL11.glTranslated(relativeX, relativeY, relativeZ);
        Minecraft.getTimer().setScale(1.0);
        Mouse.pushState();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        DepthState.disableCullFace();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUAD_STRIP);
        int segment = 0;
        // The loop runs segments + 1 times, so the last vertex pair repeats the first and closes
        // the tube; e.g. segments 4 gives angles of 0, 90, 180, 270 and 360 degrees.
        while (segment <= segments) {
            float angle = (float) (6.283185307179586 * segment / segments);
            float vertexX = (float) (radius * Math.cos(angle));
            float vertexZ = (float) (radius * Math.sin(angle));
            // top edge fades out, bottom edge keeps the full color
            Mouse.setColor(new ColorRgb(color).withAlpha(0));
            GL11.glVertex3f(vertexX, height, vertexZ);
            Mouse.setColor(color);
            GL11.glVertex3f(vertexX, 0.0F, vertexZ);
            ++segment;
        }
        GL11.glEnd();
        // Undoes the shading, depth-mask, texture and blend changes and leaves the current colour
        // white for later draws.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        Mouse.popState();
        Minecraft.getTimer().restoreScale(1.0);
        GlState.popRenderMatrix();
        Mouse.setColor(Color.WHITE);
    }
    public static void setEnabled(boolean value) {
        enabled = value;
    }
    // Creates the shaders and vertex builders; ShaderManager.init calls it once a GL context exists
    public static void initShaders() {
        roundRectShader = new RoundedRectShader();
        outlineShader = new RoundRectOutlineShader();
        roundRectMaskShader = new RoundRectMaskShader();
        circleOutlineShader = new CircleOutlineShader();
        texturedShader = new TexturedShader();
        ringShader = new RingShader();
        spinShader = new SpinShader();
        starShader = new StarShader();
        glowShader = new GlowShader();
        vertexBuilder = new VertexBuilder();
        vertexBuilderAlt = new VertexBuilder();
    }
    /**
     * Fills a quadrilateral with one colour in immediate mode. Vertices are sent in the order 2,
     * 1, 4, 3, so callers must choose corners that go around the shape in that order. Blend is
     * forced on and texturing off, and afterwards texturing is forced on and blend off, whatever
     * their earlier state.
     */
    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3,
                                double x4, double y4, Color color) {
        GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        DepthState.enableBlend();
        DepthState.disableTexture();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D,
                color.getAlpha() / 255.0D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x4, y4);
        GL11.glVertex2d(x3, y3);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        DepthState.enableTexture();
        DepthState.disableBlend();
    }
    /**
     * Draws the bound texture clipped to a rounded rectangle by roundRectMaskShader. Zero width or
     * height draws nothing.
     */
    public static void drawTexturedRoundRect(double x, double y, double width, double height, float radius,
                                             float thickness) {
        if (width != 0.0D && height != 0.0D) {
            float padding = 0.5F;
            if (radius == 0.0F) {
                padding = 0.0F;
            }
            // Worked example: x=10, y=20, w=100, h=50, radius 4, thickness 1 give padding 0.5,
            // inset 5 and innerRadius 4. The rect grows to x 9.5, y 19, w 101, h 51.5, so the mask
            // bounds are (14.5, 24) to (105.5, 65.5).
            float inset = radius + padding * 2.0F;
            float offset = thickness;
            float innerRadius = Math.max(0.0F, inset - offset);
            if (inset != 0.0F) {
                x -= offset - 0.5D;
                y -= offset;
                height += offset * 1.5D;
                width += (double) (offset * 1.0F);
            }
            roundRectMaskShader.begin();
            roundRectMaskShader.setRadius(innerRadius);
            // This shader receives corner coordinates (left, top, right, bottom), not a width and
            // height.
            roundRectMaskShader.setBounds((float) x + inset, (float) y + inset,
                    (float) (x + width) - inset, (float) (y + height) - inset);
            roundRectMaskShader.setThickness(offset);
            setupGlState();
            // setupGlState switches texturing off if it was on, so texturing has to be switched
            // back on here for the quad to sample the texture.
            DepthState.enableTexture();
            float minU = 0.0F;
            float maxV = 1.0F;
            float maxU = 1.0F;
            float minV = 0.0F;
            // V is 1 at the top edge (y) and 0 at the bottom edge, so the texture is mapped
            // flipped vertically against screen y.
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2f(maxU, maxV);
            GL11.glVertex2d(x + width, y);
            GL11.glTexCoord2f(minU, maxV);
            GL11.glVertex2d(x, y);
            GL11.glTexCoord2f(minU, minV);
            GL11.glVertex2d(x, y + height);
            GL11.glTexCoord2f(maxU, minV);
            GL11.glVertex2d(x + width, y + height);
            GL11.glEnd();
            restoreGlState();
            roundRectMaskShader.end();
        } else {
            return;
        }
    }
    // Remembers cull, blend and texture state and prepares blending for shader drawing
    private static void setupGlState() {
        // Flags are saved before being changed. restoreGlState pops the matrix pushed here and
        // reverses only these changes.
        cullFaceWasEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        blendWasEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
        textureWasEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        // Each flag is changed only when needed, so the restore step puts back exactly the state
        // that was there before.
        if (cullFaceWasEnabled) {
            DepthState.disableCullFace();
        }
        if (!blendWasEnabled) {
            DepthState.enableBlend();
        }
        if (textureWasEnabled) {
            DepthState.disableTexture();
        }
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPushMatrix();
    }
    /**
     * Fixed radius 2 and thickness 1 through drawShadowedRoundRect.
     */
    public static void drawRoundRectSoft(double x, double y, double width, double height, Color color) {
        drawShadowedRoundRect(x, y, width, height, color, false, 2.0F, 1.0F);
    }
    public static boolean isEnabled() {
        return enabled;
    }
    /**
     * (x, y) is the centre of the text box; drawStringAt shifts it by half the width and height.
     */
    public static void drawString(String text, double x, double y, double width, double height, Color color) {
        drawStringAt(text, (float) x, (float) y, (float) width, (float) height, color);
    }
    public static void drawVerticalLine(double x, double y, double length, float lineWidth, Color color) {
        drawLine(x, y, x, y + length, lineWidth, color);
    }
    /**
     * Draws with roundRectShader over a quad grown by thickness on every side, which gives the
     * shader room outside the rect. Unlike the other shaders, setBounds here gets x, y, width and
     * height. If begin() returns false, the method returns without drawing anything.
     */
    public static void drawRoundRectOutline(double x, double y, double width, double height, float thickness,
                                            Color color) {
        if (!roundRectShader.begin()) {
            return;
        }
        roundRectShader.setBounds((float) x, (float) y, (float) width, (float) height);
        roundRectShader.setThickness(thickness);
        roundRectShader.setColor(color);
        setupGlState();
        vertexBuilder.begin();
        vertexBuilder.addVertex((float) x - thickness, (float) y - thickness);
        vertexBuilder.addVertex((float) (x + width + thickness), (float) y - thickness);
        vertexBuilder.addVertex((float) (x + width + thickness), (float) (y + height + thickness));
        vertexBuilder.addVertex((float) x - thickness, (float) (y + height + thickness));
        vertexBuilder.end();
        // Resets the fixed-function colour to opaque white so later untinted draws are not
        // coloured by this one.
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        roundRectShader.end();
    }
    /**
     * First draws a vertical bar barWidth wide, centred on the circle, using drawRoundRectSoft.
     * Then it draws the ring with circleOutlineShader on a square of side size + thickness, moved
     * up and left by half the thickness. Example: x=10, y=10, size 20, thickness 4 give a 24-wide
     * square from (8, 8) with centre (20, 20) and radius 12.
     */
    public static void drawCircleOutline(float x, float y, float size, float thickness, Color color, double barWidth,
                                         Color barColor) {
        float total = size + thickness;
        float left = x - thickness / 2.0F;
        float top = y - thickness / 2.0F;
        float boxWidth = total;
        float boxHeight = boxWidth;
        setColor(barColor);
        drawRoundRectSoft(left + boxWidth / 2.0F - barWidth / 2.0D, top, barWidth, total, barColor);
        circleOutlineShader.begin();
        setupGlState();
        circleOutlineShader.setRadius(total / 2.0F);
        circleOutlineShader.setThickness(thickness);
        circleOutlineShader.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex(left, top);
        vertexBuilder.addVertex(left + boxWidth, top);
        vertexBuilder.addVertex(left + boxWidth, top + boxHeight);
        vertexBuilder.addVertex(left, top + boxHeight);
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        circleOutlineShader.end();
    }
    // Resets all shaders and vertex builders and re-enables rendering
    static void clearResources() {
        // After this, every shader method and fillRect throw NullPointerException until
        // initShaders runs again.
        vertexBuilder = null;
        vertexBuilderAlt = null;
        VertexBuilder builder = vertexBuilder;
        VertexBuilder altBuilder = vertexBuilderAlt;
        outlineShader = null;
        roundRectShader = null;
        circleOutlineShader = null;
        setEnabled(true);
        ringShader = null;
        starShader = null;
        glowShader = null;
        shaderSet = null;
        roundRectMaskShader = null;
        spinShader = null;
        texturedShader = null;
    }
    /**
     * Draws the roundRectShader outline first, then the fill with outlineShader over it. The fill
     * quad is inset by padding on every side, while the shader bounds are inset by radius + 2 ×
     * padding.
     */
    public static void drawOutlinedRoundRect(double x, double y, double width, double height, Color color,
                                             boolean flag, float radius, float thickness, float outlineWidth,
                                             Color outlineColor) {
        if (width == 0.0D || height == 0.0D) {
            return;
        }
        // Uses the caller's original x and y, before the growth below, moved down by half a unit
        // and half a unit shorter.
        drawRoundRectOutline(x, y + 0.5D, width, height - 0.5D, outlineWidth, outlineColor);
        float padding = 0.5F;
        if (radius <= 0.0F) {
            padding = 0.0F;
        }
        // Worked example: x=10, y=20, w=100, h=50, radius 4, thickness 1 give inset 5 and a grown
        // rect of (9.5, 19, 101, 51.5). The quad runs from (10, 19.5) to (110, 70), and the shader
        // bounds from (14.5, 24) to (105.5, 65.5).
        float inset = radius + padding * 2.0F;
        float offset = thickness;
        float innerRadius = Math.max(0.0F, inset - offset);
        if (inset > 0.0F) {
            x -= offset - 0.5D;
            y -= offset;
            height += offset * 1.5D;
            width += (double) (offset * 1.0F);
        }
        outlineShader.begin();
        outlineShader.setRadius(innerRadius);
        outlineShader.setBounds((float) x + inset, (float) y + inset,
                (float) (x + width) - inset, (float) (y + height) - inset);
        outlineShader.setThickness(offset);
        setupGlState();
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex((float) x + padding, (float) y + padding);
        vertexBuilder.addVertex((float) (x + width - padding), (float) y + padding);
        vertexBuilder.addVertex((float) (x + width - padding), (float) (y + height - padding));
        vertexBuilder.addVertex((float) x + padding, (float) (y + height - padding));
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        outlineShader.end();
    }
    /**
     * Draws 1-unit dashes every 2 units while offset < length; e.g. length 5 gives dashes at
     * offsets 0, 2 and 4, and length 0 or less draws nothing.
     */
    public static void drawDottedLine(double x, double y, double length, Color color) {
        double offset = 0.0D;
        while (offset < length) {
            drawHorizontalLine(x + offset, y, 1.0D, 1.0F, color);
            offset += 2.0D;
        }
    }
    /**
     * Delegates with depth false, so the depth test is kept off while the item stack renders.
     */
    public static void drawText(ItemStack stack, double scale, double x, double y) {
        drawTextScaled(stack, scale, x, y, false);
    }
    /**
     * Pushes its own matrix inside the one setupGlState pushes; both are popped in reverse order.
     * Vertices are sent in the order 2, 1, 3.
     */
    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3,
                                    Color color) {
        setupGlState();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D,
                color.getAlpha() / 255.0D);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x3, y3);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        restoreGlState();
    }
    /**
     * The only difference from resetScreenProjection is the first argument (1 here), and no
     * scaling is applied.
     */
    public static void setupScreenProjection() {
        Strings.setProjection(1, Minecraft.getScaledWidth(), Minecraft.getScaledHeight());
    }
    public static void drawHorizontalLine(double x, double y, double length, float lineWidth, Color color) {
        drawLine(x, y, x + length, y, lineWidth, color);
    }
    public static void drawRoundRectWithWidth(double x, double y, double width, double height, Color color, float radius) {
        drawShadowedRoundRect(x, y, width, height, color, false, radius, 1.0F);
    }
    /**
     * Builds an item stack from the type for itemId and draws it with drawText; ids below 1 draw
     * nothing.
     */
    public static void drawFont(int itemId, double scale, double x, double y) {
        if (itemId < 1) {
            return;
        }
        drawText(ItemStack.fromType(ItemType.fromId(itemId)), scale, x, y);
    }
    /**
     * Converts 0–255 channels to 0–1; e.g. alpha 128 becomes about 0.502.
     */
    public static void setColor(Color color) {
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F,
                color.getAlpha() / 255.0F);
    }
    /**
     * Unlike the outlined variants, this always grows the rect by thickness, whatever the radius.
     * The shader bounds are inset by radius + spread.
     */
    public static void drawGlowRoundRect(double x, double y, double width, double height, Color color, float radius,
                                         float spread, float thickness) {
        float padding = 0.5F;
        float offset = thickness;
        x -= offset - 0.5D;
        y -= offset;
        height += offset * 1.5D;
        width += offset * 1.0F;
        glowShader.begin();
        // Example: x=10, y=20, w=100, h=50, radius 4, spread 6, thickness 2 give the rect (8.5,
        // 18, 102, 53). The bounds run from (18.5, 28) to (100.5, 61) and the quad from (9, 18.5)
        // to (110, 70.5).
        glowShader.setBounds((float) x + radius + spread, (float) y + radius + spread,
                (float) (x + width) - (radius + spread), (float) (y + height) - (radius + spread));
        glowShader.setGlow(radius, thickness, spread);
        setupGlState();
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex((float) x + padding, (float) y + padding);
        vertexBuilder.addVertex((float) (x + width - padding), (float) y + padding);
        vertexBuilder.addVertex((float) (x + width - padding), (float) (y + height - padding));
        vertexBuilder.addVertex((float) x + padding, (float) (y + height - padding));
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        glowShader.end();
    }
    /**
     * Draws 1-unit dashes every 2 units along the top. Once offsetX reaches width it stays at
     * width, and each later step moves 2 units down the right edge instead. The count is
     * (int)(width + height); e.g. width 4 gives dashes at x 0 and 2, then at x 4 with y 0, 2, 4
     * and so on.
     */
    public static void drawHatchedRect(double x, double y, double width, double height, Color color) {
        double offsetX = 0.0D;
        double offsetY = 0.0D;
        int count = (int) ((width + height) * 2.0D / 2.0D);
        boolean wrapped = false;
        int index = 0;
        while (index < count) {
            drawHorizontalLine(x + offsetX, y + offsetY, 1.0D, 1.0F, color);
            offsetX += 2.0D;
            if (offsetX >= width) {
                double overflow = 0.0D;
                if (offsetX > width) {
                    overflow = offsetX - width;
                }
                offsetX = width;
                offsetY += overflow;
                wrapped = true;
            }
            ++index;
        }
    }
    /**
     * Toggles the depth test only when its current state differs from depth, and toggles it back
     * afterwards. The animation value read from getAnimationProgress is restored after it is set
     * to 110 for the draw. Blend is always left off at the end.
     */
    public static void drawTextScaled(ItemStack stack, double scale, double x, double y, boolean depth) {
        GL11.glPushMatrix();
        boolean depthEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
        GL11.glIsEnabled(GL11.GL_BLEND);
        if (depthEnabled != depth) {
            DepthState.toggleDepthTest();
        }
        DepthState.enableBlend();
        RenderProxy renderer = Minecraft.getRenderProxy();
        float previousSpeed = renderer.getAnimationProgress();
        renderer.setAnimationSpeed(110.0F);
        OrientationHelper.endOrientation();
        OrientationHelper.applyOrientation();
        // Divides the position by scale inside a scaled matrix so the item lands at (x, y) on
        // screen. The int cast truncates; e.g. scale 2 and x 51 give 25, which ends up at 50.
        double inverseScale = 1.0D / scale;
        GL11.glScaled(scale, scale, scale);
        renderer.useItemOn(Minecraft.getFontRenderer(), Minecraft.getPlayer(), stack, (int) (x * inverseScale),
                (int) (y * inverseScale));
        GL11.glScaled(inverseScale, inverseScale, inverseScale);
        OrientationHelper.endOrientation();
        renderer.setAnimationSpeed(previousSpeed);
        if (depthEnabled != depth) {
            DepthState.toggleDepthTest();
        }
        DepthState.disableBlend();
        GL11.glPopMatrix();
    }
    /**
     * Centres the spinner on the scaled screen; e.g. a scaled size of 480×270 gives a centre of
     * (240, 135).
     */
    public static void drawSpinner(double angle, double thickness, double radius) {
        spinShader.begin();
        spinShader.setAngle((float) angle);
        spinShader.setThickness((float) thickness);
        spinShader.setRadius((float) radius);
        spinShader.setCenter(Minecraft.getScaledWidth() / 2.0F, Minecraft.getScaledHeight() / 2.0F);
        setupGlState();
        restoreGlState();
        spinShader.end();
    }
    /**
     * Uses the same square layout as drawCircleOutline. The radius passed to setArc is total / 2,
     * and arc is passed unchanged.
     */
    public static void drawRing(float x, float y, float size, float arc, float thickness, Color color) {
        float total = size + thickness;
        float left = x - thickness / 2.0F;
        float top = y - thickness / 2.0F;
        float boxWidth = total;
        float boxHeight = boxWidth;
        ringShader.begin();
        ringShader.setArc(total / 2.0F, arc);
        ringShader.setThickness(thickness);
        ringShader.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
        setupGlState();
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex(left, top);
        vertexBuilder.addVertex(left + boxWidth, top);
        vertexBuilder.addVertex(left + boxWidth, top + boxHeight);
        vertexBuilder.addVertex(left, top + boxHeight);
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        ringShader.end();
    }
    /**
     * Draws a single two-point strip. Line width and line smoothing stay as set here for later
     * draws, while blend is forced off and texturing on at the end.
     */
    public static void drawLine(double x1, double y1, double x2, double y2, float lineWidth, Color color) {
        GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        DepthState.enableBlend();
        DepthState.disableTexture();
        GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D,
                color.getAlpha() / 255.0D);
        GL11.glLineWidth(lineWidth);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        DepthState.enableTexture();
        DepthState.disableBlend();
    }
    public static void drawCircle(double x, double y, double size, double thickness, Color color) {
        // barWidth 0 makes drawOutlinedRoundRect return at its zero-width check, so only the ring
        // is drawn.
        drawCircleOutline((float) x, (float) y, (float) size, (float) thickness, color, 0.0D, color);
    }
    /**
     * The quad is size + 4 × thickness wide and starts 2 × thickness up and left of (x, y). This
     * leaves room for the star's stroke.
     */
    public static void drawStar(float x, float y, float size, float inset, float thickness, float outerRadius,
                                float innerRadius, Color color) {
        float boxSize = size + thickness * 4.0F;
        float left = x - thickness * 2.0F;
        float top = y - thickness * 2.0F;
        float half = boxSize / 2.0F;
        starShader.begin();
        starShader.setCenter(half - inset / 2.0F, inset / 2.0F);
        // left + half works out to x + size / 2, the screen centre of the star. Example: size 20
        // and thickness 2 give a 28-wide box and an offset of (x + 10, y + 10).
        starShader.setOffset(left + half, top + half);
        starShader.setThickness(thickness);
        starShader.setRadii(outerRadius, innerRadius);
        setupGlState();
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex(left, top);
        vertexBuilder.addVertex(left + boxSize, top);
        vertexBuilder.addVertex(left + boxSize, top + boxSize);
        vertexBuilder.addVertex(left, top + boxSize);
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
        starShader.end();
    }
    /**
     * The result does not depend on enabled; it is true in every case.
     */
    public static boolean checkEnabled() {
        isEnabled();
        return true;
    }
    /**
     * Uses the same square as drawCircleOutline, with the colour set before the shader begins.
     */
    public static void drawTexturedRect(float x, float y, float size, float thickness, Color color) {
        float total = size + thickness;
        float left = x - thickness / 2.0F;
        float top = y - thickness / 2.0F;
        float boxWidth = total;
        float boxHeight = boxWidth;
        setColor(color);
        texturedShader.begin();
        setupGlState();
        texturedShader.setRadius(total / 2.0F);
        texturedShader.setThickness(thickness);
        texturedShader.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
        DepthState.enableTexture();
        float minU = 0.0F;
        float minV = 0.0F;
        float maxU = 1.0F;
        float maxV = 1.0F;
        // Here V is 0 at the top edge and 1 at the bottom, the reverse of drawTexturedRoundRect.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(maxU, minV);
        GL11.glVertex2f(left + boxWidth, top);
        GL11.glTexCoord2f(minU, minV);
        GL11.glVertex2f(left, top);
        GL11.glTexCoord2f(minU, maxV);
        GL11.glVertex2f(left, top + boxHeight);
        GL11.glTexCoord2f(maxU, maxV);
        GL11.glVertex2f(left + boxWidth, top + boxHeight);
        GL11.glEnd();
        restoreGlState();
        texturedShader.end();
    }
    /**
     * Passes 0 instead of 1, then scales by 2 on every axis.
     */
    public static void resetScreenProjection() {
        Strings.setProjection(0, Minecraft.getScaledWidth(), Minecraft.getScaledHeight());
        GL11.glScalef(2.0F, 2.0F, 2.0F);
    }
    /**
     * Treats (x, y) as the centre; e.g. a 40×10 box at (100, 50) is drawn from (80, 45).
     */
    public static void drawStringAt(String text, float x, float y, float width, float height, Color color) {
        ImageRenderer.drawString(color, x - width / 2.0F, y - height / 2.0F, text, width, height, false);
    }
    /**
     * If both colours are equal, it draws one plain width × height rect at (x, y) and nothing
     * else.
     */
    public static void drawShadowedBorder(double x, double y, double width, double height, double border, Color color,
                                          Color borderColor) {
        if (color.equals(borderColor)) {
            double shrink = 0.0D;
            drawRectDouble(x, y, width - shrink, height - shrink, color);
            return;
        }
        // Otherwise the body rect is moved left by border to (x − border, y) at width × height.
        // Four strips of 4 vertices each then frame it border units thick. Example: x=10, y=10,
        // w=20, h=10, border 2 give the body (8, 10)–(28, 20). The strips are top (6, 8)–(30, 10),
        // bottom (6, 20)–(30, 22), left (6, 10)–(8, 20) and right (28, 10)–(30, 20).
        double left = x - border;
        double outerHeight = height + border;
        double outerWidth = width + border;
        drawRectDouble(left, y, outerWidth - border, outerHeight - border, color);
        setupGlState();
        vertexBuilderAlt.begin();
        setColor(borderColor);
        vertexBuilderAlt.addVertex((float) (left - border), (float) (y - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) (y - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) y);
        vertexBuilderAlt.addVertex((float) (left - border), (float) y);
        vertexBuilderAlt.addVertex((float) (left - border), (float) (y + outerHeight - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) (y + outerHeight - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) (y + outerHeight));
        vertexBuilderAlt.addVertex((float) (left - border), (float) (y + outerHeight));
        vertexBuilderAlt.addVertex((float) (left - border), (float) y);
        vertexBuilderAlt.addVertex((float) left, (float) y);
        vertexBuilderAlt.addVertex((float) left, (float) (y + outerHeight - border));
        vertexBuilderAlt.addVertex((float) (left - border), (float) (y + outerHeight - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth - border), (float) y);
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) y);
        vertexBuilderAlt.addVertex((float) (left + outerWidth), (float) (y + outerHeight - border));
        vertexBuilderAlt.addVertex((float) (left + outerWidth - border), (float) (y + outerHeight - border));
        vertexBuilderAlt.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
    }
    /**
     * Plain rect through the shared vertexBuilder, without any shader.
     */
    public static void fillRect(float x, float y, float w, float h, Color color) {
        setupGlState();
        setColor(color);
        vertexBuilder.begin();
        vertexBuilder.addVertex(x, y);
        vertexBuilder.addVertex(x + w, y);
        vertexBuilder.addVertex(x + w, y + h);
        vertexBuilder.addVertex(x, y + h);
        vertexBuilder.end();
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        restoreGlState();
    }
    public static void drawBar(double x, double y, double width, double height, Color color) {
        drawRectDouble(x, y, width, height, color);
    }

    /**
     * Only narrows the values to float for fillRect.
     */
    public static void drawRectDouble(double x, double y, double width, double height, Color color) {
        fillRect((float) x, (float) y, (float) width, (float) height, color);
    }
    // Restores the state saved by setupGlState
    private static void restoreGlState() {
        // Pops the matrix pushed by setupGlState first, then reverses only the flag changes made
        // there. The blend function set there is left in place.
        GL11.glPopMatrix();
        if (textureWasEnabled) {
            DepthState.enableTexture();
        }
        if (!blendWasEnabled) {
            DepthState.disableBlend();
        }
        if (cullFaceWasEnabled) {
            DepthState.enableCullFace();
        }
    }
}
