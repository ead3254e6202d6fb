/*
 * A SmartBaseViewPager variant that replaces the base ZoomTransformer with FlyCardTransformer; its
 * item and selection overrides only call the superclass.
 */
package com.quavator.hqnews.view.smartviewpager.flycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavator.hqnews.view.smartviewpager.SmartBaseViewPager;

public class FlyCardViewPager extends SmartBaseViewPager {
    public FlyCardViewPager(@NonNull Context context) {
        this(context, null);
    }

    public FlyCardViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true,new FlyCardTransformer(getContext()));
        // Four off-screen pages per side keep the three cards stacked to the right created and
        // transformed along with the current page.
        setOffscreenPageLimit(4);
    }

    @Override
    protected View getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void initItem(View convertView, int position, Object data) {
        super.initItem(convertView, position, data);
    }

    @Override
    protected void onPagerSelected(View currentView, int position) {
        super.onPagerSelected(currentView, position);
    }
}
