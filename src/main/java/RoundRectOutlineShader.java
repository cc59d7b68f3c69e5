// Outline of a rounded rectangle: the band of the given thickness outside the inner box.
public class RoundRectOutlineShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec4 bounds;\nuniform float radius;\nuniform float thickness;\nvoid main() {\n"
                + "    vec2 halfSize = (bounds.zw - bounds.xy) / 2.0;\n    vec2 d = abs(pos - bounds.xy - halfSize) - halfSize;\n"
                + "    float dist = length(max(d, 0.0)) + min(max(d.x, d.y), 0.0) - radius;\n"
                + "    float a = smoothstep(-0.5, 0.5, dist) * (1.0 - smoothstep(thickness - 0.5, thickness + 0.5, dist));\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);\n}\n";
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    // Corners of the inner box: left, top, right, bottom.
    public void setBounds(float left, float top, float right, float bottom) {
        set("bounds", left, top, right, bottom);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }
}
