package com.evdania.ddshop.shopping;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.DataBinderMapperImpl;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

import unnamed.AddCartNormalBinding;
import unnamed.CheckoutPresaleBinding;
import unnamed.GoodsDetailBindingImpl;
import unnamed.GoodsSpecBinding;
import unnamed.LayoutIds;
import unnamed.ShoppingCartBinding3;
import unnamed.StoreInfoBindingImpl;

/**
 * The shopping screens' bindings whose classes are in the ring (they use ring widgets), so the
 * mapper can't name them before the ring compiles. When it does, these lines move into
 * DataBinderMapperImpl's table as they stand, and this class goes.
 */
final class RingBindings {
    static void register() {
        add(LayoutIds.activity_goods_buy_now_layout, "activity_goods_buy_now_layout", CheckoutPresaleBinding::new);
        add(LayoutIds.fragment_add_cart_normal_layout, "fragment_add_cart_normal_layout", AddCartNormalBinding::new);
        add(LayoutIds.fragment_shoping_cart_up, "fragment_shoping_cart_up", ShoppingCartBinding3::new);
        add(LayoutIds.item_good_details_index1_top, "item_good_details_index1_top", GoodsDetailBindingImpl::new);
        add(LayoutIds.item_good_details_index3_basic_info, "item_good_details_index3_basic_info", GoodsSpecBinding::new);
        add(LayoutIds.item_good_details_index7_store_info, "item_good_details_index7_store_info", StoreInfoBindingImpl::new);
    }

    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        try {
            Method add = DataBinderMapperImpl.class.getDeclaredMethod("add", int.class, String.class, BiFunction.class);
            add.setAccessible(true);
            add.invoke(null, layoutId, name, binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
