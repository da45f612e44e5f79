package unnamed;

import android.content.Context;

import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * Stand-in for the activity page's video controller (part of the NiceVideoPlayer stand-in, not served):
 * a tap starts the player it drives. mediaType is the element's kind (0 video, 1 the second video style).
 */
public class NiceVideoController extends NiceVideoPlayerController {
    public final int mediaType;

    public NiceVideoController(Context context, int mediaType) {
        super(context);
        this.mediaType = mediaType;
        setOnClickListener(v -> {
            if (mNiceVideoPlayer != null && !mNiceVideoPlayer.isPlaying()) mNiceVideoPlayer.start();
        });
    }
}
