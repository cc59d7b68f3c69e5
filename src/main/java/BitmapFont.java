/**
 * A player's record of matches: wins, losses, draws and the current streak.
 */
public class BitmapFont {

    private final MatchStats stats = new MatchStats(this, null);

    public MatchStats getStats() {
        return stats;
    }
}
