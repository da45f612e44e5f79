package unnamed;

// View resource ids.
public abstract class ViewIds {
    /**
     * Each field copies the R.id entry of the same name when this class is first initialized. The
     * first read of any field loads every entry listed here, so each name must exist in R.id or
     * the build fails. The fields are public static but not final, so they are not compile-time
     * constants. They cannot be case labels in a switch; compare them with if/else instead.
     * Assigning to one changes the id every later reader sees, while R.id itself keeps its value.
     * The class is abstract and declares only static fields, so it is used through its fields and
     * never instantiated directly.
     */
    public static int iv_cl_content = R.id.iv_cl_content;
    public static int iv_clear = R.id.iv_clear;
    public static int iv_click_btn = R.id.iv_click_btn;
    public static int iv_close = R.id.iv_close;
    public static int iv_close_bottom_layout = R.id.iv_close_bottom_layout;
    public static int iv_close_dialog = R.id.iv_close_dialog;
    public static int iv_close_logs = R.id.iv_close_logs;
    public static int iv_comment_shop_icon = R.id.iv_comment_shop_icon;
    public static int iv_comment_user_icon = R.id.iv_comment_user_icon;
    public static int iv_comment_user_info = R.id.iv_comment_user_info;
    public static int iv_company = R.id.iv_company;
    /**
     * The numbered company slots are not uniform. Slot 1 has a delete id but no shadow id, and
     * slots 2 and 3 have both. The unnumbered iv_company and iv_company_shadow are separate ids.
     * Code that picks these fields by slot number has to treat each slot on its own.
     */
    public static int iv_company1 = R.id.iv_company1;
    public static int iv_company1_delete = R.id.iv_company1_delete;
    public static int iv_company2 = R.id.iv_company2;
    public static int iv_company2_delete = R.id.iv_company2_delete;
    public static int iv_company2_shadow = R.id.iv_company2_shadow;
    public static int iv_company3 = R.id.iv_company3;
    public static int iv_company3_delete = R.id.iv_company3_delete;
    public static int iv_company3_shadow = R.id.iv_company3_shadow;
    /**
     * Tag ids exist only for slots 1 and 3, and there is no iv_company_2_tag. A loop over slots 1
     * to 3 needs a case for the missing middle one.
     */
    public static int iv_company_1_tag = R.id.iv_company_1_tag;
    public static int iv_company_3_tag = R.id.iv_company_3_tag;
    public static int iv_company_shadow = R.id.iv_company_shadow;
    public static int iv_complete_info = R.id.iv_complete_info;
    public static int iv_condition = R.id.iv_condition;
    public static int iv_content = R.id.iv_content;
    public static int iv_copy = R.id.iv_copy;
    public static int iv_coupon_bg = R.id.iv_coupon_bg;
    public static int iv_cover = R.id.iv_cover;
    public static int iv_current_goods_image = R.id.iv_current_goods_image;
    public static int iv_danmu_gift = R.id.iv_danmu_gift;
    public static int iv_default = R.id.iv_default;
    public static int iv_del = R.id.iv_del;
    public static int iv_delete_input_keyword = R.id.iv_delete_input_keyword;
    public static int iv_delete_item = R.id.iv_delete_item;
    public static int iv_delete_msg = R.id.iv_delete_msg;
    public static int iv_delete_pic = R.id.iv_delete_pic;
    public static int iv_deposit_add_pic = R.id.iv_deposit_add_pic;
    public static int iv_deposit_delete = R.id.iv_deposit_delete;
    public static int iv_details_good_thumb = R.id.iv_details_good_thumb;
    public static int iv_details_play = R.id.iv_details_play;
    public static int iv_dialog_close = R.id.iv_dialog_close;
    public static int iv_edit = R.id.iv_edit;
    public static int iv_edit_delete = R.id.iv_edit_delete;
    public static int iv_email_tag = R.id.iv_email_tag;
    public static int iv_empty = R.id.iv_empty;
    public static int iv_empty_view = R.id.iv_empty_view;
    public static int iv_enterprise = R.id.iv_enterprise;
    public static int iv_exchange_main_icon = R.id.iv_exchange_main_icon;
    public static int iv_exchange_record_icon = R.id.iv_exchange_record_icon;
    public static int iv_experts_image = R.id.iv_experts_image;
    public static int iv_experts_more = R.id.iv_experts_more;
    public static int iv_first_tab = R.id.iv_first_tab;
    /**
     * This group is numbered 1 through 5, starting at 1 rather than 0. A zero-based index has to
     * be shifted by one to match these names.
     */
    public static int iv_five_image_1 = R.id.iv_five_image_1;
    public static int iv_five_image_2 = R.id.iv_five_image_2;
    public static int iv_five_image_3 = R.id.iv_five_image_3;
    public static int iv_five_image_4 = R.id.iv_five_image_4;
    public static int iv_five_image_5 = R.id.iv_five_image_5;
    public static int iv_flag = R.id.iv_flag;
    /**
     * This group is numbered 1 through 4, starting at 1 like the five-image group above.
     */
    public static int iv_four_image_1 = R.id.iv_four_image_1;
    public static int iv_four_image_2 = R.id.iv_four_image_2;
    public static int iv_four_image_3 = R.id.iv_four_image_3;
    public static int iv_four_image_4 = R.id.iv_four_image_4;
    public static int iv_full_kill_sale = R.id.iv_full_kill_sale;
    public static int iv_gif_icon = R.id.iv_gif_icon;
    public static int iv_gif_welfare = R.id.iv_gif_welfare;
    public static int iv_gift = R.id.iv_gift;
    public static int iv_gift_close = R.id.iv_gift_close;
    public static int iv_gift_thumb = R.id.iv_gift_thumb;
    public static int iv_go_coupon = R.id.iv_go_coupon;
    public static int iv_go_details = R.id.iv_go_details;
    public static int iv_go_to_buy_coupon = R.id.iv_go_to_buy_coupon;
    public static int iv_go_to_shop = R.id.iv_go_to_shop;
    public static int iv_good_pic = R.id.iv_good_pic;
    public static int iv_good_state = R.id.iv_good_state;
    public static int iv_goods_act_logo = R.id.iv_goods_act_logo;
    public static int iv_goods_ic = R.id.iv_goods_ic;
    public static int iv_goods_image = R.id.iv_goods_image;
    public static int iv_goods_info = R.id.iv_goods_info;
    public static int iv_goods_out_of_stock = R.id.iv_goods_out_of_stock;
    public static int iv_goods_payment_close = R.id.iv_goods_payment_close;
    public static int iv_goods_pic = R.id.iv_goods_pic;
    public static int iv_goods_thumb = R.id.iv_goods_thumb;
    public static int iv_group = R.id.iv_group;
    public static int iv_group_avatar = R.id.iv_group_avatar;
    public static int iv_group_default = R.id.iv_group_default;
    public static int iv_group_rule_big = R.id.iv_group_rule_big;
    public static int iv_group_rule_normal = R.id.iv_group_rule_normal;
    public static int iv_group_title_icon = R.id.iv_group_title_icon;
    public static int iv_header_iv = R.id.iv_header_iv;
    public static int iv_hot_list = R.id.iv_hot_list;
    public static int iv_icon = R.id.iv_icon;
    public static int iv_icon1 = R.id.iv_icon1;
    public static int iv_icon2 = R.id.iv_icon2;
    /**
     * The underscored iv_icon_1 to iv_icon_4 are separate ids from iv_icon1 and iv_icon2 just
     * above. Swapping one spelling for the other binds a different view.
     */
    public static int iv_icon_1 = R.id.iv_icon_1;
    public static int iv_icon_2 = R.id.iv_icon_2;
    public static int iv_icon_3 = R.id.iv_icon_3;
    public static int iv_icon_4 = R.id.iv_icon_4;
    public static int iv_icon_collection = R.id.iv_icon_collection;
    public static int iv_icon_dianzan = R.id.iv_icon_dianzan;
    public static int iv_icon_item = R.id.iv_icon_item;
    public static int iv_icon_news = R.id.iv_icon_news;
    public static int iv_identify_image = R.id.iv_identify_image;
    public static int iv_image = R.id.iv_image;
    public static int iv_image_bg = R.id.iv_image_bg;
    public static int iv_image_icon = R.id.iv_image_icon;
    public static int iv_image_logo = R.id.iv_image_logo;
    public static int iv_img = R.id.iv_img;
    public static int iv_img_logo = R.id.iv_img_logo;
    public static int iv_img_sale_status = R.id.iv_img_sale_status;
    public static int iv_indicator = R.id.iv_indicator;
    public static int iv_invite_template = R.id.iv_invite_template;
    public static int iv_invoice = R.id.iv_invoice;
    /**
     * This group is numbered 1 through 5. iv_item_goods1 to iv_item_goods3 further down are a
     * separate set of ids.
     */
    public static int iv_item_1 = R.id.iv_item_1;
    public static int iv_item_2 = R.id.iv_item_2;
    public static int iv_item_3 = R.id.iv_item_3;
    public static int iv_item_4 = R.id.iv_item_4;
    public static int iv_item_5 = R.id.iv_item_5;
    public static int iv_item_big_image = R.id.iv_item_big_image;
    public static int iv_item_big_image_no_goods = R.id.iv_item_big_image_no_goods;
    public static int iv_item_bill_more = R.id.iv_item_bill_more;
    public static int iv_item_bill_type = R.id.iv_item_bill_type;
    public static int iv_item_delete_selected = R.id.iv_item_delete_selected;
    public static int iv_item_goods1 = R.id.iv_item_goods1;
    public static int iv_item_goods2 = R.id.iv_item_goods2;
    public static int iv_item_goods3 = R.id.iv_item_goods3;
    public static int iv_item_icon = R.id.iv_item_icon;
    public static int iv_item_image_bg = R.id.iv_item_image_bg;
    public static int iv_item_pic = R.id.iv_item_pic;
    public static int iv_item_selected = R.id.iv_item_selected;
    public static int iv_item_shadow = R.id.iv_item_shadow;
    public static int iv_keyboard = R.id.iv_keyboard;
    public static int iv_keywords_clear = R.id.iv_keywords_clear;
    public static int iv_keywords_clear_edit = R.id.iv_keywords_clear_edit;
    public static int iv_l_gz = R.id.iv_l_gz;
    public static int iv_l_icon = R.id.iv_l_icon;
    public static int iv_l_jd = R.id.iv_l_jd;
    public static int iv_l_price = R.id.iv_l_price;
    public static int iv_l_right_icon = R.id.iv_l_right_icon;
    public static int iv_l_ty = R.id.iv_l_ty;
    public static int iv_l_xd = R.id.iv_l_xd;
    public static int iv_leave_message = R.id.iv_leave_message;
    public static int iv_left_gif = R.id.iv_left_gif;
    public static int iv_left_gif_no_goods = R.id.iv_left_gif_no_goods;
    public static int iv_left_icon = R.id.iv_left_icon;
    public static int iv_left_status_icon = R.id.iv_left_status_icon;
    public static int iv_limit_goods_thumb = R.id.iv_limit_goods_thumb;
    public static int iv_line = R.id.iv_line;
    public static int iv_line_country = R.id.iv_line_country;
    public static int iv_live_platform = R.id.iv_live_platform;
    public static int iv_live_type = R.id.iv_live_type;
    public static int iv_live_ziying = R.id.iv_live_ziying;
    public static int iv_loading_animation = R.id.iv_loading_animation;
    public static int iv_logo = R.id.iv_logo;
    public static int iv_long = R.id.iv_long;
    public static int iv_magnifying_glass = R.id.iv_magnifying_glass;
    public static int iv_map_location = R.id.iv_map_location;
    public static int iv_menu = R.id.iv_menu;
    public static int iv_menu_expand = R.id.iv_menu_expand;
    public static int iv_menu_icon = R.id.iv_menu_icon;
    public static int iv_message_history = R.id.iv_message_history;
    public static int iv_minus = R.id.iv_minus;
    public static int iv_minus_count_diesel = R.id.iv_minus_count_diesel;
    public static int iv_minus_count_part = R.id.iv_minus_count_part;
    public static int iv_mobile_tag = R.id.iv_mobile_tag;
    public static int iv_more = R.id.iv_more;
    public static int iv_msg_icon = R.id.iv_msg_icon;
    public static int iv_msg_image = R.id.iv_msg_image;
    public static int iv_msg_setting_close = R.id.iv_msg_setting_close;
    public static int iv_name_tag = R.id.iv_name_tag;
    public static int iv_news_image = R.id.iv_news_image;
    /**
     * Only indices 1, 2, 3, 5, 7, 8 and 9 have fields, alongside the unnumbered iv_news_image.
     * Code that builds a field name from a running index will hit the missing 4 and 6.
     */
    public static int iv_news_image1 = R.id.iv_news_image1;
    public static int iv_news_image2 = R.id.iv_news_image2;
    public static int iv_news_image3 = R.id.iv_news_image3;
    public static int iv_news_image5 = R.id.iv_news_image5;
    public static int iv_news_image7 = R.id.iv_news_image7;
    public static int iv_news_image8 = R.id.iv_news_image8;
    public static int iv_news_image9 = R.id.iv_news_image9;
    public static int iv_not_use = R.id.iv_not_use;
    public static int iv_notice_live_user_header = R.id.iv_notice_live_user_header;
    public static int iv_notice_poster = R.id.iv_notice_poster;
    public static int iv_open_vip_icon = R.id.iv_open_vip_icon;
    public static int iv_order = R.id.iv_order;
    public static int iv_order_image = R.id.iv_order_image;
    public static int iv_order_name = R.id.iv_order_name;
    public static int iv_order_pic = R.id.iv_order_pic;
    public static int iv_order_right = R.id.iv_order_right;
    public static int iv_original = R.id.iv_original;
    public static int iv_out = R.id.iv_out;
    public static int iv_p_header = R.id.iv_p_header;
    public static int iv_p_phone = R.id.iv_p_phone;
    public static int iv_page_bg = R.id.iv_page_bg;
    public static int iv_pay_success_icon = R.id.iv_pay_success_icon;
    public static int iv_payment_result_icon = R.id.iv_payment_result_icon;
    public static int iv_personal = R.id.iv_personal;
    public static int iv_personal_shadow = R.id.iv_personal_shadow;
    public static int iv_picture = R.id.iv_picture;
    public static int iv_place_of_delivery = R.id.iv_place_of_delivery;
    public static int iv_platform_rights = R.id.iv_platform_rights;
    public static int iv_playing_play = R.id.iv_playing_play;
    public static int iv_playing_psuse = R.id.iv_playing_psuse;
    public static int iv_plus = R.id.iv_plus;
    public static int iv_plus_count_diesel = R.id.iv_plus_count_diesel;
    public static int iv_plus_count_part = R.id.iv_plus_count_part;
    public static int iv_portrait = R.id.iv_portrait;
    public static int iv_portrait_bg = R.id.iv_portrait_bg;
    public static int iv_portrait_top = R.id.iv_portrait_top;
    public static int iv_poster = R.id.iv_poster;
    public static int iv_poster_image = R.id.iv_poster_image;
    public static int iv_presell_big_image = R.id.iv_presell_big_image;
    public static int iv_province_tag = R.id.iv_province_tag;
    public static int iv_question = R.id.iv_question;
    public static int iv_recommended_portrait = R.id.iv_recommended_portrait;
    public static int iv_recording = R.id.iv_recording;
    public static int iv_red_pack_gray_btn = R.id.iv_red_pack_gray_btn;
    public static int iv_red_pack_yellow_btn = R.id.iv_red_pack_yellow_btn;
    public static int iv_refund_flow_left_line = R.id.iv_refund_flow_left_line;
    public static int iv_refund_money_edit = R.id.iv_refund_money_edit;
    public static int iv_refund_number_edit = R.id.iv_refund_number_edit;
    public static int iv_report_image = R.id.iv_report_image;
    public static int iv_result_delete = R.id.iv_result_delete;
    public static int iv_right_act_icon = R.id.iv_right_act_icon;
    public static int iv_right_close = R.id.iv_right_close;
    public static int iv_right_gift = R.id.iv_right_gift;
    public static int iv_right_icon = R.id.iv_right_icon;
    public static int iv_right_kefu_icon = R.id.iv_right_kefu_icon;
    public static int iv_right_search = R.id.iv_right_search;
    public static int iv_right_share_icon = R.id.iv_right_share_icon;
    public static int iv_right_status_icon = R.id.iv_right_status_icon;
    public static int iv_ritht_arrows = R.id.iv_ritht_arrows;
    public static int iv_save_image = R.id.iv_save_image;
    public static int iv_scroll_to_bottom = R.id.iv_scroll_to_bottom;
    public static int iv_search = R.id.iv_search;
    public static int iv_second_tab = R.id.iv_second_tab;
    public static int iv_select_all = R.id.iv_select_all;
    public static int iv_selected = R.id.iv_selected;
    public static int iv_selected_first_tab = R.id.iv_selected_first_tab;
    public static int iv_selected_icon = R.id.iv_selected_icon;
    public static int iv_selected_second_tab = R.id.iv_selected_second_tab;
    public static int iv_selected_three_tab = R.id.iv_selected_three_tab;
    public static int iv_selected_trangle = R.id.iv_selected_trangle;
    public static int iv_send_question = R.id.iv_send_question;
    public static int iv_service = R.id.iv_service;
    public static int iv_setting = R.id.iv_setting;
    public static int iv_setting_msg = R.id.iv_setting_msg;
    public static int iv_shake_image = R.id.iv_shake_image;
    public static int iv_shake_voice_icon = R.id.iv_shake_voice_icon;
    public static int iv_share = R.id.iv_share;
    public static int iv_share_icon = R.id.iv_share_icon;
    public static int iv_share_image = R.id.iv_share_image;
    public static int iv_share_image_big_img1 = R.id.iv_share_image_big_img1;
    public static int iv_share_image_big_img2 = R.id.iv_share_image_big_img2;
    public static int iv_share_image_icon = R.id.iv_share_image_icon;
    public static int iv_share_image_logo = R.id.iv_share_image_logo;
    public static int iv_share_image_xcode = R.id.iv_share_image_xcode;
    public static int iv_share_image_xcode1 = R.id.iv_share_image_xcode1;
    public static int iv_share_image_xcode2 = R.id.iv_share_image_xcode2;
    public static int iv_share_image_xcode_big = R.id.iv_share_image_xcode_big;
    public static int iv_shop_clickable = R.id.iv_shop_clickable;
    public static int iv_shop_icon1 = R.id.iv_shop_icon1;
    public static int iv_shop_icon2 = R.id.iv_shop_icon2;
    public static int iv_shop_portrait = R.id.iv_shop_portrait;
    public static int iv_show_hide_pwd = R.id.iv_show_hide_pwd;
    public static int iv_sign_logo = R.id.iv_sign_logo;
    public static int iv_single_image = R.id.iv_single_image;
    public static int iv_spec_image = R.id.iv_spec_image;
    public static int iv_square_image1 = R.id.iv_square_image1;
    public static int iv_square_image2 = R.id.iv_square_image2;
    public static int iv_square_image_black = R.id.iv_square_image_black;
    public static int iv_square_image_green = R.id.iv_square_image_green;
    public static int iv_square_image_red = R.id.iv_square_image_red;
    /**
     * The star ids run 1 through 5 with no 0. A zero-based position needs one added to reach the
     * matching field.
     */
    public static int iv_star1 = R.id.iv_star1;
    public static int iv_star2 = R.id.iv_star2;
    public static int iv_star3 = R.id.iv_star3;
    public static int iv_star4 = R.id.iv_star4;
    public static int iv_star5 = R.id.iv_star5;
    public static int iv_status = R.id.iv_status;
    public static int iv_store_icon = R.id.iv_store_icon;
    public static int iv_store_image = R.id.iv_store_image;
    public static int iv_success_icon = R.id.iv_success_icon;
    public static int iv_super_welfare_big_img1 = R.id.iv_super_welfare_big_img1;
    public static int iv_super_welfare_big_img2 = R.id.iv_super_welfare_big_img2;
    public static int iv_super_welfare_failure = R.id.iv_super_welfare_failure;
    public static int iv_super_welfare_img = R.id.iv_super_welfare_img;
    public static int iv_super_welfare_little_img = R.id.iv_super_welfare_little_img;
    public static int iv_super_welfare_rules = R.id.iv_super_welfare_rules;
    public static int iv_supply_image = R.id.iv_supply_image;
    public static int iv_switch = R.id.iv_switch;
    public static int iv_switch_dangerous_goods = R.id.iv_switch_dangerous_goods;
    /**
     * iv_tab1 and iv_tab2 are distinct from the word-named iv_first_tab, iv_second_tab and
     * iv_three_tab. They are also distinct from the iv_selected_* tab ids, so each naming scheme
     * refers to its own views.
     */
    public static int iv_tab1 = R.id.iv_tab1;
    public static int iv_tab2 = R.id.iv_tab2;
    public static int iv_tab_comment = R.id.iv_tab_comment;
    public static int iv_tab_details = R.id.iv_tab_details;
    public static int iv_tab_goods = R.id.iv_tab_goods;
    public static int iv_tab_recommend = R.id.iv_tab_recommend;
    public static int iv_task_icon = R.id.iv_task_icon;
    /**
     * This group is numbered 1 through 3, starting at 1 like the other image groups.
     */
    public static int iv_three_image_1 = R.id.iv_three_image_1;
    public static int iv_three_image_2 = R.id.iv_three_image_2;
    public static int iv_three_image_3 = R.id.iv_three_image_3;
    public static int iv_three_tab = R.id.iv_three_tab;
    public static int iv_thumb_url = R.id.iv_thumb_url;
    public static int iv_time_bg = R.id.iv_time_bg;
    public static int iv_time_status = R.id.iv_time_status;
    public static int iv_title = R.id.iv_title;
    public static int iv_title_icon = R.id.iv_title_icon;
    public static int iv_title_right = R.id.iv_title_right;
    public static int iv_to_bill = R.id.iv_to_bill;
    public static int iv_to_my_location = R.id.iv_to_my_location;
    public static int iv_to_select = R.id.iv_to_select;
    public static int iv_to_sign = R.id.iv_to_sign;
    public static int iv_to_sign_close = R.id.iv_to_sign_close;
    public static int iv_top_category_more = R.id.iv_top_category_more;
    public static int iv_top_message_icon = R.id.iv_top_message_icon;
    public static int iv_top_right_icon = R.id.iv_top_right_icon;
    public static int iv_top_sign_icon = R.id.iv_top_sign_icon;
    public static int iv_traceability_code = R.id.iv_traceability_code;
    public static int iv_triangle_icon = R.id.iv_triangle_icon;
    public static int iv_try_goods_if_get_prize = R.id.iv_try_goods_if_get_prize;
    /**
     * Unlike the image groups, this series starts at 0 and runs to 2. The field suffix equals a
     * zero-based index directly.
     */
    public static int iv_try_l_progress0 = R.id.iv_try_l_progress0;
    public static int iv_try_l_progress1 = R.id.iv_try_l_progress1;
    public static int iv_try_l_progress2 = R.id.iv_try_l_progress2;
    /**
     * This group is numbered 1 and 2, starting at 1 like the other image groups.
     */
    public static int iv_two_image_1 = R.id.iv_two_image_1;
    public static int iv_two_image_2 = R.id.iv_two_image_2;
    public static int iv_type = R.id.iv_type;
    public static int iv_underline = R.id.iv_underline;
    /**
     * iv_user_head and iv_user_header are two separate ids, and so is iv_user_portrait. Each
     * resolves to its own R.id entry.
     */
    public static int iv_user_head = R.id.iv_user_head;
    public static int iv_user_header = R.id.iv_user_header;
    public static int iv_user_portrait = R.id.iv_user_portrait;
    public static int iv_verify_dismiss = R.id.iv_verify_dismiss;
    public static int iv_video_poster = R.id.iv_video_poster;
    public static int iv_vip_arrows = R.id.iv_vip_arrows;
    public static int iv_vip_type = R.id.iv_vip_type;
    public static int iv_wechat = R.id.iv_wechat;
    public static int iv_white_back = R.id.iv_white_back;
    public static int iv_white_menu = R.id.iv_white_menu;
    public static int iv_white_navigation = R.id.iv_white_navigation;
    public static int iv_white_share = R.id.iv_white_share;
    public static int iv_zbjs = R.id.iv_zbjs;
    /**
     * These two ids sit next to each other but are separate entries. Updating one does not touch
     * the other.
     */
    public static int jicai_success_result_card = R.id.jicai_success_result_card;
    public static int jicai_success_skeleton_card = R.id.jicai_success_skeleton_card;
    public static int keywordlist = R.id.keywordlist;
    public static int ksg_like_view = R.id.ksg_like_view;
    public static int lLayout_bg = R.id.lLayout_bg;
    public static int label_tv = R.id.label_tv;
    public static int last_item_bottom = R.id.last_item_bottom;
    /**
     * This field is named plainly layout. It mirrors R.id.layout, which is a different id from
     * every layout_* entry below.
     */
    public static int layout = R.id.layout;
    public static int layout_agreement = R.id.layout_agreement;
    public static int layout_all_goods = R.id.layout_all_goods;
    public static int layout_area_code = R.id.layout_area_code;
    public static int layout_attention = R.id.layout_attention;
    /**
     * Only layout_bottom1 and layout_code1 carry a number here, and there are no matching 2
     * variants in this class.
     */
    public static int layout_bottom1 = R.id.layout_bottom1;
    public static int layout_city = R.id.layout_city;
    public static int layout_code1 = R.id.layout_code1;
    public static int layout_company_type = R.id.layout_company_type;
    public static int layout_companyname = R.id.layout_companyname;
    public static int layout_contacts = R.id.layout_contacts;
    public static int layout_content = R.id.layout_content;
    public static int layout_content_price = R.id.layout_content_price;
    public static int layout_coupon = R.id.layout_coupon;
    public static int layout_custmer_service = R.id.layout_custmer_service;
    public static int layout_default_header = R.id.layout_default_header;
    public static int layout_department = R.id.layout_department;
    public static int layout_department_label = R.id.layout_department_label;
    public static int layout_desc = R.id.layout_desc;
    public static int layout_doodoo = R.id.layout_doodoo;
    public static int layout_doodoo_coin = R.id.layout_doodoo_coin;
    public static int layout_email = R.id.layout_email;
    public static int layout_empty = R.id.layout_empty;
    public static int layout_head = R.id.layout_head;
    public static int layout_i_c = R.id.layout_i_c;
    public static int layout_i_d = R.id.layout_i_d;
    public static int layout_img = R.id.layout_img;
    public static int layout_industrial_belong_to = R.id.layout_industrial_belong_to;
    public static int layout_invoice = R.id.layout_invoice;
    public static int layout_limit = R.id.layout_limit;
    public static int layout_long = R.id.layout_long;
    public static int layout_nickname = R.id.layout_nickname;
    public static int layout_products_of_interest = R.id.layout_products_of_interest;
    public static int layout_province = R.id.layout_province;
    public static int layout_pwd = R.id.layout_pwd;
    public static int layout_red = R.id.layout_red;
    public static int layout_red_envelopes = R.id.layout_red_envelopes;
    public static int layout_root = R.id.layout_root;
    public static int layout_save_bg = R.id.layout_save_bg;
    public static int layout_score = R.id.layout_score;
    public static int layout_search = R.id.layout_search;
    public static int layout_sweet_tips = R.id.layout_sweet_tips;
    public static int layout_tab = R.id.layout_tab;
    /**
     * The tab layouts are numbered 1 through 4. The unnumbered layout_tab is a separate id.
     */
    public static int layout_tab1 = R.id.layout_tab1;
    public static int layout_tab2 = R.id.layout_tab2;
    public static int layout_tab3 = R.id.layout_tab3;
    public static int layout_tab4 = R.id.layout_tab4;
    public static int layout_top = R.id.layout_top;
    public static int layout_use_plan = R.id.layout_use_plan;
    public static int layout_user_name = R.id.layout_user_name;
    public static int layout_version = R.id.layout_version;
    /**
     * The field name is taken as-is from R.id. Renaming the field here leaves R.id unchanged, so
     * the right side must keep the original spelling.
     */
    public static int laytout1 = R.id.laytout1;
    public static int left = R.id.left;
    public static int left_tv = R.id.left_tv;
    public static int like_iv = R.id.like_iv;
    public static int like_num_tv = R.id.like_num_tv;
    public static int like_root_view = R.id.like_root_view;
    public static int line_chart = R.id.line_chart;
    /**
     * linearLayout and linearLayout1 to linearLayout3 are four distinct ids. The unnumbered one is
     * not an alias for 1.
     */
    public static int linearLayout = R.id.linearLayout;
    public static int linearLayout1 = R.id.linearLayout1;
    public static int linearLayout2 = R.id.linearLayout2;
    public static int linearLayout3 = R.id.linearLayout3;
    public static int listView = R.id.listView;
    public static int live_time_iv = R.id.live_time_iv;
    public static int live_time_tv = R.id.live_time_tv;
    public static int llParent = R.id.llParent;
    public static int llTypeRecyclerView = R.id.llTypeRecyclerView;
    /**
     * Java names are case-sensitive, so ll_Content is its own field. It is also an id separate
     * from layout_content and iv_content.
     */
    public static int ll_Content = R.id.ll_Content;
    public static int ll_able_quotation_number = R.id.ll_able_quotation_number;
    public static int ll_about_us = R.id.ll_about_us;
    public static int ll_account_and_safety = R.id.ll_account_and_safety;
    public static int ll_act_desc = R.id.ll_act_desc;
    public static int ll_act_desc_title = R.id.ll_act_desc_title;
    public static int ll_action = R.id.ll_action;
    public static int ll_activity = R.id.ll_activity;
    public static int ll_add = R.id.ll_add;
    public static int ll_address = R.id.ll_address;
    public static int ll_address_add = R.id.ll_address_add;
    public static int ll_address_book = R.id.ll_address_book;
    public static int ll_address_container = R.id.ll_address_container;
    public static int ll_address_empty = R.id.ll_address_empty;
    public static int ll_address_layout = R.id.ll_address_layout;
    public static int ll_address_tihuo = R.id.ll_address_tihuo;
    public static int ll_address_to_area = R.id.ll_address_to_area;
    public static int ll_advertisement = R.id.ll_advertisement;
    public static int ll_ai_search_layout = R.id.ll_ai_search_layout;
    public static int ll_amount = R.id.ll_amount;
    public static int ll_app_order_sign = R.id.ll_app_order_sign;
    public static int ll_application_permission_description = R.id.ll_application_permission_description;
    public static int ll_apply_promote = R.id.ll_apply_promote;
    public static int ll_ask_seller = R.id.ll_ask_seller;
    public static int ll_assets = R.id.ll_assets;
    public static int ll_attention_goods = R.id.ll_attention_goods;
    public static int ll_attention_shops = R.id.ll_attention_shops;
    public static int ll_attrs_title = R.id.ll_attrs_title;
    public static int ll_auction_end_bottom = R.id.ll_auction_end_bottom;
    public static int ll_auction_notice_befor_end = R.id.ll_auction_notice_befor_end;
    public static int ll_auction_notice_befor_start = R.id.ll_auction_notice_befor_start;
    public static int ll_back_to_yuanqi = R.id.ll_back_to_yuanqi;
    public static int ll_balance_money_paid = R.id.ll_balance_money_paid;
    public static int ll_balance_price = R.id.ll_balance_price;
    public static int ll_banner = R.id.ll_banner;
    public static int ll_banner_container = R.id.ll_banner_container;
    public static int ll_basic_information = R.id.ll_basic_information;
    public static int ll_basic_information_tab = R.id.ll_basic_information_tab;
    /**
     * All fields follow the same one-to-one pattern. A new entry needs its name to exist in R.id,
     * and any existing reader still gets the value that was copied when the class was initialized.
     */
    public static int ll_basis_cc_cost_price = R.id.ll_basis_cc_cost_price;
}
