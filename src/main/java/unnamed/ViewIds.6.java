package unnamed;

// 资源id
public abstract class ViewIds {
  /**
   * Every field here is public static but not final, so none is a compile-time constant. javac
   * does not copy the values into other classes, each use reads the field at run time, and any
   * code can reassign a field. Because they are not constants, they cannot be used as case labels
   * in a switch; compare them with if/else instead. The class is abstract, so it cannot be
   * instantiated directly, and it holds nothing but these static ints.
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
  /**
   * The value skips here, from 2131234290 to 2131234292, and no field holds 2131234291. The list
   * is not contiguous, so an id cannot be found by counting fields from a known one. The same kind
   * of skip occurs before tv_like_number, tv_limit_msg, tv_live_number, tv_map_cancel,
   * tv_menu_name, tv_message_des, tv_msg_2, tv_my_auction1, tv_normal_size and tv_province.
   */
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
  /**
   * This value comes after 2131234332 with no field holding 2131234333 to 2131234335. Adding an
   * offset to tv_level does not reach tv_like_number.
   */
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
  /**
   * tv_linek_name (2131234353) and tv_link_name (2131234356) are two separate fields with
   * different values, not aliases. A view tagged with one is not found through the other.
   */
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
  /**
   * tv_minAmount (2131234397) and tv_min_amount (2131234398) are distinct ids. Changing or looking
   * up one never affects the other.
   */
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
  /**
   * tv_msg_2 is 2131234420, two above tv_msg (2131234418). The suffix does not mean the id is
   * tv_msg plus 2, or plus 1.
   */
  public static int tv_msg_2 = 2131234420;
  public static int tv_msg_action = 2131234421;
  public static int tv_msg_content = 2131234422;
  public static int tv_msg_day_tip = 2131234423;
  public static int tv_msg_desc = 2131234424;
  public static int tv_msg_details = 2131234425;
  public static int tv_msg_title = 2131234426;
  public static int tv_msg_trans_title = 2131234427;
  /**
   * tv_my_auction1 to tv_my_auction4 are consecutive (2131234431 to 2131234434), followed by
   * tv_my_auction_all at 2131234435. Index arithmetic such as tv_my_auction1 + 2 = 2131234433 =
   * tv_my_auction3 holds only while these values keep this order. It must not step past 4, because
   * the next value belongs to the _all field.
   */
  public static int tv_my_auction1 = 2131234431;
  public static int tv_my_auction2 = 2131234432;
  public static int tv_my_auction3 = 2131234433;
  public static int tv_my_auction4 = 2131234434;
  public static int tv_my_auction_all = 2131234435;
  /**
   * tv_my_deposit1 to tv_my_deposit6 run from 2131234436 to 2131234441, with tv_my_deposit_all at
   * 2131234442. The same rule applies: a computed offset is valid only from 0 to 5 on
   * tv_my_deposit1.
   */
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
  /**
   * The tv_news_time suffixes go 2, 3, 5, 7, 8, 9, but the ids are consecutive from 2131234461.
   * For example, tv_news_time3 is 2131234462 and tv_news_time5 is 2131234463: the suffixes differ
   * by 2, the ids by 1. Do not derive an id from the number in the name.
   */
  public static int tv_news_time = 2131234460;
  public static int tv_news_time2 = 2131234461;
  public static int tv_news_time3 = 2131234462;
  public static int tv_news_time5 = 2131234463;
  public static int tv_news_time7 = 2131234464;
  public static int tv_news_time8 = 2131234465;
  public static int tv_news_time9 = 2131234466;
  public static int tv_news_title = 2131234467;
  /**
   * tv_news_title1 to tv_news_title9 follow the same pattern: titles 1, 2, 3, 5, 7, 8, 9 take
   * consecutive values 2131234468 to 2131234474. Title 5 is therefore tv_news_title1 + 3, not + 4.
   */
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
  /**
   * The value skips from 2131234485 to 2131234488, so tv_no_price + 1 is not tv_normal_size.
   */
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
  /**
   * tv_orderSn (2131234518) and tv_order_sn (2131234540) are different ids 22 apart. Use the one
   * the layout actually carries.
   */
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
  /**
   * This is distinct from tv_orderSn above. The two differ only in spelling, so a mix-up compiles
   * without error.
   */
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
  /**
   * tv_price is 2131234627, and tv_price_1 to tv_price_4 follow it at 2131234628 to 2131234631.
   * Offsets 1 to 4 from tv_price land on them only while this order is kept.
   */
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
  /**
   * tv_price_goods_1 to tv_price_goods_4 are consecutive at 2131234638 to 2131234641, separate
   * from the tv_price_1 run.
   */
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
  /**
   * The value skips from 2131234661 to 2131234663, so tv_promote_info_price_st + 1 is not
   * tv_province.
   */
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
  /**
   * tv_receivingQuantity (2131234677) and tv_receive_quantity (2131234675) are separate ids two
   * apart. Reading a view through the wrong one targets a different id.
   */
  public static int tv_receivingQuantity = 2131234677;
  public static int tv_recommend_description = 2131234678;
  public static int tv_recommend_msg1 = 2131234679;
  public static int tv_recommend_msg2 = 2131234680;
  public static int tv_recommend_name = 2131234681;
  public static int tv_recommend_state = 2131234682;
  /**
   * tv_recommend_title (2131234683) is followed by tv_recommend_title1 and tv_recommend_title2 at
   * 2131234684 and 2131234685. Here the suffix does equal the offset, but only because of this
   * ordering.
   */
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
}
