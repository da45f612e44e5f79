/*
 * Plays one sound through a single shared instance that is created on first use. init loads the
 * sound into a new pool only once, playSound does nothing until then, and release frees the pool
 * and clears the instance so that the next getInstance builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * 音频播放器
 */

public class SoundPlayer {

    public SoundPool soundPool;
    public int soundId;

    public static SoundPlayer instance;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        loadSound(context);
    }

    public final void loadSound(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            soundId = soundPool.load(context.getApplicationContext(), RawResources.picture_music, 1);
        }
    }

    public void playSound() {
        if (soundPool != null) {
            // Plays at left volume 0.1 and right volume 0.5 with priority 0, loop 1 and rate 1. A
            // loop of 1 repeats the sound once, so it plays twice.
            soundPool.play(soundId, 0.1f, 0.5f, 0, 1, 1);
        }
    }

    public void release() {
        try {
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }
            SoundPlayer.instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
