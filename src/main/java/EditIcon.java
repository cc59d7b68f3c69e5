// The edit link of a TitledPanel: a plain text label.
public class EditIcon extends LabelWidget {

    public EditIcon(String text) {
        super(text, 1.0D, false);
    }
}
