import java.util.ArrayList;
import java.util.List;

/**
 * The profile window: a filter field over two pairs of views, all profiles and the filtered
 * ones, each a list of names and a panel of identifiers; typing shows one pair or the other.
 */
public class ProfileManagerPanel extends DraggableWindow {
    private final List<ProfileEntry2> profiles = new ArrayList<>();
    private final ProfileView allList = new ProfileView();
    private final ProfileView allPanel = new ProfileView();
    private final ProfileView filteredList = new ProfileView();
    private final ProfileView filteredPanel = new ProfileView();

    /**
     * A column of profile rows that can be shown or hidden as a whole.
     */
    public static class ProfileView extends GlowPanel {
        public ProfileView() {
            super(false);
            this.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(0, 0, 0, 0)));
        }

        public void unlinkAll(boolean shown) {
            this.setEnabled3(shown);
            this.setVisible(shown);
        }

        void fill(List<String> lines) {
            this.clear();
            for (String line : lines) {
                TextLabel label = new TextLabel(line, Align.LEFT, 0.7D);
                label.setHeight(9.0D);
                this.addChild(label);
            }
            this.layout();
        }
    }

    public ProfileManagerPanel(List<ProfileEntry2> profiles) {
        super(ProfileManagerPanel.class.getSimpleName(), false);
        this.profiles.addAll(profiles);
        TextInputField filterField = new TextInputField(32);
        filterField.setHeight(12.0D);
        Button filterButton = new Button(false);
        filterButton.setHandler(new FilterListener(this, filterField));
        filterButton.setHeight(8.0D);
        this.addItem(filterButton);
        this.addItem(filterField);
        this.addItem(this.allList);
        this.addItem(this.allPanel);
        this.addItem(this.filteredList);
        this.addItem(this.filteredPanel);
        populateFiltered(this, this.profiles, this.allList, this.allPanel);
        this.filteredList.unlinkAll(false);
        this.filteredPanel.unlinkAll(false);
    }

    public static List<ProfileEntry2> getProfiles(ProfileManagerPanel panel) {
        return panel.profiles;
    }

    public static ProfileView getAllList(ProfileManagerPanel panel) {
        return panel.allList;
    }

    public static ProfileView getAllPanel(ProfileManagerPanel panel) {
        return panel.allPanel;
    }

    public static ProfileView getFilteredList(ProfileManagerPanel panel) {
        return panel.filteredList;
    }

    public static ProfileView getFilteredPanel(ProfileManagerPanel panel) {
        return panel.filteredPanel;
    }

    /**
     * Puts the names of the profiles in the list view and their identifiers in the panel view.
     */
    public static void populateFiltered(ProfileManagerPanel panel, List profiles, ProfileView names, ProfileView identifiers) {
        List<String> nameLines = new ArrayList<>();
        List<String> idLines = new ArrayList<>();
        for (Object entry : profiles) {
            ProfileEntry2 profile = (ProfileEntry2) entry;
            nameLines.add(profile.getName());
            idLines.add(String.valueOf(profile.getIdentifier()));
        }
        names.fill(nameLines);
        identifiers.fill(idLines);
        panel.layout();
    }
}
