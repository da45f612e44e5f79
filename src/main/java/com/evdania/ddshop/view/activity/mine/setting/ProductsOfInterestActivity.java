/*
 * Shows the interest-product catalogue as selectable tags and saves the user's choice. start packs
 * the previously chosen TagBean list into a bundle, and initIntentData unpacks it and wires the
 * flow layout and confirm button. fetchInterestProducts then loads the catalogue, and bindTags
 * rebuilds tagList, marking products whose id matches an earlier choice. tagList is shared by the
 * adapter, the tag-click listener and the confirm handler, so selection state lives on its TagBean
 * items. Confirm joins the selected ids and posts them through postInterestProducts, which on
 * success records the names, broadcasts a refresh and closes the page.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityProductsOfInterestBinding;
import unnamed.LayoutIds;
import unnamed.TagFlowAdapter;

public class ProductsOfInterestActivity extends BaseBindingActivity {

    public ActivityProductsOfInterestBinding binding;
    /**
     * Backing list handed to the adapter by reference; bindTags clears and refills it in place
     * rather than replacing it, so the adapter keeps seeing the same list.
     */
    public List<TagBean> tagList = new ArrayList<>();
    /**
     * Previously chosen tags from the launching intent; null when no bundle was passed, and then
     * nothing is preselected. Items are cast to TagBean in bindTags.
     */
    public List choseTagBeanList;
    public TagFlowAdapter tagAdapter;

    /**
     * The list is cast to Serializable before it goes into the bundle, so it must really be one,
     * for example an ArrayList. initIntentData reads it back under the same "bundle" and
     * "choseTagBeanList" keys.
     */
    public static void start(Context context, List list) {
        Intent intent = new Intent(context, ProductsOfInterestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("choseTagBeanList",(Serializable) list);
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        binding = (ActivityProductsOfInterestBinding) super.binding;
        setupTitleBar(binding.headerLayout, getPageTitle());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        choseTagBeanList = bundle == null ? null : (List) bundle.getSerializable("choseTagBeanList");
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.ivLine.setBackgroundColor(CommonUtils.getMainColor());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        TLog.d("onCreate:case16 ", tagList + "");
        // The adapter is created over the still-empty tagList; items appear only after the fetch
        // fills it and bindTags notifies the adapter.
        tagAdapter = new TagFlowAdapter(ProductsOfInterestActivity.this, tagList);
        binding.flowlayout.setAdapter(tagAdapter);
        fetchInterestProducts();
        binding.flowlayout.setOnTagClickListener((view, position, parent) -> {
            // Toggles the flag on the model itself, so the confirm handler reads selection from
            // tagList rather than from the view.
            tagList.get(position).setSelected(!tagList.get(position).isSelected());
            return false;
        });
        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(view -> {
            StringBuffer sb = new StringBuffer();
            List interest_goods_list = new ArrayList();
            // Builds a comma-joined id string and a parallel list of names from the selected tags;
            // for example, selected ids 3 and 7 give "3,7," plus both names.
            for (int i = 0; i < tagList.size(); i++) {
                if (tagList.get(i).isSelected()){
                    sb.append(tagList.get(i).getId());
                    interest_goods_list.add(tagList.get(i).getName());
                    sb.append(",");
                }
            }
            // With no tag selected the buffer stays empty, so a toast asks the user to choose one
            // and nothing is sent.
            if (sb.length() == 0){
                ToastUtils.show("请选择感兴趣的产品");
                return;
            }
            // Drops the trailing comma, so "3,7," becomes "3,7".
            String ids = sb.substring(0, sb.length() - 1);
            postInterestProducts(ids,interest_goods_list);
        });
    }


    public final void fetchInterestProducts() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/interestProduct/index", this, new DialogCallback<ResponseBean<List<ProductsOfInterestBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ProductsOfInterestBean>>> response) {
                // The response can arrive after the page has started closing; binding is skipped
                // in that case.
                if (!isFinishing() && !isDestroyed()) {
                    bindTags(response.body().getData());
                }
            }
        });
    }

    public String getPageTitle() {
        return "感兴趣的产品";
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_products_of_interest;
    }

    /**
     * Rebuilds tagList from the fetched products, skipping null entries, and marks a product
     * selected when any earlier chosen tag has a non-empty id equal to its id. choseIndex collects
     * the positions of those products. tagList.size() is read before the add, so it is the index
     * the new tag will take; for example, a match on the third kept product records 2. A null
     * products list leaves tagList empty. The indices go to the adapter before it is told the data
     * changed.
     */
    public final void bindTags(List<ProductsOfInterestBean> products) {
        tagList.clear();
        Set<Integer> choseIndex = new HashSet<>();
        if (products != null) {
            for (ProductsOfInterestBean product : products) {
                if (product == null) {
                    continue;
                }
                boolean selected = false;
                if (choseTagBeanList != null) {
                    for (Object obj : choseTagBeanList) {
                        TagBean chosenTag = (TagBean) obj;
                        if (chosenTag == null || TextUtils.isEmpty(chosenTag.getId()) || !chosenTag.getId().equals(product.getId())) {
                            continue;
                        }
                        choseIndex.add(tagList.size());
                        selected = true;
                        break;
                    }
                }
                tagList.add(new TagBean(product.getName(), product.getId(), selected));
            }
        }
        tagAdapter.setSelectedList(choseIndex);
        tagAdapter.notifyDataChanged();
    }

    /**
     * Only the ids are sent to the server. The names are kept for the success path, where they go
     * to VolcanoUtils; a refresh_user_info event is then posted and the page closes.
     */
    public final void postInterestProducts(String ids,List interest_goods_list) {
        HashMap<String, String> paramsOfPost = new HashMap<>();
        paramsOfPost.put("interest_product_ids", ids);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/interestProduct/update", this, paramsOfPost, new DialogCallback<ResponseBean>(ProductsOfInterestActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        VolcanoUtils.setUserInterestProductProperties(interest_goods_list);
                        LiveEventBus.get("refresh_user_info").post("");
                        ProductsOfInterestActivity.this.finish();
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands this activity, which both requests were started with, to OkUtil.cancelTag once the
        // page is destroyed.
        OkUtil.cancelTag(this);
    }
}
