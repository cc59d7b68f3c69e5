import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads an SVG document into a diagram: each element goes to the first handler that accepts it,
 * and the children of any other element are read under its transform.
 */
public class SvgLoader {
    private final ElementHandler[] handlers = {new SvgPathParser(), new UseElementHandler()};

    public SvgDiagram load(InputStream in) throws SvgParseException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new SvgParseException("Unable to read SVG document", e);
        }
        SvgDiagram diagram = new SvgDiagram();
        this.loadChildren(root, diagram, SvgUtil.getTransform(root));
        return diagram;
    }

    private void loadChildren(Element parent, SvgDiagram diagram, SvgTransform transform) throws SvgParseException {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                this.loadElement((Element)node, diagram, transform);
            }
        }
    }

    private void loadElement(Element element, SvgDiagram diagram, SvgTransform transform) throws SvgParseException {
        for (ElementHandler handler : this.handlers) {
            if (handler.accepts(element)) {
                handler.parse(this, element, diagram, transform);
                return;
            }
        }
        this.loadChildren(element, diagram, new SvgTransform(transform, SvgUtil.getTransform(element)));
    }
}
