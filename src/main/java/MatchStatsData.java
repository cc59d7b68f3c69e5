/**
 * Marks the package constructor of MatchStats; never made.
 */
final class MatchStatsData {

    private MatchStatsData() {
    }
}
