/**
 * Single method turning one given text into a returned string.
 */
public interface StringTranslator {
   String translate(String text);
}
