/*
 * Click handler for the popup's service row. It looks up the clicked position in the popup's
 * service list and acts on that item's icon id. The service icon opens online chat or the phone
 * contact and then dismisses the popup. The feedback icon runs a login check, and the
 * FeedbackLoginCallback then opens feedback or fast login and dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;

public class ServiceItemClickListener implements OnItemClickListener {

    public final TitleMenuPopup popup;

    public final Context context;

    public ServiceItemClickListener(TitleMenuPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int resId = ((PopMenuBean) TitleMenuPopup.getServiceItems(popup).get(position)).getImageResId();
        if (resId == DrawableIds.icon_popup_service) {
            // Chat is used only when the stored server_is_show value is "1". A missing value
            // becomes the string "null" through String.valueOf, which is not empty, so it fails
            // the equality test and takes the phone path.
            if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                GlobalRequest.startChat("功能直达", context, new EmptyChatCallback(this));
            } else {
                CommonUtils.contactTheServices(context, "1", PreferencesManger.getValue("service_phone", String.class).toString());
            }
            popup.dismiss();
        } else if (resId == DrawableIds.icon_popup_feedback) {
            GlobalRequest.checkLogin(context, new EmptyCheckCallback(this), new FeedbackLoginCallback(this));
        }
    }
}
