/*
 * Concrete data binding for the live room layout; it wires the views and has no variables or
 * expressions. The static map gives each view ID a slot in the bindings array, and mapBindings
 * fills 63 slots. The constructor casts every slot to its view type and hands them all to the
 * superclass in the parameter order it expects. After that, the dirty flag only tracks whether the
 * single pending empty pass has run.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveRoomBindingImpl extends LiveRoomBinding {

    /**
     * The layout has no include tags, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this map and is the root view; the constructor casts it to
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
                // Slot 1 becomes the 18th view argument to the superclass, so the argument order
                // does not follow the slot numbers.
                sViewsWithIds.put(RId.iv_portrait_bg, 1);

                sViewsWithIds.put(RId.iv_portrait_top, 2);

                // The view behind each ID must match the type its slot is cast to in the
                // constructor: slot 3 must be a TXCloudVideoView, or construction throws
                // ClassCastException.
                sViewsWithIds.put(RId.trtc_tc_cloud_view_main, 3);

                sViewsWithIds.put(RId.iv_zbjs, 4);

                sViewsWithIds.put(RId.rl_no_body, 5);

                sViewsWithIds.put(RId.tv_no_body, 6);

                // Slots 7 and 8 are both cast to DanmuContainerView, so swapping their IDs here
                // would silently swap the two fields without any error.
                sViewsWithIds.put(RId.danmucontainerview, 7);

                sViewsWithIds.put(RId.danmucontainerview_svg, 8);

                sViewsWithIds.put(RId.like_root_view, 9);

                sViewsWithIds.put(RId.cl_click_likes, 10);

                sViewsWithIds.put(RId.ksg_like_view, 11);

                sViewsWithIds.put(RId.chat_rl, 12);

                sViewsWithIds.put(RId.view_message_weight, 13);

                sViewsWithIds.put(RId.notice_room_text_msg, 14);

                sViewsWithIds.put(RId.recycler_text, 15);

                sViewsWithIds.put(RId.view_message_empty_weight, 16);

                sViewsWithIds.put(RId.rl_current_goods, 17);

                sViewsWithIds.put(RId.fl_current_goods, 18);

                sViewsWithIds.put(RId.rl_current_to_details, 19);

                sViewsWithIds.put(RId.iv_current_goods_image, 20);

                sViewsWithIds.put(RId.tv_left_count, 21);

                sViewsWithIds.put(RId.tv_current_goods_name, 22);

                sViewsWithIds.put(RId.ll_current_start_buy, 23);

                sViewsWithIds.put(RId.tv_current_goods_info, 24);

                // Slot 25 is the first view argument to the superclass, even though it sits in the
                // middle of the map.
                sViewsWithIds.put(RId.after_prepare_rl, 25);

                sViewsWithIds.put(RId.tv_video_float_window_tips, 26);

                sViewsWithIds.put(RId.ll_bottom_view, 27);

                sViewsWithIds.put(RId.goods_fl, 28);

                sViewsWithIds.put(RId.goods_iv, 29);

                sViewsWithIds.put(RId.goods_num_tv, 30);

                sViewsWithIds.put(RId.float_window_ll, 31);

                sViewsWithIds.put(RId.comment_show_iv, 32);

                sViewsWithIds.put(RId.ll_resume_show_icons, 33);

                sViewsWithIds.put(RId.head_icon_iv, 34);

                sViewsWithIds.put(RId.room_name_tv, 35);

                sViewsWithIds.put(RId.text_live_num, 36);

                sViewsWithIds.put(RId.tv_store_follow, 37);

                // Slots 38 and 16 are cast only to View, so any view type fits them.
                sViewsWithIds.put(RId.view_empty_attention_view, 38);

                sViewsWithIds.put(RId.recyclerview_leader_board, 39);

                sViewsWithIds.put(RId.ll_top_room_msg, 40);

                sViewsWithIds.put(RId.like_iv, 41);

                sViewsWithIds.put(RId.like_num_tv, 42);

                sViewsWithIds.put(RId.room_id_tv, 43);

                sViewsWithIds.put(RId.super_welfare_timer_rl, 44);

                sViewsWithIds.put(RId.iv_super_welfare_little_img, 45);

                sViewsWithIds.put(RId.super_welfare_timer_tv, 46);

                sViewsWithIds.put(RId.welfare_timer_rl, 47);

                sViewsWithIds.put(RId.iv_gif_welfare, 48);

                sViewsWithIds.put(RId.welfare_timer_tv, 49);

                sViewsWithIds.put(RId.rl_welfare_red_packet, 50);

                sViewsWithIds.put(RId.tv_welfare_red_packet, 51);

                sViewsWithIds.put(RId.rl_super_welfare_big_img, 52);

                sViewsWithIds.put(RId.sll_super_welfare_data, 53);

                sViewsWithIds.put(RId.iv_super_welfare_big_img1, 54);

                // Slot 55 is cast to TextView while its neighbours 54 and 56 are ImageViews; the
                // map carries no type, only the constructor casts do.
                sViewsWithIds.put(RId.tv_super_welfare_title, 55);

                sViewsWithIds.put(RId.iv_super_welfare_big_img2, 56);

                sViewsWithIds.put(RId.ll_right_banner, 57);

                sViewsWithIds.put(RId.banner1, 58);

                sViewsWithIds.put(RId.iv_go_to_buy_coupon, 59);

                sViewsWithIds.put(RId.iv_leave_message, 60);

                sViewsWithIds.put(RId.pb_loading, 61);

                // The highest slot is 62, which sets the array size of 63 passed to mapBindings.
                sViewsWithIds.put(RId.svga_view, 62);
    }

    public LiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 63 covers slot 0 for the root plus the 62 mapped IDs; a smaller array could
        // not hold slot 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an array that is already filled; the other constructor builds it with mapBindings.
     */
    public LiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. Each of the 63 slots is passed exactly once.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (com.app.abby.xbanner.XBanner) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (xdanmuku.DanmuContainerView) bindings[7]
            , (xdanmuku.DanmuContainerView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (com.example.vhalllib.view.CircularImage) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (likeview.like.KsgLikeView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[40]
            , (com.example.vhalllib.widget.EnterRoomTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[51]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            );
        // The layout tag on the root is cleared, and setRootTag then records this binding on the
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind pass runs and then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it just means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that is
            // set before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID reports success, although nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
