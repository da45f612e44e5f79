package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding for {@code activity_integral_shop_detail_layout}: view references only, no variables.
 */
public class IntegralGoodsDetailBinding extends GoodsDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.banner, 1);
        VIEWS_WITH_IDS.put(R.id.iv_black_back, 2);
        VIEWS_WITH_IDS.put(R.id.iv_black_navigation, 3);
        VIEWS_WITH_IDS.put(R.id.iv_black_share, 4);
        VIEWS_WITH_IDS.put(R.id.iv_white_back, 5);
        VIEWS_WITH_IDS.put(R.id.iv_white_navigation, 6);
        VIEWS_WITH_IDS.put(R.id.iv_white_share, 7);
        VIEWS_WITH_IDS.put(R.id.ll_bug, 8);
        VIEWS_WITH_IDS.put(R.id.ll_details_container, 9);
        VIEWS_WITH_IDS.put(R.id.ll_goods_details_layout, 10);
        VIEWS_WITH_IDS.put(R.id.ll_goods_specification, 11);
        VIEWS_WITH_IDS.put(R.id.ll_integral_num, 12);
        VIEWS_WITH_IDS.put(R.id.ll_share2, 13);
        VIEWS_WITH_IDS.put(R.id.ll_shop_price, 14);
        VIEWS_WITH_IDS.put(R.id.ll_to_more_specification, 15);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 16);
        VIEWS_WITH_IDS.put(R.id.scrollview, 17);
        VIEWS_WITH_IDS.put(R.id.status_view, 18);
        VIEWS_WITH_IDS.put(R.id.tv_bug, 19);
        VIEWS_WITH_IDS.put(R.id.tv_goods_name, 20);
        VIEWS_WITH_IDS.put(R.id.tv_goods_number, 21);
        VIEWS_WITH_IDS.put(R.id.tv_integral_num, 22);
        VIEWS_WITH_IDS.put(R.id.tv_integral_num_unit, 23);
        VIEWS_WITH_IDS.put(R.id.tv_selected_specification, 24);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price, 25);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_end, 26);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_plus, 27);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_unit, 28);
        VIEWS_WITH_IDS.put(R.id.tv_specification_title, 29);
        VIEWS_WITH_IDS.put(R.id.tv_title_layout_bg_color, 30);
        VIEWS_WITH_IDS.put(R.id.tv_title_text, 31);
        VIEWS_WITH_IDS.put(R.id.tv_total_specification, 32);
    }

    public IntegralGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
    }

    private IntegralGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (SmartRefreshLayout) bindings[16]
            , (ObservableScrollView) bindings[17]
            , (MultipleStatusView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
