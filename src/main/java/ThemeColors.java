/*
 * Supplies a fixed palette of AWT colors and a theme color derived from the rainbow accent of
 * ModuleScreen.instance. While the gray theme setting is on, getThemeColor returns a fixed dark
 * gray. Otherwise it compares the current accent with the one it last used and recomputes through
 * ColorUtil.adjustBrightness only when the two differ, so cachedAccent and cachedThemeColor change
 * as a pair.
 */
import java.awt.Color;

public class ThemeColors {
      public final Color lightBlue;
      public final Color lightGray;
      public final Color translucentOrange;
      /**
       * Starts as white, paired with black in cachedThemeColor; both are overwritten together once
       * a different accent arrives.
       */
      private Color cachedAccent;
      public final Color dimGray;
      public final Color transparent;
      public final Color gray;
      private static boolean enabled;
      public final Color darkGray;
      public final Color lightCharcoal;
      public final Color translucentDarkGray;
      public final Color graphite;
      public final Color lightRed;
      public final Color red;
      private Color cachedThemeColor;
      public final Color lightOrange;
      public final Color midGray;
      public final Color orange;
      public final Color paleGray;
      public final Color green;
      public final Color nearBlack;
      public final Color charcoal;
      public final Color slate;
      public final Color darkGreen = new Color(5, 134, 105);
      public final Color deepGreen;
      public final Color blue;

      public Color getAccentColor() {
            return ModuleScreen.instance.getRainbowColor();
      }

      static {
            if (isEnabled()) {
                  setEnabled(true);
            }
      }

      public Color getThemeColor() {
            if (Client.instance.getSettings().grayTheme.isEnabled()) {
                  // A new Color is made on each call, and the cache is neither read nor updated
                  // while the gray theme is on.
                  return new Color(0x2D2D2D);
            }

            // Color.equals compares the packed RGBA value, so a new object with the same
            // components still hits the cache.
            if (getAccentColor().equals(cachedAccent)) {
                  return cachedThemeColor;
            }
            cachedAccent = getAccentColor();
            // The derived color is stored next to the accent it came from, so the next call with
            // an equal accent returns it without calling ColorUtil.
            cachedThemeColor = ColorUtil.adjustBrightness(cachedAccent, 45, 240);
            return cachedThemeColor;
      }

      public ThemeColors() {
            this.green = new Color(6, 161, 126);
            this.red = new Color(250, 50, 56);
            this.lightRed = new Color(255, 89, 94);
            this.blue = new Color(47, 122, 229);
            this.lightBlue = new Color(80, 141, 229);
            this.orange = new Color(236, 129, 44);
            // An alpha of 51 out of 255 gives about 20 percent opacity; translucentDarkGray below
            // uses 128, about half.
            this.translucentOrange = new Color(236, 129, 44, 51);
            this.lightOrange = new Color(255, 160, 84);
            this.gray = new Color(122, 122, 122);
            this.lightGray = new Color(209, 209, 209);
            this.slate = new Color(54, 53, 54);
            this.deepGreen = new Color(5, 134, 105);
            this.nearBlack = new Color(20, 20, 20);
            this.charcoal = new Color(26, 25, 26);
            this.lightCharcoal = new Color(31, 30, 31);
            this.translucentDarkGray = new Color(54, 53, 54, 128);
            this.darkGray = new Color(54, 53, 54);
            this.paleGray = new Color(209, 209, 209);
            this.midGray = new Color(163, 163, 163);
            this.dimGray = new Color(89, 88, 89);
            this.graphite = new Color(44, 43, 44, 255);
            // An alpha of 0 makes this fully invisible whatever its RGB values.
            this.transparent = new Color(0, 0, 0, 0);
            this.cachedAccent = Color.WHITE;
            this.cachedThemeColor = Color.BLACK;
      }

      public static boolean isEnabled() {
            return enabled;
      }

      public static void setEnabled(boolean value) {
            enabled = value;
      }

      /**
       * Returns true whatever isEnabled reports.
       */
      public static boolean isSupported() {
            isEnabled();
            return true;
      }
}
