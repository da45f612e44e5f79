/*
 * Holds name-to-int constants as public static int fields. Some fields carry literal numbers,
 * others copy the value of the R.id field of the same name at class initialization. None of the
 * fields is final, so Java reads each one at run time rather than inlining it, and an assignment
 * from any code changes the value seen by every reader.
 */
package unnamed;

/**
 * Abstract, with no members but static fields, so it is never instantiated and is used only
 * through its fields.
 */
public abstract class ViewIds {
    /**
     * The fields in this block carry literal values; changing one here changes what every caller
     * reads.
     */
    public static int controls_shadow = 2131231087;
    public static int controls_wrapper = 2131231088;
    public static int id_recycler = 2131231460;
    public static int image_view_crop = 2131231483;
    public static int image_view_logo = 2131231484;
    public static int image_view_state_aspect_ratio = 2131231485;
    public static int image_view_state_rotate = 2131231486;
    public static int image_view_state_scale = 2131231487;
    public static int iv_bottom_rotate = 2131231573;
    public static int iv_dot = 2131231625;
    public static int iv_photo = 2131231790;
    public static int iv_video = 2131231926;
    public static int layout_aspect_ratio = 2131231957;
    public static int layout_rotate_wheel = 2131231993;
    public static int layout_scale_wheel = 2131231995;
    public static int menu_crop = 2131232727;
    public static int menu_loader = 2131232728;
    public static int rotate_scroll_wheel = 2131233137;
    public static int scale_scroll_wheel = 2131233210;
    public static int state_aspect_ratio = 2131233403;
    public static int state_rotate = 2131233404;
    public static int state_scale = 2131233405;
    public static int text_view_crop = 2131233640;
    public static int text_view_rotate = 2131233641;
    public static int text_view_scale = 2131233642;
    public static int toolbar = 2131233690;
    public static int toolbar_title = 2131233691;
    public static int tv_bottom_reset_all = 2131233859;
    public static int tv_gif = 2131234129;
    public static int ucrop = 2131235070;
    public static int ucrop_frame = 2131235071;
    public static int ucrop_photobox = 2131235072;
    public static int view_overlay = 2131235148;
    public static int wrapper_controls = 2131235215;
    public static int wrapper_reset_rotate = 2131235216;
    public static int wrapper_rotate_by_angle = 2131235217;
    public static int wrapper_states = 2131235218;


/**
 * Same kind of field as above, though set at the left margin; indentation has no effect on the
 * declaration.
 */
public static int act_type = 2131230806;
public static int act_type_tv = 2131230807;
public static int act_type_tv_short = 2131230808;
public static int act_type_tv_with_desc = 2131230809;
public static int act_type_vip = 2131230810;
public static int action_bar = 2131230815;
public static int action_bar_max_height = 2131230818;
public static int action_bar_min_height = 2131230819;
public static int activity_click_area = 2131230836;
public static int activity_img = 2131230837;
public static int activity_layout = 2131230838;
public static int activity_layout1 = 2131230839;
public static int activity_layout2 = 2131230840;
public static int activity_mj_text = 2131230841;
public static int activity_type = 2131230842;
public static int ad_images = 2131230843;
public static int adc_buy_count = 2131230844;
public static int add = 2131230845;
public static int add_buy_count = 2131230846;
public static int after_prepare_rl = 2131230852;
public static int after_sales_rank = 2131230853;
public static int all_price = 2131230861;
public static int anchor_name_tv2 = 2131230863;
public static int appbarLayout = 2131230868;
public static int arrows_down_iv = 2131230874;
public static int arrows_up_iv = 2131230875;
public static int article_main_info_ll = 2131230876;
public static int attr_tv = 2131230879;
public static int back_iv = 2131230887;
public static int back_iv1 = 2131230888;
public static int balance_recycler = 2131230890;
public static int bank_info = 2131230891;
public static int banner = 2131230892;
public static int banner0 = 2131230893;
public static int banner1 = 2131230894;
public static int banner_ad = 2131230895;
public static int banner_iv = 2131230896;
public static int banner_iv_gray = 2131230897;
public static int banner_iv_yellow = 2131230898;
public static int banner_parent = 2131230899;
public static int banner_store_index = 2131230900;
public static int beauty_rl = 2131230907;
public static int beauty_top_view = 2131230908;
public static int beauty_tv = 2131230909;
public static int befor_live_rl = 2131230910;
public static int benefit = 2131230914;
public static int bg1 = 2131230916;
public static int bg2 = 2131230917;
public static int bottom_click_area = 2131230923;
public static int bottom_layout = 2131230925;
public static int bottom_line = 2131230926;
public static int bottom_sheet = 2131230929;
public static int btnSubmit = 2131230938;
public static int btn_cancel = 2131230939;
public static int btn_comfirm = 2131230940;
public static int btn_confirm = 2131230942;
public static int btn_delete = 2131230943;
public static int btn_edit = 2131230944;
public static int btn_exchange = 2131230945;
public static int btn_file_download = 2131230946;
public static int btn_login = 2131230947;
public static int btn_new_address = 2131230949;
public static int btn_new_address_empty = 2131230950;
public static int btn_new_address_manager = 2131230951;
public static int btn_pay = 2131230952;
public static int btn_pay_phone = 2131230953;
public static int btn_register = 2131230955;
public static int btn_submit = 2131230956;
public static int btn_sure = 2131230957;
public static int btn_try = 2131230958;
public static int btn_use = 2131230959;
public static int btn_verify_phone = 2131230960;
public static int cardView = 2131230969;
public static int cardView2 = 2131230970;
public static int card_balance = 2131230971;
public static int card_online = 2131230972;
public static int card_phone = 2131230973;
public static int cardview = 2131230974;
public static int category_gridview = 2131230976;
public static int category_layout_top_flow = 2131230977;
public static int category_refresh = 2131230978;
public static int category_tv = 2131230979;
public static int cb_use_anonymous = 2131230981;
public static int center = 2131230982;
public static int certification_certified = 2131230988;
public static int certification_not_certify = 2131230989;
public static int chat_rl = 2131231000;
public static int checkout_limited_goods = 2131231004;
public static int checkout_payment_list = 2131231005;
public static int checkout_remark_separator = 2131231006;
public static int checkout_savings_separator = 2131231007;
public static int checkout_submit_footer = 2131231008;
public static int child_layout = 2131231009;
public static int circle = 2131231011;
public static int civ_danmu_image = 2131231015;
public static int civ_subscribe_icon = 2131231016;
public static int cl_action = 2131231017;
public static int cl_bottom_btn = 2131231018;
public static int cl_click_likes = 2131231019;
public static int cl_container = 2131231020;
public static int cl_content = 2131231021;
public static int cl_content_layout = 2131231022;
public static int cl_goods1 = 2131231023;
public static int cl_goods2 = 2131231024;
public static int cl_goods3 = 2131231025;
public static int cl_parent = 2131231026;
public static int cl_recommended = 2131231027;
public static int cl_right_kefu_layout = 2131231028;
public static int cl_right_share_layout = 2131231029;
public static int cl_root_layout = 2131231030;
public static int cl_shopping_title = 2131231031;
public static int cl_title_layout = 2131231032;
public static int cl_top_title = 2131231033;
public static int cl_user_info = 2131231034;
public static int cl_user_info_not_login = 2131231035;
public static int cl_view = 2131231036;
public static int cl_view_driver = 2131231037;
public static int clamp = 2131231038;
public static int classRecycler = 2131231040;
public static int class_layout = 2131231041;
public static int clean_screen_ll = 2131231042;
public static int cll_bg_content = 2131231046;
public static int cll_chat_voice = 2131231047;
public static int cll_send_question = 2131231048;
public static int close = 2131231050;
public static int close_bottom = 2131231051;
public static int close_top_right = 2131231052;
public static int clv_empty_view = 2131231054;
public static int clv_goods_msg = 2131231055;
public static int clv_header_search = 2131231056;
public static int clv_tab_layout = 2131231057;
public static int colltlayout = 2131231059;
public static int comment_show_iv = 2131231060;
public static int common_top_navigation_bar = 2131231061;
public static int comprehensive_sort_indicator = 2131231064;
public static int comprehensive_sort_ll = 2131231065;
public static int comprehensive_sort_tv = 2131231066;
public static int connect_micphone_mode_cancel_tv = 2131231069;
public static int connect_micphone_mode_confirm_tv = 2131231070;
public static int connect_micphone_mode_rl = 2131231071;
public static int connect_micphone_mode_roomid_et = 2131231072;
public static int connect_micphone_mode_top_view = 2131231073;
public static int connect_micphone_state_tv = 2131231074;
public static int constraintLayout = 2131231076;
public static int constraintLayout1 = 2131231077;
public static int constraintLayout2 = 2131231078;
public static int container = 2131231079;
public static int content = 2131231080;
public static int content_layout = 2131231083;
public static int content_view = 2131231084;
public static int cool_layout = 2131231089;
public static int count = 2131231092;
public static int coupon_content_layout = 2131231094;
public static int cover_iv = 2131231095;
public static int cur_time = 2131231098;
public static int custom_channel_square_image = 2131231104;
public static int cv_cover = 2131231106;
public static int cv_current_account = 2131231107;
public static int cv_msg_image = 2131231108;
public static int cv_portrait = 2131231109;
public static int cv_recommended_portrait = 2131231110;
public static int danmucontainerview = 2131231111;
public static int danmucontainerview_svg = 2131231112;
public static int delete = 2131231121;
public static int delete_history = 2131231122;
public static int delivery_card = 2131231124;
public static int delivery_checked = 2131231125;
public static int delivery_description = 2131231126;
public static int delivery_rank = 2131231127;
public static int delivery_title = 2131231128;
public static int dialog_button = 2131231137;
public static int dialog_loading_view = 2131231138;
public static int dialog_result = 2131231139;
public static int dialog_title = 2131231140;
public static int disclaimer_layout = 2131231147;
public static int disclaimer_tv = 2131231148;
public static int discounts_tv = 2131231149;
public static int discover_tv = 2131231150;
public static int distribution_first = 2131231152;
public static int distribution_second = 2131231153;
public static int divide_view = 2131231154;
public static int divider_line_bottom = 2131231155;
public static int divider_line_view = 2131231156;
public static int draw_btn_ok = 2131231165;
public static int draw_btn_reset = 2131231166;
public static int draw_layout = 2131231167;
public static int draw_max_price = 2131231168;
public static int draw_min_price = 2131231169;
public static int duration = 2131231171;
public static int empty = 2131231187;
public static int empty_layout = 2131231188;
public static int empty_ll = 2131231189;
public static int empty_retry_view = 2131231190;
public static int empty_view = 2131231191;
public static int empty_view_layout = 2131231192;
public static int entrance_image = 2131231200;
public static int entrance_name = 2131231201;
public static int error_code_view = 2131231203;
public static int error_retry_view = 2131231204;
public static int etPwd1 = 2131231208;
public static int etPwd2 = 2131231209;
public static int et_account = 2131231210;
public static int et_address = 2131231211;
public static int et_again_second_password = 2131231212;
public static int et_air_number = 2131231213;
public static int et_applicationQuantity = 2131231214;
public static int et_ariQuantity = 2131231215;
public static int et_bank__child = 2131231216;
public static int et_bank_account = 2131231217;
public static int et_bank_child_account = 2131231218;
public static int et_bank_number = 2131231219;
public static int et_boatName = 2131231220;
public static int et_boatNo = 2131231221;
public static int et_boatQuantity = 2131231222;
public static int et_boss = 2131231223;
public static int et_boss_title = 2131231224;
public static int et_brand = 2131231225;
public static int et_carNo = 2131231226;
public static int et_certificate_num = 2131231227;
public static int et_code = 2131231228;
public static int et_com_name = 2131231229;
public static int et_company = 2131231230;
public static int et_company_name = 2131231231;
public static int et_confirm_price = 2131231232;
public static int et_contact = 2131231233;
public static int et_contact_mobile = 2131231234;
public static int et_contact_name = 2131231235;
public static int et_contact_phone = 2131231236;
public static int et_contacts_name = 2131231237;
public static int et_content = 2131231238;
public static int et_content_gain_10 = 2131231239;
public static int et_content_gain_7 = 2131231240;
public static int et_content_gain_8 = 2131231241;
public static int et_content_gain_9 = 2131231242;
public static int et_content_ic_1 = 2131231243;
public static int et_content_ic_2 = 2131231244;
public static int et_content_ic_3 = 2131231245;
public static int et_content_id_1 = 2131231246;
public static int et_content_id_2 = 2131231247;
public static int et_content_id_3 = 2131231248;
public static int et_content_id_4 = 2131231249;
public static int et_content_id_5 = 2131231250;
public static int et_content_id_6 = 2131231251;
public static int et_content_id_7 = 2131231252;
public static int et_content_id_8 = 2131231253;
public static int et_content_supply_10 = 2131231254;
public static int et_content_supply_7 = 2131231255;
public static int et_content_supply_8 = 2131231256;
public static int et_content_supply_9 = 2131231257;
public static int et_department_dep = 2131231258;
public static int et_department_label = 2131231259;
public static int et_depositary_bank = 2131231260;
public static int et_desc = 2131231261;
public static int et_details_address = 2131231262;
public static int et_email = 2131231263;
public static int et_exchange_code = 2131231264;
public static int et_first_password = 2131231265;
public static int et_good_name = 2131231266;
public static int et_good_num = 2131231267;
public static int et_good_price = 2131231268;
public static int et_good_sn = 2131231269;
public static int et_goods_name = 2131231270;
public static int et_goods_number = 2131231271;
public static int et_goods_price = 2131231272;
public static int et_idCardNo = 2131231273;
public static int et_idCardQuantity = 2131231274;
public static int et_idcard_number = 2131231275;
public static int et_input_email = 2131231276;
public static int et_invite = 2131231277;
public static int et_item_content = 2131231278;
public static int et_keywods = 2131231279;
public static int et_keywords = 2131231280;
public static int et_leave_message = 2131231281;
public static int et_link_name = 2131231282;
public static int et_link_phone = 2131231283;
public static int et_mobile = 2131231284;
public static int et_money = 2131231285;
public static int et_name = 2131231286;
public static int et_nickname = 2131231287;
public static int et_no = 2131231288;
public static int et_num = 2131231289;
public static int et_num_count_diesel = 2131231290;
public static int et_num_count_part = 2131231291;
public static int et_num_price = 2131231292;
public static int et_number = 2131231293;
public static int et_open_bank = 2131231294;
public static int et_parse_address_content = 2131231295;
public static int et_phone = 2131231296;
public static int et_play_wight_number = 2131231297;
public static int et_price = 2131231298;
public static int et_pwd = 2131231299;
public static int et_pwd1 = 2131231300;
public static int et_pwd2 = 2131231301;
public static int et_quality = 2131231302;
public static int et_question_one = 2131231303;
public static int et_question_two = 2131231304;
public static int et_quotation_numbers = 2131231305;
public static int et_recognize_msg = 2131231306;
public static int et_refund_money = 2131231307;
public static int et_refund_number = 2131231308;
public static int et_reg_addr = 2131231309;
public static int et_reg_tel = 2131231310;
public static int et_remark = 2131231311;
public static int et_remarks = 2131231312;
public static int et_search = 2131231313;
public static int et_send_question = 2131231314;
public static int et_sms_code = 2131231315;
public static int et_taxer_no = 2131231316;
public static int et_text_keywords = 2131231317;
public static int et_trainQuantity = 2131231318;
public static int et_train_number = 2131231319;
public static int et_unit = 2131231320;
public static int et_user = 2131231321;
public static int et_user_contact_name = 2131231322;
public static int et_user_name = 2131231323;
public static int et_username = 2131231324;
public static int et_value = 2131231325;
public static int et_verify_code = 2131231326;
public static int et_warehouse_of_delivery = 2131231327;
public static int eval_benefit = 2131231328;
public static int explaining_tv = 2131231332;
public static int eye_close_iv = 2131231333;
public static int eye_open_iv = 2131231334;
public static int fds = 2131231340;
public static int filtrate_indicator = 2131231348;
public static int filtrate_ll = 2131231349;
public static int fiv = 2131231356;
public static int fl_address_layout = 2131231358;
public static int fl_bottom_content = 2131231359;
public static int fl_content = 2131231360;
public static int fl_contetn = 2131231361;
public static int fl_current_goods = 2131231362;
public static int fl_item_goods_1 = 2131231363;
public static int fl_item_goods_2 = 2131231364;
public static int fl_item_goods_3 = 2131231365;
public static int fl_item_view = 2131231366;
public static int fl_layout_content = 2131231367;
public static int fl_order_layout = 2131231368;
public static int fl_root_view = 2131231369;
public static int fl_selected_item = 2131231370;
public static int float_window_ll = 2131231375;
public static int flow_carbon_tags = 2131231377;
public static int flow_delivery = 2131231378;
public static int flow_delivery_warehouse = 2131231379;
public static int flow_invoice = 2131231380;
public static int flow_labels = 2131231381;
public static int flow_pay = 2131231382;
public static int flow_payment_method = 2131231383;
public static int flow_period = 2131231384;
public static int flow_presell_pay_type = 2131231385;
public static int flow_specs = 2131231386;
public static int flow_tags = 2131231387;
public static int flow_transport = 2131231388;
public static int flow_use_plan = 2131231389;
public static int flowlayout = 2131231390;
public static int fragment_container = 2131231393;
public static int frameLayout = 2131231395;
public static int gift_recyclerview = 2131231403;
public static int go_back_to_home = 2131231405;
public static int go_to_goods_stock = 2131231406;
public static int good_layout = 2131231408;
public static int goods_fl = 2131231409;
public static int goods_icon_iv = 2131231410;
public static int goods_iv = 2131231412;
public static int goods_list_rl = 2131231413;
public static int goods_num_tv = 2131231414;
public static int goods_other_attribute = 2131231415;
public static int goods_parent_bg_color = 2131231416;
public static int goods_parent_ll = 2131231417;
public static int goods_title_row = 2131231418;
public static int goods_top_view = 2131231419;
public static int gridview = 2131231422;
public static int guideGroup = 2131231426;
public static int gv_recyclerview = 2131231428;
public static int head_icon_iv = 2131231430;
public static int header_layout = 2131231432;
public static int hollow_out = 2131231436;
public static int home_appbarLayout = 2131231439;
public static int home_logo_iv = 2131231440;
public static int home_scan_iv = 2131231441;
public static int hot_list_ll = 2131231445;
public static int hot_list_rl = 2131231446;
public static int hot_list_tv = 2131231447;
public static int hot_selling_tv = 2131231448;
public static int ic_public_image_five = 2131231451;
public static int ic_public_image_four = 2131231452;
public static int ic_public_image_one = 2131231453;
public static int ic_public_image_three = 2131231454;
public static int ic_public_image_two = 2131231455;
public static int icon_selected_image = 2131231459;
public static int image = 2131231464;
public static int imageBack = 2131231465;
public static int imageView = 2131231466;
public static int image_advertising5 = 2131231467;
public static int image_back_top = 2131231468;
public static int image_banner = 2131231469;
public static int image_check = 2131231470;
public static int image_close = 2131231471;
public static int image_down = 2131231472;
public static int image_empty = 2131231473;
public static int image_line1 = 2131231475;
public static int image_line2 = 2131231476;
public static int image_living = 2131231477;
public static int image_sort = 2131231479;
public static int image_up = 2131231481;
public static int image_view = 2131231482;
public static int img_delete = 2131231489;
public static int img_photo = 2131231491;
public static int img_photo_add = 2131231492;
public static int include_empty_view = 2131231497;
public static int index_bar_view = 2131231500;
public static int integral_banner = 2131231505;
public static int invoice_option_description = 2131231507;
public static int invoice_option_name = 2131231508;
public static int is_dd_xh_tv = 2131231510;
public static int is_dd_ziying_tv = 2131231511;
public static int is_show_contacts = 2131231513;
public static int item_good_details_index10_goods_content_picture = 2131231515;
public static int item_good_details_index11_after_sale = 2131231516;
public static int item_good_details_index12_price_description = 2131231517;
public static int item_good_details_index13_recommend = 2131231518;
public static int item_good_details_index14_goods_deleted = 2131231519;
public static int item_good_details_index8_goods_parameters = 2131231520;
public static int item_good_details_index9_shop_coupon = 2131231521;
public static int item_menu_layout = 2131231522;
public static int item_selected_bg_rl = 2131231523;
public static int item_view = 2131231525;
public static int iv = 2131231526;
public static int iv_abstract_image = 2131231535;
public static int iv_act_ad = 2131231536;
public static int iv_act_playing_btn = 2131231537;
public static int iv_act_video_cover = 2131231538;
public static int iv_add_address_identify_img = 2131231539;
public static int iv_add_address_identify_voice = 2131231540;
public static int iv_add_car = 2131231541;
public static int iv_address_dialog_close = 2131231542;
public static int iv_address_search_delete = 2131231543;
public static int iv_address_tag = 2131231544;
public static int iv_again_request = 2131231545;
public static int iv_ai_icon = 2131231546;
public static int iv_ai_loading = 2131231547;
public static int iv_arraws_down = 2131231548;
public static int iv_arraws_icon = 2131231549;
public static int iv_arraws_right = 2131231550;
public static int iv_arraws_up = 2131231551;
public static int iv_arrow = 2131231552;
public static int iv_arrows_down = 2131231553;
public static int iv_arrows_icon = 2131231554;
public static int iv_arrows_icon_up = 2131231555;
public static int iv_arrows_right = 2131231556;
public static int iv_arrows_up = 2131231557;
public static int iv_attention_icon = 2131231558;
public static int iv_attr_icon = 2131231559;
public static int iv_auction_question_tips = 2131231560;
public static int iv_back = 2131231561;
public static int iv_back1 = 2131231562;
public static int iv_back2 = 2131231563;
public static int iv_bg = 2131231564;
public static int iv_bg_top1 = 2131231565;
public static int iv_bg_top2 = 2131231566;
public static int iv_bidding_icon = 2131231567;
public static int iv_black_back = 2131231568;
public static int iv_black_like = 2131231569;
public static int iv_black_navigation = 2131231570;
public static int iv_black_share = 2131231571;
public static int iv_bottom_closp_msg = 2131231572;
public static int iv_btn = 2131231574;
public static int iv_btn_item = 2131231575;
public static int iv_buy_goods = 2131231576;
public static int iv_can_use = 2131231577;
public static int iv_category = 2131231578;
public static int iv_check = 2131231579;
public static int iv_checked = 2131231580;
public static int iv_choose = 2131231581;
public static int iv_choose_btn = 2131231582;
public static int iv_circle_time = 2131231583;


    /**
     * From here each field copies the R.id field of the same name when this class is initialized;
     * later changes to either side are not reflected in the other.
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
    public static int iv_company1 = R.id.iv_company1;
    public static int iv_company1_delete = R.id.iv_company1_delete;
    public static int iv_company2 = R.id.iv_company2;
    public static int iv_company2_delete = R.id.iv_company2_delete;
    public static int iv_company2_shadow = R.id.iv_company2_shadow;
    public static int iv_company3 = R.id.iv_company3;
    public static int iv_company3_delete = R.id.iv_company3_delete;
    public static int iv_company3_shadow = R.id.iv_company3_shadow;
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
    public static int iv_five_image_1 = R.id.iv_five_image_1;
    public static int iv_five_image_2 = R.id.iv_five_image_2;
    public static int iv_five_image_3 = R.id.iv_five_image_3;
    public static int iv_five_image_4 = R.id.iv_five_image_4;
    public static int iv_five_image_5 = R.id.iv_five_image_5;
    public static int iv_flag = R.id.iv_flag;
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
    public static int iv_tab1 = R.id.iv_tab1;
    public static int iv_tab2 = R.id.iv_tab2;
    public static int iv_tab_comment = R.id.iv_tab_comment;
    public static int iv_tab_details = R.id.iv_tab_details;
    public static int iv_tab_goods = R.id.iv_tab_goods;
    public static int iv_tab_recommend = R.id.iv_tab_recommend;
    public static int iv_task_icon = R.id.iv_task_icon;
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
    public static int iv_try_l_progress0 = R.id.iv_try_l_progress0;
    public static int iv_try_l_progress1 = R.id.iv_try_l_progress1;
    public static int iv_try_l_progress2 = R.id.iv_try_l_progress2;
    public static int iv_two_image_1 = R.id.iv_two_image_1;
    public static int iv_two_image_2 = R.id.iv_two_image_2;
    public static int iv_type = R.id.iv_type;
    public static int iv_underline = R.id.iv_underline;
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
    public static int jicai_success_result_card = R.id.jicai_success_result_card;
    public static int jicai_success_skeleton_card = R.id.jicai_success_skeleton_card;
    public static int keywordlist = R.id.keywordlist;
    public static int ksg_like_view = R.id.ksg_like_view;
    public static int lLayout_bg = R.id.lLayout_bg;
    public static int label_tv = R.id.label_tv;
    public static int last_item_bottom = R.id.last_item_bottom;
    public static int layout = R.id.layout;
    public static int layout_agreement = R.id.layout_agreement;
    public static int layout_all_goods = R.id.layout_all_goods;
    public static int layout_area_code = R.id.layout_area_code;
    public static int layout_attention = R.id.layout_attention;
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
    public static int layout_tab1 = R.id.layout_tab1;
    public static int layout_tab2 = R.id.layout_tab2;
    public static int layout_tab3 = R.id.layout_tab3;
    public static int layout_tab4 = R.id.layout_tab4;
    public static int layout_top = R.id.layout_top;
    public static int layout_use_plan = R.id.layout_use_plan;
    public static int layout_user_name = R.id.layout_user_name;
    public static int layout_version = R.id.layout_version;
    public static int laytout1 = R.id.laytout1;
    public static int left = R.id.left;
    public static int left_tv = R.id.left_tv;
    public static int like_iv = R.id.like_iv;
    public static int like_num_tv = R.id.like_num_tv;
    public static int like_root_view = R.id.like_root_view;
    public static int line_chart = R.id.line_chart;
    public static int linearLayout = R.id.linearLayout;
    public static int linearLayout1 = R.id.linearLayout1;
    public static int linearLayout2 = R.id.linearLayout2;
    public static int linearLayout3 = R.id.linearLayout3;
    public static int listView = R.id.listView;
    public static int live_time_iv = R.id.live_time_iv;
    public static int live_time_tv = R.id.live_time_tv;
    public static int llParent = R.id.llParent;
    public static int llTypeRecyclerView = R.id.llTypeRecyclerView;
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
    public static int ll_basis_cc_cost_price = R.id.ll_basis_cc_cost_price;


    /**
     * Literal values again from here; fields are read by name, so their order in the file has no
     * effect.
     */
    public static int ll_basis_contact = 2131232076;
    public static int ll_basis_cost_price = 2131232077;
    public static int ll_bg_1 = 2131232078;
    public static int ll_bg_2 = 2131232079;
    public static int ll_bg_3 = 2131232080;
    public static int ll_bg_4 = 2131232081;
    public static int ll_bg_5 = 2131232082;
    public static int ll_bg_6 = 2131232083;
    public static int ll_bidding_ing_bid_price = 2131232084;
    public static int ll_bidding_ing_count_diesel = 2131232085;
    public static int ll_bidding_ing_count_part = 2131232086;
    public static int ll_bidding_ing_plus_minus_part = 2131232087;
    public static int ll_bind_pay_phone = 2131232088;
    public static int ll_bind_phone = 2131232089;
    public static int ll_bind_wx = 2131232090;
    public static int ll_binding_content = 2131232091;
    public static int ll_binding_content0 = 2131232092;
    public static int ll_bottom = 2131232093;
    public static int ll_bottom_address_layout = 2131232094;
    public static int ll_bottom_agree_msg = 2131232095;
    public static int ll_bottom_btn = 2131232096;
    public static int ll_bottom_btn_two = 2131232097;
    public static int ll_bottom_desc = 2131232098;
    public static int ll_bottom_layout = 2131232099;
    public static int ll_bottom_user_settings = 2131232100;
    public static int ll_bottom_view = 2131232101;
    public static int ll_bounds = 2131232102;
    public static int ll_bug = 2131232103;
    public static int ll_camera = 2131232104;
    public static int ll_can = 2131232105;
    public static int ll_can_not = 2131232106;
    public static int ll_carbon_tags = 2131232107;
    public static int ll_cat = 2131232108;
    public static int ll_cate_children_layout = 2131232109;
    public static int ll_cate_title_layout = 2131232110;
    public static int ll_category_and_brand = 2131232111;
    public static int ll_center_big_items = 2131232112;
    public static int ll_center_line = 2131232113;
    public static int ll_change_letter = 2131232114;
    public static int ll_chat_icon = 2131232115;
    public static int ll_chat_icon_bg = 2131232116;
    public static int ll_chat_item = 2131232117;
    public static int ll_check_date = 2131232118;
    public static int ll_choice_address = 2131232119;
    public static int ll_choose_address = 2131232120;
    public static int ll_choose_pickup_point = 2131232121;
    public static int ll_choose_service_provider = 2131232122;
    public static int ll_click_btn = 2131232123;
    public static int ll_collect_group = 2131232124;
    public static int ll_collection_layout = 2131232125;
    public static int ll_comments_container = 2131232126;
    public static int ll_company_remit = 2131232127;
    public static int ll_config_content = 2131232128;
    public static int ll_config_layout = 2131232129;
    public static int ll_confirm_price = 2131232130;
    public static int ll_contact = 2131232131;
    public static int ll_contact_company = 2131232132;
    public static int ll_contact_msg = 2131232133;
    public static int ll_container = 2131232134;
    public static int ll_container_push = 2131232135;
    public static int ll_content = 2131232136;
    public static int ll_content_area = 2131232137;
    public static int ll_content_ask = 2131232138;
    public static int ll_content_dialog = 2131232139;
    public static int ll_content_item = 2131232140;
    public static int ll_content_layout = 2131232141;
    public static int ll_count_down = 2131232142;
    public static int ll_count_layout = 2131232143;
    public static int ll_coupon = 2131232144;
    public static int ll_coupon_img = 2131232145;
    public static int ll_coupon_list = 2131232146;
    public static int ll_coupons = 2131232147;
    public static int ll_create_chat = 2131232148;
    public static int ll_current_discount_layout = 2131232149;
    public static int ll_current_start_buy = 2131232150;
    public static int ll_custom_image_layout = 2131232151;
    public static int ll_dangerous_goods = 2131232152;
    public static int ll_dangerous_goods_certificate = 2131232153;
    public static int ll_dangerous_goods_certificate0 = 2131232154;
    public static int ll_dangerous_goods_certificate1 = 2131232155;
    public static int ll_dangerous_goods_certificate2 = 2131232156;
    public static int ll_dangerous_goods_tab = 2131232157;
    public static int ll_day_layout = 2131232158;
    public static int ll_dealer_layout = 2131232159;
    public static int ll_delete = 2131232160;
    public static int ll_delete_account = 2131232161;
    public static int ll_delete_goods = 2131232162;
    public static int ll_delete_item = 2131232163;
    public static int ll_deliveryType_myself_air = 2131232164;
    public static int ll_deliveryType_myself_boat = 2131232165;
    public static int ll_deliveryType_myself_driver = 2131232166;
    public static int ll_deliveryType_myself_train = 2131232167;
    public static int ll_delivery_info = 2131232168;
    public static int ll_delivery_method = 2131232169;
    public static int ll_delivery_mode = 2131232170;
    public static int ll_delivery_msg_expand = 2131232171;
    public static int ll_delivery_record = 2131232172;
    public static int ll_deliverynum = 2131232173;
    public static int ll_deposit = 2131232174;
    public static int ll_deposit_money_paid = 2131232175;
    public static int ll_deposit_notice = 2131232176;
    public static int ll_deposit_price = 2131232177;
    public static int ll_desc = 2131232178;
    public static int ll_details = 2131232179;
    public static int ll_details_comments = 2131232180;
    public static int ll_details_container = 2131232181;
    public static int ll_details_title = 2131232182;
    public static int ll_dialog_content = 2131232183;
    public static int ll_dianzan_layout = 2131232184;
    public static int ll_discount = 2131232185;
    public static int ll_distribution_mode = 2131232186;
    public static int ll_draw_content = 2131232187;
    public static int ll_driver_name = 2131232188;
    public static int ll_duoduo_wuliu = 2131232189;
    public static int ll_empty = 2131232190;
    public static int ll_empty_chat = 2131232191;
    public static int ll_empty_pic_layout = 2131232192;
    public static int ll_empty_view = 2131232193;
    public static int ll_et_quality = 2131232194;
    public static int ll_exchange = 2131232195;
    public static int ll_experts_data = 2131232196;
    public static int ll_expire_tips = 2131232197;
    public static int ll_feedback = 2131232198;
    public static int ll_filter_layout = 2131232199;
    public static int ll_find_pwd_buy_phone = 2131232200;
    public static int ll_find_pwd_buy_question = 2131232201;
    public static int ll_first_msg = 2131232202;
    public static int ll_first_tab = 2131232203;
    public static int ll_five_image = 2131232204;
    public static int ll_flow_delivery_warehouse = 2131232205;
    public static int ll_flow_pay = 2131232206;
    public static int ll_flow_period = 2131232207;
    public static int ll_flow_presell_pay_type = 2131232208;
    public static int ll_flow_transport = 2131232209;
    public static int ll_font_size = 2131232210;
    public static int ll_four_image = 2131232211;
    public static int ll_free_sample_settle_desc = 2131232212;
    public static int ll_freight = 2131232213;
    public static int ll_freight_charge = 2131232214;
    public static int ll_fullReduction = 2131232215;
    public static int ll_gallery = 2131232216;
    public static int ll_go_details = 2131232217;
    public static int ll_go_records = 2131232218;
    public static int ll_go_right_view = 2131232219;
    public static int ll_go_store = 2131232220;
    public static int ll_good_des_layout = 2131232221;
    public static int ll_good_msg = 2131232222;
    public static int ll_goods = 2131232223;
    public static int ll_goodsName = 2131232224;
    public static int ll_goodsPrice = 2131232225;
    public static int ll_goods_act = 2131232226;
    public static int ll_goods_container = 2131232227;
    public static int ll_goods_cost = 2131232228;
    public static int ll_goods_coupon = 2131232229;
    public static int ll_goods_data = 2131232230;
    public static int ll_goods_details = 2131232231;
    public static int ll_goods_details_layout = 2131232232;
    public static int ll_goods_details_msg = 2131232233;
    public static int ll_goods_filter_layout = 2131232234;
    public static int ll_goods_gift_item = 2131232235;
    public static int ll_goods_info = 2131232236;
    public static int ll_goods_left_msg = 2131232237;
    public static int ll_goods_msg = 2131232238;
    public static int ll_goods_normal = 2131232239;
    public static int ll_goods_number = 2131232240;
    public static int ll_goods_payment_close = 2131232241;
    public static int ll_goods_price = 2131232242;
    public static int ll_goods_specification = 2131232243;
    public static int ll_goods_title = 2131232244;
    public static int ll_goods_youhui = 2131232245;
    public static int ll_group = 2131232246;
    public static int ll_group_buying = 2131232247;
    public static int ll_group_discount = 2131232248;
    public static int ll_group_general = 2131232249;
    public static int ll_group_price_bottom = 2131232250;
    public static int ll_group_price_right = 2131232251;
    public static int ll_group_rule = 2131232252;
    public static int ll_group_status = 2131232253;
    public static int ll_group_success = 2131232254;
    public static int ll_group_tag = 2131232255;
    public static int ll_group_time = 2131232256;
    public static int ll_has_address = 2131232257;
    public static int ll_has_data = 2131232258;
    public static int ll_have_address = 2131232259;
    public static int ll_have_store_address = 2131232260;
    public static int ll_hidden_triangle_icon = 2131232261;
    public static int ll_history = 2131232262;
    public static int ll_hong_layout = 2131232263;
    public static int ll_hot_list = 2131232264;
    public static int ll_hot_produce = 2131232265;
    public static int ll_hour_layout = 2131232266;
    public static int ll_icon_category = 2131232267;
    public static int ll_identify_img = 2131232268;
    public static int ll_identify_img_hidden = 2131232269;
    public static int ll_identify_img_show = 2131232270;
    public static int ll_inquiry_end_time = 2131232271;
    public static int ll_inquiry_info = 2131232272;
    public static int ll_integral = 2131232273;
    public static int ll_integral_banner = 2131232274;
    public static int ll_integral_num = 2131232275;
    public static int ll_integral_num1 = 2131232276;
    public static int ll_intergal = 2131232277;
    public static int ll_invite_template = 2131232278;
    public static int ll_invoice = 2131232279;
    public static int ll_invoicing_information = 2131232280;
    public static int ll_invoicing_information_tab = 2131232281;
    public static int ll_is_finish = 2131232282;
    public static int ll_is_group = 2131232283;
    public static int ll_is_promote = 2131232284;
    public static int ll_item_act_horizontal_time = 2131232285;
    public static int ll_item_bg = 2131232286;
    public static int ll_item_bill_more = 2131232287;
    public static int ll_item_container = 2131232288;
    public static int ll_item_container_layout = 2131232289;
    public static int ll_item_content = 2131232290;
    public static int ll_item_goods = 2131232291;
    public static int ll_item_goods_layout = 2131232292;
    public static int ll_item_goods_more = 2131232293;
    public static int ll_item_header = 2131232294;
    public static int ll_item_nogoods_layout = 2131232296;
    public static int ll_item_play_time = 2131232297;
    public static int ll_item_time_layout = 2131232298;
    public static int ll_jicai_number = 2131232299;
    public static int ll_l_driver_des = 2131232300;
    public static int ll_l_driver_name = 2131232301;
    public static int ll_l_driver_phone = 2131232302;
    public static int ll_layout_limit = 2131232303;
    public static int ll_leave_message = 2131232304;
    public static int ll_license_container = 2131232305;
    public static int ll_limit = 2131232306;
    public static int ll_limitDesc = 2131232307;
    public static int ll_limitInfo = 2131232308;
    public static int ll_limit_goods = 2131232309;
    public static int ll_limit_integral_num1 = 2131232310;
    public static int ll_list_content = 2131232311;
    public static int ll_list_of_third_party_shared_personal_information = 2131232312;
    public static int ll_live_data = 2131232313;
    public static int ll_live_platform = 2131232314;
    public static int ll_live_status_bg = 2131232315;
    public static int ll_live_type = 2131232316;
    public static int ll_live_ziying = 2131232317;
    public static int ll_load_error = 2131232318;
    public static int ll_location = 2131232319;
    public static int ll_location_info = 2131232320;
    public static int ll_logistics = 2131232321;
    public static int ll_logistics_layout = 2131232322;
    public static int ll_logs = 2131232323;
    public static int ll_logs_title_all = 2131232324;
    public static int ll_logs_title_part = 2131232325;
    public static int ll_menu_indicator = 2131232326;
    public static int ll_menu_page = 2131232327;
    public static int ll_message_setting = 2131232328;
    public static int ll_message_type = 2131232329;
    public static int ll_micphone = 2131232330;
    public static int ll_modify_confidentiality = 2131232331;
    public static int ll_money_paid = 2131232332;
    public static int ll_msg_clear_unread_msg = 2131232333;
    public static int ll_my_asset_data = 2131232334;
    public static int ll_my_auction = 2131232335;
    public static int ll_my_desposite = 2131232336;
    public static int ll_my_help = 2131232337;
    public static int ll_my_order = 2131232338;
    public static int ll_my_order_all = 2131232339;
    public static int ll_my_qualifications = 2131232340;
    public static int ll_my_store = 2131232341;
    public static int ll_my_store_shop = 2131232342;
    public static int ll_my_vip = 2131232343;
    public static int ll_national_code = 2131232344;
    public static int ll_nav_top_classification = 2131232345;
    public static int ll_need_login_show = 2131232346;
    public static int ll_news_details_layout = 2131232347;
    public static int ll_news_layout = 2131232348;
    public static int ll_news_multi = 2131232349;
    public static int ll_news_single = 2131232350;
    public static int ll_no_address = 2131232351;
    public static int ll_no_ask = 2131232352;
    public static int ll_no_collect = 2131232353;
    public static int ll_no_discount_layout = 2131232354;
    public static int ll_no_selected_store = 2131232355;
    public static int ll_normal_category = 2131232356;
    public static int ll_normal_counts = 2131232357;
    public static int ll_normal_goods = 2131232358;
    public static int ll_not_promote = 2131232359;
    public static int ll_nothing = 2131232360;
    public static int ll_notice_settings = 2131232361;
    public static int ll_notice_time = 2131232362;
    public static int ll_number = 2131232363;
    public static int ll_ocr_msg = 2131232364;
    public static int ll_oem_type = 2131232365;
    public static int ll_old_address = 2131232366;
    public static int ll_one = 2131232367;
    public static int ll_one_layout = 2131232368;
    public static int ll_open_vip = 2131232369;
    public static int ll_open_vip_msg = 2131232370;
    public static int ll_order = 2131232371;
    public static int ll_orderTihuoType = 2131232372;
    public static int ll_order_delivery_msg = 2131232373;
    public static int ll_order_desc = 2131232374;
    public static int ll_order_details_msg = 2131232375;
    public static int ll_order_info = 2131232376;
    public static int ll_order_logistics = 2131232377;
    public static int ll_order_msg_expand = 2131232378;
    public static int ll_order_msg_title = 2131232379;
    public static int ll_order_normal = 2131232380;
    public static int ll_order_other_details_msg = 2131232381;
    public static int ll_order_search = 2131232382;
    public static int ll_order_shiyong = 2131232383;
    public static int ll_other_goods_comment = 2131232384;
    public static int ll_other_goods_comment_total = 2131232385;
    public static int ll_other_helps = 2131232386;
    public static int ll_other_platform_goods = 2131232387;
    public static int ll_packet_specifications = 2131232388;
    public static int ll_parent = 2131232389;
    public static int ll_parent1 = 2131232390;
    public static int ll_parent2 = 2131232391;
    public static int ll_parent_city = 2131232392;
    public static int ll_parse_address = 2131232393;
    public static int ll_pay_des_layout = 2131232394;
    public static int ll_pay_detail = 2131232395;
    public static int ll_pay_details = 2131232396;
    public static int ll_pay_gift_coupon = 2131232397;
    public static int ll_pay_money_confirm = 2131232398;
    public static int ll_pay_time = 2131232399;
    public static int ll_pay_type = 2131232400;
    public static int ll_paymentMethod = 2131232401;
    public static int ll_payment_info = 2131232402;
    public static int ll_payment_step_two_result = 2131232403;
    public static int ll_personalinformation_collection_checklist = 2131232404;
    public static int ll_phone = 2131232405;
    public static int ll_phone_verify_msg = 2131232406;
    public static int ll_pickup_point_detail = 2131232407;
    public static int ll_pickup_point_info_detail = 2131232408;
    public static int ll_pop_title = 2131232409;
    public static int ll_portrait = 2131232410;
    public static int ll_presell = 2131232411;
    public static int ll_presell_layout = 2131232412;
    public static int ll_presell_parent = 2131232413;
    public static int ll_presell_step = 2131232414;
    public static int ll_presell_time_layout = 2131232415;
    public static int ll_price = 2131232416;
    public static int ll_price_description = 2131232417;
    public static int ll_price_enalbe_time = 2131232418;
    public static int ll_price_interval = 2131232419;
    public static int ll_price_parent = 2131232420;
    public static int ll_private_protocol = 2131232421;
    public static int ll_private_protocol_brief_version = 2131232422;
    public static int ll_private_setting = 2131232423;
    public static int ll_produce_modle = 2131232424;
    public static int ll_products_of_interest = 2131232425;
    public static int ll_promote = 2131232426;
    public static int ll_publish_time = 2131232427;
    public static int ll_pwd_config = 2131232428;
    public static int ll_qi_layout = 2131232429;
    public static int ll_question_one = 2131232430;
    public static int ll_question_two = 2131232431;
    public static int ll_quotation_number = 2131232432;
    public static int ll_quote_end_time = 2131232433;
    public static int ll_rank = 2131232434;
    public static int ll_receive_time = 2131232435;
    public static int ll_recommend = 2131232436;
    public static int ll_recommend1 = 2131232437;
    public static int ll_recommend2 = 2131232438;
    public static int ll_recommend_container = 2131232439;
    public static int ll_recommend_layout = 2131232440;
    public static int ll_recommend_parent = 2131232441;
    public static int ll_recommend_title = 2131232442;
    public static int ll_recommend_title_layout = 2131232443;
    public static int ll_recommended_name_and_id = 2131232444;
    public static int ll_red_pack_get_prize = 2131232445;
    public static int ll_red_pack_n_get_prize = 2131232446;
    public static int ll_red_packet = 2131232447;
    public static int ll_refund = 2131232448;
    public static int ll_refund_address = 2131232449;
    public static int ll_refund_certificates = 2131232450;
    public static int ll_refund_content = 2131232451;
    public static int ll_refund_good_msg = 2131232452;
    public static int ll_refund_goods = 2131232453;
    public static int ll_refund_reason = 2131232454;
    public static int ll_refund_reason_container = 2131232455;
    public static int ll_refund_result = 2131232456;
    public static int ll_reject_reason = 2131232457;
    public static int ll_result_header = 2131232458;
    public static int ll_resume_show_icons = 2131232459;
    public static int ll_right_banner = 2131232460;
    public static int ll_right_push_button = 2131232461;
    public static int ll_root_view = 2131232462;
    public static int ll_rules = 2131232463;
    public static int ll_save_pic = 2131232464;
    public static int ll_scroll_gone_view = 2131232465;
    public static int ll_search = 2131232466;
    public static int ll_search_data = 2131232467;
    public static int ll_search_discover = 2131232468;
    public static int ll_search_et = 2131232469;
    public static int ll_search_find = 2131232470;
    public static int ll_search_nothing = 2131232471;
    public static int ll_search_tv = 2131232472;
    public static int ll_search_view = 2131232473;
    public static int ll_second_search = 2131232474;
    public static int ll_second_tab = 2131232475;
    public static int ll_second_top_search = 2131232476;
    public static int ll_select_address = 2131232477;
    public static int ll_select_all = 2131232478;
    public static int ll_select_and_delete = 2131232479;
    public static int ll_select_price = 2131232480;
    public static int ll_selected_all = 2131232481;
    public static int ll_selected_first_tab = 2131232482;
    public static int ll_selected_item = 2131232483;
    public static int ll_selected_second_tab = 2131232484;
    public static int ll_selected_three_tab = 2131232485;
    public static int ll_selected_type = 2131232486;
    public static int ll_selectview = 2131232487;
    public static int ll_seller_bank_info = 2131232488;
    public static int ll_seller_promise = 2131232489;
    public static int ll_service = 2131232490;
    public static int ll_service_content_layout = 2131232491;
    public static int ll_service_provider_detail = 2131232492;
    public static int ll_service_provider_order = 2131232493;
    public static int ll_set_default_address = 2131232494;
    public static int ll_set_password = 2131232495;
    public static int ll_setting = 2131232496;
    public static int ll_settings = 2131232497;
    public static int ll_share2 = 2131232498;
    public static int ll_share_base_msg = 2131232499;
    public static int ll_share_copy_link = 2131232500;
    public static int ll_share_image_user_icon = 2131232501;
    public static int ll_share_layout = 2131232502;
    public static int ll_share_qq = 2131232503;
    public static int ll_share_wechat = 2131232504;
    public static int ll_share_wechat_circle = 2131232505;
    public static int ll_ship_price = 2131232506;
    public static int ll_shipping_fee = 2131232507;
    public static int ll_shipping_time = 2131232508;
    public static int ll_shixiao_goods = 2131232509;
    public static int ll_shop_error = 2131232510;
    public static int ll_shop_goods = 2131232511;
    public static int ll_shop_info = 2131232512;
    public static int ll_shop_limit_time = 2131232513;
    public static int ll_shop_name = 2131232514;

    /**
     * Another block copying R.id fields of the same name at class initialization.
     */
    public static int save_area_ll = R.id.save_area_ll;
    public static int scrollView = R.id.scrollView;
    public static int scroll_container = R.id.scroll_container;
    public static int scroll_order_success = R.id.scroll_order_success;
    public static int scroll_view = R.id.scroll_view;
    public static int scrolling_header = R.id.scrolling_header;
    public static int scrollview = R.id.scrollview;
    public static int searchLl = R.id.searchLl;
    public static int search_back = R.id.search_back;
    public static int search_block = R.id.search_block;
    public static int search_discover_gv = R.id.search_discover_gv;
    public static int search_et = R.id.search_et;
    public static int search_history_layout = R.id.search_history_layout;
    public static int search_history_parent_ll = R.id.search_history_parent_ll;
    public static int search_ll = R.id.search_ll;
    public static int search_result_gv = R.id.search_result_gv;
    public static int search_result_parent_ll = R.id.search_result_parent_ll;
    public static int search_result_rl = R.id.search_result_rl;
    public static int search_tv = R.id.search_tv;
    public static int search_tv_1 = R.id.search_tv_1;
    public static int second_floor_ad_bg = R.id.second_floor_ad_bg;
    public static int seek_bar = R.id.seek_bar;
    public static int seekbar = R.id.seekbar;
    public static int seller_rank = R.id.seller_rank;
    public static int service_click_area = R.id.service_click_area;
    public static int set_input_text = R.id.set_input_text;
    public static int set_item_content = R.id.set_item_content;
    public static int set_name = R.id.set_name;
    public static int set_number = R.id.set_number;
    public static int set_phone = R.id.set_phone;
    public static int shapeTextView = R.id.shapeTextView;
    public static int share_head_icon_iv = R.id.share_head_icon_iv;
    public static int share_ll = R.id.share_ll;
    public static int share_rl = R.id.share_rl;
    public static int share_title_tv = R.id.share_title_tv;
    public static int shop_coupon_layout = R.id.shop_coupon_layout;
    public static int shop_hot_layout = R.id.shop_hot_layout;
    public static int shop_hot_rank = R.id.shop_hot_rank;
    public static int shop_hot_rank_name = R.id.shop_hot_rank_name;
    public static int shop_icon_iv = R.id.shop_icon_iv;
    public static int shop_layout = R.id.shop_layout;
    public static int shop_like_tv = R.id.shop_like_tv;
    public static int shop_name_et = R.id.shop_name_et;
    public static int shop_name_tv = R.id.shop_name_tv;
    public static int shop_recycler = R.id.shop_recycler;
    public static int show_type_iv = R.id.show_type_iv;
    public static int size_layout = R.id.size_layout;
    public static int size_text = R.id.size_text;
    public static int skeleton = R.id.skeleton;
    public static int skeleton_news_details_layout = R.id.skeleton_news_details_layout;
    public static int skeleton_view = R.id.skeleton_view;
    public static int sl_content = R.id.sl_content;
    public static int sl_news_type = R.id.sl_news_type;
    public static int sll_abstract_layout = R.id.sll_abstract_layout;
    public static int sll_add_goods = R.id.sll_add_goods;
    public static int sll_add_use_plan = R.id.sll_add_use_plan;
    public static int sll_address_add = R.id.sll_address_add;
    public static int sll_attention = R.id.sll_attention;
    public static int sll_attr_layout = R.id.sll_attr_layout;
    public static int sll_bank_account_child = R.id.sll_bank_account_child;
    public static int sll_bank_number = R.id.sll_bank_number;
    public static int sll_bottom_close_msg = R.id.sll_bottom_close_msg;
    public static int sll_bottom_gzh_layout = R.id.sll_bottom_gzh_layout;
    public static int sll_bottom_open_msg = R.id.sll_bottom_open_msg;
    public static int sll_clear_text = R.id.sll_clear_text;
    public static int sll_contact = R.id.sll_contact;
    public static int sll_depositary_bank = R.id.sll_depositary_bank;
    public static int sll_desc = R.id.sll_desc;
    public static int sll_details_play = R.id.sll_details_play;
    public static int sll_details_vr = R.id.sll_details_vr;
    public static int sll_goods = R.id.sll_goods;
    public static int sll_goods_buy = R.id.sll_goods_buy;
    public static int sll_header_layout = R.id.sll_header_layout;
    public static int sll_header_search = R.id.sll_header_search;
    public static int sll_item_date = R.id.sll_item_date;
    public static int sll_item_spinner = R.id.sll_item_spinner;
    public static int sll_item_time = R.id.sll_item_time;
    public static int sll_item_title_more = R.id.sll_item_title_more;
    public static int sll_layout = R.id.sll_layout;
    public static int sll_left_btn = R.id.sll_left_btn;
    public static int sll_living_now = R.id.sll_living_now;
    public static int sll_location_setting = R.id.sll_location_setting;
    public static int sll_mobile = R.id.sll_mobile;
    public static int sll_money = R.id.sll_money;
    public static int sll_more_params = R.id.sll_more_params;
    public static int sll_msg_notice_setting = R.id.sll_msg_notice_setting;
    public static int sll_only_dj = R.id.sll_only_dj;
    public static int sll_parent = R.id.sll_parent;
    public static int sll_recognize_layout = R.id.sll_recognize_layout;
    public static int sll_reject_layout = R.id.sll_reject_layout;
    public static int sll_remain_time = R.id.sll_remain_time;
    public static int sll_right_btn = R.id.sll_right_btn;
    public static int sll_sale_out = R.id.sll_sale_out;
    public static int sll_search = R.id.sll_search;
    public static int sll_search_layout = R.id.sll_search_layout;
    public static int sll_search_subscribe_logs = R.id.sll_search_subscribe_logs;
    public static int sll_selected_text = R.id.sll_selected_text;
    public static int sll_seller = R.id.sll_seller;
    public static int sll_shake_voice_icon = R.id.sll_shake_voice_icon;
    public static int sll_share_image_layout = R.id.sll_share_image_layout;
    public static int sll_shop_sign = R.id.sll_shop_sign;
    public static int sll_super_welfare_data = R.id.sll_super_welfare_data;
    public static int sll_title_status = R.id.sll_title_status;
    public static int sll_top_btn_layout = R.id.sll_top_btn_layout;
    public static int sll_top_explain = R.id.sll_top_explain;
    public static int sll_total_specification = R.id.sll_total_specification;
    public static int slv_try_l_progress_line_0 = R.id.slv_try_l_progress_line_0;
    public static int slv_try_l_progress_line_1 = R.id.slv_try_l_progress_line_1;
    public static int smart_refresh_layout = R.id.smart_refresh_layout;
    public static int smooth_iv = R.id.smooth_iv;
    public static int smooth_tv = R.id.smooth_tv;
    public static int srb_bus_rank = R.id.srb_bus_rank;
    public static int srb_delivery_rank = R.id.srb_delivery_rank;
    public static int srb_price_rank = R.id.srb_price_rank;
    public static int srb_product_rank = R.id.srb_product_rank;
    public static int srb_rank = R.id.srb_rank;
    public static int srb_sales_rank = R.id.srb_sales_rank;
    public static int srb_star = R.id.srb_star;
    public static int srb_user_score = R.id.srb_user_score;
    public static int srl_classics_arrow = R.id.srl_classics_arrow;
    public static int srl_classics_center = R.id.srl_classics_center;
    public static int srl_classics_progress = R.id.srl_classics_progress;
    public static int srl_classics_title = R.id.srl_classics_title;
    public static int srl_classics_update = R.id.srl_classics_update;
    public static int srl_header_container = R.id.srl_header_container;
    public static int srl_image = R.id.srl_image;
    public static int srl_iv_img = R.id.srl_iv_img;
    public static int srl_left_arrow = R.id.srl_left_arrow;
    public static int srl_right_arrow = R.id.srl_right_arrow;
    public static int srl_selected_item = R.id.srl_selected_item;
    public static int srl_un_selected_item = R.id.srl_un_selected_item;
    public static int star_bar = R.id.star_bar;
    public static int star_rank = R.id.star_rank;
    public static int start_multi_live_ll = R.id.start_multi_live_ll;
    public static int start_tv = R.id.start_tv;
    public static int state_subsidies_discount = R.id.state_subsidies_discount;
    public static int staticLayout = R.id.staticLayout;
    public static int status_hint_content = R.id.status_hint_content;
    public static int status_view = R.id.status_view;
    public static int status_view_image = R.id.status_view_image;
    public static int stl_company = R.id.stl_company;
    public static int stl_confirm_price = R.id.stl_confirm_price;
    public static int stl_contact_mobile = R.id.stl_contact_mobile;
    public static int stl_contact_name = R.id.stl_contact_name;
    public static int stl_goods_name = R.id.stl_goods_name;
    public static int stl_goods_number = R.id.stl_goods_number;
    public static int stl_goods_price = R.id.stl_goods_price;
    public static int stl_phone_money = R.id.stl_phone_money;
    public static int stl_phone_number = R.id.stl_phone_number;
    public static int stv_add = R.id.stv_add;
    public static int stv_add_report = R.id.stv_add_report;
    public static int stv_attention = R.id.stv_attention;
    public static int stv_bottom_ai = R.id.stv_bottom_ai;
    public static int stv_bottom_button = R.id.stv_bottom_button;
    public static int stv_btn = R.id.stv_btn;
    public static int stv_btn_1 = R.id.stv_btn_1;
    public static int stv_btn_2 = R.id.stv_btn_2;
    public static int stv_btn_cancel = R.id.stv_btn_cancel;
    public static int stv_btn_copy = R.id.stv_btn_copy;
    public static int stv_btn_stop = R.id.stv_btn_stop;
    public static int stv_btn_submit = R.id.stv_btn_submit;
    public static int stv_btn_sure = R.id.stv_btn_sure;
    public static int stv_buy_coupon = R.id.stv_buy_coupon;
    public static int stv_can_change_num = R.id.stv_can_change_num;
    public static int stv_can_part_quote = R.id.stv_can_part_quote;
    public static int stv_can_shipper = R.id.stv_can_shipper;
    public static int stv_cancel = R.id.stv_cancel;
    public static int stv_category_subtitle = R.id.stv_category_subtitle;
    public static int stv_change_address = R.id.stv_change_address;
    public static int stv_condition_msg = R.id.stv_condition_msg;
    public static int stv_content = R.id.stv_content;
    public static int stv_coupon_desc = R.id.stv_coupon_desc;
    public static int stv_date = R.id.stv_date;
    public static int stv_delete_selected_goods = R.id.stv_delete_selected_goods;
    public static int stv_deposit_invest = R.id.stv_deposit_invest;
    public static int stv_deposit_withdraw = R.id.stv_deposit_withdraw;
    public static int stv_details = R.id.stv_details;
    public static int stv_discount = R.id.stv_discount;
    public static int stv_download = R.id.stv_download;
    public static int stv_download_finish = R.id.stv_download_finish;
    public static int stv_download_msg = R.id.stv_download_msg;
    public static int stv_exchange_goods = R.id.stv_exchange_goods;
    public static int stv_exchange_success1 = R.id.stv_exchange_success1;
    public static int stv_exchange_success2 = R.id.stv_exchange_success2;
    public static int stv_first_btn = R.id.stv_first_btn;
    public static int stv_follow_status = R.id.stv_follow_status;
    public static int stv_go_buy = R.id.stv_go_buy;
    public static int stv_goods_buy = R.id.stv_goods_buy;
    public static int stv_goods_unable_text = R.id.stv_goods_unable_text;
    public static int stv_h_text = R.id.stv_h_text;
    public static int stv_identify_img_again = R.id.stv_identify_img_again;
    public static int stv_is_gift = R.id.stv_is_gift;
    public static int stv_item_content = R.id.stv_item_content;
    public static int stv_item_like_count = R.id.stv_item_like_count;
    public static int stv_l_icon = R.id.stv_l_icon;
    public static int stv_logs = R.id.stv_logs;
    public static int stv_more_data = R.id.stv_more_data;
    public static int stv_msg_logistics_time = R.id.stv_msg_logistics_time;
    public static int stv_msg_setting_open = R.id.stv_msg_setting_open;
    public static int stv_msg_tran_unread = R.id.stv_msg_tran_unread;
    public static int stv_msg_un_read = R.id.stv_msg_un_read;
    public static int stv_notice_attention_shop = R.id.stv_notice_attention_shop;
    public static int stv_number = R.id.stv_number;
    public static int stv_ok = R.id.stv_ok;
    public static int stv_order_delivery_msg_line = R.id.stv_order_delivery_msg_line;
    public static int stv_order_msg = R.id.stv_order_msg;
    public static int stv_order_msg_line = R.id.stv_order_msg_line;
    public static int stv_payment_type = R.id.stv_payment_type;
    public static int stv_pre_sell_bottom_button = R.id.stv_pre_sell_bottom_button;
    public static int stv_presell_status = R.id.stv_presell_status;
    public static int stv_preview_page = R.id.stv_preview_page;
    public static int stv_publish = R.id.stv_publish;
    public static int stv_q_text = R.id.stv_q_text;
    public static int stv_question = R.id.stv_question;
    public static int stv_recognize = R.id.stv_recognize;
    public static int stv_record_voice_finish = R.id.stv_record_voice_finish;
    public static int stv_red_circle_icon = R.id.stv_red_circle_icon;
    public static int stv_refund_flow_left_circle_icon = R.id.stv_refund_flow_left_circle_icon;
    public static int stv_remote_to_attention = R.id.stv_remote_to_attention;
    public static int stv_retry_view = R.id.stv_retry_view;
    public static int stv_right_btn = R.id.stv_right_btn;
    public static int stv_right_icon = R.id.stv_right_icon;
    public static int stv_second_btn = R.id.stv_second_btn;
    public static int stv_selected_history = R.id.stv_selected_history;
    public static int stv_sell_out = R.id.stv_sell_out;
    public static int stv_share_qrcode = R.id.stv_share_qrcode;
    public static int stv_shixiao = R.id.stv_shixiao;
    public static int stv_shop_go = R.id.stv_shop_go;
    public static int stv_shop_kefu = R.id.stv_shop_kefu;
    public static int stv_shop_type = R.id.stv_shop_type;
    public static int stv_show_notify = R.id.stv_show_notify;
    public static int stv_sign_btn = R.id.stv_sign_btn;
    public static int stv_specs_name = R.id.stv_specs_name;
    public static int stv_store = R.id.stv_store;
    public static int stv_submit = R.id.stv_submit;
    public static int stv_submit_call = R.id.stv_submit_call;
    public static int stv_super_welfare_btn = R.id.stv_super_welfare_btn;
    public static int stv_super_welfare_send_msg = R.id.stv_super_welfare_send_msg;
    public static int stv_tab1 = R.id.stv_tab1;
    public static int stv_tab2 = R.id.stv_tab2;
    public static int stv_task_btn_gray = R.id.stv_task_btn_gray;
    public static int stv_task_btn_red = R.id.stv_task_btn_red;
    public static int stv_temp = R.id.stv_temp;
    public static int stv_tip_msg = R.id.stv_tip_msg;
    public static int stv_tip_text = R.id.stv_tip_text;
    public static int stv_title_name = R.id.stv_title_name;
    public static int stv_title_tag = R.id.stv_title_tag;
    public static int stv_to_map = R.id.stv_to_map;
    public static int stv_type_group_sign = R.id.stv_type_group_sign;
    public static int stv_type_sign = R.id.stv_type_sign;
    public static int stv_unread_msg = R.id.stv_unread_msg;
    public static int stv_vip_view = R.id.stv_vip_view;
    public static int stv_want_to_buy = R.id.stv_want_to_buy;
    public static int stv_wuliu_number = R.id.stv_wuliu_number;
    public static int super_welfare_timer_rl = R.id.super_welfare_timer_rl;
    public static int super_welfare_timer_tv = R.id.super_welfare_timer_tv;
    public static int svga_view = R.id.svga_view;
    public static int t_subscribe_name = R.id.t_subscribe_name;
    public static int tabLayout = R.id.tabLayout;
    public static int tab_badge = R.id.tab_badge;
    public static int tab_icon = R.id.tab_icon;
    public static int tab_indicator = R.id.tab_indicator;
    public static int tab_layout = R.id.tab_layout;
    public static int tab_title = R.id.tab_title;
    public static int table_layout = R.id.table_layout;
    public static int tag_delivery_type = R.id.tag_delivery_type;
    public static int tag_flow_top_category = R.id.tag_flow_top_category;
    public static int tag_flowlayotu = R.id.tag_flowlayotu;
    public static int tagflow_mutil_selected = R.id.tagflow_mutil_selected;
    public static int tagflow_single_selected = R.id.tagflow_single_selected;
    public static int text1 = R.id.text1;
    public static int text2 = R.id.text2;
    public static int textView = R.id.textView;
    public static int text_abstract = R.id.text_abstract;
    public static int text_amount = R.id.text_amount;
    public static int text_area = R.id.text_area;
    public static int text_brand = R.id.text_brand;
    public static int text_cancel = R.id.text_cancel;
    public static int text_classes = R.id.text_classes;
    public static int text_content_price = R.id.text_content_price;
    public static int text_copy = R.id.text_copy;
    public static int text_create_time = R.id.text_create_time;
    public static int text_day = R.id.text_day;
    public static int text_dkxx = R.id.text_dkxx;
    public static int text_gone_content = R.id.text_gone_content;
    public static int text_hour = R.id.text_hour;
    public static int text_info1 = R.id.text_info1;
    public static int text_info2 = R.id.text_info2;
    public static int text_info3 = R.id.text_info3;
    public static int text_info4 = R.id.text_info4;
    public static int text_info5 = R.id.text_info5;
    public static int text_info6 = R.id.text_info6;
    public static int text_info7 = R.id.text_info7;
    public static int text_keywords = R.id.text_keywords;
    public static int text_keywords_hint = R.id.text_keywords_hint;
    public static int text_left = R.id.text_left;
    public static int text_live_num = R.id.text_live_num;
    public static int text_login_type = R.id.text_login_type;
    public static int text_min = R.id.text_min;
    public static int text_more = R.id.text_more;
    public static int text_name = R.id.text_name;
    public static int text_number = R.id.text_number;
    public static int text_open_account = R.id.text_open_account;
    public static int text_order = R.id.text_order;
    public static int text_order_money = R.id.text_order_money;
    public static int text_order_name = R.id.text_order_name;
    public static int text_order_no = R.id.text_order_no;
    public static int text_order_num = R.id.text_order_num;
    public static int text_order_open_money = R.id.text_order_open_money;
    public static int text_order_price = R.id.text_order_price;
    public static int text_order_sum_money = R.id.text_order_sum_money;
    public static int text_other_company_name = R.id.text_other_company_name;
    public static int text_pay_price = R.id.text_pay_price;
    public static int text_phone = R.id.text_phone;
    public static int text_production_line = R.id.text_production_line;
    public static int text_purchase_limitation = R.id.text_purchase_limitation;
    public static int text_pyq = R.id.text_pyq;
    public static int text_qq = R.id.text_qq;
    public static int text_qzr = R.id.text_qzr;
    public static int text_reauthentication = R.id.text_reauthentication;
    public static int text_register = R.id.text_register;
    public static int text_right = R.id.text_right;
    public static int text_scope = R.id.text_scope;
    public static int text_sec = R.id.text_sec;
    public static int text_sign = R.id.text_sign;
    public static int text_skip = R.id.text_skip;
    public static int text_status = R.id.text_status;
    public static int text_time = R.id.text_time;
    public static int text_title = R.id.text_title;
    public static int text_toast = R.id.text_toast;
    public static int text_type = R.id.text_type;
    public static int text_up_time = R.id.text_up_time;
    public static int text_view = R.id.text_view;
    public static int text_watch_num = R.id.text_watch_num;
    public static int text_withdraw = R.id.text_withdraw;
    public static int text_wx = R.id.text_wx;
    public static int tfl_payment = R.id.tfl_payment;
    public static int tfl_payment_date = R.id.tfl_payment_date;
    public static int tfl_storehouse = R.id.tfl_storehouse;
    public static int tfl_transport = R.id.tfl_transport;
    public static int timer_tv = R.id.timer_tv;
    public static int tipTextView = R.id.tipTextView;
    public static int tip_tv = R.id.tip_tv;
    public static int tips_and_shop_name = R.id.tips_and_shop_name;
    public static int titleBack = R.id.titleBack;
    public static int title_back = R.id.title_back;
    public static int title_bar = R.id.title_bar;
    public static int title_layout = R.id.title_layout;
    public static int title_layout_search = R.id.title_layout_search;
    public static int title_layout_title = R.id.title_layout_title;
    public static int title_right = R.id.title_right;
    public static int title_right1 = R.id.title_right1;
    public static int title_right2 = R.id.title_right2;
    public static int title_right_tv = R.id.title_right_tv;
    public static int title_share = R.id.title_share;
    public static int title_text = R.id.title_text;
    public static int title_title = R.id.title_title;
    public static int title_tv = R.id.title_tv;
    public static int to_more_news = R.id.to_more_news;
    public static int today_eval_benefit = R.id.today_eval_benefit;
    public static int top_divider_line = R.id.top_divider_line;
    public static int top_frameview = R.id.top_frameview;
    public static int topicRecyclerView = R.id.topicRecyclerView;
    public static int topicRecyclerView_hong = R.id.topicRecyclerView_hong;
    public static int topicRecyclerView_qi = R.id.topicRecyclerView_qi;
    public static int topic_icon_iv = R.id.topic_icon_iv;
    public static int topic_name_tv = R.id.topic_name_tv;
    public static int trtc_btn_mute_audio = R.id.trtc_btn_mute_audio;
    public static int trtc_btn_mute_audio2 = R.id.trtc_btn_mute_audio2;
    public static int trtc_tc_cloud_view_main = R.id.trtc_tc_cloud_view_main;
    public static int trtc_tc_cloud_view_main_float = R.id.trtc_tc_cloud_view_main_float;
    public static int trtc_tc_cloud_view_multi_live_left = R.id.trtc_tc_cloud_view_multi_live_left;
    public static int trtc_tc_cloud_view_multi_live_right_bottom = R.id.trtc_tc_cloud_view_multi_live_right_bottom;
    public static int trtc_tc_cloud_view_multi_live_right_top = R.id.trtc_tc_cloud_view_multi_live_right_top;
    public static int ttv_store_name = R.id.ttv_store_name;
    public static int tv1 = R.id.tv1;
    public static int tv2 = R.id.tv2;
    public static int tv3 = R.id.tv3;
    public static int tvPwdTip = R.id.tvPwdTip;
    public static int tvSideBarHint = R.id.tvSideBarHint;
    public static int tvTitle = R.id.tvTitle;
    public static int tv_1 = R.id.tv_1;
    public static int tv_able_quotation_numbers = R.id.tv_able_quotation_numbers;
    public static int tv_act_class = R.id.tv_act_class;
    public static int tv_act_live_status = R.id.tv_act_live_status;
    public static int tv_act_time_title = R.id.tv_act_time_title;
    public static int tv_act_type = R.id.tv_act_type;
    public static int tv_act_video_title = R.id.tv_act_video_title;
    public static int tv_action = R.id.tv_action;
    public static int tv_action_cancel = R.id.tv_action_cancel;
    public static int tv_action_default = R.id.tv_action_default;
    public static int tv_action_delete = R.id.tv_action_delete;
    public static int tv_action_top = R.id.tv_action_top;
    public static int tv_action_vip_msg = R.id.tv_action_vip_msg;
    public static int tv_activity_name = R.id.tv_activity_name;
    public static int tv_add_attention = R.id.tv_add_attention;
    public static int tv_add_auction = R.id.tv_add_auction;
    public static int tv_add_auction_diesel = R.id.tv_add_auction_diesel;
    public static int tv_add_car = R.id.tv_add_car;
    public static int tv_add_good = R.id.tv_add_good;
    public static int tv_add_time = R.id.tv_add_time;
    public static int tv_address = R.id.tv_address;
    public static int tv_address_current = R.id.tv_address_current;
    public static int tv_address_of_delivery = R.id.tv_address_of_delivery;
    public static int tv_address_old = R.id.tv_address_old;
    public static int tv_address_person = R.id.tv_address_person;
    public static int tv_address_three = R.id.tv_address_three;
    public static int tv_address_type = R.id.tv_address_type;
    public static int tv_advertisement_description = R.id.tv_advertisement_description;
    public static int tv_advertisement_name = R.id.tv_advertisement_name;
    public static int tv_advertisement_state = R.id.tv_advertisement_state;
    public static int tv_again_second_password_error = R.id.tv_again_second_password_error;
    public static int tv_agree = R.id.tv_agree;
    public static int tv_agreement = R.id.tv_agreement;
    public static int tv_ai_big_title = R.id.tv_ai_big_title;
    public static int tv_ai_name = R.id.tv_ai_name;
    public static int tv_ai_question_answer = R.id.tv_ai_question_answer;
    public static int tv_ai_small_tips = R.id.tv_ai_small_tips;
    public static int tv_all = R.id.tv_all;
    public static int tv_all_mobile_phone = R.id.tv_all_mobile_phone;
    public static int tv_amount = R.id.tv_amount;
    public static int tv_amout = R.id.tv_amout;
    public static int tv_anonymous = R.id.tv_anonymous;
    public static int tv_answer_count = R.id.tv_answer_count;
    public static int tv_app_version = R.id.tv_app_version;
    public static int tv_applicationQuantity = R.id.tv_applicationQuantity;
    public static int tv_apply = R.id.tv_apply;
    public static int tv_apply_number = R.id.tv_apply_number;
    public static int tv_apply_promote = R.id.tv_apply_promote;
    public static int tv_apply_success = R.id.tv_apply_success;
    public static int tv_area = R.id.tv_area;
    public static int tv_area_code = R.id.tv_area_code;
    public static int tv_area_limit = R.id.tv_area_limit;
    public static int tv_article_details_msg = R.id.tv_article_details_msg;
    public static int tv_article_time = R.id.tv_article_time;
    public static int tv_article_views = R.id.tv_article_views;
    public static int tv_ask = R.id.tv_ask;
    public static int tv_ask_content = R.id.tv_ask_content;
    public static int tv_ask_seller = R.id.tv_ask_seller;
    public static int tv_ask_seller_title = R.id.tv_ask_seller_title;
    public static int tv_assets_title_name = R.id.tv_assets_title_name;
    public static int tv_assets_toggle = R.id.tv_assets_toggle;
    public static int tv_attention = R.id.tv_attention;
    public static int tv_attention_count = R.id.tv_attention_count;
    public static int tv_attention_goods = R.id.tv_attention_goods;
    public static int tv_attention_shops = R.id.tv_attention_shops;
    public static int tv_attr_name = R.id.tv_attr_name;
    public static int tv_auction_buy_log_effect = R.id.tv_auction_buy_log_effect;
    public static int tv_auction_buy_log_flow_sn = R.id.tv_auction_buy_log_flow_sn;
    public static int tv_auction_buy_log_money = R.id.tv_auction_buy_log_money;
    public static int tv_auction_buy_log_name = R.id.tv_auction_buy_log_name;
    public static int tv_auction_buy_log_tips = R.id.tv_auction_buy_log_tips;
    public static int tv_auction_desposit_money = R.id.tv_auction_desposit_money;
    public static int tv_auction_end_bottom_award_count = R.id.tv_auction_end_bottom_award_count;
    public static int tv_auction_end_bottom_desc = R.id.tv_auction_end_bottom_desc;
    public static int tv_auction_name = R.id.tv_auction_name;
    public static int tv_auction_number_title = R.id.tv_auction_number_title;
    public static int tv_auction_sn = R.id.tv_auction_sn;
    public static int tv_auction_start_price = R.id.tv_auction_start_price;
    public static int tv_auction_tag = R.id.tv_auction_tag;
    public static int tv_auction_time = R.id.tv_auction_time;
    public static int tv_auction_total_number = R.id.tv_auction_total_number;
    public static int tv_auction_type_price_down = R.id.tv_auction_type_price_down;

  /**
   * Literal values again; this block and the ones that follow are not sorted as one list, which
   * does not matter because each field is looked up by name.
   */
  public static int tv_item_goods_name2 = 2131234275;
  public static int tv_item_goods_name3 = 2131234276;
  public static int tv_item_goods_price1 = 2131234277;
  public static int tv_item_goods_price2 = 2131234278;
  public static int tv_item_goods_price3 = 2131234279;
  public static int tv_item_goods_total = 2131234280;
  public static int tv_item_header_status = 2131234281;
  public static int tv_item_header_time = 2131234282;
  public static int tv_item_live_time = 2131234283;
  public static int tv_item_play_time = 2131234284;
  public static int tv_item_play_use_date = 2131234285;
  public static int tv_item_play_use_details = 2131234286;
  public static int tv_item_text = 2131234287;
  public static int tv_item_title = 2131234288;
  public static int tv_item_title_child = 2131234289;
  public static int tv_item_title_desc = 2131234290;
  public static int tv_item_title_name = 2131234292;
  public static int tv_item_type = 2131234293;
  public static int tv_item_type_desc = 2131234294;
  public static int tv_item_type_money = 2131234295;
  public static int tv_item_type_status = 2131234296;
  public static int tv_item_user_deposit_money = 2131234297;
  public static int tv_jc_sn = 2131234298;
  public static int tv_jc_time = 2131234299;
  public static int tv_jicai_msg = 2131234300;
  public static int tv_jicai_msg_title = 2131234301;
  public static int tv_jicai_number = 2131234302;
  public static int tv_jicai_rule_msg = 2131234303;
  public static int tv_join_in_status = 2131234304;
  public static int tv_jump = 2131234305;
  public static int tv_keywords = 2131234306;
  public static int tv_l_gz_des = 2131234307;
  public static int tv_l_gz_title = 2131234308;
  public static int tv_l_jd_des = 2131234309;
  public static int tv_l_jd_title = 2131234310;
  public static int tv_l_message = 2131234311;
  public static int tv_l_message_time = 2131234312;
  public static int tv_l_number = 2131234313;
  public static int tv_l_price_des = 2131234314;
  public static int tv_l_price_title = 2131234315;
  public static int tv_l_right_message = 2131234316;
  public static int tv_l_time = 2131234317;
  public static int tv_l_ty_des = 2131234318;
  public static int tv_l_ty_title = 2131234319;
  public static int tv_l_xd_des = 2131234320;
  public static int tv_l_xd_title = 2131234321;
  public static int tv_label = 2131234322; // 资源id 2131234322
  public static int tv_label_text = 2131234323;
  public static int tv_launcher_text = 2131234324; // 资源id 2131234324
  public static int tv_layout_bg = 2131234325;
  public static int tv_left_count = 2131234326;
  public static int tv_left_good_name = 2131234327;
  public static int tv_left_number1 = 2131234328;
  public static int tv_left_number2 = 2131234329;
  public static int tv_left_title = 2131234330;
  public static int tv_left_tv_msg = 2131234331;
  public static int tv_level = 2131234332;
  public static int tv_like_number = 2131234336; // 资源id 2131234336
  public static int tv_limit = 2131234337;
  public static int tv_limitDesc = 2131234338;
  public static int tv_limitInfo = 2131234339;
  public static int tv_limitTitle = 2131234340;
  public static int tv_limit_area = 2131234341;
  public static int tv_limit_goods = 2131234342;
  public static int tv_limit_goods_attrs = 2131234343;
  public static int tv_limit_goods_name = 2131234344;
  public static int tv_limit_msg = 2131234346;
  public static int tv_limit_number = 2131234347;
  public static int tv_limit_reason = 2131234348;
  public static int tv_limit_shop = 2131234349;
  public static int tv_limit_shop_price = 2131234350;
  public static int tv_limit_unit = 2131234351;
  public static int tv_line_title = 2131234352;
  public static int tv_linek_name = 2131234353;
  public static int tv_linek_phone = 2131234354;
  public static int tv_lingqu = 2131234355;
  public static int tv_link_name = 2131234356;
  public static int tv_live_number = 2131234358;
  public static int tv_live_platform = 2131234359;
  public static int tv_live_type = 2131234360;
  public static int tv_live_ziying = 2131234361;
  public static int tv_loation_desc = 2131234362;
  public static int tv_location_address = 2131234363;
  public static int tv_location_description = 2131234364;
  public static int tv_location_name = 2131234365;
  public static int tv_location_state = 2131234366;
  public static int tv_location_time = 2131234367;
  public static int tv_logistics_company = 2131234368;
  public static int tv_logistics_context = 2131234369;
  public static int tv_logistics_desc = 2131234370;
  public static int tv_logistics_mobile = 2131234371;
  public static int tv_logistics_msg = 2131234372;
  public static int tv_logistics_no_msg = 2131234373;
  public static int tv_logistics_num = 2131234374;
  public static int tv_logistics_status = 2131234375;
  public static int tv_logistics_time = 2131234376;
  public static int tv_logs_detail = 2131234377;
  public static int tv_map_cancel = 2131234379;
  public static int tv_map_sure = 2131234380;
  public static int tv_market_price = 2131234381;
  public static int tv_market_price_unit = 2131234382;
  public static int tv_matrix_title = 2131234383;
  public static int tv_matrix_title_row = 2131234384;
  public static int tv_menu_name = 2131234386;
  public static int tv_message = 2131234387;
  public static int tv_message_des = 2131234389;
  public static int tv_message_history = 2131234390;
  public static int tv_message_setting = 2131234391;
  public static int tv_message_time = 2131234392; // 资源id 2131234392
  public static int tv_message_type = 2131234393;
  public static int tv_micphone_description = 2131234394;
  public static int tv_micphone_name = 2131234395;
  public static int tv_micphone_state = 2131234396;
  public static int tv_minAmount = 2131234397;
  public static int tv_min_amount = 2131234398;
  public static int tv_min_amount_bottom = 2131234399;
  public static int tv_min_amount_limit = 2131234400;
  public static int tv_min_amount_right = 2131234401;
  public static int tv_minus = 2131234402;
  public static int tv_minute = 2131234403;
  public static int tv_minute_decade = 2131234404;
  public static int tv_minute_tip_msg = 2131234405;
  public static int tv_minute_unit = 2131234406;
  public static int tv_miss_number = 2131234407;
  public static int tv_mobile = 2131234408;
  public static int tv_mobile_pay = 2131234409;
  public static int tv_mobile_pay_title = 2131234410;
  public static int tv_mobile_title = 2131234411;
  public static int tv_mode_title = 2131234412;
  public static int tv_money = 2131234413;
  public static int tv_money_desc = 2131234414;
  public static int tv_money_f = 2131234415;
  public static int tv_money_paid = 2131234416;
  public static int tv_more = 2131234417;
  public static int tv_msg = 2131234418;
  public static int tv_msg_2 = 2131234420;
  public static int tv_msg_action = 2131234421;
  public static int tv_msg_content = 2131234422;
  public static int tv_msg_day_tip = 2131234423;
  public static int tv_msg_desc = 2131234424;
  public static int tv_msg_details = 2131234425;
  public static int tv_msg_title = 2131234426;
  public static int tv_msg_trans_title = 2131234427;
  public static int tv_my_auction1 = 2131234431;
  public static int tv_my_auction2 = 2131234432;
  public static int tv_my_auction3 = 2131234433;
  public static int tv_my_auction4 = 2131234434;
  public static int tv_my_auction_all = 2131234435;
  public static int tv_my_deposit1 = 2131234436;
  public static int tv_my_deposit2 = 2131234437;
  public static int tv_my_deposit3 = 2131234438;
  public static int tv_my_deposit4 = 2131234439;
  public static int tv_my_deposit5 = 2131234440;
  public static int tv_my_deposit6 = 2131234441;
  public static int tv_my_deposit_all = 2131234442;
  public static int tv_my_order = 2131234443;
  public static int tv_my_store = 2131234444;
  public static int tv_name = 2131234445;
  public static int tv_name_and_phone = 2131234446;
  public static int tv_name_key = 2131234447;
  public static int tv_name_of_anchor = 2131234448;
  public static int tv_name_title = 2131234449;
  public static int tv_national_code = 2131234450;
  public static int tv_need_bail = 2131234451;
  public static int tv_negative = 2131234452;
  public static int tv_new_browse_numbers = 2131234453;
  public static int tv_new_goods_date = 2131234454;
  public static int tv_new_likes_numbers = 2131234455;
  public static int tv_new_name = 2131234456;
  public static int tv_new_user_gray = 2131234457;
  public static int tv_new_user_limit = 2131234458;
  public static int tv_new_user_yellow = 2131234459;
  public static int tv_news_time = 2131234460;
  public static int tv_news_time2 = 2131234461;
  public static int tv_news_time3 = 2131234462;
  public static int tv_news_time5 = 2131234463;
  public static int tv_news_time7 = 2131234464;
  public static int tv_news_time8 = 2131234465;
  public static int tv_news_time9 = 2131234466;
  public static int tv_news_title = 2131234467;
  public static int tv_news_title1 = 2131234468;
  public static int tv_news_title2 = 2131234469;
  public static int tv_news_title3 = 2131234470;
  public static int tv_news_title5 = 2131234471;
  public static int tv_news_title7 = 2131234472;
  public static int tv_news_title8 = 2131234473;
  public static int tv_news_title9 = 2131234474;
  public static int tv_next_clickable = 2131234475; // 资源id 2131234475
  public static int tv_next_unclickable = 2131234476; // 资源id 2131234476
  public static int tv_nickname = 2131234477;
  public static int tv_no_bg_sku_desc = 2131234478;
  public static int tv_no_body = 2131234479; // 资源id 2131234479
  public static int tv_no_comment = 2131234480;
  public static int tv_no_data = 2131234481;
  public static int tv_no_goods = 2131234482;
  public static int tv_no_history = 2131234483;
  public static int tv_no_more_data = 2131234484;
  public static int tv_no_price = 2131234485;
  public static int tv_normal_size = 2131234488;
  public static int tv_not_use1 = 2131234489;
  public static int tv_note = 2131234490;
  public static int tv_nothing = 2131234491;
  public static int tv_notice_live_shop_name = 2131234492;
  public static int tv_notice_live_user_name = 2131234493;
  public static int tv_notice_msg = 2131234494;
  public static int tv_notice_shop_notice_number = 2131234495;
  public static int tv_notice_shop_start_time = 2131234496;
  public static int tv_notice_shop_title = 2131234497;
  public static int tv_notice_time = 2131234498;
  public static int tv_number = 2131234499;
  public static int tv_number_count_title = 2131234500;
  public static int tv_number_unit = 2131234501;
  public static int tv_number_unit_2 = 2131234502;
  public static int tv_number_unit_3 = 2131234503;
  public static int tv_objective = 2131234504;
  public static int tv_oem_add = 2131234505;
  public static int tv_oem_des = 2131234506;
  public static int tv_oem_ican = 2131234507;
  public static int tv_oem_idemand = 2131234508;
  public static int tv_oem_phone = 2131234509;
  public static int tv_one = 2131234510;
  public static int tv_online_service_url = 2131234511;
  public static int tv_onlookers = 2131234512;
  public static int tv_open_bank = 2131234513;
  public static int tv_open_bank_branch_no = 2131234514;
  public static int tv_open_btn = 2131234515;
  public static int tv_open_vip_msg1 = 2131234516;
  public static int tv_order = 2131234517;
  public static int tv_orderSn = 2131234518;
  public static int tv_orderTihuoType = 2131234519;
  public static int tv_order_add_time = 2131234520; // 资源id 2131234520
  public static int tv_order_amount_end = 2131234521;
  public static int tv_order_amount_format = 2131234522;
  public static int tv_order_amount_format_end = 2131234523;
  public static int tv_order_btn = 2131234524; // 资源id 2131234524
  public static int tv_order_create_time = 2131234525;
  public static int tv_order_delivery_msg = 2131234526;
  public static int tv_order_delivery_msg_status = 2131234527;
  public static int tv_order_delivery_msg_status_icon = 2131234528;
  public static int tv_order_delivery_type = 2131234529;
  public static int tv_order_details = 2131234530; // 资源id 2131234530
  public static int tv_order_details_msg = 2131234531;
  public static int tv_order_goods_total_number = 2131234532;
  public static int tv_order_msg = 2131234533;
  public static int tv_order_msg_status = 2131234534;
  public static int tv_order_msg_status_icon = 2131234535;
  public static int tv_order_number = 2131234536; // 资源id 2131234536
  public static int tv_order_operation = 2131234537;
  public static int tv_order_pay_type = 2131234538;
  public static int tv_order_postscript = 2131234539;
  public static int tv_order_sn = 2131234540;
  public static int tv_order_sn_copy = 2131234541;
  public static int tv_order_status = 2131234542;
  public static int tv_order_time = 2131234543;
  public static int tv_order_title = 2131234544;
  public static int tv_order_title_name = 2131234545;
  public static int tv_order_total_fee = 2131234546;
  public static int tv_order_total_price = 2131234547;
  public static int tv_other_goods_title = 2131234548;
  public static int tv_out_of_stock = 2131234549;
  public static int tv_owm_contact = 2131234550;
  public static int tv_packet_specifications = 2131234551;
  public static int tv_parse_address = 2131234552;
  public static int tv_pay = 2131234553;
  public static int tv_pay_details = 2131234554; // 资源id 2131234554
  public static int tv_pay_from = 2131234555;
  public static int tv_pay_model = 2131234556;
  public static int tv_pay_money = 2131234557;
  public static int tv_pay_phone = 2131234558;
  public static int tv_pay_phone_hint = 2131234559;
  public static int tv_pay_time = 2131234560;
  public static int tv_pay_type = 2131234561;
  public static int tv_pay_way = 2131234562;
  public static int tv_paymentMethod = 2131234563;
  public static int tv_payment_date_line = 2131234564;
  public static int tv_payment_date_line_dialog = 2131234565;
  public static int tv_payment_desc = 2131234566;
  public static int tv_payment_model = 2131234567;
  public static int tv_payment_refresh = 2131234568;
  public static int tv_payment_result_desc = 2131234569;
  public static int tv_payment_result_msg = 2131234570;
  public static int tv_paytime = 2131234571;
  public static int tv_pb_progress = 2131234572;
  public static int tv_people_number = 2131234573;
  public static int tv_person_info = 2131234574;
  public static int tv_person_type = 2131234575;
  public static int tv_pet_tip_msg = 2131234576;
  public static int tv_phone = 2131234577;
  public static int tv_phone_number = 2131234578;
  public static int tv_phone_verift_msg = 2131234579;
  public static int tv_pic_desc = 2131234580;
  public static int tv_pic_tips1 = 2131234581;
  public static int tv_pic_tips2 = 2131234582;
  public static int tv_pickup_point = 2131234583;
  public static int tv_pickup_point_address_detail = 2131234584;
  public static int tv_pickup_point_contact_detail = 2131234585;
  public static int tv_pickup_point_detail = 2131234586;
  public static int tv_place = 2131234587; // 资源id 2131234587
  public static int tv_place_of_delivery = 2131234588;
  public static int tv_plan_delete = 2131234589;
  public static int tv_plan_index = 2131234590;
  public static int tv_plan_name = 2131234591;
  public static int tv_plate_name = 2131234592;
  public static int tv_platform_rights = 2131234593;
  public static int tv_play_duration = 2131234594;
  public static int tv_playing_time = 2131234595;
  public static int tv_plus = 2131234596;
  public static int tv_point_1 = 2131234597;
  public static int tv_point_2 = 2131234598;
  public static int tv_portrait = 2131234599;
  public static int tv_positive = 2131234600;
  public static int tv_postscript = 2131234601;
  public static int tv_presell = 2131234602;
  public static int tv_presell_balance = 2131234603;
  public static int tv_presell_balance_description = 2131234604;
  public static int tv_presell_base_full_payment = 2131234605;
  public static int tv_presell_base_full_payment_des = 2131234606;
  public static int tv_presell_deposit = 2131234607;
  public static int tv_presell_des_time = 2131234608;
  public static int tv_presell_join_num = 2131234609;
  public static int tv_presell_logistics_desc = 2131234610;
  public static int tv_presell_msg_left = 2131234611;
  public static int tv_presell_msg_right = 2131234612;
  public static int tv_presell_part_number = 2131234613;
  public static int tv_presell_pay_part_des = 2131234614;
  public static int tv_presell_pay_part_line = 2131234615;
  public static int tv_presell_pay_people_num = 2131234616;
  public static int tv_presell_pb_progress = 2131234617;
  public static int tv_presell_price_left = 2131234618;
  public static int tv_presell_price_right = 2131234619;
  public static int tv_presell_start_time = 2131234620;
  public static int tv_presell_time = 2131234621;
  public static int tv_presell_time_title = 2131234622;
  public static int tv_presell_title = 2131234623;
  public static int tv_presell_will_status = 2131234624;
  public static int tv_preview_num_with_goods = 2131234625;
  public static int tv_preview_num_without_goods = 2131234626;
  public static int tv_price = 2131234627;
  public static int tv_price_1 = 2131234628;
  public static int tv_price_2 = 2131234629;
  public static int tv_price_3 = 2131234630;
  public static int tv_price_4 = 2131234631;
  public static int tv_price_center_line = 2131234632;
  public static int tv_price_confirmed = 2131234633;
  public static int tv_price_count = 2131234634;
  public static int tv_price_decimal = 2131234635;
  public static int tv_price_description = 2131234636;
  public static int tv_price_format = 2131234637;
  public static int tv_price_goods_1 = 2131234638;
  public static int tv_price_goods_2 = 2131234639;
  public static int tv_price_goods_3 = 2131234640;
  public static int tv_price_goods_4 = 2131234641;
  public static int tv_price_name = 2131234642;
  public static int tv_price_part = 2131234643;
  public static int tv_price_rank = 2131234644;
  public static int tv_price_title = 2131234645;
  public static int tv_price_unit = 2131234646;
  public static int tv_prize_money = 2131234647;
  public static int tv_prize_records = 2131234648;
  public static int tv_prize_rule = 2131234649;
  public static int tv_produce_modle = 2131234650;
  public static int tv_produce_name = 2131234651;
  public static int tv_produce_need_login = 2131234652;
  public static int tv_produce_percent = 2131234653;
  public static int tv_produce_price = 2131234654;
  public static int tv_produce_rize_and_down = 2131234655;
  public static int tv_product_rank = 2131234656;
  public static int tv_products_of_interest = 2131234657;
  public static int tv_promote_alias = 2131234658;
  public static int tv_promote_info_alias = 2131234659;
  public static int tv_promote_info_price = 2131234660;
  public static int tv_promote_info_price_st = 2131234661;
  public static int tv_province = 2131234663;
  public static int tv_pushorder_url = 2131234664;
  public static int tv_pwd_config_msg = 2131234665;
  public static int tv_question_answer = 2131234666;
  public static int tv_question_one = 2131234667;
  public static int tv_question_two = 2131234668;
  public static int tv_quit_end_time = 2131234669;
  public static int tv_quote_end_time = 2131234670;
  public static int tv_quote_info = 2131234671;
  public static int tv_quote_sn = 2131234672;
  public static int tv_rank = 2131234673;
  public static int tv_rank_msg = 2131234674;
  public static int tv_receive_quantity = 2131234675;
  public static int tv_receive_time = 2131234676;
  public static int tv_receivingQuantity = 2131234677;
  public static int tv_recommend_description = 2131234678;
  public static int tv_recommend_msg1 = 2131234679;
  public static int tv_recommend_msg2 = 2131234680;
  public static int tv_recommend_name = 2131234681;
  public static int tv_recommend_state = 2131234682;
  public static int tv_recommend_title = 2131234683;
  public static int tv_recommend_title1 = 2131234684;
  public static int tv_recommend_title2 = 2131234685;
  public static int tv_recommended_id = 2131234686;
  public static int tv_recommended_name = 2131234687;
  public static int tv_red_envelopes = 2131234688;
  public static int tv_red_pack_count_down = 2131234689;
  public static int tv_red_pack_wishes = 2131234690;
  public static int tv_red_packet = 2131234691;
  public static int tv_refund_bill_number = 2131234692;
  public static int tv_refund_btn = 2131234693;
  public static int tv_refund_certificates = 2131234694;
  public static int tv_refund_company = 2131234695;
  public static int tv_refund_count = 2131234696;
  public static int tv_refund_desc = 2131234697;
  public static int tv_refund_flow_desc = 2131234698;
  public static int tv_refund_flow_time = 2131234699;
  public static int tv_refund_flow_title = 2131234700;
  public static int tv_refund_label = 2131234701;
  public static int tv_refund_money = 2131234702;
  public static int tv_refund_money_max_hint = 2131234703;
  public static int tv_refund_number = 2131234704; // 资源id 2131234704
  public static int tv_refund_number_max_hint = 2131234705;
  public static int tv_refund_phone = 2131234706;
  public static int tv_refund_reason = 2131234707;
  public static int tv_refund_result_desc = 2131234708;
  public static int tv_refund_result_money = 2131234709;
  public static int tv_refund_result_remain_time = 2131234710;
  public static int tv_refund_result_time = 2131234711;
  public static int tv_refund_result_title = 2131234712;
  public static int tv_refund_status = 2131234713;
  public static int tv_refund_time = 2131234714;
  public static int tv_refund_title = 2131234715; // 资源id 2131234715
  public static int tv_reg_addr = 2131234716;
  public static int tv_reg_tel = 2131234717;
  public static int tv_reject_comment = 2131234718;
  public static int tv_remain_day_24 = 2131234719;
  public static int tv_remark = 2131234720;
  public static int tv_remark1 = 2131234721; // 资源id 2131234721
  public static int tv_remark_title = 2131234722;
  public static int tv_reply_content = 2131234723;
  public static int tv_report = 2131234724;
  public static int tv_report_date = 2131234725; // 资源id 2131234725
  public static int tv_report_number = 2131234726; // 资源id 2131234726

  public static int tv_report_status = 2131234727;
  public static int tv_report_title = 2131234728;
  public static int tv_reset = 2131234729;
  public static int tv_retry = 2131234730;
  public static int tv_right_glide_1 = 2131234731;
  public static int tv_right_glide_2 = 2131234732;
  public static int tv_right_glide_3 = 2131234733;
  public static int tv_right_glide_delete = 2131234734;
  public static int tv_right_good_name = 2131234735;
  public static int tv_right_icon = 2131234736;
  public static int tv_right_kefu_name = 2131234737;
  public static int tv_right_number1 = 2131234738;
  public static int tv_right_number2 = 2131234739;
  public static int tv_right_share_name = 2131234740;
  public static int tv_row_sign_numb = 2131234741;
  public static int tv_rule_content = 2131234742;
  public static int tv_rule_title = 2131234743;
  public static int tv_rules_detail = 2131234744;
  public static int tv_sale_progress = 2131234745;
  public static int tv_sales_rank = 2131234746;
  public static int tv_save = 2131234747;
  public static int tv_sbuscribe_name = 2131234748;
  public static int tv_scene = 2131234749;
  public static int tv_score = 2131234750;
  public static int tv_search = 2131234751;
  public static int tv_search_clickable = 2131234752;
  public static int tv_search_result_title = 2131234753;
  public static int tv_search_unclickable = 2131234754;
  public static int tv_second = 2131234755;
  public static int tv_second_decade = 2131234756;
  public static int tv_second_msg = 2131234757;
  public static int tv_second_search = 2131234758;
  public static int tv_second_tab = 2131234759;
  public static int tv_second_tip_msg = 2131234760;
  public static int tv_second_unit = 2131234761;
  public static int tv_select_all = 2131234762;
  public static int tv_selected = 2131234763;
  public static int tv_selected_cost = 2131234764;
  public static int tv_selected_coupon = 2131234765;
  public static int tv_selected_discount = 2131234766;
  public static int tv_selected_first_tab = 2131234767;
  public static int tv_selected_msg = 2131234768;
  public static int tv_selected_second_tab = 2131234769;
  public static int tv_selected_specification = 2131234770;
  public static int tv_selected_text = 2131234771;
  public static int tv_selected_three_tab = 2131234772;
  public static int tv_sell_com = 2131234773;
  public static int tv_sell_out = 2131234774;
  public static int tv_seller_bank_tips = 2131234775;
  public static int tv_seller_com = 2131234776;
  public static int tv_seller_url = 2131234777;
  public static int tv_send = 2131234778;
  public static int tv_service = 2131234779;
  public static int tv_service_phone = 2131234780;
  public static int tv_service_provider = 2131234781;
  public static int tv_service_provider_detail = 2131234782;
  public static int tv_set_notice = 2131234783;
  public static int tv_shake_start = 2131234784;
  public static int tv_share_bottom_msg = 2131234785;
  public static int tv_share_cancel = 2131234786;
  public static int tv_share_desc = 2131234787;
  public static int tv_share_image_dateline = 2131234788;
  public static int tv_share_image_goods_money1 = 2131234789;
  public static int tv_share_image_goods_money2 = 2131234790;
  public static int tv_share_image_goods_money2_unit = 2131234791;
  public static int tv_share_image_goods_title1 = 2131234792;
  public static int tv_share_image_goods_title2 = 2131234793;
  public static int tv_share_type = 2131234794;
  public static int tv_share_url = 2131234795;
  public static int tv_shipQuantity = 2131234796;
  public static int tv_ship_price = 2131234797;
  public static int tv_ship_type = 2131234798;
  public static int tv_ship_type_title = 2131234799;
  public static int tv_shipping_fee = 2131234800;
  public static int tv_shipping_time = 2131234801;
  public static int tv_shopName = 2131234802;
  public static int tv_shop_attention = 2131234803;
  public static int tv_shop_attention_count = 2131234804;
  public static int tv_shop_desc = 2131234805;
  public static int tv_shop_good = 2131234806;
  public static int tv_shop_goods_count = 2131234807;
  public static int tv_shop_name = 2131234808;
  public static int tv_shop_open_time_and_followers = 2131234809;
  public static int tv_shop_price = 2131234810;
  public static int tv_shop_price1 = 2131234811;
  public static int tv_shop_price_end = 2131234812;
  public static int tv_shop_price_end1 = 2131234813;
  public static int tv_shop_price_format = 2131234814;
  public static int tv_shop_price_plus = 2131234815;
  public static int tv_shop_price_plus1 = 2131234816;
  public static int tv_shop_price_unit = 2131234817;
  public static int tv_shop_price_unit1 = 2131234818;
  public static int tv_shop_sign = 2131234819;
  public static int tv_shop_url = 2131234820;
  public static int tv_shopping_car_edit = 2131234821;
  public static int tv_shopping_car_empty = 2131234822;
  public static int tv_shopping_car_title = 2131234823;
  public static int tv_shopping_empty_go = 2131234824;
  public static int tv_show_remaining_num = 2131234825;
  public static int tv_show_time = 2131234826;
  public static int tv_sign = 2131234827;
  public static int tv_sign_date = 2131234828;
  public static int tv_sign_date1 = 2131234829;
  public static int tv_sign_date2 = 2131234830;
  public static int tv_sign_date3 = 2131234831;
  public static int tv_sign_date4 = 2131234832;
  public static int tv_sign_date5 = 2131234833;
  public static int tv_sign_date6 = 2131234834;
  public static int tv_sign_game_desc = 2131234835;
  public static int tv_skip = 2131234836;
  public static int tv_sku_goods_group_price = 2131234837;
  public static int tv_small_tips = 2131234838;
  public static int tv_sn = 2131234839;
  public static int tv_sold_out_goods_title = 2131234840;
  public static int tv_source = 2131234841;
  public static int tv_spec_empty_icon = 2131234842;
  public static int tv_specification = 2131234843;
  public static int tv_specification_title = 2131234844;
  public static int tv_specs_name = 2131234845;
  public static int tv_star_count = 2131234846;
  public static int tv_start_time = 2131234847;
  public static int tv_state_subsidies_discount = 2131234848;
  public static int tv_state_subsidies_price = 2131234849;
  public static int tv_state_subsidies_price_name = 2131234850;
  public static int tv_state_subsidies_price_right = 2131234851;
  public static int tv_state_subsidies_price_right_title = 2131234852;
  public static int tv_status = 2131234853;
  public static int tv_status_1 = 2131234854;
  public static int tv_status_3 = 2131234855;
  public static int tv_status_4 = 2131234856;
  public static int tv_status_and_time = 2131234857;
  public static int tv_status_des = 2131234858;
  public static int tv_status_des_wuliu = 2131234859;
  public static int tv_status_name = 2131234860;
  public static int tv_step1 = 2131234861;
  public static int tv_step1_desc = 2131234862;
  public static int tv_step2 = 2131234863;
  public static int tv_step2_desc = 2131234864;
  public static int tv_step3 = 2131234865;
  public static int tv_step3_desc = 2131234866;
  public static int tv_step_one = 2131234867;
  public static int tv_step_one_msg = 2131234868;
  public static int tv_step_two = 2131234869;
  public static int tv_step_two_msg = 2131234870;
  public static int tv_step_two_one = 2131234871;
  public static int tv_step_two_two = 2131234872;
  public static int tv_stock_states = 2131234873;
  public static int tv_stock_states_title = 2131234874;
  public static int tv_store = 2131234875;
  public static int tv_store_address = 2131234876;
  public static int tv_store_address_contact = 2131234877;
  public static int tv_store_address_contact_person = 2131234878;
  public static int tv_store_address_contact_phone = 2131234879;
  public static int tv_store_follow = 2131234880;
  public static int tv_store_name = 2131234881;
  public static int tv_store_sbusidies_price = 2131234882;
  public static int tv_subject_ad_title = 2131234883;
  public static int tv_submit = 2131234884;
  public static int tv_submit_add = 2131234885;
  public static int tv_submit_one = 2131234886;
  public static int tv_submit_order = 2131234887;
  public static int tv_submit_pay = 2131234888;
  public static int tv_submit_refund = 2131234889;
  public static int tv_submit_refund_cancel = 2131234890;
  public static int tv_submit_refund_edit = 2131234891;
  public static int tv_submit_refund_reason = 2131234892;
  public static int tv_subscribe_count_number = 2131234893;
  public static int tv_subscribe_desc = 2131234894;
  public static int tv_subscribe_name = 2131234895;
  public static int tv_subtitle = 2131234896;
  public static int tv_success_msg = 2131234897;
  public static int tv_summary_total = 2131234898;
  public static int tv_super_welfare_bottom_msg = 2131234899;
  public static int tv_super_welfare_desc = 2131234900;
  public static int tv_super_welfare_price = 2131234901;
  public static int tv_super_welfare_price_old = 2131234902;
  public static int tv_super_welfare_rules = 2131234903;
  public static int tv_super_welfare_time = 2131234904;
  public static int tv_super_welfare_title = 2131234905;
  public static int tv_supplier = 2131234906;
  public static int tv_supply_1 = 2131234907;
  public static int tv_supply_2 = 2131234908;
  public static int tv_supply_3 = 2131234909;
  public static int tv_supply_4 = 2131234910;
  public static int tv_supply_class = 2131234911;
  public static int tv_supply_name = 2131234912;
  public static int tv_surplus_number = 2131234913;
  public static int tv_sweet_tips = 2131234914;
  public static int tv_switch_msg = 2131234915;
  public static int tv_switch_title = 2131234916;
  public static int tv_system_settings = 2131234917;
  public static int tv_t_1 = 2131234918;
  public static int tv_tab = 2131234919;
  public static int tv_tab1 = 2131234920;
  public static int tv_tab2 = 2131234921;
  public static int tv_tab_buy = 2131234922;
  public static int tv_tab_comment = 2131234923;
  public static int tv_tab_coupon = 2131234924;
  public static int tv_tab_default = 2131234925;
  public static int tv_tab_details = 2131234926;
  public static int tv_tab_goods = 2131234927;
  public static int tv_tab_price = 2131234928;
  public static int tv_tab_recommend = 2131234929;
  public static int tv_tab_sale = 2131234930;
  public static int tv_tab_store = 2131234931;
  public static int tv_tab_title = 2131234932;
  public static int tv_tag = 2131234933;
  public static int tv_tag_address = 2131234934;
  public static int tv_tag_vip = 2131234935;
  public static int tv_taker_information = 2131234936;
  public static int tv_task_desc = 2131234937;
  public static int tv_task_title = 2131234938;
  public static int tv_taxer_no = 2131234939;
  public static int tv_text = 2131234940;
  public static int tv_text_keywords = 2131234941;
  public static int tv_text_size_mode = 2131234942;
  public static int tv_this_goods_title = 2131234943;
  public static int tv_three = 2131234944;
  public static int tv_three_tab = 2131234945;
  public static int tv_tihuo_address_title = 2131234946;
  public static int tv_time = 2131234947;
  public static int tv_time_of_delivery = 2131234948;
  public static int tv_time_title = 2131234949;
  public static int tv_tip_hint = 2131234950;
  public static int tv_tip_msg = 2131234951;
  public static int tv_tip_title = 2131234952;
  public static int tv_tips = 2131234953;
  public static int tv_tips_of_delivery_mode = 2131234954;
  public static int tv_tips_of_payment_method = 2131234955;
  public static int tv_tite = 2131234956;
  public static int tv_title = 2131234957;
  public static int tv_title_address = 2131234959;
  public static int tv_title_goods_deleted = 2131234960;
  public static int tv_title_hot = 2131234961;
  public static int tv_title_layout_bg_color = 2131234962;
  public static int tv_title_name = 2131234963;
  public static int tv_title_page = 2131234964;
  public static int tv_title_text = 2131234965;
  public static int tv_title_time = 2131234966;
  public static int tv_to_address = 2131234967;
  public static int tv_to_authentication_of_company = 2131234968;
  public static int tv_to_bill = 2131234969;
  public static int tv_to_goods_details = 2131234970;
  public static int tv_to_homepage = 2131234971;
  public static int tv_to_login = 2131234972;
  public static int tv_to_regisger = 2131234973;
  public static int tv_to_select = 2131234974;
  public static int tv_top_message = 2131234976;
  public static int tv_top_msg = 2131234977;
  public static int tv_top_payable_money = 2131234978;
  public static int tv_top_right_title = 2131234979;
  public static int tv_top_sign = 2131234980;
  public static int tv_top_title = 2131234981;
  public static int tv_total = 2131234982;
  public static int tv_total_discount = 2131234983;
  public static int tv_total_msg = 2131234984;
  public static int tv_total_number = 2131234985;
  public static int tv_total_part = 2131234986;
  public static int tv_total_price = 2131234987;
  public static int tv_total_specification = 2131234988;
  public static int tv_traceability = 2131234989;
  public static int tv_traceability_uploading = 2131234990;
  public static int tv_traders_price = 2131234991;
  public static int tv_transportType = 2131234992;
  public static int tv_transportType_address = 2131234993;
  public static int tv_transportType_details_address = 2131234994;
  public static int tv_transportType_hint = 2131234995;
  public static int tv_transportType_title = 2131234996;
  public static int tv_transport_end = 2131234997;
  public static int tv_transport_start = 2131234998;
  public static int tv_treasure_url = 2131234999;
  public static int tv_try_goods_des = 2131235000;
  public static int tv_try_goods_get_number_des = 2131235001;
  public static int tv_try_goods_number_title = 2131235002;
  public static int tv_try_goods_open_prize_des = 2131235003;
  public static int tv_try_goods_title = 2131235004;
  public static int tv_try_number = 2131235005;
  public static int tv_try_people_number = 2131235006;
  public static int tv_two = 2131235007;
  public static int tv_type = 2131235008;
  public static int tv_type1 = 2131235009;
  public static int tv_type2 = 2131235010;
  public static int tv_type_desc = 2131235011;
  public static int tv_type_name = 2131235012;
  public static int tv_un_read_msg = 2131235013;
  public static int tv_underway = 2131235014;
  public static int tv_unit = 2131235015;
  public static int tv_unit_price = 2131235016;
  public static int tv_unit_s = 2131235017;
  public static int tv_unused_msg = 2131235018;
  public static int tv_updated_at = 2131235019;
  public static int tv_upload_msg = 2131235020;
  public static int tv_use_des = 2131235021;
  public static int tv_use_integral = 2131235022;
  public static int tv_use_plan_date = 2131235023;
  public static int tv_use_plan_des = 2131235024;
  public static int tv_use_play_des = 2131235025;
  public static int tv_use_play_title = 2131235026;
  public static int tv_use_play_use_type = 2131235027;
  public static int tv_used = 2131235028;
  public static int tv_user_company = 2131235029;
  public static int tv_user_contact_name_error = 2131235030;
  public static int tv_user_department_error = 2131235031;
  public static int tv_user_department_label_error = 2131235032;
  public static int tv_user_name = 2131235033;
  public static int tv_user_name_error = 2131235034;
  public static int tv_username = 2131235035;
  public static int tv_usual_store = 2131235036;
  public static int tv_usually_title = 2131235037;
  public static int tv_version = 2131235038;
  public static int tv_video = 2131235039;
  public static int tv_video_float_window_tips = 2131235040;
  public static int tv_video_name = 2131235041;
  public static int tv_video_title = 2131235042;
  public static int tv_view_more = 2131235043;
  public static int tv_view_the_info = 2131235044;
  public static int tv_viewer_number = 2131235045;
  public static int tv_vip = 2131235046;
  public static int tv_vip_money = 2131235047;
  public static int tv_vip_rank_name = 2131235048;
  public static int tv_vip_type_msg = 2131235049;
  public static int tv_vode = 2131235050;
  public static int tv_voice_identify_desc = 2131235051;
  public static int tv_vr = 2131235053;
  public static int tv_wait_prize_number = 2131235054;
  public static int tv_warehouse = 2131235055;
  public static int tv_welfare_red_packet = 2131235056;
  public static int tv_what_integral = 2131235057;
  public static int tv_with_draw = 2131235058;
  public static int tv_wuliu_title = 2131235059;
  public static int tv_wx = 2131235060;
  public static int tv_wx_title = 2131235061;
  public static int tv_zero_msg = 2131235062;
  public static int tv_zizhi_notice_desc = 2131235063;
  public static int two_level_header = 2131235064;
  public static int unit_of_money_tv = 2131235076;
  public static int unit_tv = 2131235077;
  public static int v_basic_information = 2131235081;
  public static int v_dangerous_goods = 2131235082;
  public static int v_divide_line = 2131235083;
  public static int v_divide_line_bottom = 2131235084;
  public static int v_divider_line = 2131235086;
  public static int v_invoicing_information = 2131235087;
  public static int v_taker_information = 2131235089;
  public static int verificationView = 2131235090;
  public static int video_view = 2131235100;
  public static int view = 2131235101;
  public static int view1 = 2131235102;
  public static int view2 = 2131235103;
  public static int viewPager = 2131235106;
  public static int viewPager_menu = 2131235107;
  public static int view_bottom_iv = 2131235108;
  public static int view_bottom_line = 2131235109;
  public static int view_btm_line = 2131235110;
  public static int view_category_and_brand_divider = 2131235111;
  public static int view_config_line = 2131235112;
  public static int view_config_line_height1 = 2131235113;
  public static int view_constraintLayout = 2131235114;
  public static int view_distribution_mode_and_delivery_bottom_line = 2131235116;
  public static int view_distribution_mode_and_delivery_divide = 2131235117;
  public static int view_divider = 2131235118;
  public static int view_divider_center_line = 2131235119;
  public static int view_divider_empty = 2131235120;
  public static int view_divider_line = 2131235121;
  public static int view_divider_line1 = 2131235122;
  public static int view_divider_line2 = 2131235123;
  public static int view_divider_line3 = 2131235124;
  public static int view_divider_line_transport = 2131235125;
  public static int view_divider_rv = 2131235126;
  public static int view_dotten_line = 2131235127;
  public static int view_empty_attention_view = 2131235128;
  public static int view_empty_layout = 2131235129;
  public static int view_fl_empty = 2131235130;
  public static int view_from_list = 2131235131;
  public static int view_gray_view = 2131235132;
  public static int view_gray_view1 = 2131235133;
  public static int view_guide = 2131235134;
  public static int view_item_divider = 2131235137;
  public static int view_line = 2131235138;
  public static int view_line_divider = 2131235139;
  public static int view_margin_top = 2131235140;
  public static int view_message_empty_weight = 2131235141;
  public static int view_message_weight = 2131235142;
  public static int view_none = 2131235143;
  public static int view_oem_divider = 2131235144;
  public static int view_order_botton_btn_line = 2131235146;
  public static int view_original_ll = 2131235147;
  public static int view_resume_click1 = 2131235149;
  public static int view_resume_click2 = 2131235150;
  public static int view_right_line = 2131235151;
  public static int view_seat1 = 2131235152;
  public static int view_seat2 = 2131235153;
  public static int view_service_provider_bottom_line = 2131235154;
  public static int view_shade = 2131235155;
  public static int view_status_1 = 2131235156;
  public static int view_status_2 = 2131235157;
  public static int view_title = 2131235159;
  public static int view_top = 2131235160;
  public static int view_top_divider = 2131235161;
  public static int view_top_divider_line = 2131235162;
  public static int view_top_empty = 2131235163;
  public static int view_top_line = 2131235164;
  public static int view_top_view = 2131235165;
  public static int view_video_bottom_line = 2131235171;
  public static int viewfilpper = 2131235172;
  public static int viewfilpper_ll = 2131235173;
  public static int viewfilpper_multi = 2131235174;
  public static int viewfilpper_order_list = 2131235175;
  public static int viewpager = 2131235177;
  public static int viewpager2 = 2131235178;
  public static int viewpager_fragment = 2131235179;
  public static int voice_card_view = 2131235182;
  public static int voice_recording_wav = 2131235183;
  public static int web_content = 2131235186;
  public static int web_shop_fragment_container = 2131235188;
  public static int webview = 2131235190;
  public static int webviewnotice = 2131235191;
  public static int welcome_et = 2131235192;
  public static int welcome_tv = 2131235193;
  public static int welfare_image_line1 = 2131235194;
  public static int welfare_image_line2 = 2131235195;
  public static int welfare_linearLayout1 = 2131235196;
  public static int welfare_linearLayout2 = 2131235197;
  public static int welfare_list_rl = 2131235198;
  public static int welfare_text1 = 2131235199;
  public static int welfare_text2 = 2131235200;
  public static int welfare_timer_rl = 2131235201;
  public static int welfare_timer_tv = 2131235202;
  public static int welfare_top_view = 2131235203;
  public static int welfare_viewpager = 2131235204;
  public static int white_iv = 2131235206;
  public static int white_tv = 2131235207;
  public static int wv1 = 2131235219;
  public static int wv2 = 2131235220;
  public static int wv3 = 2131235221;
  public static int wv_deposit_notice = 2131235222;
  public static int wv_details = 2131235223;
  public static int wv_other_helps = 2131235224;
  public static int wv_seller_promise = 2131235225;
  public static int xBanner_image = 2131235226;
  public static int xBanner_indicator_container = 2131235227;
  public static int xBanner_title_tv = 2131235228;
  public static int xBanner_viewpager = 2131235229;
  public static int zfl_tags = 2131235233;
    /**
     * Still literal values, continuing names from earlier blocks; each name is declared only once
     * in the class, or the class would not compile.
     */
    public static int ll_shop_price = 2131232515;
    public static int ll_show_more = 2131232521;
    public static int ll_show_produce_modle = 2131232522;
    public static int ll_store_address_container = 2131232539;
    public static int ll_store_subsidies_price = 2131232543;
    public static int ll_success_header = 2131232547;
    public static int ll_tab = 2131232548;
    public static int ll_three_layout = 2131232566;
    public static int ll_title_layout = 2131232574;
    public static int ll_to_more_specification = 2131232576;
    public static int ll_top_payable = 2131232586;
    public static int ll_top_room_msg = 2131232587;
    public static int ll_top_root = 2131232588;
    public static int ll_top_title_layout = 2131232593;
    public static int ll_total_discount = 2131232596;
    public static int ll_transport_type = 2131232602;
    public static int ll_trtc_tc_cloud_view_multi_live_right = 2131232605;
    public static int ll_two = 2131232615;
    public static int ll_two_layout = 2131232617;
    public static int ll_user_name_layout = 2131232626;
    public static int ll_vip = 2131232628;
    public static int logo_iv = 2131232642;
    public static int mFlowLayout = 2131232652;
    public static int mFlowLayout_price_nine = 2131232653;
    public static int magic_indicator = 2131232656;
    public static int main_line_hong = 2131232658;
    public static int main_line_qi = 2131232659;
    public static int microphone_tv = 2131232730;
    public static int microphone_tv2 = 2131232731;
    public static int multi_live_controller_iv = 2131232774;
    public static int multi_live_controller_ll = 2131232775;
    public static int multi_live_tips_tv = 2131232776;
    public static int multi_live_view_cl = 2131232777;
    public static int multiple_status_view = 2131232778;
    public static int nestedScrollView = 2131232792;
    public static int nestedScrollView_content = 2131232793;
    public static int no_network_retry_view = 2131232801;
    public static int nsv_content = 2131232813;
    public static int parent_layout_hong = 2131232860;
    public static int parent_layout_qi = 2131232861;
    public static int pay_success_title = 2131232869;
    public static int pb_loading = 2131232875;
    public static int pb_presell_progress = 2131232876;
    public static int phone_code = 2131232881;
    public static int phone_get_code = 2131232882;
    public static int phone_phone = 2131232884;
    public static int price_end_tv = 2131232907;
    public static int price_start_tv = 2131232911;
    public static int price_tv = 2131232912;
    public static int price_tv_max = 2131232913;
    public static int price_tv_mine = 2131232914;
    public static int progress_circle = 2131232917;
    public static int qr_code_iv = 2131232924;
    public static int radio_group = 2131232926;
    public static int recyclerView = 2131232937;
    public static int recyclerView_game_gifts = 2131232947;
    public static int recyclerView_goods = 2131232948;
    public static int recyclerView_pay_details = 2131232954;
    public static int recyclerView_plan = 2131232958;
    public static int recyclerView_recommend = 2131232959;
    public static int recyclerView_use_plan = 2131232970;
    public static int recycler_content = 2131232975;
    public static int recycler_text = 2131232983;
    public static int recycler_title = 2131232984;
    public static int recycler_view = 2131232985;
    public static int recyclerview = 2131232986;
    public static int recyclerview_child_category_data = 2131232988;
    public static int recyclerview_child_data = 2131232990;
    public static int recyclerview_data = 2131232992;
    public static int recyclerview_goods = 2131232993;
    public static int recyclerview_hot_data = 2131232994;
    public static int recyclerview_inquiry_info = 2131232997;
    public static int recyclerview_leader_board = 2131233001;
    public static int recyclerview_page_bean = 2131233002;
    public static int recyclerview_status = 2131233008;
    public static int red_iv = 2131233012;
    public static int red_tv = 2131233013;
    public static int reelect_layout = 2131233014;
    public static int refreshLayout = 2131233015;
    public static int right_desc_tv1 = 2131233038;
    public static int right_desc_tv2 = 2131233039;
    public static int right_desc_tv3 = 2131233040;
    public static int right_tv1 = 2131233045;
    public static int right_tv2 = 2131233046;
    public static int right_tv3 = 2131233047;
    public static int rl_bottom_car = 2131233057;
    public static int rl_content_dialog = 2131233064;
    public static int rl_copy_bank_account = 2131233066;
    public static int rl_goods_item = 2131233076;
    public static int rl_goods_pic = 2131233077;
    public static int rl_group_operate = 2131233079;
    public static int rl_m_content_dialog = 2131233089;
    public static int rl_news_image = 2131233092;
    public static int rl_notice_to_shop = 2131233095;
    public static int rl_phone_verify = 2131233099;
    public static int rl_red_pack_gray = 2131233104;
    public static int rl_rootview = 2131233107;
    public static int rl_shop_msg = 2131233111;
    public static int rl_super_welfare_msg = 2131233114;
    public static int rl_welfare_red_packet = 2131233126;
    public static int room_id_tv = 2131233128;
    public static int room_id_tv1 = 2131233129;
    public static int room_name_tv = 2131233130;
    public static int root_layout = 2131233133;
    public static int rootview = 2131233136;
    public static int rtv_bottom_car = 2131233143;
    public static int rtv_bottom_im = 2131233144;
    public static int rtv_bottom_shop = 2131233145;
    public static int rtv_select_all = 2131233147;
    public static int rv_activity = 2131233154;
    public static int rv_bottom_btn = 2131233160;
    public static int rv_chatcontent_in = 2131233162;
    public static int rv_coupon = 2131233166;
    public static int rv_data = 2131233167;
    public static int rv_goods = 2131233172;
    public static int tv_back_home = 2131233828;
    public static int tv_balance = 2131233829;
    public static int tv_balance_money_paid = 2131233830;
    public static int tv_balance_money_paid_left = 2131233831;
    public static int tv_balance_name = 2131233832;
    public static int tv_balance_price = 2131233833;
    public static int tv_bank_account = 2131233835;
    public static int tv_bonus = 2131233851;
    public static int tv_bottom_address_msg = 2131233853;
    public static int tv_bottom_msg = 2131233858;
    public static int tv_bottom_selected_count = 2131233860;
    public static int tv_bottom_total_price = 2131233861;
    public static int tv_branch_no = 2131233862;
    public static int tv_brand = 2131233863;
    public static int tv_brand_name = 2131233864;
    public static int tv_btn_tip = 2131233884;
    public static int tv_bug = 2131233885;
    public static int tv_camera_description = 2131233889;
    public static int tv_camera_name = 2131233890;
    public static int tv_camera_state = 2131233891;
    public static int tv_can_not_show_details = 2131233894;
    public static int tv_can_use_goods = 2131233895;
    public static int tv_cancel_attention = 2131233898;
    public static int tv_cate_name = 2131233909;
    public static int tv_category = 2131233910;
    public static int tv_coin_desc_second = 2131233932;
    public static int tv_comment = 2131233937;
    public static int tv_comment_shop_name = 2131233939;
    public static int tv_company_name_error = 2131233943;
    public static int tv_con_name = 2131233947;
    public static int tv_condition = 2131233948;
    public static int tv_consignee = 2131233953;
    public static int tv_contact = 2131233956;
    public static int tv_content = 2131233959;
    public static int tv_contract_customer = 2131233961;
    public static int tv_contract_plantform_customer = 2131233962;
    public static int tv_copy_1 = 2131233963;
    public static int tv_copy_2 = 2131233964;
    public static int tv_copy_bank_account = 2131233965;
    public static int tv_count = 2131233967;
    public static int tv_coupon = 2131233971;
    public static int tv_coupon_msg = 2131233976;
    public static int tv_coupon_not_use1 = 2131233978;
    public static int tv_coupon_remark1 = 2131233980;
    public static int tv_create_name = 2131233987;
    public static int tv_create_time = 2131233988;
    public static int tv_custom_title = 2131233998;
    public static int tv_date1 = 2131234006;
    public static int tv_day_decade = 2131234008;
    public static int tv_day_msg = 2131234009;
    public static int tv_day_tip_msg = 2131234010;
    public static int tv_dealer_msg = 2131234014;
    public static int tv_delivery_time = 2131234023;
    public static int tv_delivery_type = 2131234024;
    public static int tv_department_label_show = 2131234027;
    public static int tv_deposit = 2131234028;
    public static int tv_deposit_ = 2131234029;
    public static int tv_deposit_money_paid = 2131234032;
    public static int tv_deposit_money_paid_left = 2131234033;
    public static int tv_deposit_price = 2131234034;
    public static int tv_desc = 2131234035;
    public static int tv_desc_bottom = 2131234038;
    public static int tv_desc_details = 2131234040;
    public static int tv_description = 2131234043;
    public static int tv_details = 2131234045;
    public static int tv_dialog_game_more = 2131234047;
    public static int tv_dialog_game_title = 2131234048;
    public static int tv_discount = 2131234051;
    public static int tv_ellipsis = 2131234064;
    public static int tv_empty_des1 = 2131234067;
    public static int tv_empty_des2 = 2131234068;
    public static int tv_enalbe_time = 2131234069;
    public static int tv_exit = 2131234075;
    public static int tv_exp_time = 2131234076;
    public static int tv_expand = 2131234077;
    public static int tv_first_password_error = 2131234088;
    public static int tv_flag_first = 2131234090;
    public static int tv_flag_me1 = 2131234091;
    public static int tv_flag_me2 = 2131234092;
    public static int tv_flag_me3 = 2131234094;
    public static int tv_four = 2131234097;
    public static int tv_freight_desc = 2131234100;
    public static int tv_freight_number = 2131234101;
    public static int tv_gain_1 = 2131234114;
    public static int tv_gain_2 = 2131234115;
    public static int tv_gain_3 = 2131234116;
    public static int tv_gain_4 = 2131234117;
    public static int tv_gallery_description = 2131234119;
    public static int tv_gallery_name = 2131234120;
    public static int tv_gallery_state = 2131234121;
    public static int tv_gift_number = 2131234131;
    public static int tv_go_to_group_success = 2131234138;
    public static int tv_good_name = 2131234142;
    public static int tv_good_sn = 2131234145;
    public static int tv_goodsName = 2131234148;
    public static int tv_goods_act_des = 2131234150;
    public static int tv_goods_activity_time = 2131234151;
    public static int tv_goods_amount = 2131234152;
    public static int tv_goods_attrs = 2131234153;
    public static int tv_goods_buy = 2131234155;
    public static int tv_goods_desc = 2131234158;
    public static int tv_goods_info = 2131234160;
    public static int tv_goods_msg = 2131234162;
    public static int tv_goods_name = 2131234163;
    public static int tv_goods_number = 2131234165;
    public static int tv_goods_price = 2131234166;
    public static int tv_goods_price_presell = 2131234167;
    public static int tv_goods_sn = 2131234168;
    public static int tv_goods_subtitle = 2131234170;
    public static int tv_goods_title = 2131234171;
    public static int tv_group_discount = 2131234175;
    public static int tv_group_operate = 2131234176;
    public static int tv_has_bg_sku_desc = 2131234184;
    public static int tv_has_yun_fee = 2131234186;
    public static int tv_heat_value = 2131234188;
    public static int tv_hot_subscribe_title = 2131234194;
    public static int tv_hour_decade = 2131234197;
    public static int tv_how_oos = 2131234201;
    public static int tv_i_know = 2131234203;
    public static int tv_icon_msg = 2131234207;
    public static int tv_icon_msg_tj = 2131234208;
    public static int tv_inquiry_sn = 2131234221;
    public static int tv_integral = 2131234223;
    public static int tv_integral_and_money = 2131234224;
    public static int tv_integral_five = 2131234226;
    public static int tv_integral_five_desc = 2131234227;
    public static int tv_integral_get = 2131234228;
    public static int tv_integral_get_one = 2131234229;
    public static int tv_integral_get_three = 2131234230;
    public static int tv_integral_get_two = 2131234231;
    public static int tv_integral_name = 2131234232;
    public static int tv_integral_name_date = 2131234233;
    public static int tv_integral_name_scale = 2131234235;
    public static int tv_integral_name_scale_title = 2131234236;
    public static int tv_integral_name_title = 2131234237;
    public static int tv_integral_num = 2131234238;
    public static int tv_integral_num_unit = 2131234240;

    // Names the code reads from this holder that no number was written for.
    public static int add_goods_ll = R.id.add_goods_ll;
    public static int bottom_divider_line = R.id.bottom_divider_line;
    public static int call_back_tv = R.id.call_back_tv;
    public static int currency_tv = R.id.currency_tv;
    public static int desc_tv = R.id.desc_tv;
    public static int has_pushed_tv = R.id.has_pushed_tv;
    public static int icon = R.id.icon;
    public static int iv_image_url = R.id.iv_image_url;
    public static int iv_item_coupon_sale_icon = R.id.iv_item_coupon_sale_icon;
    public static int iv_level_user_image = R.id.iv_level_user_image;
    public static int iv_to_shop = R.id.iv_to_shop;
    public static int limit_et = R.id.limit_et;
    public static int ll_item_msgs = R.id.ll_item_msgs;
    public static int money_tv = R.id.money_tv;
    public static int name = R.id.name;
    public static int price = R.id.price;
    public static int push_tv = R.id.push_tv;
    public static int role_name_tv = R.id.role_name_tv;
    public static int save_ll = R.id.save_ll;
    public static int sll_item_content = R.id.sll_item_content;
    public static int stv_item_coupon_tip = R.id.stv_item_coupon_tip;
    public static int timer_et = R.id.timer_et;
    public static int title_et = R.id.title_et;
    public static int total_et = R.id.total_et;
    public static int tv_btn_r1 = R.id.tv_btn_r1;
    public static int tv_btn_r2 = R.id.tv_btn_r2;
    public static int tv_get = R.id.tv_get;
    public static int tv_item_coupon_get = R.id.tv_item_coupon_get;
    public static int tv_item_coupon_price = R.id.tv_item_coupon_price;
    public static int tv_item_title_msg = R.id.tv_item_title_msg;
    public static int tv_level_count = R.id.tv_level_count;
    public static int tv_level_money = R.id.tv_level_money;
    public static int tv_level_title = R.id.tv_level_title;
    public static int tv_limit_money = R.id.tv_limit_money;
    public static int tv_to_shop = R.id.tv_to_shop;
    public static int type_tv = R.id.type_tv;
    public static int view_item_coupon_divider = R.id.view_item_coupon_divider;
    public static int tv_little_message = R.id.tv_little_message;
}
