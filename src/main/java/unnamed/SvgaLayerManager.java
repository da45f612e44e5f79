/*
 * Turns the sprites of an SVGA video into per-frame layers and reuses Layer objects through a pool
 * sized by the sprite count. getLayersForFrame yields one Layer per sprite that has a frame at the
 * given index and is either a matte or has a frame value a() above zero. recycleLayers returns
 * layers to the pool, so later calls can hand the same objects out again with new keys and frame.
 * Here, draw only passes the canvas size and the video's two size values to the scale helper.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgaLayerManager {
    public final SVGAVideoEntity svgaVideo;
    public final pd5 scaleHelper;
    public final ai4 entryPool;

    public void draw(Canvas canvas, int frameIndex, ImageView.ScaleType scaleType) {
        scaleHelper.f(canvas.getWidth(), canvas.getHeight(), (float) svgaVideo.r().b(), (float) svgaVideo.r().a(), scaleType);
    }

    public final pd5 getScaleHelper() {
        return this.scaleHelper;
    }

    public final SVGAVideoEntity getVideoEntity() {
        return this.svgaVideo;
    }

    public SvgaLayerManager(SVGAVideoEntity svgaVideo) {
        this.svgaVideo = svgaVideo;
        this.scaleHelper = new pd5();
        // Sizes the pool from the sprite count but never below 1; e.g. a video with 0 sprites
        // gives 1, and one with 12 gives 12.
        this.entryPool = new ai4(Math.max(1, svgaVideo.q().size()));
    }

    /**
     * Layers handed back here may be refilled by the next getLayersForFrame, so they should not be
     * read after recycling.
     */
    public final void recycleLayers(List layers) {
        for (Layer layer : (List<Layer>) layers) {
            entryPool.c(layer);
        }
    }

    public final List getLayersForFrame(int frameIndex) {
        Iterable<SvgaSprite> sprites = (Iterable) this.svgaVideo.q();
        List result = new ArrayList<>();
        for (SvgaSprite sprite : sprites) {
            Layer layer = null;
            // A negative index, or one past a sprite's last frame, adds no layer for that sprite.
            if (frameIndex >= 0 && frameIndex < sprite.getFrames().size()) {
                String imageKey = sprite.getImageKey();
                // Matte sprites are always collected; others only when the frame's value is above zero.
                if (imageKey != null && (d36.n(imageKey, ".matte", false, 2, null) || !(((ud5) sprite.getFrames().get(frameIndex)).a() <= 0.0))) {
                    // Reuses a pooled layer when one is available; the setters below overwrite
                    // whatever the reused layer held.
                    layer = (Layer) entryPool.a();
                    if (layer == null) {
                        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null whatever
                        // values are passed.
                        layer = new Layer(null, null, null, 7, null);
                    }

                    layer.setImageKey(sprite.getImageKey());
                    layer.setMatteKey(sprite.getMatteKey());
                    layer.setFrame((ud5) sprite.getFrames().get(frameIndex));
                }
            }

            if (layer != null) {
                result.add(layer);
            }
        }

        return result;
    }

    public final class Layer {
        public String imageKey;
        public String matteKey;
        public ud5 frame;

        /**
         * Each set bit in defaults replaces the matching argument with null: 1 for imageKey, 2 for
         * matteKey, 4 for frame; marker is not read.
         */
        public Layer(String imageKey, String matteKey, ud5 frame, int defaults, yy0 marker) {
            this((defaults & 1) != 0 ? null : imageKey, (defaults & 2) != 0 ? null : matteKey, (defaults & 4) != 0 ? null : frame);
        }

        public final ud5 getFrame() {
            ud5 frame = this.frame;
            // A null frame is passed to zr2.h() before being returned; getLayersForFrame sets the
            // frame from the sprite's list before handing a layer out.
            if (frame == null) {
                zr2.h();
            }

            return frame;
        }

        public final String getMatteKey() {
            return this.matteKey;
        }

        public final String getImageKey() {
            return this.imageKey;
        }

        public final void setFrame(ud5 frame) {
            this.frame = frame;
        }

        public final void setMatteKey(String matteKey) {
            this.matteKey = matteKey;
        }

        public final void setImageKey(String imageKey) {
            this.imageKey = imageKey;
        }

        public Layer(String imageKey, String matteKey, ud5 frame) {
            this.imageKey = imageKey;
            this.matteKey = matteKey;
            this.frame = frame;
        }
    }
}
