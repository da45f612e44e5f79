/*
 * Shows a PDF in a PDF view. It is reached either through startWebPDF, which passes a title and a
 * PDF address as extras, or through an intent whose data URI holds "appShowContractDetail?url="
 * followed by the address. handleIntent picks the source and calls loadPdf, which opens the stream
 * on a background task and hands it to the view on the main thread. When the stream cannot be
 * opened or loaded, the address goes to the browser and the activity finishes.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.LayoutIds;
import unnamed.PdfViewerBinding;

public class WebPDFActivity extends BaseBindingActivity {
    public PdfViewerBinding binding;
    public String title;
    public String data;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_pdfviewer;
    }

    public static void startWebPDF(Context context, String title, String data) {
        Intent intent = new Intent(context, WebPDFActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void initIntentData() {
        // viewBinding from the base class must be set before this runs.
        binding = (PdfViewerBinding) viewBinding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        handleIntent(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void handleIntent(Intent intent) {
        if (intent == null)
            return;
        //判讀是否有值
        if (intent.hasExtra("data")) {
            title = intent.getStringExtra("title");
            data = intent.getStringExtra("data");
            // Blank values become empty strings, so empty data leaves loadPdf returning at once
            // with only the title bar shown.
            if (CommonUtils.isBlank(title))
                title = "";
            if (CommonUtils.isBlank(data))
                data = "";
            binding.tvTitle.setText(title);
            binding.titleBar.setVisibility(View.VISIBLE);
            loadPdf(data);
        } else {
            // 通过链接打开
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                String host = uri.getHost();
                String path = uri.toString();
                if (path.contains("appShowContractDetail?url=")) {
                    binding.tvTitle.setText("电子合同");
                    binding.titleBar.setVisibility(View.VISIBLE);
                    // Everything after the marker is taken as the PDF address: for
                    // "...appShowContractDetail?url=X" the second piece is X. URIs without the
                    // marker leave the page empty.
                    String[] strings = path.split("appShowContractDetail\\?url=");
                    if (strings.length > 1) {
                        try {
                            loadPdf(strings[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public final void loadPdf(final String url) {
        // Returns before the loading dialog is shown, so an empty address never opens it.
        if (TextUtils.isEmpty(url))
            return;
        CommonUtils.showLoadingDialog(this);
        // A one-element array lets the background step pass the stream to onPostExecute from
        // inside the anonymous task.
        final InputStream[] inputStreams = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    URL url1 = new URL(url);
                    // Only opening the stream runs off the main thread; the PDF view reads from it
                    // afterwards.
                    inputStreams[0] = url1.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure the loading dialog is closed, the address goes to the browser and
                    // the screen finishes.
                    CommonUtils.cancelLoadingDialog();
                    CommonUtils.goToBrowser(WebPDFActivity.this, url);
                    WebPDFActivity.this.finish();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                CommonUtils.cancelLoadingDialog();
                try {
                    // Pages are scaled to the view's width with annotations drawn. A load failure
                    // also falls back to the browser.
                    binding.pdfView.fromStream(inputStreams[0])
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .enableAnnotationRendering(true)
                            .load();
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.goToBrowser(WebPDFActivity.this, url);
                    WebPDFActivity.this.finish();
                }
            }
        }.execute();
    }
}
