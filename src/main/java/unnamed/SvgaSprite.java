/*
 * Builds a sprite's image key, matte key and frame list from either a JSON object or a protobuf
 * SpriteEntity. Both paths wrap each frame in ud5. When a frame's first shape reports i(), that
 * frame takes the shapes of the frame before it, so shape data carries forward across runs of
 * flagged frames. The JSON path skips non-object entries and stores ak0.O of the list, while the
 * protobuf path uses sj0.k() when the entity has no frames.
 */
package unnamed;

import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity;
import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.SpriteEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SvgaSprite {
    public final String imageKey;
    public final String matteKey;
    public final List frames;

    public final List getFrames() {
        return this.frames;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final String getMatteKey() {
        return this.matteKey;
    }

    public SvgaSprite(JSONObject json) throws JSONException {
        // optString returns an empty string rather than null for an absent key, so on this path
        // imageKey and matteKey are never null.
        this.imageKey = json.optString("imageKey");
        this.matteKey = json.optString("matteKey");
        List frameList = new ArrayList<>();
        JSONArray array = json.optJSONArray("frames");
        if (array != null) {
            int length = array.length();

            for (int i = 0; i < length; ++i) {
                // Entries that are not JSON objects come back null and are dropped; a later
                // flagged frame then inherits from the last kept frame.
                JSONObject frameJson = array.optJSONObject(i);
                if (frameJson != null) {
                    ud5 frame = new ud5(frameJson);
                    // When the first shape is flagged, the frame takes over the previous frame's shapes.
                    if (!((Collection) frame.d()).isEmpty() && ((SVGAVideoShapeEntity) ak0.D(frame.d())).i() && frameList.size() > 0) {
                        // Reads the last frame already kept, which has itself inherited if
                        // flagged; e.g. for frames A, B, C with B and C flagged, both end up with
                        // A's shapes.
                        frame.f(((ud5) ak0.K(frameList)).d());
                    }

                    frameList.add(frame);
                }
            }
        }

        this.frames = ak0.O(frameList);
    }

    public SvgaSprite(SpriteEntity entity) {
        this.imageKey = entity.imageKey;
        this.matteKey = entity.matteKey;
        List<FrameEntity> frames = entity.frames;
        List result;
        if (frames != null) {
            Iterable<FrameEntity> frameEntities = frames;
            List converted = new ArrayList<>(tj0.t(frameEntities, 10));
            ud5 previousFrame = null;

            for (FrameEntity item : frameEntities) {
                // A null entry throws NullPointerException here, whereas the JSON path skips
                // missing entries.
                ud5 frame = new ud5(Objects.requireNonNull(item));
                // When the first shape is flagged, the frame takes over the previous frame's shapes.
                if (!((Collection) frame.d()).isEmpty() && ((SVGAVideoShapeEntity) ak0.D(frame.d())).i() && previousFrame != null) {
                    frame.f(previousFrame.d());
                }

                converted.add(frame);
                // Holds the frame after any inheritance, so chains of flagged frames resolve the
                // same way as on the JSON path.
                previousFrame = frame;
            }

            result = converted;
        } else {
            result = sj0.k();
        }

        this.frames = result;
    }

}
