// Outline of a five-pointed star with the given outer and inner radii.
public class StarShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform vec2 offset;\nuniform vec2 radii;\nuniform float thickness;\nvoid main() {\n"
                + "    vec2 p = pos - offset;\n"
                + "    float r = length(p);\n    float angle = atan(p.x, -p.y);\n"
                + "    float sector = 3.14159265 / 5.0;\n    float t = abs(mod(angle + sector, 2.0 * sector) - sector) / sector;\n"
                + "    float edge = mix(radii.x, radii.y, t);\n"
                + "    float a = smoothstep(edge - thickness - 0.5, edge - thickness + 0.5, r) * (1.0 - smoothstep(edge - 0.5, edge + 0.5, r));\n"
                + "    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);\n}\n";
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }

    public void setOffset(float x, float y) {
        set("offset", x, y);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setRadii(float outer, float inner) {
        set("radii", outer, inner);
    }
}
