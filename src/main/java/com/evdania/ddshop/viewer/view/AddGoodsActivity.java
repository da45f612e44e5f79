/*
 * Lets the user search the room's goods page by page, pick some, and post the picked ids to the
 * room. searchGoods sends a signed request built from LiveConfig, the current keyword and page.
 * Its callback either replaces (page 1) or extends the static goodsList, which the adapter shares,
 * and then toggles the empty and save layouts. The search action, pull-to-refresh and load-more
 * only differ in how they set page before calling it, and a failed request steps page back.
 * submitGoods joins selectedGoods into one bracketed string, posts it, and on success has
 * PushActivity reload its goods and closes.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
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
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper;
import unnamed.LiveConfig;
import unnamed.CouponLayoutIds;
import unnamed.GiftIdRes;
import unnamed.GoodsSelectAdapter;
import unnamed.HttpRequester;
import com.malinskiy.superrecyclerview.OnMoreListener;
import unnamed.Logger4;
import unnamed.SignUtils;

public class AddGoodsActivity extends Activity {

    /**
     * Runs before onCreate, so the font-scale override is in place before any view inflates and
     * text ignores the system font size setting.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyFontScale(newBase);
    }

    /**
     * Forces fontScale back to 1.0 on every lookup, e.g. a device scale of 1.3 is rewritten to
     * 1.0; updateConfiguration is only called when the value differs.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * applyOverrideConfiguration must run before resources are first used, which holds because
     * attachBaseContext calls it; a null context is ignored.
     */
    public final void applyFontScale(Context context) {
        if (context == null) {
            return;
        }

        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    /**
     * Static and handed to the adapter as the same list object, so clearing or appending here
     * changes what the adapter shows; onCreate clears it because it outlives each screen.
     */
    public static List goodsList = new ArrayList<LvGoodsBean>();
    /**
     * Holds goods ids as strings; confirmAddClicked checks its size and submitGoods joins its
     * entries.
     */
    public static List selectedGoods = new ArrayList<String>();

    public LinearLayout saveLayout;
    public LinearLayout emptyLayout;
    /**
     * 1-based page number sent as "pages"; it is raised before a load-more request and lowered
     * again when that request fails.
     */
    public int page = 1;
    /**
     * Cleared when a page comes back with no items and set again on every page-1 response, which
     * stops load-more requests in between.
     */
    public boolean hasMore = true;
    public String keyword = "";
    public EditText searchEdit;
    public SuperRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GoodsSelectAdapter adapter;

    @Override
    public void onCreate(Bundle saveInstanceBundle) {
        super.onCreate(saveInstanceBundle);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);
        setContentView(CouponLayoutIds.lv_add_goods_activity);
        // Drops any goods or selections left in the static lists by an earlier screen before the
        // adapter is built on them.
        goodsList.clear();
        selectedGoods.clear();
        initViews();
        // Shows the refresh spinner for the first load; both response callbacks turn it off.
        recyclerView.setRefreshing(true);
        searchGoods();
    }

    public final void initViews() {
        saveLayout = findViewById(GiftIdRes.save_ll);
        saveLayout.setVisibility(View.GONE);
        emptyLayout = findViewById(GiftIdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);
        searchEdit = findViewById(GiftIdRes.search_et);
        recyclerView = findViewById(GiftIdRes.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME search action or the Enter key starts a new search
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Resetting page to 1 makes the response replace the list instead of appending
                    // to it.
                    keyword = searchEdit.getText().toString().trim();
                    page = 1;
                    searchGoods();
                    return true;
                }
                return false;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so normal scrolling and swiping
                // still happen.
                return false;
            }
        });

        adapter = new GoodsSelectAdapter(this, goodsList);
        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                searchGoods();
            }
        });

        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int totalItems, int beforeMore, int lastVisible) {
                // When the last page was empty, only the more-progress indicator is hidden and no
                // request is sent.
                if (hasMore) {
                    page++;
                    searchGoods();
                } else {
                    recyclerView.hideMoreProgress();
                }
            }
        }, 1);
    }
    /**
     * Example: keyword "tea" while loading the second page sends keyword "tea" and pages "2", plus
     * the api and room ids from LiveConfig.
     */
    public final void searchGoods() {
        Map paramMap = new HashMap();
        paramMap.put("api_id", LiveConfig.apiId);
        paramMap.put("room_id", LiveConfig.roomId + "");
        paramMap.put("keyword", keyword);
        paramMap.put("pages", page + "");
        // Signing comes after every field is in the map so the signature covers all of them.
        Map params = SignUtils.signParams(paramMap);

        HttpRequester httpRequester = new HttpRequester(this);
        httpRequester.getWithParams(params, LiveConfig.searchGoodsUrl,
            new HttpRequester.ResultCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    recyclerView.setRefreshing(false);
                    Logger4.infoTagged("搜索商品事件响应", response.toString());
                    int code = -1;
                    try {
                        code = response.getIntValue("code");
                        // On a non-200 code the list and layouts stay as they were; stepping page
                        // back means the next load-more asks for the same page again, while page 1
                        // is never lowered.
                        if (code != 200) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }

                        // Items sit under data.data in the response body.
                        JSONArray data = response.getJSONObject("data").getJSONArray("data");
                        // A page-1 response is a new search or refresh, so old items and
                        // selections are dropped and paging is re-enabled.
                        if (page == 1) {
                            goodsList.clear();
                            selectedGoods.clear();
                            hasMore = true;
                        }

                        // An empty page ends paging; on page 1 the list is then empty and the
                        // empty layout is shown below.
                        if (data.size() == 0) {
                            hasMore = false;
                            recyclerView.setLoadingMore(false);
                            recyclerView.hideMoreProgress();
                        }

                        for (int i = 0; i < data.size(); i++) {
                            JSONObject goodsJson = (JSONObject) data.get(i);
                            String goodsId = goodsJson.getString("goods_id");
                            String goodsName = goodsJson.getString("goods_name");
                            String unit = goodsJson.getString("unit");
                            String shopPrice = goodsJson.getString("shop_price");
                            String thumb = goodsJson.getString("goods_thumb");
                            LvGoodsBean goodsBean = new LvGoodsBean();
                            goodsBean.setGoods_id(goodsId);
                            goodsBean.setGoods_name(goodsName);
                            goodsBean.setUnit(unit);
                            goodsBean.setShop_price(shopPrice);
                            goodsBean.setGoods_thumb(thumb);
                            // Every fetched item starts unselected, matching the cleared selection
                            // list on page 1.
                            goodsBean.setIs_selected(false);
                            goodsList.add(goodsBean);
                        }
                        adapter.setData(goodsList);
                        int size = goodsList.size();

                        // The save bar is shown only while there is at least one item to choose
                        // from.
                        if (size > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            saveLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            saveLayout.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    recyclerView.setRefreshing(false);
                    // Steps page back after a failed load-more so the next attempt requests the
                    // same page; a failed page-1 load leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        );
    }

    public void backClicked(View view) {
        finish();
    }

    public void confirmAddClicked(View view) {
        // Stops with a toast when nothing is selected, so submitGoods never sends an empty "[]".
        if (selectedGoods.size() < 1) {
            ToastUtils.show("请选择商品");
            return;
        }
        submitGoods();
    }

    /**
     * Example: selected ids "12" and "15" become "[12,15]"; a comma goes after every id except the
     * last, and ids are written without quotes.
     */
    public final void submitGoods() {
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < selectedGoods.size(); i++) {
            sb.append((String) selectedGoods.get(i));
            if (i < selectedGoods.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        String goodId = sb.toString();
        // The loading dialog opened here is closed by both callbacks.
        CommonUtils.showLoadingDialog(this);
        Map paramMap = new HashMap();
        paramMap.put("api_id", LiveConfig.apiId);
        paramMap.put("room_id", LiveConfig.roomId + "");
        paramMap.put("goods_id", goodId);
        Map params = SignUtils.signParams(paramMap);

        HttpRequester httpRequester = new HttpRequester(this);
        httpRequester.postJson(params, LiveConfig.addGoodsUrl,
            new HttpRequester.ResultCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    CommonUtils.cancelLoadingDialog();
                    Logger4.infoTagged("添加商品事件响应", response.toString());
                    try {
                        int code = response.getIntValue("code");
                        String message = response.getString("message");
                        // On a non-200 code the server's message is shown and the screen stays
                        // open so the user can retry.
                        if (code != 200) {
                            ToastUtils.show(message);
                            return;
                        }
                        ToastUtils.show("添加成功");
                        // Refreshes the goods list held by PushActivity before closing, so the
                        // previous screen shows the added goods.
                        PushActivity.loadGoodsList(false);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Shows the request error text; the screen stays open.
                    ToastUtils.show(error);
                    CommonUtils.cancelLoadingDialog();
                }
            }
        );
    }

    public void saveModifyClicked(View view) {
    }
}
