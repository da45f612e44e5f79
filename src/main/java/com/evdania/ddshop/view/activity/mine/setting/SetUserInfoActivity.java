/*
 * Shows the signed-in user's profile and lets the user edit it: portrait, user name, nickname,
 * company name, industry chain, company type, products of interest, contact name, department and
 * position. loadUserInfo fetches the profile into the shared userInfo field and fills every row
 * from it. Each edit path opens a dialog or picker, checks the input and posts one field to the
 * server. Most paths then call loadUserInfo again, so the screen shows the server's copy; the
 * portrait save updates its row directly instead. Option lists for positions, industry chains and
 * company types are kept in fields so that pickers can mark the current choice, and every request
 * uses the activity as its tag so onDestroy can cancel them together.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BottomDialogHelper;
import unnamed.BottomSelectDialog;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.OnDaySelectedListener;
import unnamed.PickerDialog;
import unnamed.TagFlowAdapter;
import unnamed.UserInfoBinding;
import unnamed.ViewIds4;

/**
 * 设置个人信息页面
 */
public class SetUserInfoActivity extends BaseBindingActivity {
    /**
     * Adapter for the products-of-interest flow layout. It is built in initIntentData over the
     * productsOfInterest list itself, so loadUserInfo redraws the tags by refilling that same list
     * and calling notifyDataChanged.
     */
    public TagFlowAdapter tagAdapter;
    /**
     * Typed binding, cast from the base class binding in initIntentData. All row updates in this
     * class go through this field.
     */
    public UserInfoBinding binding;
    /**
     * Latest profile from loadUserInfo, replaced as a whole on each reload. It stays null until
     * the first response arrives, which is why most click handlers, dialogs and pickers return
     * early on null.
     */
    public UserInfoBean userInfo;
    //所属行业
    public List<IndustryChainBean> industryChains;
    //可选公司类型
    public ArrayList<IndustryChainBean.IndustryChainChildBean> companyTypes;
    //感兴趣的产品
    public ArrayList<TagBean> productsOfInterest = new ArrayList<>();

    //我的岗位
    public ArrayList<RegisterInitBean.defaultPositionData> positions = new ArrayList<>();

    /**
     * 修改公司类型
     */
    private void onCompanyTypeClick(View v) {
        // When the CommonUtils click gate returns false the tap is dropped, so one burst of taps
        // does not start several company type requests.
        if(!CommonUtils.isClickEnable())return;
        // The picker is not opened here: loadCompanyTypes fills companyTypes first and its success
        // callback calls showCompanyTypePicker.
        loadCompanyTypes();

    }

    /**
     * 修改感兴趣的产品
     */
    private void onProductsOfInterestClick(View v) {
        if(userInfo == null)return;
        if(!CommonUtils.isClickEnable())return;
        // Opens the product selection screen with the current tag list. The tags on this screen
        // change only when loadUserInfo runs again.
        ProductsOfInterestActivity.start(this,productsOfInterest);
    }

    /**
     * 修改联系人姓名
     */
    private void onContactsClick(View v) {
        if(userInfo == null)return;
        // The dialog reads userInfo.getContacts() directly, so the null check above has to come
        // first.
        showContactsDialog();
    }

    /**
     * 修改部门名称
     */
    private void onDepartmentClick(View v) {
        if(userInfo == null)return;
        // The dialog prefills from userInfo.getDepartment_name(), which needs the null check
        // above.
        showDepartmentDialog();
    }

    /**
     * 修改岗位
     */
    private void onPositionClick(View v) {
        // showPositionPicker does nothing until loadPositions has put at least one option into
        // positions.
        showPositionPicker();
    }

    /**
     * 显示岗位选择器
     */
    private void showPositionPicker() {
        // An empty list means loadPositions has not returned yet or returned no data, and the tap
        // is ignored.
        if (positions != null && positions.size() > 0) {
            BottomSelectDialog positionDialog = new BottomSelectDialog<>();

            // Every flag is cleared first and then matches are set, so a mark left from an earlier
            // opening does not survive. Matching is by label, not value: a profile position
            // labelled "Manager" marks every option labelled "Manager".
            if (userInfo != null && userInfo.getPosition() != null) {
                for (int i = 0; i < positions.size(); i++) {
                    positions.get(i).setIsSelected(false);
                }
                for (int i = 0; i < positions.size(); i++) {
                    if (userInfo.getPosition().getLabel().equals(positions.get(i).getLabel())) {
                        positions.get(i).setIsSelected(true);
                    }
                }
            }
            Bundle bundle = new Bundle();
            // The dialog gets the whole list under the key "data". The index it reports back in
            // onDaySelected points into this same positions list.
            bundle.putSerializable("data",positions);
            positionDialog.setArguments(bundle);
            positionDialog.setListener(new OnDaySelectedListener() {
                @Override
                public void onDaySelected(int selectedPosition) {
                    //更新我的岗位
                    HashMap<String,String> params = new HashMap<>();
                    params.put("token", PreferencesManger.getToken());
                    // The option's value is sent, while its label is used only for display and for
                    // the matching above.
                    params.put("position",positions.get(selectedPosition).getValue());
                    // Inside the listener, `this` is the OnDaySelectedListener rather than the
                    // activity, so the activity is named explicitly as the request tag.
                    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userPosition/update", SetUserInfoActivity.this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this){
                        @Override
                        public void onSuccess(Response<BaseMessageBean> response) {
                            ToastUtils.show("修改成功");
                            // The reload puts the label that the server now stores into the
                            // position row.
                            loadUserInfo();
                        }
                    });
                }
            });

            positionDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 修改所属行业
     *
     */
    private void updateIndustrialChain(String id) {
        // Only the chosen id is sent. showIndustrialPicker passes either a top-level chain id or a
        // child id.
        HashMap<String,String> params = new HashMap<>();
        params.put("industrial_chain_id",id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/update", this, params, new DialogCallback<ResponseBean>(this){
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Shows the server's message text instead of a fixed success string, unlike the
                // other saves.
                ToastUtils.show(response.body().getMessage());
                loadUserInfo();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; its binding is cast to UserInfoBinding in
        // initIntentData.
        return LayoutIds.activity_set_user_info;
    }

    public String getTitleText() {
        return "个人信息";
    }

    private void onHeadClick(View v) {
        // The portrait row needs no loaded profile: showPhotoPicker falls back to an empty string
        // when userInfo is null.
        showPhotoPicker();
    }

    /**
     * 修改头像
     */
    private void showPhotoPicker() {
        // 相册选择头像回调
        H5TakePhotoAndSaveDialog.ResultCallback resultCallback = new H5TakePhotoAndSaveDialog.ResultCallback() {
            @Override
            public void onImagesSelected(List items) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(String url) {
                // The new URL is stored through savePortrait. The toast below runs at once, before
                // that save request has finished.
                savePortrait(url);
                ToastUtils.show("上传图片成功！");
            }

        };
        // The current portrait URL is passed in, or an empty string while the profile has not
        // loaded. Only onSuccess acts, handing the uploaded URL to savePortrait.
        H5TakePhotoAndSaveDialog.newInstance(this, resultCallback, 1, 1, userInfo != null ? userInfo.getPortrait() : "", "3", true).show(getSupportFragmentManager());

    }


    /**
     * 修改用户名
     */
    private void onUserNameClick(View v) {
        if(userInfo == null)return;
        // A missing or empty flag counts as "0". Only "1" blocks editing, matching the toast that
        // the user name can be changed once.
        String is_modify = TextUtils.isEmpty(userInfo.getIs_modify())?"0":userInfo.getIs_modify();
        if(is_modify.equals("1")){
            ToastUtils.show("用户名仅支持修改一次哦！");
            return;
        }
        // The common config is fetched before the dialog opens because the allowed input length
        // depends on it; see showUsernameDialog.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                // Null data is passed through as is, and showUsernameDialog then returns without
                // showing anything.
                showUsernameDialog(bean);

            }
        });
    }

    /**
     * 修改昵称
     */
    private void onNicknameClick(View v) {
        if(userInfo == null)return;
        // The nickname dialog prefills from userInfo, so it is opened only after a profile has
        // loaded.
        showNicknameDialog();
    }

    /**
     * 修改公司名称
     */
    private void onCompanyNameClick(View v) {
        if(userInfo == null)return;
        // This handler is reachable only while loadUserInfo has made the company name row
        // clickable.
        showCompanyNameDialog();
    }

    /**
     * 修改所属行业
     */
    private void onIndustrialBelongToClick(View v) {
        if(!CommonUtils.isClickEnable())return;
        // As with company type, the picker opens from the list request's success callback, not
        // from here.
        loadIndustrialChains();
    }

    @Override
    public void initView() {
        // The activity is the lifecycle owner, so events are delivered only while it is active and
        // the observer is removed when it is destroyed. Any post under this key reloads the whole
        // profile.
        LiveEventBus.get("refresh_user_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event's string payload is ignored; receiving the event is enough to trigger
                // the reload.
                loadUserInfo();
            }
        });
        // 修改头像
        findViewById(ViewIds4.layout_head).setOnClickListener(v -> onHeadClick(v));

        // 修改用户名
        findViewById(ViewIds4.layout_user_name).setOnClickListener(v -> onUserNameClick(v));

        // 修改昵称
        findViewById(ViewIds4.layout_nickname).setOnClickListener(v -> onNicknameClick(v));

        // 修改公司名称
        binding.layoutCompanyname.setOnClickListener(v -> onCompanyNameClick(v));
        // 修改所属行业
        findViewById(ViewIds4.layout_industrial_belong_to).setOnClickListener(v -> onIndustrialBelongToClick(v));
        // Company type has no userInfo check here; the success callback in loadCompanyTypes drops
        // the response while userInfo is null.
        findViewById(ViewIds4.layout_company_type).setOnClickListener(v -> onCompanyTypeClick(v));
        // 修改感兴趣的产品
        findViewById(ViewIds4.layout_products_of_interest).setOnClickListener(v -> onProductsOfInterestClick(v));
    }

    @Override
    public void initIntentData() {
        // The typed binding field must be set before any other method in this class touches
        // binding.
        binding = (UserInfoBinding) super.binding;
        setupTitleBar(binding.headerLayout, getTitleText());
        // Hides the header's guide view on this screen.
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        // Positions and the profile load independently. showPositionPicker works with positions
        // alone and uses the profile only to mark the current choice.
        loadPositions();

        loadUserInfo();

        // The adapter wraps the productsOfInterest list itself rather than a copy, which is what
        // makes loadUserInfo's clear-and-refill show up as new tags.
        tagAdapter = new TagFlowAdapter(this, productsOfInterest);
        binding.flowlayout.setAdapter(tagAdapter);
        binding.flowlayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the tags need more than one line, the more icon is shown and the layout is
                // capped at one line; otherwise the icon is hidden and the cap is removed with -1.
                // measure(0, 0) re-measures after the cap changes. Example: tags that wrap to two
                // lines leave one line visible and the icon showing.
                if (binding.flowlayout.getTotalLine() > 1) {
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.flowlayout.setMaxLine(1);
                    binding.flowlayout.measure(0, 0);
                } else {
                    binding.ivMore.setVisibility(View.INVISIBLE);
                    binding.flowlayout.setMaxLine(-1);
                    binding.flowlayout.measure(0, 0);
                }

            }
        });
        binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning true consumes the tap even when it is ignored because no profile has
                // loaded.
                if(userInfo == null)return true;
                if(!CommonUtils.isClickEnable())return true;
                ProductsOfInterestActivity.start(SetUserInfoActivity.this,productsOfInterest);
                return true;
            }

        });
        // onTouch runs for every touch event (down, moves, up), not only completed taps. The
        // userInfo check and click gate are its only filters, and returning true consumes the
        // events so the tags' own click handling may not see them.
        binding.flowlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(userInfo == null)return true;
                if(!CommonUtils.isClickEnable())return true;
                ProductsOfInterestActivity.start(SetUserInfoActivity.this,productsOfInterest);
                return true;
            }
        });
        // 修改联系人姓名
        binding.layoutContacts.setOnClickListener(v -> onContactsClick(v));
        // 修改部门名称
        binding.layoutDepartment.setOnClickListener(v -> onDepartmentClick(v));
        // 修改岗位
        binding.layoutDepartmentLabel.setOnClickListener(v -> onPositionClick(v));
    }

    /**
     * 显示公司名称修改的弹框
     */
    public final void showCompanyNameDialog() {
        // Reuses the user name dialog layout with a new title and hint, and hides the tips line
        // that the user name dialog keeps.
        View root = getLayoutInflater().inflate(LayoutIds.dialog_edit_username, null);
        final Dialog confirmDialog = BottomDialogHelper.showCenterDialog(this, root);
        int mainColor = CommonUtils.getDialogMainColor(this);

        TextView tvConfirm = root.findViewById(ViewIds4.tv_confirm);
        tvConfirm.setTextColor(mainColor);

        EditText etUsername = root.findViewById(ViewIds4.et_username);
        etUsername.setHint("请输入公司名称");
        // Prefills with the current company name so the user edits it in place; the cursor is
        // moved to the end on the next line.
        etUsername.setText(!TextUtils.isEmpty(userInfo.getCom_name()) ? "" + userInfo.getCom_name() : "");
        etUsername.setSelection(etUsername.getText().length());
        TextView tvTitle = root.findViewById(ViewIds4.tv_title);
        tvTitle.setText("修改公司名称");
        TextView tvTips = root.findViewById(ViewIds4.tv_tips);
        tvTips.setVisibility(View.GONE);
        // Typing is capped at 60 characters, the same upper bound that confirmCompanyName checks.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});

        root.findViewById(ViewIds4.tv_confirm).setOnClickListener(v -> confirmCompanyName(etUsername, confirmDialog, v));
        root.findViewById(ViewIds4.tv_confirm_cancel).setOnClickListener(v -> confirmDialog.dismiss());
    }

    public final void confirmCompanyName(EditText etUsername, Dialog confirmDialog, View v) {
        // The checks run in order: empty, special characters, then length 6 to 60. The first
        // failure shows its toast and stops. Example: a 4-character name passes the first two
        // checks and is rejected with the "6-60" toast.
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            ToastUtils.show("请输入您的公司名称");
            return;
        }
        if (CommonUtils.isSpecialChar(etUsername.getText().toString())) {
            ToastUtils.show("输入的公司名称不能包含特殊字符。");
            return;
        }
        if (etUsername.getText().toString().length() >= 6 && etUsername.getText().toString().length() <= 60) {
            // The dialog is passed on so that saveCompanyName closes it only after the server
            // accepts the name.
            saveCompanyName(etUsername.getText().toString(), confirmDialog);
        } else {
            ToastUtils.show("6-60个字符");
        }
    }

    /**
     * 显示联系人姓名修改的弹框
     */
    public final void showContactsDialog() {
        // The contact dialog has its own layout with a separate title view (tv_dialog_title).
        View root = getLayoutInflater().inflate(LayoutIds.dialog_edit_contacts_name, null);
        final Dialog confirmDialog = BottomDialogHelper.showCenterDialog(this, root);
        int mainColor = CommonUtils.getDialogMainColor(this);

        TextView tvConfirm = root.findViewById(ViewIds4.tv_confirm);
        tvConfirm.setTextColor(mainColor);

        EditText etContactsName = root.findViewById(ViewIds4.et_contacts_name);
        TextView tvTitle = root.findViewById(ViewIds4.tv_dialog_title);
        tvTitle.setText("修改联系人姓名");
        etContactsName.setHint("请输入联系人姓名");
        etContactsName.setText(TextUtils.isEmpty(userInfo.getContacts()) ? "" : userInfo.getContacts());
        etContactsName.setSelection(etContactsName.getText().length());
        // Typing is capped at 10 characters; confirmContacts itself checks only for empty input.
        etContactsName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        root.findViewById(ViewIds4.tv_confirm).setOnClickListener(v -> confirmContacts(etContactsName, confirmDialog, v));
        root.findViewById(ViewIds4.tv_confirm_cancel).setOnClickListener(v -> confirmDialog.dismiss());
    }

    public final void confirmContacts(EditText etContactsName, Dialog confirmDialog, View v) {
        if (TextUtils.isEmpty(etContactsName.getText().toString())) {
            ToastUtils.show("请输入联系人姓名");
        } else {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("token", PreferencesManger.getToken());
            // Leading and trailing spaces are removed before the name is sent.
            maps.put("contact", etContactsName.getText().toString().trim());
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userOther/contacts", this, maps, new DialogCallback<BaseMessageBean>(this) {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    ToastUtils.show("修改成功");
                    loadUserInfo();
                    // The dialog closes only on success; on a failed request it stays open with
                    // the typed text.
                    confirmDialog.dismiss();
                }
            });
        }
    }

    /**
     * 显示部门名称修改的弹框
     */
    public final void showDepartmentDialog() {
        // Same layout as the contact dialog, retitled for the department name and with the same
        // 10-character cap.
        View root = getLayoutInflater().inflate(LayoutIds.dialog_edit_contacts_name, null);
        final Dialog confirmDialog = BottomDialogHelper.showCenterDialog(this, root);
        int mainColor = CommonUtils.getDialogMainColor(this);

        TextView tvConfirm = root.findViewById(ViewIds4.tv_confirm);
        tvConfirm.setTextColor(mainColor);

        EditText etContactsName = root.findViewById(ViewIds4.et_contacts_name);
        TextView tvTitle = root.findViewById(ViewIds4.tv_dialog_title);
        tvTitle.setText("修改部门名称");
        etContactsName.setHint("请输入部门名称");
        etContactsName.setText(TextUtils.isEmpty(userInfo.getDepartment_name()) ? "" : userInfo.getDepartment_name());
        etContactsName.setSelection(etContactsName.getText().length());
        etContactsName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        root.findViewById(ViewIds4.tv_confirm).setOnClickListener(v -> confirmDepartment(etContactsName, confirmDialog, v));
        root.findViewById(ViewIds4.tv_confirm_cancel).setOnClickListener(v -> confirmDialog.dismiss());
    }

    public final void confirmDepartment(EditText etContactsName, Dialog confirmDialog, View v) {
        if (TextUtils.isEmpty(etContactsName.getText().toString())) {
            ToastUtils.show("请输入部门名称");
        } else {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("token", PreferencesManger.getToken());
            // The department name is trimmed before it is sent, like the contact name.
            maps.put("department_name", etContactsName.getText().toString().trim());
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userOther/department", this, maps, new DialogCallback<BaseMessageBean>(this) {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    ToastUtils.show("修改成功");
                    loadUserInfo();
                    // As with contacts, the dialog is dismissed only after a successful save.
                    confirmDialog.dismiss();
                }
            });
        }
    }

    /**
     * 显示昵称修改的弹框
     */
    public final void showNicknameDialog() {
        View root = getLayoutInflater().inflate(LayoutIds.dialog_edit_nickname, null);
        final Dialog confirmDialog = BottomDialogHelper.showCenterDialog(this, root);
        int mainColor = CommonUtils.getDialogMainColor(this);

        TextView tvConfirm = root.findViewById(ViewIds4.tv_confirm);
        tvConfirm.setTextColor(mainColor);

        EditText etNickname = root.findViewById(ViewIds4.et_nickname);
        etNickname.setHint("请输入昵称");
        etNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
        etNickname.setSelection(etNickname.getText().length());
        // Typing is capped at 8 characters, and confirmNickname's upper bound matches it.
        etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        root.findViewById(ViewIds4.tv_confirm).setOnClickListener(v -> confirmNickname(etNickname, confirmDialog, v));
        root.findViewById(ViewIds4.tv_confirm_cancel).setOnClickListener(v -> confirmDialog.dismiss());
    }

    public final void confirmNickname(EditText etUsername, Dialog confirmDialog, View v) {
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            ToastUtils.show("请设置您的昵称");
            return;
        }
        // Uses the same CommonUtils special-character check as the company name.
        if (CommonUtils.isSpecialChar(etUsername.getText().toString())) {
            ToastUtils.show("输入的昵称不能包含特殊字符。");
            return;
        }
        // The empty check above runs first, so text that reaches this check has at least one
        // character.
        if (etUsername.getText().toString().length() >= 0 && etUsername.getText().toString().length() <= 8) {
            saveNickname(etUsername.getText().toString(), confirmDialog);
        } else {
            ToastUtils.show("输入的昵称不能超过8个字符。");
        }
    }

    /**
     * 显示用户名修改的弹框
     */
    public final void showUsernameDialog(ConfigBean configBean) {
        // A null config, for example a response with no data, means no dialog is shown.
        if(configBean == null)return;
        View root = getLayoutInflater().inflate(LayoutIds.dialog_edit_username, null);
        final Dialog confirmDialog = BottomDialogHelper.showCenterDialog(this, root);

        EditText etUsername = root.findViewById(ViewIds4.et_username);
        etUsername.setHint("请输入用户名");
        etUsername.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        etUsername.setSelection(etUsername.getText().length());
        // "0" allows 22 characters; any other value, including null, caps typing at 15.
        // confirmUsername still checks 3 to 22, so under the 15 cap the usable range is 3 to 15.
        if ("0".equals(configBean.getRegistered_mobile_is_required())) {
            etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        } else {
            etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        // Confirm runs confirmUsername's checks; the dialog is closed only after a successful
        // save.
        root.findViewById(ViewIds4.tv_confirm).setOnClickListener(v -> confirmUsername(etUsername, confirmDialog, v));
        root.findViewById(ViewIds4.tv_confirm_cancel).setOnClickListener(v -> confirmDialog.dismiss());
    }

    public final void confirmUsername(EditText etUsername, Dialog confirmDialog, View v) {
        // The empty check looks at the untrimmed text. The later checks use the trimmed text, in
        // order: listed symbols, the ideograph range or length outside 3 to 22, all-digit names,
        // then a leading underscore. Example: "ab" fails the length check, while "_abc" passes
        // everything until the underscore rule.
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            ToastUtils.show("请输入您的用户名");
            return;
        }
        if (CommonUtils.isSpecialPattern(etUsername.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
            ToastUtils.show("输入的用户名不能包含特殊字符。");
            return;
        }
        // The character range spans the common CJK ideographs. Length is counted after trimming,
        // so "ab " counts as 2 and fails the 3-character minimum.
        if (CommonUtils.isSpecialPattern(etUsername.getText().toString().trim(), "[\u4e00-\u9fa5]")
                || etUsername.getText().toString().trim().length() < 3 || etUsername.getText().toString().trim().length() > 22) {
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;
        }
        // The second pattern is anchored at both ends. It rejects names built only from digits and
        // underscores, such as 123_456, checked on the trimmed text that is saved.
        if (!CommonUtils.isSpecialPattern(etUsername.getText().toString().trim(), "^(?![0-9]+$)")
                || CommonUtils.isSpecialPattern(etUsername.getText().toString().trim(), "^[0-9_]{1,}$")) {
            ToastUtils.show("用户名不能设置为纯数字");
            return;
        }
        // Checked last, so a name that is digits-only and also starts with an underscore gets the
        // digits message.
        if (!CommonUtils.isSpecialPattern(etUsername.getText().toString().trim(), "^(?!_)")) {
            ToastUtils.show("用户名不能以“_”开头”");
            return;
        }
        // The trimmed text is saved, so a name typed with surrounding spaces is stored without
        // them.
        saveUsername(etUsername.getText().toString().trim(), confirmDialog);
    }

    /**
     * 修改公司名称
     */
    public final void saveCompanyName(String username, Dialog confirmDialog) {
        HashMap<String, String> maps = new HashMap<>();
        // The company name goes under the key user_company_name; this request does not add a token
        // parameter to the map.
        maps.put("user_company_name", username);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/user_company_name", this, maps, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");
                // The reload can also change whether the company name row stays editable, through
                // isCom_name_change.
                loadUserInfo();
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * 修改头像
     */
    public final void savePortrait(String url) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", PreferencesManger.getToken());
        maps.put("portrait", url);
        // This save does not reload the profile. On success it patches userInfo, tells other
        // observers through edit_head and loads the image straight into the portrait view.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/portrait", this, maps, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Keeping userInfo in step means a later showPhotoPicker opens with the new URL
                // even before any reload.
                if (userInfo != null) userInfo.setPortrait(url);
                LiveEventBus.get("edit_head").post(url);
                GlideEngine.loadUrlImage(SetUserInfoActivity.this, url, binding.ivUserHead);
            }
        });
    }

    /**
     * 修改昵称
     */
    public final void saveNickname(String username, Dialog confirmDialog) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", PreferencesManger.getToken());
        maps.put("nickname", username);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/nickname", this, maps, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // edit_nickname carries the saved nickname to other observers before this screen
                // reloads its own copy.
                LiveEventBus.get("edit_nickname").post(username);
                ToastUtils.show("修改成功");
                loadUserInfo();
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * 修改用户名
     */
    public final void saveUsername(String username, Dialog confirmDialog) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", PreferencesManger.getToken());
        maps.put("user_name", username);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/user", this, maps, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // edit_username carries the new name to other observers; the reload then shows the
                // server's value here.
                LiveEventBus.get("edit_username").post(username);
                ToastUtils.show("修改成功");
                loadUserInfo();
                // Records the new name as the account_name user property through VolcanoUtils.
                VolcanoUtils.updateUserProperties("account_name", username);
                // The null check lets this be called without a dialog.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The response is handled with no loading dialog. It runs on start, after each successful
        // save and on each refresh_user_info event.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new JsonCallback<ResponseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // The rows below are all filled from this new object.
                userInfo = response.body().getData();
                GlideEngine.loadImageWithPlaceHolder(SetUserInfoActivity.this, userInfo.getPortrait(), binding.ivUserHead, DrawableIds.icon_head_default);

                // Empty values show placeholder text in the nickname and company rows, and an
                // empty string in the user name row.
                binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : "" + userInfo.getNickname());
                binding.tvCompanyname.setText(TextUtils.isEmpty(userInfo.getCom_name()) ? "请输入公司名称" : "" + userInfo.getCom_name());
                binding.tvUserName.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : "" + userInfo.getUser_name());
                // isCom_name_change decides whether the company name can be edited. True shows a
                // right arrow and makes the row clickable; false removes the arrow and makes the
                // row not clickable, so onCompanyNameClick cannot run.
                if (userInfo.isCom_name_change()) {
                    Drawable drawable = getResources().getDrawable(DrawableIds.ic_right_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvCompanyname.setCompoundDrawables(null, null, drawable, null);
                    binding.layoutCompanyname.setClickable(true);
                } else {
                    binding.tvCompanyname.setCompoundDrawables(null, null, null, null);
                    binding.layoutCompanyname.setClickable(false);
                }
                //所属行业
                if (userInfo != null && userInfo.isIs_show_industry_chain()) {
                    binding.layoutIndustrialBelongTo.setVisibility(View.VISIBLE);

                    binding.tvIndustrialBelongTo.setText(userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName()) ? userInfo.getIndustry_chain().getName() : "");
                } else {
                    binding.layoutIndustrialBelongTo.setVisibility(View.GONE);
                }

                //感兴趣的产品
                if (userInfo != null && userInfo.isIs_show_interest_product()) {
                    binding.layoutProductsOfInterest.setVisibility(View.VISIBLE);
                    // The shared list is cleared and refilled, turning each interest product into
                    // a TagBean built from its name and id.
                    productsOfInterest.clear();
                    if (userInfo.getInterest_product() != null && userInfo.getInterest_product().size() > 0) {
                        binding.tvProductsOfInterest.setVisibility(View.GONE);
                        binding.llProductsOfInterest.setVisibility(View.VISIBLE);
                        for (int i = 0; i < userInfo.getInterest_product().size(); i++) {
                            productsOfInterest.add(new TagBean(userInfo.getInterest_product().get(i).getName(), userInfo.getInterest_product().get(i).getId()));
                        }
                        // Redraws the tags from the list the adapter shares with this field.
                        tagAdapter.notifyDataChanged();
                    } else {
                        binding.tvProductsOfInterest.setVisibility(View.VISIBLE);
                        binding.llProductsOfInterest.setVisibility(View.GONE);
                        binding.tvProductsOfInterest.setText("");
                    }
                } else {
                    binding.layoutProductsOfInterest.setVisibility(View.GONE);
                }

                // An empty company type shows an empty row; showCompanyTypePicker reads this text
                // to find the current choice.
                binding.tvCompanyType.setText(userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName()) ? userInfo.getCompany_type().getName() : "");
                binding.tvContacts.setText(userInfo.getContacts());
                binding.tvDepartment.setText(userInfo.getDepartment_name());
                // The label shown here is what showPositionPicker compares against option labels.
                binding.tvDepartmentLabel.setText(userInfo.getPosition() != null ? userInfo.getPosition().getLabel() : "");
            }
        });
    }

    private void loadIndustrialChains() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index", this, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                // Drops the response while no profile has loaded, so no picker appears and the
                // user must tap again.
                if (userInfo == null) return;
                List<IndustrialChainBean> industrialChainBeans = response.body().getData();
                // The same list object is reused across requests and cleared before refilling.
                if (industryChains == null) {
                    industryChains = new ArrayList<>();
                } else {
                    industryChains.clear();
                }
                // Each top-level chain becomes an IndustryChainBean whose children come from
                // getSelves. A child is marked when its id equals the profile's chain id, and its
                // parent is marked as well. Example: profile chain id "12", a child of chain "3",
                // marks both chain 3 and child 12.
                for (int m = 0; m < industrialChainBeans.size(); m++) {
                    IndustrialChainBean bean = industrialChainBeans.get(m);
                    IndustryChainBean industryChainBean = new IndustryChainBean();
                    industryChainBean.setName(bean.getName());
                    industryChainBean.setId(bean.getId());
                    List<IndustryChainBean.IndustryChainChildBean> children = new ArrayList<>();
                    for (int n = 0; n < industrialChainBeans.get(m).getSelves().size(); n++) {
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industryChainBean.getId())) {
                            industryChainBean.setSelected(true);
                        }
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(bean.getSelves().get(n).getId())) {
                            industryChainBean.setSelected(true);
                        }
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(bean.getSelves().get(n).getId())) {//特定产业链子级选中状态
                            children.add(new IndustryChainBean.IndustryChainChildBean(industrialChainBeans.get(m).getSelves().get(n).getName(), industrialChainBeans.get(m).getSelves().get(n).getId(), true));
                        } else {
                            children.add(new IndustryChainBean.IndustryChainChildBean(industrialChainBeans.get(m).getSelves().get(n).getName(), industrialChainBeans.get(m).getSelves().get(n).getId(), false));
                        }

                    }
                    industryChainBean.setChildren(children);
                    industryChains.add(industryChainBean);
                }
                // The picker opens only after industryChains has been rebuilt from this response.
                showIndustrialPicker();
            }
        });
    }

    public final void loadCompanyTypes() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/companyType/index", this, new DialogCallback<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>> response) {
                // Like the industry request, a response that arrives while userInfo is null is
                // dropped.
                if (userInfo == null) return;
                List<IndustryChainBean.IndustryChainChildBean> companyTypeBeans = response.body().getData();
                if (companyTypes == null) {
                    companyTypes = new ArrayList<>();
                } else {
                    companyTypes.clear();
                }

                // Each type is copied into a new bean whose selected flag is true only when its id
                // equals the profile's company type id.
                for (int i = 0; i < companyTypeBeans.size(); i++) {
                    if (userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getId()) && userInfo.getCompany_type().getId().equals(companyTypeBeans.get(i).getId())) {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(companyTypeBeans.get(i).getName(), companyTypeBeans.get(i).getId(), true));
                    } else {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(companyTypeBeans.get(i).getName(), companyTypeBeans.get(i).getId(), false));
                    }
                }

                // The picker opens only after companyTypes has been rebuilt.
                showCompanyTypePicker();
            }
        });
    }

    public final void showCompanyTypePicker() {
        // Every entry point reaches this through loadCompanyTypes, which has already filled
        // companyTypes.
        if (userInfo == null) return;
        BottomSelectDialog companyTypeDialog = new BottomSelectDialog<>();

        // Marks the choice again by comparing the row's text with type names. This reads the text
        // before it is replaced with "请选择" further down. If the row is empty, the id-based flags
        // from loadCompanyTypes are kept.
        if (!TextUtils.isEmpty(binding.tvCompanyType.getText().toString())) {
            for (int i = 0; i < companyTypes.size(); i++) {
                companyTypes.get(i).setSelected(false);
            }
            for (int i = 0; i < companyTypes.size(); i++) {
                if (binding.tvCompanyType.getText().toString().trim().equals(companyTypes.get(i).getName())) {
                    companyTypes.get(i).setSelected(true);
                }
            }
        }
        Bundle bundle = new Bundle();
        // The dialog gets companyTypes under "data", and the position it reports indexes this
        // list.
        bundle.putSerializable("data",companyTypes);
        companyTypeDialog.setArguments(bundle);
        companyTypeDialog.setListener(new OnDaySelectedListener() {
            @Override
            public void onDaySelected(int position) {
                // Puts the row back to the saved type name, in #999999 with the right arrow. The
                // newly chosen name appears only after updateCompanyType's reload.
                binding.tvCompanyType.setTextColor(Color.parseColor("#999999"));
                binding.tvCompanyType.setText(userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName()) ? userInfo.getCompany_type().getName() : "");
                Drawable drawable = getResources().getDrawable(DrawableIds.ic_right_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCompanyType.setCompoundDrawables(null, null, drawable, null);

                // Both id and name are taken from companyTypes at the reported position before the
                // request starts.
                String companyTypeId = companyTypes.get(position).getId();
                String typeName = companyTypes.get(position).getName();
                updateCompanyType(companyTypeId,typeName);
            }
        });
        // While the picker is open the row shows a prompt in #333333 with a down arrow.
        binding.tvCompanyType.setTextColor(Color.parseColor("#333333"));
        binding.tvCompanyType.setText("请选择");
        Drawable drawable = getResources().getDrawable(DrawableIds.arrows_down_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvCompanyType.setCompoundDrawables(null, null, drawable, null);

        companyTypeDialog.show(getSupportFragmentManager());
    }

    /**
     * 更新公司类型
     */
    public final void updateCompanyType(String companyTypeId,String typeName){
        HashMap<String,String> params = new HashMap<>();
        params.put("company_type_id",companyTypeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/companyType/update", this, params, new DialogCallback<ResponseBean>(this){
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // As with the industry update, the server's own message is shown.
                ToastUtils.show(response.body().getMessage());
                loadUserInfo();
                // Records the chosen type name as the company_type user property through
                // VolcanoUtils.
                VolcanoUtils.updateUserProperties("company_type", typeName);
            }
        });
    }

    public final void showIndustrialPicker() {
        // The bottom edge of the industry row is read before the null check and used as the
        // picker's vertical anchor.
        int industrialBottom = findViewById(ViewIds4.layout_industrial_belong_to).getBottom();
        if (userInfo == null) return;

        // While the picker is open the row shows a prompt in #333333 with a down arrow, and the
        // dismiss listener puts it back.
        binding.tvIndustrialBelongTo.setTextColor(Color.parseColor("#333333"));
        binding.tvIndustrialBelongTo.setText("请选择");
        Drawable drawable = getResources().getDrawable(DrawableIds.arrows_down_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvIndustrialBelongTo.setCompoundDrawables(null, null, drawable, null);

        new PickerDialog.Builder().setCancelable(true).setItems(industryChains)
                .setAnchorY(industrialBottom)
                .setOnDismissListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(int position, int extraPosition) {
                        binding.tvIndustrialBelongTo.setTextColor(Color.parseColor("#999999"));
                        // Puts back the saved chain name, in #999999 with the right arrow; a new
                        // selection shows up after updateIndustrialChain's reload.
                        binding.tvIndustrialBelongTo.setText(userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName()) ? userInfo.getIndustry_chain().getName() : "");
                        Drawable drawable = getResources().getDrawable(DrawableIds.ic_right_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.tvIndustrialBelongTo.setCompoundDrawables(null, null, drawable, null);
                    }
                })
                .setOnSelectListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(int position, int extraPosition) {
                        // extraPosition -1 means a top-level chain was picked; otherwise it
                        // indexes that chain's children. Example: position 2 and extraPosition 0
                        // send the id of the first child of the third chain.
                        String id = extraPosition == -1 ? industryChains.get(position).getId() : industryChains.get(position).getChildren().get(extraPosition).getId();
                        updateIndustrialChain(id);
                    }
                }).build().show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests that use this activity as their tag; every request in this class
        // passes it.
        OkUtil.cancelTag(this);
    }

    private class UploadCallback extends DialogCallback<ResponseBean<UploadBean>> {
        public UploadCallback(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(Response<ResponseBean<UploadBean>> response) {
            // Passes the file value from an upload response straight to savePortrait.
            savePortrait(response.body().getData().getFile());
        }
    }

    //获取我的岗位
    public final void loadPositions(){
        // Appends with addAll and is called once, from initIntentData, so the list holds one copy
        // of the options. Null data leaves it empty, and the position picker then never opens.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/set/userPosition/init", SetUserInfoActivity.this, new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {
                if(response.body().getData() != null) positions.addAll(response.body().getData());
            }
        });
    }
}
