// Stand-in for yzq zxing's com.yzq.zxinglibrary.android.CaptureActivity: there is no camera, so it closes at once
// with RESULT_CANCELED (no code scanned).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
