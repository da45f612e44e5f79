/*
 * Dialog that controls one city's offline map download through an OfflineMapManager. onCreate
 * inflates the view, fills default labels and wires three buttons. updateState must come after
 * onCreate, since the text views are assigned there, and it records the state code and city name
 * that onClick later reads. onClick pauses, restarts or removes the download for that city
 * depending on the recorded state, then dismisses.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.xdoodoo.R;

public class OfflineMapDownloadDialog extends BaseDialog implements View.OnClickListener {

    public View contentView;
    public TextView tv_download_state, tv_download_start_or_stop, tv_cancel_download, tv_close_dialog;

    public OfflineMapManager amapManager;
    /**
     * Last state passed to updateState; it is 0 until the first call.
     */
    public int state;
    public String cityName;

    public OfflineMapDownloadDialog(Context context, OfflineMapManager amapManager) {
        super(context);
        this.amapManager = amapManager;
    }

    @Override
    public void onCreate() {
        contentView = ViewInflater.inflate(getContext(), R.attr.AddDeleteBackgroungColorUnEnable, null);
        setContentView(contentView);
        // Tapping the content view outside the three buttons closes the dialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_download_state = contentView.findViewById(R.id.tv_download_state);
        tv_download_state.setText(ColorResolver.getString(R.color.colorActionSheetEdge));
        tv_download_start_or_stop = contentView.findViewById(R.id.tv_download_start_or_stop);
        tv_download_start_or_stop.setText(ColorResolver.getString(R.color.action_bar_tittle_color_555555));
        tv_cancel_download = contentView.findViewById(R.id.tv_cancel_download);
        tv_cancel_download.setText(ColorResolver.getString(R.color.abc_tint_edittext));
        tv_close_dialog = contentView.findViewById(R.id.tv_close_dialog);
        tv_close_dialog.setText(ColorResolver.getString(R.color.abc_tint_btn_checkable));
        tv_download_start_or_stop.setOnClickListener(this);
        tv_cancel_download.setOnClickListener(this);
        tv_close_dialog.setOnClickListener(this);
    }

    /**
     * Shows the city name, then sets the button labels and visibility from the state. State 0
     * shows start/stop; 2 and 4 hide it; -1, 3 and 101 to 103 show it with another label. Any
     * other value changes only the city label.
     */
    public void updateState(int state, String cityName) {
        tv_download_state.setText(cityName);
        if (state == 0) {
            tv_download_start_or_stop.setText(ColorResolver.getString(R.color.abc_tint_seek_thumb));
            tv_download_start_or_stop.setVisibility(View.VISIBLE);
            tv_cancel_download.setText(ColorResolver.getString(R.color.abc_tint_edittext));
        }
        // This chain is separate from the state 0 check above, and none of its branches matches 0.
        if (state == 2) {
            tv_download_start_or_stop.setVisibility(View.GONE);
            tv_cancel_download.setText(ColorResolver.getString(R.color.abc_tint_edittext));
        } else if (state == -1 || state == 101 || state == 102 || state == 103) {
            tv_download_start_or_stop.setText(ColorResolver.getString(R.color.abc_tint_switch_track));
            tv_download_start_or_stop.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            tv_download_start_or_stop.setVisibility(View.VISIBLE);
            tv_download_start_or_stop.setText(ColorResolver.getString(R.color.abc_tint_switch_track));
            tv_cancel_download.setText(ColorResolver.getString(R.color.abc_tint_edittext));
        } else if (state == 4) {
            tv_cancel_download.setText(ColorResolver.getString(R.color.abc_tint_default));
            tv_download_start_or_stop.setVisibility(View.GONE);
        }
        // Kept after the views change, so a later click or the exception path in onClick reads the
        // same state.
        this.state = state;
        this.cityName = cityName;
    }


    @Override
    public void onClick(View v) {
        // Exceptions from the manager are printed and the labels are reset to the kept state. If a call throws, dismiss is
        // skipped and the dialog stays open.
        try {
            switch (v.getId()) {
                case R.id.tv_download_start_or_stop:  //开始或暂停下载
                    // State 0 pauses and the listed states restart the download; any other state
                    // only dismisses.
                    if (state == 0) {
                        tv_download_start_or_stop.setText(ColorResolver.getString(R.color.abc_tint_switch_track));
                         amapManager.pauseByName(cityName);   //暂停
                    } else if (state == 3 || state == -1 || state == 101 || state == 102 || state == 103) {
                         tv_download_start_or_stop.setText(ColorResolver.getString(R.color.abc_tint_seek_thumb));
                        amapManager.downloadByCityName(cityName);   //重新下载
                    }
                    dismiss();
                    break;
                case R.id.tv_cancel_download:  //取消下载
                    // With no city name, nothing is removed and the dialog stays open.
                    if (!TextUtils.isEmpty(cityName)) {
                        amapManager.remove(cityName); //删除这个城市
                        dismiss();
                    }
                    break;
                case R.id.tv_close_dialog:   //关闭对话框
                    dismiss();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reapplies the labels for the kept state, undoing the text set just before the failed
            // call.
            updateState(state, cityName);
        }
    }
}
