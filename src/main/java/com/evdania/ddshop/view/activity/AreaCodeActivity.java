/*
 * Fetches grouped area codes from the server and flattens them into one list in which each row
 * carries its group's key. The list is shown with a sticky-header decoration and a side index bar,
 * and both are given the header count so positions line up. Tapping a row finishes the screen with
 * result code 3, with the chosen AreaCodeBean in the "areaCode" extra.
 */
package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.AreaCodeFirstBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.indexlib.IndexBarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AreaCodeAdapter;
import unnamed.AreaCodeBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.LayoutIds;
import unnamed.CommonViewHolder;
import unnamed.SuspensionDecoration;
import unnamed.ViewIds4;

public class AreaCodeActivity extends BaseBindingActivity {

    public AreaCodeAdapter adapter;
    public List<AreaCodeFirstBean> groups = new ArrayList<>();
    public List<AreaCodeBean> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public SuspensionDecoration decoration;
    public IndexBarView indexBar;
    public AreaCodeBinding areaCodeBinding;

    @Override
    public void initIntentData() {
        areaCodeBinding = (AreaCodeBinding) binding;
        indexBar = areaCodeBinding.indexBarView;
        layoutManager = new LinearLayoutManager(this);
        areaCodeBinding.rvAreaCode.setLayoutManager(layoutManager);
        loadAreaCodes();
        indexBar.setShowSelectedColor(true);

        areaCodeBinding.titleBack.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_area_code;
    }

    /**
     * Called once from initIntentData. Everything that depends on the data is built inside
     * onSuccess, so the list stays empty until the response arrives.
     */
    public final void loadAreaCodes() {
        OkUtil.getRequest("https://api.shopapp.example/api" + "/" + "app/v3/areaCodeList", this, new JsonCallback<ResponseListBean<AreaCodeFirstBean>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<AreaCodeFirstBean>> response) {
                // If the data is null, no adapter, decoration or index bar setup happens.
                if (response.body().getData() != null) {
                    groups.addAll(response.body().getData());
                    items.clear();
                    // Flatten the grouped area codes into one list
                    for (int i = 0; i < groups.size(); i++) {
                        if (groups.get(i) == null) continue;
                        for (int j = 0; j < groups.get(i).getValue().size(); j++) {
                            items.add(new AreaCodeBean(groups.get(i).getKey(), groups.get(i).getValue().get(j).getArea(), groups.get(i).getValue().get(j).getCode()));
                        }
                    }
                    // The click index i points into items, so it has to match the flattened order
                    // built above.
                    adapter = new AreaCodeAdapter(AreaCodeActivity.this, items, (view, i) -> {
                        Intent data = new Intent();
                        Bundle bundle = new Bundle();
                        // The bean is cast to Serializable for the Bundle, so AreaCodeBean has to
                        // implement it.
                        bundle.putSerializable("areaCode", (Serializable) items.get(i));
                        data.putExtras(bundle);
                        setResult(3, data);
                        finish();
                    });
                    HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter) {
                        @Override
                        public void bindInnerViewHolder(CommonViewHolder smartViewHolder, int bothPosition, int position, Object itemData) {
                            // Header and footer data are bound as the text of tv_country, so that
                            // data must be Strings.
                            smartViewHolder.setText2(ViewIds4.tv_country, (String) itemData);
                        }
                    };
                    areaCodeBinding.rvAreaCode.setAdapter(headerFooterAdapter);
                    // The decoration gets the header count so that its group titles are offset
                    // past header rows.
                    decoration = new SuspensionDecoration(AreaCodeActivity.this, items).setHeaderCount(headerFooterAdapter.getHeaderCount());
                    areaCodeBinding.rvAreaCode.addItemDecoration(decoration);
                    indexBar.n(areaCodeBinding.tvSideBarHint)
                            .l(false)
                            .m(layoutManager);
                    indexBar.o(items)
                            .k(headerFooterAdapter.getHeaderCount())
                            .invalidate();
                    headerFooterAdapter.notifyDataSetChanged();
                    decoration.setDataList(items);
                }
            }

        });

    }
}
