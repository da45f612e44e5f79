/*
 * Maps each of the app's layout resource ids to the binding class that wraps a view inflated from
 * that layout, and maps the root-view tag string back to the id. A static initializer fills two
 * lookup tables once, when the class is loaded: one keyed by id and one keyed by tag. The instance
 * methods only read these tables, so every instance shares the same data. getDataBinder looks the
 * id up, checks that the view's tag equals the tag recorded for that id, then calls the stored
 * constructor; getLayoutId does the reverse lookup from tag to id. An unknown id or a multi-root
 * request gives null, and an unknown tag gives 0, while a known id with a wrong or missing tag
 * throws.
 */
package com.evdania.ddshop;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import unnamed.*;
import java.util.function.BiFunction;

import unnamed.LayoutIds;
import unnamed.TitleBarBinding3;
import unnamed.OrderFragmentBinding;
import unnamed.PhoneVerifyBinding5;
import unnamed.RootLayoutBinding4;
import unnamed.OrderDetailLayoutBinding;

/**
 * The app's binding mapper, as the data-binding compiler would generate it: each layout that has a
 * binding class, the tag its root carries ("layout/NAME_0") and the binding class that takes it.
 * Keep the table sorted by layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to Entry, which holds the expected tag and the constructor. SparseArray.get
     * returns null for an id that was never added, and getDataBinder passes that null on as its
     * own result. This field is declared, and so initialized, before the static block below,
     * because the block's add calls write into it. If the declaration were moved below the block,
     * the field would still be null when add ran, and class initialization would fail with a
     * NullPointerException.
     */
    private static final SparseArray<Entry> LAYOUTS = new SparseArray<>();
    /**
     * Reverse of LAYOUTS: tag string to layout id, read only by getLayoutId. The boxed Integer
     * values let a missing tag come back as null, which getLayoutId turns into 0. It has the same
     * ordering requirement as LAYOUTS: it must be declared above the static block, or add would
     * find it still null.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        // Each call registers one layout in both maps. For this line the tag becomes
        // "layout/activity_about_us_0". LAYOUTS gets LayoutIds.activity_about_us mapped to that
        // tag and the AboutActivityBinding constructor, and TAGS gets the tag mapped back to the
        // same id. The order of the calls has no effect on lookups. It matters only if two calls
        // share an id or a name, because both maps then keep the value from the later call.
        add(LayoutIds.activity_about_us, "activity_about_us", AboutActivityBinding::new);
        add(LayoutIds.activity_account_and_safety, "activity_account_and_safety", AccountSecurityBinding::new);
        add(LayoutIds.activity_account_login, "activity_account_login", LoginBinding2::new);
        // The first two arguments of each call must name the same layout. If the id and the name
        // pointed at different layouts, getDataBinder would demand one layout's tag for views of
        // the other and throw. The binding class is the free part: any class whose constructor
        // fits the BiFunction shape can be paired with any layout.
        add(LayoutIds.activity_add_comment, "activity_add_comment", GoodsInfoBindingImpl::new);
        add(LayoutIds.activity_address_edit, "activity_address_edit", AddAddressBindingImpl::new);
        add(LayoutIds.activity_address_list, "activity_address_list", AddressListBinding2::new);
        add(LayoutIds.activity_address_map_location, "activity_address_map_location", ActivityAddressMapLocationBindingImpl::new);
        add(LayoutIds.activity_advertising, "activity_advertising", SplashLauncherBindingImpl::new);
        add(LayoutIds.activity_ai_assistant_chat, "activity_ai_assistant_chat", ChatFragmentBinding::new);
        add(LayoutIds.activity_ai_assistant_list, "activity_ai_assistant_list", ActivityAiAssistantListBindingImpl::new);
        add(LayoutIds.activity_area_code, "activity_area_code", AreaCodeActivityBinding::new);
        add(LayoutIds.activity_auction, "activity_auction", MineBinding2::new);
        add(LayoutIds.activity_auction_buy_log, "activity_auction_buy_log", PageListBindingImpl::new);
        add(LayoutIds.activity_auction_buy_now_layout, "activity_auction_buy_now_layout", DeliveryOrderBinding::new);
        // TabPagerBinding is registered again for activity_intention_order and
        // fragment_buy_inquiry_list. One constructor can serve several layouts, because lookups
        // are keyed by id and each entry carries its own tag; only the constructor reference is
        // shared.
        add(LayoutIds.activity_auction_deposit_bill, "activity_auction_deposit_bill", TabPagerBinding::new);
        add(LayoutIds.activity_auction_list_layout, "activity_auction_list_layout", MineFragmentBinding::new);
        add(LayoutIds.activity_auction_notice_settings, "activity_auction_notice_settings", BindPhoneBinding::new);
        add(LayoutIds.activity_auction_search, "activity_auction_search", SearchBindingImpl::new);
        add(LayoutIds.activity_authentication_personal_edit, "activity_authentication_personal_edit", IdCardInputBinding::new);
        add(LayoutIds.activity_authentication_personal_result, "activity_authentication_personal_result", AuthCertificationResultBinding::new);
        add(LayoutIds.activity_authentication_select_type, "activity_authentication_select_type", AuthSelectTypeBinding::new);
        add(LayoutIds.activity_balance, "activity_balance", BalanceBindingImpl::new);
        add(LayoutIds.activity_balance_list, "activity_balance_list", ActivityBalanceListBindingImpl::new);
        add(LayoutIds.activity_balance_pay_info, "activity_balance_pay_info", BalanceInfoBindingImpl::new);
        add(LayoutIds.activity_bidding_detail_layout, "activity_bidding_detail_layout", AuctionDetailBinding2::new);
        add(LayoutIds.activity_bidding_logs_layout, "activity_bidding_logs_layout", RefreshRecyclerBinding6::new);
        add(LayoutIds.activity_bind_mobile, "activity_bind_mobile", PhoneLoginBinding::new);
        add(LayoutIds.activity_buy_detail, "activity_buy_detail", CompanyEditBinding::new);
        add(LayoutIds.activity_cashier_desk, "activity_cashier_desk", PayOrderBinding::new);
        add(LayoutIds.activity_cashier_pay_success_layout, "activity_cashier_pay_success_layout", PaySuccessBinding::new);
        add(LayoutIds.activity_category_second, "activity_category_second", SecondSearchBindingImpl::new);
        add(LayoutIds.activity_change_account, "activity_change_account", ManageListBinding::new);
        add(LayoutIds.activity_choose_refund_type, "activity_choose_refund_type", RefundDetailBindingImpl::new);
        add(LayoutIds.activity_comment_layout, "activity_comment_layout", CommentTabsBinding::new);
        add(LayoutIds.activity_confidentiality, "activity_confidentiality", ActivityConfidentialityBinding::new);
        add(LayoutIds.activity_contract, "activity_contract", TabPagerBinding7Impl::new);
        add(LayoutIds.activity_contract_detail, "activity_contract_detail", ContractDetailBindingImpl::new);
        add(LayoutIds.activity_coupon, "activity_coupon", ActivityCouponBindingImpl::new);
        add(LayoutIds.activity_coupon_unusable, "activity_coupon_unusable", MagicIndicatorBinding::new);
        add(LayoutIds.activity_coupon_use_desc, "activity_coupon_use_desc", ActivityCouponUseDescBindingImpl::new);
        add(LayoutIds.activity_d_n_article, "activity_d_n_article", NewsLayoutBinding2::new);
        add(LayoutIds.activity_d_news, "activity_d_news", NewsTabBinding::new);
        add(LayoutIds.activity_d_news_info, "activity_d_news_info", ArticleDetailsBindingImpl::new);
        add(LayoutIds.activity_demand_jcactivity, "activity_demand_jcactivity", EditOrderBinding::new);
        // PaymentFormBinding backs both this layout and activity_deposit_show_withdraw two lines
        // down. The two layouts still have their own ids and tags, so getDataBinder tells them
        // apart by id and checks each view against its own tag.
        add(LayoutIds.activity_deposit_add_withdraw, "activity_deposit_add_withdraw", PaymentFormBinding::new);
        add(LayoutIds.activity_deposit_edit_invest, "activity_deposit_edit_invest", DepositBinding::new);
        // Same constructor as activity_deposit_add_withdraw. A change to PaymentFormBinding's
        // expectations about the view tree therefore reaches both layouts at once.
        add(LayoutIds.activity_deposit_show_withdraw, "activity_deposit_show_withdraw", PaymentFormBinding::new);
        add(LayoutIds.activity_deposti_balance, "activity_deposti_balance", WalletBindingImpl::new);
        add(LayoutIds.activity_doodoo_use_desc, "activity_doodoo_use_desc", IntegralPageBindingImpl::new);
        add(LayoutIds.activity_down_load_personal_info, "activity_down_load_personal_info", EmailDownloadBinding2Impl::new);
        add(LayoutIds.activity_duo_supermark, "activity_duo_supermark", HomeFragmentBinding6::new);
        add(LayoutIds.activity_edit_new_transport_info, "activity_edit_new_transport_info", RecognizeBindingImpl::new);
        add(LayoutIds.activity_edit_supply, "activity_edit_supply", GoodsPublishBinding::new);
        add(LayoutIds.activity_enterprise_certification, "activity_enterprise_certification", ActivityEnterpriseCertificationBindingImpl::new);
        add(LayoutIds.activity_enterprise_certification_payment, "activity_enterprise_certification_payment", BankPaymentBindingImpl::new);
        add(LayoutIds.activity_enterprise_id, "activity_enterprise_id", CompanyInfoBindingImpl::new);
        add(LayoutIds.activity_enterprise_id_search, "activity_enterprise_id_search", ActivityStepBinding::new);
        add(LayoutIds.activity_exchange_buy_now_layout, "activity_exchange_buy_now_layout", CheckoutBinding7::new);
        add(LayoutIds.activity_exchange_center, "activity_exchange_center", ExchangeLayoutBindingImpl::new);
        add(LayoutIds.activity_exchange_goods, "activity_exchange_goods", RefreshListBinding16Impl::new);
        add(LayoutIds.activity_fill_in_the_number, "activity_fill_in_the_number", RefundDetailBinding2Impl::new);
        add(LayoutIds.activity_find_pwd, "activity_find_pwd", UserAccountBinding::new);
        add(LayoutIds.activity_forget_pwd, "activity_forget_pwd", PhoneLoginBinding3::new);
        add(LayoutIds.activity_forget_pwd_step2, "activity_forget_pwd_step2", ActivityForgetPwdStep2Binding::new);
        add(LayoutIds.activity_good_detais_third, "activity_good_detais_third", ActivityGoodDetailsBinding::new);
        add(LayoutIds.activity_good_jicai_detais, "activity_good_jicai_detais", GoodsDetailsBinding::new);
        add(LayoutIds.activity_goods_buy_consult_layout, "activity_goods_buy_consult_layout", GoodsBuyConsultBindingImpl::new);
        add(LayoutIds.activity_goods_buy_now_layout, "activity_goods_buy_now_layout", CheckoutPresaleBinding::new);
        add(LayoutIds.activity_goods_comments, "activity_goods_comments", CommentListBinding::new);
        add(LayoutIds.activity_goods_consult_expert_layout, "activity_goods_consult_expert_layout", GoodsBuyConsultBinding::new);
        add(LayoutIds.activity_goods_order_down_success_layout, "activity_goods_order_down_success_layout", OrderSuccessBinding5::new);
        add(LayoutIds.activity_goods_probation_layout, "activity_goods_probation_layout", CheckoutBindingImpl::new);
        add(LayoutIds.activity_goods_spell_group_detail_layout, "activity_goods_spell_group_detail_layout", GroupBuyDetailBindingImpl::new);
        add(LayoutIds.activity_goods_spell_group_layout, "activity_goods_spell_group_layout", CheckoutBindingImpl2::new);
        add(LayoutIds.activity_group_list_layout, "activity_group_list_layout", BannerBindingImpl::new);
        add(LayoutIds.activity_image_feed_back, "activity_image_feed_back", ActivityEditBinding::new);
        add(LayoutIds.activity_industry_of_interest, "activity_industry_of_interest", ConfirmLayoutBinding::new);
        add(LayoutIds.activity_inquiry, "activity_inquiry", HomeTabBinding::new);
        add(LayoutIds.activity_inquiry_publish_price, "activity_inquiry_publish_price", OrderConfigBinding::new);
        add(LayoutIds.activity_integral_detail_layout, "activity_integral_detail_layout", IntegralMallBindingImpl::new);
        add(LayoutIds.activity_integral_my_exchange_layout, "activity_integral_my_exchange_layout", ListStatusBinding::new);
        add(LayoutIds.activity_integral_paltform_layout, "activity_integral_paltform_layout", IntegralRulesBinding::new);
        add(LayoutIds.activity_integral_shop_detail_layout, "activity_integral_shop_detail_layout", GoodsDetailBinding6::new);
        add(LayoutIds.activity_integral_submit_order_layout, "activity_integral_submit_order_layout", OrderConfirmBinding::new);
        add(LayoutIds.activity_integralmall_glance_over, "activity_integralmall_glance_over", RefreshListBinding17::new);
        add(LayoutIds.activity_integralmall_layout, "activity_integralmall_layout", IntegralMallBinding2::new);
        add(LayoutIds.activity_integralmall_share, "activity_integralmall_share", IntegralShareBindingImpl::new);
        // Third use of TabPagerBinding, after activity_auction_deposit_bill;
        // fragment_buy_inquiry_list uses it as well.
        add(LayoutIds.activity_intention_order, "activity_intention_order", TabPagerBinding::new);
        add(LayoutIds.activity_ji_cai_list, "activity_ji_cai_list", FragmentBannerListBinding::new);
        add(LayoutIds.activity_ji_cai_order_details, "activity_ji_cai_order_details", TitleOrderBinding::new);
        add(LayoutIds.activity_jicai_buy_now_layout, "activity_jicai_buy_now_layout", CheckoutBinding2::new);
        add(LayoutIds.activity_jicai_order_down_success_layout, "activity_jicai_order_down_success_layout", OrderDownSuccessBinding::new);
        add(LayoutIds.activity_launcher, "activity_launcher", LauncherBinding::new);
        add(LayoutIds.activity_live_notice, "activity_live_notice", ActivityLiveNoticeBinding::new);
        add(LayoutIds.activity_live_square, "activity_live_square", HomeBinding2::new);
        add(LayoutIds.activity_login_code, "activity_login_code", VerificationCodeBindingImpl::new);
        add(LayoutIds.activity_logistics, "activity_logistics", LogisticBinding::new);
        add(LayoutIds.activity_m_equipment, "activity_m_equipment", GoodsStoreTabBinding::new);
        add(LayoutIds.activity_m_equipment_publish, "activity_m_equipment_publish", OemTypeBinding3::new);
        // A full lookup for this entry runs as follows. A root inflated from activity_main must
        // carry the tag "layout/activity_main_0". Then getDataBinder(component, view,
        // LayoutIds.activity_main) returns new MainTabBinding(component, view), and
        // getLayoutId("layout/activity_main_0") returns LayoutIds.activity_main.
        add(LayoutIds.activity_main, "activity_main", MainTabBinding::new);
        add(LayoutIds.activity_message_setting, "activity_message_setting", MessageSettingBinding2Impl::new);
        add(LayoutIds.activity_more_money, "activity_more_money", IntegralListBinding::new);
        add(LayoutIds.activity_my_assets, "activity_my_assets", IntegralFragmentBindingImpl::new);
        add(LayoutIds.activity_my_attention, "activity_my_attention", MyAttentionBinding::new);
        add(LayoutIds.activity_my_bidding_layout, "activity_my_bidding_layout", TabPagerBinding3Impl::new);
        add(LayoutIds.activity_my_buy, "activity_my_buy", LayoutHeaderPagerBinding::new);
        add(LayoutIds.activity_my_buy_details_my, "activity_my_buy_details_my", InquiryDetailBinding2::new);
        add(LayoutIds.activity_my_deposit_layout, "activity_my_deposit_layout", MyDepositBindingImpl::new);
        add(LayoutIds.activity_my_ji_cai, "activity_my_ji_cai", ViewPagerTitleBindingImpl::new);
        add(LayoutIds.activity_my_order, "activity_my_order", FragmentContainerBinding::new);
        add(LayoutIds.activity_my_qualifications, "activity_my_qualifications", MyQualificationsBinding::new);
        // Reuses TabPagerBinding3Impl from activity_my_bidding_layout. Both screens therefore get
        // the same binding type, differing only in the tag each must carry.
        add(LayoutIds.activity_my_quote, "activity_my_quote", TabPagerBinding3Impl::new);
        add(LayoutIds.activity_my_reward, "activity_my_reward", MyRewardBindingImpl::new);
        add(LayoutIds.activity_my_supply, "activity_my_supply", RefreshListBinding26::new);
        // GoodsStoreTabBinding is shared with activity_m_equipment. Each layout still needs its
        // own entry, because getDataBinder reaches the constructor only through the layout's id.
        add(LayoutIds.activity_oem, "activity_oem", GoodsStoreTabBinding::new);
        add(LayoutIds.activity_oem_publish, "activity_oem_publish", OemTypeBinding2::new);
        add(LayoutIds.activity_oew_sell_new_layout, "activity_oew_sell_new_layout", PreSellNewActivityBinding::new);
        add(LayoutIds.activity_order_comment_bill_layout, "activity_order_comment_bill_layout", CommentFormBindingImpl::new);
        add(LayoutIds.activity_order_deleted, "activity_order_deleted", OrderListBinding2::new);
        // OrderDetailLayoutBinding, like OrderFragmentBinding, PhoneVerifyBinding5,
        // TitleBarBinding3 and RootLayoutBinding4 further down, is named both by a single-type
        // import and by the unnamed.* on-demand import. Both resolve to the same class, so either
        // import alone would still let this call compile.
        add(LayoutIds.activity_order_detail_layout, "activity_order_detail_layout", OrderDetailLayoutBinding::new);
        add(LayoutIds.activity_order_logistics_layout, "activity_order_logistics_layout", RefreshListBinding10::new);
        add(LayoutIds.activity_order_new_apply_delivery, "activity_order_new_apply_delivery", ActivityOrderNewApplyDeliveryBindingImpl::new);
        add(LayoutIds.activity_order_search_layout, "activity_order_search_layout", SearchFragmentBinding::new);
        add(LayoutIds.activity_pdfviewer, "activity_pdfviewer", PdfViewerBindingImpl::new);
        add(LayoutIds.activity_permission_details, "activity_permission_details", ScrollViewBinding::new);
        add(LayoutIds.activity_permission_manager, "activity_permission_manager", PermissionManagerBinding::new);
        add(LayoutIds.activity_personal_info_details, "activity_personal_info_details", ActivityPersonalInfoDetailsBinding::new);
        add(LayoutIds.activity_personal_info_list, "activity_personal_info_list", ActivityPersonalInfoListBinding::new);
        add(LayoutIds.activity_personal_info_location, "activity_personal_info_location", DataListBinding2Impl::new);
        add(LayoutIds.activity_personal_info_submit_success, "activity_personal_info_submit_success", EmailDownloadBinding::new);
        add(LayoutIds.activity_personalized_recommendation, "activity_personalized_recommendation", ActivityPersonalizedRecommendationBinding::new);
        add(LayoutIds.activity_photo_view1, "activity_photo_view1", ShowImagesBinding::new);
        add(LayoutIds.activity_pickup_point_selector, "activity_pickup_point_selector", SearchViewBindingImpl::new);
        add(LayoutIds.activity_presell_detais, "activity_presell_detais", GoodsDetailBinding7::new);
        add(LayoutIds.activity_presell_list, "activity_presell_list", StatusListBindingImpl::new);
        add(LayoutIds.activity_private_setting, "activity_private_setting", PermissionSettingsBinding::new);
        add(LayoutIds.activity_products_of_interest, "activity_products_of_interest", ConfirmSheetBinding::new);
        add(LayoutIds.activity_public_category, "activity_public_category", TitleBarBinding6::new);
        add(LayoutIds.activity_public_common, "activity_public_common", PublicTitleBindingImpl::new);
        add(LayoutIds.activity_publish_buy, "activity_publish_buy", InquiryFormBindingImpl::new);
        add(LayoutIds.activity_publish_buy_success, "activity_publish_buy_success", TitleBarBinding::new);
        add(LayoutIds.activity_questionnaire_survey, "activity_questionnaire_survey", ContentFrameBinding::new);
        add(LayoutIds.activity_questionnaire_survey_success, "activity_questionnaire_survey_success", QuestionnaireSurveySuccessBindingImpl::new);
        add(LayoutIds.activity_quotation, "activity_quotation", ActivityQuotationBindingImpl::new);
        add(LayoutIds.activity_quotation_buy_now_layout, "activity_quotation_buy_now_layout", CheckoutBinding5::new);
        add(LayoutIds.activity_quote_details, "activity_quote_details", DeliveryConfigBinding::new);
        add(LayoutIds.activity_red_pack, "activity_red_pack", RefreshListBinding11Impl::new);
        add(LayoutIds.activity_red_use_desc, "activity_red_use_desc", ActivityRedUseDescBindingImpl::new);
        add(LayoutIds.activity_refund, "activity_refund", RefundSubmitBinding::new);
        add(LayoutIds.activity_refund_details, "activity_refund_details", RefundDetailsBindingImpl::new);
        add(LayoutIds.activity_refund_history_list, "activity_refund_history_list", RefundHistoryBindingImpl::new);
        add(LayoutIds.activity_refund_list, "activity_refund_list", RefundListBinding::new);
        add(LayoutIds.activity_register, "activity_register", ActivityRegisterBindingImpl::new);
        add(LayoutIds.activity_register_two, "activity_register_two", RegisterFormBindingImpl::new);
        add(LayoutIds.activity_salesanddistribution_layout, "activity_salesanddistribution_layout", ContainerBindingImpl::new);
        add(LayoutIds.activity_scan_to_login, "activity_scan_to_login", TipsDialogBinding::new);
        add(LayoutIds.activity_search_bank_layout, "activity_search_bank_layout", SearchResultBinding2::new);
        add(LayoutIds.activity_set_new_pwd, "activity_set_new_pwd", SetNewPwdBinding::new);
        add(LayoutIds.activity_set_phone, "activity_set_phone", ActivitySetPhoneBinding::new);
        add(LayoutIds.activity_set_user_info, "activity_set_user_info", UserInfoBindingImpl::new);
        add(LayoutIds.activity_setting, "activity_setting", ActivitySettingBinding::new);
        add(LayoutIds.activity_setting_test_size, "activity_setting_test_size", ActivitySettingTestSizeBinding::new);
        add(LayoutIds.activity_shake, "activity_shake", ShakeBinding::new);
        add(LayoutIds.activity_show_supply, "activity_show_supply", ProductDetailBindingImpl::new);
        add(LayoutIds.activity_sign_integral, "activity_sign_integral", MyStoreSignBindingImpl::new);
        add(LayoutIds.activity_special_classification, "activity_special_classification", BannerListBinding::new);
        add(LayoutIds.activity_store, "activity_store", TabLayoutBinding::new);
        add(LayoutIds.activity_store_credentials_msg, "activity_store_credentials_msg", TitleRecyclerBinding2::new);
        add(LayoutIds.activity_store_details, "activity_store_details", StoreInfoBinding2Impl::new);
        add(LayoutIds.activity_store_glance_over_street, "activity_store_glance_over_street", StoreStreetBinding2::new);
        add(LayoutIds.activity_store_search, "activity_store_search", SearchGoodsBinding2Impl::new);
        // Same StoreStreetBinding2 constructor as activity_store_glance_over_street, two entries
        // above.
        add(LayoutIds.activity_store_street, "activity_store_street", StoreStreetBinding2::new);
        add(LayoutIds.activity_store_vip, "activity_store_vip", StoreVipBinding::new);
        add(LayoutIds.activity_store_vip_info, "activity_store_vip_info", CompanyLevelBindingImpl::new);
        add(LayoutIds.activity_subscribe_logs_search_layout, "activity_subscribe_logs_search_layout", SearchBinding2::new);
        add(LayoutIds.activity_subscription_number_details, "activity_subscription_number_details", LiveHomeBindingImpl::new);
        add(LayoutIds.activity_super_coupon, "activity_super_coupon", ShopHomeBindingImpl::new);
        add(LayoutIds.activity_trial_center, "activity_trial_center", ActivityTrialCenterBindingImpl::new);
        add(LayoutIds.activity_try_goods_add_repost, "activity_try_goods_add_repost", TitleRecyclerBinding::new);
        add(LayoutIds.activity_try_goods_details, "activity_try_goods_details", ProductDetailBinding::new);
        add(LayoutIds.activity_try_goods_list_layout, "activity_try_goods_list_layout", ActivityTryGoodsListBindingImpl::new);
        add(LayoutIds.activity_try_goods_report_details, "activity_try_goods_report_details", WebContentBindingImpl::new);
        add(LayoutIds.activity_try_goods_show_repost, "activity_try_goods_show_repost", RejectCommentBindingImpl::new);
        add(LayoutIds.activity_verify_phone, "activity_verify_phone", PhoneLoginBindingImpl::new);
        add(LayoutIds.activity_verify_phone_confidentiality, "activity_verify_phone_confidentiality", ActivityVerifyPhoneConfidentialityBinding::new);
        add(LayoutIds.activity_web, "activity_web", TitleBarBinding8::new);
        add(LayoutIds.activity_web_host, "activity_web_host", WebShopBinding::new);
        add(LayoutIds.activity_zixun_main, "activity_zixun_main", RecyclerPagerBindingImpl::new);
        // Entries from here on are no longer activity_ layouts. The prefix plays no part in any
        // lookup; only the full name matters, through the tag that add builds from it.
        // EmptyBindingImpl backs both this footer and attention_store_footerview on the next line.
        add(LayoutIds.attention_goods_footerview, "attention_goods_footerview", EmptyBindingImpl::new);
        add(LayoutIds.attention_store_footerview, "attention_store_footerview", EmptyBindingImpl::new);
        add(LayoutIds.auction_deposit_order_down_success_layout, "auction_deposit_order_down_success_layout", SellerBankInfoBinding::new);
        add(LayoutIds.coupon_search_goods_activity, "coupon_search_goods_activity", SearchBinding4Impl::new);
        add(LayoutIds.custom_industry_chain_view, "custom_industry_chain_view", EmptyViewLayoutBindingImpl::new);
        add(LayoutIds.custom_new_main_view, "custom_new_main_view", EmptyRetryBinding2::new);
        // Dialog layouts go through the same getDataBinder path and tag check as the activity
        // layouts above. Nothing in this class treats them differently.
        add(LayoutIds.dialog_call_phone_layout, "dialog_call_phone_layout", CallShareDialogBindingImpl::new);
        add(LayoutIds.dialog_can_use_goods, "dialog_can_use_goods", ListDialogBindingImpl::new);
        add(LayoutIds.dialog_change_address, "dialog_change_address", AddressDialogBinding6::new);
        add(LayoutIds.dialog_draw_a_lottery_or_faffle, "dialog_draw_a_lottery_or_faffle", DialogGiftBindingImpl::new);
        add(LayoutIds.dialog_exchange_goods, "dialog_exchange_goods", ExchangeGoodsDialogBindingImpl::new);
        add(LayoutIds.dialog_exchange_goods_success, "dialog_exchange_goods_success", ExchangeSuccessDialogBinding::new);
        add(LayoutIds.dialog_exchange_logs, "dialog_exchange_logs", CloseLogsBinding::new);
        add(LayoutIds.dialog_exchange_take_delivery, "dialog_exchange_take_delivery", ExchangeSuccessDialogBinding2::new);
        add(LayoutIds.dialog_fill_order_error, "dialog_fill_order_error", DeleteSoldOutDialogBindingImpl::new);
        add(LayoutIds.dialog_gift_list, "dialog_gift_list", GiftDialogBinding::new);
        add(LayoutIds.dialog_goods_address, "dialog_goods_address", AddressDialogBinding4Impl::new);
        add(LayoutIds.dialog_goods_limit_address, "dialog_goods_limit_address", AddressDialogBinding5Impl::new);
        add(LayoutIds.dialog_h5_take_pic_save_layout, "dialog_h5_take_pic_save_layout", ImageSourceSheetBindingImpl::new);
        add(LayoutIds.dialog_intention_order, "dialog_intention_order", IntentionOrderDialogBindingImpl::new);
        add(LayoutIds.dialog_new_bottom_selected_layout, "dialog_new_bottom_selected_layout", SelectionListBinding::new);
        add(LayoutIds.dialog_open_packet1, "dialog_open_packet1", CouponDialogBinding2::new);
        add(LayoutIds.dialog_order_refund_certification, "dialog_order_refund_certification", ChildDataBinding::new);
        add(LayoutIds.dialog_pay_auto_sucess_coupon, "dialog_pay_auto_sucess_coupon", CouponDialogBinding3::new);
        add(LayoutIds.dialog_pay_manual_sucess_coupon, "dialog_pay_manual_sucess_coupon", CouponListBinding3Impl::new);
        add(LayoutIds.dialog_pingan_same_name_layout, "dialog_pingan_same_name_layout", DialogMessageBinding3::new);
        add(LayoutIds.dialog_red_pack1, "dialog_red_pack1", RedPackDialogBindingImpl::new);
        add(LayoutIds.dialog_red_pack_prize, "dialog_red_pack_prize", RedPackPrizeDialogBindingImpl::new);
        add(LayoutIds.dialog_refund_reason, "dialog_refund_reason", DialogRefundReasonBindingImpl::new);
        add(LayoutIds.dialog_search_common_layout, "dialog_search_common_layout", PriceFilterBinding::new);
        add(LayoutIds.dialog_security_verification, "dialog_security_verification", PhoneVerifyBinding4::new);
        add(LayoutIds.dialog_select_my_info, "dialog_select_my_info", DialogListBinding2::new);
        add(LayoutIds.dialog_send_gifts, "dialog_send_gifts", DialogBinding::new);
        add(LayoutIds.dialog_send_voice_notice, "dialog_send_voice_notice", NoticeDialogBinding::new);
        add(LayoutIds.dialog_shake_add_address, "dialog_shake_add_address", DialogAddressEditBinding::new);
        add(LayoutIds.dialog_shake_prize, "dialog_shake_prize", PrizeDialogBindingImpl::new);
        add(LayoutIds.dialog_shake_proze_record, "dialog_shake_proze_record", ShakeRecordDialogBindingImpl::new);
        add(LayoutIds.dialog_share_common_layout, "dialog_share_common_layout", ShareDialogBinding4::new);
        add(LayoutIds.dialog_share_layout, "dialog_share_layout", ShareDialogBinding5Impl::new);
        add(LayoutIds.dialog_share_my_supply, "dialog_share_my_supply", ShareDialogBinding6Impl::new);
        add(LayoutIds.dialog_share_rfq_layout, "dialog_share_rfq_layout", ShareImageBinding::new);
        add(LayoutIds.dialog_sign_integral_game, "dialog_sign_integral_game", SignInDialogBinding::new);
        add(LayoutIds.dialog_sign_integral_rule, "dialog_sign_integral_rule", RuleDialogBindingImpl::new);
        add(LayoutIds.dialog_store_vip, "dialog_store_vip", DialogConfirmBinding::new);
        add(LayoutIds.dialog_take_pic_layout, "dialog_take_pic_layout", ShareDialogBinding2::new);
        add(LayoutIds.dialog_transportinfo_history_layout, "dialog_transportinfo_history_layout", SelectedHistoryBinding::new);
        add(LayoutIds.dialog_try_goods_add_address, "dialog_try_goods_add_address", EditAddressDialogBindingImpl::new);
        add(LayoutIds.dialog_try_goods_number, "dialog_try_goods_number", PriceDialogBinding2::new);
        add(LayoutIds.dialog_viewer_add_address, "dialog_viewer_add_address", AddressEditDialogBinding::new);
        add(LayoutIds.dialog_viewer_buy_coupon, "dialog_viewer_buy_coupon", RecordsDialogBinding2::new);
        add(LayoutIds.dialog_viewer_confirm_buy_coupon, "dialog_viewer_confirm_buy_coupon", DialogViewerConfirmBuyCouponBindingImpl::new);
        add(LayoutIds.dialog_viewer_gifts, "dialog_viewer_gifts", DialogListBindingImpl::new);
        add(LayoutIds.dialog_viewer_goods, "dialog_viewer_goods", ShopDialogBindingImpl::new);
        add(LayoutIds.dialog_viewer_leave_message, "dialog_viewer_leave_message", ViewerLeaveMessageDialogBindingImpl::new);
        add(LayoutIds.dialog_viewer_super_welfare, "dialog_viewer_super_welfare", SuperWelfareDialogBindingImpl::new);
        add(LayoutIds.dialog_viewer_super_welfare_address, "dialog_viewer_super_welfare_address", AddressDialogBinding7::new);
        add(LayoutIds.dialog_viewer_super_welfare_bind_phone, "dialog_viewer_super_welfare_bind_phone", SuperWelfareBindPhoneBindingImpl::new);
        add(LayoutIds.dialog_viewer_super_welfare_result, "dialog_viewer_super_welfare_result", SuperWelfareBinding2::new);
        add(LayoutIds.dialog_viewer_super_welfare_rules, "dialog_viewer_super_welfare_rules", SuperWelfareRulesBinding::new);
        add(LayoutIds.dialog_voice_identify, "dialog_voice_identify", VoiceIdentifyBindingImpl::new);
        add(LayoutIds.fragment_add_cart_ai_assisstant_layout, "fragment_add_cart_ai_assisstant_layout", AddCartAiAssisstantBinding::new);
        add(LayoutIds.fragment_add_cart_normal_layout, "fragment_add_cart_normal_layout", AddCartNormalBinding::new);
        add(LayoutIds.fragment_add_cart_presell, "fragment_add_cart_presell", PresellDetailBindingImpl::new);
        add(LayoutIds.fragment_attention_goods, "fragment_attention_goods", ProductListBinding::new);
        add(LayoutIds.fragment_attention_store, "fragment_attention_store", DataListBinding::new);
        add(LayoutIds.fragment_attention_subscribe_child, "fragment_attention_subscribe_child", HotSubscribeBinding::new);
        add(LayoutIds.fragment_attention_subscribe_page, "fragment_attention_subscribe_page", HomeBinding::new);
        add(LayoutIds.fragment_auction_list, "fragment_auction_list", RefreshListBinding4::new);
        add(LayoutIds.fragment_bidding_for_taken_layout, "fragment_bidding_for_taken_layout", SmartRefreshRecyclerBinding::new);
        add(LayoutIds.fragment_buy_child_inquiry, "fragment_buy_child_inquiry", RefreshListBinding7::new);
        // TabPagerBinding again. This is its third layout, after activity_auction_deposit_bill and
        // activity_intention_order.
        add(LayoutIds.fragment_buy_inquiry_list, "fragment_buy_inquiry_list", TabPagerBinding::new);
        add(LayoutIds.fragment_category_layout, "fragment_category_layout", CategoryBinding2Impl::new);
        add(LayoutIds.fragment_choose_delivery_mode_layout, "fragment_choose_delivery_mode_layout", DeliveryDialogBindingImpl::new);
        add(LayoutIds.fragment_choose_distribution_mode_layout, "fragment_choose_distribution_mode_layout", TransportFlowBindingImpl::new);
        add(LayoutIds.fragment_choose_invoice_layout, "fragment_choose_invoice_layout", FlowInvoiceBinding::new);
        add(LayoutIds.fragment_contract, "fragment_contract", ListStatusBinding2Impl::new);
        add(LayoutIds.fragment_cost_info_layout, "fragment_cost_info_layout", GoodsSpecBinding6::new);
        add(LayoutIds.fragment_coupon, "fragment_coupon", SingleLinearLayoutBinding::new);
        add(LayoutIds.fragment_coupon_unusable, "fragment_coupon_unusable", CouponLayoutBinding::new);
        add(LayoutIds.fragment_custom_act, "fragment_custom_act", CustomActBindingImpl::new);
        add(LayoutIds.fragment_d_article_industry, "fragment_d_article_industry", FragmentDArticleIndustryBindingImpl::new);
        add(LayoutIds.fragment_d_article_main, "fragment_d_article_main", HomeContentBinding::new);
        add(LayoutIds.fragment_d_news, "fragment_d_news", StatusRefreshBinding::new);
        add(LayoutIds.fragment_deposit_bill_stream, "fragment_deposit_bill_stream", RefreshRecyclerBinding::new);
        add(LayoutIds.fragment_deposit_child_layout, "fragment_deposit_child_layout", RefreshListBinding9Impl::new);
        // StatusListBindingImpl also backs activity_presell_list. Sharing is fine as long as both
        // layouts give the constructor a view tree it accepts.
        add(LayoutIds.fragment_exchange_list_child, "fragment_exchange_list_child", StatusListBindingImpl::new);
        add(LayoutIds.fragment_exchange_main, "fragment_exchange_main", ExchangeCodeBinding2::new);
        add(LayoutIds.fragment_exchange_record, "fragment_exchange_record", SearchTabsBinding::new);
        add(LayoutIds.fragment_goods_carbon_footprint, "fragment_goods_carbon_footprint", FragmentGoodsCarbonFootprintBindingImpl::new);
        add(LayoutIds.fragment_goods_detail_activity_layout, "fragment_goods_detail_activity_layout", ActivityListBinding2::new);
        add(LayoutIds.fragment_goods_detail_coupon_layout, "fragment_goods_detail_coupon_layout", CouponDialogBindingImpl::new);
        add(LayoutIds.fragment_goods_detail_custom_params_layout, "fragment_goods_detail_custom_params_layout", ParamsDialogBindingImpl::new);
        add(LayoutIds.fragment_goods_fill_order_coupon_layout, "fragment_goods_fill_order_coupon_layout", DiscountSelectBinding2::new);
        // DiscountSelectBinding2 serves both this layout and
        // fragment_goods_fill_order_coupon_layout just above.
        add(LayoutIds.fragment_goods_red_packet_layout, "fragment_goods_red_packet_layout", DiscountSelectBinding2::new);
        add(LayoutIds.fragment_home_store, "fragment_home_store", StoreHomeBinding2::new);
        add(LayoutIds.fragment_home_store_all_goods, "fragment_home_store_all_goods", EmptyListBinding2::new);
        add(LayoutIds.fragment_home_store_calssify, "fragment_home_store_calssify", StoreHeaderBinding2::new);
        add(LayoutIds.fragment_home_store_new_goods, "fragment_home_store_new_goods", RefreshListEmptyBindingImpl::new);
        // EmptyListBinding2 is also registered for fragment_home_store_all_goods.
        add(LayoutIds.fragment_home_store_selector, "fragment_home_store_selector", EmptyListBinding2::new);
        add(LayoutIds.fragment_integral_all_bottomsheet_layout, "fragment_integral_all_bottomsheet_layout", PaySmsBinding::new);
        add(LayoutIds.fragment_integral_detail_layout, "fragment_integral_detail_layout", RefreshListBindingImpl::new);
        add(LayoutIds.fragment_integral_shop_detail_bottomsheet_layout, "fragment_integral_shop_detail_bottomsheet_layout", GoodsSpecBinding2Impl::new);
        // RefreshListBindingImpl backs three layouts: fragment_integral_detail_layout, this one
        // and fragment_my_quote_layout.
        add(LayoutIds.fragment_intention_order, "fragment_intention_order", RefreshListBindingImpl::new);
        add(LayoutIds.fragment_jicai_buy_goods_layout, "fragment_jicai_buy_goods_layout", GoodsSpecBinding4::new);
        add(LayoutIds.fragment_live_buy_goodsl_layout, "fragment_live_buy_goodsl_layout", GoodsSpecDialogBinding2::new);
        add(LayoutIds.fragment_live_notice_preview, "fragment_live_notice_preview", FragmentLiveNoticePreviewBindingImpl::new);
        add(LayoutIds.fragment_live_square, "fragment_live_square", RefreshListBinding18::new);
        add(LayoutIds.fragment_m_equipment, "fragment_m_equipment", RefreshListBinding21::new);
        add(LayoutIds.fragment_main_information_page, "fragment_main_information_page", IndustryChainBinding2::new);
        add(LayoutIds.fragment_mine, "fragment_mine", MineFragmentBinding2Impl::new);
        // Shares RefreshListBinding7 with fragment_buy_child_inquiry.
        add(LayoutIds.fragment_my_buy_layout, "fragment_my_buy_layout", RefreshListBinding7::new);
        add(LayoutIds.fragment_my_ji_cai_child, "fragment_my_ji_cai_child", FragmentMyJiCaiChildBinding::new);
        add(LayoutIds.fragment_my_order, "fragment_my_order", OrderFragmentBinding::new);
        add(LayoutIds.fragment_my_quote_layout, "fragment_my_quote_layout", RefreshListBindingImpl::new);
        // First of four layouts bound by RefreshListBinding19. The others are
        // fragment_subscribe_all_logs_child, fragment_subscribe_data_page and
        // fragment_subscribe_logs_search_result.
        add(LayoutIds.fragment_new_produce_information_page, "fragment_new_produce_information_page", RefreshListBinding19::new);
        add(LayoutIds.fragment_oem, "fragment_oem", StatusViewBinding::new);
        add(LayoutIds.fragment_order, "fragment_order", PhoneVerifyBinding5::new);
        add(LayoutIds.fragment_order_verify_phone_layout, "fragment_order_verify_phone_layout", PhoneVerifyBinding6Impl::new);
        add(LayoutIds.fragment_pingan_msg_code_layout, "fragment_pingan_msg_code_layout", PhoneVerifyBinding::new);
        add(LayoutIds.fragment_public_common_page, "fragment_public_common_page", IndustryChainActivityBinding::new);
        add(LayoutIds.fragment_public_home_page, "fragment_public_home_page", HomeMainBinding::new);
        // IndustryChainBinding2 also backs fragment_main_information_page.
        add(LayoutIds.fragment_public_index_page, "fragment_public_index_page", IndustryChainBinding2::new);
        add(LayoutIds.fragment_public_industry_chain_page, "fragment_public_industry_chain_page", PublicIndustryChainBindingImpl::new);
        add(LayoutIds.fragment_questionnaire_surver_list, "fragment_questionnaire_surver_list", TitleListBindingImpl::new);
        add(LayoutIds.fragment_questionnaire_surver_new_page, "fragment_questionnaire_surver_new_page", PreviewPageBinding::new);
        add(LayoutIds.fragment_quotation, "fragment_quotation", RefreshListBinding24::new);
        add(LayoutIds.fragment_recommend, "fragment_recommend", TagListStatusBindingImpl::new);
        add(LayoutIds.fragment_red_unusable, "fragment_red_unusable", RedListBindingImpl::new);
        add(LayoutIds.fragment_sales_and_distribution, "fragment_sales_and_distribution", SellerCenterBinding::new);
        add(LayoutIds.fragment_search_goods, "fragment_search_goods", FragmentSearchGoodsBindingImpl::new);
        add(LayoutIds.fragment_search_store, "fragment_search_store", GridRefreshBinding::new);
        add(LayoutIds.fragment_shoping_cart_up, "fragment_shoping_cart_up", ShoppingCartBinding3::new);
        // RefreshListBinding19 again, as for fragment_new_produce_information_page.
        add(LayoutIds.fragment_subscribe_all_logs_child, "fragment_subscribe_all_logs_child", RefreshListBinding19::new);
        add(LayoutIds.fragment_subscribe_all_logs_parent, "fragment_subscribe_all_logs_parent", RecommendPagerBinding::new);
        add(LayoutIds.fragment_subscribe_data_page, "fragment_subscribe_data_page", RefreshListBinding19::new);
        add(LayoutIds.fragment_subscribe_logs_search_result, "fragment_subscribe_logs_search_result", RefreshListBinding19::new);
        add(LayoutIds.fragment_try_goods_details, "fragment_try_goods_details", TryGoodsDetailsBindingImpl::new);
        add(LayoutIds.fragment_try_goods_explain, "fragment_try_goods_explain", WebViewNoticeBinding::new);
        add(LayoutIds.fragment_try_goods_list, "fragment_try_goods_list", RecyclerListBinding::new);
        add(LayoutIds.fragment_try_goods_report, "fragment_try_goods_report", TryGoodsReportBindingImpl::new);
        add(LayoutIds.fragment_use_plan_dialog, "fragment_use_plan_dialog", UsePlanDialogBinding2::new);
        // Names beginning "frgament_" sort after every "fragment_" name, because 'r' follows 'a',
        // which is why they sit here. The name is copied verbatim into the tag, so it must equal,
        // character for character, the tag the inflated root carries.
        add(LayoutIds.frgament_has_comment_layout, "frgament_has_comment_layout", ListRefreshStatusBindingImpl::new);
        add(LayoutIds.frgament_no_comment_layout, "frgament_no_comment_layout", NoCommentFragmentBindingImpl::new);
        // Item layouts are registered the same way as screens. Each inflated item root must carry
        // its own "layout/NAME_0" tag, or getDataBinder rejects it.
        add(LayoutIds.gridview_goods_grid_item, "gridview_goods_grid_item", ShopGoodsItemBindingImpl::new);
        add(LayoutIds.gridview_goods_list_item, "gridview_goods_list_item", GoodsItemBindingImpl::new);
        add(LayoutIds.integral_mall_search_layout, "integral_mall_search_layout", ActivitySearchBinding::new);
        add(LayoutIds.integralmall_ad_images, "integralmall_ad_images", ImageGridBindingImpl::new);
        add(LayoutIds.item_good_details_carbon_footprint, "item_good_details_carbon_footprint", CarbonInfoBinding::new);
        add(LayoutIds.item_good_details_index1_top, "item_good_details_index1_top", GoodsDetailBindingImpl::new);
        add(LayoutIds.item_good_details_index3_basic_info, "item_good_details_index3_basic_info", GoodsSpecBinding::new);
        add(LayoutIds.item_good_details_index4_group_buying, "item_good_details_index4_group_buying", GroupBuyingIndexBindingImpl::new);
        add(LayoutIds.item_good_details_index6_ask_the_seller, "item_good_details_index6_ask_the_seller", AskSellerBindingImpl::new);
        add(LayoutIds.item_good_details_index7_store_info, "item_good_details_index7_store_info", StoreInfoBindingImpl::new);
        add(LayoutIds.item_goods_banner_indicator_layout, "item_goods_banner_indicator_layout", SeekBarBindingImpl::new);
        add(LayoutIds.item_goods_group_buying_layout, "item_goods_group_buying_layout", GroupAvatarBinding::new);
        add(LayoutIds.item_goods_group_share_layout, "item_goods_group_share_layout", GroupShareDialogBinding::new);
        add(LayoutIds.item_rv_refund_type, "item_rv_refund_type", RefundBinding::new);
        add(LayoutIds.layout_auction_payment_information, "layout_auction_payment_information", BankAccountBinding::new);
        add(LayoutIds.layout_checkout_presale, "layout_checkout_presale", PresellPaymentBindingImpl::new);
        add(LayoutIds.layout_default_header, "layout_default_header", TitleBarBinding3::new);
        add(LayoutIds.layout_inquiry_check_status, "layout_inquiry_check_status", RejectDialogBinding::new);
        add(LayoutIds.layout_inquiry_norice, "layout_inquiry_norice", InfoDialogBinding::new);
        add(LayoutIds.layout_mall_recommendation, "layout_mall_recommendation", RecommendListBindingImpl::new);
        add(LayoutIds.layout_payment_information, "layout_payment_information", BankDepositBinding::new);
        add(LayoutIds.layout_success_bank_info, "layout_success_bank_info", BankAccountBindingImpl::new);
        add(LayoutIds.livesquare_search_activity, "livesquare_search_activity", SearchLayoutBindingImpl::new);
        add(LayoutIds.lv_dialog_playvideo_menu, "lv_dialog_playvideo_menu", CleanScreenShareBinding::new);
        add(LayoutIds.other_attrs_item_layout, "other_attrs_item_layout", SelectedAttrItemBinding::new);
        add(LayoutIds.play_video_layout, "play_video_layout", LiveRoomBindingImpl::new);
        add(LayoutIds.pop_category_top_flow, "pop_category_top_flow", TopCategoryDialogBinding2::new);
        add(LayoutIds.pop_select_city, "pop_select_city", CityPopupBinding::new);
        add(LayoutIds.public_top_navigation_bar_layout, "public_top_navigation_bar_layout", HomeTopBarBindingImpl::new);
        add(LayoutIds.recommend_other_platform_goods, "recommend_other_platform_goods", RecommendSectionBinding::new);
        // List-row layouts follow. A row binding is created anew on every getDataBinder call, so
        // this mapper keeps no binding per row.
        add(LayoutIds.rv_account, "rv_account", AccountListItemBindingBase::new);
        add(LayoutIds.rv_address, "rv_address", AddressItemBinding::new);
        add(LayoutIds.rv_address_location, "rv_address_location", AddressItemBinding2Impl::new);
        add(LayoutIds.rv_attention_goods, "rv_attention_goods", GoodsItemBinding5::new);
        add(LayoutIds.rv_attention_store, "rv_attention_store", ItemAttentionStoreBinding::new);
        add(LayoutIds.rv_bottom_selected_layout, "rv_bottom_selected_layout", ItemSelectedMsgBinding::new);
        add(LayoutIds.rv_bottom_tihuo_address_layout, "rv_bottom_tihuo_address_layout", ItemSelectedMsgBinding2::new);
        add(LayoutIds.rv_change_address, "rv_change_address", AddressItemBinding4::new);
        add(LayoutIds.rv_item_apply_delivery_goods_layout, "rv_item_apply_delivery_goods_layout", CartGoodsItemBindingImpl::new);
        add(LayoutIds.rv_item_inquiry_goods_params, "rv_item_inquiry_goods_params", ItemEditBindingImpl::new);
        add(LayoutIds.rv_item_my_quote, "rv_item_my_quote", InquiryDetailBinding3::new);
        add(LayoutIds.rv_item_order_apply_delivery_drivers, "rv_item_order_apply_delivery_drivers", DriverInfoBindingImpl::new);
        add(LayoutIds.rv_item_store_vip_rule, "rv_item_store_vip_rule", RuleItemBinding::new);
        add(LayoutIds.rv_item_submit_quote_goods, "rv_item_submit_quote_goods", GoodsItemMenuBinding::new);
        add(LayoutIds.rv_pop_city, "rv_pop_city", SelectableNameItemBindingImpl::new);
        add(LayoutIds.search_activity, "search_activity", SearchFilterBinding::new);
        add(LayoutIds.search_filter_date_item, "search_filter_date_item", ShapeDateBinding::new);
        add(LayoutIds.search_inquiry_activity, "search_inquiry_activity", InquirySearchBindingImpl::new);
        add(LayoutIds.search_other_platfrom_goods_item, "search_other_platfrom_goods_item", GoodsItemBinding2Impl::new);
        add(LayoutIds.search_other_platfrom_list_goods_item, "search_other_platfrom_list_goods_item", ItemGoodsBinding::new);
        add(LayoutIds.skeleton_activity_live_notice, "skeleton_activity_live_notice", HomeNoticeBindingImpl::new);
        add(LayoutIds.skeleton_activity_my_order, "skeleton_activity_my_order", RootLayoutBinding4::new);
        // Last registration. When the static block finishes, each map holds one entry per distinct
        // id or tag, and nothing in this class writes to either map again.
        add(LayoutIds.skeleton_activity_try_goods, "skeleton_activity_try_goods", HomeBinding3::new);
    }

    /**
     * Builds the tag from the layout name, the same way for both maps; for example, name
     * "rv_pop_city" gives "layout/rv_pop_city_0". The binding argument is a constructor reference.
     * The compiler accepts it only if the class has a constructor callable with
     * (DataBindingComponent, View) and is a ViewDataBinding, so a mismatched class fails the build
     * instead of a lookup. Being private and static, the method is reachable only from the static
     * block.
     */
    private static void add(int layoutId, String name,
                            BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        // A repeated layoutId replaces the earlier Entry, while the earlier tag stays in TAGS.
        // That older tag would still resolve to the id through getLayoutId, yet getDataBinder
        // would reject views carrying it, because the Entry now holds the newer tag.
        LAYOUTS.put(layoutId, new Entry("layout/" + name + "_0", binding));
        // Must be exactly the string stored in the Entry above. The id getLayoutId returns is
        // useful only if getDataBinder, given that id and the same view, finds an equal tag. A
        // repeated name ends up mapped to the id from the later call.
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives null instead of an exception, so a merging mapper such as the
        // androidx one can move on to its other mappers. Nothing is read from the view in that
        // case.
        Entry entry = LAYOUTS.get(layoutId);
        if (entry == null) {
            return null;
        }
        // The tag is read only once the id is known to belong to this table. A root with no tag at
        // all is rejected here, before any string comparison.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Calls equals on the stored String, so a tag that is not a String never matches. For
        // example, asking for LayoutIds.activity_about_us with a view tagged
        // "layout/activity_main_0" throws with the message "The tag for layout/activity_about_us_0
        // is invalid. Received: layout/activity_main_0".
        if (!entry.tag.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
        }
        // Calls the constructor reference, so each call builds a fresh binding, and the component
        // is passed through as given. Two calls for the same view produce two separate binding
        // objects.
        return entry.binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for any views array and any id. No layout in this table is ever bound from
        // several root views through this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to null without consulting TAGS.
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        // Unboxes the stored id, and falls back to 0 for a null or unknown tag. For example,
        // getLayoutId("layout/unknown_0") returns 0, because no layout named "unknown" was
        // registered.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the BR id _all has a name here; every other id returns null.
        return localId == unnamed.BR._all ? "_all" : null;
    }

    /**
     * Pair stored in LAYOUTS: the tag a root view must carry, and the constructor to call once it
     * does. Both fields are final and are set only in the constructor below, so an Entry never
     * changes after add creates it.
     */
    private static final class Entry {
        final String tag;
        final BiFunction<DataBindingComponent, View, ViewDataBinding> binding;

        /**
         * There are no null checks. add always passes a tag built by string concatenation and a
         * constructor reference, and neither can be null, so no Entry created there holds a null
         * field.
         */
        Entry(String tag, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
            this.tag = tag;
            this.binding = binding;
        }
    }
}
