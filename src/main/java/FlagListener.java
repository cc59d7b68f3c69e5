// Told when the window holding its widget is enabled or disabled (DraggableWindow).
public interface FlagListener {
   void onFlagChanged(boolean enabled);
}
