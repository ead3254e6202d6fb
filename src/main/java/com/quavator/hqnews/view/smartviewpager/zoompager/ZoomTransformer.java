/*
 * Scales and fades pages by their distance from the centre, from maxScale and full alpha at the
 * current page down to minScale and minAlpha one page away. The first time a view is transformed
 * at position 0, it is tagged and given a fixed look instead: full size if it is the pager's first
 * child and reduced otherwise.
 */
package com.quavator.hqnews.view.smartviewpager.zoompager;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quavator.hqnews.R;
import com.quavator.hqnews.util.Log;

public class ZoomTransformer implements ViewPager.PageTransformer {
    
    private float maxScale = 1f;
    private float minScale = 0.8f;
    private float minAlpha = 0.5f;
    
    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position == 0) {
            // The tag under init_card_scale_tag_key marks views that have already had this
            // one-time setup, so later calls at position 0 use the normal formula.
            Object scaleInitIndex = view.getTag(R.string.init_card_scale_tag_key);
            if (!(scaleInitIndex instanceof Integer)) {
                view.setTag(R.string.init_card_scale_tag_key, 1);
                try {
                    if (view.getParent() instanceof ViewPager) {
                        ViewPager viewPager = (ViewPager) view.getParent();
                        View realFirstView = viewPager.getChildAt(0);
                        float realScale = realFirstView.hashCode() == view.hashCode() ? maxScale : minScale;
                        // For the first child, alpha takes maxScale as its full value, just as the
                        // formula below uses maxScale as the top alpha.
                        float realAlpha = realFirstView.hashCode() == view.hashCode() ? maxScale : minAlpha;
                        view.setScaleX(realScale);
                        view.setScaleY(realScale);
                        view.setAlpha(realAlpha);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception is logged, and the view falls through to the normal scaling
                    // below, already tagged.
                    Log.w("transformPage " + e);
                }
            }
        }
        if (view.getParent() instanceof View) {
            //获取父View要显示的宽度
            View parentView = (View) view.getParent();
            int padding = parentView.getPaddingLeft();
            float pageWidth = parentView.getMeasuredWidth() - padding - parentView.getPaddingRight();
            //算出位移了多少，是相对于自身宽度来算的
            position = ((position * pageWidth) - padding) / pageWidth;
        }
        if (position < -1) {
            // Clamping keeps pages that are more than one width away at minScale and minAlpha.
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        float scaleFactor = minScale + (maxScale - minScale) * (1 - Math.abs(position));
        // At position 0.5 with the defaults, scale is 0.8 + 0.2 * 0.5 = 0.9 and alpha is 0.5 + 0.5
        // * 0.5 = 0.75.
        float alpha = minAlpha + (maxScale - minAlpha) * (1 - Math.abs(position));
        view.setScaleY(scaleFactor);
        view.setScaleX(scaleFactor);
        view.setAlpha(alpha);
    }
    
    /**
     * Only the scale bounds change; minAlpha stays the same, and maxScale also sets the full
     * alpha. New values apply from the next transformPage call.
     */
    public void setScale(float max, float min) {
        this.maxScale = max;
        this.minScale = min;
    }
}
