// A closed ring: arc gives its outer radius and its width, thickness how far its edges fade.
public class RingShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform vec2 arc;\nuniform float thickness;\nvoid main() {\n"
                + "    float r = length(pos - center);\n"
                + "    float a = smoothstep(arc.x - arc.y - thickness, arc.x - arc.y, r) * (1.0 - smoothstep(arc.x - thickness, arc.x, r));\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);\n}\n";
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
