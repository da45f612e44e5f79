/*
 * Shows a list of the personal data the app collects, in one of three groups picked by an integer
 * intent extra: basic account data, shopping data or device data. Loading a group posts a request,
 * keeps any non-empty list the server returns in serverItems, and when the request finishes,
 * successful or not, rebuilds items as a fixed, ordered set of rows. Each row is the server entry
 * with the same code, relabelled locally, or a locally built default with a hardcoded objective
 * and scene. The adapter shares the items list, so each rebuild ends with a data-set change
 * notification, and every resume after setup reloads the group.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPersonalInfoDetailsBinding;
import unnamed.LayoutIds;
import unnamed.PersonalInfoDetailsAdapter;

public class PersonalInfoDetailsActivity extends BaseBindingActivity {

    /**
     * Rows shown by the adapter; this same list instance is handed to the adapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    public List<PersonalInfoDetailsBean> items = new ArrayList<>();
    public ActivityPersonalInfoDetailsBinding binding;
    public PersonalInfoDetailsAdapter adapter;
    /**
     * Selects the group: 0, 1 and 3 are handled; the default Integer.MAX_VALUE, 2 or any other
     * value loads nothing, leaving the list empty and the title untouched.
     */
    public int mType = Integer.MAX_VALUE;
    /**
     * Set only at the end of initIntentData, once binding and adapter exist, so onResume cannot
     * start a reload before setup.
     */
    public boolean viewReady = false;

    /**
     * Last non-empty list from the server; replaced only on a successful, non-empty response, so
     * an error or empty reply keeps the previous entries, and matched beans from it are the same
     * objects placed into items.
     */
    public List<PersonalInfoDetailsBean> serverItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_personal_info_details;
    }

    @Override
    public void initIntentData() {
        // Narrows the base class binding to this screen's binding type; everything below reads
        // views through this field.
        binding = (ActivityPersonalInfoDetailsBinding) super.binding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        mType = getIntent().getIntExtra("mType", Integer.MAX_VALUE);
        // The request starts before the adapter is created; its onFinish calls
        // adapter.notifyDataSetChanged, so the adapter must be assigned by the time that callback
        // runs.
        loadDataByType();
        adapter = new PersonalInfoDetailsAdapter(items);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(PersonalInfoDetailsActivity.this));
        binding.recyclerview.setAdapter(adapter);
        viewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load until initIntentData has finished; after that each resume fetches the
        // group again and rebuilds the rows.
        if (viewReady) {
            loadDataByType();
        }
    }

    private void loadDataByType() {
        // The title is set right away, while the rows arrive later in the request callback.
        if (mType == 0) {
            loadUserInfoData();
            binding.titleText.setText("用户基本信息");
        } else if (1 == mType) {
            loadShoppingData();
            binding.titleText.setText("用户购物信息");
        } else if (3 == mType) {
            loadDeviceInfoData();
            binding.titleText.setText("用户设备信息");
        }
    }

    //返回按钮
    private void onBackClick(View view) {
        // Ends this activity, returning to whatever started it.
        finish();
    }

    /**
     * 用户收集数据-基本信息
     */
    private void loadUserInfoData() {
        String userInfoUrl = "https://api.shop.example/api/app/v4/privacy_collection/getUserData";
        OkUtil.postHeaderRequest(userInfoUrl, this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                // Only a non-null, non-empty data list replaces serverItems; a null or empty list
                // is ignored, so the rows fall back to earlier server entries or defaults.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    serverItems = response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            // Runs after success and after error alike, so the six rows are rebuilt on each load:
            // from server entries where codes match, otherwise from local defaults.
            @Override
            public void onFinish() {
                super.onFinish();
                items.clear();
                // The order of these calls is the order on screen, and each title string carries
                // its own numbering.
                items.add(findOrBuildItem("collect_user_info", "1.个人信息","","基本信息", true));
                // Passing false means msg is not set on this row, even though an empty string is
                // given.
                items.add(findOrBuildItem("collect_phone", "2.手机号码","","", false));
                items.add(findOrBuildItem("collect_third_party", "3.第三方账户信息",
                        "（头像、昵称）","账号关联", true));
                items.add(findOrBuildItem("collect_realname_auth", "4.实名认证",
                        "（实名、证件号码）","实名认证", true));
                items.add(findOrBuildItem("collect_zizhi", "5.企业认证",
                        "（企业名称、统一社会信用代码、对公账号等）","企业认证", true));
                items.add(findOrBuildItem("collect_account", "6.账号及密码","","账号安全", true));
                // items is the list the adapter was built with, so a full refresh is enough to
                // show the rebuilt rows.
                adapter.notifyDataSetChanged();
            }

        });

    }

    /**
     * Returns the first server entry whose code equals the given code, after overwriting its
     * title, desc and jump flag, and msg only when jumpAppPage is true; the server's objective and
     * other fields are kept. A few codes also get fixed header text, header position or scene.
     * Because the matched bean is edited in place, the change persists in serverItems. With no
     * match, or an empty serverItems, a fresh default is built. Example: serverItems holding only
     * collect_phone yields that server bean for collect_phone and a default bean for every other
     * code.
     */
    public final PersonalInfoDetailsBean findOrBuildItem(String code, String title,String desc, String msg, boolean jumpAppPage) {
        if (serverItems.size() > 0) {
            for (PersonalInfoDetailsBean bean : serverItems) {
                // Calling equals on the argument means a server entry with a null code just fails
                // to match; duplicate codes resolve to the first entry in list order.
                if (code.equals(bean.getCode())) {
                    bean.setTitle(title);
                    bean.setDesc(desc);
                    if (jumpAppPage) {
                        bean.setMsg(msg);
                    }
                    bean.setJumpAppPage(jumpAppPage);
                    // These overrides mirror the header settings in buildDefaultItem, except
                    // collect_user_info, which gets the scene and a top position but no header
                    // text here.
                    if ("collect_user_info".equals(code)) {
                        bean.setBigTitleShowLocation("top");
                        bean.setScene("用户补充账号信息时；用户注册、登录时；用于评价等页面信息展示");
                    } else if ("collect_order".equals(code)) {
                        bean.setBitTitle("仅统计近一年的数据");
                        bean.setBigTitleShowLocation("top");
                    } else if ("collect_concern".equals(code)) {
                        bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                        bean.setBigTitleShowLocation("bottom");
                    } else if ("collect_device_name".equals(code)) {
                        bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                        bean.setBigTitleShowLocation("top");
                    }
                    return bean;
                }
            }
        }
        return buildDefaultItem(code, title,desc, msg, jumpAppPage);
    }

    /**
     * Builds a bean entirely from local data: code, title, desc, jump flag and msg as in
     * findOrBuildItem, then an objective and scene chosen by code, and for collect_device_name,
     * collect_order, collect_concern and collect_user_info also header text with a position. A
     * code not listed in the switch gets no objective or scene. Example: collect_concern yields
     * the objective and scene for followed stores plus the delay notice placed at the bottom.
     */
    public final PersonalInfoDetailsBean buildDefaultItem(String code, String title,String desc, String msg, boolean jumpAppPage) {
        PersonalInfoDetailsBean bean = new PersonalInfoDetailsBean();
        bean.setCode(code);
        bean.setTitle(title);
        bean.setDesc(desc);
        bean.setJumpAppPage(jumpAppPage);
        if (jumpAppPage) {
            bean.setMsg(msg);
        }
        // A String switch compares with equals and needs a non-null code, which holds for the
        // literal codes every caller passes.
        switch (code) {
            case "collect_ip":
                bean.setObjective("账号安全、兼容性判断；安全验证");
                bean.setScene("用户每次使用APP时；用户下单时");
                break;
            case "collect_mac_address":
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时；用户下单时");
                break;
            case "collect_device_name":
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                bean.setBigTitleShowLocation("top");
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时");
                break;
            // Fall-through: both codes share the same objective and scene.
            case "collect_system_version":
            case "collect_device_model":
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时");
                break;
            case "collect_android_id":
                bean.setObjective("识别设备，进行信息推送以及账号安全等功能");
                bean.setScene("用户每次使用APP时");
                break;
            case "collect_cart":
                bean.setObjective("交易、履约管理");
                bean.setScene("用户每次加购时");
                break;
            case "collect_order":
                bean.setObjective("交易、履约管理");
                bean.setScene("用户每次下单时");
                bean.setBitTitle("仅统计近一年的数据");
                bean.setBigTitleShowLocation("top");
                break;
            case "collect_contact":
                bean.setObjective("下单管理");
                bean.setScene("用户下单时");
                break;
            case "collect_appraise":
                bean.setObjective("交易、履约管理");
                bean.setScene("用户主动评价时");
                break;
            case "collect_search":
                bean.setObjective("展示搜索记录；个性化推荐");
                bean.setScene("用户使用搜索服务时");
                break;
            case "collect_collection":
                bean.setObjective("展示收藏的商品；个性化推荐");
                bean.setScene("用户收藏商品时");
                break;
            case "collect_concern":
                bean.setObjective("展示关注的店铺；个性化推荐");
                bean.setScene("用户关注店铺时");
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                bean.setBigTitleShowLocation("bottom");
                break;
            case "collect_user_info":
                bean.setObjective("完善账号信息");
                bean.setScene("用户补充账号信息时；用户注册、登录时；用于评价等页面信息展示");
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                bean.setBigTitleShowLocation("top");
                break;
            case "collect_third_party":
                bean.setObjective("联合登录");
                bean.setScene("用户使用第三方账号登录时");
                break;
            case "collect_operators":
                bean.setObjective("用户登录");
                bean.setScene("使用一键登录功能");
                break;
            case "collect_phone":
                bean.setObjective("创建账号；身份验证；联系用户交付商品或服务");
                bean.setScene("用户首次注册时；使用手机号登录、验证身份时；用户下单时");
                break;
            case "collect_account":
                bean.setObjective("创建账号");
                bean.setScene("用户首次创建账号时");
                break;
            case "collect_realname_auth":
                bean.setObjective("实名认证；配送联系");
                bean.setScene("用户首次进行实名认证；填写收货联系人时");
                break;
            case "collect_zizhi":
                bean.setObjective("企业认证；订单开票");
                bean.setScene("用户首次进行企业认证；申请开票时");
                break;
        }
        return bean;
    }

    /**
     * 用户收集数据-购物
     */
    public final void loadShoppingData() {
        // Same request-and-rebuild flow as the basic info load, against the shopping data
        // endpoint.
        String userInfoUrl = "https://api.shop.example/api/app/v4/privacy_collection/getShoppingData";
        OkUtil.postHeaderRequest(userInfoUrl, this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    serverItems = response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            // Rebuilds seven shopping rows whether or not the request succeeded; every row passes
            // true, so each one gets its msg label.
            @Override
            public void onFinish() {
                super.onFinish();
                items.clear();
                items.add(findOrBuildItem("collect_order", "1.交易信息","","我的订单", true));
                items.add(findOrBuildItem("collect_cart", "2.购物车信息","","我的购物车", true));
                items.add(findOrBuildItem("collect_appraise", "3.评价信息","","我的评价", true));
                // Only this row has a desc, listing recipient name and contact phone.
                items.add(findOrBuildItem("collect_contact", "4.联系人信息", "（收货人名称、联系电话）","查看详情", true));
                items.add(findOrBuildItem("collect_search", "5.搜索信息", "","查看详情", true));
                items.add(findOrBuildItem("collect_collection", "6.收藏记录", "","我的收藏", true));
                items.add(findOrBuildItem("collect_concern", "7.关注记录", "","店铺关注", true));
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 用户收集数据-设备信息
     */
    public final void loadDeviceInfoData() {
        // Same request-and-rebuild flow, against the device info endpoint.
        String userInfoUrl = "https://api.shop.example/api/app/v4/privacy_collection/getDeviceInfo";
        OkUtil.postHeaderRequest(userInfoUrl, this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    serverItems = response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            // All seven device rows pass false, so none gets msg and any matched server entry has
            // its jump flag reset to false.
            @Override
            public void onFinish() {
                super.onFinish();
                items.clear();
                // collect_device_name is the only device code with header text, which both
                // findOrBuildItem and buildDefaultItem place at the top.
                items.add(findOrBuildItem("collect_device_name", "1.设备名称","","", false));
                items.add(findOrBuildItem("collect_system_version", "2.操作系统版本","","", false));
                items.add(findOrBuildItem("collect_device_model", "3.设备型号", "","", false));
                items.add(findOrBuildItem("collect_android_id", "4.Android ID", "","", false));
                items.add(findOrBuildItem("collect_ip", "5.IP地址", "","", false));
                items.add(findOrBuildItem("collect_mac_address", "6.MAC地址", "","", false));
                items.add(findOrBuildItem("collect_operators", "7.电信运营商", "","", false));
                adapter.notifyDataSetChanged();
            }

        });
    }
}
