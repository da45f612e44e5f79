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

    public PublishGoodsBinding binding56;
    public boolean editable = true;

    /**
     * 商品图片列表
     */
    public ReportPicAdapter picAdapter;
    /**
     * Picture slots for the grid. An entry with an empty url is the "add picture" placeholder. At
     * most 3 slots are shown.
     */
    public List<CustomAddReportBean.ReportImage> picImages = new ArrayList<>();


    public String catId;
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
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * These stay null until onCityPicked runs; postSupply sends them as they are.
     */
    public String provinceCode, cityCode, districtCode;




    @Override
    public void initIntentData() {
        binding56 = (PublishGoodsBinding) binding;
        title = getIntentParam("title");
        supplyId = getIntentParam("id");

        /**
         * 是否可编辑，默认可编辑
         */
        editable = getIntent().getBooleanExtra("editable", true);
        binding56.tvCategory.setOnClickListener(v -> showCategoryPicker(v));
        // An empty id means a new supply: the grid is built here. For an existing supply it is
        // built in fillDetails, after the saved images have been added.
        if(TextUtils.isEmpty(supplyId)){
            loadCategories(false);
            loadCompany();
            setupPicGrid();
        } else {
            loadSupplyDetail();
            binding56.stvAddReport.setText("修改");
        }
        binding56.stvAddReport.setMSolid(CommonUtils.getMainColor());
        // Runs before the detail request returns, so it only sets enabled state and colours;
        // fillDetails fills in the text later.
        setupEditableState();
        binding56.stvAddReport.setVisibility(View.VISIBLE);
        // In read-only mode the button does not submit; it reopens the screen in editable mode.
        if(editable){
            binding56.stvAddReport.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(supplyId)){
                binding56.stvAddReport.setText("发布供应");
            }else {
                binding56.stvAddReport.setText("发布供应");
            }
            // 【发布供应】
            binding56.stvAddReport.setOnClickListener(v -> confirmPublish(v));
        }else {
            binding56.stvAddReport.setText("修改");
            // 【修改】按钮
            binding56.stvAddReport.setOnClickListener(v -> onModifyClick(v));
        }
        binding56.titleTitle.setText(title);
        // 右上角菜单
        binding56.titleRight.setOnClickListener(v -> showTitleMenu(v));
        // 返回键
        binding56.ivBack.setOnClickListener(v -> onBackClick(v));
        binding56.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding56.tvDescCount.setText("0/200");
                } else {
                    // The counter shows the current length against 200, e.g. 57 characters gives
                    // "57/200".
                    binding56.tvDescCount.setText(s.length() + "/200");
                }
            }
        });
        // 【收货地】
        binding56.tvPlaceOfDelivery.setOnClickListener(v -> onPlaceOfDeliveryClick(v));
        // mutate() keeps the tint from changing other drawables loaded from the same resource.
        binding56.ivContent.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        binding56.ivGoodsInfo.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        binding56.ivGoodsPic.getDrawable().mutate().setTint(CommonUtils.getMainColor());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_edit_supply;
    }

    /**
     * 载图
     */
    public final void pickPicture(int position) {
        TakePhotoDialog dialog = TakePhotoDialog.createWithArgs(EditSupplyActivity.this, new TakePhotoDialog.PhotoCallback() {
            @Override
            public void onSuccess(String url) {
            }
            @Override
            public void onPicked(List<LocalMedia> mediaList) {
                if(mediaList!= null && !mediaList.isEmpty()){
                    // Only the first picked item is used, because the dialog is opened for one
                    // picture.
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
        HashMap<String, String> map = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this,map, (new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                if (response.body() != null && ((ResponseBean) response.body()).getData() != null) {
                    categories = response.body().getData();
                    // The picker opens only when the caller asked for it and at least one category
                    // came back; an empty list just stores the empty result.
                    if(needShowDialog && categories.size()>0){
                        new CategoryPickerDialog(categoryIndex, (categoryName, i) -> {
                            categoryIndex = i;
                            binding56.tvCategory.setText(categoryName);
                            // catId is what postSupply sends; the shown name is only for display.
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
                // Only MyException carries a server code; any other failure goes to the default
                // handling.
                if (!(response.getException() instanceof MyException)) {
                    super.onError(response);
                    return;
                }
                int certificationType = ((MyException)response.getException()).getErrorBean().getCode();
                // For these three codes a certification dialog is shown, with the server message
                // or, if that is empty, the default text.
                if (1001 == certificationType || 1012 == certificationType || 1010 == certificationType) {
                    UserOperationUtils.showCertificationDialog(certificationType, EditSupplyActivity.this,
                            TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "发布供应，需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage(),
                            true, false, true);
                } else {
                    super.onError(response);
                }
            }
            public void onSuccess(Response<ResponseBean<SupplyCompanyBean>> response) {
                if (response.body().getData() != null) {
                    if (TextUtils.isEmpty(response.body().getData().getCom_name())) {
                        // An empty company name lets the user type one; a name from the server is
                        // filled in and locked.
                        binding56.etCompanyName.setEnabled(true);
                    } else {
                        binding56.etCompanyName.setText(response.body().getData().getCom_name());
                        binding56.etCompanyName.setEnabled(false);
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
        params.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/show", this,params, (new JsonCallback<ResponseBean<MySupplyDetails>>() {
            public void onError(Response<ResponseBean<MySupplyDetails>> response) {
                try {
                    // The cast throws when the failure is not a MyException; the catch below then
                    // falls back to the default handling.
                    final int code = ((MyException)response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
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
        // Three columns, matching the three-picture limit.
        binding56.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        if(editable){
            // A placeholder slot is added only while fewer than 3 images exist, so a supply with 3
            // saved images shows no add slot.
            if(picImages.size() < 3){
                picImages.add(0,new CustomAddReportBean.ReportImage());
            }
        }
        picAdapter = new ReportPicAdapter(picImages, editable);
        binding56.recyclerViewPic.setAdapter(picAdapter);
        if(editable){
            picAdapter.addChildClickViewIds(ViewIds4.ll_empty_pic_layout, ViewIds4.iv_item_pic, ViewIds4.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                if(ViewIds4.ll_empty_pic_layout == view.getId()){ // 添加图片
                    pickPicture(pos);
                } else if(ViewIds4.iv_item_pic == view.getId()){
                    // 点击图片本身不做处理
                } else if(ViewIds4.iv_delete_pic == view.getId()){
                    // Rebuilds the list without the tapped entry and without empty placeholders,
                    // then appends one placeholder on the last pass. Example: [a, b, c] with b
                    // deleted gives [a, c, empty].
                    List<CustomAddReportBean.ReportImage> images = new ArrayList<>();
                    for(int i=0;i<picAdapter.getData().size(); i++){
                        CustomAddReportBean.ReportImage image = picAdapter.getData().get(i);
                        if(i != pos){
                            if(!TextUtils.isEmpty(image.getUrl())){
                                images.add(image);
                            }
                        }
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

    /**
     * Fills the form from a saved supply. Images must be added before setupPicGrid runs, because
     * it uses their count to decide on a placeholder.
     */
    public final void fillDetails(MySupplyDetails data){
        binding56.etCompanyName.setText(data.getCompany_name());
        if(TextUtils.isEmpty(data.getCompany_name())){
            binding56.etCompanyName.setEnabled(true);
        }else {
            binding56.etCompanyName.setEnabled(false);
        }
        catId = data.getCat_id();
        binding56.tvCategory.setText(data.getCat_name());
        binding56.etContact.setText(data.getContact());
        binding56.etPhone.setText(data.getPhone());
        binding56.etGoodName.setText(data.getGoods_name());
        binding56.etBrand.setText(data.getBrand());
        binding56.etGoodSn.setText(data.getGoods_sn());
        binding56.etNumber.setText(data.getGoods_number());
        binding56.etPrice.setText(data.getShop_price());
        binding56.etUnit.setText(data.getUnit());
        binding56.tvPlaceOfDelivery.setText(data.getAddress());
        binding56.etWarehouseOfDelivery.setText(data.getDelivery_warehouse());
        binding56.etDesc.setText(data.getDesc());
        if(!TextUtils.isEmpty(data.getGoods_images())){
            // goods_images is a comma-separated url list; each url becomes one slot.
            String[] pics = data.getGoods_images().split(",");
            for (String pic : pics) {
                picImages.add(new CustomAddReportBean.ReportImage(pic));
            }
        }
        setupPicGrid();
    }

    /**
     * 配置输入框和按钮等UI显示状态
     */
    public final void setupEditableState(){
        List<ShapeEditText> etList = new ArrayList<>();
        etList.add(binding56.etCompanyName);
        etList.add(binding56.etContact);
        etList.add(binding56.etPhone);
        etList.add(binding56.etGoodName);
        etList.add(binding56.etBrand);
        etList.add(binding56.etGoodSn);
        etList.add(binding56.etNumber);
        etList.add(binding56.etPrice);
        etList.add(binding56.etUnit);
        etList.add(binding56.etDesc);
        etList.add(binding56.etWarehouseOfDelivery);
        // Starts white; the loop turns it grey when the screen is read-only.
        binding56.sllDesc.setSolid(Color.parseColor("#ffffff"));
        for(ShapeEditText et : etList){
            et.setEnabled(editable);
            if(editable){
                et.setMSolid(Color.parseColor("#ffffff"));
                et.setTextColor(Color.parseColor("#333333"));
            }else {
                binding56.sllDesc.setSolid(Color.parseColor("#f8f8f8"));
                et.setMSolid(Color.parseColor("#f8f8f8"));
                et.setTextColor(Color.parseColor("#999999"));
            }
        }
        List<View> labels = new ArrayList<>();
        labels.add(binding56.tvBt1);
        labels.add(binding56.tvBt2);
        labels.add(binding56.tvBt3);
        labels.add(binding56.tvBt11);
        labels.add(binding56.tvBt4);
        labels.add(binding56.tvBt5);
        labels.add(binding56.tvBt6);
        labels.add(binding56.tvBt7);
        labels.add(binding56.tvBt8);
        labels.add(binding56.tvBt9);
        labels.add(binding56.tvBt10);
        labels.add(binding56.tvBt12);
        labels.add(binding56.tvBt13);
        for(View v : labels){
            // INVISIBLE rather than GONE keeps the labels' space, so the layout does not shift
            // between modes.
            v.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        }
        if(editable){
            binding56.ivCategory.setVisibility(View.VISIBLE);
            binding56.tvCategory.setClickable(true);
            binding56.rlCategory.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_white_05);
            binding56.tvCategory.setTextColor(Color.parseColor("#333333"));

            binding56.tvPlaceOfDelivery.setClickable(true);
            binding56.rlPlaceOfDelivery.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_white_05);
            binding56.tvPlaceOfDelivery.setTextColor(Color.parseColor("#333333"));

            binding56.tvPicDesc.setVisibility(View.VISIBLE);
            binding56.tvPicDesc.setText(new SpanBuilder()
                    .appendSized("上传图片", Color.parseColor("#666666"), 13)
                    .appendColor("(必填)", Color.parseColor("#ECAAAA"))
                    .append("最多上传3张图片(仅支持.jpg、.png格式，大小10M内)")
                    .build());
        }else {
            binding56.ivCategory.setVisibility(View.GONE);
            binding56.tvCategory.setClickable(false);
            binding56.rlCategory.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_f8f8f8_05);
            binding56.tvCategory.setTextColor(Color.parseColor("#999999"));

            binding56.tvPlaceOfDelivery.setClickable(false);
            binding56.rlPlaceOfDelivery.setBackgroundResource(DrawableIds2.lv_shape_corner_outline_cccccc_f8f8f8_05);
            binding56.tvPlaceOfDelivery.setTextColor(Color.parseColor("#999999"));

            binding56.tvPicDesc.setVisibility(View.GONE);
        }
    }

    private void showCategoryPicker(View attachView) {
        // When categories are not loaded yet, they are fetched and the picker opens when the
        // response arrives.
        if(null == categories || categories.size() <=0 ){
            loadCategories(true);
            return;
        }
        new CategoryPickerDialog(categoryIndex, (categoryName, i) -> {
            categoryIndex = i;
            binding56.tvCategory.setText(categoryName);
            catId = categories.get(i).getCat_id();
        }, categories).show(this);
    }


    /**
     * 【发布供应】按钮
     */
    private void confirmPublish(View attachView) {
        boolean isOK = validateInput();
        if(!isOK){
            return;
        }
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
        // The read-only instance closes so only the new editable one stays open.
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
        CommonUtils.hideSoftInput(EditSupplyActivity.this, attachView);
        // The picker opens 200 ms later, after the soft keyboard has been asked to hide.
        attachView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCityPicker(attachView);
            }
        }, 200);
    }

    public static void start(Context context) {
        // An empty id starts the create path.
        start(context, "", "发布供应", true);
    }

    /**
     * @param editable 是否可编辑
     */
    public static void start(Context context, String id, String title, boolean editable) {
        Intent intent = new Intent(context, EditSupplyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }


    /**
     * Checks the fields in screen order and stops at the first failure, showing that field's hint
     * as the message.
     */
    private boolean validateInput() {
        if(TextUtils.isEmpty(binding56.etCompanyName.getText().toString())){
            ToastUtils.show(binding56.etCompanyName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding56.etContact.getText().toString())){
            ToastUtils.show(binding56.etContact.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding56.etPhone.getText().toString())){
            ToastUtils.show(binding56.etPhone.getHint());
            return false;
        }
        if(!CommonUtils.checkPhoneWhitFixedPhone(binding56.etPhone.getText().toString())){
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        List<TextView> etList = new ArrayList<>();
        etList.add(binding56.etGoodName);
        etList.add(binding56.etNumber);
        etList.add(binding56.etPrice);
        etList.add(binding56.etUnit);
        for(TextView et : etList){
            if(TextUtils.isEmpty(et.getText().toString())){
                ToastUtils.show(et.getHint());
                return false;
            }
           // The price rule is applied only to the field whose hint is exactly this text, so
           // changing the hint turns the check off.
           if(et.getHint().toString().equals("请输入商品单价")){
               String num = et.getText().toString().trim();
               if(num.contains(".")){
                   try {
                       // Up to 7 integer digits and 2 decimals. "1234567.89" passes, while
                       // "12345678" and "1.234" fail. For "5." split returns one element, so
                       // nums[1] throws and the catch reports an invalid price.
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
       // At least one uploaded picture is required whenever the grid has slots. An empty grid
       // passes.
       if(picAdapter == null){
           ToastUtils.show("请上传商品图片");
           return false;
       }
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
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // The upload request carries the stored mobile number and token as form fields besides the
        // file.
        params.put("is_auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(path), (new DialogCallback<ResponseBean<UploadBean>>(activity) {
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String url = response.body().getData().getFile();
                // Fills the slot that was tapped. A new placeholder is added only while there are
                // fewer than 3 slots. Example: [empty] becomes [url, empty]; when the third slot
                // is filled no placeholder is added.
                adapter.getData().get(position).setUrl(url);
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
        // The id is sent only when editing an existing supply.
        if(!TextUtils.isEmpty(supplyId)){
            params.put("id", supplyId);
        }
        params.put("cat_id", catId);
        params.put("company_name", binding56.etCompanyName.getText().toString().trim());
        params.put("contact", binding56.etContact.getText().toString().trim());
        params.put("phone", binding56.etPhone.getText().toString().trim());
        params.put("goods_name", binding56.etGoodName.getText().toString().trim());
        params.put("brand", binding56.etBrand.getText().toString().trim());
        params.put("goods_sn", binding56.etGoodSn.getText().toString().trim());
        params.put("goods_number", binding56.etNumber.getText().toString().trim());
        params.put("shop_price", binding56.etPrice.getText().toString().trim());
        params.put("unit", binding56.etUnit.getText().toString().trim());
        params.put("desc", binding56.etDesc.getText().toString().trim());
        params.put("province", provinceCode);
        params.put("city", cityCode);
        params.put("district", districtCode);
        params.put("delivery_warehouse", binding56.etWarehouseOfDelivery.getText().toString().trim());

        StringBuffer sb = new StringBuffer();
        for (CustomAddReportBean.ReportImage image: picAdapter.getData()) {
            if(!TextUtils.isEmpty(image.getUrl())){
                sb.append(image.getUrl());
                sb.append(",");
            }
        }
        // Drops the trailing comma, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
        String imgs = sb.substring(0, sb.length() - 1);
        params.put("goods_images", imgs);
        Log.d(instanceTag, "postStore: "+ JSON.toJSONString(params));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/store", this, params, (new DialogCallback<BaseMessageBean>(this) {
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int certificationType = ((MyException)response.getException()).getErrorBean().getCode();
                    // Same three codes as in loadCompany lead to the certification dialog; a
                    // non-MyException failure throws on the cast and falls back to the default
                    // handling.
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
                // On 200 both supply lists are told to refresh, the message is shown, and the
                // screen closes one second later.
                if (200 == code) {
                    LiveEventBus.get("refresh_inquiry_supply_order").post("");
                    LiveEventBus.get("inquiry_supply_order_success").post("");
                    ToastUtils.show(message);
                    binding56.etPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EditSupplyActivity.this.finish();
                        }
                    }, 1000);
                } else if (403 == code) {
                    // 403 is treated as a logged-out session and broadcast on the "outLogin"
                    // channel.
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
        // The current selection is passed back in so the picker opens on the last chosen address.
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
        // A missing level becomes an empty code and name, e.g. a province only shows as "Name//".
        provinceCode = province != null ? province.getCode() : "";
        cityCode = city != null ? city.getCode() : "";
        districtCode = district != null ? district.getCode() : "";
        String provinceName = province != null ? province.getName() : "";
        String cityName = city != null ? city.getName() : "";
        String districtName = district != null ? district.getName() : "";
        binding56.tvPlaceOfDelivery.setText(String.format("%s/%s/%s", provinceName, cityName, districtName));
    }
}
