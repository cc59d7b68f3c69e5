/*
 * Static registry from format names to Exporter instances. initStatic must run first, since it
 * creates the map. It then registers one shared RasterImageWriter under every writer format name
 * that ImageIO reports. Last, it registers a TgaCodec under "tga", replacing any earlier entry
 * with that name.
 */
import java.util.HashMap;

import javax.imageio.ImageIO;

public class ModelRegistry {
   private static HashMap models;

   public static String[] getModelNames() {
      // Names come back in HashMap order, which is unspecified.
      return (String[])models.keySet().toArray(new String[0]);
   }

   static void initStatic() {
      models = new HashMap();
      Object[] names = ImageIO.getWriterFormatNames();
      Exporter exporter = new RasterImageWriter();

      for (int i = 0; i < names.length; i++) {
         register((String)names[i], exporter);
      }

      register("tga", new TgaCodec());
   }

   public static void register(String name, Exporter exporter) {
      // A later registration under the same name replaces the earlier exporter.
      ModelRegistry.models.put(name, exporter);
   }

   public static Exporter getModel(String name) throws RenderException {
      // Returns null for unknown names.
      Exporter exporter = (Exporter)ModelRegistry.models.get(name);
      return exporter;
   }
}
