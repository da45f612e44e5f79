package unnamed;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActivityInfoData;

import java.util.List;

/** An activity row's sessions in a two-column grid (act type 20), bound as the list style binds them. */
public class ActivityGridAdapter extends ActivityListAdapter {
    public ActivityGridAdapter(List<CustomActivityInfoData> data, int type, Context context) {
        super(LayoutIds.item_custom_act_index2_child2, data, context);
    }
}
