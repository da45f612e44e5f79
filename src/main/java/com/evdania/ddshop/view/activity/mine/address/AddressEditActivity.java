/*
 * Runs the screen for creating or editing a delivery address. The intent's action extra picks
 * create (1) or edit (2), and edit mode fetches the stored address from the server to fill the
 * form. The form can also be filled from a region picker, a map page, an area-code page, or
 * server-side recognition of pasted text, a cropped photo or a voice recording. Every path except
 * the picker writes the province, city and district fields and then calls syncCityAddresses, so
 * the picker reopens on that region. The save button validates the form, and saveAddress then
 * posts to the create or update endpoint, broadcasts the address id on the edit_address event and
 * closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.IdentifyAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.dialog.VoiceIdentifyDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AddAddressBinding;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.StatusBarUtils;
import unnamed.StyleRes;
import unnamed.ViewIds4;

public class AddressEditActivity extends BaseBindingActivity {
    /**
     * Read from the intent in initIntentData. Beyond the title and the initial load, it decides
     * whether back-press checks for edits, whether the company tab is preselected and which
     * endpoint saveAddress calls.
     */
    public int action = 1;//1.新建;2.修改

    public AddAddressBinding binding;
    /**
     * Region names shown in tvProvince and sent on save. They stay null until the picker, the map
     * result, a recognition response or fillForm sets them.
     */
    public String province, city, district, imageUrl;

    /**
     * The address as returned by the server in edit mode. It is null until loadAddress succeeds,
     * and saveAddress refuses to update while it is null.
     */
    public AddressBean editingAddress;
    /**
     * saving blocks a second save request while one is in flight. isDefault mirrors the
     * default-address switch and is sent as used "1" or "0".
     */
    public boolean isDefault = false, saving = false;

    public int addressType = -1;//-1:默认不选;0.家;1:公司;2:仓库

    /**
     * Phone country code, without a plus sign by default. It is replaced by the area-code result
     * or by the loaded address, and is sent as area_code.
     */
    public String areaCode = "86";

    public String regionJson = "";//省市区级联数据-json格式
    /**
     * True after a photo recognition and false after a voice one. onIdentifyAgainClick uses it to
     * repeat the same kind of recognition.
     */
    public boolean imageMode = true;

    /**
     * Shared launcher for the area-code and map pages. Its callback in initIntentData tells the
     * two results apart by result code.
     */
    public ActivityResultLauncher addressPickerLauncher;

    /**
     * Current picker selections handed back to SelectCityBottomPopupWindow. After any change that
     * does not come from the picker, syncCityAddresses rebuilds them as name-only objects.
     */
    public CityAddress selectedProvince, selectedCity, selectedDistrict;

    /**
     * shopAreas holds the region tree from loadRegionGroups, and hotCities is filled by
     * AddressEditHotCityCallback. Both stay null until their requests succeed, and the picker is
     * opened with whatever they hold at that moment.
     */
    public List<CityAddress> shopAreas;
    public List<HotCityBean> hotCities;

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Only in edit mode, this compares name, mobile, region and detailed address against the
     * loaded address, treating null or empty stored values as empty strings. Returning true
     * consumes the back press and shows a dialog whose save button replays the save button click,
     * validation included. Returning false lets normal back handling run.
     */
    @Override
    public boolean interceptBackPress() {
        boolean isEdited = false;
        // New addresses never prompt, and edit mode can only prompt once editingAddress has
        // loaded.
        if (action != 1) {
            if (editingAddress != null) {
                if (!binding.etName.getText().toString().equals(!TextUtils.isEmpty(editingAddress.getConsignee()) ? editingAddress.getConsignee() : ""))
                    isEdited = true;
                if (!binding.etMobile.getText().toString().equals(!TextUtils.isEmpty(editingAddress.getMobile()) ? editingAddress.getMobile() : ""))
                    isEdited = true;
                if (!(TextUtils.isEmpty(editingAddress.getProvince()) ? "" : editingAddress.getProvince()).equals(province) || !(TextUtils.isEmpty(editingAddress.getCity()) ? "" : editingAddress.getCity()).equals(city) || !(TextUtils.isEmpty(editingAddress.getDistrict()) ? "" : editingAddress.getDistrict()).equals(district))
                    isEdited = true;
                if (!binding.etAddress.getText().toString().equals(!TextUtils.isEmpty(editingAddress.getAddress()) ? editingAddress.getAddress() : ""))
                    isEdited = true;
            }
        }
        if (isEdited) {
            new MessageDialog(this).build().setMessage("是否保存本次修改的信息?").setNegativeButton("不保存", view -> {
                AddressEditActivity.this.finish();
            }).setPositiveButton("保存", view -> {
                binding.btnNewAddress.performClick();
            }).setCancelable(false).show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initIntentData() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        // Narrows the base-class binding to this screen's binding type; every later view access
        // goes through this field.
        binding = (AddAddressBinding) super.binding;

        // The title arrow goes through the back-press dispatcher rather than finishing the
        // activity directly.
        binding.titleBack.setOnClickListener(v -> AddressEditActivity.this.getOnBackPressedDispatcher().onBackPressed());
        binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes3.backColor));
        // A missing extra defaults to 1, so an intent without it opens in create mode.
        action = getIntent().getIntExtra("action", 1);
        // imageUrl is still null at this point, so this call hides the image panel.
        refreshImageView();

        binding.ivClear.setVisibility(View.INVISIBLE);
        binding.tvParseAddress.setMSolid(CommonUtils.getMainColor());
        binding.stvIdentifyImgAgain.setMSolid(CommonUtils.getMainColor());
        binding.stvIdentifyImgAgain.setVisibility(View.GONE);

        if (action == 1) {
            binding.titleTitle.setText("新建收货地址");
        } else {
            binding.titleTitle.setText("编辑收货地址");
            // Edit mode needs the serialized AddressBean extra that startEdit supplies. Only its
            // id and type are read here; the form itself is filled from the server copy.
            AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("address");
            loadAddress(addressBean.getAddress_id(), addressBean.getAddress_type());
        }

        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the text re-enters this watcher, and the recursion stops once the text
                // has no spaces and at most 11 characters. Example: pasting "138 0013 8000 9"
                // first strips the spaces to the 12-character "138001380009", then the re-entered
                // call cuts it to "13800138000". Each pass moves the cursor to the end.
                String mobile = binding.etMobile.getText().toString();
                if (mobile.contains(" ")) {
                    mobile = mobile.replace(" ", "");
                    binding.etMobile.setText(mobile);
                    binding.etMobile.setSelection(mobile.length());
                } else {
                    if (mobile.length() > 11) {
                        mobile = mobile.substring(0, 11);
                        binding.etMobile.setText(mobile);
                        binding.etMobile.setSelection(mobile.length());
                    }
                }
            }
        });

        //加载省市区级联数据
        loadRegionGroups();

        binding.ivMapLocation.setOnClickListener(v -> {
            // Without both location permissions, the stored flags choose the dialog.
            // AddressEditLocationPermissionCallback sets them true after a partial grant, and in
            // that case the dialog leads to system settings. Otherwise a first-time dialog
            // appears, handled by AddressEditLocationConfirmListener.
            if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    new MessageDialog(AddressEditActivity.this).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + "")).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false)
                            .setNegativeButton("取消", new AddressEditLocationSettingsCancelListener(AddressEditActivity.this))
                            .setPositiveButton("去设置", new AddressEditLocationSettingsListener(AddressEditActivity.this)).show();
                } else {
                    new MessageDialog(AddressEditActivity.this).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + "")).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false)
                            .setNegativeButton("取消", new AddressEditLocationCancelListener(AddressEditActivity.this))
                            .setPositiveButton("确定", new AddressEditLocationConfirmListener(AddressEditActivity.this)).show();
                }
            } else {
                // With permission held, the refusal flags are cleared so a later revocation starts
                // from the first-time dialog again. The AMap privacy calls run before the map page
                // opens.
                PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
                PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                grantMapPermission();
                openPage("MapLocation");
            }
        });
        // Registered inside initIntentData, before the activity is started, as the Activity Result
        // API requires.
        addressPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A result without an Intent is ignored whatever its code.
            if (result.getData() == null) {
                return;
            }

            // Code 9000 carries an AddressBean. Its region replaces the form's region, and its
            // address overwrites the detailed address field.
            if (9000 == result.getResultCode()) {
                AddressBean address = (AddressBean) result.getData().getSerializableExtra("address");
                province = address.getProvince();
                city = address.getCity();
                // The four municipality names lose their 市 suffix, so 上海市 becomes 上海; the same
                // rule is applied to both province and city.
                if ("北京市".equals(province) || "天津市".equals(province) || "上海市".equals(province) || "重庆市".equals(province)) {
                    province = province.replace("市", "");
                }
                if ("北京市".equals(city) || "天津市".equals(city) || "上海市".equals(city) || "重庆市".equals(city)) {
                    city = city.replace("市", "");
                }
                district = address.getDistrict();
                binding.tvProvince.setText(String.format("%s %s %s", province, city, district));
                binding.etAddress.setText(address.getAddress());
                // Rebuilds the picker selections from the new names so the picker opens on them.
                syncCityAddresses();
            } else if (3 == result.getResultCode() && result.getData() != null) {
                AreaCodeBean codeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                areaCode = codeBean.getCode();
                // The label shows "+" followed by the code. A code that already contains "+"
                // leaves the label empty, the same rule fillForm uses.
                binding.tvCode.setText(!areaCode.contains("+") ? ("+" + areaCode) : "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_address_edit;
    }

    @Override
    public void initView() {
        // Rejects the whole inserted chunk when any character in it falls in the listed ranges, so
        // a paste that mixes plain text with such characters inserts nothing. Returning null
        // accepts the input unchanged.
        binding.etName.setFilters(new InputFilter[]{new InputFilter() {
            Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        }});

        binding.tvCode.setOnClickListener(v -> {
            openPage("AreaCode");
        });

        // The keyboard is hidden first, and the picker opens 200 ms later so it is not shown while
        // the keyboard is still closing.
        findViewById(ViewIds4.layout_city).setOnClickListener(v -> {
            CommonUtils.hideSoftInput(AddressEditActivity.this, v);
            v.postDelayed(() -> {
                showCityPicker(v);
            }, 200);
        });

        binding.ivClear.setOnClickListener(v -> {
            binding.etParseAddressContent.setText("");
        });

        //粘贴并识别
        binding.tvParseAddress.setOnClickListener(v -> {
            // An empty box is filled from the clipboard and recognised with the clipboard toast.
            // Otherwise the text already in the box is recognised as it is.
            if (TextUtils.isEmpty(binding.etParseAddressContent.getText().toString().trim())) {
                binding.etParseAddressContent.setText(CommonUtils.getClipboard(AddressEditActivity.this));
                identifyFromClipboard(true);

            } else {
                identifyFromClipboard(false);
            }
        });
        binding.etParseAddressContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button label and the clear icon follow whether the box holds non-blank text,
                // so text made only of whitespace counts as empty.
                if (TextUtils.isEmpty(binding.etParseAddressContent.getText().toString().trim())) {
                    binding.tvParseAddress.setText("粘贴并识别");
                    binding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvParseAddress.setText("识别");
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvHome.setOnClickListener(v -> {
            // Each tab toggles: tapping the selected tab clears the choice to -1, and tapping
            // another tab selects that one.
            addressType = addressType == 0 ? -1 : 0;
            updateTypeTabs();
        });
        //如果是添加地址，则默认选中公司
        if (action == 1) {
            addressType = 1;
            updateTypeTabs();
        }
        binding.tvCompany.setOnClickListener(v -> {
            addressType = addressType == 1 ? -1 : 1;
            updateTypeTabs();
        });
        binding.tvWarehouse.setOnClickListener(v -> {
            addressType = addressType == 2 ? -1 : 2;
            updateTypeTabs();
        });

        binding.llSetDefaultAddress.setOnClickListener(v -> {
            // Only the local flag and the switch tint change here; the value reaches the server on
            // save.
            isDefault = !isDefault;
            if (isDefault) {
                binding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
            } else {
                binding.ivSwitch.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
            }
        });

        binding.btnNewAddress.getBackground().setTint(CommonUtils.getMainColor());
        binding.btnNewAddress.setOnClickListener(v -> {
            // Checks run in order: name, mobile, phone format, region label, then detailed
            // address. The first failure shows a toast and stops, and saveAddress runs only after
            // all pass. The region check reads the label text, not the province fields.
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                ToastUtils.show("请填写收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请填写收货人手机号");
                return;
            }
            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString().trim())) {
                ToastUtils.show("请填写正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.tvProvince.getText().toString().trim())) {
                ToastUtils.show("请选择省市区");
                return;
            }
            if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
                ToastUtils.show("请填写详细地址");
                return;
            }
            saveAddress();
        });

        // Clears the contact and region fields and the picker selections. Area code, address type,
        // the default flag and any image are left as they are.
        binding.tvClearData.setOnClickListener(v -> {
            binding.etName.setText("");
            binding.etMobile.setText("");
            binding.tvProvince.setText("");
            province = "";
            city = "";
            district = "";
            selectedProvince = null;
            selectedDistrict = null;
            selectedCity = null;
            binding.etAddress.setText("");
        });

        //图像识别点击事件
        binding.ivAddAddressIdentifyImg.setOnClickListener(v -> {
            // The crop box is 16:9 of the screen width, using integer division. For example, a
            // 1080-pixel-wide screen gives a height of 1080 * 9 / 16 = 607.
            int cropWidth = ScreenUtil.getScreenWidth();
            int cropHeight = cropWidth * 9 / 16;
            TakePhotoDialog.newCropInstance(AddressEditActivity.this, new TakePhotoDialog.PhotoCallback() {
                        @Override
                        public void onSuccess(String url) {
                            // imageUrl is stored first because refreshImageView and
                            // identifyImageRemote both read it.
                            imageUrl = url;
                            refreshImageView();
                            identifyImageRemote();
                        }

                        @Override
                        public void onPicked(List list) {

                        }
                    },
                    //裁剪比例 16:9
                    cropHeight, cropWidth, true, 0).show(getSupportFragmentManager());
        });

        // The two rows toggle each other's visibility; refreshImageView resets them to showing
        // llIdentifyImgHidden.
        binding.llIdentifyImgHidden.setOnClickListener(v -> {
            binding.llIdentifyImgHidden.setVisibility(View.GONE);
            binding.llIdentifyImgShow.setVisibility(View.VISIBLE);
        });

        binding.llIdentifyImgShow.setOnClickListener(v -> {
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);
        });

        //语音识别点击事件
        binding.ivAddAddressIdentifyVoice.setOnClickListener(v -> {

            //检查麦克风权限
            if (!XXPermissions.isGranted(AddressEditActivity.this, Manifest.permission.RECORD_AUDIO)) {
                // Same two-dialog pattern as location, keyed on the RECORD_AUDIO preference flag
                // that AddressEditVoicePermissionCallback sets after a partial grant.
                if (PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false)) {
                    new MessageDialog(AddressEditActivity.this).build().setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用") + "")).setMessage("请在设置中开启麦克风权限，用于语音识别").setCancelable(false)
                            .setNegativeButton("取消", new AddressEditVoiceSettingsCancelListener(AddressEditActivity.this))
                            .setPositiveButton("去设置", new AddressEditVoiceSettingsListener(AddressEditActivity.this)).show();
                } else {
                    new MessageDialog(AddressEditActivity.this).build().setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用") + "")).setMessage("用于语音识别").setCancelable(false)
                            .setNegativeButton("取消", new AddressEditVoiceCancelListener(AddressEditActivity.this))
                            .setPositiveButton("确定", new AddressEditVoiceConfirmListener(AddressEditActivity.this)).show();
                }
            } else {
                // With permission held, the flag is cleared and the recorder opens; the uploaded
                // audio URL then goes to identifyAudioUrl.
                PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                VoiceIdentifyDialog.newInstance(
                        new VoiceIdentifyDialog.RecordResultListener() {
                            @Override
                            public void onSuccess(String audioUrl) {
                                identifyAudioUrl(audioUrl);
                            }
                        }
                ).show(getSupportFragmentManager());
            }
        });

        //再识别一次
        binding.stvIdentifyImgAgain.setOnClickListener(v -> onIdentifyAgainClick(v));

        //图片预览
        binding.ivIdentifyImage.setOnClickListener(v -> {
            // The preview shows only the recognised image, starting at index 0, with downloading
            // turned off.
            if (TextUtils.isEmpty(imageUrl)) return;
            List selectList = new ArrayList<>();
            selectList.add(GlideEngine.getImageMedia(imageUrl));
            PictureSelector.create(AddressEditActivity.this)
                    .themeStyle(StyleRes.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList);
        });
    }

    /**
     * Opens the region picker seeded with the current selections, the hot cities and the region
     * tree. On confirm it stores the picked objects and takes each name, using an empty string for
     * a missing level. The label can therefore end in spaces, e.g. "P C " when no district is
     * picked.
     */
    private void showCityPicker(View view) {
        new SelectCityBottomPopupWindow.Builder(this)
                .setProvince(selectedProvince)
                .setCity(selectedCity)
                .setArea(selectedDistrict)
                .setHotCities(hotCities)
                .setRegions(shopAreas)
                .setListener((p, c, a) -> {
                    selectedProvince = p;
                    selectedCity = c;
                    selectedDistrict = a;

                    this.province = p != null ? p.getName() : "";
                    this.city = c != null ? c.getName() : "";
                    this.district = a != null ? a.getName() : "";
                    this.binding.tvProvince.setText(String.format("%s %s %s", this.province, this.city, this.district));
                })
                .build()
                .showAtTop(view);
    }

    //地址识别--IMG
    public final void identifyImageRemote() {
        // Sends the uploaded image URL for recognition. A non-null result overwrites name, mobile,
        // region and detailed address, keeps imageMode true and resyncs the picker. Unlike the
        // text and voice paths, this one leaves the image panel visible.
        if (TextUtils.isEmpty(imageUrl)) return;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("file_url", imageUrl);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/image_distinguish", this, hashMap, new DialogCallback<ResponseBean<IdentifyAddressBean>>(AddressEditActivity.this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());

                    province = response.body().getData().getProvince();
                    city = response.body().getData().getCity();
                    district = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", province, city, district));
                    binding.etAddress.setText(response.body().getData().getStreet());
                    imageMode = true;//直接识别图像
                    syncCityAddresses();
                }
            }
        });
    }

    /**
     * Tells the AMap location SDK that its privacy notice was shown and accepted, which that SDK
     * requires before a location client is created. Callers run this right before opening the map
     * page.
     */
    public final void grantMapPermission() {
        //隐私合规调用
        AMapLocationClient.updatePrivacyShow(AddressEditActivity.this, true, true);
        AMapLocationClient.updatePrivacyAgree(AddressEditActivity.this, true);
    }

    /**
     * Picks the area-code or map page by name and launches it through addressPickerLauncher, so
     * both results come back to the callback in initIntentData. The name is also passed on as the
     * source extra.
     */
    public final void openPage(String name) {
        Intent intent = new Intent();
        if ("AreaCode".equals(name)) {
            intent.setClass(AddressEditActivity.this, AreaCodeActivity.class);

        } else if ("MapLocation".equals(name)) {
            intent.setClass(AddressEditActivity.this, AddressMapLocationActivity.class);
        }
        intent.putExtra("source", name);
        addressPickerLauncher.launch(intent);
    }

    //剪贴板内容识别
    public final void identifyFromClipboard(boolean identify) {
        // The flag only decides whether the clipboard toast appears. Blank text stops with a
        // failure toast before any request is made.
        String content = binding.etParseAddressContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("地址识别失败，请手动输入");
            return;
        }
        if (identify) ToastUtils.show("已读取到剪贴板内容");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("address", content);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/distinguish", this, hashMap, new DialogCallback<ResponseBean<IdentifyAddressBean>>(AddressEditActivity.this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so text recognition always hides the
                // image panel.
                if (binding.llIdentifyImg.getVisibility() == View.VISIBLE) {
                    binding.llIdentifyImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                // A response without data leaves the form unchanged. imageMode is not touched
                // here, so "identify again" keeps repeating the last photo or voice recognition.
                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());

                    province = response.body().getData().getProvince();
                    city = response.body().getData().getCity();
                    district = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", province, city, district));
                    binding.etAddress.setText(response.body().getData().getStreet());
                    syncCityAddresses();
                }
            }
        });
    }

    //语音识别--audio
    public final void identifyAudioUrl(String audioUrl) {
        // Follows the same flow as text recognition, including hiding the image panel in onFinish,
        // but for an uploaded recording. A successful result also sets imageMode false, so
        // "identify again" reopens the voice recorder.
        if (TextUtils.isEmpty(audioUrl)) return;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("file_url", audioUrl);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/audio_distinguish", this, hashMap, new DialogCallback<ResponseBean<IdentifyAddressBean>>(AddressEditActivity.this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding.llIdentifyImg.getVisibility() == View.VISIBLE) {
                    binding.llIdentifyImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());

                    province = response.body().getData().getProvince();
                    city = response.body().getData().getCity();
                    district = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", province, city, district));
                    binding.etAddress.setText(response.body().getData().getStreet());
                    syncCityAddresses();
                    imageMode = false;
                }
            }
        });
    }


    /**
     * The image panel is shown, with the image loaded into the preview, only when imageUrl is set.
     * In both cases the two toggle rows are reset to the llIdentifyImgHidden state.
     */
    public final void refreshImageView() {
        if (TextUtils.isEmpty(imageUrl)) {
            binding.llIdentifyImg.setVisibility(View.GONE);
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);

        } else {
            GlideEngine.loadUrlImage(AddressEditActivity.this, imageUrl, binding.ivIdentifyImage);
            binding.llIdentifyImg.setVisibility(View.VISIBLE);
            //默认显示点击展开？
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the region tree. A non-empty list replaces shopAreas in place and is also serialised
     * into regionJson. An empty or missing list keeps what was already there.
     */
    private void loadRegionGroups() {

        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (shopAreas == null) {
                        shopAreas = new ArrayList<>();
                    }
                    shopAreas.clear();
                    shopAreas.addAll(response.body().getData());

                    regionJson = JSON.toJSON(shopAreas).toString();
                }
            }
        });
    }

    //按省市区名称同步选择器的选中项，遇到空的一级即停止
    public final void syncCityAddresses() {
        // The rebuilt selections carry only a name. Levels below the first empty one keep their
        // old objects. Example: with province set and city empty, selectedProvince is a new
        // object, selectedCity becomes null and selectedDistrict is left as it was.
        if (TextUtils.isEmpty(province)) {
            selectedProvince = null;
            return;
        } else {
            if (!TextUtils.isEmpty(province)) {
                selectedProvince = new CityAddress();
                selectedProvince.setName(province);
            }
        }
        if (TextUtils.isEmpty(city)) {
            selectedCity = null;
            return;
        } else {
            if (!TextUtils.isEmpty(city)) {
                selectedCity = new CityAddress();
                selectedCity.setName(city);
            }
        }
        if (TextUtils.isEmpty(district)) {
            selectedDistrict = null;
            return;
        } else {
            if (!TextUtils.isEmpty(district)) {
                selectedDistrict = new CityAddress();
                selectedDistrict.setName(district);
            }
        }
    }

    //加载地址信息
    public final void loadAddress(String addressId, String addressType) {
        // Without an id, nothing is requested. The tag sent is the type string from the intent's
        // bean, and fillForm later maps it to a tab.
        if (TextUtils.isEmpty(addressId)) return;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("address_id", addressId);
        hashMap.put("tag", addressType);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/show", this, hashMap, new DialogCallback<ResponseBean<AddressBean>>(AddressEditActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<AddressBean>> response) {
                if (response.body().getData() != null) {
                    fillForm(response.body().getData(), addressType);
                }
            }
        });
    }

    /**
     * Copies the loaded address into the fields and views, turning null or empty strings into
     * empty ones. editingAddress is set first because interceptBackPress and saveAddress rely on
     * it.
     */
    public final void fillForm(AddressBean bean, String addressType) {
        editingAddress = bean;
        // A code without "+" is shown as "+code", e.g. 86 becomes +86. A code that contains "+"
        // leaves the label empty.
        binding.tvCode.setText(editingAddress.getArea_code().contains("+") ? "" : ("+" + editingAddress.getArea_code()));
        areaCode = editingAddress.getArea_code();
        binding.etName.setText(TextUtils.isEmpty(editingAddress.getConsignee()) ? "" : editingAddress.getConsignee());
        binding.etMobile.setText(TextUtils.isEmpty(editingAddress.getMobile()) ? "" : editingAddress.getMobile());
        binding.etAddress.setText(TextUtils.isEmpty(editingAddress.getAddress()) ? "" : editingAddress.getAddress());
        province = TextUtils.isEmpty(editingAddress.getProvince()) ? "" : editingAddress.getProvince();
        city = TextUtils.isEmpty(editingAddress.getCity()) ? "" : editingAddress.getCity();
        district = TextUtils.isEmpty(editingAddress.getDistrict()) ? "" : editingAddress.getDistrict();
        binding.tvProvince.setText(String.format("%s %s %s", province, city, district));
        // Only a used value of exactly "1" marks the address as default; a null or empty value
        // counts as "0".
        isDefault = (TextUtils.isEmpty(editingAddress.getUsed()) ? "0" : editingAddress.getUsed()).equals("1");
        if (isDefault) {
            binding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivSwitch.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
        }

        // The parameter shadows the int field, so the field is written through this. An unknown or
        // empty tag name selects no tab (-1).
        addressType = TextUtils.isEmpty(addressType) ? "" : addressType;
        if (addressType.equals("家")) {
            this.addressType = 0;
        } else if (addressType.equals("公司")) {
            this.addressType = 1;
        } else if (addressType.equals("仓库")) {
            this.addressType = 2;
        } else {
            this.addressType = -1;
        }
        updateTypeTabs();
        syncCityAddresses();
    }

    /**
     * Draws the selected tab (0, 1 or 2) with the main colour for both stroke and text, and the
     * other two in grey. Any other value, including -1, greys all three.
     */
    public final void updateTypeTabs() {
        if (addressType == 0) {
            binding.tvHome.setMStroke(CommonUtils.getMainColor());
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getMainColor());
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));

        } else if (addressType == 1) {
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getMainColor());
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getMainColor());
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));

        } else if (addressType == 2) {
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getMainColor());

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getMainColor());

        } else {//不选择
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));
        }
    }

    //保存地址
    public final void saveAddress() {
        // Builds the request from the fields and the current view text. The saving flag and the
        // disabled button block a second submit until the request ends.
        if (saving) return;

        boolean creating = action == 1;
        // An update needs the loaded address id, so in edit mode a save before loadAddress returns
        // is refused.
        if (!creating && editingAddress == null) {
            ToastUtils.show("地址信息尚未加载，请稍后重试");
            return;
        }

        // New addresses send an empty id on the edit_address event.
        String addressId = creating ? "" : editingAddress.getAddress_id();

        HashMap<String, String> hashMap = new HashMap<>();
        // tel and token come from stored preferences, not from the form.
        hashMap.put("tel", PreferencesManger.getValue("mobile", ""));
        hashMap.put("token", PreferencesManger.getToken());
        if (!creating) {
            hashMap.put("address_id", addressId);
        }

        hashMap.put("province", province);
        hashMap.put("city", city);
        hashMap.put("district", district);

        hashMap.put("address", binding.etAddress.getText().toString());
        hashMap.put("consignee", binding.etName.getText().toString());
        hashMap.put("mobile_phone", binding.etMobile.getText().toString());
        hashMap.put("used", isDefault ? "1" : "0");

        hashMap.put("area_code", areaCode);

        // With no tab chosen, address_type is left out of the request.
        if (addressType != -1) {
            hashMap.put("address_type", String.valueOf(addressType));
        }

        saving = true;
        binding.btnNewAddress.setEnabled(false);
        OkUtil.postHeaderRequest(creating ? "https://api.shop.example/api/app/v3/address/store" : "https://api.shop.example/api/app/v3/address/update", this, hashMap, new DialogCallback<BaseMessageBean>(AddressEditActivity.this) {
            // Set on success, so onFinish leaves the button disabled while the screen closes.
            private boolean saved;

            @Override
            public void onFinish() {
                super.onFinish();
                // After a failure the lock is released, but only while the activity is alive, so
                // the views of a closing screen are not touched.
                if (!saved && !isFinishing() && !isDestroyed()) {
                    saving = false;
                    binding.btnNewAddress.setEnabled(true);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                saved = true;
                boolean alive = !isFinishing() && !isDestroyed();
                if (alive) {
                    ToastUtils.show(creating ? "保存成功" : "修改成功");
                    if (creating) {
                        // Only creation sets RESULT_OK.
                        AddressEditActivity.this.setResult(RESULT_OK);
                    }
                }
                // Posted even when the activity is already finishing, so listeners receive it
                // either way.
                LiveEventBus.get("edit_address").post(addressId);
                if (alive) {
                    // Finishing is delayed by 100 ms through a posted runnable, after the toast
                    // has been shown.
                    binding.titleBack.postDelayed(() -> {
                        AddressEditActivity.this.finish();
                    }, 100);
                }
            }
        });
    }

    //再识别一次点击事件
    public final void onIdentifyAgainClick(View view) {
        // Replays the last kind of recognition by clicking its entry button. This re-runs the
        // photo picker or the microphone permission check.
        if (imageMode) {
            binding.ivAddAddressIdentifyImg.callOnClick();
        } else {
            binding.ivAddAddressIdentifyVoice.callOnClick();
        }
    }

    /**
     * Static accessors through which the helper callback classes in this package reach the
     * activity's fields and methods.
     */
    public static List<HotCityBean> getHotCities(AddressEditActivity activity) {
        return activity.hotCities;
    }

    public static void setHotCities(AddressEditActivity activity, List<HotCityBean> hotCities) {
        activity.hotCities = hotCities;
    }

    public static void identifyFromVoice(AddressEditActivity activity, String audioUrl) {
        activity.identifyAudioUrl(audioUrl);
    }

    public static void launchPage(AddressEditActivity activity, String name) {
        activity.openPage(name);
    }

    public static void grantMapPrivacy(AddressEditActivity activity) {
        activity.grantMapPermission();
    }

    /**
     * Opens the screen in create mode with a plain startActivity, so no result is delivered back
     * to the caller.
     */
    public static void startNew(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 1);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The bean needs an address id, or loadAddress fetches nothing.
     */
    public static void startEdit(Context context, AddressBean bean) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 2);
        intent.putExtra("address", bean);
        context.startActivity(intent);
    }
}
