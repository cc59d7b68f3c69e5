import java.util.UUID;

/**
 * A profile in the profile manager: its name, its id and its rank in the list.
 */
public class ProfileEntry2 {

    private final String name;
    private final UUID identifier;
    private final int rank;

    public ProfileEntry2(String name, UUID identifier, int rank) {
        this.name = name;
        this.identifier = identifier;
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public UUID getIdentifier() {
        return identifier;
    }

    public int getRank() {
        return rank;
    }
}
