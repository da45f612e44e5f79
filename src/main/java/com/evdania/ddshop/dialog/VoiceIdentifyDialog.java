/*
 * Records audio as soon as the dialog's view is created; the finish button stops the recording,
 * uploads the file and hands the server path to the callback. AudioRecordUtil2 is a shared
 * instance. initView starts it and registers a listener that presses the finish button once the
 * maximum duration is passed, and onDestroyView stops it and removes that listener. The
 * recordingStopped flag ties together the finish click, the upload error and the view teardown, so
 * a second finish click sends no second upload while one is under way.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.audio.EnterMaxDurationRecordListener;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;

import unnamed.BaseDialogFragment2;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.SpanBuilder;
import unnamed.VoiceIdentifyBinding;

/**
 * 录音识别对话框
 */
public class VoiceIdentifyDialog extends BaseDialogFragment2 {

    public VoiceIdentifyBinding binding;
    public RecordResultListener callback;
    /**
     * True once recording was stopped for upload or teardown; it blocks repeat uploads and is
     * reset when an upload fails.
     */
    private boolean recordingStopped;

    public static VoiceIdentifyDialog newInstance(RecordResultListener callback){
        // The Bundle is empty; only the callback is set.
        VoiceIdentifyDialog dialog = new VoiceIdentifyDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * 上传录音文件到服务器
     */
    private void uploadRecording(String path){

        HashMap<String, String> params = new HashMap<>();
        params.put("auth","0");
        // Sends the recorded file with auth set to "0"; DialogCallback is given the host activity.
        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", VoiceIdentifyDialog.this, params, new File(path), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String remoteFilePath = response.body().getData().getFile();
                Log.d(VoiceIdentifyDialog.this.TAG, "upload: " + remoteFilePath);

                // With a callback the dialog dismisses before the path is handed on. dismiss can
                // throw if the fragment state no longer allows it; that is caught so the callback
                // still runs. Without a callback the dialog stays open.
                if (callback != null) {
                    try {
                        VoiceIdentifyDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(VoiceIdentifyDialog.this.TAG, "upload:error " + e.toString());
                    }
                    callback.onSuccess(remoteFilePath);
                }

            }

            @Override
            public void onError(Response<ResponseBean<UploadBean>> response) {
                super.onError(response);
                // A failed upload may be sent again with the finish button.
                recordingStopped = false;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_voice_identify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {



    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (VoiceIdentifyBinding) viewBinding;

        Glide.with(context)
                .asGif()
                .load(DrawableIds2.record_voice)
                .into(binding.ivRecording);

        binding.tvVoiceIdentifyDesc.setText(new SpanBuilder().append("（仅支持单条")
                .appendColor("单条", Color.parseColor("#f71111"))
                .append("识别）").build());

        //音频录制过程中回调越过设置的最大录音时长
        AudioRecordUtil2.getInstance().setFinishRecordListener(new EnterMaxDurationRecordListener() {
            @Override
            public void finishRecord() {
                binding.stvRecordVoiceFinish.callOnClick();
            }
        });

        // The file goes in the app's external cache with the current time in milliseconds in its
        // name, so each dialog writes a new file.
        String timestamp = ""+System.currentTimeMillis();
        String path = MyApplication.getInstance().getExternalCacheDir().getPath()+"/"+timestamp+"address"+".wav";
        AudioRecordUtil2.getInstance().start(path);

        Log.d(TAG, "initView: path"+path);

        binding.stvRecordVoiceFinish.setMSolid(CommonUtils.getMainColor());
        // The listener captures path, so the upload reads the same file whose recording was
        // started here.
        binding.stvRecordVoiceFinish.setOnClickListener(v -> onStopRecordingClick(path,v));
    }

    public final void onStopRecordingClick(String path, View view){

        if (recordingStopped) {
            return;
        }
        recordingStopped = true;
        AudioRecordUtil2.getInstance().stop();
        uploadRecording(path);

    }

    @Override
    public void onDestroyView() {
        // If the user leaves without finishing, recording is stopped here. The listener is cleared
        // so the shared recorder no longer holds this binding.
        if (!recordingStopped) {
            recordingStopped = true;
            AudioRecordUtil2.getInstance().stop();
        }
        AudioRecordUtil2.getInstance().setFinishRecordListener(null);
        super.onDestroyView();
    }

    public void setCallback(RecordResultListener callback) {
        this.callback = callback;
    }

    public interface RecordResultListener {

        void onSuccess(String remoteFilePath);
    }
}
