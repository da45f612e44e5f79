/*
 * Carries a chosen coupon or bonus selection between fragments as a Serializable value inside a
 * FragmentManager result. publish stores the event under a fixed bundle key and the shared request
 * key, and listen registers a consumer for that same request key, so both sides must use the same
 * FragmentManager.
 */
package com.evdania.ddshop.event;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class GoodsPaymentMethodEvent implements Serializable {

    /**
     * Bundle key for the serialized event, shared by publish and listen.
     */
    private final static String RESULT_EVENT = "selection";

    public static void listen(FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, Consumer<GoodsPaymentMethodEvent> consumerTests) {
        fragmentManager.setFragmentResultListener("choice_coupon_bonus", lifecycleOwner, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                Serializable serializable = result.getSerializable(RESULT_EVENT);
                // The instanceof check skips a missing entry or a value of another type, so the
                // consumer only ever receives a non-null event.
                if (serializable instanceof GoodsPaymentMethodEvent) consumerTests.accept(((GoodsPaymentMethodEvent) serializable));
            }
        });
    }

    private String code;
    private String id;
    private List<String> ids;
    private String name;
    private String type;
    private String use_recommend;

    private boolean couponRefreshOnBonusRemoval;

    public boolean isCouponRefreshOnBonusRemoval() {
        return couponRefreshOnBonusRemoval;
    }

    public void setCouponRefreshOnBonusRemoval(boolean couponRefreshOnBonusRemoval) {
        this.couponRefreshOnBonusRemoval = couponRefreshOnBonusRemoval;
    }

    public void publish(FragmentManager fragmentManager) {
        Bundle result = new Bundle();
        result.putSerializable(RESULT_EVENT, this);
        // A new result for this key replaces any pending one; it is delivered once to a listener
        // whose lifecycle is at least STARTED, or kept until such a listener is registered.
        fragmentManager.setFragmentResult("choice_coupon_bonus", result);
    }

    public List<String> getIds() {
        return ids;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Copies into an ArrayList, which is Serializable, so the field survives putSerializable and
     * later changes to the caller's list do not reach the event; a null argument throws
     * NullPointerException.
     */
    public void setIds(List<String> ids) {
        this.ids = new ArrayList<>(ids);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUse_recommend(String use_recommend) {
        this.use_recommend = use_recommend;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUse_recommend() {
        return use_recommend;
    }
}
