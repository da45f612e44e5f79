package unnamed;

/** Drawables of the live screens' selectable backgrounds and placeholders. */
public final class ResBackground {
    public static int lv_shape_corner_fdd749_25 = R.drawable.lv_shape_corner_fdd749_25;
    public static int lv_icon_head_default = R.drawable.lv_icon_head_default;
}
