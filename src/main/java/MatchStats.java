/**
 * Plain holder of win, loss, draw and streak counts; every count starts at zero.
 */
class MatchStats {
   public int wins;
   final BitmapFont owner;
   public int losses;
   public int draws;
   public int streak;

   private MatchStats(BitmapFont owner) {
      this.owner = owner;
   }

   MatchStats(BitmapFont owner, MatchStatsData data) {
      this(owner);
   }
}
