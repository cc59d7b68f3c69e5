// Ring of the given thickness inside the circle of the given radius.
public class CircleOutlineShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform float radius;\nuniform float thickness;\nvoid main() {\n"
                + "    float r = length(pos - center);\n"
                + "    float a = smoothstep(radius - thickness - 0.5, radius - thickness + 0.5, r) * (1.0 - smoothstep(radius - 0.5, radius + 0.5, r));\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);\n}\n";
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
