/*
 * Handles taps on the origin (place) filter of SearchActivity. It highlights the origin arrow and
 * label in the theme colour and opens an OtherAttrPopup under the label, listing the places held
 * in category_origin. A choice stores the picked place as the selected attribute and shows its
 * name, index -1 clears it and restores the group title, and either way requestSearch reloads the
 * goods. Dismissing the popup restores the grey arrow and the normal label style but keeps
 * whatever text the last choice set.
 */
package com.evdania.ddshop.view.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;

import unnamed.DrawableIds;
import unnamed.OtherAttrPopup;

public class OriginFilterClickListener implements View.OnClickListener {

    private final SearchActivity activity;
    public OriginFilterClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing until onKeywordSearchResult has built category_origin from a non-empty
        // places filter, so the label is inert before the first result or when a result has no
        // places.
        if (activity.category_origin != null) {
            activity.searchBinding.ivOriginal.setImageResource(DrawableIds.icon_filter_attr_up);
            activity.searchBinding.ivOriginal.setColorFilter(CommonUtils.getMainColor());
            activity.searchBinding.originalTv.setTypeface(Typeface.DEFAULT_BOLD);
            activity.searchBinding.originalTv.setTextColor(CommonUtils.getMainColor());
            OtherAttrPopup otherAttrPopup = new OtherAttrPopup(activity, activity, activity.category_origin, new OtherAttrPopup.OnItemSelectListener() {
                @Override
                public void onSelected(int otherAttrIndex) {
                    // Index -1 means the choice was cleared. With no selected attribute,
                    // requestSearch adds no province, country or city ids, so the search widens
                    // again.
                    if (otherAttrIndex != -1) {
                        activity.category_origin.setSelectedAttribute(activity.category_origin.getOtherAttrBeans().get(otherAttrIndex));
                        activity.searchBinding.originalTv.setText(activity.category_origin.getOtherAttrBeans().get(otherAttrIndex).getName());
                    } else {
                        activity.category_origin.setSelectedAttribute(null);
                        activity.searchBinding.originalTv.setText(activity.category_origin.getTitle());
                    }
                    activity.requestSearch();
                }
            });
            otherAttrPopup.setOnDismissListener(this::resetOriginStyle);
            otherAttrPopup.show(activity.searchBinding.originalLl, null);
        }
    }

    private void resetOriginStyle() {
        activity.searchBinding.ivOriginal.setImageResource(DrawableIds.icon_attr_filter_dowm);
        activity.searchBinding.ivOriginal.setColorFilter(Color.parseColor("#999999"));
        activity.searchBinding.originalTv.setTextColor(Color.parseColor("#333333"));
        activity.searchBinding.originalTv.setTypeface(Typeface.DEFAULT);
    }
}
