/*
 * Abstract base that joins the surface texture listener with seven MediaPlayer callback interfaces
 * for subclasses to implement.
 */
package unnamed;

import android.media.MediaPlayer;

public abstract class VideoPlayerListener extends AbstractSurfaceTextureListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
}
