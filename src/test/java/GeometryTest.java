import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GeometryTest {
    private static float area(Triangulator triangulator) {
        float total = 0;
        for (int i = 0; i < triangulator.getTriangleCount(); i++) {
            float[] a = triangulator.getPoint(i, 0);
            float[] b = triangulator.getPoint(i, 1);
            float[] c = triangulator.getPoint(i, 2);
            total += Math.abs((b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0])) / 2;
        }
        return total;
    }

    private static Triangulator cut(Triangulator triangulator, float... coords) {
        for (int i = 0; i < coords.length; i += 2) {
            triangulator.addPoint(coords[i], coords[i + 1]);
        }
        return triangulator;
    }

    @Test
    void convexAndConcavePolygonsAreTriangulated() {
        for (Triangulator square : new Triangulator[]{new PolygonTriangulator(), new EarClipTriangulator()}) {
            cut(square, 0, 0, 2, 0, 2, 2, 0, 2);
            assertTrue(square.tryTriangulate());
            assertEquals(2, square.getTriangleCount());
            assertEquals(4, area(square), 1e-4);
        }
        // an L shape, clockwise, with its reflex corner at (1, 1)
        for (Triangulator ell : new Triangulator[]{new PolygonTriangulator(), new EarClipTriangulator()}) {
            cut(ell, 0, 0, 0, 2, 1, 2, 1, 1, 2, 1, 2, 0);
            assertTrue(ell.tryTriangulate());
            assertEquals(4, ell.getTriangleCount());
            assertEquals(3, area(ell), 1e-4);
        }
    }

    @Test
    void badPolygonIsRefused() {
        Triangulator line = cut(new PolygonTriangulator(), 0, 0, 1, 0, 2, 0);
        PolygonException refused = assertThrows(PolygonException.class, line::tryTriangulate);
        assertEquals("Bad polygon", refused.getMessage());
        assertFalse(cut(new EarClipTriangulator(), 0, 0, 1, 0, 2, 0).tryTriangulate());
    }
}
