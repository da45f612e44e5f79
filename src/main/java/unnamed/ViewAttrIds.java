/*
 * Groups integer id arrays with index constants that give each named entry's position in its
 * array, so a reader looks an entry up as ARRAY[ARRAY_name]. In every array the constants run from
 * 0 up to its length minus one in listed order, and the ids ascend by value, except in
 * RoundedImageView, whose first entry is the platform's android.R.attr.scaleType. Every field is
 * public, static and not final, so any code can reassign it, and an array and its constants must
 * change together.
 */
package unnamed;

/**
 * Declared abstract with no methods, so it cannot be instantiated and is reached only through its
 * static fields.
 */
public abstract class ViewAttrIds {
  
    /**
     * Eight entries; AddDeleteCount_maxCount, 6, reads 2130903972, and AddDeleteCount_minCount, 7,
     * reads the last one.
     */
    public static int[] AddDeleteCount = {
      2130903040, 2130903041, 2130903210, 2130903517, 2130903521, 2130903745, 2130903972, 2130903987
    };
  
    /**
     * Inserting an id ahead of an entry shifts it and every later entry, so each constant after
     * the insertion point would need renumbering.
     */
    public static int AddDeleteCount_AddDeleteBackgroungColor = 0;
  
    public static int AddDeleteCount_AddDeleteBackgroungColorUnEnable = 1;
  
    public static int AddDeleteCount_btnWidth = 2;
  
    public static int AddDeleteCount_editHeight = 3;
  
    public static int AddDeleteCount_editWidth = 4;
  
    public static int AddDeleteCount_isEditCount = 5;
  
    public static int AddDeleteCount_maxCount = 6;
  
    public static int AddDeleteCount_minCount = 7;
  
    /**
     * Four entries, read by the ctsv constants 0 to 3 in listed order.
     */
    public static int[] ChangeTextSizeView = {
      2130903441, 2130903442, 2130903443, 2130903444
    };
  
    public static int ChangeTextSizeView_ctsv_bigModeTextSize = 0;
  
    public static int ChangeTextSizeView_ctsv_currentTextSizeMode = 1;
  
    public static int ChangeTextSizeView_ctsv_normalModeTextSize = 2;
  
    public static int ChangeTextSizeView_ctsv_openTextSizeMode = 3;
  
    /**
     * Ten entries: CustomRingProgressBar_max reads the first, 2130903967, and
     * CustomRingProgressBar_textSize, 9, reads the last, 2130904784.
     */
    public static int[] CustomRingProgressBar = {
      2130903967, 2130904142, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904763, 2130904776, 2130904784
    };
  
    public static int CustomRingProgressBar_max = 0;
  
    public static int CustomRingProgressBar_progress = 1;
  
    public static int CustomRingProgressBar_ringColor = 2;
  
    public static int CustomRingProgressBar_ringPadding = 3;
  
    public static int CustomRingProgressBar_ringProgressColor = 4;
  
    public static int CustomRingProgressBar_ringStyle = 5;
  
    public static int CustomRingProgressBar_ringWidth = 6;
  
    public static int CustomRingProgressBar_textColor = 7;
  
    public static int CustomRingProgressBar_textIsShow = 8;
  
    public static int CustomRingProgressBar_textSize = 9;
  
    /**
     * Seven entries, read by the dis_ constants 0 to 6.
     */
    public static int[] DiscussionAvatarView = {
      2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484
    };
  
    public static int DiscussionAvatarView_dis_frameColor = 0;
  
    public static int DiscussionAvatarView_dis_isLastComplete = 1;
  
    public static int DiscussionAvatarView_dis_isShowAnimation = 2;
  
    public static int DiscussionAvatarView_dis_isShowFrame = 3;
  
    public static int DiscussionAvatarView_dis_maxCount = 4;
  
    public static int DiscussionAvatarView_dis_radius = 5;
  
    public static int DiscussionAvatarView_dis_space = 6;
  
    /**
     * Seven entries; FlowLayoutAttrs_verticalSpacing, 6, reads the last, 2130905003.
     */
    public static int[] FlowLayoutAttrs = {
      2130903127, 2130903695, 2130903756, 2130903776, 2130904780, 2130904781, 2130905003
    };
  
    public static int FlowLayoutAttrs_backgroundResource = 0;
  
    public static int FlowLayoutAttrs_horizontalSpacing = 1;
  
    public static int FlowLayoutAttrs_itemColor = 2;
  
    public static int FlowLayoutAttrs_itemSize = 3;
  
    public static int FlowLayoutAttrs_textPaddingH = 4;
  
    public static int FlowLayoutAttrs_textPaddingV = 5;
  
    public static int FlowLayoutAttrs_verticalSpacing = 6;
  
    /**
     * Eight entries, one per hcb_ constant; HookCheckBox_hcb_uncheck_hook_color, 7, reads
     * 2130903674.
     */
    public static int[] HookCheckBox = {
      2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674
    };
  
    public static int HookCheckBox_hcb_check_circle_color = 0;
  
    public static int HookCheckBox_hcb_check_hook_color = 1;
  
    public static int HookCheckBox_hcb_is_check = 2;
  
    public static int HookCheckBox_hcb_is_clickable = 3;
  
    public static int HookCheckBox_hcb_line_width = 4;
  
    public static int HookCheckBox_hcb_style = 5;
  
    public static int HookCheckBox_hcb_uncheck_circle_color = 6;
  
    public static int HookCheckBox_hcb_uncheck_hook_color = 7;
  
    /**
     * Two entries: index 0 for the press background, index 1 for the text size.
     */
    public static int[] IndexBar = {
      2130903720, 2130903721
    };
  
    public static int IndexBar_indexBarPressBackground = 0;
  
    public static int IndexBar_indexBarTextSize = 1;
  
    /**
     * Four entries; IndicatorView_gravity, 0, reads 2130903651, a different id from the one
     * SimpleRatingBar_srb_gravity reads, so the two constants are not interchangeable.
     */
    public static int[] IndicatorView = {
      2130903651, 2130903722, 2130903723, 2130903729
    };
  
    public static int IndicatorView_gravity = 0;
  
    public static int IndicatorView_indicatorColor = 1;
  
    public static int IndicatorView_indicatorColorSelected = 2;
  
    public static int IndicatorView_indicatorWidth = 3;
  
    /**
     * Four entries, one per corner, read by indices 0 to 3.
     */
    public static int[] RadiusCardView = {
      2130904164, 2130904165, 2130904166, 2130904167
    };
  
    public static int RadiusCardView_rcv_bottomLeftRadiu = 0;
  
    public static int RadiusCardView_rcv_bottomRightRadiu = 1;
  
    public static int RadiusCardView_rcv_topLeftRadiu = 2;
  
    public static int RadiusCardView_rcv_topRightRadiu = 3;
  
    /**
     * Fourteen entries. It shares 2130904202, 2130904203 and 2130904206 with RoundedImageView, but
     * 2130904206 sits at index 5 here and at 3 there, so an index constant of one array cannot be
     * used with the other.
     */
    public static int[] RoundImageView = {
      2130904157, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206, 2130904212, 2130904213, 2130904214, 2130904215, 2130904218, 2130904225, 2130904226, 2130904959
    };
  
    /**
     * Reads 2130904157, a different id from the one RoundImageView_riv_corner_radius reads at
     * index 5.
     */
    public static int RoundImageView_radius = 0;
  
    public static int RoundImageView_riv_border_color = 1;
  
    public static int RoundImageView_riv_border_width = 2;
  
    public static int RoundImageView_riv_bottom_left_radius = 3;
  
    public static int RoundImageView_riv_bottom_right_radius = 4;
  
    public static int RoundImageView_riv_corner_radius = 5;
  
    public static int RoundImageView_riv_inner_border_color = 6;
  
    public static int RoundImageView_riv_inner_border_width = 7;
  
    public static int RoundImageView_riv_is_circle = 8;
  
    public static int RoundImageView_riv_is_cover_src = 9;
  
    public static int RoundImageView_riv_mask_color = 10;
  
    public static int RoundImageView_riv_top_left_radius = 11;
  
    public static int RoundImageView_riv_top_right_radius = 12;
  
    public static int RoundImageView_type = 13;
  
    /**
     * Thirteen entries, the platform scaleType attribute at 0 and the rest ascending;
     * RoundedImageView_riv_tile_mode_y, 12, reads 2130904224.
     */
    public static int[] RoundedImageView = {
      android.R.attr.scaleType, 2130904202, 2130904203, 2130904206, 2130904207, 2130904208, 2130904209, 2130904210, 2130904219, 2130904220, 2130904222, 2130904223, 2130904224
    };
  
    public static int RoundedImageView_android_scaleType = 0;
  
    public static int RoundedImageView_riv_border_color = 1;
  
    public static int RoundedImageView_riv_border_width = 2;
  
    public static int RoundedImageView_riv_corner_radius = 3;
  
    public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
  
    public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
  
    public static int RoundedImageView_riv_corner_radius_top_left = 6;
  
    public static int RoundedImageView_riv_corner_radius_top_right = 7;
  
    public static int RoundedImageView_riv_mutate_background = 8;
  
    public static int RoundedImageView_riv_oval = 9;
  
    public static int RoundedImageView_riv_tile_mode = 10;
  
    public static int RoundedImageView_riv_tile_mode_x = 11;
  
    public static int RoundedImageView_riv_tile_mode_y = 12;
  
    /**
     * Nineteen consecutive ids from 2130904510 to 2130904528, so each srb_ constant equals its id
     * minus 2130904510; SimpleRatingBar_srb_rating is 12 and reads 2130904522.
     */
    public static int[] SimpleRatingBar = {
      2130904510, 2130904511, 2130904512, 2130904513, 2130904514, 2130904515, 2130904516, 2130904517, 2130904518, 2130904519, 2130904520, 2130904521, 2130904522, 2130904523, 2130904524, 2130904525, 2130904526, 2130904527, 2130904528
    };
  
    public static int SimpleRatingBar_srb_backgroundColor = 0;
  
    public static int SimpleRatingBar_srb_borderColor = 1;
  
    public static int SimpleRatingBar_srb_drawBorderEnabled = 2;
  
    public static int SimpleRatingBar_srb_fillColor = 3;
  
    public static int SimpleRatingBar_srb_gravity = 4;
  
    public static int SimpleRatingBar_srb_isIndicator = 5;
  
    public static int SimpleRatingBar_srb_maxStarSize = 6;
  
    public static int SimpleRatingBar_srb_numberOfStars = 7;
  
    public static int SimpleRatingBar_srb_pressedBackgroundColor = 8;
  
    public static int SimpleRatingBar_srb_pressedBorderColor = 9;
  
    public static int SimpleRatingBar_srb_pressedFillColor = 10;
  
    public static int SimpleRatingBar_srb_pressedStarBackgroundColor = 11;
  
    public static int SimpleRatingBar_srb_rating = 12;
  
    public static int SimpleRatingBar_srb_starBackgroundColor = 13;
  
    public static int SimpleRatingBar_srb_starBorderWidth = 14;
  
    public static int SimpleRatingBar_srb_starCornerRadius = 15;
  
    public static int SimpleRatingBar_srb_starSize = 16;
  
    public static int SimpleRatingBar_srb_starsSeparation = 17;
  
    public static int SimpleRatingBar_srb_stepSize = 18;
  
    /**
     * Two entries: height_proportion at 0, width_proportion at 1.
     */
    public static int[] SquareLayout = {
      2130903677, 2130905027
    };
  
    public static int SquareLayout_height_proportion = 0;
  
    public static int SquareLayout_width_proportion = 1;
  
    /**
     * Nine entries; StarBar_sb_starSize, 1, and StarBar_starSize, 7, read different ids,
     * 2130904351 and 2130904615.
     */
    public static int[] StarBar = {
      2130904350, 2130904351, 2130904610, 2130904611, 2130904612, 2130904613, 2130904614, 2130904615, 2130904623
    };
  
    public static int StarBar_sb_spaceSize = 0;
  
    public static int StarBar_sb_starSize = 1;
  
    public static int StarBar_starCount = 2;
  
    public static int StarBar_starDistance = 3;
  
    public static int StarBar_starEmpty = 4;
  
    public static int StarBar_starFill = 5;
  
    public static int StarBar_starSelectCount = 6;
  
    public static int StarBar_starSize = 7;
  
    public static int StarBar_startSelectEnable = 8;
  
    /**
     * Three entries, read by max_select at 0, min_select at 1 and tag_gravity at 2.
     */
    public static int[] TagFlowLayout = {
      2130903980, 2130903993, 2130904702
    };
  
    public static int TagFlowLayout_max_select = 0;
  
    public static int TagFlowLayout_min_select = 1;
  
    public static int TagFlowLayout_tag_gravity = 2;
  
    /**
     * Nineteen entries whose ids are not all consecutive, so unlike SimpleRatingBar the index
     * cannot be worked out from the id: VerificationView_vTextColor, 14, reads 2130904995.
     */
    public static int[] VerificationView = {
      2130904980, 2130904981, 2130904982, 2130904983, 2130904984, 2130904985, 2130904986, 2130904987, 2130904988, 2130904989, 2130904990, 2130904991, 2130904992, 2130904993, 2130904995, 2130904996, 2130904997, 2130904998, 2130904999
    };
  
    public static int VerificationView_vAutoShowInputBoard = 0;
  
    public static int VerificationView_vBackgroundColor = 1;
  
    public static int VerificationView_vBackgroundResource = 2;
  
    public static int VerificationView_vCursorDrawable = 3;
  
    public static int VerificationView_vLineColor = 4;
  
    public static int VerificationView_vLineHeight = 5;
  
    public static int VerificationView_vNormalBackgroundColor = 6;
  
    public static int VerificationView_vNormalBorderColor = 7;
  
    public static int VerificationView_vNormalBorderWidth = 8;
  
    public static int VerificationView_vNormalCornerRadius = 9;
  
    public static int VerificationView_vSelectedBackgroundColor = 10;
  
    public static int VerificationView_vSelectedBorderColor = 11;
  
    public static int VerificationView_vSelectedBorderWidth = 12;
  
    public static int VerificationView_vSelectedCornerRadius = 13;
  
    public static int VerificationView_vTextColor = 14;
  
    public static int VerificationView_vTextCount = 15;
  
    public static int VerificationView_vTextSize = 16;
  
    public static int VerificationView_vWidth = 17;
  
    /**
     * Reads the last entry, 2130904999.
     */
    public static int VerificationView_vWidthPercent = 18;
}
