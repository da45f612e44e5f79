package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

/**
 * {@link Drawable} that renders frames of an SVGA animation.
 **/
public final class SvgaDrawable extends Drawable {

    public final SVGAVideoEntity videoItem;

    /**
     * Starts true, set in the constructor.
     */
    public boolean visible;

    public final cd5 renderer;

    public final fd5 dynamicItem;

    public int currentFrame;

    /**
     * The scale type that the drawable applies to the rendered content.
     */
    public ImageView.ScaleType scaleType;

    @Override
    public void draw(Canvas canvas) {
        if (visible || canvas == null) {
            return;
        }

        renderer.a(canvas, currentFrame, scaleType);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Redraws only when the value actually changes.
     */
    public final void setVisible(boolean value) {
        if (visible == value) {
            return;
        }

        visible = value;
        invalidateSelf();
    }

    public SvgaDrawable(SVGAVideoEntity videoItem, fd5 dynamicItem) {
        super();
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;

        this.visible = true;
        // Defaults to MATRIX until setScaleType is called.
        this.scaleType = ImageView.ScaleType.MATRIX;
        this.renderer = new cd5(this.videoItem, this.dynamicItem);
    }

    /**
     * Get the current frame this Drawable is showing.
     *
     * @return the current frame this Drawable is showing
     */
    public final int getCurrentFrame() {
        return currentFrame;
    }

    /**
     * Get the {@link fd5} associated with this Drawable.
     *
     * @return the {@link fd5} associated with this Drawable
     */
    public final fd5 getDynamicItem() {
        return dynamicItem;
    }

    /**
     * Set the current frame this Drawable should show.
     *
     * @param value the desired frame number
     */
    public final void setCurrentFrame(int value) {
        // Setting the same frame again causes no redraw.
        if (currentFrame == value) {
            return;
        }

        currentFrame = value;
        invalidateSelf();
    }

    /**
     * Does not call invalidateSelf, so the new scale type shows on the next draw.
     */
    public final void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Get the {@link SVGAVideoEntity} associated with this Drawable.
     *
     * @return the {@link SVGAVideoEntity} associated with this Drawable
     */
    public final SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /**
     * 关闭语音
     */
    public final void stopAudio() {
        // Entries whose sound ID is null are skipped.
        for (xc5 audio : (List<xc5>) this.videoItem.l()) {
            Number soundID;
            soundID = audio.b();
            if (soundID != null) {
                int soundKey = soundID.intValue();
                qd5 soundPlayer = qd5.e;
                // Stops through qd5.e when qd5.e.b() is true; otherwise through the video item's
                // SoundPool, which may be null.
                if (qd5.e.b()) {
                    soundPlayer.e(soundKey);
                } else {
                    SoundPool soundPool = this.videoItem.p();
                    if (soundPool != null) {
                        soundPool.stop(soundKey);
                    }
                }
            }
        }
    }

    /**
     * Stops all audio and releases the audio references.
     */
    public final void clearAudio() {
        // Stops sounds as stopAudio does, then clears every entry, including those without a sound
        // ID.
        for (xc5 audio : (List<xc5>) this.videoItem.l()) {
            Number soundID;
            soundID = audio.b();
            if (soundID != null) {
                int soundKey = soundID.intValue();
                qd5 soundPlayer = qd5.e;
                if (qd5.e.b()) {
                    soundPlayer.e(soundKey);
                } else {
                    SoundPool soundPool = this.videoItem.p();
                    if (soundPool != null) {
                        soundPool.stop(soundKey);
                    }
                }
            }

            audio.e(null);
        }

        // Runs once, after every entry has been stopped and cleared.
        this.videoItem.b();
    }
}
