/*
 * A dialog fragment that lists gifts in a RecyclerView through GiftLevelAdapter; the nested
 * Builder supplies the host activity, the list and cancelability. onInitView wires dismissal to
 * the close icon and the outer container, then attaches the adapter, and enlarges the content area
 * when more than five gifts are present. setData swaps the list in; only once the view exists does
 * it also rebuild the adapter and recompute the height. Tapping an item shows a toast with the
 * value the adapter reports.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftListDialog extends BaseDialogFragment3 {
    public Activity hostActivity;
    /**
     * Starts as an empty list, so the size checks in onInitView and calculateHeight work even if
     * no list was supplied.
     */
    public List gifts = new ArrayList();
    public GiftLevelAdapter adapter;public int layoutMode = 1;
    public DialogListBinding dialogBinding;
    public boolean cancelableFlag = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_gifts;
    }

    /**
     * Returns 382dp for up to five gifts and 499dp for six or more, converted to pixels against
     * the host activity; for example, 6 gifts give dp2px(499).
     */
    private int calculateHeight() {
        int size = gifts.size();
        int n = ScreenUtil.dp2px(hostActivity, 382);
        if (size > 5) {
            n = ScreenUtil.dp2px(hostActivity, 499);
        }
        return n;
    }

    /**
     * Full width plus the computed height. Any exception, such as dialogBinding still being null,
     * is printed and swallowed.
     */
    private void updateContentHeight() {
        try {
            dialogBinding.content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.calculateHeight()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onInitView(final Bundle bundle) {

        // The inherited binding is cast to the dialog's concrete type so its named views can be
        // reached.
        dialogBinding = (DialogListBinding) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Taps on the outer container also close the dialog.
        dialogBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The adapter is built over the current gifts list with hostActivity, so both must be set,
        // normally through the Builder, before the view is created.
        this.adapter = new GiftLevelAdapter(hostActivity, gifts);
        this.dialogBinding.recyclerView2.setAdapter(this.adapter);
        dialogBinding.recyclerView2.setLayoutManager(new MyContentLinearLayoutManager(hostActivity));
        dialogBinding.recyclerView2.setRefreshing(false);
        this.adapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int value) {
                ToastUtils.show(value + "");
            }
        });
        // With five or fewer gifts the inflated height is kept; the 382dp branch of
        // calculateHeight is applied only through setData.
        if (gifts.size() > 5) {
            updateContentHeight();
        }
    }

    public void setData(List gifts) {
        this.gifts = gifts;
        GiftLevelAdapter adapter = this.adapter;
        // A null adapter means onInitView has not run yet; the stored list is then picked up when
        // the view is built.
        if (adapter != null) {
            this.adapter = new GiftLevelAdapter(hostActivity, gifts);
            this.adapter.setListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position, int value) {
                    ToastUtils.show(value + "");
                }
            });
            this.dialogBinding.recyclerView2.setAdapter(this.adapter);
            // Unlike onInitView, the height is recomputed here for any count, so a list that
            // shrinks to five or fewer drops to 382dp.
            updateContentHeight();
        }
    }

    public static class Builder {
        public Activity activity;
        public List gifts = new ArrayList();
        public boolean cancelable = true;

        public Builder activity(final Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Only constructs and configures the dialog; the caller still has to show it.
         */
        public GiftListDialog build() {
            final GiftListDialog giftListDialog = new GiftListDialog();
            giftListDialog.hostActivity = this.activity;
            // The list reference is handed over as is, so the Builder and the dialog share the
            // same list object.
            giftListDialog.gifts = this.gifts;
            giftListDialog.setCancelable(this.cancelable);
            return giftListDialog;
        }

        public Builder cancelable(final boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder gifts(final List gifts) {
            this.gifts = gifts;
            return this;
        }
    }
}
