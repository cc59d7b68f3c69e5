// Draws the bound texture clipped to a circle, less the thickness at its edge.
public class TexturedShader extends ShaderSet {

    @Override
    protected String fragmentSource() {
        return "uniform vec2 center;\nuniform float radius;\nuniform float thickness;\nvoid main() {\n"
                + "    float r = length(pos - center);\n    vec4 c = texture2D(tex, gl_TexCoord[0].st) * gl_Color;\n"
                + "    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(radius - thickness - 0.5, radius - thickness + 0.5, r)));\n}\n";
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
