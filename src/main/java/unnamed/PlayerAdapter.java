/*
 * Supplies the floating window's content. createView adds a video view to the container, and
 * bindView points the live player's output at that view. A tap on the content reopens the live
 * room for the current alias.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** The floating window's content: the live player's video; a tap goes back to the live room. */
public class PlayerAdapter implements DraggableFloatView.ContentAdapter {
    private final TXLivePlayer player;
    private String alias;
    /**
     * Read only in createView, so it must be set before the view is made; "flat" picks the
     * landscape size.
     */
    private String screenDisplay;

    public PlayerAdapter(String alias, TXLivePlayer player) {
        this.alias = alias;
        this.player = player;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setScreenDisplay(String screenDisplay) {
        this.screenDisplay = screenDisplay;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        TXCloudVideoView videoView = new TXCloudVideoView(viewGroup.getContext());
        // "flat" streams are landscape: a wide window; content mode is portrait
        float density = viewGroup.getResources().getDisplayMetrics().density;
        boolean flat = "flat".equals(screenDisplay);
        // Sizes are dp times density. At a density of 2, flat gives 320 by 180 px and any other
        // value gives 200 by 356 px.
        viewGroup.addView(videoView, new ViewGroup.LayoutParams((int) ((flat ? 160 : 100) * density), (int) ((flat ? 90 : 178) * density)));
        return videoView;
    }

    @Override
    public void bindView(View rootView) {
        ViewGroup group = (ViewGroup) rootView;
        if (player != null && group.getChildCount() > 0) {
            player.setPlayerView((TXCloudVideoView) group.getChildAt(0));
        }
        // The alias is read at tap time, so a setAlias call after binding still takes effect. The
        // new-task flag lets the start work from a context that is not an activity.
        rootView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), PlayVideoActivity.class)
                .putExtra("alias", alias).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
