package unnamed;

import android.content.Context;

import java.util.List;

/** The room's goods already shown to viewers: the rows of LiveGoodsAdapter. */
public class PushedGoodsAdapter extends LiveGoodsAdapter {
    public PushedGoodsAdapter(Context context, List items) {
        super(context, items);
    }
}
