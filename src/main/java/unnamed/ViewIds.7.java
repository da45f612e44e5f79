package unnamed;

/**
 * Holds integer view resource identifiers as public static fields.
 */
public abstract class ViewIds {
  /**
   * These fields are public static but not final, so each read fetches the current value at run
   * time and any code can reassign it. They are not constant expressions, so they cannot be used
   * as case labels in a switch; compare them with if/else instead.
   */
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
  /**
   * tv_sbuscribe_name (2131234748) and tv_subscribe_name (2131234895) are distinct ids. Keep each
   * spelling exactly as it is, because any code that looks them up by name must match it.
   */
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
  /**
   * Underscore sorts after capital letters by character code, so tv_shipQuantity (2131234796)
   * comes before tv_ship_price (2131234797). A new field placed by case-insensitive order would
   * break the rising pattern.
   */
  public static int tv_shipQuantity = 2131234796;
  public static int tv_ship_price = 2131234797;
  public static int tv_ship_type = 2131234798;
  public static int tv_ship_type_title = 2131234799;
  public static int tv_shipping_fee = 2131234800;
  public static int tv_shipping_time = 2131234801;
  /**
   * tv_shopName (2131234802) and tv_shop_name (2131234808) are separate fields with different
   * values. Using one in place of the other refers to a different view.
   */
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
  /**
   * tv_sign_date1 through tv_sign_date6 hold the consecutive values 2131234829 to 2131234834.
   * Nothing in this class guarantees that run, so look each one up by name rather than adding an
   * offset to tv_sign_date1.
   */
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
  /**
   * The name suffixes are 1, 3 and 4, but the values 2131234854, 2131234855 and 2131234856 are
   * consecutive. The number in a name gives no offset into the values.
   */
  public static int tv_status_1 = 2131234854;
  public static int tv_status_3 = 2131234855;
  public static int tv_status_4 = 2131234856;
  public static int tv_status_and_time = 2131234857;
  public static int tv_status_des = 2131234858;
  public static int tv_status_des_wuliu = 2131234859;
  public static int tv_status_name = 2131234860;
  /**
   * tv_step1, tv_step2 and tv_step3 are two apart (2131234861, 2131234863, 2131234865) because
   * each _desc field falls between them. Stepping by one from tv_step1 gives tv_step1_desc, not
   * tv_step2.
   */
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
  /**
   * tv_supply_1 through tv_supply_4 happen to be consecutive (2131234907 to 2131234910). No other
   * field in this class keeps them that way.
   */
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
  /**
   * tv_tite (2131234956) and tv_title (2131234957) are separate fields that differ by one.
   * Swapping them refers to a different view.
   */
  public static int tv_tite = 2131234956;
  public static int tv_title = 2131234957;
  /**
   * The values are not contiguous. tv_title is 2131234957 and tv_title_address is 2131234959, so
   * 2131234958 belongs to no field here. Code that derives one id from another by arithmetic can
   * land on a value with no name.
   */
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
  /**
   * Another gap: tv_to_select is 2131234974 and tv_top_message is 2131234976.
   */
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
  /**
   * tv_voice_identify_desc is 2131235051 and tv_vr is 2131235053. The value between them is
   * skipped.
   */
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
  /**
   * The gap here is wider. two_level_header is 2131235064 and unit_of_money_tv is 2131235076,
   * twelve apart.
   */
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
  /**
   * Java names are case-sensitive, so viewPager (2131235106) and viewpager (2131235177) are two
   * fields with different values. The capital P also sorts viewPager and viewPager_menu before
   * every view_ field.
   */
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
  /**
   * viewfilpper and its three variants run consecutively from 2131235172 to 2131235175. Keep the
   * spelling as it stands when referring to them.
   */
  public static int viewfilpper = 2131235172;
  public static int viewfilpper_ll = 2131235173;
  public static int viewfilpper_multi = 2131235174;
  public static int viewfilpper_order_list = 2131235175;
  /**
   * This field is distinct from viewPager; the value 71 higher is not an alias for it. viewpager2
   * follows directly at 2131235178.
   */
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
  /**
   * A gap of twelve again: white_tv is 2131235207 and wv1 is 2131235219. wv1, wv2 and wv3 then
   * follow consecutively.
   */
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
  /**
   * The last field, at 2131235233, is the highest value in the class. The whole span from the
   * first field is 506, although fewer fields than that are listed, so range checks should test
   * membership rather than assume every value in between is used.
   */
  public static int zfl_tags = 2131235233;
}
