import java.awt.Color;

// Filled rectangle whose edge fades out over the thickness around its bounds.
public class RoundedRectShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec4 bounds;\nuniform float thickness;\nuniform vec4 color;\nvoid main() {\n"
                + "    vec2 halfSize = bounds.zw / 2.0;\n    vec2 d = abs(pos - bounds.xy - halfSize) - halfSize;\n"
                + "    float dist = length(max(d, 0.0)) + min(max(d.x, d.y), 0.0);\n"
                + "    gl_FragColor = vec4(color.rgb, color.a * (1.0 - smoothstep(0.0, max(thickness, 0.5), dist)));\n}\n";
    }

    public void setBounds(float x, float y, float width, float height) {
        set("bounds", x, y, width, height);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setColor(Color color) {
        set("color", color);
    }
}
