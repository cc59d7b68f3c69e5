// Soft glow around a rounded box: full inside, fading out over the spread.
public class GlowShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec4 bounds;\nuniform vec3 glow;\nvoid main() {\n"
                + "    vec2 halfSize = (bounds.zw - bounds.xy) / 2.0;\n    vec2 d = abs(pos - bounds.xy - halfSize) - halfSize;\n"
                + "    float dist = length(max(d, 0.0)) + min(max(d.x, d.y), 0.0) - glow.x;\n"
                + "    float a = 1.0 - smoothstep(0.0, max(glow.z + glow.y, 0.5), dist);\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a * a);\n}\n";
    }

    public void setBounds(float left, float top, float right, float bottom) {
        set("bounds", left, top, right, bottom);
    }

    public void setGlow(float radius, float thickness, float spread) {
        set("glow", radius, thickness, spread);
    }
}
