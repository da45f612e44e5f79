/*
 * Shows the personal-information overview screen: a notice that embeds the stored shop name, a
 * fixed list of four information categories, and a download button. initIntentData builds the list
 * and wires every handler. Tapping a category opens the location screen for type 2, and opens the
 * detail screen for any other type, passing the type as the mType extra.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPersonalInfoListBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.PersonalInfoListAdapter;

public class PersonalInfoListActivity extends BaseBindingActivity {
    public ActivityPersonalInfoListBinding viewBinding;
    public PersonalInfoListAdapter adapter;
    public List<PersonalInfoListBean> items = new ArrayList<>();

    @Override
    public void initIntentData() {
        viewBinding = (ActivityPersonalInfoListBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        // Falls back to an empty string when no shop name is stored, so the notice then reads
        // without a name in both places the name is inserted.
        String shopName = PreferencesManger.getValue("shop_name", "");
        viewBinding.tvTopMsg.setText(shopName+"将全力保护您的个人信息安全，并保障您在个人信息，处理过程中的相关权益。为了向您提供"+shopName+"的基本功能及附加功能，我们需要收集您在使用服务时通过您主动授权/提供等方式产生的个人信息。以下我们将逐一说明情况，方便您查阅。");
        // The last argument is the category type (0 to 3), which onItemClick reads back to pick
        // the destination screen.
        items.add(new PersonalInfoListBean(DrawableIds.common_personal_icon1,"用户基本信息","为支持您创建账号及登录、验证身份，我们将在您完善账号信息、进行身份验证、下单时，收集使用您的个人信息、手机号码、认证信息、身份信息及其他基本信息。",0));
        items.add(new PersonalInfoListBean(DrawableIds.common_personal_icon2,"用户购物信息","为向您提供购物车服务、展示搜索、浏览、收藏及关注记录、个性化推荐服务，我们将在您使用相应的产品或服务时，收集使用您的加购信息、订单及其他记录。",1));
        items.add(new PersonalInfoListBean(DrawableIds.common_personal_icon3,"用户位置信息","为向您展示与位置相关的商品或服务、判断异地登录情况，我们将在您授权访问位置权限并查看与位置相关的商品或服务时，收集使用您的位置信息。",2));
        items.add(new PersonalInfoListBean(DrawableIds.common_personal_icon4,"用户设备信息","为向您提供适配的页面展示、保障账号及交易安全、个性化推荐服务，我们将在您启动APP或者下单时，收集使用您的设备型号、分辨率及其他设备信息。",3));

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalInfoListAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        viewBinding.stvDownloadMsg.setOnClickListener(this::onDownloadClick);
        // Fills the download button with the app's main color rather than a color fixed in the
        // layout.
        viewBinding.stvDownloadMsg.setMSolid(CommonUtils.getMainColor());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_personal_info_list;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type 2 is the location category, and its screen reads no intent extra. Example: tapping
        // the fourth row (type 3) starts the detail screen with mType 3.
        if(2 == adapter.getData().get(position).getmType()){
            startActivity(new Intent(this,PersonalInfoLocationActivity.class));
        }else{
            startActivity(new Intent(this, PersonalInfoDetailsActivity.class).putExtra("mType",adapter.getData().get(position).getmType()));
        }
    }

    private void onDownloadClick(View view) {
        startActivity(new Intent(this,DownLoadPersonalInfoActivity.class));
    }
}
