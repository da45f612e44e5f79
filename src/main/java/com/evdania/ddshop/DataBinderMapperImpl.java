package com.evdania.ddshop;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import unnamed.*;
import java.util.function.BiFunction;

import unnamed.*;
import unnamed.LayoutIds;
import unnamed.TitleBarBinding3;

/**
 * The app's binding mapper, as the data-binding compiler would generate it: each layout that has a
 * binding class, the tag its root carries ("layout/NAME_0") and the binding class that takes it.
 * Keep the table sorted by layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseArray<Entry> LAYOUTS = new SparseArray<>();
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        add(LayoutIds.activity_ai_assistant_chat, "activity_ai_assistant_chat", ChatFragmentBinding::new);
        add(LayoutIds.activity_balance, "activity_balance", BalanceBindingImpl::new);
        add(LayoutIds.activity_balance_list, "activity_balance_list", ActivityBalanceListBindingImpl::new);
        add(LayoutIds.activity_balance_pay_info, "activity_balance_pay_info", BalanceInfoBindingImpl::new);
        add(LayoutIds.activity_coupon, "activity_coupon", ActivityCouponBindingImpl::new);
        add(LayoutIds.activity_coupon_unusable, "activity_coupon_unusable", MagicIndicatorBinding::new);
        add(LayoutIds.activity_coupon_use_desc, "activity_coupon_use_desc", ActivityCouponUseDescBindingImpl::new);
        add(LayoutIds.activity_doodoo_use_desc, "activity_doodoo_use_desc", IntegralPageBindingImpl::new);
        add(LayoutIds.activity_live_notice, "activity_live_notice", ActivityLiveNoticeBinding::new);
        add(LayoutIds.activity_live_square, "activity_live_square", HomeBinding2::new);
        add(LayoutIds.activity_more_money, "activity_more_money", ActivityMoreMoneyBindingImpl::new);
        add(LayoutIds.activity_my_assets, "activity_my_assets", IntegralFragmentBindingImpl::new);
        add(LayoutIds.activity_red_pack, "activity_red_pack", RefreshListBinding11Impl::new);
        add(LayoutIds.activity_red_use_desc, "activity_red_use_desc", ActivityRedUseDescBindingImpl::new);
        add(LayoutIds.activity_salesanddistribution_layout, "activity_salesanddistribution_layout", ContainerBindingImpl::new);
        add(LayoutIds.activity_scan_to_login, "activity_scan_to_login", TipsDialogBinding::new);
        add(LayoutIds.activity_sign_integral, "activity_sign_integral", MyStoreSignBindingImpl::new);
        add(LayoutIds.coupon_search_goods_activity, "coupon_search_goods_activity", SearchBinding4Impl::new);
        add(LayoutIds.dialog_open_packet1, "dialog_open_packet1", CouponDialogBinding2::new);
        add(LayoutIds.dialog_shake_add_address, "dialog_shake_add_address", AddressEditDialogBinding::new);
        add(LayoutIds.dialog_sign_integral_game, "dialog_sign_integral_game", SignInDialogBinding::new);
        add(LayoutIds.dialog_sign_integral_rule, "dialog_sign_integral_rule", RuleDialogBindingImpl::new);
        add(LayoutIds.dialog_viewer_add_address, "dialog_viewer_add_address", AddAddressBindingImpl::new);
        add(LayoutIds.dialog_viewer_buy_coupon, "dialog_viewer_buy_coupon", RecordsDialogBinding2::new);
        add(LayoutIds.dialog_viewer_super_welfare_result, "dialog_viewer_super_welfare_result", SuperWelfareBinding2::new);
        add(LayoutIds.fragment_red_unusable, "fragment_red_unusable", RedListBindingImpl::new);
        add(LayoutIds.fragment_sales_and_distribution, "fragment_sales_and_distribution", SellerCenterBinding::new);
        add(LayoutIds.layout_default_header, "layout_default_header", TitleBarBinding3::new);
    }

    private static void add(int layoutId, String name,
                            BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        LAYOUTS.put(layoutId, new Entry("layout/" + name + "_0", binding));
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Entry entry = LAYOUTS.get(layoutId);
        if (entry == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!entry.tag.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
        }
        return entry.binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == unnamed.BR._all ? "_all" : null;
    }

    private static final class Entry {
        final String tag;
        final BiFunction<DataBindingComponent, View, ViewDataBinding> binding;

        Entry(String tag, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
            this.tag = tag;
            this.binding = binding;
        }
    }
}
