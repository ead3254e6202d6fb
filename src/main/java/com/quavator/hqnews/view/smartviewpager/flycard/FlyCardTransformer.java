/*
 * Lays ViewPager pages out as a stack of cards. Pages to the left of the current one shrink and
 * fade, while up to three pages to the right are pulled back behind it, each smaller and fainter
 * and peeking out by scaleOffset per step. The position is first corrected for the pager's left
 * padding, and then a piecewise mapping chooses scale, alpha and translation.
 */
package com.quavator.hqnews.view.smartviewpager.flycard;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.quavator.hqnews.widget.tools.ResTool;

public class FlyCardTransformer implements ViewPager.PageTransformer {
    
    private float SCALE_FIRST_RIGHT = 0.9f;
    private float SCALE_SECOND_RIGHT = 0.7f;
    private float SCALE_LEFT = 0.5f;

    public FlyCardTransformer(Context context) {
        // scaleOffset is ResTool.dp2px of 10 for this context and is multiplied by the position to
        // space the stacked cards.
        this.scaleOffset = ResTool.dp2px(context,10);
    }
    private float scaleOffset;
    @Override
    public void transformPage(View view, float position) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager){
            ViewPager viewPager = (ViewPager) parent;

            //获取父View要显示的宽度
            int padding = viewPager.getPaddingLeft();
            // Subtracting padding / pageWidth makes 0 the page aligned with the content area; with
            // 800 px of content and 100 px of left padding, a raw 0 becomes -0.125.
            float pageWidth = viewPager.getMeasuredWidth() - padding - viewPager.getPaddingRight();
            //算出位移了多少，是相对于自身宽度来算的
            position = ((position * pageWidth)- padding) / pageWidth;
        }

        if (position < -1) {
            view.setAlpha(0);//把超出显示区的view隐藏掉
        } else if (position <= 0) {
            //不显示最左边的view
            view.setTranslationX(0);
            // Scale runs linearly from SCALE_LEFT at -1 to 1 at 0, while alpha runs from 0 to 1.
            float scale = SCALE_LEFT + (1 - SCALE_LEFT) * (position + 1);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(position + 1);
        } else if (position <= 1) {
            //P=1时把viewPager的内容整体向右位移 并对当前view缩小
            float offset = 1-position;
            view.setAlpha(0.9f + offset*0.1f);
            float scale = SCALE_FIRST_RIGHT + offset * (1 - SCALE_FIRST_RIGHT);
            // (1-scale)/2*width keeps the scaled card's right edge where it would sit unscaled,
            // -position*width moves it back over the current page, and scaleOffset*position lets
            // it peek out. At position 1 this gives 0.05w - w + scaleOffset.
            view.setTranslationX((1-scale)/2*view.getWidth()+(-position)*view.getWidth()+scaleOffset*position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else if (position <= 2) {
            float offset = 2-position;
            view.setAlpha(0.4f + offset*0.5f);
            // The endpoints match the neighbouring branches: at position 2 scale is 0.7 and alpha
            // is 0.4, and at position 1 both reach 0.9, as in the branch above.
            float scale = SCALE_SECOND_RIGHT + offset * 0.2f;
            view.setTranslationX((1-scale)/2*view.getWidth()+(-position)*view.getWidth()+scaleOffset*position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }else if(position <= 3){
            float offset = 3-position;
            view.setAlpha(0.4f * offset);
            // Scale falls from 0.7 at position 2 to SCALE_LEFT at 3 while alpha reaches 0, and
            // beyond that point cards are hidden.
            float scale = SCALE_LEFT + offset * 0.2f;
            view.setTranslationX((1-scale)/2*view.getWidth()+(-position)*view.getWidth()+scaleOffset*position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }else {
            view.setAlpha(0);
        }
    }

}
