package com.evdania.ddshop.util;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

/** The texts of a goods' carbon-footprint floor and sheet: title, value, factory and label tags. */
public final class CarbonFootprintUiHelper {
    private CarbonFootprintUiHelper() {
    }

    public static String displayTitle(GoodsDetailV4Bean.FloorsBean.DataBean data) {
        return TextUtils.isEmpty(data.getTitle()) ? "碳足迹" : data.getTitle();
    }

    /** The footprint value, or "--" when none is known. */
    public static String displayValue(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static String displayFactoryName(GoodsDetailV4Bean.FloorsBean.DataBean data) {
        if (data.getFactory() != null && !TextUtils.isEmpty(data.getFactory().getName())) return data.getFactory().getName();
        return TextUtils.isEmpty(data.getFactory_name()) ? "" : data.getFactory_name();
    }

    /** One text tag per label; the floor (compact) shows at most three. */
    public static void bindTags(ViewGroup flow, List<GoodsDetailV4Bean.FloorsBean.DataBean.CarbonTagBean> tags, boolean compact) {
        flow.removeAllViews();
        if (tags == null) return;
        for (int i = 0; i < tags.size() && (!compact || i < 3); i++) {
            TextView tag = new TextView(flow.getContext());
            tag.setText(tags.get(i).getName());
            tag.setPadding(12, 4, 12, 4);
            flow.addView(tag);
        }
    }
}
