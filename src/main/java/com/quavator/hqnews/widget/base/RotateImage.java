/*
 * Loading spinner image that centres itself in a RelativeLayout parent and, once startRotate is
 * called, turns once per second around its own centre until stopRotate clears the animation.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavator.hqnews.R;

public class RotateImage extends AppCompatImageView {
    public RotateImage(Context context) {
        this(context, null);
    }

    public RotateImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        // These params apply when the view is added to a RelativeLayout without params of its own;
        // they centre it at its natural size.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(rllp);

        setImageResource(R.drawable.loading_1);
    }

    private RotateAnimation rotateAnim(){
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        // 设置开始旋转时间
        rotateAnimation.setStartOffset(0);
        return rotateAnimation;
    }

    public void startRotate(){
        // Clearing the running animation first makes each call restart from angle 0 at once, since
        // the start offset is zero.
        stopRotate();
        startAnimation(rotateAnim());
    }


    public void stopRotate(){
        clearAnimation();
    }
}
