package unnamed;

public abstract class ViewIds {
    /**
     * Static ints, not final, so a reassignment is seen by every later reader. Every field follows
     * this rule.
     */
    public static int controls_shadow = 2131231087;
    public static int controls_wrapper = 2131231088;
    public static int id_recycler = 2131231460;
    public static int image_view_crop = 2131231483;
    public static int image_view_logo = 2131231484;
    public static int image_view_state_aspect_ratio = 2131231485;
    public static int image_view_state_rotate = 2131231486;
    public static int image_view_state_scale = 2131231487;
    public static int iv_bottom_rotate = 2131231573;
    public static int iv_dot = 2131231625;
    public static int iv_photo = 2131231790;
    public static int iv_video = 2131231926;
    public static int layout_aspect_ratio = 2131231957;
    public static int layout_rotate_wheel = 2131231993;
    public static int layout_scale_wheel = 2131231995;
    public static int menu_crop = 2131232727;
    public static int menu_loader = 2131232728;
    public static int rotate_scroll_wheel = 2131233137;
    public static int scale_scroll_wheel = 2131233210;
    public static int state_aspect_ratio = 2131233403;
    public static int state_rotate = 2131233404;
    public static int state_scale = 2131233405;
    public static int text_view_crop = 2131233640;
    public static int text_view_rotate = 2131233641;
    public static int text_view_scale = 2131233642;
    public static int toolbar = 2131233690;
    public static int toolbar_title = 2131233691;
    public static int tv_bottom_reset_all = 2131233859;
    public static int tv_gif = 2131234129;
    public static int ucrop = 2131235070;
    public static int ucrop_frame = 2131235071;
    public static int ucrop_photobox = 2131235072;
    public static int view_overlay = 2131235148;
    public static int wrapper_controls = 2131235215;
    public static int wrapper_reset_rotate = 2131235216;
    public static int wrapper_rotate_by_angle = 2131235217;
    public static int wrapper_states = 2131235218;
}
