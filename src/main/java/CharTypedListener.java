// Told of each character typed into a field.
public interface CharTypedListener {
   void onKeyTyped(char typedChar, int keyCode);
}
