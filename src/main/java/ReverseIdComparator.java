/*
 * Orders profile entries by rank, highest first: ranks 5 and 3 give -1, so rank 5 sorts earlier,
 * while equal ranks give 0.
 */
import java.util.Comparator;

class ReverseIdComparator implements Comparator {
    final ProfileManagerPanel owner;

    @Override
    public int compare(Object object, Object o2) {
        return this.compareIds((ProfileEntry2) object, (ProfileEntry2) o2);
    }

    ReverseIdComparator(ProfileManagerPanel profileManagerPanel) {
        owner = profileManagerPanel;
    }

    public int compareIds(ProfileEntry2 profileEntry, ProfileEntry2 profileEntry2) {
        if (profileEntry.getRank() == profileEntry2.getRank()) {
            return 0;
        }
        return profileEntry.getRank() > profileEntry2.getRank() ? -1 : 1;
    }
}
