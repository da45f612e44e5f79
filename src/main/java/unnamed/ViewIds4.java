package unnamed;

// View resource id constants.
public abstract class ViewIds4
{
    /**
     * Every field is public static but not final, so none is a compile-time constant. A caller's
     * code reads the value at run time rather than having it inlined, none can serve as a switch
     * case label, and any code can reassign one for all readers. The class is abstract and has no
     * other members, so these values are only reached through the class name.
     */
    public static int ll_shop_price = 2131232515;
    /**
     * A digit sorts before an underscore or a letter, so ll_shop_price1 (2131232516) directly
     * follows ll_shop_price (2131232515).
     */
    public static int ll_shop_price1 = 2131232516;
    public static int ll_shop_recommend = 2131232517;
    public static int ll_shop_recommend_more = 2131232518;
    public static int ll_shop_recommend_parent = 2131232519;
    public static int ll_shop_type_and_star = 2131232520;
    public static int ll_show_more = 2131232521;
    public static int ll_show_produce_modle = 2131232522;
    public static int ll_show_remaining = 2131232523;
    public static int ll_show_wechat = 2131232524;
    public static int ll_sign_or_open_account = 2131232525;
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
    public static int ll_store_address_container = 2131232539;
    public static int ll_store_coupon = 2131232540;
    public static int ll_store_msg = 2131232541;
    public static int ll_store_name = 2131232542;
    public static int ll_store_subsidies_price = 2131232543;
    public static int ll_streams = 2131232544;
    public static int ll_submit_layout = 2131232545;
    public static int ll_subscribe_layout = 2131232546;
    public static int ll_success_header = 2131232547;
    public static int ll_tab = 2131232548;
    /**
     * ll_tab1 (2131232549) and ll_tab2 (2131232550) come before ll_tab_1 (2131232551) because '1'
     * and '2' sort before '_'. The look-alike names therefore hold different ids and are not
     * interchangeable.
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
    public static int ll_three_layout = 2131232566;
    public static int ll_three_tab = 2131232567;
    public static int ll_tihuo_address = 2131232568;
    public static int ll_time_count_down = 2131232569;
    public static int ll_time_layout = 2131232570;
    public static int ll_time_of_delivery = 2131232571;
    public static int ll_tip_msg = 2131232572;
    public static int ll_title_bg = 2131232573;
    public static int ll_title_layout = 2131232574;
    public static int ll_to_market = 2131232575;
    public static int ll_to_more_specification = 2131232576;
    public static int ll_today_task_title = 2131232577;
    public static int ll_top = 2131232578;
    public static int ll_top_content = 2131232579;
    public static int ll_top_data = 2131232580;
    public static int ll_top_label = 2131232581;
    public static int ll_top_label_please_choose = 2131232582;
    public static int ll_top_label_please_choose_close = 2131232583;
    public static int ll_top_message = 2131232584;
    public static int ll_top_msg = 2131232585;
    public static int ll_top_payable = 2131232586;
    public static int ll_top_room_msg = 2131232587;
    public static int ll_top_root = 2131232588;
    public static int ll_top_search = 2131232589;
    public static int ll_top_share_msg = 2131232590;
    public static int ll_top_sign = 2131232591;
    public static int ll_top_tag = 2131232592;
    public static int ll_top_title_layout = 2131232593;
    public static int ll_total_cost = 2131232594;
    public static int ll_total_delivery_msg = 2131232595;
    public static int ll_total_discount = 2131232596;
    public static int ll_total_specification = 2131232597;
    public static int ll_transport_details = 2131232598;
    public static int ll_transport_end = 2131232599;
    public static int ll_transport_info = 2131232600;
    public static int ll_transport_start = 2131232601;
    public static int ll_transport_type = 2131232602;
    public static int ll_transport_type_second_page = 2131232603;
    public static int ll_trtc_mute_video_default = 2131232604;
    public static int ll_trtc_tc_cloud_view_multi_live_right = 2131232605;
    public static int ll_try_goods_details = 2131232606;
    public static int ll_try_goods_details_time = 2131232607;
    public static int ll_try_goods_details_wuliu = 2131232608;
    public static int ll_try_goods_open_prize_number = 2131232609;
    public static int ll_try_goods_open_prize_person = 2131232610;
    public static int ll_try_l_progress = 2131232611;
    public static int ll_try_people_desc = 2131232612;
    public static int ll_tv_search_data = 2131232613;
    /**
     * No field here holds 2131232614, which sits between ll_tv_search_data (2131232613) and ll_two
     * (2131232615). Values are not contiguous, so a field's value cannot be worked out from its
     * position in this list.
     */
    public static int ll_two = 2131232615;
    public static int ll_two_image = 2131232616;
    public static int ll_two_layout = 2131232617;
    public static int ll_type = 2131232618;
    public static int ll_type_one = 2131232619;
    public static int ll_type_zero = 2131232620;
    public static int ll_un_finish = 2131232621;
    public static int ll_un_login = 2131232622;
    public static int ll_use_layout = 2131232623;
    public static int ll_use_plan_1 = 2131232624;
    public static int ll_user_name = 2131232625;
    public static int ll_user_name_layout = 2131232626;
    public static int ll_user_protocol = 2131232627;
    public static int ll_vip = 2131232628;
    public static int ll_wechat = 2131232629;
    public static int ll_withdraw = 2131232630;
    public static int ll_zixun_index_chart = 2131232631;
    public static int ll_zixun_index_list = 2131232632;
    /**
     * The values jump from 2131232632 (ll_zixun_index_list) to 2131232641 here, leaving nine
     * numbers unused in this class.
     */
    public static int loading_view = 2131232641;
    public static int logo_iv = 2131232642;
    public static int lose_card = 2131232644;
    public static int lose_card_empty = 2131232645;
    public static int lose_recycler = 2131232646;
    public static int lost_text_num = 2131232647;
    public static int lv_king_class = 2131232649;
    public static int lv_report = 2131232650;
    /**
     * mFlowLayout sorts after lv_report and before magic_indicator because uppercase 'F' has a
     * lower character code than lowercase 'a'.
     */
    public static int mFlowLayout = 2131232652;
    public static int mFlowLayout_price_nine = 2131232653;
    public static int mFlowLayout_produce = 2131232654;
    public static int mFlowLayout_tag = 2131232655;
    public static int magic_indicator = 2131232656;
    public static int main_line = 2131232657;
    public static int main_line_hong = 2131232658;
    public static int main_line_qi = 2131232659;
    /**
     * main_tabHost (2131232660) precedes main_tab_content (2131232661) because 'H' sorts before
     * '_'.
     */
    public static int main_tabHost = 2131232660;
    public static int main_tab_content = 2131232661;
    public static int mall_recommendation = 2131232664;
    public static int mapview = 2131232665;
    public static int marqueeTextView = 2131232670;
    public static int message = 2131232729;
    public static int microphone_tv = 2131232730;
    public static int microphone_tv2 = 2131232731;
    public static int mirror = 2131232735;
    public static int msl_layout = 2131232749;
    public static int msl_top_msg = 2131232750;
    public static int multi_live_controller_iv = 2131232774;
    public static int multi_live_controller_ll = 2131232775;
    public static int multi_live_tips_tv = 2131232776;
    public static int multi_live_view_cl = 2131232777;
    public static int multiple_status_view = 2131232778;
    public static int name_tv = 2131232782;
    /**
     * nestScrollview, nest_scroll_view and nestedScrollView hold three distinct ids (2131232790,
     * 2131232791, 2131232792). Using one spelling where another is meant addresses a different
     * view.
     */
    public static int nestScrollview = 2131232790;
    public static int nest_scroll_view = 2131232791;
    public static int nestedScrollView = 2131232792;
    public static int nestedScrollView_content = 2131232793;
    public static int nestedScrollViewlayout = 2131232794;
    public static int no_network_retry_view = 2131232801;
    public static int normal = 2131232805;
    public static int notice_room_text_msg = 2131232807;
    public static int nsl_content = 2131232811;
    public static int nsv_container = 2131232812;
    public static int nsv_content = 2131232813;
    public static int num_text = 2131232816;
    public static int online_recycler = 2131232822;
    public static int order_success_result_card = 2131232841;
    public static int order_success_skeleton_card = 2131232842;
    public static int original_ll = 2131232844;
    public static int original_tv = 2131232845;
    public static int other_method_tv = 2131232846;
    public static int pager = 2131232854;
    public static int parent_layout = 2131232859;
    public static int parent_layout_hong = 2131232860;
    public static int parent_layout_qi = 2131232861;
    public static int parent_ll = 2131232862;
    public static int parent_rl = 2131232864;
    public static int past_du_layout = 2131232866;
    public static int pay_success_title = 2131232869;
    public static int payment_checked = 2131232870;
    public static int payment_description = 2131232871;
    public static int payment_icon = 2131232872;
    public static int payment_name = 2131232873;
    public static int payment_scroll = 2131232874;
    public static int pb_loading = 2131232875;
    public static int pb_presell_progress = 2131232876;
    public static int pdfView = 2131232877;
    public static int phone_code = 2131232881;
    public static int phone_get_code = 2131232882;
    public static int phone_pay_money = 2131232883;
    public static int phone_phone = 2131232884;
    public static int photo_index = 2131232885;
    public static int photo_viewPager = 2131232886;
    public static int presale_payment = 2131232901;
    public static int price_end_tv = 2131232907;
    public static int price_indicator = 2131232908;
    public static int price_ll = 2131232909;
    public static int price_rank = 2131232910;
    public static int price_start_tv = 2131232911;
    public static int price_tv = 2131232912;
    public static int price_tv_max = 2131232913;
    public static int price_tv_mine = 2131232914;
    public static int product_rank = 2131232915;
    public static int progressBar1 = 2131232916;
    public static int progress_circle = 2131232917;
    public static int progress_day = 2131232919;
    public static int qr_code_iv = 2131232924;
    public static int radio_group = 2131232926;
    public static int rb_invoice_consult = 2131232928;
    public static int rb_pay_consult = 2131232929;
    public static int rb_sales_consult = 2131232930;
    public static int rb_shop_consult = 2131232931;
    public static int rb_storage_consult = 2131232932;
    public static int rb_use_coin = 2131232933;
    public static int rcv_act_video_title = 2131232934;
    public static int recommend_layout = 2131232935;
    /**
     * recyclerView, recyclerView1 and recyclerView2 take 2131232937 to 2131232939 in that order,
     * ahead of recyclerViewDeleteGoods, because digits sort before uppercase letters.
     */
    public static int recyclerView = 2131232937;
    public static int recyclerView1 = 2131232938;
    public static int recyclerView2 = 2131232939;
    /**
     * recyclerViewDeleteGoods (2131232940) comes before recyclerView_address (2131232942) because
     * 'D' sorts before '_'.
     */
    public static int recyclerViewDeleteGoods = 2131232940;
    public static int recyclerViewSoldOut = 2131232941;
    public static int recyclerView_address = 2131232942;
    public static int recyclerView_can = 2131232943;
    public static int recyclerView_can_not = 2131232944;
    public static int recyclerView_data = 2131232945;
    public static int recyclerView_experts_data = 2131232946;
    public static int recyclerView_game_gifts = 2131232947;
    public static int recyclerView_goods = 2131232948;
    public static int recyclerView_item = 2131232949;
    public static int recyclerView_king_class = 2131232950;
    public static int recyclerView_left = 2131232951;
    public static int recyclerView_logs = 2131232952;
    public static int recyclerView_message = 2131232953;
    public static int recyclerView_pay_details = 2131232954;
    public static int recyclerView_pic = 2131232955;
    public static int recyclerView_pic1 = 2131232956;
    public static int recyclerView_pic2 = 2131232957;
    public static int recyclerView_plan = 2131232958;
    public static int recyclerView_recommend = 2131232959;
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
    public static int recyclerView_use_plan = 2131232970;
    /**
     * recycler_address (2131232971) follows every recyclerView... field because 'V' sorts before
     * '_'.
     */
    public static int recycler_address = 2131232971;
    public static int recycler_brand = 2131232972;
    public static int recycler_cate = 2131232973;
    public static int recycler_category = 2131232974;
    public static int recycler_content = 2131232975;
    public static int recycler_gift = 2131232976;
    public static int recycler_other_attribute = 2131232977;
    public static int recycler_other_platform = 2131232978;
    public static int recycler_refund_flow = 2131232979;
    public static int recycler_refund_reason = 2131232980;
    public static int recycler_refund_type = 2131232981;
    public static int recycler_tags = 2131232982;
    public static int recycler_text = 2131232983;
    public static int recycler_title = 2131232984;
    /**
     * recycler_view (2131232985) and recyclerview (2131232986) are separate fields from
     * recyclerView (2131232937), and each holds its own id.
     */
    public static int recycler_view = 2131232985;
    /**
     * Lowercase 'v' sorts after '_', so recyclerview and its suffixed variants follow all
     * recycler_ fields.
     */
    public static int recyclerview = 2131232986;
    public static int recyclerview_bottom = 2131232987;
    public static int recyclerview_child_category_data = 2131232988;
    public static int recyclerview_child_chart_data = 2131232989;
    public static int recyclerview_child_data = 2131232990;
    public static int recyclerview_child_data_news = 2131232991;
    public static int recyclerview_data = 2131232992;
    public static int recyclerview_goods = 2131232993;
    public static int recyclerview_hot_data = 2131232994;
    public static int recyclerview_info = 2131232995;
    public static int recyclerview_inquiry_detail = 2131232996;
    public static int recyclerview_inquiry_info = 2131232997;
    public static int recyclerview_inquiry_quote = 2131232998;
    public static int recyclerview_jicai_ladder = 2131232999;
    public static int recyclerview_jicai_msg = 2131233000;
    public static int recyclerview_leader_board = 2131233001;
    public static int recyclerview_page_bean = 2131233002;
    public static int recyclerview_prize_number_list = 2131233003;
    public static int recyclerview_prize_peoplelist = 2131233004;
    public static int recyclerview_recommend = 2131233005;
    public static int recyclerview_selected_data = 2131233006;
    public static int recyclerview_specs = 2131233007;
    public static int recyclerview_status = 2131233008;
    public static int recyclerview_title = 2131233010;
    public static int recyclerview_top_tag = 2131233011;
    public static int red_iv = 2131233012;
    public static int red_tv = 2131233013;
    public static int reelect_layout = 2131233014;
    /**
     * refreshLayout (2131233015) and refresh_layout (2131233016) differ only in case and
     * underscore, yet they are distinct ids. Swapping one for the other reaches a different view.
     */
    public static int refreshLayout = 2131233015;
    public static int refresh_layout = 2131233016;
    public static int refund_recyclerView = 2131233017;
    public static int remark_close = 2131233018;
    public static int remark_confirm = 2131233019;
    public static int remark_counter = 2131233020;
    public static int remark_input = 2131233021;
    public static int repeat = 2131233026;
    public static int rg_goods_buy_consult = 2131233035;
    public static int right = 2131233036;
    public static int right_desc_tv1 = 2131233038;
    public static int right_desc_tv2 = 2131233039;
    public static int right_desc_tv3 = 2131233040;
    public static int right_line = 2131233042;
    public static int right_tv = 2131233044;
    public static int right_tv1 = 2131233045;
    public static int right_tv2 = 2131233046;
    public static int right_tv3 = 2131233047;
    public static int rl_act_video_container = 2131233050;
    public static int rl_act_video_content = 2131233051;
    public static int rl_action_balance = 2131233052;
    /**
     * rl_act_video_container and rl_act_video_content precede rl_action_balance because '_' sorts
     * before 'i', and rl_action_balance precedes rl_activity because 'o' sorts before 'v'.
     */
    public static int rl_activity = 2131233053;
    public static int rl_auction_ing = 2131233054;
    public static int rl_bottom_btn = 2131233055;
    public static int rl_bottom_btn_upload = 2131233056;
    public static int rl_bottom_car = 2131233057;
    public static int rl_cardview = 2131233058;
    public static int rl_category = 2131233059;
    public static int rl_category_store_goods = 2131233060;
    public static int rl_chat_content = 2131233061;
    public static int rl_company = 2131233062;
    public static int rl_content = 2131233063;
    public static int rl_content_dialog = 2131233064;
    public static int rl_content_layout = 2131233065;
    public static int rl_copy_bank_account = 2131233066;
    public static int rl_countdown = 2131233067;
    public static int rl_current_goods = 2131233068;
    public static int rl_current_to_details = 2131233069;
    public static int rl_custom_title = 2131233070;
    public static int rl_data_container = 2131233071;
    public static int rl_dialog_content = 2131233072;
    public static int rl_full_kill_sale = 2131233073;
    public static int rl_good_left = 2131233074;
    public static int rl_good_right = 2131233075;
    public static int rl_goods_item = 2131233076;
    public static int rl_goods_pic = 2131233077;
    public static int rl_gridview_refresh = 2131233078;
    public static int rl_group_operate = 2131233079;
    public static int rl_group_price_single = 2131233080;
    public static int rl_image = 2131233081;
    public static int rl_image_bg = 2131233082;
    public static int rl_is_selected = 2131233083;
    public static int rl_item_act_horizontal = 2131233084;
    public static int rl_item_layout = 2131233085;
    public static int rl_keywords_delete = 2131233086;
    public static int rl_limit_goods_pic = 2131233087;
    public static int rl_line_icon = 2131233088;
    public static int rl_m_content_dialog = 2131233089;
    public static int rl_menu_pwd_login = 2131233090;
    public static int rl_msg_content = 2131233091;
    public static int rl_news_image = 2131233092;
    public static int rl_no_body = 2131233093;
    public static int rl_normal_article_title = 2131233094;
    public static int rl_notice_to_shop = 2131233095;
    public static int rl_padding_layout = 2131233096;
    public static int rl_parent = 2131233097;
    public static int rl_personal = 2131233098;
    public static int rl_phone_verify = 2131233099;
    public static int rl_place_of_delivery = 2131233100;
    public static int rl_portrait = 2131233101;
    public static int rl_presell_parent = 2131233102;
    public static int rl_rank = 2131233103;
    public static int rl_red_pack_gray = 2131233104;
    public static int rl_right_layout = 2131233105;
    /**
     * rl_root_view (2131233106) and rl_rootview (2131233107) are adjacent but distinct ids.
     */
    public static int rl_root_view = 2131233106;
    public static int rl_rootview = 2131233107;
    public static int rl_search = 2131233108;
    public static int rl_service = 2131233109;
    public static int rl_shop_details = 2131233110;
    public static int rl_shop_msg = 2131233111;
    public static int rl_submit = 2131233112;
    public static int rl_super_welfare_big_img = 2131233113;
    public static int rl_super_welfare_msg = 2131233114;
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
    public static int rl_welfare_red_packet = 2131233126;
    public static int room_id_tv = 2131233128;
    public static int room_id_tv1 = 2131233129;
    public static int room_name_tv = 2131233130;
    public static int root_layout = 2131233133;
    public static int root_logistic_layout = 2131233134;
    /**
     * root_view (2131233135) and rootview (2131233136) are likewise separate ids. The underscore
     * form comes first because '_' sorts before 'v'.
     */
    public static int root_view = 2131233135;
    public static int rootview = 2131233136;
    public static int round = 2131233138;
    /**
     * roundImageView (2131233139) precedes round_image_view (2131233140) because 'I' sorts before
     * '_'.
     */
    public static int roundImageView = 2131233139;
    public static int round_image_view = 2131233140;
    public static int rtv_bottom_car = 2131233143;
    public static int rtv_bottom_im = 2131233144;
    public static int rtv_bottom_shop = 2131233145;
    public static int rtv_clear_all_selected = 2131233146;
    public static int rtv_select_all = 2131233147;
    public static int rtv_select_child = 2131233148;
    public static int rtv_title_msg = 2131233149;
    public static int rtv_unreal_name = 2131233150;
    public static int rv = 2131233151;
    public static int rv_act = 2131233152;
    public static int rv_act_coupon = 2131233153;
    public static int rv_activity = 2131233154;
    public static int rv_area_code = 2131233155;
    public static int rv_ask_seller = 2131233156;
    public static int rv_bank = 2131233157;
    public static int rv_banner_indicator = 2131233158;
    public static int rv_bottom = 2131233159;
    public static int rv_bottom_btn = 2131233160;
    public static int rv_cate = 2131233161;
    public static int rv_chatcontent_in = 2131233162;
    public static int rv_chatting = 2131233163;
    public static int rv_comments = 2131233164;
    public static int rv_content = 2131233165;
    public static int rv_coupon = 2131233166;
    public static int rv_data = 2131233167;
    public static int rv_data_hot = 2131233168;
    public static int rv_discount = 2131233169;
    public static int rv_gift_list = 2131233171;
    public static int rv_goods = 2131233172;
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
    public static int rv_two = 2131233198;
    public static int rv_usually_buy = 2131233199;
    public static int sales_volume_indicator = 2131233201;
    public static int sales_volume_ll = 2131233202;
    /**
     * This is the largest value in the class, so the fields span 2131232515 to 2131233203.
     */
    public static int sales_volume_tv = 2131233203;

}
