import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class SvgXmlTest {
    private static ByteArrayInputStream text(String xml) {
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static SvgDiagram svg(String body) throws SvgParseException {
        return new SvgLoader().load(text("<svg xmlns='http://www.w3.org/2000/svg' xmlns:xlink='http://www.w3.org/1999/xlink'>" + body + "</svg>"));
    }

    @Test
    void pathIsParsedIntoPointsAndUseResolvesItsReference() throws Exception {
        SvgDiagram diagram = svg("<g transform='scale(2)'><path id='tri' d='M 0 0 L 10 0 C 10 5 5 10 0 10 z'/></g>"
            + "<use xlink:href='#tri' transform='translate(100,0)'/>");

        assertEquals(2, diagram.getFigureCount());
        SvgShape path = diagram.getFigure(0).getShape();
        assertEquals(12, path.getPointCount());
        assertTrue(path.isClosed());
        assertArrayEquals(new float[]{20, 0}, path.getPoint(1));
        assertArrayEquals(new float[]{0, 20}, path.getPoint(11), 1e-4f);
        assertArrayEquals(new float[]{120, 0}, diagram.getFigure(1).getShape().getPoint(1));

        SvgParseException missing = assertThrows(SvgParseException.class, () -> svg("<use xlink:href='#none'/>"));
        assertTrue(missing.getMessage().startsWith("Unable to locate referenced element: none"));
    }

    static class Scene {
        String name;
        int count;
        final ArrayList items = new ArrayList();

        public void add(Item item) {
            items.add(item);
        }
    }

    static class Item {
        double weight;

        public void setWeight(double weight) {
            this.weight = weight * 2;
        }
    }

    @Test
    void xmlIsMappedToObjects() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        mapper.addClassMapping("scene", Scene.class);
        mapper.addClassMapping("item", Item.class);
        mapper.addIgnoredElement("note");
        Scene scene = (Scene)mapper.readFrom("scene.xml", text("<scene name='hall' count='3'><item weight='1.5'/><note/><item weight='2'/></scene>"));

        assertEquals("hall", scene.name);
        assertEquals(3, scene.count);
        assertEquals(2, scene.items.size());
        assertEquals(3.0, ((Item)scene.items.get(0)).weight);

        MappingException unmapped = assertThrows(MappingException.class, () -> mapper.readFrom("x.xml", text("<scene><box/></scene>")));
        assertEquals("Unable to map element box to a class, define the mapping", unmapped.getMessage());
    }
}
