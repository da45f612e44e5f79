package unnamed;

/**
 * Abstract holder of public static int ids keyed by field name; abstract blocks direct
 * instantiation, and nothing here needs an instance. Values strictly ascend in the same order as
 * the names sorted by character code, so tv_goodsName (2131234148) comes before tv_goods_act_des
 * (2131234150), because 'N' sorts before '_'. Every value is distinct. Keep it that way when
 * adding a field, or two names would stand for the same id and could not be told apart.
 */
public abstract class ViewIds4 {
    /**
     * None of these fields is final, so none is a constant expression. They cannot be used as
     * switch case labels, and callers read the field each time rather than a copied literal.
     * Assigning to one at run time changes what every later reader sees.
     */
    public static int tv_auction_type_price_up = 2131233825;
    public static int tv_auction_value = 2131233826;
    public static int tv_back = 2131233827;
    public static int tv_back_home = 2131233828;
    public static int tv_balance = 2131233829;
    public static int tv_balance_money_paid = 2131233830;
    public static int tv_balance_money_paid_left = 2131233831;
    public static int tv_balance_name = 2131233832;
    public static int tv_balance_price = 2131233833;
    public static int tv_bank = 2131233834;
    public static int tv_bank_account = 2131233835;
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
    /**
     * The value jumps by two here (2131233849 to 2131233851). Never compute an id by adding one to
     * a neighbour's value; always read the named field.
     */
    public static int tv_bonus = 2131233851;
    public static int tv_boss = 2131233852;
    public static int tv_bottom_address_msg = 2131233853;
    public static int tv_bottom_des = 2131233854;
    public static int tv_bottom_desc_1 = 2131233855;
    public static int tv_bottom_desc_2 = 2131233856;
    public static int tv_bottom_desc_3 = 2131233857;
    public static int tv_bottom_msg = 2131233858;
    public static int tv_bottom_selected_count = 2131233860;
    public static int tv_bottom_total_price = 2131233861;
    public static int tv_branch_no = 2131233862;
    public static int tv_brand = 2131233863;
    public static int tv_brand_name = 2131233864;
    public static int tv_brand_title = 2131233865;
    /**
     * tv_bt_1 to tv_bt_13 follow string order, not numeric order. tv_bt_10 (2131233868) comes
     * right after tv_bt_1 (2131233867), and tv_bt_2 is 2131233872, so button n is not the first id
     * plus n minus one. Code that walks these by number has to list each field.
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
    public static int tv_btn = 2131233880;
    public static int tv_btn1 = 2131233881;
    /**
     * Jump of three (tv_btn1 = 2131233881, tv_btn_tip = 2131233884). This is a second place where
     * neighbour arithmetic fails.
     */
    public static int tv_btn_tip = 2131233884;
    public static int tv_bug = 2131233885;
    public static int tv_bus_rank = 2131233886;
    public static int tv_buy_condition = 2131233887;
    public static int tv_call = 2131233888;
    public static int tv_camera_description = 2131233889;
    public static int tv_camera_name = 2131233890;
    public static int tv_camera_state = 2131233891;
    public static int tv_can = 2131233892;
    public static int tv_can_not = 2131233893;
    public static int tv_can_not_show_details = 2131233894;
    public static int tv_can_use_goods = 2131233895;
    public static int tv_cancel = 2131233896;
    /**
     * Jump of two (tv_cancel = 2131233896, tv_cancel_attention = 2131233898).
     */
    public static int tv_cancel_attention = 2131233898;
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
    public static int tv_cate_name = 2131233909;
    public static int tv_category = 2131233910;
    public static int tv_category_lable = 2131233911;
    public static int tv_category_title = 2131233912;
    public static int tv_certificate_expiration_date = 2131233913;
    public static int tv_certificate_range_of_category = 2131233914;
    public static int tv_change = 2131233915;
    public static int tv_change_account = 2131233916;
    public static int tv_change_address = 2131233917;
    public static int tv_change_name_tips = 2131233918;
    public static int tv_chat_assistant = 2131233919;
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
    public static int tv_coin_desc_second = 2131233932;
    public static int tv_coin_hint = 2131233933;
    public static int tv_coin_title = 2131233934;
    public static int tv_collection_number = 2131233935;
    public static int tv_com_name = 2131233936;
    public static int tv_comment = 2131233937;
    public static int tv_comment_content = 2131233938;
    public static int tv_comment_shop_name = 2131233939;
    public static int tv_comment_time = 2131233940;
    public static int tv_company = 2131233941;
    public static int tv_company_name = 2131233942;
    public static int tv_company_name_error = 2131233943;
    public static int tv_company_type = 2131233944;
    /**
     * tv_companyname (2131233945) and tv_company_name (2131233942) are separate fields with
     * different values. Swapping one for the other targets a different view id.
     */
    public static int tv_companyname = 2131233945;
    public static int tv_complete_info = 2131233946;
    public static int tv_con_name = 2131233947;
    public static int tv_condition = 2131233948;
    public static int tv_confirm = 2131233949;
    public static int tv_confirm_cancel = 2131233950;
    public static int tv_confirm_clickable = 2131233951;
    public static int tv_confirm_unclickable = 2131233952;
    public static int tv_consignee = 2131233953;
    public static int tv_consult_expert_type = 2131233954;
    public static int tv_consulting_experts = 2131233955;
    public static int tv_contact = 2131233956;
    public static int tv_contact_title = 2131233957;
    public static int tv_contacts = 2131233958;
    public static int tv_content = 2131233959;
    public static int tv_context = 2131233960;
    public static int tv_contract_customer = 2131233961;
    public static int tv_contract_plantform_customer = 2131233962;
    public static int tv_copy_1 = 2131233963;
    public static int tv_copy_2 = 2131233964;
    public static int tv_copy_bank_account = 2131233965;
    public static int tv_cost_title = 2131233966;
    public static int tv_count = 2131233967;
    public static int tv_count_attention = 2131233968;
    public static int tv_country = 2131233969;
    public static int tv_counts = 2131233970;
    public static int tv_coupon = 2131233971;
    /**
     * tv_couponName (2131233972) and tv_coupon_name (2131233977) are separate ids. Matching by a
     * normalised spelling would merge two distinct entries.
     */
    public static int tv_couponName = 2131233972;
    public static int tv_coupon_category_name = 2131233973;
    public static int tv_coupon_desc = 2131233974;
    public static int tv_coupon_left_money = 2131233975;
    public static int tv_coupon_msg = 2131233976;
    public static int tv_coupon_name = 2131233977;
    public static int tv_coupon_not_use1 = 2131233978;
    public static int tv_coupon_price = 2131233979;
    public static int tv_coupon_remark1 = 2131233980;
    public static int tv_coupon_status = 2131233981;
    public static int tv_coupon_type = 2131233982;
    public static int tv_coupon_unused_msg = 2131233983;
    public static int tv_coupon_use_condition = 2131233984;
    public static int tv_coupon_use_time = 2131233985;
    public static int tv_coupons = 2131233986;
    public static int tv_create_name = 2131233987;
    public static int tv_create_time = 2131233988;
    public static int tv_created_at = 2131233989;
    /**
     * Jump of two (tv_created_at = 2131233989, tv_current_account = 2131233991).
     */
    public static int tv_current_account = 2131233991;
    public static int tv_current_chart_name = 2131233992;
    public static int tv_current_goods_info = 2131233993;
    public static int tv_current_goods_name = 2131233994;
    public static int tv_current_selected_discount = 2131233995;
    public static int tv_custmer_service = 2131233996;
    public static int tv_custom_data_title = 2131233997;
    public static int tv_custom_title = 2131233998;
    public static int tv_dangerous_goods = 2131233999;
    public static int tv_dangerous_goods_certificate1 = 2131234000;
    public static int tv_dangerous_goods_certificate2 = 2131234001;
    public static int tv_danmu_content = 2131234002;
    public static int tv_danmu_username = 2131234003;
    public static int tv_data_title = 2131234004;
    public static int tv_date = 2131234005;
    public static int tv_date1 = 2131234006;
    public static int tv_day = 2131234007;
    public static int tv_day_decade = 2131234008;
    public static int tv_day_msg = 2131234009;
    public static int tv_day_tip_msg = 2131234010;
    public static int tv_day_unit = 2131234011;
    public static int tv_days = 2131234012;
    public static int tv_daz_title = 2131234013;
    public static int tv_dealer_msg = 2131234014;
    public static int tv_default = 2131234015;
    public static int tv_delete_clickable = 2131234016;
    public static int tv_delete_goods_title = 2131234017;
    public static int tv_delete_history = 2131234018;
    public static int tv_delete_unclickable = 2131234019;
    public static int tv_deleted_time = 2131234020;
    public static int tv_delivery_mode = 2131234021;
    public static int tv_delivery_rank = 2131234022;
    public static int tv_delivery_time = 2131234023;
    public static int tv_delivery_type = 2131234024;
    public static int tv_department = 2131234025;
    public static int tv_department_label = 2131234026;
    public static int tv_department_label_show = 2131234027;
    public static int tv_deposit = 2131234028;
    /**
     * The trailing underscore is part of the name. tv_deposit_ (2131234029) and tv_deposit
     * (2131234028) are distinct ids and must not be treated as one.
     */
    public static int tv_deposit_ = 2131234029;
    public static int tv_deposit_charge = 2131234030;
    public static int tv_deposit_money = 2131234031;
    public static int tv_deposit_money_paid = 2131234032;
    public static int tv_deposit_money_paid_left = 2131234033;
    public static int tv_deposit_price = 2131234034;
    public static int tv_desc = 2131234035;
    public static int tv_desc1 = 2131234036;
    public static int tv_desc2 = 2131234037;
    public static int tv_desc_bottom = 2131234038;
    public static int tv_desc_count = 2131234039;
    public static int tv_desc_details = 2131234040;
    public static int tv_desc_gift = 2131234041;
    public static int tv_desc_subsidies = 2131234042;
    public static int tv_description = 2131234043;
    public static int tv_detail_address = 2131234044;
    public static int tv_details = 2131234045;
    public static int tv_details_address = 2131234046;
    public static int tv_dialog_game_more = 2131234047;
    public static int tv_dialog_game_title = 2131234048;
    public static int tv_dialog_integral = 2131234049;
    public static int tv_dialog_title = 2131234050;
    public static int tv_discount = 2131234051;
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
    public static int tv_ellipsis = 2131234064;
    public static int tv_email = 2131234065;
    public static int tv_empty = 2131234066;
    public static int tv_empty_des1 = 2131234067;
    public static int tv_empty_des2 = 2131234068;
    public static int tv_enalbe_time = 2131234069;
    public static int tv_end_time = 2131234070;
    public static int tv_equity_url = 2131234071;
    public static int tv_exchange_bottom_msg = 2131234072;
    public static int tv_exchange_main_title = 2131234073;
    public static int tv_exchange_record_title = 2131234074;
    public static int tv_exit = 2131234075;
    public static int tv_exp_time = 2131234076;
    public static int tv_expand = 2131234077;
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
    public static int tv_first_password_error = 2131234088;
    public static int tv_first_tab = 2131234089;
    public static int tv_flag_first = 2131234090;
    public static int tv_flag_me1 = 2131234091;
    public static int tv_flag_me2 = 2131234092;
    public static int tv_flag_me2_left = 2131234093;
    public static int tv_flag_me3 = 2131234094;
    /**
     * Jump of two (tv_flag_me3 = 2131234094, tv_forget_pwd = 2131234096).
     */
    public static int tv_forget_pwd = 2131234096;
    public static int tv_four = 2131234097;
    public static int tv_free_sample_settle_desc = 2131234098;
    public static int tv_freight_charge = 2131234099;
    public static int tv_freight_desc = 2131234100;
    public static int tv_freight_number = 2131234101;
    public static int tv_frozen_money = 2131234102;
    public static int tv_fullReduction = 2131234103;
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
    public static int tv_gain_1 = 2131234114;
    public static int tv_gain_2 = 2131234115;
    public static int tv_gain_3 = 2131234116;
    public static int tv_gain_4 = 2131234117;
    public static int tv_gallery = 2131234118;
    public static int tv_gallery_description = 2131234119;
    public static int tv_gallery_name = 2131234120;
    public static int tv_gallery_state = 2131234121;
    public static int tv_game_item_price = 2131234122;
    /**
     * Jump of two (tv_game_item_price = 2131234122, tv_get_code = 2131234124).
     */
    public static int tv_get_code = 2131234124;
    public static int tv_get_coupon = 2131234125;
    public static int tv_get_integral = 2131234126;
    public static int tv_get_sms_code = 2131234127;
    public static int tv_get_voice_code = 2131234128;
    /**
     * Jump of two (tv_get_voice_code = 2131234128, tv_gift_name = 2131234130).
     */
    public static int tv_gift_name = 2131234130;
    public static int tv_gift_number = 2131234131;
    public static int tv_gift_title = 2131234132;
    public static int tv_give_desc = 2131234133;
    public static int tv_give_name = 2131234134;
    public static int tv_glance_over_get_integral = 2131234135;
    public static int tv_glance_over_time = 2131234136;
    public static int tv_go_details = 2131234137;
    public static int tv_go_to_group_success = 2131234138;
    public static int tv_go_to_shop = 2131234139;
    public static int tv_good_brand = 2131234140;
    /**
     * tv_good_naem (2131234141) and the next field, tv_good_name (2131234142), are two ids, not
     * aliases. Code referring to one does not reach the view of the other.
     */
    public static int tv_good_naem = 2131234141;
    public static int tv_good_name = 2131234142;
    public static int tv_good_number = 2131234143;
    public static int tv_good_sku = 2131234144;
    /**
     * tv_good_sn (2131234145) differs from tv_goods_sn (2131234168) and tv_goods_sn1 (2131234169).
     * The singular and plural stems are unrelated ids.
     */
    public static int tv_good_sn = 2131234145;
    public static int tv_good_try_amount = 2131234146;
    public static int tv_good_unit = 2131234147;
    /**
     * tv_goodsName (2131234148) is not tv_goods_name (2131234163). The camel-case names sort ahead
     * of every underscore variant of the same stem, which is why they sit at the top of their
     * group.
     */
    public static int tv_goodsName = 2131234148;
    public static int tv_goodsPrice = 2131234149;
    public static int tv_goods_act_des = 2131234150;
    public static int tv_goods_activity_time = 2131234151;
    public static int tv_goods_amount = 2131234152;
    public static int tv_goods_attrs = 2131234153;
    public static int tv_goods_brand = 2131234154;
    public static int tv_goods_buy = 2131234155;
    public static int tv_goods_category = 2131234156;
    public static int tv_goods_count = 2131234157;
    public static int tv_goods_desc = 2131234158;
    public static int tv_goods_give_des_type = 2131234159;
    public static int tv_goods_info = 2131234160;
    public static int tv_goods_models = 2131234161;
    public static int tv_goods_msg = 2131234162;
    public static int tv_goods_name = 2131234163;
    public static int tv_goods_num = 2131234164;
    public static int tv_goods_number = 2131234165;
    public static int tv_goods_price = 2131234166;
    public static int tv_goods_price_presell = 2131234167;
    public static int tv_goods_sn = 2131234168;
    public static int tv_goods_sn1 = 2131234169;
    public static int tv_goods_subtitle = 2131234170;
    public static int tv_goods_title = 2131234171;
    public static int tv_goods_unit = 2131234172;
    public static int tv_group = 2131234173;
    public static int tv_group_act_price_name = 2131234174;
    public static int tv_group_discount = 2131234175;
    public static int tv_group_operate = 2131234176;
    public static int tv_group_price_bottom = 2131234177;
    public static int tv_group_price_right = 2131234178;
    public static int tv_group_price_title_bottom = 2131234179;
    public static int tv_group_price_title_right = 2131234180;
    public static int tv_group_spell = 2131234181;
    public static int tv_group_status = 2131234182;
    public static int tv_gzh_desc = 2131234183;
    public static int tv_has_bg_sku_desc = 2131234184;
    public static int tv_has_shake_count = 2131234185;
    public static int tv_has_yun_fee = 2131234186;
    public static int tv_have_not_start = 2131234187;
    public static int tv_heat_value = 2131234188;
    public static int tv_hind_nickname = 2131234189;
    public static int tv_hit_tip_message = 2131234190;
    public static int tv_home = 2131234191;
    public static int tv_hot_list = 2131234192;
    public static int tv_hot_name = 2131234193;
    public static int tv_hot_subscribe_title = 2131234194;
    public static int tv_hot_tag = 2131234195;
    public static int tv_hour = 2131234196;
    public static int tv_hour_decade = 2131234197;
    public static int tv_hour_tip_msg = 2131234198;
    public static int tv_hour_unit = 2131234199;
    public static int tv_how_get_integral = 2131234200;
    public static int tv_how_oos = 2131234201;
    public static int tv_how_use_integral = 2131234202;
    public static int tv_i_know = 2131234203;
    public static int tv_ic_1 = 2131234204;
    public static int tv_ic_2 = 2131234205;
    public static int tv_ic_3 = 2131234206;
    public static int tv_icon_msg = 2131234207;
    public static int tv_icon_msg_tj = 2131234208;
    /**
     * tv_id_1 to tv_id_8 happen to be consecutive, 2131234209 to 2131234216, because no other name
     * sorts between them. Nothing in the class guarantees it, so index arithmetic over these eight
     * still depends on that accident.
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
    public static int tv_inquiry_sn = 2131234221;
    public static int tv_inquiry_title = 2131234222;
    public static int tv_integral = 2131234223;
    public static int tv_integral_and_money = 2131234224;
    public static int tv_integral_date = 2131234225;
    public static int tv_integral_five = 2131234226;
    public static int tv_integral_five_desc = 2131234227;
    public static int tv_integral_get = 2131234228;
    public static int tv_integral_get_one = 2131234229;
    public static int tv_integral_get_three = 2131234230;
    public static int tv_integral_get_two = 2131234231;
    public static int tv_integral_name = 2131234232;
    public static int tv_integral_name_date = 2131234233;
    public static int tv_integral_name_desc = 2131234234;
    public static int tv_integral_name_scale = 2131234235;
    public static int tv_integral_name_scale_title = 2131234236;
    public static int tv_integral_name_title = 2131234237;
    public static int tv_integral_num = 2131234238;
    public static int tv_integral_num1 = 2131234239;
    public static int tv_integral_num_unit = 2131234240;
    public static int tv_integral_num_unit1 = 2131234241;
    public static int tv_integral_period = 2131234242;
    public static int tv_integral_rights = 2131234243;
    public static int tv_invoice = 2131234244;
    public static int tv_invoicing_information = 2131234245;
    public static int tv_ip_number = 2131234246;
    /**
     * Jump of two (tv_ip_number = 2131234246, tv_is_group = 2131234248).
     */
    public static int tv_is_group = 2131234248;
    public static int tv_is_mr = 2131234249;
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
    /**
     * Jumps of two on both sides: 2131234264, then 2131234266, then 2131234268 for
     * tv_item_created_at.
     */
    public static int tv_item_coupon_msg = 2131234266;
    public static int tv_item_created_at = 2131234268;
    public static int tv_item_delete = 2131234269;
    public static int tv_item_des = 2131234270;
    public static int tv_item_edit = 2131234271;
    public static int tv_item_gift_name = 2131234272;
    public static int tv_item_gift_number = 2131234273;
    /**
     * Highest value in the class. All values here are positive and well below Integer.MAX_VALUE,
     * so plain int comparison and subtraction between any two of them cannot overflow. For
     * example, the whole span is 2131234274 minus 2131233825, which is 449.
     */
    public static int tv_item_goods_name1 = 2131234274;
}
