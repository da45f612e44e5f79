package unnamed;

/**
 * Holds only static int fields and is abstract with no abstract members, so it is never
 * instantiated; every use is a static read such as ViewIds.container. Fields are declared in ASCII
 * order of their names, and their values rise strictly in that same order. A new field keeps that
 * pattern only if it is slotted in by name with a value between its neighbours.
 */
public abstract class ViewIds {

/**
 * None of these fields is final, so none is a compile-time constant. They cannot be case labels in
 * a switch, and each use reads the field when it runs rather than having the value copied in when
 * compiled. Being public as well, any code can reassign one, and every later read in the program
 * then sees the new value.
 */
public static int act_type = 2131230806;
public static int act_type_tv = 2131230807;
public static int act_type_tv_short = 2131230808;
public static int act_type_tv_with_desc = 2131230809;
/**
 * The values are unique but not contiguous. act_type_vip is 2131230810 and action_bar is
 * 2131230815, a gap of 5, so stepping through numbers between two fields can land on a value no
 * field here holds.
 */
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
/**
 * Ordering is by character code, not case-insensitive. 'S' (83) sorts before '_' (95), so
 * btnSubmit (2131230938) comes just before btn_cancel (2131230939).
 */
public static int btnSubmit = 2131230938;
public static int btn_cancel = 2131230939;
/**
 * btn_comfirm (2131230940) and btn_confirm (2131230942) are separate fields with different values.
 * Each matches only its own value, so one cannot stand in for the other.
 */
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
/**
 * cardView (2131230969) and cardview (2131230974) differ only in case but hold different values.
 * Java names are case-sensitive, so a change in case picks the other id.
 */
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
/**
 * etPwd1 (2131231208) and et_pwd1 (2131231300) are unrelated values despite the similar names. The
 * same holds for etPwd2 and et_pwd2.
 */
public static int etPwd1 = 2131231208;
public static int etPwd2 = 2131231209;
public static int et_account = 2131231210;
public static int et_address = 2131231211;
public static int et_again_second_password = 2131231212;
public static int et_air_number = 2131231213;
public static int et_applicationQuantity = 2131231214;
public static int et_ariQuantity = 2131231215;
/**
 * The name et_bank__child has two underscores and is its own field (2131231216). It is not the
 * same as et_bank_child_account (2131231218).
 */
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
/**
 * The numeric suffixes sort as text, not as numbers. "10" comes before "7", so et_content_gain_10
 * is 2131231239 and et_content_gain_7 is 2131231240. The ordering of the et_content_supply_ fields
 * is the same.
 */
public static int et_content_gain_10 = 2131231239;
public static int et_content_gain_7 = 2131231240;
public static int et_content_gain_8 = 2131231241;
public static int et_content_gain_9 = 2131231242;
public static int et_content_ic_1 = 2131231243;
public static int et_content_ic_2 = 2131231244;
public static int et_content_ic_3 = 2131231245;
/**
 * The et_content_id_1 through _8 fields are consecutive, 2131231246 to 2131231253. An index can be
 * mapped to its value by adding it to et_content_id_1 minus 1 only while that run stays unbroken.
 */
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
/**
 * et_keywods (2131231279) and et_keywords (2131231280) are distinct fields one apart.
 * et_text_keywords (2131231317) is a third, separate value.
 */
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
/**
 * These five are ordered by the spelling of the number word, not its size. five (2131231451),
 * four, one, three, two (2131231455), so ic_public_image_one is not the smallest value of the
 * group.
 */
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
/**
 * Text ordering again puts index10 through index14 (2131231515 to 2131231519) ahead of index8
 * (2131231520) and index9 (2131231521). The value does not follow the index number.
 */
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
/**
 * iv_arraws_ and iv_arrows_ are two separate sets of fields. For example, iv_arraws_down is
 * 2131231548 and iv_arrows_down is 2131231553, so the spelling decides which value is read.
 */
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
/**
 * This is the largest value here, 2131231583. It is below Integer.MAX_VALUE (2147483647) by
 * 16252064, so every value fits in a signed int without overflow.
 */
public static int iv_circle_time = 2131231583;

}
