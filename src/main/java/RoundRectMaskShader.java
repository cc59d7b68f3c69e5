// Draws the bound texture clipped to a rounded rectangle.
public class RoundRectMaskShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec4 bounds;\nuniform float radius;\nuniform float thickness;\nvoid main() {\n"
                + "    vec2 halfSize = (bounds.zw - bounds.xy) / 2.0;\n    vec2 d = abs(pos - bounds.xy - halfSize) - halfSize;\n"
                + "    float dist = length(max(d, 0.0)) + min(max(d.x, d.y), 0.0) - radius;\n"
                + "    vec4 c = texture2D(tex, gl_TexCoord[0].st) * gl_Color;\n"
                + "    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(thickness - 0.5, thickness + 0.5, dist)));\n}\n";
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        set("bounds", left, top, right, bottom);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }
}
