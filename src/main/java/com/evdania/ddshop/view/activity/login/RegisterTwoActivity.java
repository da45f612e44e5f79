/*
 * Collects a new account's user name, company, optional contact fields and password, checks them
 * locally and against the server, and registers the account. On create it loads the password rule
 * and the position list, then wires focus listeners that show a grey hint for the focused field
 * and run showErrorContent on the field focused before it, tracked in currentEditText.
 * Registration takes two requests in order: submitCheckUserName gets a user token, then
 * submitRegister sends the encrypted passwords with that token. afterRegister then picks the next
 * screen from the server's industry flag and the redirect extra.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PositionPickerDialog;
import unnamed.RegisterBinding;

/**
 * Relies on the base activity to inflate the layout named by getLayoutId and expose it through
 * super.binding, which onCreate casts once into the typed binding field.
 */
public class RegisterTwoActivity extends BasePersonActivity {

    /**
     * Typed view of the base class binding, set in onCreate before any loader or listener runs;
     * every callback below reads its views through it.
     */
    public RegisterBinding binding;
    /**
     * Length limits and hint message from the server; stays null until loadPasswordRule succeeds,
     * and every use is null-guarded, so a failed load skips the length rule and the grey password
     * hints.
     */
    public PasswordConfigRuleBean passwordRule;
    /**
     * The field that last gained focus; each focus listener compares it with its expected
     * predecessor to decide whether to validate that predecessor.
     */
    public EditText currentEditText;
    /**
     * Holds the position list from loadRegisterInit; null until that request returns data, which
     * showPositionPicker checks before opening.
     */
    public RegisterInitBean registerInit;
    /**
     * Agreement state, flipped by the icon and by the first span of the agreement text;
     * onRegisterClick asks through a dialog while it is false.
     */
    public boolean isAgree = false;
    /**
     * Where to go after registering, read from the launching intent; it may be null if the extra
     * is absent, which afterRegister handles through TextUtils.isEmpty treating null as empty.
     */
    public String redirect = "";
    /**
     * Time the screen was set up, in epoch milliseconds, carried along in the values handed to
     * submitRegister.
     */
    public long comeInTime = 0;

    /**
     * Set as a side effect of isTouchOutsideEditText to the focused EditText, so
     * dispatchTouchEvent can hide its keyboard and validate it.
     */
    public EditText mCurrentView = null;

    /**
     * Server value of the chosen position, looked up by index in onPositionSelected and sent as
     * the position parameter; stays empty until a position is picked.
     */
    public String postionValue = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_register_two;
    }

    /**
     * Checks fields in screen order and stops at the first failure. Only empty fields call
     * showErrorContent here; other failures return false and leave the label to the focus and
     * touch handlers. The three contact checks apply only while the contacts group is visible, and
     * the password length only once passwordRule is loaded. The last step compares the second
     * password untrimmed with the trimmed first, so a first entry "abc123" and a second "abc123 "
     * give false.
     */
    public final boolean isInputValid() {
        if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
            showErrorContent(binding.etUserName);
            return false;
        } else if (CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
            return false;
        } else if (CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "[\u4E00-\u9FA5]") || binding.etUserName.getText().toString().trim().length() < 3 || binding.etUserName.getText().toString().trim().length() > 22 || !CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "^(?![0-9]+$)") || CommonUtils.isSpecialPattern(binding.etUserName.getText().toString(), "^[0-9_]{1,}$")) {
            return false;
        } else if (!CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "^(?!_)")) {
            return false;
        } else if (TextUtils.isEmpty(binding.etCompanyName.getText().toString().trim())) {
            showErrorContent(binding.etCompanyName);
            return false;
        } else if (binding.etCompanyName.getText().toString().trim().length() < 6 || binding.etCompanyName.getText().toString().trim().length() > 60) {
            return false;
        } else if (binding.isShowContacts.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etUserContactName.getText().toString().trim())) {
            showErrorContent(binding.etUserContactName);
            return false;
        } else if (binding.isShowContacts.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etDepartmentDep.getText().toString().trim())) {
            showErrorContent(binding.etDepartmentDep);
            return false;
        } else if (binding.isShowContacts.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etDepartmentLabel.getText().toString().trim())) {
            showErrorContent(binding.etDepartmentLabel);
            return false;
        } else if (TextUtils.isEmpty(binding.etFirstPassword.getText().toString().trim())) {
            showErrorContent(binding.etFirstPassword);
            return false;
        } else if (passwordRule != null && (binding.etFirstPassword.getText().toString().trim().length() < passwordRule.getMin_len() || binding.etFirstPassword.getText().toString().trim().length() > passwordRule.getMax_len())) {
            return false;
        } else if (TextUtils.isEmpty(binding.etAgainSecondPassword.getText().toString().trim())) {
            showErrorContent(binding.etAgainSecondPassword);
            return false;
        } else
            return binding.etAgainSecondPassword.getText().toString().equals(binding.etFirstPassword.getText().toString().trim());
    }

    /**
     * Refreshes the label under one field: makes it visible in red, then sets the message of the
     * first failing rule, or hides it with INVISIBLE so the layout keeps its space when the field
     * passes. The branches repeat the rules of isInputValid for that field so the shown message
     * matches the reason validation fails. A field not listed here changes nothing.
     */
    public final void showErrorContent(EditText editText) {
        if (editText == binding.etUserName) {
            binding.tvUserNameError.setVisibility(View.VISIBLE);
            binding.tvUserNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())) {
                binding.tvUserNameError.setText("请输入您的用户名");
            } else if (CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
                binding.tvUserNameError.setText("输入的用户名不能包含特殊字符。");
            } else if (CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "[\u4E00-\u9FA5]") || binding.etUserName.getText().toString().trim().length() < 3 || binding.etUserName.getText().toString().trim().length() > 22) {
                binding.tvUserNameError.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");
            } else if (!CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "^(?![0-9]+$)") || CommonUtils.isSpecialPattern(binding.etUserName.getText().toString(), "^[0-9_]{1,}$")) {
                binding.tvUserNameError.setText("用户名不能设置为纯数字");
            } else if (!CommonUtils.isSpecialPattern(binding.etUserName.getText().toString().trim(), "^(?!_)")) {
                binding.tvUserNameError.setText("用户名不能以“_”开头”");
            } else {
                binding.tvUserNameError.setVisibility(View.INVISIBLE);
            }
        } else if (editText == binding.etCompanyName) {
            binding.tvCompanyNameError.setVisibility(View.VISIBLE);
            binding.tvCompanyNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etCompanyName.getText().toString().trim())) {
                binding.tvCompanyNameError.setText("请输入公司名称");
            } else if (binding.etCompanyName.getText().toString().trim().length() < 6 || binding.etCompanyName.getText().toString().trim().length() > 60) {
                binding.tvCompanyNameError.setText("请输入6-60个字的公司名称");
            } else
                binding.tvCompanyNameError.setVisibility(View.INVISIBLE);
        }else if (editText == binding.etUserContactName) {
            binding.tvUserContactNameError.setVisibility(View.VISIBLE);
            binding.tvUserContactNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etUserContactName.getText().toString().trim())) {
                binding.tvUserContactNameError.setText("请输入联系人姓名");
            }  else
                binding.tvUserContactNameError.setVisibility(View.INVISIBLE);

        }else if (editText == binding.etDepartmentDep) {
            binding.tvUserDepartmentError.setVisibility(View.VISIBLE);
            binding.tvUserDepartmentError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etDepartmentDep.getText().toString().trim())) {
                binding.tvUserDepartmentError.setText("请输入部门名称");
            }  else
                binding.tvUserDepartmentError.setVisibility(View.INVISIBLE);
        }
        else if (editText == binding.etDepartmentLabel) {
            binding.tvUserDepartmentLabelError.setVisibility(View.VISIBLE);
            binding.tvUserDepartmentLabelError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etDepartmentLabel.getText().toString().trim())) {
                binding.tvUserDepartmentLabelError.setText("请选择职位");
            }  else
                binding.tvUserDepartmentLabelError.setVisibility(View.INVISIBLE);
        }else if (editText == binding.etFirstPassword) {
            binding.tvFirstPasswordError.setVisibility(View.VISIBLE);
            binding.tvFirstPasswordError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etFirstPassword.getText().toString().trim())) {
                binding.tvFirstPasswordError.setText("请输入账户密码");
            } else if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg()) && (binding.etFirstPassword.getText().toString().trim().length() < passwordRule.getMin_len() || binding.etFirstPassword.getText().toString().trim().length() > passwordRule.getMax_len())) {
                binding.tvFirstPasswordError.setText(passwordRule.getErr_msg());
            } else {
                // Asynchronous: until the server answers, the label stays visible in red with
                // whatever text it had, and only the callback hides it or replaces the text.
                verifyPassword(binding.etFirstPassword.getText().toString(), 1, new PasswordVerifyListener() {
                    @Override
                    public void onSuccess() {
                        binding.tvFirstPasswordError.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(String message) {
                        // An error without a message hides the label rather than showing an empty
                        // red line.
                        if (!TextUtils.isEmpty(message)) {
                            binding.tvFirstPasswordError.setText(message);
                        } else
                            binding.tvFirstPasswordError.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }else if (editText == binding.etAgainSecondPassword) {
            binding.tvAgainSecondPasswordError.setVisibility(View.VISIBLE);
            binding.tvAgainSecondPasswordError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(binding.etAgainSecondPassword.getText().toString().trim())) {
                binding.tvAgainSecondPasswordError.setText("请再次输入账户密码");
            } else if (!binding.etAgainSecondPassword.getText().toString().equals(binding.etFirstPassword.getText().toString().trim())) {
                binding.tvAgainSecondPasswordError.setText("输入的密码与第一次输入不一致");
            } else {
                binding.tvAgainSecondPasswordError.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fetches the password rule with a header GET; failures are ignored and leave passwordRule
     * null. Called once from onCreate before initViews.
     */
    public final void loadPasswordRule() {
        String url = "https://api.shop.example/api/app/v3/user/passwordRule";
        Map<String, String> parameter = new HashMap<>();
        OkUtil.getHeaderRequest(url, this, parameter, new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onError(Response<ResponseBean<PasswordConfigRuleBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                // Each level is checked, so a response missing the config keeps any earlier value
                // instead of clearing it.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getConfig() != null)
                    passwordRule = response.body().getData().getConfig();
            }
        });
    }

    /**
     * Loads the position choices for the picker and sets visibility of the contacts group. The
     * flag is set to "1" locally just before it is tested, so the visible branch is taken whenever
     * data arrives; if getData is null the group keeps the VISIBLE state set in initViews and
     * registerInit stays null.
     */
    public final void loadRegisterInit() {
        String url = "https://api.shop.example/api/app/v3/register/init";
        OkUtil.getRequest(url, this, new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {
                if (response.body().getData() != null) {
                    registerInit = new RegisterInitBean();
                    registerInit.setIs_show_contacts("1");

                    registerInit.setDefault_position_data(response.body().getData());

                    if ("1".equals(registerInit.getIs_show_contacts()) || "true".equals(registerInit.getIs_show_contacts()))
                        binding.isShowContacts.setVisibility(View.VISIBLE);
                    else
                        binding.isShowContacts.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * First registration step: posts user name, company and invite code to the check endpoint.
     * When data comes back, every value the second step needs, including the returned token, is
     * gathered into an Intent that only carries values to submitRegister and is never started. A
     * response without data ends the flow with no message.
     */
    public final void submitCheckUserName() {
        String url = "https://api.shop.example/api/app/v3/register/checkUserName";
        Map<String, String> parameter = new HashMap<>();
        parameter.put("user_name", binding.etUserName.getText().toString().trim());
        parameter.put("company_name", binding.etCompanyName.getText().toString().trim());
        parameter.put("is_register", "1");
        parameter.put("parent_id", binding.etInvite.getText().toString().trim());
        OkUtil.postHeaderRequest(url, this, parameter, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                if (response.body().getData() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("mType", "1");
                    intent.putExtra("redirect", redirect);
                    intent.putExtra("user_name", binding.etUserName.getText().toString().trim());
                    // Both passwords are stored trimmed; submitRegister encrypts them from these
                    // extras.
                    intent.putExtra("password", binding.etFirstPassword.getText().toString().trim());
                    intent.putExtra("password_confirmation", binding.etAgainSecondPassword.getText().toString().trim());
                    intent.putExtra("company_name", binding.etCompanyName.getText().toString().trim());
                    intent.putExtra("comeInTime", comeInTime);
                    intent.putExtra("user_token", response.body().getData().getToken());
                    intent.putExtra("parent_id", binding.etInvite.getText().toString());
                    intent.putExtra("contacts", binding.etUserContactName.getText().toString().trim());
                    intent.putExtra("department_name", binding.etDepartmentDep.getText().toString().trim());
                    intent.putExtra("position", postionValue);
                    submitRegister(intent);
                }
            }
        });
    }
    /**
     * Returns true only when view is an EditText and the touch lies outside its bounds; any other
     * view, including null, gives false. Bounds come from getLocationInWindow and are compared
     * with the event's x and y, which at activity level are window coordinates. Edges are strict,
     * so with left 100 and width 200 a touch at x 100 or x 300 counts as outside. The EditText is
     * stored in mCurrentView even when the touch is inside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            mCurrentView = (EditText) view;
            int coords[] = {0, 0};
            view.getLocationInWindow(coords);
            int left = coords[0];
            int top = coords[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected; when it lands outside the focused field the keyboard is
        // hidden, focus cleared and the field validated, and the event is still dispatched through
        // super so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isTouchOutsideEditText(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    if (mCurrentView != null) {
                        CommonUtils.hideSoftInput(this, mCurrentView);
                        mCurrentView.clearFocus();
                        // Validating here also covers jumps between non-adjacent fields, which the
                        // focus listeners skip because each checks only its own predecessor.
                        showErrorContent(mCurrentView);
                    }
                }
            }

            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and then to onTouchEvent, the order
        // Activity.dispatchTouchEvent uses after its down-only handling.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadPasswordRule and initViews, since their callbacks and listeners read
        // views through this field.
        this.binding = (RegisterBinding) super.binding;
        // Starts the focus chain at the user name, so the company field's listener validates the
        // user name on the first move even if it never had focus.
        currentEditText = binding.etUserName;
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        loadPasswordRule();
        initViews();
    }

    /**
     * Wires the screen: shows the contacts group, starts the position request, stamps comeInTime,
     * loads the logo, reads redirect, and attaches click and focus listeners. Each focus listener,
     * on gaining focus, validates the previous field in screen order if it was the last focused
     * one, records itself in currentEditText and shows its hint in grey.
     */
    private void initViews() {

        // Shown before loadRegisterInit answers, so the contact fields are visible and counted by
        // isInputValid from the start.
        binding.isShowContacts.setVisibility(View.VISIBLE);

        loadRegisterInit();

        comeInTime = System.currentTimeMillis();

        // Falls back to the bundled drawable when no logo_color preference is stored; otherwise
        // the stored value is loaded with that drawable as placeholder.
        if (TextUtils.isEmpty(PreferencesManger.getValue("logo_color", "") ))
            GlideEngine.loadImage(this, DrawableIds.ic_bottom_center,binding.logoIv);
        else
            GlideEngine.loadImageWithPlaceHolder(this, PreferencesManger.getValue("logo_color", ""), binding.logoIv, DrawableIds.ic_bottom_center, 0);

        redirect = getIntent().getStringExtra("redirect");

        binding.btnRegister.setMSolid(CommonUtils.getMainColor());
        binding.btnRegister.setOnClickListener(this::onRegisterClick);
        binding.ivChoose.setOnClickListener(this::toggleAgreement);
        binding.ivBack.setOnClickListener(this::onBackClick);
        // The user name hint is shown on every focus gain; nothing is validated here because this
        // field starts the chain.
        binding.etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEditText = binding.etUserName;
                    binding.tvUserNameError.setVisibility(View.VISIBLE);
                    binding.tvUserNameError.setTextColor(Color.parseColor("#333333"));
                    binding.tvUserNameError.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");
                }
            }
        });


        binding.etCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Moving from user name to company validates the user name; reaching company
                    // from the password field does not, because currentEditText is then the
                    // password field.
                    if (currentEditText == binding.etUserName) {
                        showErrorContent(currentEditText);
                    }
                    currentEditText = binding.etCompanyName;
                    binding.tvCompanyNameError.setVisibility(View.VISIBLE);
                    binding.tvCompanyNameError.setTextColor(Color.parseColor("#333333"));
                    binding.tvCompanyNameError.setText("请输入6-60个字的公司名称");
                }
            }
        });
        binding.etUserContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == binding.etCompanyName) {
                        showErrorContent(currentEditText);
                    }
                    currentEditText = binding.etUserContactName;
                    binding.tvUserContactNameError.setVisibility(View.VISIBLE);
                    binding.tvUserContactNameError.setTextColor(Color.parseColor("#333333"));
                    binding.tvUserContactNameError.setText("请输入联系人姓名");
                }
            }
        });

        binding.etDepartmentDep.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == binding.etUserContactName) {
                        showErrorContent(currentEditText);
                    }
                    currentEditText = binding.etDepartmentDep;
                    binding.tvUserDepartmentError.setVisibility(View.VISIBLE);
                    binding.tvUserDepartmentError.setTextColor(Color.parseColor("#333333"));
                    binding.tvUserDepartmentError.setText("请输入部门名称");
                }
            }
        });

        binding.etDepartmentLabel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == binding.etDepartmentDep) {
                        showErrorContent(currentEditText);
                    }
                    currentEditText = binding.etDepartmentLabel;
                    binding.tvUserDepartmentLabelError.setVisibility(View.VISIBLE);
                    binding.tvUserDepartmentLabelError.setTextColor(Color.parseColor("#333333"));
                    binding.tvUserDepartmentLabelError.setText("请选择职位");
                }
            }
        });
        binding.etFirstPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The field before the password depends on layout: the company name while the
                    // contacts group is hidden, the position label while it is visible.
                    EditText editText = binding.etCompanyName;
                    if (binding.isShowContacts.getVisibility() == View.VISIBLE) {
                        editText = binding.etDepartmentLabel;
                    }

                    if (currentEditText == editText) {
                        showErrorContent(currentEditText);
                    }

                    currentEditText = binding.etFirstPassword;
                    // The hint appears only once a rule with a message has loaded; before that,
                    // focusing leaves the label unchanged.
                    if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                        binding.tvFirstPasswordError.setVisibility(View.VISIBLE);
                        binding.tvFirstPasswordError.setTextColor(Color.parseColor("#333333"));
                        binding.tvFirstPasswordError.setText(passwordRule.getErr_msg());
                    }
                }
            }
        });

        binding.etAgainSecondPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == binding.etFirstPassword) {
                        showErrorContent(currentEditText);
                    }
                    currentEditText = binding.etAgainSecondPassword;
                    // The confirmation field reuses the rule message as its hint.
                    if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                        binding.tvAgainSecondPasswordError.setVisibility(View.VISIBLE);
                        binding.tvAgainSecondPasswordError.setTextColor(Color.parseColor("#333333"));
                        binding.tvAgainSecondPasswordError.setText(passwordRule.getErr_msg());
                    }
                }
            }
        });
        setupAgreementText();
        // Positions are chosen from a list, so tapping this view opens showPositionPicker instead
        // of typing.
        binding.tvDepartmentLabelShow.setOnClickListener(this::onDepartmentLabelClick);
    }

    /**
     * Result of verifyPassword: onSuccess when the server accepts the password or it equals the
     * cached one, onError with the server's message otherwise.
     */
    public interface PasswordVerifyListener {
        void onSuccess();
        void onError(String errorMsg);
    }


    /**
     * Asks the server whether password meets its rules. If password equals the last one that
     * passed, it returns at once and calls onSuccess without sending a request.
     */
    public final void verifyPassword(String password, int mType, PasswordVerifyListener verifyInputPasswordRuleListener) {
        //如果已经校验过密码是可以的，就不用在继续校验了
        if (!TextUtils.isEmpty(verifiedPassword) && verifiedPassword.equals(password)) {
            if (verifyInputPasswordRuleListener != null)
                verifyInputPasswordRuleListener.onSuccess();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The password is RSA-encrypted by RSAUtil before it is put in the request.
        params.put("password", RSAUtil.encrypt(password));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/passwordVerify", RegisterTwoActivity.this, params, new JsonCallback<JSONObject>() {
            // A network failure calls neither listener method, so the label keeps its previous
            // text.
            @Override
            public void onError(Response<JSONObject> response) {
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // Success is read from the body's code field, not the HTTP status; a code of
                    // 200 caches the password so a later check of the same text skips the request.
                    if (200 == object.getIntValue("code")) {
                        verifiedPassword = password;
                        if (verifyInputPasswordRuleListener != null)
                            verifyInputPasswordRuleListener.onSuccess();
                    } else {
                        String message = object.getString("message");
                        if (verifyInputPasswordRuleListener != null)
                            verifyInputPasswordRuleListener.onError(message);
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body, is printed and
                    // neither listener method runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Last password the server accepted; empty means none cached, and verifyPassword reuses it
     * only for exactly equal text.
     */
    public String verifiedPassword = "";

    /**
     * Positive button of the agreement dialog: ticks agreement with the same icon and tint as
     * toggleAgreement, then starts the check request; fields are not rechecked because
     * onRegisterClick validated them before showing the dialog.
     */
    public final void agreeAndRegister(View view) {
        isAgree = true;
        binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
        binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        submitCheckUserName();
    }

    public final void onDepartmentLabelClick(View view) {
        showPositionPicker();
    }

    public final void onRegisterClick(View view) {
        // Validation runs before the agreement prompt, so the dialog only appears for input that
        // passes.
        if (!isInputValid()) {
            return;
        }
        if (!isAgree) {
            // Cancelling this dialog leaves isAgree false, so the next tap on register prompts
            // again.
            new MessageDialog(RegisterTwoActivity.this).build()
                    .setNegativeButton("取消")
                    .setPositiveButton("同意并注册", this::agreeAndRegister)
                    .setLinkTexts("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                    .setCancelable(false)
                    .show();
        } else {
            submitCheckUserName();
        }
    }

    /**
     * The tint is applied after setImageResource so it lands on the newly set selected icon; the
     * unselected icon is shown without tint.
     */
    public final void toggleAgreement(View view) {
        isAgree = !isAgree;
        if (isAgree) {
            binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);
            binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
        }
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * Second registration step, sent with the token from the check step. Both passwords are
     * RSA-encrypted, and encrypted_password is the RSA encryption of the password's MD5 digest.
     * register_agreement is always "1", as this is reached only after agreement.
     */
    public final void submitRegister(Intent intent) {
        String url = "https://api.shop.example/api/app/v3/register/security";
        Map<String, String> parameter = new HashMap<>();
        parameter.put("user_name", intent.getStringExtra("user_name"));
        parameter.put("password", RSAUtil.encrypt(intent.getStringExtra("password")));
        parameter.put("password_confirmation", RSAUtil.encrypt(intent.getStringExtra("password_confirmation")));
        parameter.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(intent.getStringExtra("password"))));
        parameter.put("company_name", intent.getStringExtra("company_name"));
        parameter.put("register_agreement", "1");
        parameter.put("parent_id", intent.getStringExtra("parent_id"));
        parameter.put("contacts", intent.getStringExtra("contacts"));
        parameter.put("department_name", intent.getStringExtra("department_name"));
        parameter.put("position", intent.getStringExtra("position"));

        // The token returned by submitCheckUserName is passed to this helper together with the
        // parameters.
        OkUtil.postHeaderWithUserTokenJsonRequest(url, RegisterTwoActivity.this, parameter, intent.getStringExtra("user_token"), new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // On success the new token is saved, a "register" message is posted on the event
                // bus key shown for any observers, a toast shown, the tracked user updated, and
                // afterRegister chooses the next screen from the industry-chain flag.
                PreferencesManger.saveToken(response.body().getData().getToken());
                LiveEventBus.get("705").post("register");
                showToastRes(10000);
                VolcanoUtils.updateLoginUserIdAndName(true, response.body().getData());
                afterRegister(response.body().getData().isIs_show_industry_chain());
            }
        });
    }

    /**
     * With istrue the industry-interest screen opens with the redirect and this one closes.
     * Otherwise an empty redirect just closes; a redirect containing the login-token path goes to
     * scanToLogin with status SCANED and the screen closes at once without waiting for its
     * callbacks; any other redirect is navigated to after a 500 ms delay, then the screen closes.
     */
    public final void afterRegister(boolean istrue) {

        String redirect = this.redirect;

        if (istrue) {

            IndustryOfInterestActivity.start(this,redirect);
            finish();
            return;
        }

        if (!TextUtils.isEmpty(redirect)) {
            if(this.redirect.contains("/login?lgToken=")){
                GlobalRequest.scanToLogin(RegisterTwoActivity.this, this.redirect, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String message) {
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
                finish();
                return;
            }
            // Posting on a view of this screen runs the navigation on the main thread after 500
            // ms; finish follows navigate, so the new screen is started first.
            binding.tvAgreement.postDelayed(() -> {
                NavigateUtils.navigate(this, this.redirect);
                finish();
            }, 500);

        } else {
            finish();
        }
    }

    /**
     * Builds the agreement line with three clickable ranges, whose end indexes are exclusive:
     * 0..11 covers characters 0 to 10 and toggles agreement like the icon; 12..18 covers the six
     * characters of the first bracketed title and opens the user agreement URL; 18..24 covers the
     * second title up to the text length of 24 and opens the privacy policy URL. Changing the text
     * means recounting these indexes.
     */
    public final void setupAgreementText() {
        String text = "我已认真阅读、理解并同意《用户协议》《隐私政策》";
        binding.tvAgreement.setText(text);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        // Same toggle as toggleAgreement, drawn in dark grey without underline so it reads as
        // plain text.
        ClickableSpan checkAndClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isAgree = !isAgree;
                if (isAgree) {
                    binding.ivChoose.setImageResource(DrawableIds.icon_selected_login);

                    binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivChoose.setImageResource(DrawableIds.icon_un_selected_login);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置颜色
                ds.setColor(Color.parseColor("#333333"));
                //设置下划线
                ds.setUnderlineText(false);
            }
        };

        spannableStringBuilder.setSpan(checkAndClick, 0, 11, 0);

        // Both link spans are drawn in the app's main colour without underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebShopActivity.startWebShop(RegisterTwoActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置颜色
                ds.setColor(CommonUtils.getMainColor());
                //设置下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebShopActivity.startWebShop(RegisterTwoActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置颜色
                ds.setColor(CommonUtils.getMainColor());
                //设置下划线
                ds.setUnderlineText(false);
            }
        };
        //将需要点击的文字设置成链接，并可以添加点击事件
        spannableStringBuilder.setSpan(clickableSpan, 12, 18, 0);
        spannableStringBuilder.setSpan(clickableSpan1, 18, 24, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * postion is the index in the picker list, which showPositionPicker builds in the order of
     * default_position_data, so index 2 maps to item 2's value while the field shows its label;
     * the field's label is then refreshed.
     */
    public final void onPositionSelected(String value, int postion) {
        binding.etDepartmentLabel.setText(value);
        postionValue = registerInit.getDefault_position_data().get(postion).getValue();
        showErrorContent(binding.etDepartmentLabel);
    }
    /**
     * Opens the picker only while the contacts group is visible and positions have loaded; labels
     * are collected in list order so the returned index maps back in onPositionSelected. The
     * keyboard for the position field is hidden whenever this branch runs.
     */
    public final void showPositionPicker() {
        if (binding.isShowContacts.getVisibility() == View.VISIBLE && registerInit != null && registerInit.getDefault_position_data() != null && registerInit.getDefault_position_data().size() > 0) {
            List<String> value = new ArrayList<>();
            for (RegisterInitBean.defaultPositionData item : registerInit.default_position_data) {
                value.add(item.getLabel());
            }
            if (value.size() > 0) {
                new PositionPickerDialog(
                        (value1, postion) -> {
                            onPositionSelected(value1, postion);
                        }
                        , value).show(this);
            }
            CommonUtils.hideSoftInput(this, binding.etDepartmentLabel);
        }
    }
}
