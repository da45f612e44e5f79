/*
 * Looks up each view of the goods detail screen directly with findViewById and keeps it in a final
 * field, with no id table or slot array. Seven included blocks are wrapped in small holder
 * classes. Each holder receives the root of its include and searches only inside it, so several
 * blocks can reuse the same child ids. The constructor does all the lookups once, in a fixed
 * order, and ends by tagging the root with this binding. There are no variables, observable fields
 * or dirty state, so every binding callback either does nothing or returns false.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_good_detais_third: one field per view the screen reads, found by id; each included
 * block is a holder of its own views.
 */
public class ActivityGoodDetailsBinding extends ViewDataBinding {
    /**
     * Each field takes its type from the generic findViewById result. If the layout view has a
     * different class, the assignment throws ClassCastException; if the id is absent, the field is
     * null.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout clRecommended;
    public final androidx.constraintlayout.widget.ConstraintLayout clRightKefuLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clRightShareLayout;
    /**
     * Declared as plain View, so any view class with this id is accepted without a cast failure.
     */
    public final android.view.View container;
    public final android.view.View contentView;
    public final android.view.View goToGoodsStock;
    public final android.widget.ImageView imageAdvertising5;
    public final android.widget.ImageView imageLiving;
    /**
     * Holder fields for the included blocks. Once the constructor finishes they are never null,
     * though the view fields inside them can be.
     */
    public final ItemGoodDetailsIndex10GoodsContentPicture itemGoodDetailsIndex10GoodsContentPicture;
    public final ItemGoodDetailsIndex11AfterSale itemGoodDetailsIndex11AfterSale;
    public final ItemGoodDetailsIndex12PriceDescription itemGoodDetailsIndex12PriceDescription;
    public final ItemGoodDetailsIndex13Recommend itemGoodDetailsIndex13Recommend;
    public final ItemGoodDetailsIndex14GoodsDeleted itemGoodDetailsIndex14GoodsDeleted;
    public final ItemGoodDetailsIndex8GoodsParameters itemGoodDetailsIndex8GoodsParameters;
    public final ItemGoodDetailsIndex9ShopCoupon itemGoodDetailsIndex9ShopCoupon;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivBlackBack;
    public final android.widget.ImageView ivBlackLike;
    public final android.widget.ImageView ivBlackNavigation;
    public final android.widget.ImageView ivBlackShare;
    public final android.widget.ImageView ivRecommendedPortrait;
    public final android.widget.ImageView ivTabComment;
    public final android.widget.ImageView ivTabDetails;
    public final android.widget.ImageView ivTabGoods;
    public final android.widget.ImageView ivTabRecommend;
    public final android.widget.LinearLayout llBackToYuanqi;
    public final android.widget.LinearLayout llBottomAddressLayout;
    public final android.widget.LinearLayout llCommentsContainer;
    public final android.widget.LinearLayout llDetailsContainer;
    public final android.widget.LinearLayout llGoodsContainer;
    public final android.widget.LinearLayout llRecommendContainer;
    public final android.widget.LinearLayout llRecommendedNameAndId;
    public final android.widget.LinearLayout llShopError;
    public final android.widget.LinearLayout llTab;
    public final android.widget.LinearLayout llTabComment;
    public final android.widget.LinearLayout llTabDetails;
    public final android.widget.LinearLayout llTabGoods;
    public final android.widget.LinearLayout llTabRecommend;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlBottomCar;
    public final android.widget.RelativeLayout rlRootview;
    public final android.widget.TextView rtvBottomCar;
    public final android.widget.TextView rtvBottomIm;
    public final android.widget.TextView rtvBottomShop;
    public final com.evdania.ddshop.widget.ObservableScrollView scrollView;
    public final android.view.View searchLl;
    public final common.MultipleStatusView statusView;
    public final com.example.shapelibrary.widget.ShapeTextView stvChangeAddress;
    public final com.example.shapelibrary.widget.ShapeTextView stvGoodsUnableText;
    public final android.view.View titleBar;
    public final android.view.View titleRight;
    public final com.example.shapelibrary.widget.ShapeTextView tvAddCar;
    public final com.example.shapelibrary.widget.ShapeTextView tvBackHome;
    public final android.widget.TextView tvBottomAddressMsg;
    public final android.widget.TextView tvDescBottom;
    public final com.example.shapelibrary.widget.ShapeTextView tvGoodsBuy;
    public final android.widget.TextView tvRecommendedId;
    public final android.widget.TextView tvRecommendedName;
    public final android.widget.TextView tvRightKefuName;
    public final android.widget.TextView tvRightShareName;
    public final android.widget.TextView tvTabComment;
    public final android.widget.TextView tvTabDetails;
    public final android.widget.TextView tvTabGoods;
    public final android.widget.TextView tvTabRecommend;
    public final android.widget.TextView tvTitleGoodsDeleted;
    public final android.view.View viewBottomLine;
    public final android.widget.ViewFlipper viewfilpper;
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Wraps the shop coupon block. root is the include's top view, and both children are searched
     * beneath it only.
     */
    public static class ItemGoodDetailsIndex9ShopCoupon {
        public final View root;
        public final android.widget.LinearLayout llParent;
        public final androidx.recyclerview.widget.RecyclerView rvCoupon;
        /**
         * root must be non-null. A null root, which occurs when the outer layout lacks the include
         * id, makes the first findViewById call throw NullPointerException.
         */
        ItemGoodDetailsIndex9ShopCoupon(View root) {
            this.root = root;
            // ll_parent is looked up in every holder; searching from this include's root returns
            // the copy inside this block.
            llParent = root.findViewById(R.id.ll_parent);
            rvCoupon = root.findViewById(R.id.rv_coupon);
        }
    }

    /**
     * Holds the parameters block, whose container, list and more-params view are all searched
     * beneath the include root.
     */
    public static class ItemGoodDetailsIndex8GoodsParameters {
        public final View root;
        public final android.widget.LinearLayout llParent;
        public final androidx.recyclerview.widget.RecyclerView rvParams;
        /**
         * Typed as plain View, so the class of the view with id sll_more_params does not matter
         * here.
         */
        public final android.view.View sllMoreParams;
        ItemGoodDetailsIndex8GoodsParameters(View root) {
            this.root = root;
            llParent = root.findViewById(R.id.ll_parent);
            rvParams = root.findViewById(R.id.rv_params);
            sllMoreParams = root.findViewById(R.id.sll_more_params);
        }
    }

    /**
     * Exposes only the container of the deleted-goods block.
     */
    public static class ItemGoodDetailsIndex14GoodsDeleted {
        public final View root;
        public final android.widget.LinearLayout llParent;
        ItemGoodDetailsIndex14GoodsDeleted(View root) {
            this.root = root;
            llParent = root.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Holds the recommendation block. Its title and list are found under the include root, not
     * across the whole screen.
     */
    public static class ItemGoodDetailsIndex13Recommend {
        public final View root;
        public final android.widget.LinearLayout llParent;
        public final androidx.recyclerview.widget.RecyclerView recyclerviewRecommend;
        public final android.widget.TextView tvRecommendTitle;
        ItemGoodDetailsIndex13Recommend(View root) {
            this.root = root;
            llParent = root.findViewById(R.id.ll_parent);
            recyclerviewRecommend = root.findViewById(R.id.recyclerview_recommend);
            tvRecommendTitle = root.findViewById(R.id.tv_recommend_title);
        }
    }

    /**
     * Wraps the price description block.
     */
    public static class ItemGoodDetailsIndex12PriceDescription {
        public final View root;
        public final android.widget.LinearLayout llParent;
        public final android.widget.TextView tvPriceDescription;
        public final android.widget.TextView tvTitle;
        ItemGoodDetailsIndex12PriceDescription(View root) {
            this.root = root;
            llParent = root.findViewById(R.id.ll_parent);
            tvPriceDescription = root.findViewById(R.id.tv_price_description);
            // tv_title is searched from the include root, so it resolves inside this block even if
            // other parts of the tree use the same id.
            tvTitle = root.findViewById(R.id.tv_title);
        }
    }

    /**
     * Looks up ll_details_container, the same id that the outer binding uses for
     * llDetailsContainer, but limits the search to this include.
     */
    public static class ItemGoodDetailsIndex11AfterSale {
        public final View root;
        public final android.widget.LinearLayout llDetailsContainer;
        public final android.widget.LinearLayout llParent;
        ItemGoodDetailsIndex11AfterSale(View root) {
            this.root = root;
            llDetailsContainer = root.findViewById(R.id.ll_details_container);
            llParent = root.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Uses the same two ids as the after-sale holder. Because the lookup runs in a separate
     * include, the two holders point at different views.
     */
    public static class ItemGoodDetailsIndex10GoodsContentPicture {
        public final View root;
        public final android.widget.LinearLayout llDetailsContainer;
        public final android.widget.LinearLayout llParent;
        ItemGoodDetailsIndex10GoodsContentPicture(View root) {
            this.root = root;
            llDetailsContainer = root.findViewById(R.id.ll_details_container);
            llParent = root.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Runs every lookup eagerly. The layout must already be inflated under root, because nothing
     * here inflates views or searches again later.
     */
    public ActivityGoodDetailsBinding(DataBindingComponent component, View root) {
        // Zero observed fields, so the base class registers no field listeners, which is
        // consistent with onFieldChange returning false.
        super(component, root, 0);
        clBottomBtn = root.findViewById(R.id.cl_bottom_btn);
        clRecommended = root.findViewById(R.id.cl_recommended);
        clRightKefuLayout = root.findViewById(R.id.cl_right_kefu_layout);
        clRightShareLayout = root.findViewById(R.id.cl_right_share_layout);
        container = root.findViewById(R.id.container);
        contentView = root.findViewById(R.id.content_view);
        goToGoodsStock = root.findViewById(R.id.go_to_goods_stock);
        imageAdvertising5 = root.findViewById(R.id.image_advertising5);
        imageLiving = root.findViewById(R.id.image_living);
        // Each include is found in the full tree first, and the result is wrapped; the holder
        // constructor then searches only within that subtree. All seven include ids must be
        // present, or construction fails with NullPointerException.
        itemGoodDetailsIndex10GoodsContentPicture = new ItemGoodDetailsIndex10GoodsContentPicture(root.findViewById(R.id.item_good_details_index10_goods_content_picture));
        itemGoodDetailsIndex11AfterSale = new ItemGoodDetailsIndex11AfterSale(root.findViewById(R.id.item_good_details_index11_after_sale));
        itemGoodDetailsIndex12PriceDescription = new ItemGoodDetailsIndex12PriceDescription(root.findViewById(R.id.item_good_details_index12_price_description));
        itemGoodDetailsIndex13Recommend = new ItemGoodDetailsIndex13Recommend(root.findViewById(R.id.item_good_details_index13_recommend));
        itemGoodDetailsIndex14GoodsDeleted = new ItemGoodDetailsIndex14GoodsDeleted(root.findViewById(R.id.item_good_details_index14_goods_deleted));
        itemGoodDetailsIndex8GoodsParameters = new ItemGoodDetailsIndex8GoodsParameters(root.findViewById(R.id.item_good_details_index8_goods_parameters));
        itemGoodDetailsIndex9ShopCoupon = new ItemGoodDetailsIndex9ShopCoupon(root.findViewById(R.id.item_good_details_index9_shop_coupon));
        ivBack = root.findViewById(R.id.iv_back);
        ivBlackBack = root.findViewById(R.id.iv_black_back);
        ivBlackLike = root.findViewById(R.id.iv_black_like);
        ivBlackNavigation = root.findViewById(R.id.iv_black_navigation);
        ivBlackShare = root.findViewById(R.id.iv_black_share);
        ivRecommendedPortrait = root.findViewById(R.id.iv_recommended_portrait);
        ivTabComment = root.findViewById(R.id.iv_tab_comment);
        ivTabDetails = root.findViewById(R.id.iv_tab_details);
        ivTabGoods = root.findViewById(R.id.iv_tab_goods);
        ivTabRecommend = root.findViewById(R.id.iv_tab_recommend);
        llBackToYuanqi = root.findViewById(R.id.ll_back_to_yuanqi);
        llBottomAddressLayout = root.findViewById(R.id.ll_bottom_address_layout);
        llCommentsContainer = root.findViewById(R.id.ll_comments_container);
        // Searches the whole tree for ll_details_container, an id that the after-sale and picture
        // includes also contain. findViewById returns the first match in a depth-first walk, so
        // which view is chosen depends on where each copy sits in the layout.
        llDetailsContainer = root.findViewById(R.id.ll_details_container);
        llGoodsContainer = root.findViewById(R.id.ll_goods_container);
        llRecommendContainer = root.findViewById(R.id.ll_recommend_container);
        llRecommendedNameAndId = root.findViewById(R.id.ll_recommended_name_and_id);
        llShopError = root.findViewById(R.id.ll_shop_error);
        llTab = root.findViewById(R.id.ll_tab);
        llTabComment = root.findViewById(R.id.ll_tab_comment);
        llTabDetails = root.findViewById(R.id.ll_tab_details);
        llTabGoods = root.findViewById(R.id.ll_tab_goods);
        llTabRecommend = root.findViewById(R.id.ll_tab_recommend);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        rlBottomCar = root.findViewById(R.id.rl_bottom_car);
        rlRootview = root.findViewById(R.id.rl_rootview);
        rtvBottomCar = root.findViewById(R.id.rtv_bottom_car);
        rtvBottomIm = root.findViewById(R.id.rtv_bottom_im);
        rtvBottomShop = root.findViewById(R.id.rtv_bottom_shop);
        scrollView = root.findViewById(R.id.scroll_view);
        searchLl = root.findViewById(R.id.search_ll);
        statusView = root.findViewById(R.id.status_view);
        stvChangeAddress = root.findViewById(R.id.stv_change_address);
        stvGoodsUnableText = root.findViewById(R.id.stv_goods_unable_text);
        titleBar = root.findViewById(R.id.title_bar);
        titleRight = root.findViewById(R.id.title_right);
        tvAddCar = root.findViewById(R.id.tv_add_car);
        tvBackHome = root.findViewById(R.id.tv_back_home);
        tvBottomAddressMsg = root.findViewById(R.id.tv_bottom_address_msg);
        tvDescBottom = root.findViewById(R.id.tv_desc_bottom);
        tvGoodsBuy = root.findViewById(R.id.tv_goods_buy);
        tvRecommendedId = root.findViewById(R.id.tv_recommended_id);
        tvRecommendedName = root.findViewById(R.id.tv_recommended_name);
        tvRightKefuName = root.findViewById(R.id.tv_right_kefu_name);
        tvRightShareName = root.findViewById(R.id.tv_right_share_name);
        tvTabComment = root.findViewById(R.id.tv_tab_comment);
        tvTabDetails = root.findViewById(R.id.tv_tab_details);
        tvTabGoods = root.findViewById(R.id.tv_tab_goods);
        tvTabRecommend = root.findViewById(R.id.tv_tab_recommend);
        tvTitleGoodsDeleted = root.findViewById(R.id.tv_title_goods_deleted);
        viewBottomLine = root.findViewById(R.id.view_bottom_line);
        viewfilpper = root.findViewById(R.id.viewfilpper);
        viewpager = root.findViewById(R.id.viewpager);
        // Tags the root with this binding as the last step, after every field has been assigned,
        // so a lookup from the view finds a fully built object.
        setRootTag(root);
    }

    /**
     * Accepts no variables: every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Empty because there are no expression values to apply to views.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * No observable fields are tracked, so a change report is never acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always false, because there is no dirty state to report.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty. Unlike ActivityForgetPwdStep2Binding, it does not call requestRebind, so no binding
     * pass is scheduled from here.
     */
    @Override
    public void invalidateAll() {
    }
}
