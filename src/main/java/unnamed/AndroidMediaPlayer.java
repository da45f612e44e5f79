/*
 * Adapts android.media.MediaPlayer to the CallbackHost methods it overrides: playback calls pass
 * straight through, while position and duration reads turn an illegal-state error into 0. The
 * constructor builds the player, defaults it to the music stream and registers one
 * PlayerEventListener for eight callback kinds. That listener reaches this object through a weak
 * reference and hands each event to a CallbackHost method such as dispatchSelect or onBind. Both
 * reset and release close any data source, then call clearListeners followed by registerListeners.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.TimedText;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

public class AndroidMediaPlayer extends CallbackHost {
    /**
     * When non-null, this is closed and set to null by releaseDataSource, which reset and release
     * both call.
     */
    public MediaDataSource dataSource;
    public final MediaPlayer mediaPlayer;

    public final PlayerEventListener listener;

    /**
     * The constructor holds this monitor while it creates the MediaPlayer.
     */
    public final Object lock= new Object();
    /**
     * Set to true by release; nothing here sets it back, reset included.
     */
    public boolean released;

    public AndroidMediaPlayer() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Must be assigned before registerListeners runs, because that method hands this field to
        // every listener setter.
        listener = new PlayerEventListener(this);
        registerListeners();
    }

    public final void releaseDataSource() {
        // The null check lets this run more than once: a second call finds nothing to close.
        if (null != dataSource) {
            try {
                dataSource.close();
            } catch (IOException e) {
                // A failed close is only printed; the field is still cleared below, so the same
                // source is never closed twice.
                e.printStackTrace();
            }
            dataSource = null;
        }
    }

    /**
     * Registers the same listener object for all eight callback kinds; calling it again just
     * installs that object again.
     */
    public final void registerListeners() {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnTimedTextListener(listener);
    }

    // Forwards MediaPlayer callbacks to the owning player while it is still referenced.
    public class PlayerEventListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
            MediaPlayer.OnTimedTextListener {
        /**
         * Raw-typed reference to the owning player; every callback reads it first and drops the
         * event once it has been cleared.
         */
        public final WeakReference ref;

        public PlayerEventListener(AndroidMediaPlayer player) {
            ref = new WeakReference(player);
        }

        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            player.dispatchSelect(percent);
        }

        public void onCompletion(MediaPlayer mp) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            player.dispatchClick();
        }

        /**
         * Returns false when the player is gone, which MediaPlayer treats as an unhandled error
         * and follows with onCompletion.
         */
        public boolean onError(MediaPlayer mp, int what, int extra) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            return player != null && player.dispatchKey(what, extra);
        }

        /**
         * A false result, whether the player is gone or dispatchLongPress declines, tells
         * MediaPlayer the info event was not handled.
         */
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            return player != null && player.dispatchLongPress(what, extra);
        }

        public void onPrepared(MediaPlayer mp) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            player.dispatchClose();
        }

        public void onSeekComplete(MediaPlayer mp) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            player.onAttach();
        }

        public void onTimedText(MediaPlayer mp, TimedText text) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            // A null TimedText still reaches onBind, as a null cue.
            SubtitleCue cue = null;
            if (text != null) {
                cue = new SubtitleCue(text.getBounds(), text.getText());
            }

            player.onBind(cue);
        }

        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            AndroidMediaPlayer player = (AndroidMediaPlayer) ref.get();
            if (player == null) {
                return;
            }

            player.dispatchSizeChanged(width, height, 1, 1);
        }
    }


    @Override
    public long getCurrentPosition() {
        // The int from MediaPlayer widens to long; a call in an illegal state logs and yields 0
        // instead of throwing.
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            LogUtils.logThrowable(e);
            return 0L;
        }
    }
    @Override
    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            LogUtils.logThrowable(e);
            return 0L;
        }
    }

    /**
     * No catch here, so an IllegalStateException from the MediaPlayer reaches the caller.
     */
    @Override
    public void pause() {
        mediaPlayer.pause();
    }
    @Override
    public void prepare() {
        // Returns at once; completion arrives later through onPrepared, which calls dispatchClose.
        mediaPlayer.prepareAsync();
    }
    @Override
    public void release() {
        // The flag is set before the MediaPlayer is released; the data source is then closed, and
        // the listeners are cleared and installed again.
        released = true;
        mediaPlayer.release();
        releaseDataSource();
        clearListeners();
        registerListeners();
    }
    @Override
    public void reset() {
        try {
            // An illegal-state failure is logged, and the data source is still closed afterwards.
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            LogUtils.logThrowable(e);
        }

        releaseDataSource();
        clearListeners();
        registerListeners();
    }


    @Override
    public void seekTo(long milliseconds) {
        // The cast keeps the low 32 bits, so a value above Integer.MAX_VALUE, such as
        // 3,000,000,000 ms, becomes -1,294,967,296.
        mediaPlayer.seekTo((int) milliseconds);
    }
    @Override
    public void setDataSource(Context context, Uri uri, Map header) throws IOException {
        mediaPlayer.setDataSource(context, uri, header);
    }
    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }
    @Override
    public void setStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }
    @Override
    public void start() {
        mediaPlayer.start();
    }


}
