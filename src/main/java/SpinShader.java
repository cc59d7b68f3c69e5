// Loading spinner: a quarter ring turned by the given angle in degrees.
public class SpinShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform float angle;\nuniform float radius;\nuniform float thickness;\nvoid main() {\n"
                + "    vec2 p = pos - center;\n    float r = length(p);\n"
                + "    float a = mod(degrees(atan(p.x, -p.y)) - angle + 720.0, 360.0);\n"
                + "    float ring = smoothstep(radius - thickness - 0.5, radius - thickness + 0.5, r) * (1.0 - smoothstep(radius - 0.5, radius + 0.5, r));\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * ring * step(a, 90.0));\n}\n";
    }

    public void setAngle(float angle) {
        set("angle", angle);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
