/*
 * Holds int identifiers for views in public static fields and has no methods; callers read them as
 * ViewIds4.name, and because the class is abstract it cannot be instantiated directly. The values
 * rise strictly from the first declaration to the last, from 2131232516 up to 2131234274. Some
 * integers are skipped along the way, so an int may match no field here. None of the fields is
 * final, so none is a compile-time constant: each read fetches the current value at run time, the
 * first such read initializes this class and its superclass ViewIds, and any assignment changes
 * what every later reader sees.
 */
package unnamed;

// View resource id constants.
public abstract class ViewIds4 extends ViewIds
{
    /**
     * Each field after this one holds a larger value than the one before it. So no two fields in
     * this class share an int, and a view id read back at run time matches at most one name here.
     */
    public static int ll_shop_price1 = 2131232516;
    public static int ll_shop_recommend = 2131232517;
    public static int ll_shop_recommend_more = 2131232518;
    public static int ll_shop_recommend_parent = 2131232519;
    public static int ll_shop_type_and_star = 2131232520;
    /**
     * The values skip from 2131232520 to 2131232523 here, so 2131232521 and 2131232522 match no
     * field in this class. Adding 1 to ll_shop_type_and_star does not reach ll_show_remaining, so
     * a neighbouring id has to be read by its name, not worked out by arithmetic.
     */
    public static int ll_show_remaining = 2131232523;
    public static int ll_show_wechat = 2131232524;
    public static int ll_sign_or_open_account = 2131232525;
    /**
     * Fields like this one are static but not final, so they are not constant expressions and none
     * can serve as a case label in a switch. Code that dispatches on a view's id has to compare
     * against them with if/else chains.
     */
    public static int ll_sku = 2131232526;
    public static int ll_sold_out_goods = 2131232527;
    public static int ll_specification = 2131232528;
    public static int ll_star = 2131232529;
    public static int ll_star_bar = 2131232530;
    public static int ll_state_subsidies_price = 2131232531;
    public static int ll_state_subsidies_price_right = 2131232532;
    public static int ll_status = 2131232533;
    public static int ll_status_layout = 2131232534;
    public static int ll_step_content_one = 2131232535;
    public static int ll_step_one_btn = 2131232536;
    public static int ll_step_two_btn = 2131232537;
    public static int ll_stop_answer = 2131232538;
    /**
     * ll_stop_answer holds 2131232538 and this field holds 2131232540, which leaves 2131232539
     * unnamed here. Counting up from one field does not always land on the next one.
     */
    public static int ll_store_coupon = 2131232540;
    public static int ll_store_msg = 2131232541;
    public static int ll_store_name = 2131232542;
    public static int ll_streams = 2131232544;
    public static int ll_submit_layout = 2131232545;
    public static int ll_subscribe_layout = 2131232546;
    /**
     * ll_tab1 (2131232549) and ll_tab_1 (2131232551) differ only by an underscore yet hold
     * different ints, and so do ll_tab2 and ll_tab_2. Passing one where the other is meant targets
     * a different id, and the compiler cannot catch the mix-up because both are plain ints.
     */
    public static int ll_tab1 = 2131232549;
    public static int ll_tab2 = 2131232550;
    public static int ll_tab_1 = 2131232551;
    public static int ll_tab_2 = 2131232552;
    public static int ll_tab_comment = 2131232553;
    public static int ll_tab_content = 2131232554;
    public static int ll_tab_details = 2131232555;
    public static int ll_tab_goods = 2131232556;
    public static int ll_tab_recommend = 2131232557;
    public static int ll_tab_view = 2131232558;
    public static int ll_tab_view_layout = 2131232559;
    public static int ll_tags = 2131232560;
    public static int ll_taker_information = 2131232561;
    public static int ll_taker_information_tab = 2131232562;
    public static int ll_this_goods_comment = 2131232563;
    public static int ll_this_goods_comment_total = 2131232564;
    public static int ll_three_image = 2131232565;
    public static int ll_three_tab = 2131232567;
    public static int ll_tihuo_address = 2131232568;
    public static int ll_time_count_down = 2131232569;
    public static int ll_time_layout = 2131232570;
    public static int ll_time_of_delivery = 2131232571;
    public static int ll_tip_msg = 2131232572;
    public static int ll_title_bg = 2131232573;
    public static int ll_to_market = 2131232575;
    public static int ll_today_task_title = 2131232577;
    public static int ll_top = 2131232578;
    public static int ll_top_content = 2131232579;
    public static int ll_top_data = 2131232580;
    public static int ll_top_label = 2131232581;
    public static int ll_top_label_please_choose = 2131232582;
    public static int ll_top_label_please_choose_close = 2131232583;
    /**
     * ll_top_message (2131232584) and ll_top_msg (2131232585) are separate ids one apart. Neither
     * aliases the other, so changing one name's value leaves the other untouched.
     */
    public static int ll_top_message = 2131232584;
    public static int ll_top_msg = 2131232585;
    public static int ll_top_search = 2131232589;
    public static int ll_top_share_msg = 2131232590;
    public static int ll_top_sign = 2131232591;
    public static int ll_top_tag = 2131232592;
    public static int ll_total_cost = 2131232594;
    public static int ll_total_delivery_msg = 2131232595;
    public static int ll_total_specification = 2131232597;
    public static int ll_transport_details = 2131232598;
    public static int ll_transport_end = 2131232599;
    public static int ll_transport_info = 2131232600;
    public static int ll_transport_start = 2131232601;
    public static int ll_transport_type_second_page = 2131232603;
    public static int ll_trtc_mute_video_default = 2131232604;
    public static int ll_try_goods_details = 2131232606;
    public static int ll_try_goods_details_time = 2131232607;
    public static int ll_try_goods_details_wuliu = 2131232608;
    public static int ll_try_goods_open_prize_number = 2131232609;
    public static int ll_try_goods_open_prize_person = 2131232610;
    public static int ll_try_l_progress = 2131232611;
    public static int ll_try_people_desc = 2131232612;
    public static int ll_tv_search_data = 2131232613;
    public static int ll_two_image = 2131232616;
    public static int ll_type = 2131232618;
    public static int ll_type_one = 2131232619;
    public static int ll_type_zero = 2131232620;
    public static int ll_un_finish = 2131232621;
    public static int ll_un_login = 2131232622;
    public static int ll_use_layout = 2131232623;
    public static int ll_use_plan_1 = 2131232624;
    public static int ll_user_name = 2131232625;
    public static int ll_user_protocol = 2131232627;
    public static int ll_wechat = 2131232629;
    public static int ll_withdraw = 2131232630;
    public static int ll_zixun_index_chart = 2131232631;
    public static int ll_zixun_index_list = 2131232632;
    /**
     * The values jump from ll_zixun_index_list at 2131232632 to 2131232641 here, nine higher. This
     * is also where the ll_ names give way to other prefixes in name order.
     */
    public static int loading_view = 2131232641;
    public static int lose_card = 2131232644;
    public static int lose_card_empty = 2131232645;
    public static int lose_recycler = 2131232646;
    public static int lost_text_num = 2131232647;
    public static int lv_king_class = 2131232649;
    public static int lv_report = 2131232650;
    /**
     * Names and values stay in the same order across this step. Uppercase F has a lower character
     * code than lowercase a, so mFlowLayout_produce sorts before main_line, just as 2131232654
     * comes before 2131232657.
     */
    public static int mFlowLayout_produce = 2131232654;
    public static int mFlowLayout_tag = 2131232655;
    public static int main_line = 2131232657;
    public static int main_tabHost = 2131232660;
    public static int main_tab_content = 2131232661;
    public static int mall_recommendation = 2131232664;
    public static int mapview = 2131232665;
    public static int marqueeTextView = 2131232670;
    /**
     * At 2131232729 this field sits 59 above marqueeTextView's 2131232670, so no field here holds
     * any value from 2131232671 to 2131232728.
     */
    public static int message = 2131232729;
    public static int mirror = 2131232735;
    public static int msl_layout = 2131232749;
    public static int msl_top_msg = 2131232750;
    public static int name_tv = 2131232782;
    /**
     * nestScrollview (2131232790), nest_scroll_view (2131232791) and nestedScrollViewlayout
     * (2131232794) are three distinct ids whose names differ mostly in spelling style. Java field
     * names are exact and case-sensitive, so each must be written exactly as declared.
     */
    public static int nestScrollview = 2131232790;
    public static int nest_scroll_view = 2131232791;
    public static int nestedScrollViewlayout = 2131232794;
    public static int normal = 2131232805;
    public static int notice_room_text_msg = 2131232807;
    public static int nsl_content = 2131232811;
    public static int nsv_container = 2131232812;
    public static int num_text = 2131232816;
    public static int online_recycler = 2131232822;
    public static int order_success_result_card = 2131232841;
    public static int order_success_skeleton_card = 2131232842;
    public static int original_ll = 2131232844;
    public static int original_tv = 2131232845;
    public static int other_method_tv = 2131232846;
    public static int pager = 2131232854;
    public static int parent_layout = 2131232859;
    public static int parent_ll = 2131232862;
    public static int parent_rl = 2131232864;
    public static int past_du_layout = 2131232866;
    /**
     * The five payment_ ids are consecutive, from 2131232870 to 2131232874. Nothing in the class
     * enforces this adjacency; it only follows from the current values.
     */
    public static int payment_checked = 2131232870;
    public static int payment_description = 2131232871;
    public static int payment_icon = 2131232872;
    public static int payment_name = 2131232873;
    public static int payment_scroll = 2131232874;
    public static int pdfView = 2131232877;
    public static int phone_pay_money = 2131232883;
    public static int photo_index = 2131232885;
    public static int photo_viewPager = 2131232886;
    public static int presale_payment = 2131232901;
    public static int price_indicator = 2131232908;
    public static int price_ll = 2131232909;
    public static int price_rank = 2131232910;
    public static int product_rank = 2131232915;
    public static int progressBar1 = 2131232916;
    public static int progress_day = 2131232919;
    /**
     * The rb_ consult ids run from 2131232928 to 2131232932, while rg_goods_buy_consult sits far
     * away at 2131233035. Similar wording in names says nothing about how close their values are.
     */
    public static int rb_invoice_consult = 2131232928;
    public static int rb_pay_consult = 2131232929;
    public static int rb_sales_consult = 2131232930;
    public static int rb_shop_consult = 2131232931;
    public static int rb_storage_consult = 2131232932;
    public static int rb_use_coin = 2131232933;
    public static int rcv_act_video_title = 2131232934;
    public static int recommend_layout = 2131232935;
    /**
     * recyclerView1 and recyclerView2 happen to be consecutive (2131232938 and 2131232939). No
     * code here ties the numeric suffix to the value, so the pair should still be referenced by
     * name.
     */
    public static int recyclerView1 = 2131232938;
    public static int recyclerView2 = 2131232939;
    public static int recyclerViewDeleteGoods = 2131232940;
    public static int recyclerViewSoldOut = 2131232941;
    /**
     * recyclerView_address (2131232942) and recycler_address (2131232971) are different ids
     * despite the similar names.
     */
    public static int recyclerView_address = 2131232942;
    public static int recyclerView_can = 2131232943;
    public static int recyclerView_can_not = 2131232944;
    public static int recyclerView_data = 2131232945;
    public static int recyclerView_experts_data = 2131232946;
    public static int recyclerView_item = 2131232949;
    public static int recyclerView_king_class = 2131232950;
    public static int recyclerView_left = 2131232951;
    public static int recyclerView_logs = 2131232952;
    public static int recyclerView_message = 2131232953;
    /**
     * The unsuffixed recyclerView_pic is its own id (2131232955), not an alias for
     * recyclerView_pic1 (2131232956). The three pic fields run consecutively up to
     * recyclerView_pic2 at 2131232957.
     */
    public static int recyclerView_pic = 2131232955;
    public static int recyclerView_pic1 = 2131232956;
    public static int recyclerView_pic2 = 2131232957;
    public static int recyclerView_recommend_parent = 2131232960;
    public static int recyclerView_resMeeting = 2131232961;
    public static int recyclerView_right = 2131232962;
    public static int recyclerView_show_data = 2131232963;
    public static int recyclerView_sign = 2131232964;
    public static int recyclerView_supply = 2131232965;
    public static int recyclerView_supply_parent = 2131232966;
    public static int recyclerView_task = 2131232967;
    public static int recyclerView_time = 2131232968;
    public static int recyclerView_type = 2131232969;
    public static int recycler_address = 2131232971;
    public static int recycler_brand = 2131232972;
    public static int recycler_cate = 2131232973;
    public static int recycler_category = 2131232974;
    public static int recycler_gift = 2131232976;
    public static int recycler_other_attribute = 2131232977;
    public static int recycler_other_platform = 2131232978;
    public static int recycler_refund_flow = 2131232979;
    public static int recycler_refund_reason = 2131232980;
    public static int recycler_refund_type = 2131232981;
    public static int recycler_tags = 2131232982;
    /**
     * The recyclerview_ names sort after the recycler_ ones because lowercase v has a higher
     * character code than underscore. The values keep rising across the change, from 2131232982 to
     * 2131232987. Since Java names are case-sensitive, recyclerView_ and recyclerview_ are
     * separate field families.
     */
    public static int recyclerview_bottom = 2131232987;
    public static int recyclerview_child_chart_data = 2131232989;
    public static int recyclerview_child_data_news = 2131232991;
    public static int recyclerview_info = 2131232995;
    public static int recyclerview_inquiry_detail = 2131232996;
    public static int recyclerview_inquiry_quote = 2131232998;
    public static int recyclerview_jicai_ladder = 2131232999;
    public static int recyclerview_jicai_msg = 2131233000;
    public static int recyclerview_prize_number_list = 2131233003;
    public static int recyclerview_prize_peoplelist = 2131233004;
    public static int recyclerview_recommend = 2131233005;
    public static int recyclerview_selected_data = 2131233006;
    public static int recyclerview_specs = 2131233007;
    public static int recyclerview_title = 2131233010;
    public static int recyclerview_top_tag = 2131233011;
    public static int refresh_layout = 2131233016;
    public static int refund_recyclerView = 2131233017;
    /**
     * The four remark_ ids are consecutive, from 2131233018 to 2131233021, with remark_close the
     * lowest. That adjacency comes only from the current values, not from anything the class
     * enforces.
     */
    public static int remark_close = 2131233018;
    public static int remark_confirm = 2131233019;
    public static int remark_counter = 2131233020;
    public static int remark_input = 2131233021;
    public static int repeat = 2131233026;
    public static int rg_goods_buy_consult = 2131233035;
    public static int right = 2131233036;
    public static int right_line = 2131233042;
    public static int right_tv = 2131233044;
    public static int rl_act_video_container = 2131233050;
    public static int rl_act_video_content = 2131233051;
    public static int rl_action_balance = 2131233052;
    public static int rl_activity = 2131233053;
    public static int rl_auction_ing = 2131233054;
    public static int rl_bottom_btn = 2131233055;
    public static int rl_bottom_btn_upload = 2131233056;
    public static int rl_cardview = 2131233058;
    public static int rl_category = 2131233059;
    public static int rl_category_store_goods = 2131233060;
    public static int rl_chat_content = 2131233061;
    public static int rl_company = 2131233062;
    public static int rl_content = 2131233063;
    public static int rl_content_layout = 2131233065;
    public static int rl_countdown = 2131233067;
    public static int rl_current_goods = 2131233068;
    public static int rl_current_to_details = 2131233069;
    public static int rl_custom_title = 2131233070;
    public static int rl_data_container = 2131233071;
    public static int rl_dialog_content = 2131233072;
    public static int rl_full_kill_sale = 2131233073;
    public static int rl_good_left = 2131233074;
    public static int rl_good_right = 2131233075;
    public static int rl_gridview_refresh = 2131233078;
    public static int rl_group_price_single = 2131233080;
    public static int rl_image = 2131233081;
    public static int rl_image_bg = 2131233082;
    public static int rl_is_selected = 2131233083;
    public static int rl_item_act_horizontal = 2131233084;
    public static int rl_item_layout = 2131233085;
    public static int rl_keywords_delete = 2131233086;
    public static int rl_limit_goods_pic = 2131233087;
    public static int rl_line_icon = 2131233088;
    public static int rl_menu_pwd_login = 2131233090;
    public static int rl_msg_content = 2131233091;
    public static int rl_no_body = 2131233093;
    public static int rl_normal_article_title = 2131233094;
    public static int rl_padding_layout = 2131233096;
    public static int rl_parent = 2131233097;
    public static int rl_personal = 2131233098;
    public static int rl_place_of_delivery = 2131233100;
    public static int rl_portrait = 2131233101;
    public static int rl_presell_parent = 2131233102;
    public static int rl_rank = 2131233103;
    public static int rl_right_layout = 2131233105;
    public static int rl_root_view = 2131233106;
    public static int rl_search = 2131233108;
    public static int rl_service = 2131233109;
    public static int rl_shop_details = 2131233110;
    public static int rl_submit = 2131233112;
    public static int rl_super_welfare_big_img = 2131233113;
    public static int rl_super_welfare_prize = 2131233115;
    public static int rl_tag_content = 2131233116;
    public static int rl_text_keywords_delete = 2131233117;
    public static int rl_tip_view = 2131233118;
    public static int rl_title_layout = 2131233119;
    public static int rl_to_sign = 2131233120;
    public static int rl_top_round_ui = 2131233121;
    public static int rl_top_title = 2131233122;
    public static int rl_try_goods_get_numbers = 2131233123;
    public static int rl_try_goods_wait_numbers = 2131233124;
    public static int rl_usually_buy = 2131233125;
    public static int root_logistic_layout = 2131233134;
    /**
     * root_view (2131233135) and rl_root_view (2131233106) are distinct ids 29 apart, so the
     * prefix changes which value is used.
     */
    public static int root_view = 2131233135;
    public static int round = 2131233138;
    /**
     * roundImageView (2131233139) and round_image_view (2131233140) are adjacent but distinct ids.
     * Choosing the camel-case spelling or the underscore spelling selects a different value.
     */
    public static int roundImageView = 2131233139;
    public static int round_image_view = 2131233140;
    public static int rtv_clear_all_selected = 2131233146;
    public static int rtv_select_child = 2131233148;
    public static int rtv_title_msg = 2131233149;
    public static int rtv_unreal_name = 2131233150;
    public static int rv = 2131233151;
    public static int rv_act = 2131233152;
    public static int rv_act_coupon = 2131233153;
    public static int rv_area_code = 2131233155;
    public static int rv_ask_seller = 2131233156;
    public static int rv_bank = 2131233157;
    public static int rv_banner_indicator = 2131233158;
    public static int rv_bottom = 2131233159;
    public static int rv_cate = 2131233161;
    public static int rv_chatting = 2131233163;
    public static int rv_comments = 2131233164;
    public static int rv_content = 2131233165;
    public static int rv_data_hot = 2131233168;
    public static int rv_discount = 2131233169;
    public static int rv_gift_list = 2131233171;
    public static int rv_goods_image = 2131233173;
    public static int rv_group_history1 = 2131233174;
    public static int rv_group_history2 = 2131233175;
    public static int rv_item_act_horizontal_data = 2131233176;
    public static int rv_item_right = 2131233177;
    public static int rv_message_setting = 2131233178;
    public static int rv_one = 2131233179;
    public static int rv_order_list = 2131233180;
    public static int rv_order_mine_item = 2131233181;
    public static int rv_other_goods_tag = 2131233182;
    public static int rv_params = 2131233183;
    public static int rv_red = 2131233184;
    /**
     * rv_rule and rv_rules differ by one letter and by one in value, 2131233185 and 2131233186.
     */
    public static int rv_rule = 2131233185;
    public static int rv_rules = 2131233186;
    public static int rv_selectview = 2131233187;
    public static int rv_service = 2131233188;
    public static int rv_sku_selectable = 2131233189;
    public static int rv_specification = 2131233190;
    public static int rv_store_category_and_place = 2131233191;
    public static int rv_store_street = 2131233192;
    public static int rv_this_goods_comments = 2131233193;
    public static int rv_this_goods_tag = 2131233194;
    public static int rv_title = 2131233195;
    public static int rv_top = 2131233196;
    /**
     * rv_one holds 2131233179 and rv_two holds 2131233198. So rv_one plus 1 gives rv_order_list
     * (2131233180), not rv_two; suffixes that look like ordinals do not imply adjacent values
     * here.
     */
    public static int rv_two = 2131233198;
    public static int rv_usually_buy = 2131233199;
    public static int sales_volume_indicator = 2131233201;
    public static int sales_volume_ll = 2131233202;
    public static int sales_volume_tv = 2131233203;


    /**
     * The values jump by 622 here, from sales_volume_tv's 2131233203 to 2131233825, the widest
     * step in the class. The class as a whole still stays in ascending order across it.
     */
    public static int tv_auction_type_price_up = 2131233825;
    public static int tv_auction_value = 2131233826;
    public static int tv_back = 2131233827;
    public static int tv_bank = 2131233834;
    public static int tv_bank_info = 2131233836;
    public static int tv_bank_name = 2131233837;
    public static int tv_basic_information = 2131233838;
    public static int tv_basis_cc_cost_price = 2131233839;
    public static int tv_basis_contact = 2131233840;
    public static int tv_basis_cost_price = 2131233841;
    public static int tv_bidding_ing_bid = 2131233842;
    public static int tv_bidding_ing_count_current_price = 2131233843;
    public static int tv_bidding_ing_count_increment = 2131233844;
    public static int tv_bidding_number = 2131233845;
    public static int tv_big_size = 2131233846;
    public static int tv_big_tips = 2131233847;
    public static int tv_big_title_bottom = 2131233848;
    public static int tv_big_title_top = 2131233849;
    public static int tv_boss = 2131233852;
    public static int tv_bottom_des = 2131233854;
    public static int tv_bottom_desc_1 = 2131233855;
    public static int tv_bottom_desc_2 = 2131233856;
    public static int tv_bottom_desc_3 = 2131233857;
    public static int tv_brand_title = 2131233865;
    /**
     * The tv_bt_ names are in character order, not numeric order: tv_bt_1 is 2131233867, tv_bt_10
     * is 2131233868 and tv_bt_2 is 2131233872. So tv_bt_1 + 1 gives tv_bt_10 and tv_bt_1 + 5 gives
     * tv_bt_2. Mapping a button index to its id needs an explicit array written by name, from
     * tv_bt_1 through tv_bt_13.
     */
    public static int tv_bt_1 = 2131233867;
    public static int tv_bt_10 = 2131233868;
    public static int tv_bt_11 = 2131233869;
    public static int tv_bt_12 = 2131233870;
    public static int tv_bt_13 = 2131233871;
    public static int tv_bt_2 = 2131233872;
    public static int tv_bt_3 = 2131233873;
    public static int tv_bt_4 = 2131233874;
    public static int tv_bt_5 = 2131233875;
    public static int tv_bt_6 = 2131233876;
    public static int tv_bt_7 = 2131233877;
    public static int tv_bt_8 = 2131233878;
    public static int tv_bt_9 = 2131233879;
    /**
     * tv_btn (2131233880) and tv_btn1 (2131233881) are two separate ids. The unsuffixed name is
     * not the first of a numbered series.
     */
    public static int tv_btn = 2131233880;
    public static int tv_btn1 = 2131233881;
    public static int tv_bus_rank = 2131233886;
    public static int tv_buy_condition = 2131233887;
    public static int tv_call = 2131233888;
    public static int tv_can = 2131233892;
    public static int tv_can_not = 2131233893;
    public static int tv_cancel = 2131233896;
    public static int tv_cancel_order = 2131233899;
    public static int tv_cancel_poi_search = 2131233900;
    public static int tv_carbon_footprint = 2131233901;
    public static int tv_carbon_icon = 2131233902;
    public static int tv_carbon_label = 2131233903;
    public static int tv_carbon_title = 2131233904;
    public static int tv_carbon_unit = 2131233905;
    public static int tv_carbon_value = 2131233906;
    public static int tv_cat_name = 2131233907;
    public static int tv_cate_children_name = 2131233908;
    public static int tv_category_lable = 2131233911;
    public static int tv_category_title = 2131233912;
    public static int tv_certificate_expiration_date = 2131233913;
    public static int tv_certificate_range_of_category = 2131233914;
    public static int tv_change = 2131233915;
    public static int tv_change_account = 2131233916;
    public static int tv_change_address = 2131233917;
    public static int tv_change_name_tips = 2131233918;
    public static int tv_chat_assistant = 2131233919;
    /**
     * tv_chat_message (2131233920) and tv_chat_msg (2131233921) are different ids one apart.
     * Neither name can stand in for the other.
     */
    public static int tv_chat_message = 2131233920;
    public static int tv_chat_msg = 2131233921;
    public static int tv_chat_title = 2131233922;
    public static int tv_chat_voice = 2131233923;
    public static int tv_check_date = 2131233924;
    public static int tv_checkout_savings = 2131233925;
    public static int tv_choice_address = 2131233926;
    public static int tv_city = 2131233927;
    public static int tv_clear_data = 2131233928;
    public static int tv_click_btn = 2131233929;
    public static int tv_click_explains = 2131233930;
    public static int tv_code = 2131233931;
    public static int tv_coin_hint = 2131233933;
    public static int tv_coin_title = 2131233934;
    public static int tv_collection_number = 2131233935;
    public static int tv_com_name = 2131233936;
    public static int tv_comment_content = 2131233938;
    public static int tv_comment_time = 2131233940;
    public static int tv_company = 2131233941;
    public static int tv_company_name = 2131233942;
    public static int tv_company_type = 2131233944;
    public static int tv_companyname = 2131233945;
    public static int tv_complete_info = 2131233946;
    /**
     * The clickable and unclickable confirm ids sit one apart (2131233951 and 2131233952). The
     * matching delete pair below sits three apart (2131234016 and 2131234019), so switching within
     * a pair by adding 1 works for confirm and fails for delete.
     */
    public static int tv_confirm = 2131233949;
    public static int tv_confirm_cancel = 2131233950;
    public static int tv_confirm_clickable = 2131233951;
    public static int tv_confirm_unclickable = 2131233952;
    public static int tv_consult_expert_type = 2131233954;
    public static int tv_consulting_experts = 2131233955;
    public static int tv_contact_title = 2131233957;
    public static int tv_contacts = 2131233958;
    public static int tv_context = 2131233960;
    public static int tv_cost_title = 2131233966;
    public static int tv_count_attention = 2131233968;
    public static int tv_country = 2131233969;
    public static int tv_counts = 2131233970;
    /**
     * tv_couponName (2131233972) and tv_coupon_name (2131233977) are separate ids. The camel-case
     * name sorts first because N has a lower character code than underscore.
     */
    public static int tv_couponName = 2131233972;
    public static int tv_coupon_category_name = 2131233973;
    public static int tv_coupon_desc = 2131233974;
    public static int tv_coupon_left_money = 2131233975;
    public static int tv_coupon_name = 2131233977;
    public static int tv_coupon_price = 2131233979;
    public static int tv_coupon_status = 2131233981;
    public static int tv_coupon_type = 2131233982;
    public static int tv_coupon_unused_msg = 2131233983;
    public static int tv_coupon_use_condition = 2131233984;
    public static int tv_coupon_use_time = 2131233985;
    public static int tv_coupons = 2131233986;
    public static int tv_created_at = 2131233989;
    public static int tv_current_account = 2131233991;
    public static int tv_current_chart_name = 2131233992;
    public static int tv_current_goods_info = 2131233993;
    public static int tv_current_goods_name = 2131233994;
    public static int tv_current_selected_discount = 2131233995;
    public static int tv_custmer_service = 2131233996;
    public static int tv_custom_data_title = 2131233997;
    public static int tv_dangerous_goods = 2131233999;
    public static int tv_dangerous_goods_certificate1 = 2131234000;
    public static int tv_dangerous_goods_certificate2 = 2131234001;
    public static int tv_danmu_content = 2131234002;
    public static int tv_danmu_username = 2131234003;
    public static int tv_data_title = 2131234004;
    public static int tv_date = 2131234005;
    public static int tv_day = 2131234007;
    public static int tv_day_unit = 2131234011;
    public static int tv_days = 2131234012;
    public static int tv_daz_title = 2131234013;
    public static int tv_default = 2131234015;
    /**
     * At 2131234016 this field is three below its unclickable counterpart at 2131234019, with
     * tv_delete_goods_title and tv_delete_history between them.
     */
    public static int tv_delete_clickable = 2131234016;
    public static int tv_delete_goods_title = 2131234017;
    public static int tv_delete_history = 2131234018;
    public static int tv_delete_unclickable = 2131234019;
    public static int tv_deleted_time = 2131234020;
    public static int tv_delivery_mode = 2131234021;
    public static int tv_delivery_rank = 2131234022;
    public static int tv_department = 2131234025;
    public static int tv_department_label = 2131234026;
    public static int tv_deposit_charge = 2131234030;
    public static int tv_deposit_money = 2131234031;
    public static int tv_desc1 = 2131234036;
    public static int tv_desc2 = 2131234037;
    public static int tv_desc_count = 2131234039;
    public static int tv_desc_gift = 2131234041;
    public static int tv_desc_subsidies = 2131234042;
    /**
     * tv_detail_address (2131234044) and tv_details_address (2131234046) differ only by an s and
     * hold different values.
     */
    public static int tv_detail_address = 2131234044;
    public static int tv_details_address = 2131234046;
    public static int tv_dialog_integral = 2131234049;
    public static int tv_dialog_title = 2131234050;
    public static int tv_distribution_mode = 2131234052;
    public static int tv_doodoo = 2131234053;
    public static int tv_doodoo_coin = 2131234054;
    public static int tv_download_msg = 2131234055;
    public static int tv_driver_name = 2131234056;
    public static int tv_driver_name_left = 2131234057;
    public static int tv_driver_phone = 2131234058;
    public static int tv_duration = 2131234059;
    public static int tv_edit = 2131234060;
    public static int tv_edit_company_name = 2131234061;
    public static int tv_edit_hint = 2131234062;
    public static int tv_edit_to_main = 2131234063;
    public static int tv_email = 2131234065;
    public static int tv_empty = 2131234066;
    public static int tv_end_time = 2131234070;
    public static int tv_equity_url = 2131234071;
    public static int tv_exchange_bottom_msg = 2131234072;
    public static int tv_exchange_main_title = 2131234073;
    public static int tv_exchange_record_title = 2131234074;
    public static int tv_experts_more = 2131234078;
    public static int tv_experts_name = 2131234079;
    public static int tv_expiration_date = 2131234080;
    public static int tv_expire = 2131234081;
    public static int tv_expire_tips = 2131234082;
    public static int tv_factory_name = 2131234083;
    public static int tv_failure_msg = 2131234084;
    public static int tv_fans_url = 2131234085;
    public static int tv_finished = 2131234086;
    public static int tv_first_msg = 2131234087;
    public static int tv_first_tab = 2131234089;
    public static int tv_flag_me2_left = 2131234093;
    public static int tv_forget_pwd = 2131234096;
    public static int tv_free_sample_settle_desc = 2131234098;
    public static int tv_freight_charge = 2131234099;
    public static int tv_frozen_money = 2131234102;
    public static int tv_fullReduction = 2131234103;
    /**
     * The eight countdown fields pair each unit id with a _decade id exactly one higher, for
     * example day 2131234104 and day_decade 2131234105. The step between units varies: day to hour
     * is 3 because tv_full_kill_sale_format_shop_price takes 2131234106, while hour to minute and
     * minute to second are 2.
     */
    public static int tv_full_kill_sale_day = 2131234104;
    public static int tv_full_kill_sale_day_decade = 2131234105;
    public static int tv_full_kill_sale_format_shop_price = 2131234106;
    public static int tv_full_kill_sale_hour = 2131234107;
    public static int tv_full_kill_sale_hour_decade = 2131234108;
    public static int tv_full_kill_sale_minute = 2131234109;
    public static int tv_full_kill_sale_minute_decade = 2131234110;
    public static int tv_full_kill_sale_second = 2131234111;
    public static int tv_full_kill_sale_second_decade = 2131234112;
    public static int tv_full_kill_show_day = 2131234113;
    public static int tv_gallery = 2131234118;
    public static int tv_game_item_price = 2131234122;
    public static int tv_get_code = 2131234124;
    public static int tv_get_coupon = 2131234125;
    public static int tv_get_integral = 2131234126;
    /**
     * tv_get_code (2131234124) is a separate id from tv_get_sms_code and tv_get_voice_code
     * (2131234127 and 2131234128). None of the three stands in for another.
     */
    public static int tv_get_sms_code = 2131234127;
    public static int tv_get_voice_code = 2131234128;
    public static int tv_gift_name = 2131234130;
    public static int tv_gift_title = 2131234132;
    public static int tv_give_desc = 2131234133;
    public static int tv_give_name = 2131234134;
    public static int tv_glance_over_get_integral = 2131234135;
    public static int tv_glance_over_time = 2131234136;
    public static int tv_go_details = 2131234137;
    public static int tv_go_to_shop = 2131234139;
    /**
     * tv_good_ and tv_goods_ are separate families. tv_good_brand is 2131234140 while
     * tv_goods_brand is 2131234154, and tv_good_unit (2131234147) differs from tv_goods_unit
     * (2131234172), so the one-letter difference selects a different id.
     */
    public static int tv_good_brand = 2131234140;
    public static int tv_good_naem = 2131234141;
    public static int tv_good_number = 2131234143;
    public static int tv_good_sku = 2131234144;
    public static int tv_good_try_amount = 2131234146;
    public static int tv_good_unit = 2131234147;
    /**
     * tv_goodsPrice comes before tv_goods_brand in both name and value, 2131234149 before
     * 2131234154, because P has a lower character code than underscore.
     */
    public static int tv_goodsPrice = 2131234149;
    public static int tv_goods_brand = 2131234154;
    public static int tv_goods_category = 2131234156;
    public static int tv_goods_count = 2131234157;
    public static int tv_goods_give_des_type = 2131234159;
    public static int tv_goods_models = 2131234161;
    public static int tv_goods_num = 2131234164;
    public static int tv_goods_sn1 = 2131234169;
    public static int tv_goods_unit = 2131234172;
    public static int tv_group = 2131234173;
    public static int tv_group_act_price_name = 2131234174;
    public static int tv_group_price_bottom = 2131234177;
    public static int tv_group_price_right = 2131234178;
    public static int tv_group_price_title_bottom = 2131234179;
    public static int tv_group_price_title_right = 2131234180;
    public static int tv_group_spell = 2131234181;
    public static int tv_group_status = 2131234182;
    public static int tv_gzh_desc = 2131234183;
    public static int tv_has_shake_count = 2131234185;
    public static int tv_have_not_start = 2131234187;
    public static int tv_hind_nickname = 2131234189;
    public static int tv_hit_tip_message = 2131234190;
    public static int tv_home = 2131234191;
    public static int tv_hot_list = 2131234192;
    public static int tv_hot_name = 2131234193;
    public static int tv_hot_tag = 2131234195;
    public static int tv_hour = 2131234196;
    public static int tv_hour_tip_msg = 2131234198;
    public static int tv_hour_unit = 2131234199;
    public static int tv_how_get_integral = 2131234200;
    public static int tv_how_use_integral = 2131234202;
    /**
     * tv_ic_1 to tv_ic_3 are consecutive, from 2131234204 to 2131234206. tv_id_1 starts at
     * 2131234209, three past tv_ic_3, so the two series cannot be walked as one run.
     */
    public static int tv_ic_1 = 2131234204;
    public static int tv_ic_2 = 2131234205;
    public static int tv_ic_3 = 2131234206;
    /**
     * tv_id_1 through tv_id_8 hold the consecutive values 2131234209 to 2131234216, so tv_id_1 + 7
     * equals tv_id_8 with the values shown. Because the fields are not final, an assignment to any
     * one of them would break that arithmetic without any error.
     */
    public static int tv_id_1 = 2131234209;
    public static int tv_id_2 = 2131234210;
    public static int tv_id_3 = 2131234211;
    public static int tv_id_4 = 2131234212;
    public static int tv_id_5 = 2131234213;
    public static int tv_id_6 = 2131234214;
    public static int tv_id_7 = 2131234215;
    public static int tv_id_8 = 2131234216;
    public static int tv_immediately_change = 2131234217;
    public static int tv_industrial_belong_to = 2131234218;
    public static int tv_inquiry_end_time = 2131234219;
    public static int tv_inquiry_share_word = 2131234220;
    public static int tv_inquiry_title = 2131234222;
    public static int tv_integral_date = 2131234225;
    public static int tv_integral_name_desc = 2131234234;
    public static int tv_integral_num1 = 2131234239;
    public static int tv_integral_num_unit1 = 2131234241;
    public static int tv_integral_period = 2131234242;
    public static int tv_integral_rights = 2131234243;
    public static int tv_invoice = 2131234244;
    public static int tv_invoicing_information = 2131234245;
    public static int tv_ip_number = 2131234246;
    public static int tv_is_group = 2131234248;
    public static int tv_is_mr = 2131234249;
    /**
     * tv_item_1 to tv_item_5 run consecutively from 2131234250 to 2131234254. The six
     * tv_item_bill_ fields below continue the rise from 2131234257 to 2131234262.
     */
    public static int tv_item_1 = 2131234250;
    public static int tv_item_2 = 2131234251;
    public static int tv_item_3 = 2131234252;
    public static int tv_item_4 = 2131234253;
    public static int tv_item_5 = 2131234254;
    public static int tv_item_act_horizontal_time_status = 2131234255;
    public static int tv_item_act_horizontal_time_status_start = 2131234256;
    public static int tv_item_bill_comment = 2131234257;
    public static int tv_item_bill_date = 2131234258;
    public static int tv_item_bill_money = 2131234259;
    public static int tv_item_bill_more = 2131234260;
    public static int tv_item_bill_number = 2131234261;
    public static int tv_item_bill_status = 2131234262;
    public static int tv_item_category_name = 2131234263;
    public static int tv_item_content = 2131234264;
    public static int tv_item_coupon_msg = 2131234266;
    public static int tv_item_created_at = 2131234268;
    public static int tv_item_delete = 2131234269;
    public static int tv_item_des = 2131234270;
    public static int tv_item_edit = 2131234271;
    public static int tv_item_gift_name = 2131234272;
    public static int tv_item_gift_number = 2131234273;
    /**
     * This is the last and largest value, 2131234274, which is 1758 above the first field's
     * 2131232516. The class declares fewer fields than that, so not every int in that range is
     * named here, and a loop over the range would visit values no field holds.
     */
    public static int tv_item_goods_name1 = 2131234274;
}
