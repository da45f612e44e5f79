/*
 * Binds a table's header titles, one item per column, laid out according to layoutMode. Mode 0
 * gives fixed 120x40 dp cells with vertically centered text, and it widens the column titled
 * 司机身份证. Any other mode stretches each cell across the parent and centers it. convert hands each
 * item to bindTitle, which also marks required columns with a red asterisk.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.order.TableTopTitleBean;

import java.util.List;

public class TableTopTitleAdapter extends BaseQuickAdapter {
    public int  layoutMode;
    public List<TableTopTitleBean> titles;
    /**
     * Title width from the item layout, captured on the first mode-0 bind. It is restored on each
     * later bind so that a recycled view widened for one column shrinks back.
     */
    private Integer defaultTitleWidth;

    public TableTopTitleAdapter(List<TableTopTitleBean> data,int layoutMode) {
        super(LayoutIds.item_table_transport_into_top_scroll, data);
        this.titles = data;
        this.layoutMode = layoutMode;
    }


    public void bindTitle(BaseViewHolder helper, TableTopTitleBean item) {
        TextView tv_top_title = (TextView) helper.getView(ViewIds.tv_top_title);
        LinearLayout ll_content_layout = (LinearLayout) helper.getView(ViewIds.ll_content_layout);
        LinearLayout.LayoutParams  mlayoutParams;
        if (layoutMode != 0) {
            mlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 40F));
            mlayoutParams.gravity = Gravity.CENTER;
            ll_content_layout.setLayoutParams(mlayoutParams);
            ll_content_layout.setGravity(Gravity.CENTER);
        } else {
            mlayoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120F), ScreenUtil.dip2px(getContext(), 40F));
            ViewGroup.LayoutParams textLayoutParams = tv_top_title.getLayoutParams();
            if (defaultTitleWidth == null) {
                defaultTitleWidth = textLayoutParams.width;
            }
            textLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            textLayoutParams.width = defaultTitleWidth;
            // This one column gets a 160 dp title inside a 180 dp cell instead of the default
            // sizes.
            if ("司机身份证".equals(item.getTitle())) {
                textLayoutParams.width = ScreenUtil.dip2px(getContext(), 160F);
                mlayoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180F), ScreenUtil.dip2px(getContext(), 40F));
            }
            tv_top_title.setLayoutParams(textLayoutParams);
            mlayoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_content_layout.setLayoutParams(mlayoutParams);
            ll_content_layout.setGravity(Gravity.CENTER_VERTICAL );
        }
        // Titles flagged by isNotNull get a red asterisk appended after the text.
        if(item.isNotNull()){
            helper.setText(ViewIds.tv_top_title,new SpanBuilder()
                    .append(item.getTitle())
                    .appendColor("*", Color.parseColor("#F71111")).build())
            ;
        }else {
            tv_top_title.setText(item.getTitle());
        }
        tv_top_title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindTitle(helper, (TableTopTitleBean) item);
    }

}
