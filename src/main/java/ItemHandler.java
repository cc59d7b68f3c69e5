// What a filter entry builds for a tool or weapon item to handle it.
public class ItemHandler {
}
