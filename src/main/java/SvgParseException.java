import org.w3c.dom.Element;

public class SvgParseException extends Exception {
    public SvgParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public SvgParseException(Element element, String message) {
        super(message + " (element " + element.getNodeName() + (element.hasAttribute("id") ? " " + element.getAttribute("id") : "") + ")");
    }
}
