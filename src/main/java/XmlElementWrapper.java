import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A DOM element seen by its tag, attributes, child elements and text.
 */
public class XmlElementWrapper {
    private final Element element;

    public XmlElementWrapper(Element element) {
        this.element = element;
    }

    public String getTagName() {
        return this.element.getTagName();
    }

    public String[] getAttributeNames() {
        NamedNodeMap attributes = this.element.getAttributes();
        String[] names = new String[attributes.getLength()];
        for (int i = 0; i < names.length; i++) {
            names[i] = attributes.item(i).getNodeName();
        }
        return names;
    }

    public String getAttribute(String name) {
        return this.element.getAttribute(name);
    }

    public XmlElementWrapper[] getChildren() {
        ArrayList children = new ArrayList();
        for (Node node = this.element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(new XmlElementWrapper((Element)node));
            }
        }
        return (XmlElementWrapper[])children.toArray(new XmlElementWrapper[0]);
    }

    public String getContent() {
        return this.element.getTextContent();
    }
}
