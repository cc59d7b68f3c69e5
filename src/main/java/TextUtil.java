/*
 * Text helpers: a hand-rolled Base64-style encoder and decoder built on the static ALPHABET,
 * wrappers around java.util.Base64 for UTF-8 strings, and a control-character filter. The decoder
 * builds its 256-entry reverse table on first use and reuses it after that.
 */
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class TextUtil {
   private static char[] ALPHABET;
   private static boolean decodeTableReady;
   private static int[] decodeTable;

   public static String encodeBase64(byte[] data) {
      int length = data.length;
      byte[] encoded = new byte[data.length * 4 + 1];
      int buffer = 0;
      // bits counts how many buffered bits lie below the next 6-bit group. Example: byte 0xFF
      // makes buffer 255 and bits 2, emits ALPHABET[63] and leaves bits at -4.
      int bits = -6;
      int count = 0;

      for (int i = 0; i < length; ++i) {
         buffer = (buffer << 8) + (data[i] & 255);
         bits += 8;
         // emit one character for every complete 6-bit group
         while (bits >= 0) {
            encoded[count++] = (byte)ALPHABET[buffer >> bits & 63];
            bits -= 6;
         }
      }

      int remainder = count % 4;
      encoded[count] = 0;
      // Output ends at the last complete 6-bit group, and no padding characters are appended.
      byte[] result = new byte[count];
      System.arraycopy(encoded, 0, result, 0, count);
      return new String(result);
   }

   public static byte[] decodeBase64(String text) {
      // Sized at one byte per character plus one; the returned array keeps this length, so only
      // the first count bytes hold decoded data and the rest stay zero.
      byte[] decoded = new byte[text.length() + 1];
      int count = 0;
      if (!decodeTableReady) {
         decodeTable = new int[256];

         for (int i = 0; i < 256; ++i) {
            decodeTable[i] = -1;
         }

         for (int i = 0; i < ALPHABET.length - 1; ++i) {
            decodeTable[ALPHABET[i]] = i;
         }

         // The last alphabet character decodes as 0 rather than as its own index.
         decodeTable[ALPHABET[ALPHABET.length - 1]] = 0;
         decodeTableReady = true;
      }

      int buffer = 0;
      int bits = -8;

      for (int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         // Decoding stops at the first character that has no table entry.
         if (decodeTable[c] == -1) {
            break;
         }

         buffer = (buffer << 6) + decodeTable[c];
         bits += 6;
         if (bits >= 0) {
            decoded[count++] = (byte)(buffer >> bits & 255);
            bits -= 8;
         }
      }

      decoded[count] = 0;
      return decoded;
   }

   static void clinitProxy() {
      ALPHABET = ((String)null).toCharArray();
   }

   public static String encodeUtf8Base64(String text) {
      // Uses standard padded Base64, unlike encodeBase64 above.
      return new String(Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   /**
    * The text without control characters; null stays null.
    */
   public static String sanitize(String text) {
      return text == null ? null : text.replaceAll("\\p{Cntrl}", "");
   }

   public static String decodeUtf8Base64(String text) {
      // java.util.Base64 throws IllegalArgumentException for input that is not valid Base64.
      return new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }
}
