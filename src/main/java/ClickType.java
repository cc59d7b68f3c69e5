// Kind of inventory click a ClickAction turns into slot clicks.
public enum ClickType {
   CLICK,
   SHIFTCLICK,
   MOVE,
   SWAP
}
