/*
 * Groups integer attribute identifiers as public static fields, one per attribute name. The class
 * is abstract and has only static members, so it is used without an instance.
 */
package unnamed;

public abstract class AttrRes {

    /**
     * None of the fields is final, so any code can reassign an id at runtime, and every reader
     * then sees the new value.
     */
    public static int assetName=0x7f030042;
    public static int captureMode=0x7f0300bc;
    public static int flash=0x7f03022b;
    public static int implementationMode=0x7f0302a5;
    public static int lensFacing=0x7f03034d;
    public static int panEnabled=0x7f03040e;
    public static int picture_ac_preview_bottom_bg=0x7f03041f;
    public static int picture_ac_preview_complete_textColor=0x7f030420;
    public static int picture_ac_preview_title_bg=0x7f030421;
    public static int picture_ac_preview_title_textColor=0x7f030422;
    public static int picture_arrow_down_icon=0x7f030423;
    public static int picture_arrow_up_icon=0x7f030424;
    public static int picture_bottom_bg=0x7f030425;
    public static int picture_checked_style=0x7f030426;
    public static int picture_complete_textColor=0x7f030427;
    public static int picture_container_backgroundColor=0x7f030428;
    public static int picture_crop_status_color=0x7f030429;
    public static int picture_crop_title_color=0x7f03042a;
    public static int picture_crop_toolbar_bg=0x7f03042b;
    /**
     * Declaration order does not follow the numeric values: this id is larger than those of
     * picture_folder_textColor and picture_folder_textSize declared after it, so code must look
     * ids up by field, not by position or range.
     */
    public static int picture_folder_checked_dot=0x7f03042e;
    public static int picture_folder_textColor=0x7f03042c;
    public static int picture_folder_textSize=0x7f03042d;
    public static int picture_leftBack_icon=0x7f03042f;
    public static int picture_num_style=0x7f030430;
    public static int picture_original_check_style=0x7f030431;
    public static int picture_original_text_color=0x7f030432;
    public static int picture_preview_leftBack_icon=0x7f030433;
    public static int picture_preview_textColor=0x7f030434;
    public static int picture_right_textColor=0x7f030435;
    /**
     * Likewise this holds a larger value than picture_status_color on the next line, and
     * picture_title_textColor below is numerically smaller than picture_titleBar_height declared
     * above it.
     */
    public static int picture_statusFontColor=0x7f030437;
    public static int picture_status_color=0x7f030436;
    public static int picture_style_checkNumMode=0x7f030438;
    public static int picture_style_numComplete=0x7f030439;
    public static int picture_titleBar_height=0x7f03043b;
    public static int picture_titleRightArrow_LeftPadding=0x7f03043c;
    public static int picture_title_textColor=0x7f03043a;
    public static int pinchToZoomEnabled=0x7f03043d;
    public static int quickScaleEnabled=0x7f03045b;
    public static int scaleType=0x7f030521;
    public static int src=0x7f0305d1;
    public static int tileBackgroundColor=0x7f0306f0;
    public static int zoomEnabled=0x7f0307d1;
}
