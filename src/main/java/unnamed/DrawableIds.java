/*
 * Maps names to fixed int values for a larger program, all as public static fields of one abstract
 * holder with no methods, so callers read them by name as DrawableIds.x. Most fields get a literal
 * set in the declaration, and those literals rise strictly with the alphabetical order of the
 * names. The block at the end copies values from nested holders of R instead. Java runs field
 * initializers in textual order when the class is first initialized, so every literal is set
 * before the first R-based field is read. None of the fields is final, so any code may reassign
 * them, and every reader sees the new value from then on.
 */
package unnamed;

/**
 * Being abstract, the class has no instances and works only as a namespace of static fields.
 * Because it extends DrawableIds2, static fields declared there can also be reached through the
 * name DrawableIds. A field declared here with the same name as one in DrawableIds2 hides the
 * parent's field for any access through DrawableIds. Renaming a field here can therefore change a
 * reader's value to the inherited one without a compile error.
 */
public abstract class DrawableIds extends DrawableIds2 {

	/**
	 * The fields are declared non-final, so Java does not treat them as constant variables and
	 * does not inline them into callers. Each use reads the field at run time, which means a
	 * changed literal here reaches callers compiled against this class. It also means these names
	 * cannot be used as case labels in a switch or in annotation values, because those require
	 * constant expressions.
	 */
	public static int action_balnace_icon = 2131623939;

	/**
	 * Values step by one here, from 2131623939 to 2131623940. That step holds only while two names
	 * are alphabetical neighbours with no jump between them, as the later fields show.
	 */
	public static int action_equity_icon_01 = 2131623940;

	public static int action_equity_icon_02 = 2131623941;

	public static int action_equity_icon_03 = 2131623942;

	public static int action_open_vip_gray_icon = 2131623943;

	public static int action_open_vip_icon = 2131623944;

	public static int action_open_vip_msg_bg = 2131623945;

	public static int action_top_cost_bg = 2131623946;

	public static int action_vip_btn_bg = 2131623947;

	public static int action_vip_equity_bg = 2131623948;

	public static int action_vip_icon = 2131623949;

	public static int action_yellow_tip_iocn = 2131623950;

	/**
	 * Within the literal block each value is larger than the one before it, so no two literal
	 * fields share a value. A search by value therefore finds at most one literal name. The
	 * R-based fields at the end are not part of that guarantee.
	 */
	public static int arrows_down_gray_icon = 2131623951;

	public static int arrows_down_icon = 2131623952;

	public static int arrows_right_826228 = 2131623953;

	public static int arrows_right_black = 2131623954;

	public static int arrows_right_circle = 2131623955;

	public static int arrows_up_gray_icon = 2131623956;

	public static int arrows_up_icon = 2131623957;

	public static int auction_apply = 2131623958;

	public static int auction_in_progress = 2131623959;

	public static int auction_minus_black = 2131623960;

	public static int auction_minus_gray = 2131623961;

	public static int auction_not_obtained = 2131623962;

	public static int auction_notice = 2131623963;

	public static int auction_notice_befor_end = 2131623964;

	public static int auction_notice_befor_start = 2131623965;

	public static int auction_notice_white = 2131623966;

	public static int auction_obtained = 2131623967;

	/**
	 * Readers must use the exact identifiers as written. Renaming a field requires updating every
	 * reader, because nothing in this class offers lookup by any other key.
	 */
	public static int auction_payed = 2131623968;

	public static int auction_pending = 2131623969;

	public static int auction_plus_black = 2131623970;

	public static int auction_plus_gray = 2131623971;

	public static int auction_question_tips = 2131623972;

	public static int auction_return = 2131623973;

	public static int auction_service = 2131623974;

	public static int auction_take_out = 2131623975;

	public static int auction_time_bg = 2131623976;

	public static int auction_title_bg = 2131623977;

	public static int auction_top_bg = 2131623978;

	public static int auction_turn_to_loans = 2131623979;

	public static int auction_views = 2131623980;

	public static int auction_waiting_for_paying = 2131623981;

	public static int auction_waiting_for_return = 2131623982;

	public static int authentication_bg = 2131623983;

	public static int authentication_more = 2131623984;

	public static int authentication_notice_icon = 2131623985;

	public static int authentication_type_company = 2131623986;

	public static int authentication_type_company_shadow = 2131623987;

	public static int authentication_type_company_unselected = 2131623988;

	public static int authentication_type_personal = 2131623989;

	public static int authentication_type_personal_shadow = 2131623990;

	public static int authentication_type_personal_unselectedl = 2131623991;

	public static int back_icon = 2131623992;

	public static int balance_stream_blue_icon = 2131623993;

	public static int balance_stream_red_icon = 2131623994;

	/**
	 * The bg_ group starts at 2131623995, directly after balance_stream_red_icon at 2131623994.
	 * Values follow the spelling of the names, not any grouping by feature.
	 */
	public static int bg_doodoo = 2131623995;

	public static int bg_gray_unused = 2131623996;

	public static int bg_i_want_to_supply = 2131623997;

	public static int bg_red_used = 2131623998;

	public static int bg_shop_coupon_to_apply = 2131623999;

	public static int bg_shop_coupon_to_use = 2131624000;

	public static int bg_store_coupon = 2131624001;

	/**
	 * Here the sequence jumps from 2131624001 for bg_store_coupon to 2131624014 for brand_bg, a
	 * gap of 13. Code must not find a field's value by adding an offset to another field, or by
	 * counting entries in this file.
	 */
	public static int brand_bg = 2131624014;

	public static int calendar_icon = 2131624015;

	/**
	 * calendar_icon is 2131624015 and calendar_icon2 is 2131624016. A suffixed variant follows its
	 * base name here only because of alphabetical order.
	 */
	public static int calendar_icon2 = 2131624016;

	public static int cb_selected = 2131624017;

	public static int cb_un_selected = 2131624018;

	public static int circle_icon_camera = 2131624019;

	public static int circle_icon_delete = 2131624020;

	public static int classify_bg = 2131624021;

	public static int common_ai_chat_again = 2131624022;

	public static int common_ai_chat_copy = 2131624023;

	public static int common_ai_chat_create = 2131624024;

	public static int common_ai_chat_empty_icon = 2131624025;

	public static int common_ai_chat_history = 2131624026;

	public static int common_ai_chat_icon = 2131624027;

	public static int common_ai_chat_keyboard = 2131624028;

	public static int common_ai_chat_more = 2131624029;

	public static int common_ai_chat_scroll_to_bottom = 2131624030;

	public static int common_ai_chat_search_icon = 2131624031;


	/**
	 * The values move by two here, from 2131624031 for common_ai_chat_search_icon to 2131624033.
	 * Consecutive lines in this class do not imply consecutive values.
	 */
	public static int common_ai_chat_stop_answer = 2131624033;


	/**
	 * Again the step is two, from 2131624033 to 2131624035. A range check such as first <= v <=
	 * last over the ai_chat names would also accept values that no field here holds.
	 */
	public static int common_ai_chat_white_icon = 2131624035;

	public static int common_article_details_black_dianzan = 2131624036;

	public static int common_article_details_red_dianzan = 2131624037;

	public static int common_article_details_share = 2131624038;

	public static int common_big_add_image = 2131624039;

	public static int common_empty_one_person = 2131624040;

	public static int common_example = 2131624041;

	public static int common_green_good_details_adbg = 2131624042;

	public static int common_icion_answer = 2131624043;

	public static int common_icon_article_details_abstract = 2131624044;

	public static int common_icon_ask = 2131624045;

	public static int common_icon_black_back = 2131624046;

	public static int common_icon_black_rise_fall = 2131624047;

	public static int common_icon_classfication = 2131624048;

	public static int common_icon_clear_all_message = 2131624049;

	public static int common_icon_collecton = 2131624050;

	public static int common_icon_colorful_clock = 2131624051;

	public static int common_icon_colorful_location = 2131624052;

	public static int common_icon_dianzan = 2131624053;

	public static int common_icon_empty_chat_msg = 2131624054;

	public static int common_icon_empty_subscribe_attention = 2131624055;

	public static int common_icon_gray_clock = 2131624056;

	public static int common_icon_gray_eyes = 2131624057;

	public static int common_icon_hot_list_fire = 2131624058;

	public static int common_icon_index_green = 2131624059;

	public static int common_icon_index_red = 2131624060;

	public static int common_icon_industry_chain_empty = 2131624061;

	public static int common_icon_left_recommend = 2131624062;

	public static int common_icon_loading_view = 2131624063;

	public static int common_icon_message = 2131624064;

	public static int common_icon_mine_certificated = 2131624065;

	public static int common_icon_mine_certificated_personal = 2131624066;

	public static int common_icon_mine_certificated_to_right = 2131624067;

	public static int common_icon_mine_heart = 2131624068;

	public static int common_icon_mine_top_bg = 2131624069;

	public static int common_icon_mine_usual_title_bg = 2131624070;

	public static int common_icon_news = 2131624071;

	public static int common_icon_play_video = 2131624072;

	public static int common_icon_red_clock = 2131624073;

	public static int common_icon_red_half_circle = 2131624074;

	public static int common_icon_red_money = 2131624075;

	public static int common_icon_right_recommend = 2131624076;

	public static int common_icon_round_gray_playholder = 2131624077;

	public static int common_icon_share = 2131624078;

	public static int common_icon_sign = 2131624079;

	public static int common_icon_subscribe_empty_result = 2131624080;

	public static int common_icon_uncollection = 2131624081;

	public static int common_icon_undianzan = 2131624082;

	public static int common_no_transport_info_history = 2131624083;

	/**
	 * Word-numbered names sort alphabetically, not by their meaning. one is 2131624084, three is
	 * 2131624085 and two is 2131624086. Code that steps from one to two by adding 1 would get the
	 * value of common_payment_result_three.
	 */
	public static int common_payment_result_one = 2131624084;

	public static int common_payment_result_three = 2131624085;

	public static int common_payment_result_two = 2131624086;

	/**
	 * The digit-suffixed series common_personal_icon1 to 4 runs 2131624087 to 2131624090. So icon
	 * n equals 2131624086 + n for n from 1 to 4. This formula rests only on the literals staying
	 * as written, and no code in this class enforces it.
	 */
	public static int common_personal_icon1 = 2131624087;

	public static int common_personal_icon2 = 2131624088;

	public static int common_personal_icon3 = 2131624089;

	public static int common_personal_icon4 = 2131624090;

	public static int common_personal_info_location_empty = 2131624091;

	public static int common_personal_info_submit_icon = 2131624092;

	public static int common_playing_tv_icon = 2131624093;

	public static int common_search_empty = 2131624094;

	public static int common_subscribe_details_bg = 2131624095;

	public static int common_up_down = 2131624096;

	public static int common_vertify_red_icon = 2131624097;

	public static int common_white_playing_icon = 2131624098;

	public static int common_white_right = 2131624099;

	public static int coupon_bg = 2131624100;

	public static int coupon_bg_long = 2131624101;

	/**
	 * deposit_eye_close is 2131624102 and deposit_eye_open is 2131624103. Nothing in this class
	 * links the two, so code that switches between them has to name both fields.
	 */
	public static int deposit_eye_close = 2131624102;

	public static int deposit_eye_open = 2131624103;

	public static int dialog_loading_img = 2131624104;

	public static int empty_goods_deleted = 2131624105;

	public static int empty_search = 2131624106;

	public static int empty_shopping_car = 2131624107;

	/**
	 * The close and open pairs eye_close_icon and eye_open_icon (2131624108 and 2131624109) and
	 * eyes_new_close and eyes_new_open (2131624110 and 2131624111) are separate fields. Choosing
	 * one pair over the other is left entirely to the reader.
	 */
	public static int eye_close_icon = 2131624108;

	public static int eye_open_icon = 2131624109;

	public static int eyes_new_close = 2131624110;

	public static int eyes_new_open = 2131624111;

	public static int filtrate_icon = 2131624112;

	public static int goodsdetail_divide_line = 2131624113;

	public static int gps_point = 2131624114;

	public static int group_buying_big_rule = 2131624115;

	public static int group_buying_rule = 2131624116;

	public static int heat_list_icon = 2131624117;

	/**
	 * Rank words break numeric order here too. first is 2131624118, more is 2131624119, second is
	 * 2131624120 and third is 2131624121. An index computed as first plus rank minus one would
	 * return the value of heat_list_icon_more for rank 2.
	 */
	public static int heat_list_icon_first = 2131624118;

	public static int heat_list_icon_more = 2131624119;

	public static int heat_list_icon_second = 2131624120;

	public static int heat_list_icon_third = 2131624121;

	public static int history_delete_icon = 2131624122;

	public static int history_delete_livesquare = 2131624123;

	public static int home_scan_color = 2131624124;

	public static int home_scan_white = 2131624125;

	public static int homepage_article_line = 2131624126;

	public static int hot_list_bg = 2131624127;

	public static int hot_list_logo = 2131624128;

	public static int hot_list_shop_icon_bg = 2131624129;

	public static int ic_bottom_center = 2131624130;

	public static int ic_check_red_selected = 2131624131;

	public static int ic_check_unselected = 2131624132;

	public static int ic_close_circle_gary = 2131624133;

	public static int ic_close_circle_line = 2131624134;


	/**
	 * The step from ic_close_circle_line at 2131624134 to ic_deposit_balcance_bg at 2131624136 is
	 * two, another spot where adjacent lines are not adjacent values.
	 */
	public static int ic_deposit_balcance_bg = 2131624136;

	public static int ic_down_gray = 2131624137;

	public static int ic_edit_black = 2131624138;

	public static int ic_edit_gray = 2131624139;

	/**
	 * Here the value jumps from 2131624139 for ic_edit_gray to 2131624141.
	 */
	public static int ic_goods_due = 2131624141;

	public static int ic_head_default = 2131624142;

	public static int ic_launcher = 2131624143;

	public static int ic_launcher_round = 2131624144;

	public static int ic_logo_act = 2131624145;

	public static int ic_logo_current = 2131624146;

	public static int ic_logo_normal = 2131624147;


	/**
	 * Here the value steps from 2131624147 for ic_logo_normal to 2131624149.
	 */
	public static int ic_menu_black_livesquare = 2131624149;

	public static int ic_menu_white = 2131624150;

	public static int ic_more = 2131624151;

	public static int ic_order = 2131624152;

	public static int ic_order_comment = 2131624153;

	public static int ic_order_pay = 2131624154;

	public static int ic_order_write_confirm = 2131624155;

	public static int ic_order_write_receive = 2131624156;

	public static int ic_phone_book = 2131624157;

	public static int ic_position_gray = 2131624158;

	public static int ic_refund = 2131624159;

	public static int ic_right_gray = 2131624160;

	public static int ic_search_brand_error = 2131624161;

	public static int ic_search_more_category = 2131624162;

	public static int ic_selected_red = 2131624163;

	public static int ic_setting_black = 2131624164;

	public static int ic_setting_white = 2131624165;

	public static int ic_shop_car_gray = 2131624166;

	public static int ic_sold_out = 2131624167;

	public static int ic_star_empty = 2131624168;

	public static int ic_star_fill = 2131624169;

	/**
	 * ic_switch_checked at 2131624170 and ic_switch_unchecked at 2131624173 sit three apart. The
	 * round variants come between them because they sort between the two.
	 */
	public static int ic_switch_checked = 2131624170;

	public static int ic_switch_round_checked = 2131624171;

	public static int ic_switch_round_unchecked = 2131624172;

	public static int ic_switch_unchecked = 2131624173;

	public static int ic_tab_indicator = 2131624174;

	public static int ic_up_gray = 2131624175;

	public static int ic_used = 2131624176;

	public static int ic_voice_gray = 2131624177;

	public static int ic_wallet = 2131624178;

	public static int ic_yellow_star_empty = 2131624179;

	public static int ic_yellow_star_fill = 2131624180;

	/**
	 * The value jumps from 2131624180 for ic_yellow_star_fill to 2131624182 at the start of the
	 * icon_ names.
	 */
	public static int icon_act_logo_received = 2131624182;

	public static int icon_act_logo_sell_out = 2131624183;

	public static int icon_add_account = 2131624184;

	public static int icon_add_question_success = 2131624185;

	public static int icon_arrows_right = 2131624186;

	public static int icon_arrows_right_777777 = 2131624187;

	public static int icon_attr_filter_dowm = 2131624188;

	public static int icon_auction_color = 2131624189;

	public static int icon_auction_gray = 2131624190;

	public static int icon_back_top = 2131624191;

	public static int icon_bf = 2131624192;

	public static int icon_black_delete = 2131624193;

	public static int icon_blue_filter = 2131624194;

	public static int icon_bottom_share_copy = 2131624195;

	public static int icon_bottom_share_pyq = 2131624196;

	public static int icon_bottom_share_qq = 2131624197;

	public static int icon_bottom_share_wx = 2131624198;

	public static int icon_calendar = 2131624199;

	public static int icon_certification_expire = 2131624200;

	public static int icon_check_unenable = 2131624201;

	public static int icon_circle_single_selected = 2131624202;

	public static int icon_circle_single_unselected = 2131624203;

	public static int icon_clear_text = 2131624204;

	public static int icon_close = 2131624205;

	public static int icon_close_x = 2131624206;

	public static int icon_code_bg = 2131624207;

	public static int icon_comment_empty_data = 2131624208;

	public static int icon_coupon = 2131624209;

	public static int icon_coupon_auto_bg = 2131624210;

	public static int icon_coupon_auto_btn = 2131624211;

	public static int icon_custom_loading = 2131624212;

	public static int icon_cz = 2131624213;

	public static int icon_delete = 2131624214;

	public static int icon_delete_circle_button = 2131624215;

	public static int icon_delete_x = 2131624216;

	public static int icon_dialog_close = 2131624217;

	public static int icon_down = 2131624218;

	public static int icon_down_flag = 2131624219;

	public static int icon_down_white = 2131624220;

	public static int icon_draw_gift_image = 2131624221;

	public static int icon_edit_remove = 2131624222;

	public static int icon_empty_of_livesquare = 2131624223;

	public static int icon_expire = 2131624224;

	public static int icon_eye_off = 2131624225;

	public static int icon_eye_open = 2131624226;

	public static int icon_fail = 2131624227;

	public static int icon_fail_certification = 2131624228;

	public static int icon_fail_certification_personal = 2131624229;

	public static int icon_filter_attr_up = 2131624230;

	public static int icon_gift_bg = 2131624231;

	public static int icon_gift_center_image = 2131624232;

	public static int icon_good_details_class = 2131624233;

	public static int icon_good_details_hotlist = 2131624234;

	public static int icon_good_details_location_black = 2131624235;

	public static int icon_good_details_location_red = 2131624236;

	public static int icon_good_details_play = 2131624237;

	public static int icon_good_details_service_tab = 2131624238;

	public static int icon_goods_question = 2131624239;

	public static int icon_head_default = 2131624240;

	public static int icon_huaxia = 2131624241;

	public static int icon_img = 2131624242;

	public static int icon_item_delete = 2131624243;

	public static int icon_khzl = 2131624244;

	public static int icon_mine_share_pyq = 2131624245;

	public static int icon_mine_share_wx = 2131624246;

	public static int icon_more = 2131624247;

	public static int icon_new_search_delete_history = 2131624248;

	public static int icon_next = 2131624249;

	public static int icon_next1 = 2131624250;

	public static int icon_password = 2131624251;

	public static int icon_period_back = 2131624252;

	public static int icon_photo_close = 2131624253;

	public static int icon_pic_gallery_blue = 2131624254;

	public static int icon_plus_livesquare = 2131624255;

	public static int icon_popup_attention = 2131624256;

	public static int icon_popup_car = 2131624257;

	public static int icon_popup_class = 2131624258;

	public static int icon_popup_close = 2131624259;

	public static int icon_popup_feedback = 2131624260;

	public static int icon_popup_home = 2131624261;

	public static int icon_popup_mine = 2131624262;

	public static int icon_popup_msg = 2131624263;

	public static int icon_popup_order = 2131624264;

	public static int icon_popup_order_delted = 2131624265;

	public static int icon_popup_service = 2131624266;

	public static int icon_popup_share = 2131624267;

	public static int icon_private_setting = 2131624268;

	public static int icon_publish_buy = 2131624269;

	/**
	 * icon_pwd_invisible is 2131624270 and icon_pwd_visible is 2131624271. Any toggle between them
	 * has to be written by the caller, because this holder only stores the two values.
	 */
	public static int icon_pwd_invisible = 2131624270;

	public static int icon_pwd_visible = 2131624271;

	public static int icon_questionnaire_upload_file = 2131624272;

	public static int icon_red_arrow = 2131624273;

	public static int icon_red_right = 2131624274;

	public static int icon_refund = 2131624275;

	public static int icon_register_question = 2131624276;

	public static int icon_search = 2131624277;

	public static int icon_search_black = 2131624278;

	public static int icon_seck = 2131624279;

	public static int icon_selected = 2131624280;

	public static int icon_selected_login = 2131624281;

	public static int icon_share_circle = 2131624282;

	public static int icon_share_copy = 2131624283;

	public static int icon_share_cx = 2131624284;

	public static int icon_share_download = 2131624285;

	public static int icon_share_more = 2131624286;

	public static int icon_share_qq = 2131624287;

	public static int icon_share_wechat = 2131624288;

	public static int icon_shop_error = 2131624289;

	public static int icon_spec_empty = 2131624290;

	public static int icon_square_checked = 2131624291;

	public static int icon_square_question_selected = 2131624292;

	public static int icon_square_question_unselected = 2131624293;

	public static int icon_square_unchecked = 2131624294;

	public static int icon_state_payment_failed = 2131624295;

	public static int icon_state_payment_in_progress = 2131624296;

	public static int icon_state_payment_successful = 2131624297;

	public static int icon_store_add_car = 2131624298;

	public static int icon_store_goods_add_car = 2131624299;

	public static int icon_store_placeholder = 2131624300;

	/**
	 * The store tab series interleaves each plain name with its _sel name. tab1 is 2131624301,
	 * tab1_sel is 2131624302 and tab2 is 2131624303. So tab n is 2131624299 + 2n, and tab n _sel
	 * is one more than tab n. For example, tab3 gives 2131624299 + 6 = 2131624305, matching the
	 * field below. The formula holds only for these literals.
	 */
	public static int icon_store_tab1 = 2131624301;

	public static int icon_store_tab1_sel = 2131624302;

	public static int icon_store_tab2 = 2131624303;

	public static int icon_store_tab2_sel = 2131624304;

	public static int icon_store_tab3 = 2131624305;

	public static int icon_store_tab3_sel = 2131624306;

	public static int icon_store_tab4 = 2131624307;

	public static int icon_store_tab4_sel = 2131624308;

	public static int icon_success = 2131624309;

	public static int icon_success_certification = 2131624310;

	public static int icon_success_certification_personal = 2131624311;

	public static int icon_task_photo_purple = 2131624312;

	public static int icon_tihuo_calender = 2131624313;

	public static int icon_time = 2131624314;

	public static int icon_time_bg = 2131624315;

	public static int icon_time_certification = 2131624316;

	public static int icon_time_gray = 2131624317;

	public static int icon_timer = 2131624318;

	public static int icon_tips_fb9216 = 2131624319;

	public static int icon_tips_warning = 2131624320;

	public static int icon_title_edit = 2131624321;

	public static int icon_tm = 2131624322;

	public static int icon_triangle = 2131624323;

	public static int icon_truck = 2131624324;

	public static int icon_tv_last = 2131624325;

	public static int icon_tv_next = 2131624326;

	public static int icon_tv_play = 2131624327;

	public static int icon_tv_s2l = 2131624328;

	public static int icon_tv_stop = 2131624329;

	/**
	 * Digit suffixes are compared as text, so icon_ty10 at 2131624330 comes before icon_ty9 at
	 * 2131624331. Code that orders these names numerically would get the values in reverse.
	 */
	public static int icon_ty10 = 2131624330;

	public static int icon_ty9 = 2131624331;

	public static int icon_un_selected = 2131624332;

	public static int icon_un_selected_login = 2131624333;

	public static int icon_upload_image = 2131624334;

	public static int icon_used = 2131624335;

	public static int icon_username = 2131624336;

	public static int icon_white_clock = 2131624337;

	public static int icon_yellow_tios = 2131624338;

	public static int icon_yhk = 2131624339;

	public static int icon_zwjl = 2131624340;

	public static int img_bg_mine_not_vip = 2131624341;

	public static int img_mine_arrows_right_company_name = 2131624342;

	public static int img_mine_arrows_right_more_info = 2131624343;

	public static int img_mine_attention_goods = 2131624344;

	public static int img_mine_attention_shops = 2131624345;

	public static int img_mine_top_bg = 2131624346;

	public static int img_nothing = 2131624347;

	public static int img_nothing_contract = 2131624348;

	public static int iv_act_game_bg = 2131624349;

	public static int iv_act_game_item_bg = 2131624350;

	public static int iv_add_address_img = 2131624351;

	public static int iv_add_address_picture_icon = 2131624352;

	public static int iv_add_address_voice = 2131624353;

	public static int iv_add_address_voice_icon = 2131624354;

	public static int iv_add_pic_supply = 2131624355;

	public static int iv_add_report_calender = 2131624356;

	public static int iv_add_report_down_trangle = 2131624357;

	public static int iv_add_report_gray_circle = 2131624358;

	public static int iv_add_report_gray_square = 2131624359;

	public static int iv_add_report_pic = 2131624360;

	public static int iv_add_report_red_circle = 2131624361;

	public static int iv_add_report_red_square = 2131624362;

	public static int iv_add_report_reject_icon = 2131624363;

	public static int iv_add_report_up_trangle = 2131624364;

	public static int iv_add_reportdelete_pic = 2131624365;

	public static int iv_address_add_address = 2131624366;

	public static int iv_address_edit = 2131624367;

	public static int iv_address_elete = 2131624368;

	public static int iv_address_empty = 2131624369;

	public static int iv_address_location_marker = 2131624370;

	public static int iv_address_location_selected = 2131624371;

	public static int iv_address_manager = 2131624372;

	public static int iv_address_manager_init_icon = 2131624373;

	public static int iv_address_my_location = 2131624374;

	public static int iv_address_search_delete = 2131624375;

	public static int iv_address_selected = 2131624376;

	public static int iv_address_unselected = 2131624377;

	public static int iv_article_blue_bg = 2131624378;

	public static int iv_article_red_bg = 2131624379;

	public static int iv_auction_blue_bg = 2131624380;

	/**
	 * iv_auction_icon1 to iv_auction_icon4 run 2131624381 to 2131624384, so icon n equals
	 * 2131624380 + n for n from 1 to 4 in this file.
	 */
	public static int iv_auction_icon1 = 2131624381;

	public static int iv_auction_icon2 = 2131624382;

	public static int iv_auction_icon3 = 2131624383;

	public static int iv_auction_icon4 = 2131624384;

	public static int iv_auction_red_bg = 2131624385;

	public static int iv_auction_red_icon = 2131624386;

	public static int iv_auction_tab_line = 2131624387;

	public static int iv_bg_copy_text = 2131624388;

	public static int iv_bg_presell = 2131624389;

	public static int iv_bg_presell_top = 2131624390;

	public static int iv_bg_red = 2131624391;

	public static int iv_circle_right = 2131624392;

	public static int iv_colorful_close = 2131624393;

	public static int iv_colorful_line = 2131624394;

	public static int iv_custom_act_empty_view = 2131624395;

	public static int iv_demand_icon = 2131624396;

	public static int iv_details_play = 2131624397;

	public static int iv_details_vr = 2131624398;

	public static int iv_dialog_tip_icom = 2131624399;

	public static int iv_dowm_icon = 2131624400;

	public static int iv_exchange_close_dialog = 2131624401;

	public static int iv_exchange_good_success_icon = 2131624402;

	public static int iv_exchange_goods_bg = 2131624403;

	public static int iv_exchange_hand = 2131624404;

	public static int iv_exchange_icon_goods = 2131624405;

	public static int iv_exchange_icon_left = 2131624406;

	public static int iv_exchange_icon_right = 2131624407;

	/**
	 * The three iv_exchange_lc fields take 2131624408, 2131624409 and 2131624410 in suffix order.
	 * That order holds because the suffixes are single digits.
	 */
	public static int iv_exchange_lc1 = 2131624408;

	public static int iv_exchange_lc2 = 2131624409;

	public static int iv_exchange_lc3 = 2131624410;

	public static int iv_exchange_logs_bg = 2131624411;

	public static int iv_exchange_main_bg1 = 2131624412;

	public static int iv_exchange_main_bg2 = 2131624413;

	public static int iv_exchange_main_bg3 = 2131624414;

	public static int iv_exchange_main_selector = 2131624415;

	public static int iv_exchange_main_unselector = 2131624416;

	public static int iv_exchange_record_selector = 2131624417;

	public static int iv_exchange_record_unselector = 2131624418;

	public static int iv_exchange_title_bg = 2131624419;

	public static int iv_find_pwd_icon_phone = 2131624420;

	public static int iv_find_pwd_icon_question = 2131624421;

	public static int iv_goods_yellow_home = 2131624422;

	public static int iv_goods_yellow_kefu = 2131624423;

	public static int iv_goods_yellow_share = 2131624424;

	public static int iv_gray_circle = 2131624425;

	public static int iv_group_price_logo = 2131624426;

	public static int iv_home_green_fall = 2131624427;

	public static int iv_home_green_rise = 2131624428;

	public static int iv_icon_add_pic = 2131624429;

	public static int iv_icon_bidding_abortive = 2131624430;

	public static int iv_icon_bidding_failure = 2131624431;

	public static int iv_icon_bidding_success = 2131624432;

	public static int iv_icon_black_address = 2131624433;

	public static int iv_icon_black_location = 2131624434;

	public static int iv_icon_black_phone = 2131624435;

	public static int iv_icon_black_qq = 2131624436;

	public static int iv_icon_car = 2131624437;

	public static int iv_icon_im = 2131624438;

	public static int iv_icon_price = 2131624439;

	public static int iv_icon_red_calender = 2131624440;

	public static int iv_icon_red_clear = 2131624441;

	public static int iv_icon_shouang = 2131624442;

	public static int iv_icon_shoucang_selected = 2131624443;

	public static int iv_icon_three_decorate = 2131624444;

	public static int iv_icon_two_people = 2131624445;

	public static int iv_icon_used = 2131624446;

	public static int iv_icon_vip = 2131624447;

	public static int iv_inquiry_list_details_icon = 2131624448;

	public static int iv_inquiry_list_edit = 2131624449;

	public static int iv_inquriy_blue_icon = 2131624450;

	public static int iv_inquriy_red_icon = 2131624451;

	public static int iv_ison_shop = 2131624452;

	public static int iv_ison_shop_with_line = 2131624453;

	public static int iv_left_colorfulline = 2131624454;

	public static int iv_limit_address_icon = 2131624455;

	public static int iv_logistic_car_icon = 2131624456;

	public static int iv_logistics_bg = 2131624457;

	public static int iv_logistics_gz = 2131624458;

	public static int iv_logistics_icon = 2131624459;

	public static int iv_logistics_jd = 2131624460;

	public static int iv_logistics_price = 2131624461;

	public static int iv_logistics_ty = 2131624462;

	public static int iv_logistics_xd = 2131624463;

	public static int iv_mine_msg = 2131624464;

	public static int iv_mine_service = 2131624465;

	public static int iv_mine_switch = 2131624466;

	public static int iv_msg_bg = 2131624467;

	public static int iv_msg_clear_unread = 2131624468;

	public static int iv_msg_dateline = 2131624469;

	public static int iv_msg_huodong = 2131624470;

	/**
	 * The logistic status series starts at suffix 0. So status n is 2131624471 + n, which gives
	 * 2131624474 for status3. A status value read from elsewhere would need checking against 0 to
	 * 3 before being used as an offset, since 2131624475 belongs to iv_msg_redian.
	 */
	public static int iv_msg_llogistic_status0 = 2131624471;

	public static int iv_msg_llogistic_status1 = 2131624472;

	public static int iv_msg_llogistic_status2 = 2131624473;

	public static int iv_msg_llogistic_status3 = 2131624474;

	public static int iv_msg_redian = 2131624475;

	public static int iv_msg_wuliu = 2131624476;

	public static int iv_new_article_bg = 2131624477;

	public static int iv_order_detail_group_icon = 2131624478;

	public static int iv_order_detail_jxs_icon = 2131624479;

	public static int iv_order_detail_share_bg = 2131624480;

	public static int iv_order_details_logis = 2131624481;

	public static int iv_order_details_shop_icon = 2131624482;

	public static int iv_order_drivers_delete = 2131624483;

	public static int iv_order_tab_line = 2131624484;

	public static int iv_origin_group_price_logo = 2131624485;

	public static int iv_out_of_stock = 2131624486;

	public static int iv_play_square_icon = 2131624487;

	public static int iv_publish_buy_success = 2131624488;

	public static int iv_purpule_indicator = 2131624489;

	public static int iv_refund_pic_empty = 2131624490;

	public static int iv_rfq_share_bg_purple = 2131624491;

	public static int iv_rfq_share_bg_white1 = 2131624492;

	public static int iv_rfq_share_bg_white2 = 2131624493;

	public static int iv_rfq_share_line = 2131624494;

	public static int iv_rfq_share_title = 2131624495;

	public static int iv_search_placeholder = 2131624496;

	public static int iv_shake_voice_close = 2131624497;

	public static int iv_shake_voice_opem = 2131624498;


	/**
	 * Here the step is two, from 2131624498 for iv_shake_voice_opem to 2131624500 for iv_store_bg.
	 */
	public static int iv_store_bg = 2131624500;

	public static int iv_success_logo = 2131624501;

	public static int iv_super_coupon_icon1 = 2131624502;

	public static int iv_super_coupon_icon2 = 2131624503;

	public static int iv_super_coupon_red = 2131624504;

	public static int iv_super_coupon_store = 2131624505;

	public static int iv_super_coupon_yellow = 2131624506;

	public static int iv_three_black_gray_menu = 2131624507;

	/**
	 * iv_try_icon_1 to iv_try_icon_3 hold 2131624508 to 2131624510. Their underscore before the
	 * digit sets them apart in spelling from series such as iv_auction_icon1, so readers must
	 * match each series' exact form.
	 */
	public static int iv_try_icon_1 = 2131624508;

	public static int iv_try_icon_2 = 2131624509;

	public static int iv_try_icon_3 = 2131624510;

	public static int iv_white_heart = 2131624511;

	public static int iv_white_play_icon = 2131624512;

	/**
	 * The value jumps from 2131624512 for iv_white_play_icon to 2131624514 here.
	 */
	public static int launcher_bg = 2131624514;

	public static int live_float_window_close = 2131624515;

	public static int load_date_coupon_empty = 2131624516;

	public static int load_date_empty = 2131624517;

	public static int load_date_empty_huifang = 2131624518;

	public static int load_date_empty_packet = 2131624519;

	public static int load_date_error = 2131624520;

	public static int load_date_order_list_empty = 2131624521;

	public static int load_network_error = 2131624522;

	public static int login_bg = 2131624523;

	/**
	 * The largest gap in this class comes next, from 2131624523 for login_bg to 2131624566, a jump
	 * of 43. Only fields whose name starts with lv_ and sorts between login_bg and my_assets_bg1
	 * would take values inside it.
	 */
	public static int lv_iv_video_float_window = 2131624566;

	public static int lv_iv_video_float_window_tips = 2131624567;

	/**
	 * The value moves from 2131624567 to 2131624588, a jump of 21.
	 */
	public static int lv_red_pack = 2131624588;

	public static int lv_red_pack_bg = 2131624589;

	public static int lv_red_pack_bottom_bg = 2131624590;

	public static int lv_red_pack_emo = 2131624591;

	public static int lv_red_pack_gray_btn = 2131624592;

	public static int lv_red_pack_title = 2131624593;

	public static int lv_red_pack_yellow_btn = 2131624594;

	public static int lv_red_packet_prize_bg = 2131624595;

	public static int lv_red_packet_prize_top_icon = 2131624596;

	/**
	 * The value moves from 2131624596 to 2131624624, a jump of 28. The four numbered backgrounds
	 * then run 2131624624 to 2131624627, so bg n equals 2131624623 + n.
	 */
	public static int my_assets_bg1 = 2131624624;

	public static int my_assets_bg2 = 2131624625;

	public static int my_assets_bg3 = 2131624626;

	public static int my_assets_bg4 = 2131624627;

	public static int my_assets_bg_coupon = 2131624628;

	public static int my_assets_bg_doodoocoin = 2131624629;

	public static int my_assets_bg_redpack = 2131624630;

	public static int my_assets_bg_score = 2131624631;

	public static int my_assets_right_arrows = 2131624632;

	/**
	 * The qualification fields come in pairs of name_auth and name_not_auth, each pair on adjacent
	 * values, for example 2131624633 and 2131624634. Code mapping an auth flag to an icon has to
	 * name both fields, since no offset rule is stated here.
	 */
	public static int my_qualifications_company_auth = 2131624633;

	public static int my_qualifications_company_not_auth = 2131624634;

	public static int my_qualifications_danger_auth = 2131624635;

	public static int my_qualifications_danger_not_auth = 2131624636;

	public static int my_qualifications_personal_auth = 2131624637;

	public static int my_qualifications_personal_not_auth = 2131624638;

	public static int my_qualifications_transfer_auth = 2131624639;

	public static int my_qualifications_transfer_not_auth = 2131624640;

	public static int new_show_as_grid_icon = 2131624641;

	public static int new_show_as_list_icon = 2131624642;

	public static int newsflash_icon = 2131624643;

	public static int permission_icon_address_book = 2131624644;

	public static int permission_icon_camera = 2131624645;

	public static int permission_icon_gallery = 2131624646;

	public static int permission_icon_location_info = 2131624647;

	public static int permission_icon_micphone = 2131624648;

	public static int pic_default = 2131624649;

	public static int pic_delete_top_ritht = 2131624650;

	public static int plus_gray = 2131624651;

	public static int plus_red = 2131624652;

	public static int presell_order_submit_success = 2131624653;

	public static int presell_pay_bg = 2131624654;

	public static int presell_pay_description_bg = 2131624655;

	/**
	 * price_arrows_down_icon and its red variant sit at 2131624656 and 2131624657, and the up pair
	 * at 2131624658 and 2131624659. The plain and red forms differ only by name.
	 */
	public static int price_arrows_down_icon = 2131624656;

	public static int price_arrows_down_icon_red = 2131624657;

	public static int price_arrows_up_icon = 2131624658;

	public static int price_arrows_up_icon_red = 2131624659;

	public static int recommend_left_icon = 2131624660;

	public static int recommend_right_icon = 2131624661;

	/**
	 * The value steps from 2131624661 for recommend_right_icon to 2131624663.
	 */
	public static int redpack_nothing = 2131624663;

	/**
	 * The value steps from 2131624663 to 2131624665.
	 */
	public static int scan_to_confirm_pc_login = 2131624665;

	public static int search_close = 2131624666;

	public static int search_gray = 2131624667;

	public static int search_open = 2131624668;

	public static int share_logo = 2131624669;

	/**
	 * show_as_grid_icon at 2131624670 and show_as_list_icon at 2131624671 are separate from the
	 * new_show_as_ pair at 2131624641 and 2131624642. The two sets can be changed independently.
	 */
	public static int show_as_grid_icon = 2131624670;

	public static int show_as_list_icon = 2131624671;

	public static int title_left_icon = 2131624672;

	/**
	 * This is the last literal and the largest, 2131624675, so every literal lies between
	 * 2131623939 and 2131624675. Adding an offset to any of them stays within int up to an offset
	 * of 15858972, because Integer.MAX_VALUE 2147483647 minus 2131624675 gives that margin.
	 */
	public static int yuanqi_logo = 2131624675;

    // Names the code reads from this holder that no number was written for.
    public static int bga_sbl_shadow = R.drawable.bga_sbl_shadow;
    /**
     * These fields take no literal. Each is set from a field of R.drawable during this class's
     * initialization, after all the literals above. The first read of any field here therefore
     * also triggers the reads of R.drawable, and their values are whatever those fields hold at
     * that moment.
     */
    public static int iv_share_icon = R.drawable.iv_share_icon;
    /**
     * Fields in this block are reassignable like the literals. Code that reassigns R.drawable's
     * field later does not update the copy taken here, because the initializer runs only once per
     * class initialization.
     */
    public static int lv_comment_off_icon = R.drawable.lv_comment_off_icon;
    public static int lv_comment_on_icon = R.drawable.lv_comment_on_icon;
    public static int lv_gif_welfare = R.drawable.lv_gif_welfare;
    public static int lv_good_hot_top_icon = R.drawable.lv_good_hot_top_icon;
    public static int lv_good_new_hot_icon = R.drawable.lv_good_new_hot_icon;
    public static int lv_ic_selected = R.drawable.lv_ic_selected;
    public static int lv_ic_selected_long_white = R.drawable.lv_ic_selected_long_white;
    public static int lv_ic_unselected = R.drawable.lv_ic_unselected;
    public static int lv_ic_unselected_short_white = R.drawable.lv_ic_unselected_short_white;
    public static int lv_icon_head_default = R.drawable.lv_icon_head_default;
    public static int lv_img_round_audio_close = R.drawable.lv_img_round_audio_close;
    public static int lv_img_round_audio_open = R.drawable.lv_img_round_audio_open;
    public static int lv_iv_danmu_good = R.drawable.lv_iv_danmu_good;
    public static int lv_iv_video_goods = R.drawable.lv_iv_video_goods;
    public static int lv_multi_live_off = R.drawable.lv_multi_live_off;
    public static int lv_multi_live_on = R.drawable.lv_multi_live_on;
    /**
     * This is the only field that reads from R.mipmap rather than R.drawable. Pointing it at
     * R.drawable instead would change which value readers receive, even though the name stays the
     * same.
     */
    public static int lv_picture_default = R.mipmap.lv_picture_default;
    public static int lv_radius_white_5dp = R.drawable.lv_radius_white_5dp;
    /**
     * The part of each name after its first word is copied as it stands from the R.drawable field
     * on the right. The two sides must stay spelled the same for the initializer to compile.
     */
    public static int lv_round_4dff7800_12 = R.drawable.lv_round_4dff7800_12;
    public static int lv_round_black4d0303_12 = R.drawable.lv_round_black4d0303_12;
    public static int lv_round_cf9c65_14 = R.drawable.lv_round_cf9c65_14;
    public static int lv_round_dededc_afb3b3_14 = R.drawable.lv_round_dededc_afb3b3_14;
    public static int lv_round_e9ca9b_cf9c65_14 = R.drawable.lv_round_e9ca9b_cf9c65_14;
    public static int lv_round_ffffff_10 = R.drawable.lv_round_ffffff_10;
    public static int lv_round_redff0024_12 = R.drawable.lv_round_redff0024_12;
    public static int lv_shape_corner_f2f2f2_17 = R.drawable.lv_shape_corner_f2f2f2_17;
    public static int lv_shape_corner_f71111_to_ff2db2_17 = R.drawable.lv_shape_corner_f71111_to_ff2db2_17;
    public static int lv_welfare_timer_icon = R.drawable.lv_welfare_timer_icon;
    /**
     * trans_bg is the last field initialized. Any field added below it is initialized after it,
     * and a field whose initializer reads a field declared later in this class would see that
     * field's default value 0.
     */
    public static int trans_bg = R.drawable.trans_bg;
}
