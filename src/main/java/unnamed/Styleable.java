/*
 * Attribute tables for custom views. Each int[] lists the attribute resource ids of one view, and
 * each Name_attr int is the position of that attribute in the array of the same view. This fits
 * the platform pattern where an array is passed to obtainStyledAttributes and the returned
 * TypedArray is read at those positions, so every index must equal its id's place in the array.
 */
package unnamed;

public abstract class Styleable {
    /**
     * It has no initializer, so it takes the int default 0, which is the position of the single
     * entry in CustomBoldTextView.
     */
    public static int CustomBoldTextView_customBoldTextViewStorkWidth;
    /**
     * EditLayout indices 0 to 7 follow the eight ids in the EditLayout array in the same order;
     * for example el_hint at 1 reads R.attr.el_hint.
     */
    public static int EditLayout_el_clearIconRes = 0;
    public static int EditLayout_el_hint = 1;
    public static int EditLayout_el_hintColor = 2;
    public static int EditLayout_el_iconSize = 3;
    public static int EditLayout_el_searchIconRes = 4;
    public static int EditLayout_el_showIconWhenEmpty = 5;
    public static int EditLayout_el_textColor = 6;
    public static int EditLayout_el_textSize = 7;
    /**
     * ImageUploader indices 0 to 7 match its eight-entry array; maxImages at 5 picks
     * R.attr.maxImages, the sixth id.
     */
    public static int ImageUploader_addImageRes = 0;
    public static int ImageUploader_delImageMargin = 1;
    public static int ImageUploader_delImageRes = 2;
    public static int ImageUploader_hSpace = 3;
    public static int ImageUploader_imageRadius = 4;
    public static int ImageUploader_maxImages = 5;
    public static int ImageUploader_spanCount = 6;
    public static int ImageUploader_vSpace = 7;
    /**
     * KsgLikeView has four indices, 0 to 3, one for each id in its array.
     */
    public static int KsgLikeView_ksg_curve_duration = 0;
    public static int KsgLikeView_ksg_curve_pic_height = 1;
    public static int KsgLikeView_ksg_curve_pic_weight = 2;
    public static int KsgLikeView_ksg_enter_duration = 3;
    /**
     * MultipleStatusView indices 0 to 4 pair with contentView, emptyView, errorView, loadingView
     * and noNetworkView, ids with no view-specific prefix.
     */
    public static int MultipleStatusView_contentView = 0;
    public static int MultipleStatusView_emptyView = 1;
    public static int MultipleStatusView_errorView = 2;
    public static int MultipleStatusView_loadingView = 3;
    public static int MultipleStatusView_noNetworkView = 4;
    /**
     * RatioImageView has indices 0 to 3, with riv_ratio last at 3.
     */
    public static int RatioImageView_riv_expandWidth = 0;
    public static int RatioImageView_riv_limitHeight = 1;
    public static int RatioImageView_riv_limitWidth = 2;
    public static int RatioImageView_riv_ratio = 3;
    /**
     * RoundImageView runs from 0 to 13 over fourteen ids; the first, radius, and the last, type,
     * have no riv_ prefix in their ids, while the twelve between them do.
     */
    public static int RoundImageView_radius = 0;
    public static int RoundImageView_riv_border_color = 1;
    public static int RoundImageView_riv_border_width = 2;
    public static int RoundImageView_riv_bottom_left_radius = 3;
    public static int RoundImageView_riv_bottom_right_radius = 4;
    public static int RoundImageView_riv_corner_radius = 5;
    public static int RoundImageView_riv_inner_border_color = 6;
    public static int RoundImageView_riv_inner_border_width = 7;
    /**
     * Example: riv_is_circle at 8 reads the ninth id, R.attr.riv_is_circle.
     */
    public static int RoundImageView_riv_is_circle = 8;
    public static int RoundImageView_riv_is_cover_src = 9;
    public static int RoundImageView_riv_mask_color = 10;
    public static int RoundImageView_riv_top_left_radius = 11;
    public static int RoundImageView_riv_top_right_radius = 12;
    public static int RoundImageView_type = 13;
    /**
     * ShapeEditText has fifteen indices, 0 to 14; its three drawable size entries sit at 2 to 4,
     * between corner and enableRipple.
     */
    public static int ShapeEditText_set_bottomLineColor = 0;
    public static int ShapeEditText_set_corner = 1;
    public static int ShapeEditText_set_drawableHeight = 2;
    public static int ShapeEditText_set_drawableSize = 3;
    public static int ShapeEditText_set_drawableWidth = 4;
    public static int ShapeEditText_set_enableRipple = 5;
    public static int ShapeEditText_set_gradientEndColor = 6;
    public static int ShapeEditText_set_gradientOrientation = 7;
    public static int ShapeEditText_set_gradientStartColor = 8;
    public static int ShapeEditText_set_lineSize = 9;
    public static int ShapeEditText_set_rippleColor = 10;
    public static int ShapeEditText_set_solid = 11;
    public static int ShapeEditText_set_stroke = 12;
    public static int ShapeEditText_set_strokeWidth = 13;
    public static int ShapeEditText_set_topLineColor = 14;
    /**
     * ShapeFrameLayout has twelve indices, 0 to 11; with no drawable entries, enableRipple sits at
     * 2 instead of 5 as in ShapeEditText.
     */
    public static int ShapeFrameLayout_sfl_bottomLineColor = 0;
    public static int ShapeFrameLayout_sfl_corner = 1;
    public static int ShapeFrameLayout_sfl_enableRipple = 2;
    public static int ShapeFrameLayout_sfl_gradientEndColor = 3;
    public static int ShapeFrameLayout_sfl_gradientOrientation = 4;
    public static int ShapeFrameLayout_sfl_gradientStartColor = 5;
    public static int ShapeFrameLayout_sfl_lineSize = 6;
    public static int ShapeFrameLayout_sfl_rippleColor = 7;
    public static int ShapeFrameLayout_sfl_solid = 8;
    public static int ShapeFrameLayout_sfl_stroke = 9;
    public static int ShapeFrameLayout_sfl_strokeWidth = 10;
    public static int ShapeFrameLayout_sfl_topLineColor = 11;
    /**
     * ShapeLinearLayout uses the same twelve-slot order as ShapeFrameLayout with the sll_ prefix,
     * so each attribute has the same index in both.
     */
    public static int ShapeLinearLayout_sll_bottomLineColor = 0;
    public static int ShapeLinearLayout_sll_corner = 1;
    public static int ShapeLinearLayout_sll_enableRipple = 2;
    public static int ShapeLinearLayout_sll_gradientEndColor = 3;
    public static int ShapeLinearLayout_sll_gradientOrientation = 4;
    public static int ShapeLinearLayout_sll_gradientStartColor = 5;
    public static int ShapeLinearLayout_sll_lineSize = 6;
    public static int ShapeLinearLayout_sll_rippleColor = 7;
    public static int ShapeLinearLayout_sll_solid = 8;
    public static int ShapeLinearLayout_sll_stroke = 9;
    public static int ShapeLinearLayout_sll_strokeWidth = 10;
    public static int ShapeLinearLayout_sll_topLineColor = 11;
    /**
     * ShapeRelativeLayout repeats that twelve-slot order with the srl_ prefix.
     */
    public static int ShapeRelativeLayout_srl_bottomLineColor = 0;
    public static int ShapeRelativeLayout_srl_corner = 1;
    public static int ShapeRelativeLayout_srl_enableRipple = 2;
    public static int ShapeRelativeLayout_srl_gradientEndColor = 3;
    public static int ShapeRelativeLayout_srl_gradientOrientation = 4;
    public static int ShapeRelativeLayout_srl_gradientStartColor = 5;
    public static int ShapeRelativeLayout_srl_lineSize = 6;
    public static int ShapeRelativeLayout_srl_rippleColor = 7;
    public static int ShapeRelativeLayout_srl_solid = 8;
    public static int ShapeRelativeLayout_srl_stroke = 9;
    public static int ShapeRelativeLayout_srl_strokeWidth = 10;
    public static int ShapeRelativeLayout_srl_topLineColor = 11;
    /**
     * ShapeTextView mirrors the fifteen slots of ShapeEditText with the stv_ prefix, drawable
     * entries included at 2 to 4.
     */
    public static int ShapeTextView_stv_bottomLineColor = 0;
    public static int ShapeTextView_stv_corner = 1;
    public static int ShapeTextView_stv_drawableHeight = 2;
    public static int ShapeTextView_stv_drawableSize = 3;
    public static int ShapeTextView_stv_drawableWidth = 4;
    public static int ShapeTextView_stv_enableRipple = 5;
    public static int ShapeTextView_stv_gradientEndColor = 6;
    public static int ShapeTextView_stv_gradientOrientation = 7;
    public static int ShapeTextView_stv_gradientStartColor = 8;
    public static int ShapeTextView_stv_lineSize = 9;
    public static int ShapeTextView_stv_rippleColor = 10;
    public static int ShapeTextView_stv_solid = 11;
    public static int ShapeTextView_stv_stroke = 12;
    public static int ShapeTextView_stv_strokeWidth = 13;
    public static int ShapeTextView_stv_topLineColor = 14;
    /**
     * SuperLayout is the largest group, with forty-four indices from 0 to 43, one for each id in
     * the SuperLayout array.
     */
    public static int SuperLayout_sl_bottomLineColor = 0;
    public static int SuperLayout_sl_centerText = 1;
    public static int SuperLayout_sl_centerTextBg = 2;
    public static int SuperLayout_sl_centerTextBold = 3;
    public static int SuperLayout_sl_centerTextColor = 4;
    public static int SuperLayout_sl_centerTextSize = 5;
    public static int SuperLayout_sl_corner = 6;
    public static int SuperLayout_sl_enableRipple = 7;
    public static int SuperLayout_sl_gradientEndColor = 8;
    public static int SuperLayout_sl_gradientOrientation = 9;
    public static int SuperLayout_sl_gradientStartColor = 10;
    public static int SuperLayout_sl_leftImageSize = 11;
    public static int SuperLayout_sl_leftImageSrc = 12;
    public static int SuperLayout_sl_leftSubText = 13;
    public static int SuperLayout_sl_leftSubTextColor = 14;
    public static int SuperLayout_sl_leftSubTextSize = 15;
    /**
     * Indices 16 to 23 hold the left text settings; adding or removing an id anywhere in the array
     * shifts every later index, for example rippleColor at 39.
     */
    public static int SuperLayout_sl_leftText = 16;
    public static int SuperLayout_sl_leftTextBold = 17;
    public static int SuperLayout_sl_leftTextColor = 18;
    public static int SuperLayout_sl_leftTextMarginBottom = 19;
    public static int SuperLayout_sl_leftTextMarginLeft = 20;
    public static int SuperLayout_sl_leftTextMarginRight = 21;
    public static int SuperLayout_sl_leftTextMarginTop = 22;
    public static int SuperLayout_sl_leftTextSize = 23;
    public static int SuperLayout_sl_lineSize = 24;
    public static int SuperLayout_sl_rightImage2MarginLeft = 25;
    public static int SuperLayout_sl_rightImage2Size = 26;
    public static int SuperLayout_sl_rightImage2Src = 27;
    public static int SuperLayout_sl_rightImageMarginLeft = 28;
    public static int SuperLayout_sl_rightImageSize = 29;
    public static int SuperLayout_sl_rightImageSrc = 30;
    /**
     * The right text settings take indices 31 to 38, from rightText to rightTextWidth.
     */
    public static int SuperLayout_sl_rightText = 31;
    public static int SuperLayout_sl_rightTextBg = 32;
    public static int SuperLayout_sl_rightTextBgColor = 33;
    public static int SuperLayout_sl_rightTextBold = 34;
    public static int SuperLayout_sl_rightTextColor = 35;
    public static int SuperLayout_sl_rightTextHeight = 36;
    public static int SuperLayout_sl_rightTextSize = 37;
    public static int SuperLayout_sl_rightTextWidth = 38;
    public static int SuperLayout_sl_rippleColor = 39;
    public static int SuperLayout_sl_solid = 40;
    public static int SuperLayout_sl_stroke = 41;
    public static int SuperLayout_sl_strokeWidth = 42;
    public static int SuperLayout_sl_topLineColor = 43;
    /**
     * TabBar indices 0 to 12 cover thirteen ids; selectTextSize at 8 comes before selectedColor at
     * 9 because the ids are ordered by character code, and uppercase T sorts before lowercase e.
     */
    public static int TabBar_tb_iconHeight = 0;
    public static int TabBar_tb_iconPosition = 1;
    public static int TabBar_tb_iconSize = 2;
    public static int TabBar_tb_iconSpace = 3;
    public static int TabBar_tb_iconWidth = 4;
    public static int TabBar_tb_isSelectBold = 5;
    public static int TabBar_tb_normalColor = 6;
    public static int TabBar_tb_normalTextSize = 7;
    public static int TabBar_tb_selectTextSize = 8;
    public static int TabBar_tb_selectedColor = 9;
    public static int TabBar_tb_tabHeight = 10;
    public static int TabBar_tb_tabPadding = 11;
    public static int TabBar_tb_textSize = 12;
    /**
     * TitleBar indices 0 to 20 span twenty-one ids that, like those of MultipleStatusView, have no
     * view prefix.
     */
    public static int TitleBar_bottomLine = 0;
    public static int TitleBar_leftImagePadding = 1;
    public static int TitleBar_leftImageSrc = 2;
    public static int TitleBar_leftText = 3;
    public static int TitleBar_leftTextColor = 4;
    public static int TitleBar_leftTextDrawable = 5;
    public static int TitleBar_leftTextDrawableSize = 6;
    public static int TitleBar_leftTextSize = 7;
    public static int TitleBar_rightImage2Padding = 8;
    public static int TitleBar_rightImage2Src = 9;
    public static int TitleBar_rightImage3Padding = 10;
    public static int TitleBar_rightImage3Src = 11;
    public static int TitleBar_rightImagePadding = 12;
    public static int TitleBar_rightImageSrc = 13;
    public static int TitleBar_rightText = 14;
    public static int TitleBar_rightTextColor = 15;
    public static int TitleBar_rightTextSize = 16;
    /**
     * Example: TitleBar_title at 17 maps to R.attr.title, the eighteenth id, and titleSize at 20
     * maps to the last.
     */
    public static int TitleBar_title = 17;
    public static int TitleBar_titleAlignLeft = 18;
    public static int TitleBar_titleColor = 19;
    public static int TitleBar_titleSize = 20;
    /**
     * A one-entry array, matching CustomBoldTextView_customBoldTextViewStorkWidth at index 0.
     */
    public static int[] CustomBoldTextView = {R.attr.customBoldTextViewStorkWidth};
    /**
     * An empty array, so a TypedArray obtained with it has no slots, and no index constants exist
     * for this view.
     */
    public static int[] DanmuContainerView = new int[0];
    /**
     * Eight ids in the order that EditLayout_el_clearIconRes at 0 through el_textSize at 7 expect.
     */
    public static int[] EditLayout = {R.attr.el_clearIconRes, R.attr.el_hint, R.attr.el_hintColor, R.attr.el_iconSize, R.attr.el_searchIconRes, R.attr.el_showIconWhenEmpty, R.attr.el_textColor, R.attr.el_textSize};
    /**
     * Eight ids, from addImageRes at 0 to vSpace at 7, lined up with the ImageUploader indices.
     */
    public static int[] ImageUploader = {R.attr.addImageRes, R.attr.delImageMargin, R.attr.delImageRes, R.attr.hSpace, R.attr.imageRadius, R.attr.maxImages, R.attr.spanCount, R.attr.vSpace};
    /**
     * Four ids read by KsgLikeView indices 0 to 3; duration entries come first and last.
     */
    public static int[] KsgLikeView = {R.attr.ksg_curve_duration, R.attr.ksg_curve_pic_height, R.attr.ksg_curve_pic_weight, R.attr.ksg_enter_duration};
    /**
     * Five ids whose order sets the MultipleStatusView indices, from contentView at 0 to
     * noNetworkView at 4.
     */
    public static int[] MultipleStatusView = {R.attr.contentView, R.attr.emptyView, R.attr.errorView, R.attr.loadingView, R.attr.noNetworkView};
    /**
     * Four ids, with expandWidth at 0 and ratio at 3, as the RatioImageView indices expect.
     */
    public static int[] RatioImageView = {R.attr.riv_expandWidth, R.attr.riv_limitHeight, R.attr.riv_limitWidth, R.attr.riv_ratio};
    /**
     * Fourteen ids; radius at 0 and type at 13 bracket the riv_ entries.
     */
    public static int[] RoundImageView = {R.attr.radius, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_bottom_left_radius, R.attr.riv_bottom_right_radius, R.attr.riv_corner_radius, R.attr.riv_inner_border_color, R.attr.riv_inner_border_width, R.attr.riv_is_circle, R.attr.riv_is_cover_src, R.attr.riv_mask_color, R.attr.riv_top_left_radius, R.attr.riv_top_right_radius, R.attr.type};
    /**
     * Fifteen ids in the order that ShapeEditText indices 0 to 14 expect.
     */
    public static int[] ShapeEditText = {R.attr.set_bottomLineColor, R.attr.set_corner, R.attr.set_drawableHeight, R.attr.set_drawableSize, R.attr.set_drawableWidth, R.attr.set_enableRipple, R.attr.set_gradientEndColor, R.attr.set_gradientOrientation, R.attr.set_gradientStartColor, R.attr.set_lineSize, R.attr.set_rippleColor, R.attr.set_solid, R.attr.set_stroke, R.attr.set_strokeWidth, R.attr.set_topLineColor};
    /**
     * Twelve ids; ShapeFrameLayout_sfl_topLineColor at 11 reads the last entry.
     */
    public static int[] ShapeFrameLayout = {R.attr.sfl_bottomLineColor, R.attr.sfl_corner, R.attr.sfl_enableRipple, R.attr.sfl_gradientEndColor, R.attr.sfl_gradientOrientation, R.attr.sfl_gradientStartColor, R.attr.sfl_lineSize, R.attr.sfl_rippleColor, R.attr.sfl_solid, R.attr.sfl_stroke, R.attr.sfl_strokeWidth, R.attr.sfl_topLineColor};
    /**
     * Twelve ids in the same order as the frame layout array, with the sll_ prefix.
     */
    public static int[] ShapeLinearLayout = {R.attr.sll_bottomLineColor, R.attr.sll_corner, R.attr.sll_enableRipple, R.attr.sll_gradientEndColor, R.attr.sll_gradientOrientation, R.attr.sll_gradientStartColor, R.attr.sll_lineSize, R.attr.sll_rippleColor, R.attr.sll_solid, R.attr.sll_stroke, R.attr.sll_strokeWidth, R.attr.sll_topLineColor};
    /**
     * Twelve ids in that same order, with the srl_ prefix.
     */
    public static int[] ShapeRelativeLayout = {R.attr.srl_bottomLineColor, R.attr.srl_corner, R.attr.srl_enableRipple, R.attr.srl_gradientEndColor, R.attr.srl_gradientOrientation, R.attr.srl_gradientStartColor, R.attr.srl_lineSize, R.attr.srl_rippleColor, R.attr.srl_solid, R.attr.srl_stroke, R.attr.srl_strokeWidth, R.attr.srl_topLineColor};
    /**
     * Fifteen ids matching ShapeTextView indices 0 to 14.
     */
    public static int[] ShapeTextView = {R.attr.stv_bottomLineColor, R.attr.stv_corner, R.attr.stv_drawableHeight, R.attr.stv_drawableSize, R.attr.stv_drawableWidth, R.attr.stv_enableRipple, R.attr.stv_gradientEndColor, R.attr.stv_gradientOrientation, R.attr.stv_gradientStartColor, R.attr.stv_lineSize, R.attr.stv_rippleColor, R.attr.stv_solid, R.attr.stv_stroke, R.attr.stv_strokeWidth, R.attr.stv_topLineColor};
    /**
     * Forty-four ids; reordering any of them would make the SuperLayout indices read the wrong
     * attribute.
     */
    public static int[] SuperLayout = {R.attr.sl_bottomLineColor, R.attr.sl_centerText, R.attr.sl_centerTextBg, R.attr.sl_centerTextBold, R.attr.sl_centerTextColor, R.attr.sl_centerTextSize, R.attr.sl_corner, R.attr.sl_enableRipple, R.attr.sl_gradientEndColor, R.attr.sl_gradientOrientation, R.attr.sl_gradientStartColor, R.attr.sl_leftImageSize, R.attr.sl_leftImageSrc, R.attr.sl_leftSubText, R.attr.sl_leftSubTextColor, R.attr.sl_leftSubTextSize, R.attr.sl_leftText, R.attr.sl_leftTextBold, R.attr.sl_leftTextColor, R.attr.sl_leftTextMarginBottom, R.attr.sl_leftTextMarginLeft, R.attr.sl_leftTextMarginRight, R.attr.sl_leftTextMarginTop, R.attr.sl_leftTextSize, R.attr.sl_lineSize, R.attr.sl_rightImage2MarginLeft, R.attr.sl_rightImage2Size, R.attr.sl_rightImage2Src, R.attr.sl_rightImageMarginLeft, R.attr.sl_rightImageSize, R.attr.sl_rightImageSrc, R.attr.sl_rightText, R.attr.sl_rightTextBg, R.attr.sl_rightTextBgColor, R.attr.sl_rightTextBold, R.attr.sl_rightTextColor, R.attr.sl_rightTextHeight, R.attr.sl_rightTextSize, R.attr.sl_rightTextWidth, R.attr.sl_rippleColor, R.attr.sl_solid, R.attr.sl_stroke, R.attr.sl_strokeWidth, R.attr.sl_topLineColor};
    /**
     * Thirteen ids, with tabHeight, tabPadding and textSize as the last three, at 10 to 12.
     */
    public static int[] TabBar = {R.attr.tb_iconHeight, R.attr.tb_iconPosition, R.attr.tb_iconSize, R.attr.tb_iconSpace, R.attr.tb_iconWidth, R.attr.tb_isSelectBold, R.attr.tb_normalColor, R.attr.tb_normalTextSize, R.attr.tb_selectTextSize, R.attr.tb_selectedColor, R.attr.tb_tabHeight, R.attr.tb_tabPadding, R.attr.tb_textSize};
    /**
     * Twenty-one ids, from bottomLine at 0 to titleSize at 20.
     */
    public static int[] TitleBar = {R.attr.bottomLine, R.attr.leftImagePadding, R.attr.leftImageSrc, R.attr.leftText, R.attr.leftTextColor, R.attr.leftTextDrawable, R.attr.leftTextDrawableSize, R.attr.leftTextSize, R.attr.rightImage2Padding, R.attr.rightImage2Src, R.attr.rightImage3Padding, R.attr.rightImage3Src, R.attr.rightImagePadding, R.attr.rightImageSrc, R.attr.rightText, R.attr.rightTextColor, R.attr.rightTextSize, R.attr.title, R.attr.titleAlignLeft, R.attr.titleColor, R.attr.titleSize};
}
