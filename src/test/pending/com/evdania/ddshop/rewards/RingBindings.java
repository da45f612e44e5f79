package com.evdania.ddshop.rewards;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.DataBinderMapperImpl;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

import unnamed.LayoutIds;
import unnamed.OrderConfirmBinding;

/**
 * The rewards screens' bindings whose classes are in the ring (they use ring widgets), so the
 * mapper can't name them before the ring compiles. When it does, these lines move into
 * DataBinderMapperImpl's table as they stand, and this class goes.
 */
final class RingBindings {
    static void register() {
        add(LayoutIds.activity_integral_submit_order_layout, "activity_integral_submit_order_layout", OrderConfirmBinding::new);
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
