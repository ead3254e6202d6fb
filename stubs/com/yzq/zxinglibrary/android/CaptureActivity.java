/*
 * Stand-in for the zxing scanner screen of zxinglibrary (com.yzq.zxinglibrary.android.CaptureActivity,
 * not served by Maven Central), written from the app's calls: the app starts it for a result. This
 * build has no camera to scan with, so the screen closes at once with RESULT_CANCELED and no code.
 * (Needs an <activity> entry in the app's manifest.)
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The zxinglibrary scanner returns the scanned text; this stub always cancels.
        setResult(RESULT_CANCELED);
        finish();
    }
}
