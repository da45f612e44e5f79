package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * Stand-in for the zxing scanner library's camera screen (com.yzq.zxinglibrary, not served): there is
 * no camera here, so it reads its options and closes without a result (RESULT_CANCELED). A decoded
 * code comes back as RESULT_OK with the text under Constant.CODED_CONTENT.
 */
public class CaptureActivity extends Activity {
    public ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
