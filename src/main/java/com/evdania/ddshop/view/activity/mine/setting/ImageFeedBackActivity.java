/*
 * Feedback form for text, an optional phone number and up to 8 pictures. Each picture is uploaded
 * as soon as it is picked, and the returned file path is kept in imagePaths. On submit, the text
 * is checked for emptiness and length, and a non-blank phone number must pass
 * CommonUtils.checkPhone. The text, phone and collected paths are then posted as JSON. The
 * submitting and submitted flags block duplicate requests, the button stays disabled once a submit
 * succeeds, and the screen closes 2 seconds after success.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FeedbackBinding;
import unnamed.LayoutIds;

public class ImageFeedBackActivity extends BaseBindingActivity {

    public FeedbackBinding binding;

    /**
     * Created in initIntentData with a cap of 8, matching the picker limit computed in
     * onAddPictureClick.
     */
    public FeedBackAddPicturesAdapter picturesAdapter;
    /**
     * Reused as a one-item buffer: it is cleared before each uploaded image is added, so addAll
     * only ever receives the latest image.
     */
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();
    /**
     * Server paths of the uploaded images, appended in upload-completion order in the same
     * callback that adds the adapter item. The delete listener removes entries by adapter
     * position.
     */
    public List<String> imagePaths = new ArrayList<>();

    /**
     * Set only on a successful response and never reset, so a second submission is refused even
     * before the screen closes.
     */
    public boolean submitted;
    /**
     * True from sending until onFinish, blocking a second tap while the request is in flight.
     */
    public boolean submitting;

    @Override
    public void initView() {
        super.initView();
        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initIntentData() {
        binding = (FeedbackBinding) super.binding;
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        picturesAdapter = new FeedBackAddPicturesAdapter(this, 8);
        picturesAdapter.setOnClickAddListener(this::onAddPictureClick);
        binding.gridview.setAdapter(picturesAdapter);

        // 提交按钮样式
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());

        // 内容字数统计
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //更新时先去掉监听器
                binding.etContent.removeTextChangedListener(this);
                // The watcher is detached while the counter is set and then reattached. The
                // counter shows the raw character count, including spaces.
                binding.tvCount.setText("" + s.toString().length());
                binding.etContent.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 返回监听
    private void onBackClick(View view) {
        finish();
    }

    // 提交监听
    private void onSubmitClick(View view) {
        // 是否填写反馈或建议内容
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.show("请输入反馈或建议内容");
            return;
        }
        // 内容输入是否超过限制
        if (binding.etContent.getText().toString().length() > 500) {
            // The 500-character limit is enforced only here; typing past it is allowed and just
            // blocks submission.
            ToastUtils.show("最多输入500个字哦!");
            return;
        }
        // 填写了手机号码则校验格式
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            // The check runs only when the trimmed field is non-blank, so leaving the phone empty
            // is allowed.
            if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
        }
        // 提交请求
        submitFeedback();
    }

    // 提交操作
    public final void submitFeedback() {
        // Also protects against the activity having been destroyed between the tap and the
        // request.
        if (submitting || submitted) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 提交请求
        submitting = true;
        // The button is disabled before sending; onFinish decides whether it comes back.
        binding.btnSubmit.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        // 内容
        params.put("msg_content", binding.etContent.getText().toString().trim());
        // 手机号
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            params.put("mobile_phone", binding.etPhone.getText().toString().trim());
        }
        // 提交图片
        if (imagePaths != null && imagePaths.size() > 0) {
            // The whole list of server paths is sent under one key. The key is left out when no
            // pictures were uploaded.
            params.put("message_img", imagePaths);
        }
        // 请求
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/feedback/store",
                this, params, new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // 反馈成功
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (submitted) {
                            return;
                        }
                        submitted = true;
                        // submitted is set before the toast and delayed finish, so a late
                        // duplicate success callback returns early instead of scheduling a second
                        // finish.
                        ToastUtils.show("意见反馈成功！");
                        // 自动返回
                        binding.etContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000L);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Cleared on every outcome, success or failure, before the lifecycle
                        // check, so the guard in submitFeedback cannot stay locked.
                        submitting = false;
                        // After a failure submitted is still false, which re-enables the button
                        // for another try. After success it stays disabled.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // 按钮可用与否与成功与否联动
                        binding.btnSubmit.setEnabled(!submitted);
                    }
                });
    }

    private void onAddPictureClick(int position) {
        // The picker limit is what is left of the 8 slots. For example, with 3 photos already
        // added, 8 - 3 = 5 more can be picked.
        TakePhotoDialog.newCropInstance(this, new TakePhotoDialog.PhotoCallback() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onPicked(List<LocalMedia> result) {
                HashMap<String, String> params = new HashMap<>();
                // Each picked file is uploaded in a separate request with this auth parameter.
                params.put("auth", "0");
                // 上传
                for (int i = 0; i < result.size(); i++) {
                    OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", ImageFeedBackActivity.this, params,
                            new File(result.get(i).getRealPath()), new DialogCallback<ResponseBean<UploadBean>>(activity) {
                                @Override
                                public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                                    // 成功回调
                                    if (isFinishing() || isDestroyed()) return;
                                    ImageRemarkItem item = new ImageRemarkItem();
                                    item.setPath(response.body().getData().getFile());
                                    // Clearing first means that when several uploads finish in
                                    // turn, each callback adds only its own image to the adapter.
                                    remarkItems.clear();
                                    remarkItems.add(item);
                                    imagePaths.add(response.body().getData().getFile());
                                    picturesAdapter.addAll(remarkItems);
                                }
                            });
                }
                // Set again on every pick, replacing the previous listener. It removes the path at
                // the same position the adapter reports.
                picturesAdapter.setOnClickDeleteListener(new FeedBackAddPicturesAdapter.OnClickDeteleListener() {
                    @Override
                    public void onClickDetele(int position) {
                        imagePaths.remove(position);
                    }
                });
            }
        }, 0, 0, false, 8 - picturesAdapter.getPhotoCount()).show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_image_feed_back;
    }
}
