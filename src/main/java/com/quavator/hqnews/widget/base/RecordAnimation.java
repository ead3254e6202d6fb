/*
 * Builds a spinning record-player widget in code: a disc image with a round cover picture centred
 * on it, turning continuously at the bottom, and a fixed stylus image at the top. The layout
 * starts 200 dp tall with a zero-size cover. Once both the disc and stylus images have real sizes,
 * reCalc resizes the whole widget and the cover from those sizes. Rotation starts at the end of
 * construction, and callers only supply the cover bitmap.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.ResTool;

public class RecordAnimation extends RelativeLayout {
    /**
     * Container that is rotated; it holds both the disc and the cover so they turn together, while
     * the stylus is added to this layout directly and stays still.
     */
    RelativeLayout recordRL;
    AppCompatImageView recordImage;
    RoundImageView coverImage;
    AppCompatImageView stylusImage;

    public RecordAnimation(Context context) {
        this(context, null);
    }

    public RecordAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecordAnimation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init(){
        // Provisional 200 dp height, replaced by reCalc once the images are measured.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ResTool.dp2px(getContext(), 200));
        setLayoutParams(layoutParams);

        recordRL = new RelativeLayout(getContext());
        LayoutParams recordParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        recordParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(recordRL, recordParams);

        recordImage = new AppCompatImageView(getContext());
        recordImage.setImageResource(R.mipmap.icon_fly_pan);
        recordRL.addView(recordImage);
        // Either layout listener may fire first; each removes itself only after its own image has
        // a non-zero size, and reCalc waits until both images are sized.
        recordImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = recordImage.getWidth(), h = recordImage.getHeight();
                if (w > 0 && h > 0) {
                    recordImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    reCalc();
                }
            }
        });

        coverImage = new RoundImageView(getContext());
        // Zero by zero until reCalc sizes it, so no cover shows before the disc has been measured.
        LayoutParams coverParams = new LayoutParams(0, 0);
        coverParams.addRule(CENTER_IN_PARENT);
        recordRL.addView(coverImage, coverParams);

        stylusImage = new AppCompatImageView(getContext());
        stylusImage.setImageResource(R.mipmap.icon_fly_audio_stylus);
        LayoutParams stylusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        stylusParams.addRule(ALIGN_PARENT_TOP);
        addView(stylusImage, stylusParams);
        stylusImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = stylusImage.getWidth(), h = stylusImage.getHeight();
                if (w > 0 && h > 0) {
                    stylusImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    reCalc();
                }
            }
        });

        startRotate(recordRL);
    }

    private void reCalc(){
        // The view's own tag is a run-once flag: after the first full recalculation it holds
        // "calc", replacing any earlier tag, and later calls return here.
        Object tag = getTag();
        if (tag instanceof String && "calc".equals(tag.toString()))
            return;

        if (recordImage.getWidth() <= 0 || recordImage.getHeight() <= 0 ||
                stylusImage.getWidth() <= 0 || stylusImage.getHeight() <= 0)
            return;

        setTag("calc");
        // 重新设置 总的播放盘高度
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        // For example, a 120 px stylus and a 200 px disc give 120 + 100 = 220 px.
        layoutParams.height = stylusImage.getHeight() + (recordImage.getHeight() >> 1);
        setLayoutParams(layoutParams);

        // 重新设置 专辑封面图尺寸
        LayoutParams coverParams = (LayoutParams) coverImage.getLayoutParams();
        // The cover is a square half the disc's width, and its radius is half of that, which makes
        // it a circle; a 200 px disc gives a 100 px cover with radius 50.
        coverParams.width = coverParams.height = recordImage.getWidth() >> 1;
        coverImage.setLayoutParams(coverParams);
        // 圆角半径
        coverImage.setRadius(true, true, coverParams.width >> 1);
    }

    /**
     * The bitmap becomes the cover's background and resource id 0 sets no foreground image, so the
     * round mask clips it.
     */
    public void setCoverImage(Bitmap bitmap){
        coverImage.setImage(bitmap, 0);
    }

    private RotateAnimation rotateAnim(){
        // One turn about the view's centre every 10 seconds at constant speed, repeating forever,
        // after a 1 ms start offset.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(10000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        // 设置开始旋转时间
        rotateAnimation.setStartOffset(1);
        return rotateAnimation;
    }

    private void startRotate(View view){
        // Clearing first makes a repeated call restart the turn from angle 0.
        stopRotate(view);
        view.startAnimation(rotateAnim());
    }

    private void stopRotate(View view){
        view.clearAnimation();
    }
}
