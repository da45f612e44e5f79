/*
 * Supplies a flow layout with one inflated ShapeTextView per tag, each showing its TagBean's name.
 * It switches a view's selected style when the layout reports a selection change. The list is
 * stored as given, so getCount and getView read that same list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Desc: 流式布局TagAdapter
 */
public class TagFlowAdapter extends TagAdapter {
    public Context context;
    public List tags;

    public TagFlowAdapter(Context context, List datas) {
        super(datas);
        this.context = context;
        this.tags = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        ShapeTextView textView = (ShapeTextView) View.inflate(context, LayoutRes.tagflow_tv_context, null);
        // Every element must be a TagBean, because it is cast here to read the name.
        textView.setText(((TagBean) tags.get(position)).getName());
        return textView;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // The base handler runs first and then the selected look is applied. unSelected follows
        // the same order with false.
        CommonUtils.setShapeTextViewWithoutStrokeSelected(view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CommonUtils.setShapeTextViewWithoutStrokeSelected(view, false);
    }
}
