/*
 * Drives a screen that creates, edits or just shows one supply listing, chosen by the "id" and
 * "editable" intent extras. initIntentData takes one of two paths. With no id it loads categories
 * and the company name and builds the picture grid. With an id it fetches the listing, and
 * fillDetails fills the form and then builds the grid. Category, picture and place pickers write
 * into shared fields (catId, the picture adapter's list, provinceCode/cityCode/districtCode),
 * which postSupply reads after validateInput passes and the user confirms. In read-only mode the
 * button instead reopens this activity in editable mode.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.MySupplyDetails;
import com.evdania.ddshop.bean.inqiruy.SupplyCompanyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryPickerDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PublishGoodsBinding;
import unnamed.ReportPicAdapter;
import unnamed.SpanBuilder;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;

/**
 * 发布供应
 */
public class EditSupplyActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned first in initIntentData; every other method
     * reads views through it.
     */
    public PublishGoodsBinding supplyBinding;
    /**
     * Read-only mode disables the inputs, hides the labels and the empty picture slot, and turns
     * the button into "修改".
     */
    public boolean editable = true;

    /**
     * 商品图片列表
     */
    public ReportPicAdapter picAdapter;
    /**
     * Backs the picture adapter when it is first built. A deletion hands the adapter a new list,
     * so uploadImage and postSupply read picAdapter.getData() rather than this field.
     */
    public List<CustomAddReportBean.ReportImage> picImages = new ArrayList<>();


    /**
     * Category id sent as "cat_id". It comes from the listing details or from a pick in
     * CategoryPickerDialog.
     */
    public String catId;
    /**
     * An empty or missing id means a new listing. Otherwise it selects the listing to load and is
     * sent back as "id" when saving.
     */
    public String supplyId;
    public String title;
    public List<CategoryBean> categories;

    /**
     * Index of the last picked category, passed back to CategoryPickerDialog so it reopens on the same
     * item.
     */
    public int categoryIndex = 0;
    public List<CityAddress> provinceList;
    public List<CityAddress> cityList;
    /**
     * Last regions picked. showCityPicker passes them back so the popup opens on the previous
     * choice.
     */
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * These stay null until fillDetails or onCityPicked sets them; postSupply sends them as they are.
     */
    public String provinceCode, cityCode, districtCode;




    @Override
    public void initIntentData() {
        // Must run before anything else here, since every later step reaches views through
        // supplyBinding.
        supplyBinding = (PublishGoodsBinding) binding;
        title = getIntentParam("title");
        supplyId = getIntentParam("id");

        /**
         * 是否可编辑，默认可编辑
         */
        editable = getIntent().getBooleanExtra("editable", true);
        // In editable mode the category field is clickable. showCategoryPicker loads the
        // categories on first use when they are not yet loaded, which is always the case on the
        // edit path.
        supplyBinding.tvCategory.setOnClickListener(v -> showCategoryPicker(v));
        // The new-listing path prepares the form at once. The edit path defers setupPicGrid to
        // fillDetails, so the grid is built only after the stored images are in picImages.
        if(TextUtils.isEmpty(supplyId)){
            loadCategories(false);
            loadCompany();
            setupPicGrid();
        } else {
            loadSupplyDetail();
            supplyBinding.stvAddReport.setText("修改");
        }
        supplyBinding.stvAddReport.setMSolid(CommonUtils.getMainColor());
        setupEditableState();
        supplyBinding.stvAddReport.setVisibility(View.VISIBLE);
        // The button's final text depends only on editable. Editable shows "发布供应" and replaces the
        // "修改" set above for an existing id, while read-only shows "修改" and reopens the screen.
        if(editable){
            supplyBinding.stvAddReport.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(supplyId)){
                supplyBinding.stvAddReport.setText("发布供应");
            }else {
                supplyBinding.stvAddReport.setText("发布供应");
            }
            // 【发布供应】
            supplyBinding.stvAddReport.setOnClickListener(v -> confirmPublish(v));
        }else {
            supplyBinding.stvAddReport.setText("修改");
            // 【修改】按钮
            supplyBinding.stvAddReport.setOnClickListener(v -> onModifyClick(v));
        }
        supplyBinding.titleTitle.setText(title);
        // 右上角菜单
        supplyBinding.titleRight.setOnClickListener(v -> showTitleMenu(v));
        // 返回键
        supplyBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        supplyBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates a "length/200" counter on each change, e.g. 37 characters shows
                // "37/200". Only the counter changes here; no length is enforced.
                if (TextUtils.isEmpty(s.toString())) {
                    supplyBinding.tvDescCount.setText("0/200");
                } else {
                    supplyBinding.tvDescCount.setText(s.length() + "/200");
                }
            }
        });
        // 【收货地】
        supplyBinding.tvPlaceOfDelivery.setOnClickListener(v -> onPlaceOfDeliveryClick(v));
        // mutate() gives each icon its own drawable state, so the tint does not spread to other
        // views sharing the same drawable.
        supplyBinding.ivContent.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivGoodsInfo.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivGoodsPic.getDrawable().mutate().setTint(CommonUtils.getMainColor());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_edit_supply;
    }

    /**
     * 载图
     */
    public final void pickPicture(int position) {
        // Only the first picked item's real file path is uploaded, into the slot the user tapped.
        TakePhotoDialog dialog = TakePhotoDialog.createWithArgs(EditSupplyActivity.this, new TakePhotoDialog.PhotoCallback() {
            @Override
            public void onSuccess(String url) {
            }
            @Override
            public void onPicked(List<LocalMedia> mediaList) {
                // An empty or null selection does nothing, so the placeholder stays in place.
                if(mediaList!= null && !mediaList.isEmpty()){
                    uploadImage(picAdapter, position, mediaList.get(0).getRealPath());
                }
            }
        },
        false, 0, 0, true, 1);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * @param needShowDialog 是否立马显示列表
     * 加载商品分类
     */
    public void loadCategories(boolean needShowDialog) {
        // No query parameters are needed. The loading dialog is dismissed in onFinish, which runs
        // after both success and failure.
        HashMap<String, String> map = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this,map, (new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                // Results are stored even when empty, but the picker only opens for a non-empty
                // list. An empty list makes the next tap in showCategoryPicker request the
                // categories again.
                if (response.body() != null && ((ResponseBean) response.body()).getData() != null) {
                    categories = response.body().getData();
                    // Set when the request came from a tap on the category field, so the picker
                    // opens as soon as the data arrives.
                    if(needShowDialog && categories.size()>0){
                        new CategoryPickerDialog(categoryIndex, (categoryName, i) -> {
                            categoryIndex = i;
                            supplyBinding.tvCategory.setText(categoryName);
                            catId = categories.get(i).getCat_id();
                        }, categories).show(EditSupplyActivity.this);
                    }
                }
            }
        }));
    }

    /**
     * 加载公司名称
     */
    public final void loadCompany() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/company", this, (new JsonCallback<ResponseBean<SupplyCompanyBean>>() {
            @Override
            public void onError(Response<ResponseBean<SupplyCompanyBean>> response) {
                // Errors that are not MyException go to the default handling. This check also
                // makes the casts below valid.
                if (!(response.getException() instanceof MyException)) {
                    super.onError(response);
                    return;
                }
                int certificationType = ((MyException)response.getException()).getErrorBean().getCode();
                // These three codes show the certification dialog, with the server's message or a
                // default text when the message is empty. Any other code uses the default error
                // handling.
                if (1001 == certificationType || 1012 == certificationType || 1010 == certificationType) {
                    UserOperationUtils.showCertificationDialog(certificationType, EditSupplyActivity.this,
                            TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "发布供应，需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage(),
                            true, false, true);
                } else {
                    super.onError(response);
                }
            }
            public void onSuccess(Response<ResponseBean<SupplyCompanyBean>> response) {
                // A company name from the server fills the field and locks it. An empty name
                // leaves the field open for input.
                if (response.body().getData() != null) {
                    if (TextUtils.isEmpty(response.body().getData().getCom_name())) {
                        supplyBinding.etCompanyName.setEnabled(true);
                    } else {
                        supplyBinding.etCompanyName.setText(response.body().getData().getCom_name());
                        supplyBinding.etCompanyName.setEnabled(false);
                    }
                }
            }
        }));
    }


    /**
     * 加载供应详情
     */
    public final void loadSupplyDetail(){
        HashMap<String, String> params = new HashMap<>();
        // Runs only when supplyId is non-empty (see initIntentData).
        params.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/show", this,params, (new JsonCallback<ResponseBean<MySupplyDetails>>() {
            public void onError(Response<ResponseBean<MySupplyDetails>> response) {
                // The cast and getErrorBean calls may throw for other exception types. The catch
                // falls back to the default error handling instead of crashing.
                try {
                    final int code = ((MyException)response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        // This dialog cannot be cancelled and has only an OK button, which passes
                        // the code to verifyToPersonalOrCompanyAct to move the user on.
                        new MessageDialog(EditSupplyActivity.this)
                                .build()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserOperationUtils.verifyToPersonalOrCompanyAct(code, EditSupplyActivity.this, false);
                                    }
                                })
                                .setTitle(((MyException)response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
            public void onSuccess(Response<ResponseBean<MySupplyDetails>> param1Response) {
                EditSupplyActivity.this.fillDetails(param1Response.body().getData());
            }
        }));
    }


    private void setupPicGrid(){
        // Three columns, matching the limit of three pictures kept by the placeholder rules below
        // and in uploadImage.
        supplyBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        if(editable){
            // In editable mode, fewer than three pictures get an empty placeholder at the front,
            // which acts as the "add" tile. For example, two stored images give [empty, img1,
            // img2].
            if(picImages.size() < 3){
                picImages.add(0,new CustomAddReportBean.ReportImage());
            }
        }
        // The adapter gets the editable flag, so read-only mode shows the pictures without add or
        // delete handling.
        picAdapter = new ReportPicAdapter(picImages, editable);
        supplyBinding.recyclerViewPic.setAdapter(picAdapter);
        if(editable){
            // Child clicks are registered only in editable mode, so read-only grids ignore taps.
            picAdapter.addChildClickViewIds(ViewIds4.ll_empty_pic_layout, ViewIds4.iv_item_pic, ViewIds4.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                if(ViewIds4.ll_empty_pic_layout == view.getId()){ // 添加图片
                    pickPicture(pos);
                } else if(ViewIds4.iv_item_pic == view.getId()){
                    // 点击图片本身不做处理
                } else if(ViewIds4.iv_delete_pic == view.getId()){
                    // The list is rebuilt without the tapped item and without any existing empty
                    // slot, then a single placeholder is appended at the end. For example, [u1,
                    // u2, u3] with u2 deleted becomes [u1, u3, empty].
                    List<CustomAddReportBean.ReportImage> images = new ArrayList<>();
                    for(int i=0;i<picAdapter.getData().size(); i++){
                        CustomAddReportBean.ReportImage image = picAdapter.getData().get(i);
                        if(i != pos){
                            if(!TextUtils.isEmpty(image.getUrl())){
                                images.add(image);
                            }
                        }
                        // The new list is installed only once the loop reaches the last index,
                        // after all kept items have been copied.
                        if(i == picAdapter.getData().size() -1){
                            images.add(new CustomAddReportBean.ReportImage());
                            picAdapter.setNewInstance(images);
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    public final void fillDetails(MySupplyDetails data){
        supplyBinding.etCompanyName.setText(data.getCompany_name());
        if(TextUtils.isEmpty(data.getCompany_name())){
            supplyBinding.etCompanyName.setEnabled(true);
        }else {
            supplyBinding.etCompanyName.setEnabled(false);
        }
        // Existing category and region codes are kept, so saving without using the pickers sends
        // the stored values back.
        catId = data.getCat_id();
        supplyBinding.tvCategory.setText(data.getCat_name());
        supplyBinding.etContact.setText(data.getContact());
        supplyBinding.etPhone.setText(data.getPhone());
        supplyBinding.etGoodName.setText(data.getGoods_name());
        supplyBinding.etBrand.setText(data.getBrand());
        supplyBinding.etGoodSn.setText(data.getGoods_sn());
        supplyBinding.etNumber.setText(data.getGoods_number());
        supplyBinding.etPrice.setText(data.getShop_price());
        supplyBinding.etUnit.setText(data.getUnit());
        supplyBinding.tvPlaceOfDelivery.setText(data.getAddress());
        // These codes come from the server, while province/city/district stay null. The city
        // picker therefore opens without a preselection until the user picks.
        provinceCode = data.getProvince();
        cityCode = data.getCity();
        districtCode = data.getDistrict();
        supplyBinding.etWarehouseOfDelivery.setText(data.getDelivery_warehouse());
        supplyBinding.etDesc.setText(data.getDesc());
        // goods_images is a comma-separated URL list. Each piece becomes one grid item, after any
        // items already in picImages.
        if(!TextUtils.isEmpty(data.getGoods_images())){
            String[] pics = data.getGoods_images().split(",");
            for (String pic : pics) {
                picImages.add(new CustomAddReportBean.ReportImage(pic));
            }
        }
        // Must come after the images are appended, because setupPicGrid decides on the placeholder
        // from picImages.size().
        setupPicGrid();
    }

    /**
     * 配置输入框和按钮等UI显示状态
     */
    public final void setupEditableState(){
        List<ShapeEditText> etList = new ArrayList<>();
        etList.add(supplyBinding.etCompanyName);
        etList.add(supplyBinding.etContact);
        etList.add(supplyBinding.etPhone);
        etList.add(supplyBinding.etGoodName);
        etList.add(supplyBinding.etBrand);
        etList.add(supplyBinding.etGoodSn);
        etList.add(supplyBinding.etNumber);
        etList.add(supplyBinding.etPrice);
        etList.add(supplyBinding.etUnit);
        etList.add(supplyBinding.etDesc);
        etList.add(supplyBinding.etWarehouseOfDelivery);
        // Reset to white first. The loop turns it grey only in read-only mode.
        supplyBinding.sllDesc.setSolid(Color.parseColor("#ffffff"));
        for(ShapeEditText et : etList){
            et.setEnabled(editable);
            if(editable){
                et.setMSolid(Color.parseColor("#ffffff"));
                et.setTextColor(Color.parseColor("#333333"));
            }else {
                // Grey fill and text mark disabled inputs.
                supplyBinding.sllDesc.setSolid(Color.parseColor("#f8f8f8"));
                et.setMSolid(Color.parseColor("#f8f8f8"));
                et.setTextColor(Color.parseColor("#999999"));
            }
        }
        List<View> labels = new ArrayList<>();
        labels.add(supplyBinding.tvBt1);
        labels.add(supplyBinding.tvBt2);
        labels.add(supplyBinding.tvBt3);
        labels.add(supplyBinding.tvBt11);
        labels.add(supplyBinding.tvBt4);
        labels.add(supplyBinding.tvBt5);
        labels.add(supplyBinding.tvBt6);
        labels.add(supplyBinding.tvBt7);
        labels.add(supplyBinding.tvBt8);
        labels.add(supplyBinding.tvBt9);
        labels.add(supplyBinding.tvBt10);
        labels.add(supplyBinding.tvBt12);
        labels.add(supplyBinding.tvBt13);
        for(View v : labels){
            // INVISIBLE rather than GONE, so the label markers keep their space and the layout
            // does not shift between modes.
            v.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        }
        if(editable){
            supplyBinding.ivCategory.setVisibility(View.VISIBLE);
            supplyBinding.tvCategory.setClickable(true);
            supplyBinding.rlCategory.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#333333"));

            supplyBinding.tvPlaceOfDelivery.setClickable(true);
            supplyBinding.rlPlaceOfDelivery.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvPlaceOfDelivery.setTextColor(Color.parseColor("#333333"));

            supplyBinding.tvPicDesc.setVisibility(View.VISIBLE);
            supplyBinding.tvPicDesc.setText(new SpanBuilder()
                    .appendSized("上传图片", Color.parseColor("#666666"), 13)
                    .appendColor("(必填)", Color.parseColor("#ECAAAA"))
                    .append("最多上传3张图片(仅支持.jpg、.png格式，大小10M内)")
                    .build());
        }else {
            supplyBinding.ivCategory.setVisibility(View.GONE);
            supplyBinding.tvCategory.setClickable(false);
            supplyBinding.rlCategory.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#999999"));

            supplyBinding.tvPlaceOfDelivery.setClickable(false);
            supplyBinding.rlPlaceOfDelivery.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvPlaceOfDelivery.setTextColor(Color.parseColor("#999999"));

            supplyBinding.tvPicDesc.setVisibility(View.GONE);
        }
    }

    private void showCategoryPicker(View attachView) {
        // When there is no data yet, the categories are fetched with needShowDialog=true, so the
        // picker opens once they arrive.
        if(null == categories || categories.size() <=0 ){
            loadCategories(true);
            return;
        }
        // categoryIndex reopens the dialog on the last pick. The callback index also selects the
        // matching catId from categories.
        new CategoryPickerDialog(categoryIndex, (categoryName, i) -> {
            categoryIndex = i;
            supplyBinding.tvCategory.setText(categoryName);
            catId = categories.get(i).getCat_id();
        }, categories).show(this);
    }


    /**
     * 【发布供应】按钮
     */
    private void confirmPublish(View attachView) {
        // Validation shows its own toast on failure, so this step just stops.
        boolean isOK = validateInput();
        if(!isOK){
            return;
        }
        // Nothing is sent until the user confirms in this non-cancellable dialog.
        new MessageDialog(EditSupplyActivity.this)
                .build()
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 【确定】按钮
                        postSupply();
                    }
                })
                .setNegativeButton("取消")
                .setMessage("是否发布供应?")
                .setCancelable(false)
                .show();
    }



    /**
     * 【修改】按钮
     */
    private void onModifyClick(View attachView){
        // 以可编辑状态重新打开本界面
        start(this, supplyId, "修改", true);
        // The current read-only screen closes, so only the new editable one stays on the back
        // stack.
        finish();
    }

    /**
     * 右上角的菜单
     */
    private void showTitleMenu(View attachView){
        TitleMenuPopup menuPopup = new TitleMenuPopup(this);
        menuPopup.show(attachView);
    }

    /**
     * 返回键
     */
    private void onBackClick(View attachView){
        finish();
    }
    /**
     * 【收货地】
     */
    private void onPlaceOfDeliveryClick(View attachView){
        // The keyboard is hidden first, and the picker opens 200 ms later, after the keyboard has
        // had time to close.
        CommonUtils.hideSoftInput(EditSupplyActivity.this, attachView);
        attachView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCityPicker(attachView);
            }
        }, 200);
    }

    public static void start(Context context) {
        // Opens an empty, editable form for a new listing.
        start(context, "", "发布供应", true);
    }

    /**
     * @param editable 是否可编辑
     */
    public static void start(Context context, String id, String title, boolean editable) {
        // These three extras are read back in initIntentData under the same keys.
        Intent intent = new Intent(context, EditSupplyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }


    private boolean validateInput() {
        // Each empty required field shows its own hint as the message and stops at the first
        // failure. The order is company, contact, phone.
        if(TextUtils.isEmpty(supplyBinding.etCompanyName.getText().toString())){
            ToastUtils.show(supplyBinding.etCompanyName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(supplyBinding.etContact.getText().toString())){
            ToastUtils.show(supplyBinding.etContact.getHint());
            return false;
        }
        if(TextUtils.isEmpty(supplyBinding.etPhone.getText().toString())){
            ToastUtils.show(supplyBinding.etPhone.getHint());
            return false;
        }
        // An empty phone was rejected above, so only a non-empty number reaches the format check.
        if(!CommonUtils.checkPhoneWhitFixedPhone(supplyBinding.etPhone.getText().toString())){
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        // Goods name, quantity, price and unit are also required, checked in this order.
        List<TextView> etList = new ArrayList<>();
        etList.add(supplyBinding.etGoodName);
        etList.add(supplyBinding.etNumber);
        etList.add(supplyBinding.etPrice);
        etList.add(supplyBinding.etUnit);
        for(TextView et : etList){
            if(TextUtils.isEmpty(et.getText().toString())){
                ToastUtils.show(et.getHint());
                return false;
            }
           // The price field is recognised by its hint text, so changing that hint turns this
           // check off. The integer part may have at most 7 digits and the decimal part at most 2:
           // "12345678.5" fails on length 8, and "12.345" fails on 3 decimals.
           if(et.getHint().toString().equals("请输入商品单价")){
               String num = et.getText().toString().trim();
               if(num.contains(".")){
                   try {
                       // String.split drops trailing empty strings, so "5." gives ["5"]. nums[1]
                       // then throws, and the catch reports an invalid price; ".5" gives ["", "5"]
                       // and passes.
                       String[] nums = num.split("\\.");
                       if(nums[0].length() > 7 ){
                           ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                           return false;
                       }
                       if(nums[1].length() > 2 ){
                           ToastUtils.show("请输入正确的商品单价");
                           return false;
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                       ToastUtils.show("请输入正确的商品单价");
                       return false;
                   }
               }else {
                   if(num.length() > 7 ){
                       ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                       return false;
                   }
               }
           }
        }
       // A grid that was never built counts as no pictures.
       if(picAdapter == null){
           ToastUtils.show("请上传商品图片");
           return false;
       }
       // At least one item must have a non-empty URL, since placeholders have none. An adapter
       // with no items passes this check.
       if(picAdapter.getData() != null && picAdapter.getData().size() > 0){
           boolean hasImage = false;
           for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
               if(!TextUtils.isEmpty(image.getUrl())){
                   hasImage = true;
                   break;
               }
           }
           if(hasImage){
               return true;
           }else {
               ToastUtils.show("请上传商品图片");
               return false;
           }
       }else{
           return true;
       }
    }


    /**
     * 上传图片
     */
    public final void uploadImage(final ReportPicAdapter adapter, final int position, String path) {
        // The upload sends the stored mobile and token with is_auth "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("is_auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(path), (new DialogCallback<ResponseBean<UploadBean>>(activity) {
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The returned file URL goes into the tapped slot, which is the placeholder,
                // turning it into a real picture.
                String url = response.body().getData().getFile();
                adapter.getData().get(position).setUrl(url);
                // A new placeholder is appended while there are fewer than three entries. For
                // example, [empty, img1] becomes [u, img1, empty] after upload, and [u1, u2,
                // empty] becomes [u1, u2, u3] with no "add" slot left.
                if(adapter.getData().size() < 3){
                    adapter.getData().add(new CustomAddReportBean.ReportImage());
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }
    /**
     * 保存
     */
    public final void postSupply() {
        HashMap<String, String> params = new HashMap<>();
        // An id is sent only when editing, so an id-less post stores a new listing.
        if(!TextUtils.isEmpty(supplyId)){
            params.put("id", supplyId);
        }
        params.put("cat_id", catId);
        params.put("company_name", supplyBinding.etCompanyName.getText().toString().trim());
        params.put("contact", supplyBinding.etContact.getText().toString().trim());
        params.put("phone", supplyBinding.etPhone.getText().toString().trim());
        params.put("goods_name", supplyBinding.etGoodName.getText().toString().trim());
        params.put("brand", supplyBinding.etBrand.getText().toString().trim());
        params.put("goods_sn", supplyBinding.etGoodSn.getText().toString().trim());
        params.put("goods_number", supplyBinding.etNumber.getText().toString().trim());
        params.put("shop_price", supplyBinding.etPrice.getText().toString().trim());
        params.put("unit", supplyBinding.etUnit.getText().toString().trim());
        params.put("desc", supplyBinding.etDesc.getText().toString().trim());
        // These are null if neither fillDetails nor onCityPicked has run, and "" for levels left
        // out in the picker.
        params.put("province", provinceCode);
        params.put("city", cityCode);
        params.put("district", districtCode);
        params.put("delivery_warehouse", supplyBinding.etWarehouseOfDelivery.getText().toString().trim());

        // Only pictures with a URL are joined, which skips placeholders.
        StringBuffer sb = new StringBuffer();
        for (CustomAddReportBean.ReportImage image: picAdapter.getData()) {
            if(!TextUtils.isEmpty(image.getUrl())){
                sb.append(image.getUrl());
                sb.append(",");
            }
        }
        // The trailing comma is removed, e.g. "a,b," becomes "a,b". This needs at least one URL in
        // the buffer; an empty buffer would make substring(0, -1) throw.
        String imgs = sb.substring(0, sb.length() - 1);
        params.put("goods_images", imgs);
        Log.d(instanceTag, "postStore: "+ JSON.toJSONString(params));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/store", this, params, (new DialogCallback<BaseMessageBean>(this) {
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Same certification-code handling as loadCompany. The try catches exceptions
                    // that are not MyException and uses the default error instead.
                    int certificationType = ((MyException)response.getException()).getErrorBean().getCode();
                    if (1001 == certificationType || 1012 == certificationType || 1010 == certificationType) {
                       UserOperationUtils.showCertificationDialog(certificationType, EditSupplyActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "发布供应，需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage(),
                                true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
            public void onSuccess(Response<BaseMessageBean> response) {
                final int code = response.body().getCode();
                final String message = response.body().getMessage();
                // The body's own code decides the result. 200 posts two refresh events so that
                // listeners elsewhere reload, shows the server message, and closes the screen one
                // second later.
                if (200 == code) {
                    LiveEventBus.get("refresh_inquiry_supply_order").post("");
                    LiveEventBus.get("inquiry_supply_order_success").post("");
                    ToastUtils.show(message);
                    // etPhone only serves as the handler for the delayed finish. The delay lets
                    // the toast appear before the screen closes.
                    supplyBinding.etPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EditSupplyActivity.this.finish();
                        }
                    }, 1000);
                } else if (403 == code) {
                    // 403 posts the "outLogin" event with no message here; any other code only
                    // shows the server's message.
                    LiveEventBus.get("outLogin").post("");
                } else {
                    ToastUtils.show(message);
                }
            }
        }));
    }


    /**
     * 收货地址选择器
     * @param v 收货地
     */
    public final void showCityPicker(View v) {
        // The last pick is passed back to preselect it. setInteractive(false) and the region list
        // are handed to the popup as they are.
        new SelectCityBottomPopupWindow.Builder(this)
                .setProvince(province)
                .setCity(city)
                .setArea(district)
                .setRegions(provinceList)
                .setInteractive(false)
                .setListener((address0, address1, address2) ->
                        onCityPicked(address0, address1, address2))
                .build()
                .showAtTop(v);
    }

    public final void onCityPicked(CityAddress address0, CityAddress address1, CityAddress address2){
        province = address0;
        city = address1;
        district = address2;
        // Missing levels become empty codes and names. For example, a province "P", a city "C" and
        // no district give districtCode "" and the label "P/C/".
        provinceCode = province != null ? province.getCode() : "";
        cityCode = city != null ? city.getCode() : "";
        districtCode = district != null ? district.getCode() : "";
        String provinceName = province != null ? province.getName() : "";
        String cityName = city != null ? city.getName() : "";
        String districtName = district != null ? district.getName() : "";
        supplyBinding.tvPlaceOfDelivery.setText(String.format("%s/%s/%s", provinceName, cityName, districtName));
    }
}
