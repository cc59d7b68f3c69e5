import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColorConverterTest {
    @BeforeAll
    static void init() {
        ColorConverter.clinitProxy();
    }

    @Test
    void rgbToLabAndBack() {
        for (int argb : new int[] {0xFFFF0000, 0xFF1E90FF, 0xFF808080, 0xFF000000, 0xFFFFFFFF}) {
            double[] lab = new double[3];
            ColorConverter.argbToLab(argb, lab);
            assertEquals(argb, ColorConverter.labToArgb(lab[0], lab[1], lab[2]));
        }
        double[] white = new double[3];
        ColorConverter.argbToLab(0xFFFFFFFF, white);
        assertEquals(100.0, white[0], 0.01);
    }

    @Test
    void rgbToHslAndBack() {
        float[] hsl = new float[3];
        ColorConverter.argbToHsl(0xFF336699, hsl);
        assertEquals(210.0F, hsl[0], 0.5F);
        assertEquals(0xFF336699, ColorConverter.hslToArgb(hsl));
    }

    @Test
    void contrastOfWhiteOnBlackIsTwentyOne() {
        assertEquals(21.0, ColorConverter.contrastRatio(0xFFFFFFFF, 0xFF000000), 0.01);
        assertEquals(1.0, ColorConverter.contrastRatio(0xFF000000, 0xFF000000), 0.01);
    }

    @Test
    void labBufferOfWrongSizeIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> ColorConverter.xyzToLab(1, 1, 1, new double[2]));
    }
}
