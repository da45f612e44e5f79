/*
 * Builds the article details binding. A static table gives each named view a slot, mapBindings
 * fills a 38-slot array from the inflated root, and the constructor casts each slot to its view
 * type for the base class. No variables are declared, so binding is only the dirty-flag cycle: the
 * binding is pending after construction or invalidateAll, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_d_news_info: no variables, views by id. */
public class ArticleDetailsBindingImpl extends ArticleDetailsBinding {
    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot; slots 1 to 37 are used and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.article_main_info_ll, 1);
        sViewsWithIds.put(ViewIds.btn_file_download, 2);
        sViewsWithIds.put(ViewIds.civ_subscribe_icon, 3);
        sViewsWithIds.put(ViewIds.disclaimer_layout, 4);
        sViewsWithIds.put(ViewIds.disclaimer_tv, 5);
        sViewsWithIds.put(ViewIds.iv_abstract_image, 6);
        sViewsWithIds.put(ViewIds.iv_icon_collection, 7);
        sViewsWithIds.put(ViewIds.iv_icon_dianzan, 8);
        sViewsWithIds.put(ViewIds.iv_title_right, 9);
        sViewsWithIds.put(ViewIds.layout_head, 10);
        sViewsWithIds.put(ViewIds.ll_collection_layout, 11);
        sViewsWithIds.put(ViewIds.ll_dianzan_layout, 12);
        sViewsWithIds.put(ViewIds.ll_news_details_layout, 13);
        sViewsWithIds.put(ViewIds.ll_share_layout, 14);
        // Some ids come from the ViewIds4 holder rather than ViewIds; only the id value matters
        // for the lookup.
        sViewsWithIds.put(ViewIds4.ll_subscribe_layout, 15);
        sViewsWithIds.put(ViewIds4.recommend_layout, 16);
        sViewsWithIds.put(ViewIds.recyclerView, 17);
        sViewsWithIds.put(ViewIds4.rl_normal_article_title, 18);
        sViewsWithIds.put(ViewIds.sll_abstract_layout, 19);
        sViewsWithIds.put(ViewIds.sll_attention, 20);
        sViewsWithIds.put(ViewIds.smart_refresh_layout, 21);
        sViewsWithIds.put(ViewIds.stv_attention, 22);
        sViewsWithIds.put(ViewIds.text_abstract, 23);
        sViewsWithIds.put(ViewIds.text_classes, 24);
        sViewsWithIds.put(ViewIds.text_time, 25);
        sViewsWithIds.put(ViewIds.text_title, 26);
        sViewsWithIds.put(ViewIds.text_watch_num, 27);
        sViewsWithIds.put(ViewIds.title_back, 28);
        sViewsWithIds.put(ViewIds.title_layout, 29);
        sViewsWithIds.put(ViewIds.title_right, 30);
        sViewsWithIds.put(ViewIds.title_title, 31);
        sViewsWithIds.put(ViewIds.tv_add_attention, 32);
        sViewsWithIds.put(ViewIds.tv_article_details_msg, 33);
        sViewsWithIds.put(ViewIds4.tv_collection_number, 34);
        sViewsWithIds.put(ViewIds.tv_like_number, 35);
        sViewsWithIds.put(ViewIds.tv_subscribe_name, 36);
        sViewsWithIds.put(ViewIds.web_content, 37);
    }

    /**
     * -1L marks the binding pending from creation; after that only bit 0x1 is set.
     */
    private long mDirtyFlags = -1L;

    public ArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 ids in the table. Adding a view means raising this count and
        // giving the new id the next slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public ArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The root LinearLayout
        // from slot 0 is passed between slot 18 and slot 19, so moving it shifts every later view.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (RoundImageView) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (RadiusLinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (RecyclerView) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[0],
                (ShapeLinearLayout) bindings[19],
                (ShapeLinearLayout) bindings[20],
                (SmartRefreshLayout) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (ImageView) bindings[28],
                (ConstraintLayout) bindings[29],
                (ImageView) bindings[30],
                (TextView) bindings[31],
                (ImageView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (WebView) bindings[37]);
        // Clears the root view's tag after mapping, before the binding tags the root with itself.
        this.rootview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, and requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as the writes, so a check from another thread
            // sees the latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout has no variable to set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the views keep whatever other code has set on them.
            mDirtyFlags = 0;
        }
    }
}
