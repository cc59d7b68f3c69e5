/** Data a HUD bar shows: a label and whether there is anything to show. */
public interface OptionData extends BindableItem {
}
