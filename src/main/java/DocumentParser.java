import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses an XML document and hands back its root element.
 */
public class DocumentParser {
    public XmlElementWrapper parse(String name, InputStream in) throws MappingException {
        try {
            return new XmlElementWrapper(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (Exception e) {
            throw new MappingException("Failed to parse document: " + name, e);
        }
    }
}
