import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filters profiles on each event by case-insensitive substring match on name or identifier text.
 */
class FilterListener implements Listener2
{
    @Override
    public void onEvent(int i, int j, int k)
    {
        // With empty text, the all-profiles views get true and the filtered views false.
        if (filterField.getTextBox().getText().length() > 0)
        {
            // This is a copy, so removing non-matches leaves the panel's own profile list intact.
            List matches = new ArrayList(ProfileManagerPanel.getProfiles(panel));
            Iterator iterator = matches.iterator();

            while (iterator.hasNext() == true)
            {
                ProfileEntry2 entry = (ProfileEntry2) iterator.next();
                String query = this.filterField.getTextBox().getText().toLowerCase();
                boolean matched;

                if (entry.getName().toLowerCase().contains(query) == false && entry.getIdentifier().toString().toLowerCase().contains(query) == false)
                {
                    matched = false;
                }
                else
                {
                    matched = true;
                }

                if (!matched)
                {
                    iterator.remove();
                }
            }

            // With no matches, all four views get false.
            if (matches.isEmpty() == true)
            {
                ProfileManagerPanel.getAllList(panel).unlinkAll(false);
                ProfileManagerPanel.getAllPanel(panel).unlinkAll(false);
                ProfileManagerPanel.getFilteredList(panel).unlinkAll(false);
                ProfileManagerPanel.getFilteredPanel(panel).unlinkAll(false);
            }
            else
            {
                // The filtered views are populated first. Then the all-profiles views get false
                // and the filtered views true, the reverse of the empty-text branch.
                ProfileManagerPanel.populateFiltered(panel, matches, ProfileManagerPanel.getFilteredList(panel), ProfileManagerPanel.getFilteredPanel(panel));
                ProfileManagerPanel.getAllList(panel).unlinkAll(false);
                ProfileManagerPanel.getAllPanel(panel).unlinkAll(false);
                ProfileManagerPanel.getFilteredList(panel).unlinkAll(true);
                ProfileManagerPanel.getFilteredPanel(panel).unlinkAll(true);
            }
        }
        else
        {
            ProfileManagerPanel.getAllList(panel).unlinkAll(true);
            ProfileManagerPanel.getAllPanel(panel).unlinkAll(true);
            ProfileManagerPanel.getFilteredList(panel).unlinkAll(false);
            ProfileManagerPanel.getFilteredPanel(panel).unlinkAll(false);
        }
    }

    final ProfileManagerPanel panel;
    final TextInputField filterField;

    FilterListener(ProfileManagerPanel panel, TextInputField filterField)
    {
        this.panel = panel;
        this.filterField = filterField;
    }
}
