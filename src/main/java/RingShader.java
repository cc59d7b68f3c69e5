// Part of a ring: from the top, clockwise, through the given arc in degrees.
public class RingShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform vec2 arc;\nuniform float thickness;\nvoid main() {\n"
                + "    vec2 p = pos - center;\n    float r = length(p);\n"
                + "    float angle = degrees(atan(p.x, -p.y));\n    if (angle < 0.0) angle += 360.0;\n"
                + "    float a = smoothstep(arc.x - thickness - 0.5, arc.x - thickness + 0.5, r) * (1.0 - smoothstep(arc.x - 0.5, arc.x + 0.5, r));\n"
                + "    if (angle > arc.y) a = 0.0;\n    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);\n}\n";
    }

    public void setArc(float radius, float arc) {
        set("arc", radius, arc);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
