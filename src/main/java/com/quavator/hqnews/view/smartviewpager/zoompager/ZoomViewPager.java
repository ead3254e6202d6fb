/*
 * A SmartBaseViewPager variant that installs its own ZoomTransformer, keeps up to seven pages per
 * side alive and draws through a software layer; its item and selection overrides only call the
 * superclass.
 */
package com.quavator.hqnews.view.smartviewpager.zoompager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavator.hqnews.view.smartviewpager.SmartBaseViewPager;

@SuppressLint("ViewConstructor")
public class ZoomViewPager extends SmartBaseViewPager {
    public ZoomViewPager(@NonNull Context context) {
        this(context, null);
    }
    
    public ZoomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new ZoomTransformer());
        // Seven off-screen pages per side keep more neighbours created and transformed, so they
        // can show through the unclipped padding.
        setOffscreenPageLimit(7);
        // LAYER_TYPE_SOFTWARE renders the pager and its children into a software layer instead of
        // with hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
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
