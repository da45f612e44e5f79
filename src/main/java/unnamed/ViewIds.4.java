package unnamed;

// Resource id constants for layout views.
public abstract class ViewIds {

    /**
     * The fields are static but not final, so they are not compile-time constants. Each use reads
     * the field at run time instead of having the number inlined into the calling class, and none
     * of them can appear as a case label in a switch statement. Callers that branch on an id have
     * to use if/else comparisons against these fields.
     */
    public static int ll_basis_contact = 2131232076;
    public static int ll_basis_cost_price = 2131232077;
    /**
     * The six ll_bg_ fields hold consecutive values, 2131232078 through 2131232083. The
     * consecutive run is only something the listed numbers happen to show. Refer to each field by
     * name rather than looping from ll_bg_1, because nothing here keeps the run unbroken.
     */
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
    /**
     * This is a separate id from ll_binding_content, one higher at 2131232092. A numeric suffix on
     * a name marks a distinct view, not an index into a group.
     */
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
    /**
     * ll_dangerous_goods_certificate and its 0, 1 and 2 variants are four separate ids, 2131232153
     * to 2131232156. The unsuffixed name does not stand for the group.
     */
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
    /**
     * The four ll_deliveryType_myself_ fields mix camel case with underscores. They must be
     * referenced exactly as spelled here, or the name will not compile.
     */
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
    /**
     * ll_goodsName and ll_goodsPrice are separate fields from ll_goods_price at 2131232242. The
     * camel-case and underscore forms do not refer to the same value.
     */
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
    /**
     * ll_integral, ll_intergal at 2131232277, ll_integral_num and ll_integral_num1 each have their
     * own value. Two of these names differ only by transposed letters, so they are easy to swap by
     * mistake, and swapping them would target a different view.
     */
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
    /**
     * The values run upward by exactly one in name order, except here. After ll_item_header at
     * 2131232294, this field takes 2131232296, and no field in this class holds 2131232295. Do not
     * compute an id by adding an offset to an earlier field across this point. For example,
     * ll_item_header + 2 equals this field, not the next name after it.
     */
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
    /**
     * ll_limit, ll_limitDesc and ll_limitInfo differ only in the case of their suffix. Java names
     * are case-sensitive, so each is its own field and id.
     */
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
    /**
     * ll_one and ll_one_layout are separate fields, 2131232367 and 2131232368. A _layout suffix
     * does not mean the two names share an id.
     */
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
    /**
     * ll_parent, ll_parent1 and ll_parent2 are three independent ids, 2131232389 to 2131232391.
     * ll_parent_city follows at 2131232392 and is not part of that numbered run.
     */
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
    /**
     * ll_recommend, ll_recommend1 and ll_recommend2 are three independent ids, 2131232436 to
     * 2131232438. The suffix is part of the name, not a position to compute from.
     */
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
    /**
     * ll_selected_all at 2131232481 is distinct from ll_select_all at 2131232478. The two names
     * differ by one word form, and substituting one for the other would address a different view.
     */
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
    /**
     * ll_setting at 2131232496 and ll_settings at 2131232497 differ by a single letter but hold
     * different values.
     */
    public static int ll_setting = 2131232496;
    public static int ll_settings = 2131232497;
    /**
     * ll_share2 has no unsuffixed ll_share counterpart in this class. Do not assume a base name
     * exists for every numbered one.
     */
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
    /**
     * The last value is 2131232514. Any field added here should keep the ascending order so that a
     * search by value over the list stays simple, and it must not reuse a number already held by
     * another field.
     */
    public static int ll_shop_info = 2131232512;
    public static int ll_shop_limit_time = 2131232513;
    public static int ll_shop_name = 2131232514;
}
