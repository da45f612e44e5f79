package unnamed;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Stand-in for NiceVideoPlayer's player manager (not served), under the name the code gives it: it holds
 * the one player that is playing, so a recycled row or a closed page can release it and back can leave
 * its full screen first.
 */
public class LoginManager {
    private static LoginManager instance;
    private NiceVideoPlayer currentPlayer;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void setCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) releasePlayer();
        currentPlayer = player;
    }

    /** The player that is playing, or null. */
    public NiceVideoPlayer getPlayingId() {
        return currentPlayer;
    }

    public void releasePlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /** Back pressed: true when it only took the playing video out of full screen. */
    public boolean isLoggedIn() {
        return currentPlayer != null && currentPlayer.exitFullScreen();
    }
}
