/*
 * Keeps one public static int per layout name, so other code can read a layout number through this
 * holder instead of reaching into R.layout itself. Most fields carry a fixed hexadecimal literal.
 * The field at the top and the block at the bottom copy their value from R.layout, which, with no
 * import present, resolves to the R class of this same package. All assignments run once, in the
 * order written, when the class is first initialized by an access to any of its static fields.
 * Nothing here is final, so any value can be reassigned at run time.
 */
package unnamed;

/**
 * Declared abstract and given no constructor, so the compiler supplies a public no-argument one,
 * yet `new LayoutIds()` is rejected; the class only acts as a namespace for static fields. Because
 * no field is final, none is a compile-time constant. Each use compiles to a field read, and none
 * of these fields can serve as a switch case label or an annotation element value; code that needs
 * that must branch with if/else on the value instead.
 */
public abstract class LayoutIds {

  /** The skeleton library's shimmer frame (ShimmerLoader, ShimmerViewHolder): no number was written for it. */
  public static int layout_shimmer = R.layout.layout_shimmer;

  /**
   * Starts the 1005 fields given fixed numbers, which end at xbanner_live_square. Read top to
   * bottom, the numbers strictly rise from 0x7f0b001e here to 0x7f0b04e0, while the names follow
   * ASCII order, so a new name belongs at its sorted place with a number between its neighbours'.
   * That range spans 1219 values, and 214 of them belong to no field in this class. A literal
   * stays as written whatever R.layout holds, so a field here and an R.layout entry of the same
   * name agree only while the build numbers that entry the same way.
   */
  public static int activity_about_us = 0x7f0b001e;

  public static int activity_account_and_safety = 0x7f0b001f;

  public static int activity_account_login = 0x7f0b0020;

  public static int activity_add_comment = 0x7f0b0021;

  public static int activity_address_edit = 0x7f0b0022;

  public static int activity_address_list = 0x7f0b0023;

  public static int activity_address_map_location = 0x7f0b0024;

  public static int activity_advertising = 0x7f0b0025;

  public static int activity_ai_assistant_chat = 0x7f0b0026;

  public static int activity_ai_assistant_list = 0x7f0b0027;

  public static int activity_area_code = 0x7f0b0028;

  public static int activity_auction = 0x7f0b0029;

  public static int activity_auction_buy_log = 0x7f0b002a;

  public static int activity_auction_buy_now_layout = 0x7f0b002b;

  public static int activity_auction_deposit_bill = 0x7f0b002c;

  public static int activity_auction_list_layout = 0x7f0b002d;

  public static int activity_auction_notice_settings = 0x7f0b002e;

  public static int activity_auction_search = 0x7f0b002f;

  public static int activity_authentication_personal_edit = 0x7f0b0030;

  public static int activity_authentication_personal_result = 0x7f0b0031;

  public static int activity_authentication_select_type = 0x7f0b0032;

  public static int activity_balance = 0x7f0b0033;

  public static int activity_balance_info = 0x7f0b0034;

  public static int activity_balance_list = 0x7f0b0035;

  public static int activity_balance_pay_info = 0x7f0b0036;

  public static int activity_bidding_detail_layout = 0x7f0b0037;

  public static int activity_bidding_logs_layout = 0x7f0b0038;

  public static int activity_bind_mobile = 0x7f0b0039;

  public static int activity_buy_detail = 0x7f0b003a;

  /**
   * No field holds 0x7f0b003b: the value jumps from 0x7f0b003a on activity_buy_detail to
   * 0x7f0b003c here. Adding one to a neighbour's number therefore does not give the next field's
   * number, and each value has to be read through its own name.
   */
  public static int activity_cashier_desk = 0x7f0b003c;

  public static int activity_cashier_pay_success_layout = 0x7f0b003d;

  public static int activity_category_second = 0x7f0b003e;

  public static int activity_change_account = 0x7f0b003f;

  public static int activity_choose_refund_type = 0x7f0b0040;

  public static int activity_comment_layout = 0x7f0b0041;

  public static int activity_confidentiality = 0x7f0b0042;

  public static int activity_contract = 0x7f0b0043;

  public static int activity_contract_detail = 0x7f0b0044;

  public static int activity_coupon = 0x7f0b0045;

  public static int activity_coupon_unusable = 0x7f0b0046;

  public static int activity_coupon_use_desc = 0x7f0b0047;

  public static int activity_custom_act = 0x7f0b0048;

  /**
   * Shows the ASCII ordering the list keeps: activity_d_n_article (0x7f0b0049) comes before
   * activity_d_news (0x7f0b004a) because at the first differing character '_' (0x5f) sorts below
   * 'e' (0x65). The same rule puts activity_d_news_info (0x7f0b004b) ahead of
   * activity_demand_jcactivity (0x7f0b004c).
   */
  public static int activity_d_n_article = 0x7f0b0049;

  public static int activity_d_news = 0x7f0b004a;

  public static int activity_d_news_info = 0x7f0b004b;

  public static int activity_demand_jcactivity = 0x7f0b004c;

  public static int activity_deposit_add_withdraw = 0x7f0b004d;

  public static int activity_deposit_edit_invest = 0x7f0b004e;

  public static int activity_deposit_show_withdraw = 0x7f0b004f;

  /**
   * Callers must use the field name exactly as spelled here. Renaming it without renaming every
   * reader stops those readers from compiling, because each reference binds to this name at
   * compile time.
   */
  public static int activity_deposti_balance = 0x7f0b0050;

  public static int activity_doodoo_use_desc = 0x7f0b0051;

  public static int activity_down_load_personal_info = 0x7f0b0052;

  public static int activity_duo_supermark = 0x7f0b0053;

  public static int activity_edit_delivery_train = 0x7f0b0054;

  public static int activity_edit_new_transport_info = 0x7f0b0055;

  public static int activity_edit_supply = 0x7f0b0056;

  /**
   * Jumps from 0x7f0b0056 to 0x7f0b0058, so 0x7f0b0057 goes to no field. With this second skip,
   * the activity_ run holds 199 fields across the 201 numbers from 0x7f0b001e to 0x7f0b00e6: 0xe6
   * - 0x1e + 1 = 201, minus the two skipped values.
   */
  public static int activity_enterprise_certification = 0x7f0b0058;

  public static int activity_enterprise_certification_payment = 0x7f0b0059;

  public static int activity_enterprise_id = 0x7f0b005a;

  public static int activity_enterprise_id_search = 0x7f0b005b;

  public static int activity_exchange_buy_now_layout = 0x7f0b005c;

  public static int activity_exchange_center = 0x7f0b005d;

  public static int activity_exchange_goods = 0x7f0b005e;

  public static int activity_fill_in_the_number = 0x7f0b005f;

  public static int activity_find_pwd = 0x7f0b0060;

  public static int activity_forget_pwd = 0x7f0b0061;

  public static int activity_forget_pwd_step2 = 0x7f0b0062;

  public static int activity_good_detais_third = 0x7f0b0063;

  public static int activity_good_jicai_detais = 0x7f0b0064;

  public static int activity_goods_buy_consult_layout = 0x7f0b0065;

  public static int activity_goods_buy_now_layout = 0x7f0b0066;

  public static int activity_goods_comments = 0x7f0b0067;

  public static int activity_goods_consult_expert_layout = 0x7f0b0068;

  public static int activity_goods_order_down_success_layout = 0x7f0b0069;

  public static int activity_goods_probation_layout = 0x7f0b006a;

  public static int activity_goods_spell_group_detail_layout = 0x7f0b006b;

  public static int activity_goods_spell_group_layout = 0x7f0b006c;

  public static int activity_group_list_layout = 0x7f0b006d;

  public static int activity_home = 0x7f0b006e;

  public static int activity_image_feed_back = 0x7f0b006f;

  public static int activity_industry_of_interest = 0x7f0b0070;

  public static int activity_inquiry = 0x7f0b0071;

  public static int activity_inquiry_publish_price = 0x7f0b0072;

  public static int activity_integral_detail_layout = 0x7f0b0073;

  public static int activity_integral_my_exchange_layout = 0x7f0b0074;

  public static int activity_integral_paltform_layout = 0x7f0b0075;

  public static int activity_integral_shop_detail_layout = 0x7f0b0076;

  public static int activity_integral_submit_order_layout = 0x7f0b0077;

  public static int activity_integralmall_glance_over = 0x7f0b0078;

  public static int activity_integralmall_layout = 0x7f0b0079;

  public static int activity_integralmall_share = 0x7f0b007a;

  public static int activity_intention_order = 0x7f0b007b;

  public static int activity_ji_cai_list = 0x7f0b007c;

  public static int activity_ji_cai_order_details = 0x7f0b007d;

  public static int activity_jicai_buy_now_layout = 0x7f0b007e;

  public static int activity_jicai_order_down_success_layout = 0x7f0b007f;

  public static int activity_launcher = 0x7f0b0080;

  public static int activity_live_notice = 0x7f0b0081;

  public static int activity_live_square = 0x7f0b0082;

  public static int activity_login_code = 0x7f0b0083;

  public static int activity_logistics = 0x7f0b0084;

  public static int activity_m_equipment = 0x7f0b0085;

  public static int activity_m_equipment_publish = 0x7f0b0086;

  public static int activity_main = 0x7f0b0087;

  public static int activity_message_setting = 0x7f0b0088;

  public static int activity_more_money = 0x7f0b0089;

  public static int activity_msg = 0x7f0b008a;

  public static int activity_my_assets = 0x7f0b008b;

  public static int activity_my_attention = 0x7f0b008c;

  public static int activity_my_bidding_layout = 0x7f0b008d;

  public static int activity_my_buy = 0x7f0b008e;

  public static int activity_my_buy_details_my = 0x7f0b008f;

  public static int activity_my_deposit_layout = 0x7f0b0090;

  public static int activity_my_ji_cai = 0x7f0b0091;

  public static int activity_my_order = 0x7f0b0092;

  public static int activity_my_qualifications = 0x7f0b0093;

  public static int activity_my_quote = 0x7f0b0094;

  public static int activity_my_reward = 0x7f0b0095;

  public static int activity_my_supply = 0x7f0b0096;

  public static int activity_oem = 0x7f0b0097;

  public static int activity_oem_publish = 0x7f0b0098;

  public static int activity_oew_sell_new_layout = 0x7f0b0099;

  public static int activity_order_comment_bill_layout = 0x7f0b009a;

  public static int activity_order_deleted = 0x7f0b009b;

  public static int activity_order_detail_layout = 0x7f0b009c;

  public static int activity_order_logistics_layout = 0x7f0b009d;

  public static int activity_order_new_apply_delivery = 0x7f0b009e;

  public static int activity_order_search_layout = 0x7f0b009f;

  public static int activity_pdfviewer = 0x7f0b00a0;

  public static int activity_permission_details = 0x7f0b00a1;

  public static int activity_permission_manager = 0x7f0b00a2;

  public static int activity_personal_info_details = 0x7f0b00a3;

  public static int activity_personal_info_list = 0x7f0b00a4;

  public static int activity_personal_info_location = 0x7f0b00a5;

  public static int activity_personal_info_submit_success = 0x7f0b00a6;

  public static int activity_personalized_recommendation = 0x7f0b00a7;

  public static int activity_photo_view = 0x7f0b00a8;

  /**
   * Sits one above activity_photo_view (0x7f0b00a8 to 0x7f0b00a9). A name that only adds a
   * trailing digit sorts directly after its shorter form, since no other character can fall
   * between a prefix and its extension.
   */
  public static int activity_photo_view1 = 0x7f0b00a9;

  public static int activity_pickup_point_selector = 0x7f0b00aa;

  public static int activity_presell_detais = 0x7f0b00ab;

  public static int activity_presell_fill_order_layout = 0x7f0b00ac;

  public static int activity_presell_list = 0x7f0b00ad;

  public static int activity_private_setting = 0x7f0b00ae;

  public static int activity_products_of_interest = 0x7f0b00af;

  public static int activity_public_category = 0x7f0b00b0;

  public static int activity_public_common = 0x7f0b00b1;

  public static int activity_publish_buy = 0x7f0b00b2;

  public static int activity_publish_buy_success = 0x7f0b00b3;

  public static int activity_questionnaire_survey = 0x7f0b00b4;

  public static int activity_questionnaire_survey_success = 0x7f0b00b5;

  public static int activity_quotation = 0x7f0b00b6;

  public static int activity_quotation_buy_now_layout = 0x7f0b00b7;

  public static int activity_quote_details = 0x7f0b00b8;

  public static int activity_red_pack = 0x7f0b00b9;

  public static int activity_red_use_desc = 0x7f0b00ba;

  public static int activity_reduce_price = 0x7f0b00bb;

  public static int activity_refund = 0x7f0b00bc;

  public static int activity_refund_details = 0x7f0b00bd;

  public static int activity_refund_history_list = 0x7f0b00be;

  public static int activity_refund_list = 0x7f0b00bf;

  public static int activity_register = 0x7f0b00c0;

  public static int activity_register_two = 0x7f0b00c1;

  public static int activity_salesanddistribution_layout = 0x7f0b00c2;

  public static int activity_scan_to_login = 0x7f0b00c3;

  public static int activity_search_bank_layout = 0x7f0b00c4;

  public static int activity_set_new_pwd = 0x7f0b00c5;

  public static int activity_set_password = 0x7f0b00c6;

  public static int activity_set_phone = 0x7f0b00c7;

  public static int activity_set_user_info = 0x7f0b00c8;

  public static int activity_setting = 0x7f0b00c9;

  public static int activity_setting_test_size = 0x7f0b00ca;

  public static int activity_shake = 0x7f0b00cb;

  public static int activity_shopping_car = 0x7f0b00cc;

  public static int activity_show_supply = 0x7f0b00cd;

  public static int activity_sign_integral = 0x7f0b00ce;

  public static int activity_special_classification = 0x7f0b00cf;

  public static int activity_store = 0x7f0b00d0;

  public static int activity_store_credentials_msg = 0x7f0b00d1;

  public static int activity_store_details = 0x7f0b00d2;

  public static int activity_store_glance_over_street = 0x7f0b00d3;

  public static int activity_store_search = 0x7f0b00d4;

  public static int activity_store_street = 0x7f0b00d5;

  public static int activity_store_vip = 0x7f0b00d6;

  public static int activity_store_vip_info = 0x7f0b00d7;

  public static int activity_subscribe_logs_search_layout = 0x7f0b00d8;

  public static int activity_subscription_number_details = 0x7f0b00d9;

  public static int activity_super_coupon = 0x7f0b00da;

  public static int activity_trial_center = 0x7f0b00db;

  public static int activity_try_goods_add_repost = 0x7f0b00dc;

  public static int activity_try_goods_details = 0x7f0b00dd;

  public static int activity_try_goods_list_layout = 0x7f0b00de;

  public static int activity_try_goods_report_details = 0x7f0b00df;

  public static int activity_try_goods_show_repost = 0x7f0b00e0;

  public static int activity_verify_phone = 0x7f0b00e1;

  public static int activity_verify_phone_confidentiality = 0x7f0b00e2;

  public static int activity_view_record = 0x7f0b00e3;

  public static int activity_web = 0x7f0b00e4;

  public static int activity_web_host = 0x7f0b00e5;

  /**
   * Last of the activity_ fields. The next field continues at 0x7f0b00e7 with no break, so the
   * activity_ and adapter_ runs share one unbroken stretch of numbers.
   */
  public static int activity_zixun_main = 0x7f0b00e6;

  /**
   * adapter_node and its two longer forms, _code_block and _table_block, take three consecutive
   * numbers, 0x7f0b00e7 to 0x7f0b00e9. The bare name comes first because a string always sorts
   * before any string it is a prefix of.
   */
  public static int adapter_node = 0x7f0b00e7;

  public static int adapter_node_code_block = 0x7f0b00e8;

  public static int adapter_node_table_block = 0x7f0b00e9;

  /**
   * Jumps from 0x7f0b00e9 to 0x7f0b00ec: the two values 0x7f0b00ea and 0x7f0b00eb belong to no
   * field. attention_goods_footerview and attention_store_footerview then take 0x7f0b00ec and
   * 0x7f0b00ed, ordered by 'g' before 's'.
   */
  public static int attention_goods_footerview = 0x7f0b00ec;

  public static int attention_store_footerview = 0x7f0b00ed;

  public static int auction_deposit_order_down_success_layout = 0x7f0b00ee;

  public static int avatar = 0x7f0b00ef;

  public static int brand_gridview_item = 0x7f0b00f0;

  /**
   * 0x7f0b00f1 belongs to no field, so brand_gridview_item (0x7f0b00f0) and this field are two
   * apart. From here the run is unbroken through 0x7f0b00fb.
   */
  public static int category_and_brand_item = 0x7f0b00f2;

  public static int category_child_gridview_item = 0x7f0b00f3;

  public static int category_child_listview_item = 0x7f0b00f4;

  public static int classify_item = 0x7f0b00f5;

  public static int community_label_item = 0x7f0b00f6;

  /**
   * The name ends in _activity, but it is filed by its first word, so it sits between
   * community_label_item and custom_act_no_data_view rather than among the activity_ fields. Look
   * a layout up by its full name, not by a suffix.
   */
  public static int coupon_search_goods_activity = 0x7f0b00f7;

  public static int custom_act_no_data_view = 0x7f0b00f8;

  public static int custom_classics_footer_layout = 0x7f0b00f9;

  public static int custom_classics_header = 0x7f0b00fa;

  public static int custom_contract_empty = 0x7f0b00fb;

  /**
   * 0x7f0b00fc belongs to no field: custom_contract_empty holds 0x7f0b00fb and this field
   * 0x7f0b00fd. The custom_ fields then run unbroken to custom_view_menu_indicator at 0x7f0b0110,
   * giving 24 fields over 25 numbers from 0x7f0b00f8.
   */
  public static int custom_empty_chat_message = 0x7f0b00fd;

  public static int custom_empty_contractlist = 0x7f0b00fe;

  public static int custom_empty_contractlist_not_open = 0x7f0b00ff;

  public static int custom_empty_search_goods_view = 0x7f0b0100;

  public static int custom_empty_search_shop_view = 0x7f0b0101;

  public static int custom_empty_subscribe_details_view = 0x7f0b0102;

  public static int custom_empty_subscribe_search_view = 0x7f0b0103;

  public static int custom_empty_transport_history_msg = 0x7f0b0104;

  public static int custom_empty_transport_msg = 0x7f0b0105;

  /**
   * custom_empty_view (0x7f0b0106) is followed one apart by its longer forms _order_list and
   * _round_bg. custom_empty_white_view comes after them at 0x7f0b0109 because 'v' sorts below 'w'
   * at the first character where the names differ.
   */
  public static int custom_empty_view = 0x7f0b0106;

  public static int custom_empty_view_order_list = 0x7f0b0107;

  public static int custom_empty_view_round_bg = 0x7f0b0108;

  public static int custom_empty_white_view = 0x7f0b0109;

  public static int custom_error_view = 0x7f0b010a;

  public static int custom_industry_chain_view = 0x7f0b010b;

  public static int custom_new_main_view = 0x7f0b010c;

  public static int custom_no_network_view = 0x7f0b010d;

  public static int custom_reward_empty_view = 0x7f0b010e;

  public static int custom_search_address_empty_layout = 0x7f0b010f;

  public static int custom_view_menu_indicator = 0x7f0b0110;

  /**
   * Sixteen values, 0x7f0b0111 through 0x7f0b0120, lie between custom_view_menu_indicator and this
   * field and belong to no field here: 0x121 - 0x110 - 1 = 0x10 = 16. This is the widest skip
   * before the later lv_ and message_ stretches.
   */
  public static int dialog_bank_list = 0x7f0b0121;

  public static int dialog_bottom_share = 0x7f0b0122;

  public static int dialog_call_phone_layout = 0x7f0b0123;

  public static int dialog_can_use_goods = 0x7f0b0124;

  /**
   * 0x7f0b0125 belongs to no field, which puts dialog_can_use_goods two below this entry. Counting
   * that skip, the dialog_ run holds 84 fields across the 85 numbers from 0x7f0b0121 to
   * 0x7f0b0175.
   */
  public static int dialog_certralized_purchase_layout = 0x7f0b0126;

  public static int dialog_change_address = 0x7f0b0127;

  public static int dialog_checkout_remark = 0x7f0b0128;

  public static int dialog_confidential_item_question = 0x7f0b0129;

  public static int dialog_coupon = 0x7f0b012a;

  public static int dialog_coupon_explains = 0x7f0b012b;

  public static int dialog_draw_a_lottery_or_faffle = 0x7f0b012c;

  public static int dialog_edit_contacts_name = 0x7f0b012d;

  public static int dialog_edit_live_nickname = 0x7f0b012e;

  public static int dialog_edit_nickname = 0x7f0b012f;

  public static int dialog_edit_username = 0x7f0b0130;

  public static int dialog_exchange_goods = 0x7f0b0131;

  public static int dialog_exchange_goods_success = 0x7f0b0132;

  public static int dialog_exchange_logs = 0x7f0b0133;

  public static int dialog_exchange_take_delivery = 0x7f0b0134;

  public static int dialog_fill_order_error = 0x7f0b0135;

  public static int dialog_get_game = 0x7f0b0136;

  public static int dialog_gift_list = 0x7f0b0137;

  public static int dialog_goods_address = 0x7f0b0138;

  public static int dialog_goods_limit_address = 0x7f0b0139;

  public static int dialog_h5_take_pic_save_layout = 0x7f0b013a;

  public static int dialog_home_screen = 0x7f0b013b;

  public static int dialog_intention_order = 0x7f0b013c;

  public static int dialog_intimate = 0x7f0b013d;

  public static int dialog_kefu_layout = 0x7f0b013e;

  public static int dialog_loading = 0x7f0b013f;

  public static int dialog_message = 0x7f0b0140;

  public static int dialog_new_bottom_selected_layout = 0x7f0b0141;

  public static int dialog_ok = 0x7f0b0142;

  public static int dialog_open_hxb_type = 0x7f0b0143;

  public static int dialog_open_packet1 = 0x7f0b0144;

  public static int dialog_order_refund_certification = 0x7f0b0145;

  public static int dialog_pay_auto_sucess_coupon = 0x7f0b0146;

  public static int dialog_pay_manual_sucess_coupon = 0x7f0b0147;

  public static int dialog_pingan_same_name_layout = 0x7f0b0148;

  /**
   * Like dialog_open_packet1 above, this name carries a trailing digit with no unsuffixed twin in
   * the class. Code asking for a name without the 1 would not compile, since only the suffixed
   * name exists.
   */
  public static int dialog_red_pack1 = 0x7f0b0149;

  public static int dialog_red_pack_prize = 0x7f0b014a;

  public static int dialog_redpacket_explains = 0x7f0b014b;

  public static int dialog_refund_reason = 0x7f0b014c;

  public static int dialog_result = 0x7f0b014d;

  public static int dialog_right = 0x7f0b014e;

  public static int dialog_search_common_layout = 0x7f0b014f;

  public static int dialog_security_verification = 0x7f0b0150;

  public static int dialog_select_add_report = 0x7f0b0151;

  public static int dialog_select_date = 0x7f0b0152;

  public static int dialog_select_my_info = 0x7f0b0153;

  public static int dialog_selected_store_address = 0x7f0b0154;

  public static int dialog_selector_quality = 0x7f0b0155;

  public static int dialog_send_gifts = 0x7f0b0156;

  public static int dialog_send_voice_notice = 0x7f0b0157;

  public static int dialog_service = 0x7f0b0158;

  public static int dialog_shake_add_address = 0x7f0b0159;

  public static int dialog_shake_prize = 0x7f0b015a;

  public static int dialog_shake_proze_record = 0x7f0b015b;

  public static int dialog_share_app = 0x7f0b015c;

  public static int dialog_share_common_layout = 0x7f0b015d;

  public static int dialog_share_layout = 0x7f0b015e;

  public static int dialog_share_my_supply = 0x7f0b015f;

  public static int dialog_share_rfq_layout = 0x7f0b0160;

  public static int dialog_sign_integral_game = 0x7f0b0161;

  public static int dialog_sign_integral_rule = 0x7f0b0162;

  public static int dialog_store_kefu_layout = 0x7f0b0163;

  public static int dialog_store_vip = 0x7f0b0164;

  public static int dialog_take_pic_layout = 0x7f0b0165;

  public static int dialog_transportinfo_history_layout = 0x7f0b0166;

  public static int dialog_try_goods_add_address = 0x7f0b0167;

  public static int dialog_try_goods_number = 0x7f0b0168;

  public static int dialog_viewer_add_address = 0x7f0b0169;

  public static int dialog_viewer_buy_coupon = 0x7f0b016a;

  public static int dialog_viewer_confirm_buy_coupon = 0x7f0b016b;

  public static int dialog_viewer_gifts = 0x7f0b016c;

  public static int dialog_viewer_goods = 0x7f0b016d;

  public static int dialog_viewer_leave_message = 0x7f0b016e;

  public static int dialog_viewer_super_welfare = 0x7f0b016f;

  public static int dialog_viewer_super_welfare_address = 0x7f0b0170;

  public static int dialog_viewer_super_welfare_bind_phone = 0x7f0b0171;

  public static int dialog_viewer_super_welfare_result = 0x7f0b0172;

  public static int dialog_viewer_super_welfare_rules = 0x7f0b0173;

  public static int dialog_voice_identify = 0x7f0b0174;

  public static int dialog_withdraw_rules = 0x7f0b0175;

  /**
   * The three empty_ fields take 0x7f0b0176 to 0x7f0b0178 in a row. They are separate values from
   * the custom_empty_ fields earlier in the list; nothing in this class links a field to another
   * that has a similar name.
   */
  public static int empty_ai_chat_assistant_layout = 0x7f0b0176;

  public static int empty_data_layout = 0x7f0b0177;

  public static int empty_layout = 0x7f0b0178;

  /**
   * 0x7f0b0179 and 0x7f0b017a belong to no field. The three flow_store_ fields then take
   * 0x7f0b017b to 0x7f0b017d, ordered all, index, search by their fourth word.
   */
  public static int flow_store_all_goods_tag = 0x7f0b017b;

  public static int flow_store_index_goods_tag = 0x7f0b017c;

  public static int flow_store_search_goods_tag = 0x7f0b017d;

  /**
   * Opens an unbroken run of 97 fragment_ fields from 0x7f0b017e to fragment_use_plan_dialog at
   * 0x7f0b01de: 0x1de - 0x17e + 1 = 0x61 = 97. Inside this run, the number below any field plus
   * one is exactly that field's number.
   */
  public static int fragment_add_cart_ai_assisstant_layout = 0x7f0b017e;

  public static int fragment_add_cart_normal_layout = 0x7f0b017f;

  public static int fragment_add_cart_presell = 0x7f0b0180;

  public static int fragment_attention_goods = 0x7f0b0181;

  public static int fragment_attention_store = 0x7f0b0182;

  public static int fragment_attention_subscribe_child = 0x7f0b0183;

  public static int fragment_attention_subscribe_page = 0x7f0b0184;

  public static int fragment_auction_list = 0x7f0b0185;

  public static int fragment_bidding_for_taken_layout = 0x7f0b0186;

  public static int fragment_buy_child_inquiry = 0x7f0b0187;

  public static int fragment_buy_inquiry_list = 0x7f0b0188;

  public static int fragment_category_layout = 0x7f0b0189;

  public static int fragment_choose_delivery_mode_layout = 0x7f0b018a;

  public static int fragment_choose_distribution_mode_layout = 0x7f0b018b;

  public static int fragment_choose_invoice_layout = 0x7f0b018c;

  public static int fragment_contract = 0x7f0b018d;

  public static int fragment_cost_info_layout = 0x7f0b018e;

  public static int fragment_coupon = 0x7f0b018f;

  public static int fragment_coupon_unusable = 0x7f0b0190;

  public static int fragment_custom_act = 0x7f0b0191;

  public static int fragment_custom_tag_dialog = 0x7f0b0192;

  public static int fragment_d_article_industry = 0x7f0b0193;

  public static int fragment_d_article_main = 0x7f0b0194;

  public static int fragment_d_news = 0x7f0b0195;

  public static int fragment_deposit_bill_stream = 0x7f0b0196;

  public static int fragment_deposit_child_layout = 0x7f0b0197;

  public static int fragment_exchange_list_child = 0x7f0b0198;

  public static int fragment_exchange_main = 0x7f0b0199;

  public static int fragment_exchange_record = 0x7f0b019a;

  public static int fragment_gift_list_layout = 0x7f0b019b;

  public static int fragment_give_item_layout = 0x7f0b019c;

  public static int fragment_goods_carbon_footprint = 0x7f0b019d;

  public static int fragment_goods_detail_activity_layout = 0x7f0b019e;

  public static int fragment_goods_detail_coupon_layout = 0x7f0b019f;

  public static int fragment_goods_detail_custom_params_layout = 0x7f0b01a0;

  public static int fragment_goods_fill_order_coupon_layout = 0x7f0b01a1;

  public static int fragment_goods_payment_method_layout = 0x7f0b01a2;

  public static int fragment_goods_red_packet_layout = 0x7f0b01a3;

  public static int fragment_goods_service_layout = 0x7f0b01a4;

  public static int fragment_home_store = 0x7f0b01a5;

  public static int fragment_home_store_all_goods = 0x7f0b01a6;

  public static int fragment_home_store_calssify = 0x7f0b01a7;

  public static int fragment_home_store_new_goods = 0x7f0b01a8;

  public static int fragment_home_store_selector = 0x7f0b01a9;

  public static int fragment_homepage_new = 0x7f0b01aa;

  public static int fragment_integral_all_bottomsheet_layout = 0x7f0b01ab;

  public static int fragment_integral_detail_layout = 0x7f0b01ac;

  public static int fragment_integral_shop_detail_bottomsheet_layout = 0x7f0b01ad;

  public static int fragment_intention_order = 0x7f0b01ae;

  public static int fragment_jicai_buy_goods_layout = 0x7f0b01af;

  public static int fragment_live_buy_goodsl_layout = 0x7f0b01b0;

  public static int fragment_live_notice_packets = 0x7f0b01b1;

  public static int fragment_live_notice_preview = 0x7f0b01b2;

  public static int fragment_live_square = 0x7f0b01b3;

  public static int fragment_m_equipment = 0x7f0b01b4;

  public static int fragment_main_information_page = 0x7f0b01b5;

  public static int fragment_map_address_list = 0x7f0b01b6;

  public static int fragment_mine = 0x7f0b01b7;

  public static int fragment_msg = 0x7f0b01b8;

  public static int fragment_my_buy_layout = 0x7f0b01b9;

  public static int fragment_my_ji_cai_child = 0x7f0b01ba;

  public static int fragment_my_order = 0x7f0b01bb;

  public static int fragment_my_quote_layout = 0x7f0b01bc;

  public static int fragment_new_produce_information_page = 0x7f0b01bd;

  public static int fragment_notice_webview = 0x7f0b01be;

  public static int fragment_oem = 0x7f0b01bf;

  public static int fragment_order = 0x7f0b01c0;

  public static int fragment_order_verify_phone_layout = 0x7f0b01c1;

  public static int fragment_pingan_msg_code_layout = 0x7f0b01c2;

  public static int fragment_pop_city = 0x7f0b01c3;

  public static int fragment_public_common_page = 0x7f0b01c4;

  public static int fragment_public_home_page = 0x7f0b01c5;

  public static int fragment_public_index_page = 0x7f0b01c6;

  public static int fragment_public_industry_chain_page = 0x7f0b01c7;

  public static int fragment_questionnaire_surver_child_list = 0x7f0b01c8;

  public static int fragment_questionnaire_surver_list = 0x7f0b01c9;

  public static int fragment_questionnaire_surver_new_page = 0x7f0b01ca;

  public static int fragment_questionnaire_surver_page = 0x7f0b01cb;

  public static int fragment_quotation = 0x7f0b01cc;

  public static int fragment_recommend = 0x7f0b01cd;

  public static int fragment_red_unusable = 0x7f0b01ce;

  public static int fragment_sales_and_distribution = 0x7f0b01cf;

  public static int fragment_search_goods = 0x7f0b01d0;

  public static int fragment_search_store = 0x7f0b01d1;

  public static int fragment_service_provider_selector = 0x7f0b01d2;

  public static int fragment_shoping_cart_up = 0x7f0b01d3;

  public static int fragment_subscribe_all_logs_child = 0x7f0b01d4;

  public static int fragment_subscribe_all_logs_parent = 0x7f0b01d5;

  public static int fragment_subscribe_data_page = 0x7f0b01d6;

  public static int fragment_subscribe_logs_search_result = 0x7f0b01d7;

  public static int fragment_super_coupon = 0x7f0b01d8;

  public static int fragment_super_market_invoice_layout = 0x7f0b01d9;

  public static int fragment_try_goods_details = 0x7f0b01da;

  public static int fragment_try_goods_explain = 0x7f0b01db;

  public static int fragment_try_goods_list = 0x7f0b01dc;

  public static int fragment_try_goods_report = 0x7f0b01dd;

  public static int fragment_use_plan_dialog = 0x7f0b01de;

  /**
   * frgament_has_comment_layout and frgament_no_comment_layout are spelled as they stand and sort
   * after every fragment_ name, because "fra" precedes "frg". They continue the numbering at
   * 0x7f0b01df and 0x7f0b01e0 rather than sitting among the fragment_ fields.
   */
  public static int frgament_has_comment_layout = 0x7f0b01df;

  public static int frgament_no_comment_layout = 0x7f0b01e0;

  public static int goods_empty_coupon = 0x7f0b01e1;

  /**
   * The six gridview_ fields take 0x7f0b01e2 to 0x7f0b01e7 in a row. gv_filter_image follows at
   * 0x7f0b01e8 because "gr" sorts below "gv".
   */
  public static int gridview_category_item = 0x7f0b01e2;

  public static int gridview_goods_grid_item = 0x7f0b01e3;

  public static int gridview_goods_item = 0x7f0b01e4;

  public static int gridview_goods_item_spell_group_detail = 0x7f0b01e5;

  public static int gridview_goods_list_item = 0x7f0b01e6;

  public static int gridview_payment_model_item = 0x7f0b01e7;

  public static int gv_filter_image = 0x7f0b01e8;

  /**
   * 0x7f0b01e9 belongs to no field. The three homepage_ fields take 0x7f0b01ea to 0x7f0b01ec, with
   * homepage_article_item_type2 directly after the shorter homepage_article_item.
   */
  public static int homepage_article_item = 0x7f0b01ea;

  public static int homepage_article_item_type2 = 0x7f0b01eb;

  public static int homepage_goods_rise_and_fall_item = 0x7f0b01ec;

  /**
   * Four values, 0x7f0b01ed to 0x7f0b01f0, belong to no field. integral_mall_search_layout sorts
   * ahead of integralmall_ad_images because at their ninth character '_' (0x5f) is below 'm'
   * (0x6d), so the spelling with the underscore comes first.
   */
  public static int integral_mall_search_layout = 0x7f0b01f1;

  public static int integralmall_ad_images = 0x7f0b01f2;

  /**
   * 0x7f0b01f3 belongs to no field, so this first item_ field starts at 0x7f0b01f4. The item_
   * fields end at item_tv_tab (0x7f0b02ea): 246 fields over 247 numbers, with one skip below
   * item_checkout_delivery_option.
   */
  public static int item_ad_channel_square_layout = 0x7f0b01f4;

  public static int item_adapter_footerview = 0x7f0b01f5;

  public static int item_ai_assistant_chat_bottom_btn_item = 0x7f0b01f6;

  public static int item_ai_assistant_chat_item = 0x7f0b01f7;

  public static int item_ai_chat_goods_layout = 0x7f0b01f8;

  public static int item_ai_chat_goods_list = 0x7f0b01f9;

  public static int item_ai_chat_iv_loading = 0x7f0b01fa;

  public static int item_ai_chat_question = 0x7f0b01fb;

  public static int item_ai_chat_question_result = 0x7f0b01fc;

  public static int item_apply_goods_delivery_record_layout = 0x7f0b01fd;

  public static int item_apply_goods_name_layout = 0x7f0b01fe;

  public static int item_arch_coupon_layout = 0x7f0b01ff;

  public static int item_area_code = 0x7f0b0200;

  public static int item_auction_list_rv = 0x7f0b0201;

  public static int item_balance_info = 0x7f0b0202;

  public static int item_balance_type = 0x7f0b0203;

  public static int item_bank_list = 0x7f0b0204;

  public static int item_bidding_for_taken_layout = 0x7f0b0205;

  public static int item_bidding_logs_layout = 0x7f0b0206;

  public static int item_can_use_goods_layout = 0x7f0b0207;

  public static int item_category_top_layout = 0x7f0b0208;

  public static int item_certification_type = 0x7f0b0209;

  /**
   * 0x7f0b020a belongs to no field: item_certification_type holds 0x7f0b0209 and this field
   * 0x7f0b020b. From here to item_tv_tab, 224 fields fill 224 numbers without a break.
   */
  public static int item_checkout_delivery_option = 0x7f0b020b;

  public static int item_checkout_gift_thumbnail = 0x7f0b020c;

  public static int item_checkout_invoice_option = 0x7f0b020d;

  public static int item_checkout_option = 0x7f0b020e;

  public static int item_checkout_payment = 0x7f0b020f;

  public static int item_comment_tags = 0x7f0b0210;

  public static int item_common_bill_layout = 0x7f0b0211;

  public static int item_common_has_comment_image_layout = 0x7f0b0212;

  public static int item_common_has_comment_layout = 0x7f0b0213;

  public static int item_common_no_comment_layout = 0x7f0b0214;

  public static int item_common_no_comment_next_layout = 0x7f0b0215;

  public static int item_custom_act_category_header = 0x7f0b0216;

  public static int item_custom_act_coupon_child1_1 = 0x7f0b0217;

  public static int item_custom_act_coupon_child1_2 = 0x7f0b0218;

  public static int item_custom_act_coupon_child2 = 0x7f0b0219;

  public static int item_custom_act_coupon_child3 = 0x7f0b021a;

  public static int item_custom_act_game_rv = 0x7f0b021b;

  public static int item_custom_act_image_child2 = 0x7f0b021c;

  public static int item_custom_act_image_child3 = 0x7f0b021d;

  public static int item_custom_act_image_child4 = 0x7f0b021e;

  /**
   * Digits sort below '_', so index1 (0x7f0b021f) is followed by index11_goods, index12_goods,
   * index1_goods and index1_header, and only then by index2 (0x7f0b0224). index26 sits between
   * index2 and index2_child1 for the same reason. The order is by character, not by the number a
   * suffix spells.
   */
  public static int item_custom_act_index1 = 0x7f0b021f;

  public static int item_custom_act_index11_goods = 0x7f0b0220;

  public static int item_custom_act_index12_goods = 0x7f0b0221;

  public static int item_custom_act_index1_goods = 0x7f0b0222;

  public static int item_custom_act_index1_header = 0x7f0b0223;

  public static int item_custom_act_index2 = 0x7f0b0224;

  public static int item_custom_act_index26 = 0x7f0b0225;

  public static int item_custom_act_index2_child1 = 0x7f0b0226;

  public static int item_custom_act_index2_child2 = 0x7f0b0227;

  public static int item_custom_act_index3 = 0x7f0b0228;

  public static int item_custom_act_index4 = 0x7f0b0229;

  public static int item_custom_act_index5 = 0x7f0b022a;

  public static int item_custom_act_lable = 0x7f0b022b;

  public static int item_custom_act_red_envelope_child1_1 = 0x7f0b022c;

  public static int item_custom_act_red_envelope_child1_2 = 0x7f0b022d;

  public static int item_custom_act_red_envelope_child2 = 0x7f0b022e;

  public static int item_custom_act_red_envelope_child3 = 0x7f0b022f;

  public static int item_custom_act_single_good = 0x7f0b0230;

  public static int item_custom_act_video = 0x7f0b0231;

  public static int item_custom_add_certification_pic = 0x7f0b0232;

  public static int item_custom_add_report0 = 0x7f0b0233;

  public static int item_custom_add_report1 = 0x7f0b0234;

  public static int item_custom_add_report2 = 0x7f0b0235;

  public static int item_custom_add_report3 = 0x7f0b0236;

  public static int item_custom_add_report4 = 0x7f0b0237;

  public static int item_custom_add_report5 = 0x7f0b0238;

  public static int item_custom_add_report6 = 0x7f0b0239;

  public static int item_custom_add_report7 = 0x7f0b023a;

  public static int item_custom_add_report_pic = 0x7f0b023b;

  public static int item_custom_add_report_sp = 0x7f0b023c;

  public static int item_custom_add_supply_pic = 0x7f0b023d;

  public static int item_danmu_gift = 0x7f0b023e;

  public static int item_delivery_type_layout = 0x7f0b023f;

  public static int item_delivery_type_st_layout = 0x7f0b0240;

  public static int item_deposit_child_layout = 0x7f0b0241;

  public static int item_deposit_payment_type_layout = 0x7f0b0242;

  public static int item_feed_back_image = 0x7f0b0243;

  public static int item_fill_order_error_dialog_goods_layout = 0x7f0b0244;

  public static int item_flow_deivery_type_layout = 0x7f0b0245;

  public static int item_good_details_carbon_footprint = 0x7f0b0246;

  public static int item_good_details_comments_layout = 0x7f0b0247;

  /**
   * The same character ordering runs through this group: index0 (0x7f0b0248), index10 to index14
   * (0x7f0b0249 to 0x7f0b024d), index1_top (0x7f0b024e), then index2 to index9 (0x7f0b024f to
   * 0x7f0b0256). Reading the suffix as a number would not predict where a field sits or what value
   * it has.
   */
  public static int item_good_details_index0 = 0x7f0b0248;

  public static int item_good_details_index10_goods_content_picture = 0x7f0b0249;

  public static int item_good_details_index11_after_sale = 0x7f0b024a;

  public static int item_good_details_index12_price_description = 0x7f0b024b;

  public static int item_good_details_index13_recommend = 0x7f0b024c;

  public static int item_good_details_index14_goods_deleted = 0x7f0b024d;

  public static int item_good_details_index1_top = 0x7f0b024e;

  public static int item_good_details_index2_hotlist = 0x7f0b024f;

  public static int item_good_details_index3_basic_info = 0x7f0b0250;

  public static int item_good_details_index4_group_buying = 0x7f0b0251;

  public static int item_good_details_index5_comment = 0x7f0b0252;

  public static int item_good_details_index6_ask_the_seller = 0x7f0b0253;

  public static int item_good_details_index7_store_info = 0x7f0b0254;

  public static int item_good_details_index8_goods_parameters = 0x7f0b0255;

  public static int item_good_details_index9_shop_coupon = 0x7f0b0256;

  public static int item_goods_banner_indicator_layout = 0x7f0b0257;

  public static int item_goods_buy_consult_layouty = 0x7f0b0258;

  public static int item_goods_buy_consult_type_layouty = 0x7f0b0259;

  public static int item_goods_comment_filter_type_layout = 0x7f0b025a;

  public static int item_goods_comments_image_layout = 0x7f0b025b;

  public static int item_goods_comments_layout = 0x7f0b025c;

  public static int item_goods_detail_activity_dialog_layout = 0x7f0b025d;

  public static int item_goods_detail_activity_layout = 0x7f0b025e;

  public static int item_goods_detail_ask_seller_layout = 0x7f0b025f;

  public static int item_goods_detail_coupon_layout = 0x7f0b0260;

  public static int item_goods_detail_discount_layout = 0x7f0b0261;

  public static int item_goods_detail_params_layout = 0x7f0b0262;

  public static int item_goods_detail_service_dialog_layout = 0x7f0b0263;

  public static int item_goods_detail_sku_layout = 0x7f0b0264;

  public static int item_goods_detail_store_coupon = 0x7f0b0265;

  public static int item_goods_fill_order_coupon_layout = 0x7f0b0266;

  public static int item_goods_fill_order_not_coupon_layout = 0x7f0b0267;

  public static int item_goods_group_buying_layout = 0x7f0b0268;

  public static int item_goods_group_buying_layout_parent = 0x7f0b0269;

  public static int item_goods_group_share_layout = 0x7f0b026a;

  public static int item_goods_ladder_layout = 0x7f0b026b;

  public static int item_goods_rise_and_fall_layout = 0x7f0b026c;

  public static int item_grid_photo = 0x7f0b026d;

  public static int item_group_list_layout = 0x7f0b026e;

  public static int item_group_store_classfiy_child = 0x7f0b026f;

  public static int item_group_store_classfiy_header = 0x7f0b0270;

  public static int item_home_entrance = 0x7f0b0271;

  public static int item_industry_of_interest = 0x7f0b0272;

  public static int item_integral_category_good_adapter_layout = 0x7f0b0273;

  public static int item_integral_detail_adapter_layout = 0x7f0b0274;

  public static int item_integral_mall_adapter_layout = 0x7f0b0275;

  public static int item_integral_mall_enjoy_title_layout = 0x7f0b0276;

  public static int item_integral_mall_exchange_layout = 0x7f0b0277;

  public static int item_jicai_details_base_msg = 0x7f0b0278;

  public static int item_jicai_details_discount_ladder_item = 0x7f0b0279;

  public static int item_jicai_discount_ladder_parent = 0x7f0b027a;

  public static int item_jicai_main_list = 0x7f0b027b;

  public static int item_jicai_my_child_goods = 0x7f0b027c;

  public static int item_jicai_my_child_list = 0x7f0b027d;

  public static int item_jicai_order_details_goods_layout = 0x7f0b027e;

  public static int item_label_type_default = 0x7f0b027f;

  public static int item_label_type_gray = 0x7f0b0280;

  public static int item_label_type_red = 0x7f0b0281;

  public static int item_layout_use_plan = 0x7f0b0282;

  public static int item_left_category_layout = 0x7f0b0283;

  public static int item_left_red_icon = 0x7f0b0284;

  public static int item_livesquare_search_history = 0x7f0b0285;

  public static int item_main_search_history = 0x7f0b0286;

  public static int item_main_search_iv_history = 0x7f0b0287;

  public static int item_mine_component_order_item = 0x7f0b0288;

  public static int item_mine_my_info_select_layout = 0x7f0b0289;

  public static int item_msg_article = 0x7f0b028a;

  public static int item_msg_logistics = 0x7f0b028b;

  public static int item_my_qualifications = 0x7f0b028c;

  public static int item_new_normal_tag_view_layout = 0x7f0b028d;

  public static int item_new_store_street = 0x7f0b028e;

  public static int item_normal_add_use_plan = 0x7f0b028f;

  public static int item_normal_cart_layout = 0x7f0b0290;

  public static int item_normal_delivery_mode_layout = 0x7f0b0291;

  public static int item_normal_hot_city_layout = 0x7f0b0292;

  public static int item_normal_presell_layout = 0x7f0b0293;

  public static int item_normal_recommend_tab = 0x7f0b0294;

  public static int item_normal_single_choice_layout = 0x7f0b0295;

  public static int item_normal_ware_house_layout = 0x7f0b0296;

  public static int item_order_logistics_layout = 0x7f0b0297;

  public static int item_order_pay_detail_layout = 0x7f0b0298;

  public static int item_order_success_recommend = 0x7f0b0299;

  public static int item_other_cart_layout = 0x7f0b029a;

  public static int item_pager_image = 0x7f0b029b;

  public static int item_pay_success_coupon_layout = 0x7f0b029c;

  public static int item_payment_method_layout = 0x7f0b029d;

  public static int item_pickup_point_selector = 0x7f0b029e;

  public static int item_pickup_service_tag = 0x7f0b029f;

  public static int item_price_indexl_layout = 0x7f0b02a0;

  /**
   * Suffixes _5, _7 and _8_child take 0x7f0b02a1 to 0x7f0b02a3, ahead of _btn at 0x7f0b02a4,
   * because digits (0x30 to 0x39) sort below lowercase letters. Values 6 and 8 appear only as
   * parts of other names, not as bare suffixes.
   */
  public static int item_questionnaire_survey_5 = 0x7f0b02a1;

  public static int item_questionnaire_survey_7 = 0x7f0b02a2;

  public static int item_questionnaire_survey_8_child = 0x7f0b02a3;

  public static int item_questionnaire_survey_btn = 0x7f0b02a4;

  public static int item_questionnaire_survey_city = 0x7f0b02a5;

  public static int item_questionnaire_survey_date = 0x7f0b02a6;

  public static int item_questionnaire_survey_empty = 0x7f0b02a7;

  public static int item_questionnaire_survey_page = 0x7f0b02a8;

  public static int item_questionnaire_survey_row_single = 0x7f0b02a9;

  public static int item_questionnaire_survey_rv = 0x7f0b02aa;

  public static int item_questionnaire_survey_scroll_h_rv = 0x7f0b02ab;

  public static int item_questionnaire_survey_single_choose = 0x7f0b02ac;

  public static int item_questionnaire_survey_upload_file = 0x7f0b02ad;

  public static int item_quotation_goods_layout = 0x7f0b02ae;

  public static int item_quotation_goods_next_layout = 0x7f0b02af;

  public static int item_recommend_goods_industry_chain_layout = 0x7f0b02b0;

  public static int item_refund_history_image_layout = 0x7f0b02b1;

  public static int item_refund_history_item_layout = 0x7f0b02b2;

  public static int item_refund_pic = 0x7f0b02b3;

  public static int item_right_category_layout = 0x7f0b02b4;

  public static int item_right_category_second_layout = 0x7f0b02b5;

  public static int item_rv_auction_buy_log = 0x7f0b02b6;

  public static int item_rv_cate_product_children = 0x7f0b02b7;

  public static int item_rv_cate_product_level_parent = 0x7f0b02b8;

  public static int item_rv_cate_product_parent = 0x7f0b02b9;

  public static int item_rv_cate_three_level_children_layout = 0x7f0b02ba;

  public static int item_rv_cate_three_level_parent = 0x7f0b02bb;

  public static int item_rv_cate_three_level_second = 0x7f0b02bc;

  public static int item_rv_deposit_stream = 0x7f0b02bd;

  public static int item_rv_fragment_deposit_other = 0x7f0b02be;

  public static int item_rv_fragment_deposit_stream = 0x7f0b02bf;

  public static int item_rv_industry_chain_recommend_cat_layout = 0x7f0b02c0;

  public static int item_rv_news_cate_layout = 0x7f0b02c1;

  public static int item_rv_refund_type = 0x7f0b02c2;

  public static int item_rv_vierer_notice_goods = 0x7f0b02c3;

  public static int item_search_brand_layout = 0x7f0b02c4;

  public static int item_search_category_layout = 0x7f0b02c5;

  public static int item_search_history = 0x7f0b02c6;

  public static int item_search_history_img = 0x7f0b02c7;

  public static int item_search_store_street_goods = 0x7f0b02c8;

  public static int item_service_provider_selector = 0x7f0b02c9;

  public static int item_spell_group_goods_layout = 0x7f0b02ca;

  public static int item_spell_group_goods_next_layout = 0x7f0b02cb;

  public static int item_store_all_goods = 0x7f0b02cc;

  public static int item_store_cate = 0x7f0b02cd;

  public static int item_store_cate_child = 0x7f0b02ce;

  public static int item_store_index_banner = 0x7f0b02cf;

  public static int item_store_index_coupon = 0x7f0b02d0;

  public static int item_store_index_coupon_info = 0x7f0b02d1;

  public static int item_store_index_custom = 0x7f0b02d2;

  public static int item_store_index_goods = 0x7f0b02d3;

  public static int item_store_index_goods_title = 0x7f0b02d4;

  public static int item_store_index_images = 0x7f0b02d5;

  public static int item_store_index_images1 = 0x7f0b02d6;

  public static int item_store_license_item = 0x7f0b02d7;

  public static int item_store_search_goods = 0x7f0b02d8;

  public static int item_store_search_h_goods = 0x7f0b02d9;

  public static int item_store_street = 0x7f0b02da;

  public static int item_store_street_goods = 0x7f0b02db;

  public static int item_subscribe_all_log_article = 0x7f0b02dc;

  public static int item_subscribe_all_logs_time = 0x7f0b02dd;

  public static int item_subscribe_article_style = 0x7f0b02de;

  public static int item_subscribe_log_search_result = 0x7f0b02df;

  public static int item_subscribe_video_style1 = 0x7f0b02e0;

  public static int item_table_transport_info_et_scroll = 0x7f0b02e1;

  public static int item_table_transport_into_parent = 0x7f0b02e2;

  public static int item_table_transport_into_top_scroll = 0x7f0b02e3;

  public static int item_tag_layout = 0x7f0b02e4;

  public static int item_tag_layout_coupon = 0x7f0b02e5;

  public static int item_try_goods = 0x7f0b02e6;

  public static int item_try_goods_prize_number = 0x7f0b02e7;

  public static int item_try_goods_prize_prople = 0x7f0b02e8;

  public static int item_try_goods_report = 0x7f0b02e9;

  /**
   * Last item_ field. jicai_order_details_order_item follows at 0x7f0b02eb because "it" sorts
   * below "ji".
   */
  public static int item_tv_tab = 0x7f0b02ea;

  public static int jicai_order_details_order_item = 0x7f0b02eb;

  /**
   * Six values, 0x7f0b02ec to 0x7f0b02f1, belong to no field. The layout_ run starts here at
   * 0x7f0b02f2 and ends at layout_topic_mine_item (0x7f0b031b), with several single and multiple
   * skips along the way.
   */
  public static int layout_adapter_item_mall_supply = 0x7f0b02f2;

  public static int layout_auction_payment_information = 0x7f0b02f3;

  /**
   * 0x7f0b02f4 belongs to no field, so layout_auction_payment_information (0x7f0b02f3) and this
   * field are two apart.
   */
  public static int layout_checkout_distribution = 0x7f0b02f5;

  public static int layout_checkout_payment = 0x7f0b02f6;

  public static int layout_checkout_presale = 0x7f0b02f7;

  public static int layout_count_number = 0x7f0b02f8;

  public static int layout_custom_et = 0x7f0b02f9;

  public static int layout_custom_tab_tv_item = 0x7f0b02fa;

  public static int layout_default_header = 0x7f0b02fb;

  /**
   * 0x7f0b02fc belongs to no field; layout_default_header holds 0x7f0b02fb and this field
   * 0x7f0b02fd.
   */
  public static int layout_equipment_igain = 0x7f0b02fd;

  public static int layout_equipment_isupply = 0x7f0b02fe;

  public static int layout_goods_recommend = 0x7f0b02ff;

  public static int layout_goods_shop_recommend_item = 0x7f0b0300;

  public static int layout_index_hong_qi_item = 0x7f0b0301;

  public static int layout_inquiry_check_status = 0x7f0b0302;

  public static int layout_inquiry_norice = 0x7f0b0303;

  public static int layout_integralmall_supply_class = 0x7f0b0304;

  public static int layout_live_float_window = 0x7f0b0305;

  public static int layout_mall_recommendation = 0x7f0b0306;

  /**
   * 0x7f0b0307 belongs to no field. layout_mall_recommendation holds 0x7f0b0306 and this field
   * 0x7f0b0308.
   */
  public static int layout_oem_ican = 0x7f0b0308;

  public static int layout_oem_idemand = 0x7f0b0309;

  public static int layout_pay_success = 0x7f0b030a;

  public static int layout_payment_information = 0x7f0b030b;

  /**
   * Two values, 0x7f0b030c and 0x7f0b030d, lie between layout_payment_information and this field
   * and belong to no field.
   */
  public static int layout_recommend = 0x7f0b030e;

  /**
   * Three more values, 0x7f0b030f to 0x7f0b0311, belong to no field. Together with the skips
   * above, the layout_ run holds 36 literal fields over the 42 numbers from 0x7f0b02f2 to
   * 0x7f0b031b.
   */
  public static int layout_store_goods_selector_header = 0x7f0b0312;

  public static int layout_success_bank_info = 0x7f0b0313;

  /**
   * The three layout_success_skeleton_ fields are filed by their first word, so they sit here at
   * 0x7f0b0314 to 0x7f0b0316 and not in the skeleton_ run further down. A name search should use
   * the full name.
   */
  public static int layout_success_skeleton_goods = 0x7f0b0314;

  public static int layout_success_skeleton_header = 0x7f0b0315;

  public static int layout_success_skeleton_recommend = 0x7f0b0316;

  public static int layout_tab_red_tv_item = 0x7f0b0317;

  public static int layout_tab_tv_item = 0x7f0b0318;

  public static int layout_topic_common_item = 0x7f0b0319;

  public static int layout_topic_item = 0x7f0b031a;

  public static int layout_topic_mine_item = 0x7f0b031b;

  public static int livesquare_search_activity = 0x7f0b031c;

  /**
   * Next to livesquare_search_activity (0x7f0b031c) with no break. After this field the numbering
   * opens the widest skips in the class.
   */
  public static int loading_alert = 0x7f0b031d;

  /**
   * 26 values, 0x7f0b031e to 0x7f0b0337, belong to no field: 0x338 - 0x31d - 1 = 0x1a = 26. The
   * fields here carry no value for any of them.
   */
  public static int lv_push_layout = 0x7f0b0338;

  /**
   * 43 values separate this field from lv_push_layout: 0x364 - 0x338 - 1 = 0x2b = 43, and none of
   * them belongs to a field here.
   */
  public static int message_item = 0x7f0b0364;

  /**
   * 32 values, 0x7f0b0365 to 0x7f0b0384, belong to no field: 0x385 - 0x364 - 1 = 0x20 = 32.
   */
  public static int my_srl_classics_header = 0x7f0b0385;

  /**
   * 16 values belong to no field between my_srl_classics_header and this field: 0x396 - 0x385 - 1
   * = 0x10 = 16.
   */
  public static int other_attrs_item_layout = 0x7f0b0396;

  /**
   * 0x7f0b0397 and 0x7f0b0398 belong to no field. pay_result sorts before play_video_layout
   * because "pa" is below "pl".
   */
  public static int pay_result = 0x7f0b0399;

  /**
   * 26 values, 0x7f0b039a to 0x7f0b03b3, belong to no field: 0x3b4 - 0x399 - 1 = 0x1a = 26. After
   * this field the numbering runs without a break through the pop_, public_ and rv_ groups to
   * 0x7f0b0496.
   */
  public static int play_video_layout = 0x7f0b03b4;

  /**
   * The ten pop_ fields fill 0x7f0b03b5 to 0x7f0b03be in a row, from pop_ai_chat_menu to
   * pop_title_menu.
   */
  public static int pop_ai_chat_menu = 0x7f0b03b5;

  public static int pop_auction_com = 0x7f0b03b6;

  public static int pop_auction_procude = 0x7f0b03b7;

  public static int pop_auction_status = 0x7f0b03b8;

  public static int pop_category_top_flow = 0x7f0b03b9;

  public static int pop_copy_layout = 0x7f0b03ba;

  public static int pop_order_more_option_layout = 0x7f0b03bb;

  public static int pop_search_other_attr = 0x7f0b03bc;

  public static int pop_select_city = 0x7f0b03bd;

  public static int pop_title_menu = 0x7f0b03be;

  /**
   * Opens 42 public_ fields with no break, from 0x7f0b03bf to public_zixun_index_link_layout at
   * 0x7f0b03e8: 0x3e8 - 0x3bf + 1 = 0x2a = 42. public_ sorts after pop_ because "po" is below
   * "pu".
   */
  public static int public_ad_brand_image_layout = 0x7f0b03bf;

  public static int public_ad_channel_square_layout = 0x7f0b03c0;

  public static int public_ad_channel_square_parent_layout = 0x7f0b03c1;

  public static int public_ad_menu_cate_product_1 = 0x7f0b03c2;

  public static int public_ad_menu_cate_product_2 = 0x7f0b03c3;

  public static int public_ad_menu_layout = 0x7f0b03c4;

  public static int public_ad_menu_layout2 = 0x7f0b03c5;

  public static int public_ad_multi_image_layout = 0x7f0b03c6;

  public static int public_ad_single_image_layout = 0x7f0b03c7;

  public static int public_ad_subject_image_layout = 0x7f0b03c8;

  public static int public_ad_three_scroll_image_layout = 0x7f0b03c9;

  public static int public_data_flash_sale_layout = 0x7f0b03ca;

  public static int public_data_hot_list_layout = 0x7f0b03cb;

  public static int public_data_hot_sale_goods_layout = 0x7f0b03cc;

  public static int public_data_new_zhishua_app_index_layout = 0x7f0b03cd;

  public static int public_data_news_layout = 0x7f0b03ce;

  public static int public_data_news_theme_cate_show_layout = 0x7f0b03cf;

  public static int public_data_recommend_goods_and_ad_layout = 0x7f0b03d0;

  public static int public_data_recommend_store_layout = 0x7f0b03d1;

  public static int public_data_zhishu_layout = 0x7f0b03d2;

  public static int public_index_article_has_bg_layout = 0x7f0b03d3;

  public static int public_index_h_q_horizonal_scroll_layout = 0x7f0b03d4;

  public static int public_index_h_q_layout = 0x7f0b03d5;

  public static int public_index_meeting_hasbg_layout = 0x7f0b03d6;

  public static int public_index_meeting_layout = 0x7f0b03d7;

  public static int public_mine_menu_ad_layout = 0x7f0b03d8;

  public static int public_mine_menu_buy_and_sell_layout = 0x7f0b03d9;

  public static int public_mine_menu_layout1 = 0x7f0b03da;

  public static int public_mine_menu_layout2 = 0x7f0b03db;

  public static int public_mine_menu_list_layout = 0x7f0b03dc;

  /**
   * The name is spelled as it stands, with the doubled 'i'. It sorts between
   * public_mine_menu_list_layout and public_right_go_more_layout because "publi" is followed by
   * 'i' here and by 'c' in "public", and 'c' is below 'i'.
   */
  public static int public_publiic_image_layout = 0x7f0b03dd;

  public static int public_right_go_more_layout = 0x7f0b03de;

  public static int public_rv_flash_sale_child_layout = 0x7f0b03df;

  public static int public_rv_hot_sale_goods_category_layout = 0x7f0b03e0;

  public static int public_rv_news_cate_show_data_layout = 0x7f0b03e1;

  public static int public_rv_news_second_category_layout = 0x7f0b03e2;

  public static int public_rv_recommend_category_layout = 0x7f0b03e3;

  public static int public_rv_recommend_goods_and_ad_layout = 0x7f0b03e4;

  public static int public_rv_recommend_store_layout = 0x7f0b03e5;

  public static int public_rv_recommend_store_tab_layout = 0x7f0b03e6;

  public static int public_top_navigation_bar_layout = 0x7f0b03e7;

  public static int public_zixun_index_link_layout = 0x7f0b03e8;

  public static int recommend_other_platform_goods = 0x7f0b03e9;

  /**
   * Opens 164 rv_ fields with no break, from 0x7f0b03ea to rv_zhishu_goods_item_type at
   * 0x7f0b048d: 0x48d - 0x3ea + 1 = 0xa4 = 164. recommend_other_platform_goods sits just before at
   * 0x7f0b03e9 because "re" is below "rv".
   */
  public static int rv_account = 0x7f0b03ea;

  public static int rv_address = 0x7f0b03eb;

  public static int rv_address_location = 0x7f0b03ec;

  public static int rv_attention_goods = 0x7f0b03ed;

  public static int rv_attention_goods_due = 0x7f0b03ee;

  public static int rv_attention_store = 0x7f0b03ef;

  public static int rv_auction_rules = 0x7f0b03f0;

  public static int rv_bottom_selected_layout = 0x7f0b03f1;

  public static int rv_bottom_tihuo_address_layout = 0x7f0b03f2;

  public static int rv_category_class_children = 0x7f0b03f3;

  public static int rv_change_address = 0x7f0b03f4;

  public static int rv_conpon_fragment_item = 0x7f0b03f5;

  public static int rv_contract = 0x7f0b03f6;

  public static int rv_coupon = 0x7f0b03f7;

  public static int rv_empty_header_view = 0x7f0b03f8;

  public static int rv_exchange_goods_item = 0x7f0b03f9;

  public static int rv_exchange_item_logs = 0x7f0b03fa;

  public static int rv_exchange_item_order = 0x7f0b03fb;

  public static int rv_goods_comments_item = 0x7f0b03fc;

  public static int rv_header_view_ffffff_10 = 0x7f0b03fd;

  public static int rv_hot_sale_goods_recommend_layout = 0x7f0b03fe;

  public static int rv_industry_chain_recommend_layout = 0x7f0b03ff;

  public static int rv_integral_good_specs = 0x7f0b0400;

  public static int rv_item_acticle_info = 0x7f0b0401;

  public static int rv_item_activity_img = 0x7f0b0402;

  public static int rv_item_add_use_play = 0x7f0b0403;

  public static int rv_item_ai_chat_order = 0x7f0b0404;

  public static int rv_item_apply_delivery_goods_layout = 0x7f0b0405;

  public static int rv_item_article_experts_data = 0x7f0b0406;

  public static int rv_item_article_meeting_data = 0x7f0b0407;

  public static int rv_item_article_show_data = 0x7f0b0408;

  public static int rv_item_article_show_item_data = 0x7f0b0409;

  public static int rv_item_auction_selected = 0x7f0b040a;

  public static int rv_item_balance = 0x7f0b040b;

  public static int rv_item_bank = 0x7f0b040c;

  public static int rv_item_bottom_down = 0x7f0b040d;

  public static int rv_item_bottom_up = 0x7f0b040e;

  public static int rv_item_buy_inquiry_child = 0x7f0b040f;

  public static int rv_item_buy_inquiry_child_goods = 0x7f0b0410;

  public static int rv_item_car_gift_image_layout = 0x7f0b0411;

  public static int rv_item_cashier_desk = 0x7f0b0412;

  public static int rv_item_coupon_unusable = 0x7f0b0413;

  public static int rv_item_delivery_method = 0x7f0b0414;

  public static int rv_item_dnews = 0x7f0b0415;

  public static int rv_item_draw_gift = 0x7f0b0416;

  public static int rv_item_equipment = 0x7f0b0417;

  public static int rv_item_gift_layout = 0x7f0b0418;

  public static int rv_item_gift_list = 0x7f0b0419;

  public static int rv_item_goods_comment_tag = 0x7f0b041a;

  public static int rv_item_goods_coupon = 0x7f0b041b;

  public static int rv_item_goods_service = 0x7f0b041c;

  public static int rv_item_goods_specification = 0x7f0b041d;

  public static int rv_item_goods_store_category_and_place = 0x7f0b041e;

  public static int rv_item_heatlist_goods = 0x7f0b041f;

  public static int rv_item_heatlist_shop = 0x7f0b0420;

  public static int rv_item_home_store = 0x7f0b0421;

  public static int rv_item_image_ad_three_scroll_theme = 0x7f0b0422;

  public static int rv_item_imtegral_category = 0x7f0b0423;

  public static int rv_item_imtegral_king_class = 0x7f0b0424;

  public static int rv_item_index_college_expert_data = 0x7f0b0425;

  public static int rv_item_index_video_data = 0x7f0b0426;

  public static int rv_item_index_zixun_article = 0x7f0b0427;

  public static int rv_item_indexe_meeting_data = 0x7f0b0428;

  public static int rv_item_industry_show_data = 0x7f0b0429;

  public static int rv_item_indutry_show_data = 0x7f0b042a;

  public static int rv_item_indytry_show_item_data = 0x7f0b042b;

  public static int rv_item_information_attention_subscribe = 0x7f0b042c;

  public static int rv_item_information_bottom_item = 0x7f0b042d;

  public static int rv_item_information_subscribe = 0x7f0b042e;

  public static int rv_item_inquiry_custom_1 = 0x7f0b042f;

  public static int rv_item_inquiry_custom_2 = 0x7f0b0430;

  public static int rv_item_inquiry_custom_3 = 0x7f0b0431;

  public static int rv_item_inquiry_goods_params = 0x7f0b0432;

  /**
   * rv_item_inquiry_info_item and the neighbouring rv_item_inquiry_norice_item keep their
   * spellings as they stand; they take consecutive numbers 0x7f0b0433 and 0x7f0b0434 in character
   * order.
   */
  public static int rv_item_inquiry_info_item = 0x7f0b0433;

  public static int rv_item_inquiry_norice_item = 0x7f0b0434;

  public static int rv_item_intention_order = 0x7f0b0435;

  public static int rv_item_live_living = 0x7f0b0436;

  public static int rv_item_live_playback = 0x7f0b0437;

  public static int rv_item_live_preview = 0x7f0b0438;

  public static int rv_item_livenotice_playback = 0x7f0b0439;

  public static int rv_item_livesquare_select = 0x7f0b043a;

  public static int rv_item_logistic_daz_details = 0x7f0b043b;

  public static int rv_item_logistic_daz_order = 0x7f0b043c;

  public static int rv_item_logistic_order = 0x7f0b043d;

  public static int rv_item_logistic_time_line = 0x7f0b043e;

  public static int rv_item_message_setting = 0x7f0b043f;

  public static int rv_item_more_money = 0x7f0b0440;

  public static int rv_item_my_equipment = 0x7f0b0441;

  public static int rv_item_my_inquiry_buy_edit = 0x7f0b0442;

  public static int rv_item_my_oem_one = 0x7f0b0443;

  public static int rv_item_my_oem_two = 0x7f0b0444;

  public static int rv_item_my_quote = 0x7f0b0445;

  public static int rv_item_my_reward = 0x7f0b0446;

  public static int rv_item_oem_one = 0x7f0b0447;

  public static int rv_item_oem_two = 0x7f0b0448;

  public static int rv_item_order = 0x7f0b0449;

  public static int rv_item_order_ai_bottom_btn = 0x7f0b044a;

  public static int rv_item_order_apply_delivery_drivers = 0x7f0b044b;

  public static int rv_item_order_bottom_btn = 0x7f0b044c;

  public static int rv_item_order_deleted = 0x7f0b044d;

  public static int rv_item_order_image = 0x7f0b044e;

  public static int rv_item_order_image_list = 0x7f0b044f;

  public static int rv_item_pay_order_details = 0x7f0b0450;

  public static int rv_item_personal_info_details = 0x7f0b0451;

  public static int rv_item_personal_info_ip_address = 0x7f0b0452;

  public static int rv_item_personal_info_list = 0x7f0b0453;

  public static int rv_item_presell_header = 0x7f0b0454;

  public static int rv_item_presell_onsell = 0x7f0b0455;

  public static int rv_item_presell_tvtitle = 0x7f0b0456;

  public static int rv_item_presell_will = 0x7f0b0457;

  public static int rv_item_public_brand_child = 0x7f0b0458;

  public static int rv_item_public_iamge_ad_child = 0x7f0b0459;

  public static int rv_item_quotation = 0x7f0b045a;

  public static int rv_item_quotation_goods = 0x7f0b045b;

  public static int rv_item_quote_details_goods = 0x7f0b045c;

  public static int rv_item_refund = 0x7f0b045d;

  public static int rv_item_refund_details_flow = 0x7f0b045e;

  public static int rv_item_refund_flow = 0x7f0b045f;

  public static int rv_item_refund_reason = 0x7f0b0460;

  public static int rv_item_res_meetings = 0x7f0b0461;

  public static int rv_item_search_draw = 0x7f0b0462;

  public static int rv_item_search_scroll_layout = 0x7f0b0463;

  public static int rv_item_share = 0x7f0b0464;

  public static int rv_item_shopping_car = 0x7f0b0465;

  public static int rv_item_shoppingcar_child = 0x7f0b0466;

  public static int rv_item_shoppingcar_item = 0x7f0b0467;

  public static int rv_item_shoppingcar_lose = 0x7f0b0468;

  public static int rv_item_shoppingcar_parent = 0x7f0b0469;

  public static int rv_item_sign_dialog_game = 0x7f0b046a;

  public static int rv_item_sign_store = 0x7f0b046b;

  public static int rv_item_sign_task = 0x7f0b046c;

  public static int rv_item_store_new_goods_child = 0x7f0b046d;

  public static int rv_item_store_new_goods_header = 0x7f0b046e;

  public static int rv_item_store_vip_rule = 0x7f0b046f;

  public static int rv_item_submit_quote_goods = 0x7f0b0470;

  public static int rv_item_subscribe_details_video = 0x7f0b0471;

  public static int rv_item_subscribe_details_video_play_back = 0x7f0b0472;

  public static int rv_item_subscribe_logs_title = 0x7f0b0473;

  public static int rv_item_super_invoice_info = 0x7f0b0474;

  public static int rv_item_supermarket_class = 0x7f0b0475;

  public static int rv_item_supply_inquiry_child = 0x7f0b0476;

  public static int rv_item_top_down = 0x7f0b0477;

  public static int rv_item_toptop = 0x7f0b0478;

  public static int rv_item_transport_info = 0x7f0b0479;

  public static int rv_item_trial_center = 0x7f0b047a;

  public static int rv_item_use_play_item = 0x7f0b047b;

  public static int rv_item_zixun_app_index = 0x7f0b047c;

  public static int rv_item_zixun_chart = 0x7f0b047d;

  public static int rv_limit_address = 0x7f0b047e;

  public static int rv_message_chat_list = 0x7f0b047f;

  public static int rv_message_list = 0x7f0b0480;

  public static int rv_mine_menu_child = 0x7f0b0481;

  public static int rv_my_assets = 0x7f0b0482;

  public static int rv_new_good_specs = 0x7f0b0483;

  public static int rv_new_good_specs_image = 0x7f0b0484;

  public static int rv_order_refund_certification_img = 0x7f0b0485;

  public static int rv_pop_city = 0x7f0b0486;

  public static int rv_pop_menu_item = 0x7f0b0487;

  public static int rv_public_mine_menu_recommend_layout = 0x7f0b0488;

  public static int rv_public_mine_recommend_list_layout = 0x7f0b0489;

  public static int rv_shopping_car_item = 0x7f0b048a;

  public static int rv_specs_item = 0x7f0b048b;

  public static int rv_store_address = 0x7f0b048c;

  public static int rv_zhishu_goods_item_type = 0x7f0b048d;

  /**
   * The nine search_ fields take 0x7f0b048e to 0x7f0b0496. search_activity comes first because its
   * 's' after "search_" is followed by 'e' in search_discover only later; at the eighth character
   * 'a' is below every other letter used here.
   */
  public static int search_activity = 0x7f0b048e;

  public static int search_discover_gridview_item = 0x7f0b048f;

  public static int search_filter_date_item = 0x7f0b0490;

  public static int search_inquiry_activity = 0x7f0b0491;

  public static int search_keywords_rv_item = 0x7f0b0492;

  public static int search_layout = 0x7f0b0493;

  public static int search_other_attr_item = 0x7f0b0494;

  public static int search_other_platfrom_goods_item = 0x7f0b0495;

  public static int search_other_platfrom_list_goods_item = 0x7f0b0496;

  /**
   * Three values, 0x7f0b0497 to 0x7f0b0499, belong to no field;
   * search_other_platfrom_list_goods_item holds 0x7f0b0496 and this field 0x7f0b049a.
   */
  public static int shadow_child_layout = 0x7f0b049a;

  /**
   * Opens 40 skeleton_ fields with no break, from 0x7f0b049b to skeleton_item_store_street at
   * 0x7f0b04c2: 0x4c2 - 0x49b + 1 = 0x28 = 40. The activity, fragment and item sub-prefixes follow
   * one another in that character order.
   */
  public static int skeleton_activity_auction = 0x7f0b049b;

  public static int skeleton_activity_auction_pay_success = 0x7f0b049c;

  public static int skeleton_activity_bidding_details_good = 0x7f0b049d;

  public static int skeleton_activity_chaoshi = 0x7f0b049e;

  public static int skeleton_activity_contract = 0x7f0b049f;

  public static int skeleton_activity_d_news_details = 0x7f0b04a0;

  public static int skeleton_activity_good = 0x7f0b04a1;

  public static int skeleton_activity_good_details = 0x7f0b04a2;

  public static int skeleton_activity_group = 0x7f0b04a3;

  public static int skeleton_activity_integralmall = 0x7f0b04a4;

  public static int skeleton_activity_integralshop_good = 0x7f0b04a5;

  public static int skeleton_activity_jicai_success = 0x7f0b04a6;

  public static int skeleton_activity_jishi = 0x7f0b04a7;

  public static int skeleton_activity_live_notice = 0x7f0b04a8;

  public static int skeleton_activity_main_jicai = 0x7f0b04a9;

  public static int skeleton_activity_my_assets = 0x7f0b04aa;

  public static int skeleton_activity_my_order = 0x7f0b04ab;

  public static int skeleton_activity_news = 0x7f0b04ac;

  public static int skeleton_activity_order_details = 0x7f0b04ad;

  public static int skeleton_activity_order_logistics = 0x7f0b04ae;

  public static int skeleton_activity_order_success = 0x7f0b04af;

  public static int skeleton_activity_pay_success = 0x7f0b04b0;

  public static int skeleton_activity_search_goods = 0x7f0b04b1;

  public static int skeleton_activity_sign_integral = 0x7f0b04b2;

  public static int skeleton_activity_special_classification = 0x7f0b04b3;

  public static int skeleton_activity_spell_group_details_good = 0x7f0b04b4;

  public static int skeleton_activity_submit_order = 0x7f0b04b5;

  public static int skeleton_activity_topup = 0x7f0b04b6;

  public static int skeleton_activity_try_goods = 0x7f0b04b7;

  public static int skeleton_fragment_category = 0x7f0b04b8;

  public static int skeleton_fragment_homepage = 0x7f0b04b9;

  public static int skeleton_fragment_message = 0x7f0b04ba;

  public static int skeleton_fragment_mine = 0x7f0b04bb;

  public static int skeleton_fragment_news = 0x7f0b04bc;

  public static int skeleton_fragment_public_common = 0x7f0b04bd;

  public static int skeleton_fragment_public_index = 0x7f0b04be;

  public static int skeleton_fragment_sales_and_distribution = 0x7f0b04bf;

  public static int skeleton_fragment_shop_car = 0x7f0b04c0;

  public static int skeleton_item_address_list = 0x7f0b04c1;

  public static int skeleton_item_store_street = 0x7f0b04c2;

  /**
   * 0x7f0b04c3 and 0x7f0b04c4 belong to no field, so skeleton_item_store_street and this field are
   * three apart.
   */
  public static int star_view_layout = 0x7f0b04c5;

  /**
   * 0x7f0b04c6 belongs to no field. tab_coupon then precedes tabhost_indicator because '_' (0x5f)
   * sorts below 'h' (0x68).
   */
  public static int tab_coupon = 0x7f0b04c7;

  public static int tabhost_indicator = 0x7f0b04c8;

  public static int tagflow_tv_context = 0x7f0b04c9;

  public static int tagflow_tv_products_of_interest = 0x7f0b04ca;

  public static int title_layout = 0x7f0b04cb;

  /**
   * toast_center_layout (0x7f0b04cc) precedes toast_layout (0x7f0b04cd) because 'c' is below 'l'
   * at the first character after "toast_".
   */
  public static int toast_center_layout = 0x7f0b04cc;

  public static int toast_layout = 0x7f0b04cd;

  /**
   * 16 values, 0x7f0b04ce to 0x7f0b04dd, belong to no field: 0x4de - 0x4cd - 1 = 0x10 = 16.
   */
  public static int view_table_entry_cell = 0x7f0b04de;

  /**
   * Last literal field, one value above the 0x7f0b04df that no field holds. Every assignment up to
   * here runs before the R.layout copies below, since static initializers execute in source order.
   */
  public static int xbanner_live_square = 0x7f0b04e0;

    // Names the code reads from this holder that no number was written for.
    public static int lv_add_coupon_activity = R.layout.lv_add_coupon_activity;
    /**
     * Each field in this block copies its R.layout value once, during class initialization.
     * Assigning a new value to a field here later changes only this holder, not R.layout, and the
     * right-hand name must exist in R.layout or the class does not compile.
     */
    public static int lv_add_goods_activity = R.layout.lv_add_goods_activity;
    public static int lv_add_welfare_activity = R.layout.lv_add_welfare_activity;
    /**
     * Independent of rv_coupon (0x7f0b03f7) and of the coupon item fields above. A similar name
     * gives no shared value, because each field is assigned on its own.
     */
    public static int lv_coupon_item = R.layout.lv_coupon_item;
    public static int lv_dialog_playvideo_menu = R.layout.lv_dialog_playvideo_menu;
    public static int lv_goods_has_not_pushed_activity = R.layout.lv_goods_has_not_pushed_activity;
    public static int lv_goods_pushed_activity = R.layout.lv_goods_pushed_activity;
    /**
     * Distinct from item_danmu_gift, which holds the literal 0x7f0b023e. The lv_ prefix makes this
     * a separate field, and no code in this class ties one value to the other.
     */
    public static int lv_item_danmu_gift = R.layout.lv_item_danmu_gift;
    public static int lv_item_live_gift = R.layout.lv_item_live_gift;
    /**
     * The name is spelled as R.layout spells it, and the copy only compiles if that exact entry
     * exists. The neighbouring lv_item_rv_vierer_ fields follow the same rule.
     */
    public static int lv_item_rv_vierer_buy_coupon = R.layout.lv_item_rv_vierer_buy_coupon;
    public static int lv_item_rv_vierer_coupon = R.layout.lv_item_rv_vierer_coupon;
    /**
     * Separate from item_rv_vierer_notice_goods (0x7f0b02c3) above. That one holds a fixed number,
     * while this one holds whatever R.layout.lv_item_rv_vierer_goods held when LayoutIds was
     * initialized.
     */
    public static int lv_item_rv_vierer_goods = R.layout.lv_item_rv_vierer_goods;
    public static int lv_msg_item_tag_layout = R.layout.lv_msg_item_tag_layout;
    /**
     * Not the same field as rv_item_gift_layout (0x7f0b0418) or rv_item_gift_list (0x7f0b0419);
     * the lv_ prefix keeps it apart, and its number comes from R.layout, not from a literal.
     */
    public static int lv_rv_item_gift = R.layout.lv_rv_item_gift;
    public static int lv_rv_item_text = R.layout.lv_rv_item_text;
    public static int lv_view_gift_page = R.layout.lv_view_gift_page;
    /**
     * Separate from message_item (0x7f0b0364) and dialog_message (0x7f0b0140). Those hold
     * literals, while this field mirrors R.layout.message_dialog as it stood when the class was
     * initialized.
     */
    public static int message_dialog = R.layout.message_dialog;
    /**
     * Last assignment in the class. Once it has run, class initialization is complete and every
     * field holds its starting value, whether taken from a literal or from R.layout.
     */
    public static int upload_dialog = R.layout.upload_dialog;
}
