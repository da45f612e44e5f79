/*
 * Lets the user search the live room's coupons page by page and add the chosen ones to the room.
 * onCreate clears the shared lists, builds the views and loads page 1. The search action,
 * pull-to-refresh and load-more each set the page and call loadCoupons through static accessors.
 * Results pile up in the static couponList, which is handed to CouponSearchAdapter. Confirming
 * joins selectedCouponIds, posts them to LiveConfig.saveCouponUrl, asks PushActivity to reload its
 * welfare list, and closes the screen. The system font scale is pinned to 1.0 so the layout does
 * not grow with the user's font setting.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper;
import unnamed.CouponLayoutIds;
import unnamed.CouponSearchAdapter;
import unnamed.GiftIdRes;
import unnamed.HttpRequester;
import com.malinskiy.superrecyclerview.OnMoreListener;
import unnamed.LiveConfig;
import unnamed.Logger4;
import unnamed.SignUtils;

/**
 * Its fields are public and are also reached through the static accessors at the bottom, which the
 * anonymous listeners and callbacks use.
 */
public class AddCouponActivity extends Activity {
    public LinearLayoutManager layoutManager;
    public SuperRecyclerView recyclerView;
    public CouponSearchAdapter adapter;
    public EditText searchEditText;
    public LinearLayout saveLayout, emptyLayout;
    /**
     * page starts at 1 and is sent with each request. hasMore becomes false once a page comes back
     * with no items.
     */
    public int page = 1;
    public boolean hasMore = true;
    public String keyword = "";//搜索关键词

    /**
     * Both lists are static, so they outlive one screen instance; onCreate clears them, and page-1
     * loads clear them again. Within this class, selectedCouponIds is only read and cleared.
     */
    public static List couponList = new ArrayList<LvCouponBean>();//搜索获取的结果
    public static List selectedCouponIds = new ArrayList<String>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Overrides fontScale to 1.0 while the base context is attached, before any views are
        // inflated.
        resetFontScale(newBase);

    }
    public final void resetFontScale(Context context){
        if(context == null){
            return;
        }
        Configuration c = context.getResources().getConfiguration();
        c.fontScale = 1.0f;
        applyOverrideConfiguration(c);
    }
    /**
     * Resets fontScale on every call that finds it changed. For example, a system scale of 1.3 is
     * written back as 1.0 and the resources are updated.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
    public void backClicked(View view) {
        finish();
    }

    public void saveModifyClicked(View view) {

    }

    //加入优惠券
    public void confirmAddClicked(View view) {
        // Nothing is posted unless at least one coupon id is selected.
        if(selectedCouponIds.size()<1){
            ToastUtils.show("请选择优惠券");
            return;
        }
        submitSelectedCoupons();
    }

    //提交选中的选项
    public final void submitSelectedCoupons(){
        // Joins the ids with commas and no trailing comma. For example, "12", "15" and "20" become
        // "12,15,20", while a single id gives just "12".
        StringBuffer coupons_id = new StringBuffer();
        for (int j=0;j<selectedCouponIds.size();j++){
            coupons_id.append(selectedCouponIds.get(j));
            if(j<selectedCouponIds.size()-1){
                coupons_id.append(",");
            }
        }
        String couponIds = coupons_id.toString();
        CommonUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        // roomId is an int; concatenating it with "" turns it into the string the signed map
        // needs.
        params.put("room_id", LiveConfig.roomId+"");
        params.put("coupon_ids", couponIds);
        params = SignUtils.signParams(params);
        new HttpRequester(this).postJson(params, LiveConfig.saveCouponUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                CommonUtils.cancelLoadingDialog();
                Logger4.infoTagged("添加优惠券事件响应", json.toString());
                try {
                    int code = json.getIntValue("code");
                    String msg = json.getString("message");
                    if (code == 200) {

                        ToastUtils.show("添加成功");
                        // Asks PushActivity, through its static method, to reload its welfare list
                        // so the new coupons appear there, then closes this screen.
                        PushActivity.loadWelfareList(false);

                        finish();

                    } else {
                        // Any other code keeps the screen and its selections open and shows the
                        // server message.
                        ToastUtils.show(msg);
                    }

                } catch (JSONException e) {
                    // A malformed reply has already closed the loading dialog; it is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(error);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    public final void initViews() {
        // The empty layout and the save layout both start hidden; the first load result decides
        // which one shows.
        saveLayout = findViewById(GiftIdRes.save_ll);
        saveLayout.setVisibility(View.GONE);
        emptyLayout = findViewById(GiftIdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);


        searchEditText = findViewById(GiftIdRes.search_et);
        recyclerView = (SuperRecyclerView) findViewById(GiftIdRes.recyclerView);

        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSoftInputAction = false;
                // A search starts on the keyboard's search action, or on any action that comes
                // with an Enter key event. For example, a Done action with no event returns false
                // and is left to default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        isSoftInputAction = true;
                    }
                } else {
                    isSoftInputAction = true;
                }
                if (isSoftInputAction) {
                    // The keyword is trimmed and the page reset to 1, so the load replaces the
                    // list instead of appending to it.
                    keyword = getSearchEditText(AddCouponActivity.this).getText().toString().trim();
                    setPage(AddCouponActivity.this, 1);
                    reloadCoupons(AddCouponActivity.this);

                    return true; // 将事件消费掉
                }

                return false;
            }
        });

        //不消费触摸事件
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the list's own scrolling and refresh handling.
                return false;
            }
        });
        adapter = new CouponSearchAdapter(this, couponList);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setPage(AddCouponActivity.this, 1);
                reloadCoupons(AddCouponActivity.this);
            }
        });
        // The second argument, 1, is the library's load-more threshold: more is requested when the
        // end of the list comes within that many items.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Only while hasMore is true is the page advanced and loaded; otherwise the
                // load-more spinner is hidden.
                if (getHasMore(AddCouponActivity.this)) {
                    setPage(AddCouponActivity.this, getPage(AddCouponActivity.this) + 1);
                    reloadCoupons(AddCouponActivity.this);
                } else {
                    getRecyclerView(AddCouponActivity.this).hideMoreProgress();
                }
            }
        }, 1);


    }

    //获取优惠券
    public final void loadCoupons() {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("room_id", LiveConfig.roomId + "");
        // Page and keyword come from the fields, so callers set them first. On the first load the
        // keyword is "".
        params.put("page", page + "");
        params.put("keyword", keyword);

        params = SignUtils.signParams(params);
        new HttpRequester(this).postJson(params, LiveConfig.couponListUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // The refresh spinner stops whatever code comes back.
                getRecyclerView(AddCouponActivity.this).setRefreshing(false);
                Logger4.infoTagged("搜索优惠券事件响应", json.toString());
                try {
                    int code = json.getIntValue("code");
                    // Codes other than 200 leave the list, selections and paging as they were.
                    if (code == 200) {
                        JSONObject data = json.getJSONObject("data");
                        JSONArray arr = data.getJSONArray("data");
                        // A page-1 reply clears the results and the selections and resets hasMore;
                        // later pages append to the list.
                        if (getPage(AddCouponActivity.this) == 1) {
                            couponList.clear();
                            selectedCouponIds.clear();//防止重复
                            setHasMore(AddCouponActivity.this, true);
                        }
                        // Paging only ends when a page comes back empty. For example, a final page
                        // of 3 items still allows one more request, and that request returns 0
                        // items.
                        if (arr.size() == 0) {
                            setHasMore(AddCouponActivity.this, false);

                            getRecyclerView(AddCouponActivity.this).setLoadingMore(false);
                            getRecyclerView(AddCouponActivity.this).hideMoreProgress();
                        }
                        // Each item becomes a new LvCouponBean marked unselected and is appended
                        // to the shared list.
                        for (int i = 0; i < arr.size(); i++) {
                            JSONObject object = (JSONObject) arr.get(i);
                            int id = object.getIntValue("id");
                            String thumb = object.getString("thumb");
                            String desc = object.getString("desc");
                            String type_desc = object.getString("type_desc");
                            String money = object.getString("money");
                            String currency_format = object.getString("currency_format");

                            LvCouponBean lvCouponBean = new LvCouponBean();
                            lvCouponBean.setId(id);
                            lvCouponBean.setThumb(thumb);
                            lvCouponBean.setDesc(desc);
                            lvCouponBean.setType_desc(type_desc);
                            lvCouponBean.setMoney(money);
                            lvCouponBean.setCurrency_format(currency_format);
                            lvCouponBean.setIs_selected(false);

                            couponList.add(lvCouponBean);
                        }
                        // The adapter is given the whole accumulated list, not just this page.
                        getAdapter(AddCouponActivity.this).setItems(couponList);

                        try {
                            // A non-empty list shows the save bar; an empty list shows the empty
                            // layout instead.
                            if (couponList.size() > 0) {
                                getEmptyLayout(AddCouponActivity.this).setVisibility(View.GONE);
                                getSaveLayout(AddCouponActivity.this).setVisibility(View.VISIBLE);
                            } else {
                                getEmptyLayout(AddCouponActivity.this).setVisibility(View.VISIBLE);
                                getSaveLayout(AddCouponActivity.this).setVisibility(View.GONE);
                            }
                        }catch (JSONException ex){
                            ex.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the spinners stop, a page advanced by load-more is stepped back, and
                // the list contents stay as they were.
                getRecyclerView(AddCouponActivity.this).setRefreshing(false);
                // Only a page above 1 is stepped back. For example, a failed page 3 returns the
                // counter to 2, while a failed page 1 stays at 1.
                if (getPage(AddCouponActivity.this) > 1) {
                    setPage(AddCouponActivity.this, getPage(AddCouponActivity.this) - 1);
                }
                getRecyclerView(AddCouponActivity.this).setLoadingMore(false);
                getRecyclerView(AddCouponActivity.this).hideMoreProgress();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.initWindow(this);
        ActivityHelper.initWindowStyle(this);

        setContentView(CouponLayoutIds.lv_add_coupon_activity);

        // The static lists still hold the previous visit's results and selections, so they are
        // cleared before the adapter is built over them.
        couponList.clear();
        selectedCouponIds.clear();
        initViews();
        // The spinner is turned on by hand because this first load does not come from a
        // pull-to-refresh.
        recyclerView.setRefreshing(true);
        loadCoupons();

    }

    /**
     * These static accessors let anonymous listeners and callbacks read and write this instance's
     * fields, with the activity passed in explicitly.
     */
    public static boolean getHasMore(AddCouponActivity addCouponActivity) {
        return addCouponActivity.hasMore;
    }

    public static LinearLayout getEmptyLayout(AddCouponActivity addCouponActivity) {
        return addCouponActivity.emptyLayout;
    }

    public static CouponSearchAdapter getAdapter(AddCouponActivity addCouponActivity) {
        return addCouponActivity.adapter;
    }

    public static int getPage(AddCouponActivity addCouponActivity) {
        return addCouponActivity.page;
    }

    public static SuperRecyclerView getRecyclerView(AddCouponActivity addCouponActivity) {
        return addCouponActivity.recyclerView;
    }

    public static LinearLayout getSaveLayout(AddCouponActivity addCouponActivity) {
        return addCouponActivity.saveLayout;
    }

    public static EditText getSearchEditText(AddCouponActivity addCouponActivity) {
        return addCouponActivity.searchEditText;
    }

    public static void setHasMore(AddCouponActivity addCouponActivity, boolean hasMore) {
        addCouponActivity.hasMore = hasMore;
    }

    public static void setKeyword(AddCouponActivity addCouponActivity, String keyword) {
        addCouponActivity.keyword = keyword;
    }

    public static void setPage(AddCouponActivity addCouponActivity, int page) {
        addCouponActivity.page = page;
    }

    /**
     * Reloads using whatever page and keyword are currently set; callers set the page first.
     */
    public static void reloadCoupons(AddCouponActivity addCouponActivity) {
        addCouponActivity.loadCoupons();
    }


}
