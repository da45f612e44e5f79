/*
 * Holds a table of named int values, one public static field per name, and no methods. The values
 * rise with declaration order across the whole class, so no two fields share a value and none is
 * zero or negative. Each value can therefore serve as a distinct key among these entries. The
 * fields are static but not final, so every read goes to the field at run time, the first read
 * triggers class initialization, and any assignment is seen by every later reader in the process.
 */
package unnamed;

/**
 * Declared abstract with no constructor of its own, so it cannot be created with new. Every member
 * is static, so callers read fields through the class name and need no instance. A subclass could
 * still extend it, because the implicit constructor of a public class is public.
 */
public abstract class DrawableIds2 {
	/**
	 * Every value is an int literal close to the top of the positive int range. The largest,
	 * 2131624499, is 15,859,148 below Integer.MAX_VALUE (2147483647), so adding any offset larger
	 * than that to a value here wraps to a negative number.
	 */
	public static int ai_audio_gif = 2131165347;

	/**
	 * This value is one above ai_audio_gif, but the next field, app_nopic, is eight above this
	 * one. Code must not find a neighbouring entry by adding to a value. For example, 2131165348 +
	 * 1 = 2131165349, and no field here holds that value.
	 */
	public static int ai_chat_loading = 2131165348;

	/**
	 * The two app_nopic fields are adjacent in value (2131165356 and 2131165357), and each keeps
	 * its own value. Use the field, not an offset, to choose between them.
	 */
	public static int app_nopic = 2131165356;

	public static int app_nopic_square = 2131165357;

	/**
	 * Several fields whose names contain "back" (back_icon, ic_nav_back, icon_title_back,
	 * icon_white_back) hold separate values. Picking the wrong one still compiles, so a mix-up
	 * only shows at run time.
	 */
	public static int back_icon = 2131165360;

	public static int base_btn_rectel_search = 2131165361;

	public static int bg_add_report_pic = 2131165369;

	/**
	 * bg_circle, bg_gray_circle and bg_trans_black_circle are separate fields with values
	 * 2131165372, 2131165404 and 2131165420. A shared word in the name does not mean a shared
	 * value.
	 */
	public static int bg_circle = 2131165372;

	public static int bg_code_box_normal = 2131165373;

	public static int bg_code_box_selected = 2131165374;

	public static int bg_coner_bottom_gray = 2131165375;

	/**
	 * The three bg_coner_empty_bottom_left fields run 2131165376 to 2131165378 and differ only in
	 * their name suffix. The suffix plays no part in the value.
	 */
	public static int bg_coner_empty_bottom_left_040000 = 2131165376;

	public static int bg_coner_empty_bottom_left_fb480e = 2131165377;

	public static int bg_coner_empty_bottom_left_fe3171_to_f03c97 = 2131165378;

	public static int bg_coner_left_red = 2131165379;

	public static int bg_coner_left_rule = 2131165380;

	public static int bg_coner_white_left = 2131165381;

	public static int bg_contact_bl_rt_10 = 2131165382;

	public static int bg_contact_blue_line_8 = 2131165383;

	public static int bg_contact_e6white_10 = 2131165384;

	public static int bg_contact_ffbe32_rl_br_10 = 2131165385;

	public static int bg_contact_gray_lt_rb_10 = 2131165386;

	public static int bg_contact_gray_tl_tr_10 = 2131165387;

	public static int bg_contact_radius_white_8 = 2131165388;

	public static int bg_contact_white_10 = 2131165389;

	public static int bg_contact_white_10_gray = 2131165390;

	public static int bg_contact_white_10_lb = 2131165391;

	public static int bg_contact_white_10_rb = 2131165392;

	public static int bg_contact_white_20 = 2131165393;

	public static int bg_contact_white_bl_br_10 = 2131165394;

	public static int bg_contact_white_bl_br_115 = 2131165395;

	public static int bg_contact_white_bl_br_15 = 2131165396;

	public static int bg_contact_white_gray_border_tl_tr_10 = 2131165397;

	public static int bg_contact_white_tl_tr_10 = 2131165398;

	public static int bg_contact_white_tl_tr_24 = 2131165399;

	public static int bg_custome_menu_pager_indicator = 2131165400;

	public static int bg_f8f8f8_25dp = 2131165401;

	public static int bg_goods_carbon_dialog = 2131165402;

	public static int bg_goods_carbon_footprint = 2131165403;

	public static int bg_gray_circle = 2131165404;

	public static int bg_gray_solid = 2131165405;

	/**
	 * The field is named as it stands and holds an ordinary value in sequence (2131165406), like
	 * its neighbours. Nothing in this class treats it differently.
	 */
	public static int bg_gray_unused = 2131165406;

	public static int bg_mine_msg_unread = 2131165407;

	public static int bg_number = 2131165408;

	/**
	 * The value steps from 2131165408 on bg_number to 2131165410 here, so no field in this table
	 * holds 2131165409. A scan of consecutive values would find nothing there.
	 */
	public static int bg_red_gradual = 2131165410;

	public static int bg_red_gradual_radius5 = 2131165411;

	public static int bg_red_used = 2131165412;

	public static int bg_search_image_icon = 2131165414;

	public static int bg_sell_out_gray_rl_br = 2131165415;

	public static int bg_service_selector_search = 2131165416;

	public static int bg_subscribe_play_back = 2131165417;

	public static int bg_trans_black_10 = 2131165418;

	public static int bg_trans_black_5 = 2131165419;

	public static int bg_trans_black_circle = 2131165420;

	public static int bg_vip1 = 2131165421;

	public static int bg_vip2 = 2131165422;

	public static int bg_vip3 = 2131165423;

	public static int bg_white = 2131165424;

	public static int bg_white_left_bottom_corner = 2131165425;

	public static int bg_white_left_corner = 2131165426;

	public static int bg_white_left_top_corner = 2131165427;

	public static int bg_white_right_bottom_corner = 2131165428;

	public static int bg_white_right_corner = 2131165429;

	public static int bg_white_right_top_corner = 2131165430;

	public static int bg_white_time_count_down = 2131165431;

	public static int border_black_14dp = 2131165434;

	public static int border_cccccc_20dp = 2131165436;

	public static int border_ffffff_ffffff_5dp = 2131165437;

	public static int border_gray_11dp = 2131165438;

	public static int border_gray_2dp = 2131165439;

	public static int border_red_14dp = 2131165440;

	public static int border_red_2dp = 2131165441;

	/**
	 * The btn_ fields are not contiguous: 2131165446 to 2131165449, then 2131165454 to 2131165456.
	 * Size-like suffixes such as 10dp or 40dp do not map to any arithmetic on the value.
	 */
	public static int btn_normal_10dp = 2131165446;

	public static int btn_normal_15dp = 2131165447;

	public static int btn_normal_22dp = 2131165448;

	public static int btn_normal_40dp = 2131165449;

	public static int btn_small_red_2dp = 2131165454;

	public static int btn_unenable_40dp = 2131165455;

	public static int btn_unenable_4d333333_40dp = 2131165456;

	public static int chaoshi_child_tab_textcolor = 2131165457;

	public static int chaoshi_child_tab_tv_bg = 2131165458;

	/**
	 * The 39 checkout_ fields that follow take every value from 2131165459 to 2131165497 in name
	 * order. Inserting a field between them would change that run only if the literal values were
	 * also changed.
	 */
	public static int checkout_address_card = 2131165459;

	public static int checkout_address_pin = 2131165460;

	public static int checkout_agreement_unchecked = 2131165461;

	public static int checkout_button = 2131165462;

	public static int checkout_button_enabled = 2131165463;

	public static int checkout_card = 2131165464;

	public static int checkout_chevron_down = 2131165465;

	public static int checkout_chevron_right = 2131165466;

	public static int checkout_chevron_up = 2131165467;

	public static int checkout_choice_checked = 2131165468;

	public static int checkout_close_background = 2131165469;

	public static int checkout_close_icon = 2131165470;

	public static int checkout_coupon_bottom = 2131165471;

	public static int checkout_coupon_top = 2131165472;

	public static int checkout_delivery_option = 2131165473;

	public static int checkout_distribution_tab = 2131165474;

	public static int checkout_distribution_track = 2131165475;

	public static int checkout_field = 2131165476;

	public static int checkout_group_avatar_border = 2131165477;

	public static int checkout_group_badge = 2131165478;

	public static int checkout_group_count = 2131165479;

	public static int checkout_invoice_option = 2131165480;

	public static int checkout_option = 2131165481;

	public static int checkout_pay_bank = 2131165482;

	public static int checkout_pay_online = 2131165483;

	public static int checkout_payment_icon_bg = 2131165484;

	public static int checkout_plan_badge = 2131165485;

	public static int checkout_plan_button_gradient = 2131165486;

	public static int checkout_plan_calendar = 2131165487;

	public static int checkout_plan_card = 2131165488;

	public static int checkout_plan_confirm = 2131165489;

	public static int checkout_plan_delete = 2131165490;

	public static int checkout_plan_field = 2131165491;

	public static int checkout_plan_hint = 2131165492;

	public static int checkout_plan_segment = 2131165493;

	public static int checkout_plan_segment_bg = 2131165494;

	public static int checkout_presale_badge = 2131165495;

	public static int checkout_presale_dot_dark = 2131165496;

	public static int checkout_presale_dot_red = 2131165497;

	/**
	 * The value jumps from 2131165497 on the last checkout_ field to 2131165518 here. Declaration
	 * order still matches value order.
	 */
	public static int condition_normal = 2131165518;

	public static int course_color_333 = 2131165519;

	public static int custom_pb_f71111_ff9600 = 2131165520;

	public static int custom_pb_ff2400_ff9600 = 2131165521;

	public static int dashed_line_horizontal_c1d2ee = 2131165522;

	public static int delivery_mode_selector = 2131165527;

	public static int delivery_mode_text_selector = 2131165528;

	public static int deposit_payment_selected = 2131165529;

	public static int deposit_payment_selector = 2131165530;

	public static int deposit_payment_selector_unable = 2131165531;

	public static int deposit_payment_unselected = 2131165532;

	public static int dotten_line = 2131165540;

	public static int dotten_line_2 = 2131165541;

	public static int dotten_line_center = 2131165542;

	/**
	 * The 25 emotion fields are consecutive. emotionNN equals 2131165542 + NN for NN from 1 to 25;
	 * for example, emotion01 = 2131165543 and emotion25 = 2131165567. Code that relies on this
	 * formula breaks if any one literal changes, while reading the fields by name does not.
	 */
	public static int emotion01 = 2131165543;

	public static int emotion02 = 2131165544;

	public static int emotion03 = 2131165545;

	public static int emotion04 = 2131165546;

	public static int emotion05 = 2131165547;

	public static int emotion06 = 2131165548;

	public static int emotion07 = 2131165549;

	public static int emotion08 = 2131165550;

	public static int emotion09 = 2131165551;

	public static int emotion10 = 2131165552;

	public static int emotion11 = 2131165553;

	public static int emotion12 = 2131165554;

	public static int emotion13 = 2131165555;

	public static int emotion14 = 2131165556;

	public static int emotion15 = 2131165557;

	public static int emotion16 = 2131165558;

	public static int emotion17 = 2131165559;

	public static int emotion18 = 2131165560;

	public static int emotion19 = 2131165561;

	public static int emotion20 = 2131165562;

	public static int emotion21 = 2131165563;

	public static int emotion22 = 2131165564;

	public static int emotion23 = 2131165565;

	public static int emotion24 = 2131165566;

	public static int emotion25 = 2131165567;

	public static int fade_red = 2131165568;

	public static int flow_tv_select_shape = 2131165569;

	public static int flow_tv_shape = 2131165570;

	/**
	 * The fx_ fields come in pairs. In each pair the _normal value is one less than its _selected
	 * or _pressed partner; for example, fx_contact_list_normal 2131165571 and
	 * fx_contact_list_selected 2131165572. The pairing holds only because the literals are written
	 * that way.
	 */
	public static int fx_contact_list_normal = 2131165571;

	public static int fx_contact_list_selected = 2131165572;

	public static int fx_fenxiao_normal = 2131165573;

	public static int fx_fenxiao_selected = 2131165574;

	public static int fx_find_normal = 2131165575;

	public static int fx_find_pressed = 2131165576;

	public static int fx_homepage_normal = 2131165577;

	public static int fx_homepage_selected = 2131165578;

	public static int fx_profile_normal = 2131165579;

	public static int fx_profile_pressed = 2131165580;

	public static int get_code_bg_selector = 2131165581;

	public static int get_code_enablefalse_bg = 2131165582;

	/**
	 * gif_playing and git_playing_gift are separate fields (2131165583 and 2131165585) whose names
	 * differ by one letter. A typo between them still compiles.
	 */
	public static int gif_playing = 2131165583;

	public static int gift_right = 2131165584;

	public static int git_playing_gift = 2131165585;

	public static int goods_buy_consult_selector = 2131165586;

	public static int goods_buy_consult_text_selector = 2131165587;

	public static int goods_cart_selector = 2131165588;

	public static int goods_coin_select = 2131165589;

	public static int goods_persell_19_selector = 2131165590;

	public static int goods_persell_selector = 2131165591;

	/**
	 * The ic_ fields are not contiguous. ic_add_image is 2131165594 and ic_auction_order_success
	 * is 2131165596, and ic_launcher_background jumps to 2131165612.
	 */
	public static int ic_add_image = 2131165594;

	public static int ic_auction_order_success = 2131165596;

	public static int ic_launcher_background = 2131165612;

	public static int ic_launcher_foreground = 2131165613;

	public static int ic_nav_back = 2131165621;

	public static int ic_order_success_check = 2131165623;

	public static int ic_pay_success_gift = 2131165627;

	public static int ic_pickup_expand_down = 2131165629;

	public static int ic_pickup_expand_up = 2131165630;

	/**
	 * ic_selected (2131165639) and ic_unselected (2131165647) are not adjacent. The selected and
	 * unselected variants with colour-like suffixes sit between or after them, so they cannot be
	 * paired by offset.
	 */
	public static int ic_selected = 2131165639;

	public static int ic_selected_666666 = 2131165640;

	public static int ic_service_corner_selected = 2131165641;

	public static int ic_service_corner_unselected = 2131165642;

	public static int ic_star_empty = 2131165643;

	public static int ic_star_fill = 2131165644;

	public static int ic_success_bank = 2131165645;

	public static int ic_success_copy = 2131165646;

	public static int ic_unselected = 2131165647;

	public static int ic_unselected_cbcccc = 2131165648;

	/**
	 * The 97 icon_ fields from here to iconxj take every value from 2131165649 to 2131165745 in
	 * declaration order.
	 */
	public static int icon_act_coupon_bg = 2131165649;

	public static int icon_add_photo = 2131165650;

	public static int icon_arrows_down = 2131165651;

	public static int icon_arrows_down_gray = 2131165652;

	public static int icon_arrows_right_black = 2131165653;

	public static int icon_attention = 2131165654;

	public static int icon_auction_end = 2131165655;

	public static int icon_bg_coupon_red = 2131165656;

	public static int icon_bg_coupon_yellow = 2131165657;

	public static int icon_bg_red_inquiry_notice = 2131165658;

	public static int icon_bg_yellow_inquiry_notice = 2131165659;

	public static int icon_bidding_out = 2131165660;

	public static int icon_bidding_status1 = 2131165661;

	public static int icon_bidding_status2 = 2131165662;

	public static int icon_clear1 = 2131165663;

	public static int icon_clear2 = 2131165664;

	public static int icon_close = 2131165665;

	public static int icon_contract_customer = 2131165666;

	public static int icon_coupon_can_get = 2131165667;

	public static int icon_coupon_not_get = 2131165668;

	public static int icon_coupon_selected = 2131165669;

	public static int icon_delete = 2131165670;

	public static int icon_delete_photo = 2131165671;

	public static int icon_down = 2131165672;

	public static int icon_empty_data = 2131165673;

	public static int icon_empty_no_coupon = 2131165674;

	public static int icon_full_reduction = 2131165675;

	public static int icon_fx_bg = 2131165676;

	public static int icon_fxz = 2131165677;

	public static int icon_goods_answer = 2131165678;

	public static int icon_goods_order_success = 2131165679;

	public static int icon_goods_payment_close = 2131165680;

	public static int icon_goods_payment_tips = 2131165681;

	public static int icon_goods_question = 2131165682;

	public static int icon_group_defalut_phptp = 2131165683;

	public static int icon_group_default_human = 2131165684;

	public static int icon_group_default_question_mark = 2131165685;

	public static int icon_group_title = 2131165686;

	public static int icon_hxyh = 2131165687;

	public static int icon_integral_mall = 2131165688;

	public static int icon_integral_num = 2131165689;

	public static int icon_jicai_number_red_bg = 2131165690;

	public static int icon_kf = 2131165691;

	public static int icon_living = 2131165692;

	public static int icon_login1 = 2131165693;

	public static int icon_logistics_car = 2131165694;

	public static int icon_logistics_ship = 2131165695;

	public static int icon_my_exchange = 2131165696;

	public static int icon_my_fans = 2131165697;

	public static int icon_not_use_coin = 2131165698;

	public static int icon_order_address = 2131165699;

	public static int icon_order_close = 2131165700;

	public static int icon_order_company_remit = 2131165701;

	public static int icon_order_filter = 2131165702;

	public static int icon_order_finish = 2131165703;

	public static int icon_order_logistics = 2131165704;

	public static int icon_order_logistics_normal = 2131165705;

	public static int icon_order_logistics_selected = 2131165706;

	public static int icon_order_need_confirm = 2131165707;

	public static int icon_order_need_delivery = 2131165708;

	public static int icon_order_need_pay = 2131165709;

	public static int icon_order_need_receive = 2131165710;

	public static int icon_other_9 = 2131165711;

	public static int icon_pay_success_coupon = 2131165712;

	public static int icon_platform_left = 2131165713;

	public static int icon_platform_right = 2131165714;

	public static int icon_platform_rights = 2131165715;

	public static int icon_positive_order = 2131165716;

	public static int icon_pwd_invisible = 2131165717;

	public static int icon_pwd_visible = 2131165718;

	public static int icon_red_jg = 2131165719;

	public static int icon_red_view = 2131165720;

	public static int icon_reverse_order = 2131165721;

	public static int icon_second_kill = 2131165722;

	public static int icon_shop = 2131165723;

	public static int icon_shop_dotted_line = 2131165724;

	public static int icon_shop_group_photo = 2131165725;

	public static int icon_special_sale = 2131165726;

	public static int icon_special_sale_cut_down_bg = 2131165727;

	public static int icon_sweet_tips = 2131165728;

	public static int icon_tgdd = 2131165729;

	public static int icon_title_back = 2131165730;

	public static int icon_un_eye = 2131165731;

	public static int icon_up = 2131165732;

	public static int icon_use_coin = 2131165733;

	public static int icon_watch_out = 2131165734;

	public static int icon_wdbb = 2131165735;

	public static int icon_wddp = 2131165736;

	public static int icon_wechat = 2131165737;

	public static int icon_wenhao = 2131165738;

	public static int icon_white_back = 2131165739;

	public static int icon_white_left = 2131165740;

	public static int icon_without_order = 2131165741;

	public static int icon_xx_bg = 2131165742;

	public static int icon_yellow_store = 2131165743;

	public static int iconfx = 2131165744;

	public static int iconxj = 2131165745;

	/**
	 * After iconxj at 2131165745 the value jumps to 2131165754 here. It then rises by one per
	 * field through the iv_ block.
	 */
	public static int item_history_shape = 2131165754;

	public static int iv_act_player_pause = 2131165755;

	public static int iv_act_player_playing = 2131165756;

	public static int iv_add_pic_with_border = 2131165757;

	/**
	 * The three sign_integral fields are consecutive. iv_bgN_sign_integral equals 2131165758 + N
	 * for N from 0 to 2.
	 */
	public static int iv_bg0_sign_integral = 2131165758;

	public static int iv_bg1_sign_integral = 2131165759;

	public static int iv_bg2_sign_integral = 2131165760;

	public static int iv_bg_goods_fenxiao = 2131165761;

	public static int iv_bg_presell_details_time = 2131165762;

	public static int iv_buy_coupon_bg = 2131165763;

	/**
	 * iv_buy_coupon_sailout is 2131165765, two above iv_buy_coupon_bg at 2131165763. Pairing these
	 * two by a fixed offset of one would land on a value no field here holds.
	 */
	public static int iv_buy_coupon_sailout = 2131165765;

	public static int iv_circle_time_white = 2131165766;

	public static int iv_danmu_good = 2131165767;

	public static int iv_deposit_invest_bg2 = 2131165768;

	public static int iv_dialog_close_gray = 2131165769;

	public static int iv_gray_clock = 2131165770;

	public static int iv_icon_qiugou = 2131165771;

	public static int iv_icon_supermarket_bg = 2131165772;

	public static int iv_jingpai_finish = 2131165773;

	public static int iv_jingpai_stream_beat = 2131165774;

	public static int iv_line_colorful = 2131165775;

	public static int iv_msg_jp_icon = 2131165776;

	public static int iv_purple_right_sj = 2131165777;

	public static int iv_recommend_left = 2131165778;

	public static int iv_recommend_right = 2131165779;

	public static int iv_red_clock = 2131165780;

	/**
	 * Digits in a name do not give the value's position. iv_shake_bg_2 is 2131165781, and
	 * iv_shake_bg_top_1, declared after bg_4, is 2131165784, the highest of the four.
	 */
	public static int iv_shake_bg_2 = 2131165781;

	public static int iv_shake_bg_3 = 2131165782;

	public static int iv_shake_bg_4 = 2131165783;

	public static int iv_shake_bg_top_1 = 2131165784;

	public static int iv_shake_btn = 2131165785;

	public static int iv_shake_dialog_bg = 2131165786;

	public static int iv_shake_dialog_msg = 2131165787;

	public static int iv_shake_hand = 2131165788;

	public static int iv_sign_dialog_bit_star = 2131165789;

	public static int iv_sign_dialog_gray_bg = 2131165790;

	public static int iv_sign_dialog_red_bg = 2131165791;

	public static int iv_sign_dialog_yellow_bg = 2131165792;

	public static int iv_sign_finished = 2131165793;

	public static int iv_sign_gift_finished = 2131165794;

	public static int iv_sign_gift_undo = 2131165795;

	public static int iv_sign_store_icon = 2131165796;

	public static int iv_sign_undo = 2131165797;

	public static int iv_store_to_sign = 2131165798;

	public static int iv_try_goods_type_bg = 2131165799;

	/**
	 * iv_try_icon_5 (2131165800) comes before and below iv_try_iocn_4 (2131165801). Numbering in
	 * these names runs against the values here.
	 */
	public static int iv_try_icon_5 = 2131165800;

	public static int iv_try_iocn_4 = 2131165801;

	public static int iv_yellow_close = 2131165802;

	/**
	 * jiahao and jianhao are consecutive (2131165803 and 2131165804) and differ by one letter in
	 * the name.
	 */
	public static int jiahao = 2131165803;

	public static int jianhao = 2131165804;

	public static int line_00f71111_4af71111 = 2131165851;

	/**
	 * loading is 2131165852, while loading_animation and loading_bg are 2131165883 and 2131165884.
	 * The shared prefix does not place them together in value.
	 */
	public static int loading = 2131165852;

	public static int loading_animation = 2131165883;

	public static int loading_bg = 2131165884;

	public static int lv_dialog_close_touming = 2131165889;

	/**
	 * The lv_ fields skip values: 2131165961, 2131165962, 2131165964 and 2131165967.
	 */
	public static int lv_shape_corner_outline_cccccc_f8f8f8_05 = 2131165961;

	public static int lv_shape_corner_outline_cccccc_white_05 = 2131165962;

	public static int lv_shape_corner_outline_e60012_11 = 2131165964;

	public static int lv_super_welfare_logo = 2131165967;

	/**
	 * The value jumps from 2131165967 to 2131166046 here. It is still above every earlier field,
	 * so ascending order holds.
	 */
	public static int pay_mentod_bg_selector = 2131166046;

	public static int pic_empty = 2131166048;

	/**
	 * The 15 radius_ fields take every value from 2131166134 to 2131166148.
	 */
	public static int radius_blue_2dp = 2131166134;

	public static int radius_feed_back_right_bg = 2131166135;

	public static int radius_gray_10dp = 2131166136;

	public static int radius_gray_11dp = 2131166137;

	public static int radius_gray_4dp = 2131166138;

	public static int radius_gray_5dp = 2131166139;

	public static int radius_gray_light_7dp = 2131166140;

	public static int radius_red_11dp = 2131166141;

	public static int radius_red_17dp = 2131166142;

	public static int radius_red_17dp_gridient = 2131166143;

	public static int radius_red_2dp = 2131166144;

	public static int radius_red_7dp = 2131166145;

	public static int radius_white_10dp = 2131166146;

	public static int radius_white_bottom_left_right_10dp = 2131166147;

	public static int radius_white_tl_tr5dp = 2131166148;

	public static int record_voice = 2131166149;

	public static int rectangle_dashed_line_d8dde2_10dp = 2131166150;

	/**
	 * The round_ fields run from 2131166151 to 2131166184. They skip 2131166165, between
	 * round_f2f2f2_2 and round_get_code_red_border_15.
	 */
	public static int round_26ffffff = 2131166151;

	public static int round_50_bottom_dialog = 2131166152;

	public static int round_50black_10 = 2131166153;

	public static int round_5main_5 = 2131166154;

	public static int round_66000_tl_tr_10 = 2131166155;

	public static int round_8c_40 = 2131166156;

	public static int round_border_f71111_13 = 2131166157;

	public static int round_bottom_dialog = 2131166158;

	public static int round_dadada_25 = 2131166159;

	public static int round_e6e6e6_8 = 2131166160;

	public static int round_ed954f_de4c30_20 = 2131166161;

	public static int round_eeeeee_25 = 2131166162;

	public static int round_f2f2f2_15 = 2131166163;

	public static int round_f2f2f2_2 = 2131166164;

	public static int round_get_code_red_border_15 = 2131166166;

	public static int round_linear_black_lt_rt_8 = 2131166167;

	public static int round_linear_broder_ff1111_fa5f5f_21 = 2131166168;

	public static int round_linear_f71111 = 2131166169;

	public static int round_linear_ffdfcd_ffdecb = 2131166170;

	public static int round_linear_red_f41d1d_ff4d4d_21 = 2131166171;

	public static int round_linear_red_ff3600_ff9626 = 2131166172;

	public static int round_linear_yellow_40 = 2131166173;

	public static int round_stroke_cccccc_13 = 2131166174;

	public static int round_stroke_cfcfcf_f8f8f8_4 = 2131166175;

	public static int round_stroke_d6d6d6_d8d8d8 = 2131166176;

	public static int round_stroke_e5e5e5_15 = 2131166177;

	public static int round_stroke_e5e5e5_4 = 2131166178;

	public static int round_stroke_f71111_10f71111_25 = 2131166179;

	public static int round_stroke_f71111_17 = 2131166180;

	public static int round_stroke_f71111_fa5f5f_25 = 2131166181;

	public static int round_stroke_f8f8f8_f0f0f0_5 = 2131166182;

	public static int round_stroke_main_40 = 2131166183;

	public static int round_white_lb_rb_8 = 2131166184;

	/**
	 * sb_bar is 2131166185 and search is 2131166187, so the two are not adjacent.
	 */
	public static int sb_bar = 2131166185;

	public static int search = 2131166187;

	/**
	 * The 12 sel_ fields take every value from 2131166192 to 2131166203.
	 */
	public static int sel_broder_gray_red = 2131166192;

	public static int sel_broder_gray_red20 = 2131166193;

	public static int sel_broder_gray_red20_solid_and_hollow = 2131166194;

	public static int sel_broder_gray_red_solid = 2131166195;

	public static int sel_check_red = 2131166196;

	public static int sel_switch = 2131166197;

	public static int sel_tab_mine = 2131166198;

	public static int sel_tab_order = 2131166199;

	public static int sel_tab_path = 2131166200;

	public static int sel_tab_shopping_cart = 2131166201;

	public static int sel_tab_supply = 2131166202;

	public static int sel_zixun_index_chart = 2131166203;

	/**
	 * The selector_ fields are 2131166205, 2131166206 and 2131166208. The step of two before
	 * selector_trans_divider matters to any code that walks values.
	 */
	public static int selector_bg_f71111_f2f2f2 = 2131166205;

	public static int selector_btn = 2131166206;

	public static int selector_trans_divider = 2131166208;

	/**
	 * The 10 shadow_ fields run from 2131166209 to 2131166218, one per field.
	 */
	public static int shadow_bg_red_10dp = 2131166209;

	public static int shadow_bg_transparent_5dp = 2131166210;

	public static int shadow_bg_white = 2131166211;

	public static int shadow_bg_white_10dp = 2131166212;

	public static int shadow_bg_white_2dp = 2131166213;

	public static int shadow_bg_white_5dp = 2131166214;

	public static int shadow_bg_white_top_radius_shade = 2131166215;

	public static int shadow_bg_white_topshade = 2131166216;

	public static int shadow_blbr_bg_white = 2131166217;

	public static int shadow_blbr_bg_white_10dp = 2131166218;

	public static int shap_bg = 2131166219;

	public static int shap_btn_normal = 2131166220;

	public static int shap_btn_press = 2131166221;

	public static int shape_5788ff = 2131166222;

	public static int shape_carbon_dialog_background = 2131166223;

	public static int shape_cart_not_click = 2131166224;

	public static int shape_ccc_2r = 2131166225;

	/**
	 * The shape_corner_ fields run from 2131166226 to 2131166332. They skip 2131166237, 2131166239
	 * and 2131166329, so counting fields from the first one does not give a value.
	 */
	public static int shape_corner_0af71111_2 = 2131166226;

	public static int shape_corner_0e1219_303e50_18 = 2131166227;

	public static int shape_corner_1af71111_2 = 2131166228;

	public static int shape_corner_1fffc300_2 = 2131166229;

	public static int shape_corner_292d32_12 = 2131166230;

	public static int shape_corner_32487cf6_2 = 2131166231;

	public static int shape_corner_4d000000_15 = 2131166232;

	public static int shape_corner_4dffffff_radius3 = 2131166233;

	public static int shape_corner_5436d5_735cff_2 = 2131166234;

	public static int shape_corner_99000000_15 = 2131166235;

	public static int shape_corner_99333333_99000000_8 = 2131166236;

	public static int shape_corner_bg_white_10dp = 2131166238;

	public static int shape_corner_bg_white_27dp = 2131166240;

	public static int shape_corner_bg_white_bl_br_10dp = 2131166241;

	public static int shape_corner_cccccc_10 = 2131166242;

	public static int shape_corner_cccccc_30 = 2131166243;

	public static int shape_corner_dbdbdb_outline_ff0000_23 = 2131166244;

	public static int shape_corner_ea2b00_6 = 2131166245;

	public static int shape_corner_f0f0f0_tl_tr_25 = 2131166246;

	public static int shape_corner_f2f2f2_11 = 2131166247;

	public static int shape_corner_f2f2f2_15 = 2131166248;

	public static int shape_corner_f2f2f2_3 = 2131166249;

	public static int shape_corner_f64651_f71111_20 = 2131166250;

	public static int shape_corner_f6f6f6_2 = 2131166251;

	public static int shape_corner_f6f6f6_20 = 2131166252;

	public static int shape_corner_f6f6f6_tl_tr_20 = 2131166253;

	public static int shape_corner_f71111_fa5f5f_0 = 2131166254;

	public static int shape_corner_f71111_fa5f5f_12 = 2131166255;

	public static int shape_corner_f71111_fa5f5f_15 = 2131166256;

	public static int shape_corner_f71111_fa5f5f_17 = 2131166257;

	public static int shape_corner_f71111_fa5f5f_2 = 2131166258;

	public static int shape_corner_f71111_fa5f5f_20 = 2131166259;

	public static int shape_corner_f71111_fa5f5f_22 = 2131166260;

	public static int shape_corner_f71111_fa5f5f_25 = 2131166261;

	public static int shape_corner_f71111_fa5f5f_5 = 2131166262;

	public static int shape_corner_f71111_fb8888_ffffff_0 = 2131166263;

	public static int shape_corner_f71111_ffffff = 2131166264;

	public static int shape_corner_f8b92b_4 = 2131166265;

	public static int shape_corner_f8f8f8_5 = 2131166266;

	public static int shape_corner_f95f5f_f71111_15 = 2131166267;

	public static int shape_corner_f9f9f9_10 = 2131166268;

	/**
	 * The _12_alpha and _12_alpha1 fields are consecutive (2131166269 and 2131166270) and differ
	 * only by a trailing digit in the name.
	 */
	public static int shape_corner_fa5f5f_f71111_12_alpha = 2131166269;

	public static int shape_corner_fa5f5f_f71111_12_alpha1 = 2131166270;

	public static int shape_corner_fa5f5f_f71111_15 = 2131166271;

	public static int shape_corner_fa5f5f_f71111_2 = 2131166272;

	public static int shape_corner_fa5f5f_f71111_22 = 2131166273;

	public static int shape_corner_fa5f5f_f71111_4 = 2131166274;

	public static int shape_corner_fa5f5f_f71111_top15 = 2131166275;

	public static int shape_corner_faf3f4_10 = 2131166276;

	public static int shape_corner_fee5a2_fef1c8_15 = 2131166277;

	public static int shape_corner_fee7e7_15 = 2131166278;

	public static int shape_corner_feecec_4 = 2131166279;

	public static int shape_corner_ff3250_ffa494_13 = 2131166280;

	public static int shape_corner_ff3406_10 = 2131166281;

	public static int shape_corner_ff7c41_ff3d19_15 = 2131166282;

	public static int shape_corner_ffa494_ff3250_10 = 2131166283;

	public static int shape_corner_ffc088_7 = 2131166284;

	public static int shape_corner_ffd52d_ff6c00_0 = 2131166285;

	public static int shape_corner_ffecc2_fff7e8_0 = 2131166286;

	public static int shape_corner_fff0c0_ffe48d_15 = 2131166287;

	public static int shape_corner_fff7da_5 = 2131166288;

	public static int shape_corner_ffffff_10 = 2131166289;

	public static int shape_corner_ffffff_10_bl_br = 2131166290;

	public static int shape_corner_ffffff_10_tl_tr = 2131166291;

	public static int shape_corner_ffffff_15 = 2131166292;

	public static int shape_corner_ffffff_15_tl_tr = 2131166293;

	public static int shape_corner_ffffff_17 = 2131166294;

	public static int shape_corner_ffffff_20 = 2131166295;

	public static int shape_corner_ffffff_25 = 2131166296;

	public static int shape_corner_ffffff_5 = 2131166297;

	public static int shape_corner_ffffff_8_tl_tr = 2131166298;

	/**
	 * shape_corner_ffffff_bottom10 (2131166299) and shape_corner_ffffff_bottom_10 (2131166300)
	 * differ only by an underscore in the name but hold different values. Either compiles where
	 * the other was meant.
	 */
	public static int shape_corner_ffffff_bottom10 = 2131166299;

	public static int shape_corner_ffffff_bottom_10 = 2131166300;

	public static int shape_corner_ffffff_f2f2f2_10 = 2131166301;

	public static int shape_corner_ffffff_f2f2f2_bottom_10 = 2131166302;

	public static int shape_corner_ffffff_tl_tr_12 = 2131166303;

	/**
	 * shape_corner_ffffff_top10 is 2131166304, apart from the bottom fields. No naming rule links
	 * top and bottom values.
	 */
	public static int shape_corner_ffffff_top10 = 2131166304;

	public static int shape_corner_outline_00b578_3 = 2131166305;

	public static int shape_corner_outline_00b578_solid_f0fbf7_5 = 2131166306;

	public static int shape_corner_outline_333333_14 = 2131166307;

	public static int shape_corner_outline_333333_3 = 2131166308;

	public static int shape_corner_outline_666666_15 = 2131166309;

	public static int shape_corner_outline_999999_5 = 2131166310;

	public static int shape_corner_outline_cb0000_15 = 2131166311;

	public static int shape_corner_outline_cbcbcb_23 = 2131166312;

	public static int shape_corner_outline_e12a61_13 = 2131166313;

	public static int shape_corner_outline_f2f2f2_10 = 2131166314;

	public static int shape_corner_outline_f6dee2_10 = 2131166315;

	public static int shape_corner_outline_f6dee2_ffffff_10 = 2131166316;

	public static int shape_corner_outline_f71111_10 = 2131166317;

	public static int shape_corner_outline_f71111_16 = 2131166318;

	public static int shape_corner_outline_f71111_20 = 2131166319;

	public static int shape_corner_outline_f71111_23 = 2131166320;

	public static int shape_corner_outline_f71111_3 = 2131166321;

	public static int shape_corner_outline_f71111_6 = 2131166322;

	public static int shape_corner_outline_f71111_solid_ffefef_5 = 2131166323;

	public static int shape_corner_outline_ff1313_23 = 2131166324;

	public static int shape_corner_outline_ff7f18_5 = 2131166325;

	public static int shape_corner_outline_ff8f1f_3 = 2131166326;

	public static int shape_corner_outline_ff8f1f_solid_fff9f2_5 = 2131166327;

	/**
	 * The value steps from 2131166328 to 2131166330 on the next field, so no field here holds
	 * 2131166329.
	 */
	public static int shape_corner_tv_df3c29 = 2131166328;

	public static int shape_corner_white_12 = 2131166330;

	public static int shape_corner_white_13 = 2131166331;

	public static int shape_corner_white_14ffff_13 = 2131166332;

	public static int shape_dash_line_cc = 2131166333;

	public static int shape_dash_line_circle_999999 = 2131166334;

	public static int shape_dash_line_ffefd8 = 2131166335;

	public static int shape_dash_line_red = 2131166336;

	public static int shape_directly_radius2 = 2131166337;

	public static int shape_edit_no_cursor_color = 2131166338;

	public static int shape_f71111 = 2131166339;

	public static int shape_f71111_6dp = 2131166340;

	public static int shape_f71111_raius_17_hollow = 2131166341;

	public static int shape_f7_ff = 2131166342;

	public static int shape_for_12_f2f2f2 = 2131166343;

	public static int shape_for_buy_consult_normal = 2131166344;

	public static int shape_for_buy_consult_selected = 2131166345;

	public static int shape_for_cart_normal = 2131166346;

	public static int shape_for_cart_normal_2f2f2f = 2131166347;

	public static int shape_for_cart_selected = 2131166348;

	public static int shape_for_cart_selected_f71111_f2f2f2 = 2131166349;

	public static int shape_for_corner14_f711 = 2131166350;

	public static int shape_for_corner4_333 = 2131166351;

	public static int shape_for_goods_order_success = 2131166352;

	public static int shape_for_group_detail = 2131166353;

	public static int shape_for_order_company_remit = 2131166354;

	public static int shape_for_pay_method_normal16 = 2131166355;

	public static int shape_for_pay_method_normal19 = 2131166356;

	public static int shape_for_pay_method_selected16 = 2131166357;

	public static int shape_for_pay_method_selected19 = 2131166358;

	public static int shape_for_payment = 2131166359;

	public static int shape_for_promote = 2131166360;

	public static int shape_for_show_more = 2131166361;

	public static int shape_gray_xuxian = 2131166362;

	public static int shape_group_circle = 2131166363;

	public static int shape_group_limit_area = 2131166364;

	public static int shape_group_radius2 = 2131166365;

	public static int shape_group_yellow_radius2 = 2131166366;

	public static int shape_integral_bottom_sheet = 2131166367;

	public static int shape_integral_number_corner_17 = 2131166368;

	public static int shape_map_top_bg = 2131166369;

	public static int shape_order_confirm = 2131166370;

	public static int shape_order_recommend_left = 2131166371;

	public static int shape_order_recommend_right = 2131166372;

	public static int shape_order_reset = 2131166373;

	public static int shape_order_success_home_button = 2131166374;

	public static int shape_order_success_skeleton_placeholder = 2131166375;

	public static int shape_order_success_view_button = 2131166376;

	public static int shape_pay_success_gift = 2131166377;

	public static int shape_rect_f0f0f0_2dp_fg = 2131166378;

	public static int shape_rect_ff3406_2dp_fg = 2131166379;

	public static int shape_rect_home_topic_6dp_bg = 2131166380;

	public static int shape_rect_home_topic_6dp_fg = 2131166381;

	public static int shape_rect_r15_b1_white = 2131166382;

	public static int shape_red_radius2 = 2131166383;

	public static int shape_red_radius4 = 2131166384;

	public static int shape_shop_buy_17 = 2131166385;

	public static int shape_shop_buy_22 = 2131166386;

	public static int shape_shop_sold_out_17 = 2131166387;

	public static int shape_submit_order_rounded = 2131166388;

	public static int shape_success_bank_badge = 2131166389;

	public static int shape_success_bank_card = 2131166390;

	public static int shape_success_bank_copy = 2131166391;

	public static int shape_success_bank_details = 2131166392;

	public static int shape_success_bank_icon = 2131166393;

	public static int shape_success_bank_tips = 2131166394;

	public static int shape_success_red_outline_button = 2131166395;

	public static int shape_success_secondary_button = 2131166396;

	/**
	 * The four skeleton_view_ fields take every value from 2131166397 to 2131166400.
	 */
	public static int skeleton_view_f2_bg = 2131166397;

	public static int skeleton_view_f2_bg_radius10 = 2131166398;

	public static int skeleton_view_f2_bg_radius27 = 2131166399;

	public static int skeleton_view_fff_bg = 2131166400;

	public static int solid_line_999999_1 = 2131166401;

	public static int tabhost_color_tv = 2131166402;

	public static int tagflow_selector = 2131166403;

	public static int text_selector_f71111_333333 = 2131166405;

	public static int trangle_down = 2131166409;

	public static int transpant_bg = 2131166411;

	/**
	 * The umcsdk_ fields run from 2131166436 to 2131166457. They skip 2131166437 and 2131166445,
	 * so a loop over that range must expect values with no field.
	 */
	public static int umcsdk_check_image = 2131166436;

	public static int umcsdk_exception_bg = 2131166438;

	public static int umcsdk_exception_icon = 2131166439;

	public static int umcsdk_get_smscode_btn_bg = 2131166440;

	public static int umcsdk_icon_selected_login = 2131166441;

	public static int umcsdk_icon_un_selected_login = 2131166442;

	public static int umcsdk_load_complete_w = 2131166443;

	public static int umcsdk_load_dot_white = 2131166444;

	public static int umcsdk_login_btn_bg = 2131166446;

	public static int umcsdk_login_btn_normal = 2131166447;

	public static int umcsdk_login_btn_press = 2131166448;

	public static int umcsdk_login_btn_unable = 2131166449;

	public static int umcsdk_mobile_logo = 2131166450;

	public static int umcsdk_return_bg = 2131166451;

	public static int umcsdk_shape_input = 2131166452;

	public static int umcsdk_sms_normal = 2131166453;

	public static int umcsdk_sms_press = 2131166454;

	public static int umcsdk_sms_unable = 2131166455;

	public static int umcsdk_toast_bg = 2131166456;

	public static int umcsdk_uncheck_image = 2131166457;

	public static int video_controler_bottom_bg = 2131166459;

	public static int video_controler_top_bg = 2131166460;

	/**
	 * withdraw_rules, at 2131166462, is the largest value in the first run of fields. The fields
	 * after it start 457,570 higher.
	 */
	public static int withdraw_rules = 2131166462;
        	/**
        	 * This field and the four after it are declared without blank lines and with other
        	 * indentation, which the compiler ignores. Their values (2131624032 upward) lie far
        	 * above every earlier field. Any check that a value falls between the first and last
        	 * field of the earlier run will reject these five.
        	 */
        	public static int common_ai_chat_send = 2131624032;
	public static int common_ai_chat_video = 2131624034;
	/**
	 * The last four fields are spread out: 2131624034, 2131624135, 2131624148 and 2131624499. The
	 * largest step here is 351, so a neighbouring value cannot be found by adding a fixed offset.
	 */
	public static int ic_default_shop = 2131624135;
	public static int ic_menu_black = 2131624148;
	/**
	 * The largest value in the class, 2131624499. Any id held in an int from this table is
	 * positive and at most this value, so a caller default of 0 or -1 can never match a field.
	 */
	public static int iv_share_icon = 2131624499;
}
