import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

public class SvgUtil {
    private static final Pattern TRANSFORM = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");

    /**
     * The element's "transform" attribute: translate, scale, rotate and matrix, applied right to
     * left as SVG reads them. No attribute gives the identity.
     */
    public static SvgTransform getTransform(Element element) {
        SvgTransform result = new SvgTransform();
        Matcher matcher = TRANSFORM.matcher(element.getAttribute("transform"));
        while (matcher.find()) {
            String[] parts = matcher.group(2).trim().split("[\\s,]+");
            float[] v = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                v[i] = Float.parseFloat(parts[i]);
            }
            SvgTransform step;
            switch (matcher.group(1)) {
                case "translate":
                    step = new SvgTransform(1.0F, 0.0F, 0.0F, 1.0F, v[0], v.length > 1 ? v[1] : 0.0F);
                    break;
                case "scale":
                    step = new SvgTransform(v[0], 0.0F, 0.0F, v.length > 1 ? v[1] : v[0], 0.0F, 0.0F);
                    break;
                case "rotate":
                    float cos = (float)Math.cos(Math.toRadians(v[0]));
                    float sin = (float)Math.sin(Math.toRadians(v[0]));
                    step = new SvgTransform(cos, sin, -sin, cos, 0.0F, 0.0F);
                    break;
                case "matrix":
                    step = new SvgTransform(v[0], v[1], v[2], v[3], v[4], v[5]);
                    break;
                default:
                    continue;
            }
            result = new SvgTransform(result, step);
        }
        return result;
    }

    /** The element's id. */
    public static SvgStyle getStyle(Element element) {
        return new SvgStyle(element.getAttribute("id"));
    }
}
