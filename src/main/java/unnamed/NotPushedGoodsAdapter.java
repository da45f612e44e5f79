package unnamed;

import android.content.Context;

import java.util.List;

/** The room's goods not yet shown to viewers: the rows of LiveGoodsAdapter. */
public class NotPushedGoodsAdapter extends LiveGoodsAdapter {
    public NotPushedGoodsAdapter(Context context, List items) {
        super(context, items);
    }
}
