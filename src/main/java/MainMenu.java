/*
 * A node that cannot be closed and is not pinned. It holds a text label plus one DetailPanel2 per
 * added UserSession, and the static instance field records the last menu constructed. removeItem
 * matches panels by the session's UUID, so every panel with that UUID is removed; other child
 * types are skipped.
 */
import com.google.gson.JsonObject;

import java.util.List;

public class MainMenu extends BaseNode2 {

	public void addItem(UserSession userSession) {

		addChild(new DetailPanel2(userSession));
	}

	public static MainMenu instance;

	static void clinitProxy() {
	}

	@Override
	public void loadFromJson(JsonObject object) {
		super.loadFromJson(object);
	}

	@Override
	public void onOpen() {

	}

	@Override
	public void onClose() {

	}

	@Override
	public String getTitle() {
		return Strings.get(5996);
	}

	public MainMenu() {

		closable = false;
		getHeader().setCloseable(false);
		getHeader().setTitle(Strings.get(5994));
		addChild(new TextLabelModule(Strings.get(5995)));
		setPinned(false);
		instance = this;
	}

	public void removeItem(UserSession userSession) {
		for (Widget2 w : (List<Widget2>) getChildren()) {
			if (!(w instanceof DetailPanel2)) {
				continue;
			}

			if (((DetailPanel2) w).getDetailSource().getUuid().equals(userSession.getUuid())) {
				removeChild(w);
			}

		}

	}

	@Override
	public void paint() {
		super.paint();
		// A half-pixel separator line is drawn across the top after the children paint.
		ShapeRenderer.drawRectDouble(getX(), getY(), getWidth() - 0.5, 0.5, Colors.SEPARATOR);
	}

}
