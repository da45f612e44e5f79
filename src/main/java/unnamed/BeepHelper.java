/*
 * Both feedback kinds start disabled, so the constructor's initPlayer call creates nothing.
 * Callers must enable beeping and then call initPlayer before play can sound. All access to the
 * shared player goes through methods synchronized on this instance. The completion callback
 * rewinds the player for reuse, and the error callback either finishes the activity or rebuilds
 * the player. close releases the player, and a later initPlayer can create it again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Simple helper to play beep signal and/or vibrate.
 */
public final class BeepHelper implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

  public static final String TAG = "x30";

  public final Activity activity;
  public MediaPlayer player;
  public boolean beepEnabled;
  public boolean vibrateEnabled;

  public BeepHelper(Activity activity) {
    this.activity = activity;
    this.player = null;
    // Both flags are still false here, so no player exists until initPlayer runs after
    // setBeepEnabled(true).
    initPlayer();
  }

  /**
   * Returns null when the raw beep resource cannot be loaded, after releasing the half-built
   * player so it does not leak.
   */
  public final MediaPlayer createPlayer(Context activity) {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    try {
      AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.beep);
      try {
        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      } finally {
        // The finally block closes the descriptor even if setDataSource throws; the player does
        // not need it open after the data source is set.
        file.close();
      }
      mediaPlayer.setVolume(0.10f, 0.10f);
      // Synchronous prepare, so the returned player can start immediately.
      mediaPlayer.prepare();
      return mediaPlayer;
    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      mediaPlayer.release();
      return null;
    }
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    // When the beep has finished playing, rewind to queue up another one.
    player.seekTo(0);
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    synchronized (this) {
      if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
        // the media server died, so finish
        activity.finish();
      } else {
        // possibly media player error, so release and recreate
        mp.release();
        player = null;
        // Recreates the player only while beeping is enabled.
        initPlayer();
      }
    }
    // Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
    return true;
  }

  public synchronized void initPlayer() {
    if (beepEnabled && player == null) {
      // Play on the music stream.
      activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      player = createPlayer(activity);
    }
  }

  public synchronized void play() {
    if (beepEnabled) {
      // The player may be null if the resource failed to load or initPlayer was never called after
      // enabling beeping.
      if (player != null) {
        player.start();
      }
    }
    if (vibrateEnabled) {
      Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
      // A fixed 200 ms pulse.
      vibrator.vibrate(200L);
    }
  }

  /**
   * Does not create the player; call initPlayer afterwards.
   */
  public void setBeepEnabled(boolean enabled) {
    this.beepEnabled = enabled;
  }

  public void setVibrateEnabled(boolean enabled) {
    this.vibrateEnabled = enabled;
  }

  @Override
  public synchronized void close() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
