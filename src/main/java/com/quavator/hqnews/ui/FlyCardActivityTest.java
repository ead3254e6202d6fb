package com.quavator.hqnews.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.CardVideo;
import com.quavator.hqnews.widget.base.RotateImage;

public class FlyCardActivityTest extends Activity {

    private CardVideo cardVideo;
    RelativeLayout rl;

    /**
     * Builds the content in code: a gray RelativeLayout holding one RotateImage. onResume, onPause
     * and onDestroy resume, pause and release cardVideo, each behind a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rl = new RelativeLayout(this);
        rl.setBackgroundColor(getResources().getColor(R.color.gray_bg1));
        // The layout is set as the content view before test() adds the image to it.
        setContentView(rl);

        test();
    }

    private void test() {
        final RotateImage img = new RotateImage(this);

        // Added with RelativeLayout's default layout parameters, so the image sits at the
        // top-left.
        rl.addView(img);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (cardVideo != null) cardVideo.resumePlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cardVideo != null) cardVideo.pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardVideo != null) cardVideo.releaseVideo();

    }
}
