/*
 * Opens the value popup for a tapped group in the other-attribute row of SearchActivity. While the
 * popup is open, the group is flagged selected so its chip is drawn as active. Picking an index
 * stores that value as the group's selected attribute, -1 clears it, and either way requestSearch
 * runs and reads every group's selected value into the query.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

import unnamed.BindingAdapter;
import unnamed.OtherAttrPopup;

public class OtherAttrItemListener implements BindingAdapter.OnItemClickListener {

    private final SearchActivity activity;

    public OtherAttrItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.mOtherAttrAdapter.getData2().get(position).setSelected(true);
        activity.mOtherAttrAdapter.notifyItemChanged(position);
        OtherAttrPopup otherAttrPopup = new OtherAttrPopup(activity, activity, activity.mOtherAttrAdapter.getData2().get(position), new OtherAttrPopup.OnItemSelectListener() {
            @Override
            public void onSelected(int otherAttrIndex) {
                if (otherAttrIndex != -1) {
                    activity.mOtherAttrAdapter.getData2().get(position).setSelectedAttribute(activity.mOtherAttrAdapter.getData2().get(position).getOtherAttrBeans().get(otherAttrIndex));
                } else {
                    activity.mOtherAttrAdapter.getData2().get(position).setSelectedAttribute(null);
                }
                activity.requestSearch();
            }
        });
        // Runs on plain dismissal and after a choice alike, so the active flag set above does not
        // outlast the popup.
        otherAttrPopup.setOnDismissListener(() -> deselectItem(position));
        otherAttrPopup.show(activity.searchBinding.recyclerOtherAttribute, null);
    }

    private void deselectItem(int position) {
        activity.mOtherAttrAdapter.getData2().get(position).setSelected(false);
        activity.mOtherAttrAdapter.notifyItemChanged(position);
    }


}
