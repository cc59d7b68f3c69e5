/** Whether drawing to the world is paused: no world is loaded, or the game is paused. */
public class OffscreenRenderer {

    public static boolean isPaused() {
        HostGame game = HostGame.get();
        return game.world == null || game.screen != null && game.screen.pausesGame;
    }
}
