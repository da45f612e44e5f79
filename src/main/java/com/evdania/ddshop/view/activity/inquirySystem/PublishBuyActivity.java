/*
 * Builds and submits a buy request form with a title, a list of goods rows, a region and address,
 * quote and inquiry deadlines, two yes/no options, a supplier choice and contact details.
 * initIntentData wires the views and starts requests for regions, categories and supplier
 * defaults. When the "id" intent parameter is present and not "0", it loads an existing inquiry
 * through loadDetail and fillDetails so it can be edited. The two deadline pickers check each
 * other through quoteEndMillis and inquiryEndMillis, which change only on an accepted pick or a
 * loaded detail. Submitting runs validateInput, then a confirmation dialog, then postStore, which
 * opens the success screen when the response code is 200.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryAddSuccessBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AnimRes;
import unnamed.DateListener;
import unnamed.InquiryFormBinding;
import unnamed.InquiryGoodsParamsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnTimeSelectListener;
import unnamed.ShipTypePickerDialog;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.TitleMenuPopup;

/**
 * Keeps the region objects, the supplier id and the two flags in fields, so postStore reads those
 * from here while it reads the typed text straight from the bound views.
 */
public class PublishBuyActivity extends BaseBindingActivity {

    /**
     * Assigned in initIntentData; every listener and callback reaches the views through it, so
     * nothing may touch it before that method runs.
     */
    public InquiryFormBinding binding;
    /**
     * Its getData2() list is the one that validateInput checks and postStore sends as "goods".
     */
    public InquiryGoodsParamsAdapter goodsAdapter;
    public TimePickerView quoteEndTimePicker;
    public TimePickerView inquiryEndTimePicker;

    /**
     * Filled by loadCategories and also handed to InquiryGoodsParamsAdapter through a static
     * setter, so every goods row reads the same categories.
     */
    public List<CategoryBean> categoryList;
    /**
     * Supplier options from loadSupplierList; onClickSupplier does nothing while this is null or
     * empty.
     */
    public List<QuoteBaseInfo.ShipTypesDTO> shipTypeList;
    /**
     * Filled only by HotCityCallback and passed to the address popup as is, so it can be null
     * there.
     */
    public List<HotCityBean> hotCityList;
    /**
     * Region data from loadRegions; the same list object is cleared and refilled on each non-empty
     * response.
     */
    public List<CityAddress> regionList;

    /**
     * Empty or "0" means a new inquiry. postStore sends it whenever it is non-empty, so "0" is
     * sent for a new one.
     */
    public String inquiryId = "0";
    public boolean canChangeNum = false; // 是否可更改数量
    public boolean canPartQuote = false; // 是否允许部分报价

    /**
     * Id of the chosen supplier option, or the detail's supplier value; posted as is, and null if
     * neither has happened.
     */
    public String supplier;
    /**
     * The three names below are shown joined by single spaces in tvAddressThree, and they come
     * from either a loaded detail or the region popup.
     */
    public String districtName;
    public String cityName;
    public String provinceName;
    /**
     * These objects preselect the region popup, and postStore sends their codes, using an empty
     * string for any that is null.
     */
    public CityAddress districtAddress;
    public CityAddress cityAddress;
    public CityAddress provinceAddress;
    public static PublishBuyActivity instance = null;
    /**
     * Added as the first row so the form opens with one empty goods row to fill.
     */
    public InquiryGoodsParams defaultGoodsParams = new InquiryGoodsParams();
    /**
     * Epoch millis of the last accepted quote deadline; 0 until a pick is accepted or a detail is
     * loaded.
     */
    public Long quoteEndMillis = 0l;
    /**
     * Epoch millis of the last accepted inquiry end; formatQuoteEndDate compares against it only
     * while the inquiry end text is non-empty.
     */
    public Long inquiryEndMillis = 0l;

    //初始化视图显示
    @Override
    public void initIntentData() {
        // Holds the most recently created screen for getInstance(). It is cleared when that screen is destroyed.
        instance = this;
        // The cast relies on the layout from getLayoutId producing an InquiryFormBinding.
        binding = (InquiryFormBinding) dataBinding;
        binding.stvStore.setOnClickListener(view -> onClickStore());
        binding.ivBack.setOnClickListener(view -> finish());
        // Both loads are asynchronous, so the region popup or a goods row used before they answer
        // sees the earlier or empty data.
        loadRegions();
        loadCategories();
        goodsAdapter = new InquiryGoodsParamsAdapter();
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        // The default row is added before the adapter is attached, so the first layout already
        // shows it.
        goodsAdapter.getData2().add(defaultGoodsParams);
        binding.recyclerviewGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        binding.llSelectAddress.setOnClickListener(view -> onClickSelectAddress());
        binding.llQuoteEndTime.setOnClickListener(view -> onClickQuoteEndTime());
        binding.llInquiryEndTime.setOnClickListener(view -> onClickInquiryEndTime());
        binding.stvCanChangeNum.setOnClickListener(view -> onClickCanChangeNum());
        binding.stvCanPartQuote.setOnClickListener(view -> onClickCanPartQuote());
        binding.sllAddGoods.setOnClickListener(view -> onClickAddGoods());
        binding.titleRight.setOnClickListener(view -> new TitleMenuPopup(this).show(binding.titleRight));
        binding.tvSupplier.setOnClickListener(view -> onClickSupplier());
        // The deadline rows call show() only on a non-null picker, so these must be built for taps
        // to open anything.
        setupQuoteEndPicker();
        setupInquiryEndPicker();
        loadSupplierList();
        // A non-empty value other than "0" switches the title to edit mode and fetches the stored
        // inquiry.
        inquiryId = getIntentParam("id");
        if(!TextUtils.isEmpty(inquiryId) && !"0".equals(inquiryId)){
            binding.titleTitle.setText("编辑");
            loadDetail();
        }
        // The subscription is bound to this screen's lifecycle. Each event on this key reruns
        // initData, which rebuilds both pickers, reloads the supplier options and, in edit mode,
        // reloads the detail.
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout into dataBinding, which initIntentData then casts.
        return LayoutIds.activity_publish_buy;
    }

    private void onClickSupplier() {
        if (shipTypeList != null && shipTypeList.size() > 0) {
            // The dialog receives shipTypeList, and position indexes that same list, so the stored
            // id matches the text that is shown.
            new ShipTypePickerDialog((result, position) -> {
                supplier = shipTypeList.get(position).getId();
                binding.tvSupplier.setText(result);
            }, shipTypeList).show(activity);
        }
    }

    // 刷新指定事件的回调
    public final void onRefreshEvent(String from) {
        // The event payload is ignored; any post on the key triggers a full reload.
        initData();
    }
    //初始化用户数据
    private void initData() {
        // Repeats the data part of initIntentData without rewiring views or reloading regions and
        // categories.
        setupQuoteEndPicker();
        setupInquiryEndPicker();
        loadSupplierList();
        inquiryId = getIntentParam("id");
        if(!TextUtils.isEmpty(inquiryId) && !"0".equals(inquiryId)){
            binding.titleTitle.setText("编辑");
            loadDetail();
        }
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryId);

        // The loading dialog is closed in onFinish, which runs after success or failure, so a
        // failed request does not leave it showing.
        CommonUtils.showLoadingDialog(this);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/detail", this, params, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                // The form is filled only when both the body and its data are present; otherwise
                // the fields keep what they had.
                if (response.body() != null && response.body().getData() != null) {
                    fillDetails(response.body().getData());
                }
            }
        });
    }

    private void fillDetails(InquiryBuyDetails inquiryBuyDetails) {

        // The names must be set before fillAddressFromDetails, because that method reads these
        // fields and not the detail's names.
        cityName = inquiryBuyDetails.getCityName();
        provinceName = inquiryBuyDetails.getProvinceName();
        districtName = inquiryBuyDetails.getDistrictName();
        fillAddressFromDetails(inquiryBuyDetails);
        binding.tvAddressThree.setText(String.format("%s %s %s", provinceName, cityName, districtName));
        binding.tvTitle.setText(inquiryBuyDetails.getTitle());
        // Rows are replaced only when the detail has at least one good; otherwise the current
        // rows, such as the default empty one, stay.
        if(inquiryBuyDetails.getGoods() != null && inquiryBuyDetails.getGoods().size() > 0){
            goodsAdapter.getData2().clear();
            goodsAdapter.getData2().addAll(inquiryBuyDetails.getGoods());
        }
        goodsAdapter.notifyDataSetChanged();

        binding.tvSupplier.setText(inquiryBuyDetails.getSupplier_desc());

        // Both the shown supplier text and the stored id come from the detail, so a later pick
        // replaces both together.
        supplier = inquiryBuyDetails.getSupplier();
        binding.etAddress.setText(inquiryBuyDetails.getAddress());
        binding.tvQuoteEndTime.setText(inquiryBuyDetails.getQuote_end_time_format());
        binding.tvInquiryEndTime.setText(inquiryBuyDetails.getInquiry_end_time_format());
        // The formatted text is parsed back to millis so the picker checks use the loaded
        // deadlines. If the text is empty or not in the expected pattern, the previous millis
        // stay.
        quoteEndMillis = parseShownTime(binding.tvQuoteEndTime.getText().toString(), quoteEndMillis);
        inquiryEndMillis = parseShownTime(binding.tvInquiryEndTime.getText().toString(), inquiryEndMillis);
        // Only "1" sets a flag to true; any other value leaves the current flag as it is.
        if("1".equals(inquiryBuyDetails.getCan_part_quote())){
            canPartQuote = true;
        }
        refreshCanPartQuoteStyle();
        if("1".equals(inquiryBuyDetails.getCan_change_num())){
            canChangeNum = true;
        }
        refreshCanChangeNumStyle();
        binding.etComName.setText(inquiryBuyDetails.getCom_name());
        binding.etLinkName.setText(inquiryBuyDetails.getLink_name());
        binding.etLinkPhone.setText(inquiryBuyDetails.getLink_phone());
        binding.etDesc.setText(inquiryBuyDetails.getDesc());
    }


    private void onClickStore() {
        // Validation runs first, and postStore runs only from the positive button of a dialog that
        // cannot be dismissed by cancelling.
        if(validateInput()){
            new MessageDialog(this).build().setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            postStore();
                        }
                    })
                    .setNegativeButton("取消")
                    .setMessage("是否发布求购?")
                    .setCancelable(false)
                    .show();

        }
    }

    // 提交参数
    private void postStore() {
        // Object values let the goods list go in as a list instead of a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", binding.tvTitle.getText().toString().trim());
        if(goodsAdapter.getData2() != null){
            params.put("goods", goodsAdapter.getData2());
        }
        params.put("address", binding.etAddress.getText().toString().trim());
        params.put("com_name", binding.etComName.getText().toString().trim());
        params.put("link_name", binding.etLinkName.getText().toString().trim());
        params.put("link_phone", binding.etLinkPhone.getText().toString().trim());
        params.put("desc", binding.etDesc.getText().toString().trim());
        // Deadlines are sent as the displayed "yyyy-MM-dd HH:mm:ss" text, not as millis.
        params.put("quote_end_time", binding.tvQuoteEndTime.getText().toString().trim());
        params.put("inquiry_end_time", binding.tvInquiryEndTime.getText().toString().trim());

        params.put("can_part_quote", canPartQuote?"1":"0");
        params.put("can_change_num", canChangeNum?"1":"0");

        params.put("supplier", supplier);

        // Region codes fall back to an empty string when that level was never picked or loaded.
        params.put("district", districtAddress == null ? "" : districtAddress.getCode());
        params.put("province", provinceAddress == null ? "" : provinceAddress.getCode());
        params.put("city", cityAddress == null ? "" : cityAddress.getCode());
        if(!TextUtils.isEmpty(inquiryId)){
            params.put("id", inquiryId);
        }

        Log.d(instanceTag, "postStore: "+ JSON.toJSONString(params));
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/inquiry/store", this, params, new DialogCallback<ResponseBean<InquiryAddSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<InquiryAddSuccessBean>> response) {
                // The code in the body picks the branch: 200 runs the success path, 403 posts
                // "outLogin", and any other code shows the server message.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (200 == code) {
                    //跳转成功页面
                    showToastRes(10021);
                    // Posted before finish() so screens observing this key can reload their
                    // inquiry lists.
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");
                    // The new record's id from the response is passed to the success screen as the
                    // "id" extra.
                    startActivity(new Intent(PublishBuyActivity.this, PublishBuySuccessActivity.class).putExtra("id", response.body().getData().getId()));
                    finish();
                } else if (403 == code) {
                    LiveEventBus.get("outLogin").post("");
                } else {
                    ToastUtils.show(message);
                }
            }
        });


    }

    // 校验输入参数
    private boolean validateInput() {
        // Checks stop at the first failure. For field checks, the field's own hint is shown as the
        // message.
        if(TextUtils.isEmpty(binding.tvTitle.getText().toString().trim())){
            ToastUtils.show(binding.tvTitle.getHint());
            return false;
        }

        List<InquiryGoodsParams> params = goodsAdapter.getData2();
        // 循环遍历求购产品信息
        for (InquiryGoodsParams param : params) {
            if(TextUtils.isEmpty(param.getGoods_name())){
                ToastUtils.show("请输入商品名称");
                return false;
            }
            if(TextUtils.isEmpty(param.getNumber())){
                ToastUtils.show("请输入采购数量");
                return false;
            }
            if(TextUtils.isEmpty(param.getUnit())){
                ToastUtils.show("请输入单位");
                return false;
            }
        }

        if(TextUtils.isEmpty(binding.tvQuoteEndTime.getText().toString().trim())){
            ToastUtils.show(binding.tvQuoteEndTime.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.tvInquiryEndTime.getText().toString().trim())){
            ToastUtils.show(binding.tvInquiryEndTime.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etComName.getText().toString().trim())){
            ToastUtils.show(binding.etComName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())){
            ToastUtils.show(binding.etLinkName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etLinkPhone.getText().toString().trim())){
            ToastUtils.show(binding.etLinkPhone.getHint());
            return false;
        }
        // The format check reads the untrimmed text, while the emptiness check above trims it.
        if (!CommonUtils.checkPhoneWhitFixedPhone(binding.etLinkPhone.getText().toString())){
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        return true;
    }

    // 是否允许更改求购数量
    private void onClickCanChangeNum() {
        // Toggles the flag first, because the style method reads it.
        canChangeNum = !canChangeNum;
        refreshCanChangeNumStyle();
    }

    // 是否允许部分报价
    private void onClickCanPartQuote() {
        canPartQuote = !canPartQuote;
        refreshCanPartQuoteStyle();
    }

    // 添加求购产品操作
    private void onClickAddGoods() {
        // Appends an empty row; notifyDataSetChanged redraws every row.
        goodsAdapter.getData2().add(new InquiryGoodsParams());
        goodsAdapter.notifyDataSetChanged();
    }

    //报价截止选择
    private void onClickQuoteEndTime() {
        // The picker is built in setupQuoteEndPicker; a tap before that does nothing.
        if(quoteEndTimePicker != null){
            quoteEndTimePicker.show();
        }
    }

    //询价有效期
    private void onClickInquiryEndTime() {
        if(inquiryEndTimePicker != null){
            inquiryEndTimePicker.show();
        }
    }

    // 点击选择地址
    private void onClickSelectAddress() {
        showAddressPicker(binding.llSelectAddress);
    }

    /**
     * Selected shows red text and stroke on a light fill; unselected shows grey text and stroke on
     * white.
     */
    public final void refreshCanPartQuoteStyle() {
        if(canPartQuote){
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#F71111"));
        } else {
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#999999"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#CCCCCC"));
        }
    }

    public final void refreshCanChangeNumStyle() {
        // Uses the same selected and unselected colours as refreshCanPartQuoteStyle.
        if(canChangeNum){
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#F71111"));
        } else {
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#999999"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#CCCCCC"));
        }
    }


    /**
     * 显示省市区选择器
     */
    private void showAddressPicker(View view){


        // Opens with the current province, city and district preselected; the chosen three are
        // passed to onAddressSelected.
        new SelectCityBottomPopupWindow.Builder(this)
                .setProvince(provinceAddress)
                .setCity(cityAddress)
                .setArea(districtAddress)
                .setBackgroundColor(Color.TRANSPARENT)
                .setHotCities(hotCityList)
                .setRegions(regionList)
                .setListener((province, city, area) -> onAddressSelected(province, city, area))
                .build().showAtTop(view);
    }


    /**
     * Any level can be null; its name then becomes an empty string, so the label still has three
     * space-separated parts.
     */
    public final void onAddressSelected(CityAddress province, CityAddress city, CityAddress area) {
        this.provinceAddress = province;
        this.cityAddress = city;
        this.districtAddress = area;

        provinceName = provinceAddress == null ? "" : provinceAddress.getName();
        cityName = cityAddress == null ? "" : cityAddress.getName();
        districtName = districtAddress == null ? "" : districtAddress.getName();

        binding.tvAddressThree.setText(String.format("%s %s %s", provinceName, cityName, districtName));

    }

    /**
     * Builds the region objects from the top down, taking names from the fields and codes from the
     * detail. An empty name at one level sets that level to null and returns, leaving the lower
     * levels as they were. For example, with a province name set and an empty city name,
     * provinceAddress is rebuilt, cityAddress becomes null, and districtAddress is left untouched.
     */
    public final void fillAddressFromDetails(InquiryBuyDetails detail){
        if(TextUtils.isEmpty(provinceName)){
            provinceAddress = null;
            return;
        } else {
            if(!TextUtils.isEmpty(provinceName)){
                provinceAddress = new CityAddress();
                provinceAddress.setName(provinceName);
                provinceAddress.setCode(detail.getProvince());
            }
        }

        if(TextUtils.isEmpty(cityName)){
            cityAddress = null;
            return;
        } else {
            if(!TextUtils.isEmpty(cityName)){
                cityAddress = new CityAddress();
                cityAddress.setName(cityName);
                cityAddress.setCode(detail.getCity());
            }
        }

        if(TextUtils.isEmpty(districtName)){
            districtAddress = null;
            return;
        } else {
            if(!TextUtils.isEmpty(districtName)){
                districtAddress = new CityAddress();
                districtAddress.setName(districtName);
                districtAddress.setCode(detail.getDistrict());
            }
        }
    }

    /**
     * 加载所有商品分类
     */
    public void loadCategories() {
        // No parameters are sent. The loading dialog closes in onFinish, whatever the result.
        HashMap<String, String> params = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this, params, new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    categoryList = response.body().getData();
                    // Stored statically on the adapter class, so rows added later also get the
                    // categories.
                    InquiryGoodsParamsAdapter.setCategories(categoryList);
                }
            }
        });
    }

    // 获取默认公司名称和供应商选项
    public final void loadSupplierList() {
        HashMap<String, String> params = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        // The response is read as an InquiryBuyDetails for two things: the default company name
        // and the supplier options.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list/detail", this, params, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Fills the company name field only while it is empty, so a name already set
                    // by loadDetail is kept.
                    if (TextUtils.isEmpty(binding.etComName.getText().toString().trim())) {
                        binding.etComName.setText(response.body().getData().getCom_name());
                    }
                    // Replaced on each successful response, so a refresh from the event also
                    // refreshes the options.
                    shipTypeList = response.body().getData().getSupplier_lists();
                }
            }
        });
    }

    /**
     * 加载省市列表
     */
    public final void loadRegions() {
        // Runs without a loading dialog, and a null or empty list leaves any earlier regions in
        // place.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regionList == null) {
                        regionList = new ArrayList<>();
                    }
                    regionList.clear();
                    regionList.addAll(response.body().getData());
                }
            }
        });

    }


    public final void setupInquiryEndPicker() {
        // Each call creates a new picker and replaces the field. The six true flags show year,
        // month, day, hour, minute and second.
        Dialog mDialog = (inquiryEndTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String startTime  = formatInquiryEndDate(date);
                // An empty result means formatInquiryEndDate rejected the date and already showed
                // a toast, so the text keeps its last value.
                if(TextUtils.isEmpty(startTime)){ return; }
                binding.tvInquiryEndTime.setText(startTime);
            }
        }).setTimeSelectChangeListener(date -> {
        }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)// 设置上下行距
                .setCancelable(true) // 点击空白处是否消失
                .build()).getDialog();

        // The layout changes apply only when the picker returns a dialog.
        if (mDialog != null) {
            // 获取Window对象
            Window window = mDialog.getWindow();
            // Makes the picker container full width, aligned to the bottom, with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            inquiryEndTimePicker.getDialogContainerLayout().setLayoutParams(params);
            if (window != null) {
                // The dialog window slides in from the bottom and dims what is behind it by 0.3.
                window.setWindowAnimations(AnimRes.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }


        }


    }


    public final String formatInquiryEndDate(Date date){
        // Rejects a time before now, then, while a quote deadline is shown, a time before
        // quoteEndMillis. For example, with quoteEndMillis at 5000, a pick at 4000 is rejected and
        // a pick at 5000 passes, because the test is strictly less than. Only an accepted time
        // updates inquiryEndMillis.
        long current = System.currentTimeMillis();
        long time = date.getTime();
        if(time <current){
            ToastUtils.show("求购有效期不能小于当前时间");
            return "";
        }
        if(!TextUtils.isEmpty(binding.tvQuoteEndTime.getText().toString().trim())){
            // The comparison uses the stored millis, not the displayed text. The millis change
            // through an accepted picker selection or a loaded detail.
            if(time < quoteEndMillis){
                ToastUtils.show("求购有效期必须大于等于报价截止时间");
                return "";
            }
        }
        inquiryEndMillis = time;
        // Uses the same pattern that parseShownTime parses, so the text shown and the millis
        // stored stay in step.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public final void setupQuoteEndPicker() {
        // Mirrors setupInquiryEndPicker but writes to tvQuoteEndTime through formatQuoteEndDate.
        Dialog mDialog = (quoteEndTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String inquiryEndDate = formatQuoteEndDate(date);
                // An empty result means formatQuoteEndDate rejected the date, so the shown
                // deadline stays as it was.
                if(TextUtils.isEmpty(inquiryEndDate)){ return; }
                binding.tvQuoteEndTime.setText(inquiryEndDate);
            }
        }).setTimeSelectChangeListener(new DateListener() {
            @Override
            public void onDateSelected(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)// 设置上下行距
                .setCancelable(true) // 点击空白处是否消失
                .build()).getDialog();

        // The same full-width bottom layout and window settings as the inquiry end picker.
        if (mDialog != null) {
            // 获取Window对象
            Window window = mDialog.getWindow();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            quoteEndTimePicker.getDialogContainerLayout().setLayoutParams(params);
            if (window != null) {
                window.setWindowAnimations(AnimRes.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
    }
    /**
     * Accepts a quote deadline only if it is not in the past and, once an inquiry end time is
     * shown, not later than the millis stored at that field's last accepted pick or loaded detail. Equal times pass
     * because the test is strictly greater. On rejection it returns "" and leaves quoteEndMillis
     * unchanged.
     */
    public final String formatQuoteEndDate(Date date){
        long current = System.currentTimeMillis();
        long time = date.getTime();
        if(time <current){
            ToastUtils.show("报价截止时间不能小于当前时间");
            return "";
        }
        if(!TextUtils.isEmpty(binding.tvInquiryEndTime.getText().toString().trim())){
            // inquiryEndMillis starts at 0 and is set by formatInquiryEndDate or from a loaded
            // detail.
            if(time > inquiryEndMillis){
                ToastUtils.show("报价截止时间必须小于等于求购有效期");
                return "";
            }
        }
        // Stored before formatting so the next inquiry end pick compares against this value.
        quoteEndMillis = time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private Long parseShownTime(String text, Long current) {
        // Returns the given fallback for empty text or a parse failure, so a bad value never
        // replaces a good stored millis.
        if (TextUtils.isEmpty(text)) {
            return current;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim()).getTime();
        } catch (ParseException e) {
            return current;
        }
    }

    /**
     * Returns null before any screen is created and after the last one is destroyed.
     */
    public static PublishBuyActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only when it still points here, so destroying an older screen does
        // not drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);

    }

    @Override
    public void showToastRes(int id) {
        // Shows no toast. Id 10021 reports an event through VolcanoUtils, and any other id does
        // nothing.
        switch (id){
            case 10021://求购
                VolcanoUtils.appLogScoreAcquisitionEvent("", "求购");
                break;

        }


    }


    /**
     * Fills the given activity's hotCityList from the response. A null or empty list keeps the
     * cities it already has.
     */
    class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
        final PublishBuyActivity activity;

        public HotCityCallback(PublishBuyActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
            if (response.body().getData() != null && response.body().getData().size() > 0) {
                if (activity.hotCityList == null) {
                    activity.hotCityList = new ArrayList<>();
                }
                activity.hotCityList.clear();
                activity.hotCityList.addAll(response.body().getData());
            }
        }
    }


}
