/*
 * Resolves the xlink href of a use element to an id and finds that figure in the diagram. It then
 * adds a copy whose shape is transformed by the parent transform combined with the element's own
 * transform, and whose style comes from the use element. The referenced figure must already be in
 * the diagram, or parsing fails.
 */
import org.w3c.dom.Element;

/**
 * Handles "use" elements: the referenced figure is drawn again under the element's transform.
 */
public class UseElementHandler implements ElementHandler {
    @Override
    public boolean accepts(Element element) {
        return element.getNodeName().equals("use");
    }

    @Override
    public void parse(SvgLoader loader, Element element, SvgDiagram diagram, SvgTransform parentTransform)
            throws SvgParseException {
        String id = HrefUtil.toId(element.getAttributeNS("http://www.w3.org/1999/xlink", "href"));
        SvgFigure referenced = diagram.getFigureById(id);
        if (referenced == null) {
            throw new SvgParseException(element, "Unable to locate referenced element: " + id);
        }

        SvgTransform transform = new SvgTransform(parentTransform, SvgUtil.getTransform(element));
        diagram.addFigure(new SvgFigure(referenced.getType(), referenced.getShape().transform(transform), SvgUtil.getStyle(element), transform));
    }
}
