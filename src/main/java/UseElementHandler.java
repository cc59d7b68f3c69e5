import org.w3c.dom.Element;

/**
 * Handles "use" elements; the referenced element is reported as missing.
 */
public class UseElementHandler implements ElementHandler {
    @Override
    public boolean canHandle(Element element) {
        return element.getNodeName().equals("use");
    }

    @Override
    public void handleElement(DocumentContext context, Element element, ReferenceResolver resolver, ParseOptions options)
            throws HandlerException {
        String id = HrefUtil.toId(element.getAttributeNS("http://www.w3.org/1999/xlink", "href"));
        resolver.reportMissing(id);

        throw new HandlerException(element, "Unable to locate referenced element: " + id);
    }
}
