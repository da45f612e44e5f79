/*
 * Holds 80 named int fields whose values rise by one in declaration order, from picture_album_bg
 * to picture_wechat_select_cb. The fields are static but not final, so any code can reassign them
 * at runtime, and the compiler copies no value into callers. The class is abstract and has no
 * other members, so it is used only through its static fields.
 */
package unnamed;

public abstract class PictureDrawableIds {
    //@formatter:off

    public static int picture_album_bg=2131166049;
    public static int picture_anim_progress=2131166050;
    public static int picture_audio_placeholder=2131166051;
    public static int picture_btn_bottom_selector=2131166052;
    public static int picture_btn_left_bottom_selector=2131166053;
    public static int picture_btn_left_false=2131166054;
    public static int picture_btn_left_true=2131166055;
    public static int picture_btn_music_shape=2131166056;
    public static int picture_btn_right_bottom_selector=2131166057;
    public static int picture_btn_right_false=2131166058;
    public static int picture_btn_right_true=2131166059;
    public static int picture_check_green=2131166060;
    public static int picture_checkbox_num_selector=2131166061;
    public static int picture_checkbox_selector=2131166062;
    public static int picture_dialog_custom_bg=2131166063;
    public static int picture_dialog_shadow=2131166064;
    public static int picture_gif_tag=2131166065;
    public static int picture_ic_camera=2131166066;
    public static int picture_ic_flash_auto=2131166067;
    public static int picture_ic_flash_off=2131166068;
    public static int picture_ic_flash_on=2131166069;
    public static int picture_icon_arrow_down=2131166070;
    public static int picture_icon_arrow_up=2131166071;
    public static int picture_icon_audio=2131166072;
    public static int picture_icon_audio_bg=2131166073;
    public static int picture_icon_back=2131166074;
    public static int picture_icon_back_arrow=2131166075;
    public static int picture_icon_black_delete=2131166076;
    public static int picture_icon_blue_org_normal=2131166077;
    public static int picture_icon_camera=2131166078;
    public static int picture_icon_check=2131166079;
    public static int picture_icon_checked=2131166080;
    public static int picture_icon_close=2131166081;
    public static int picture_icon_data_error=2131166082;
    public static int picture_icon_def=2131166083;
    public static int picture_icon_def_qq=2131166084;
    public static int picture_icon_delete=2131166085;
    public static int picture_icon_delete_photo=2131166086;
    public static int picture_icon_grey_org_normal=2131166087;
    public static int picture_icon_more=2131166088;
    public static int picture_icon_no_data=2131166089;
    public static int picture_icon_orange_arrow_down=2131166090;
    public static int picture_icon_orange_arrow_up=2131166091;
    public static int picture_icon_org_normal=2131166092;
    public static int picture_icon_org_selected=2131166093;
    public static int picture_icon_placeholder=2131166094;
    public static int picture_icon_progress=2131166095;
    public static int picture_icon_sel=2131166096;
    public static int picture_icon_sel_qq=2131166097;
    public static int picture_icon_shadow_bg=2131166098;
    public static int picture_icon_video=2131166099;
    public static int picture_icon_video_play=2131166100;
    public static int picture_icon_warning=2131166101;
    public static int picture_icon_wechat_check=2131166102;
    public static int picture_icon_wechat_down=2131166103;
    public static int picture_icon_wechat_up=2131166104;
    public static int picture_image_placeholder=2131166105;
    public static int picture_item_select_bg=2131166106;
    public static int picture_layer_progress=2131166107;
    public static int picture_num_oval=2131166108;
    public static int picture_num_oval_blue=2131166109;
    public static int picture_num_oval_blue_def=2131166110;
    public static int picture_orange_oval=2131166111;
    public static int picture_original_blue_checkbox=2131166112;
    public static int picture_original_checkbox=2131166113;
    public static int picture_original_wechat_checkbox=2131166114;
    public static int picture_original_wechat_normal=2131166115;
    public static int picture_original_wechat_selected=2131166116;
    public static int picture_preview_gallery_border_bg=2131166117;
    public static int picture_sb_thumb=2131166118;
    public static int picture_seek_bar_thumb_normal=2131166119;
    public static int picture_seek_bar_thumb_pressed=2131166120;
    public static int picture_send_button_bg=2131166121;
    public static int picture_send_button_default_bg=2131166122;
    public static int picture_view_normal=2131166123;
    public static int picture_view_press=2131166124;
    public static int picture_wechat_num_oval_normal=2131166125;
    public static int picture_wechat_num_oval_selected=2131166126;
    public static int picture_wechat_num_selector=2131166127;
    public static int picture_wechat_select_cb=2131166128;
    //@formatter:on
}
