import org.w3c.dom.Element;

/**
 * Turns the SVG elements it accepts into figures of the diagram.
 */
public interface ElementHandler {
    boolean accepts(Element element);

    void parse(SvgLoader loader, Element element, SvgDiagram diagram, SvgTransform parentTransform) throws SvgParseException;
}
