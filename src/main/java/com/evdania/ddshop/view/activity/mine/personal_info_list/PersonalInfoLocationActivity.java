/*
 * Lists the IP-based locations recorded for the user over a chosen time range. On setup the range
 * options reset to 7 days (type 1), both the list and the empty view are hidden, and loadIpData
 * posts selectedType to the server. When the request finishes, either the list or the empty view
 * is shown. Tapping the range row opens a bottom dialog over dayOptions, and its DaySelectListener
 * writes the choice back into selectedType and the range label.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;
import com.evdania.ddshop.bean.personal_info_list.SearchLocationDataBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BottomSelectDialog;
import unnamed.DataListBinding2;
import unnamed.IpLocationAdapter;
import unnamed.LayoutIds;

public class PersonalInfoLocationActivity extends BaseBindingActivity {
    public DataListBinding2 viewBinding;
    public IpLocationAdapter adapter;
    /**
     * Time type sent to the server: 1, 2 or 3, matching the entries in dayOptions.
     * DaySelectListener changes it when the user picks a range.
     */
    public int selectedType = 1;
    public ArrayList<SearchLocationDataBean> dayOptions = new ArrayList<>();

    @Override
    public void initIntentData() {
        viewBinding = (DataListBinding2) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        // Must run after viewBinding is assigned, since it writes the range label, and before
        // loadIpData, so the first request uses type 1.
        initDayOptions();

        adapter = new IpLocationAdapter(new ArrayList<>());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        // Both panels stay hidden until onFinish of the first request picks one of them.
        viewBinding.llContent.setVisibility(View.GONE);
        viewBinding.llEmptyView.setVisibility(View.GONE);

        loadIpData();
        viewBinding.llSearchData.setOnClickListener(this::onDaysClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_personal_info_location;
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadIpData() {
        HashMap<String,Object> params = new HashMap<>();
        // Sent as a string, so type 2 becomes "2".
        params.put("time_type", "" + selectedType);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/privacy_collection/getUserIpData", this, params,
                new JsonCallback<ResponseListBean<IpLocationAddressBean>>() {
                    @Override
                    public void onError(Response<ResponseListBean<IpLocationAddressBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Visibility follows the adapter contents rather than this response, so a
                        // request that fails or returns nothing after an earlier successful load
                        // still leaves the earlier rows showing.
                        if(adapter.getData().size() > 0){
                            viewBinding.llContent.setVisibility(View.VISIBLE);
                            viewBinding.llEmptyView.setVisibility(View.GONE);
                        }else{
                            viewBinding.llContent.setVisibility(View.GONE);
                            viewBinding.llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseListBean<IpLocationAddressBean>> response) {
                        // A missing or empty data list returns without touching the adapter, and
                        // onFinish then shows the empty view only if nothing was loaded before.
                        if (response.body().getData() == null || response.body().getData().size() <= 0)
                            return;

                        adapter.setList(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void onDaysClick(View view) {
        BottomSelectDialog dialog = new BottomSelectDialog();
        // Marks only the option whose time type equals selectedType, so the dialog opens on the
        // current choice; for example, selectedType 2 marks the second entry.
        for (int i = 0; i < dayOptions.size(); i++) {
            if(dayOptions.get(i).getTime_type()==selectedType){
                dayOptions.get(i).setSelected(true);
            }else{
                dayOptions.get(i).setSelected(false);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", "非实时更新，可能出现延迟");
        // The dialog gets its options through the bundle, while DaySelectListener indexes this
        // activity's dayOptions by the picked position, so both must keep the same order.
        bundle.putSerializable("data",dayOptions);
        dialog.setArguments(bundle);

        dialog.setListener(new DaySelectListener(this));
        dialog.showDialog(getSupportFragmentManager());
    }

    public final void initDayOptions() {
        // Clearing first keeps a repeated call from duplicating the three options. The label and
        // selectedType are reset to the 7-day default together so they agree.
        dayOptions.clear();
        selectedType = 1;
        viewBinding.tvDays.setText("查询时间：近7天");
        dayOptions.add(new SearchLocationDataBean(1,"近7天"));
        dayOptions.add(new SearchLocationDataBean(2,"近3个月"));
        dayOptions.add(new SearchLocationDataBean(3,"近1年"));
    }
}
