/*
 * Shows a list of arbitrary data objects as ViewPager pages, with a ZoomTransformer applied by
 * default. The constructor wires a ViewPagerAdapter whose callback reads ltData for the page
 * count. For each page it asks the IPager listener, if one is set, and otherwise the protected
 * getItem and initItem hooks, to create and fill a view. setData replaces ltData and notifies the
 * adapter. Page selection is reported the same way, listener first and hook otherwise, so
 * subclasses can override the hooks or change the transformer and offscreen limit.
 */
package com.quavator.hqnews.view.smartviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quavator.hqnews.R;
import com.quavator.hqnews.view.smartviewpager.zoompager.ZoomTransformer;
import com.quavator.hqnews.widget.tools.Empty;

import java.util.ArrayList;
import java.util.List;

public class SmartBaseViewPager extends ViewPager {
    private final ViewPagerAdapter pagerAdapter;
    private IPager pagerListener;
    
    public SmartBaseViewPager(@NonNull Context context) {
        this(context, null);
    }
    
    @SuppressLint("ClickableViewAccessibility")
    public SmartBaseViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        setPageTransformer(true, new ZoomTransformer());
        setOffscreenPageLimit(1);
        setClipChildren(false);
        setClipToPadding(false);
        // The list is created here, before the adapter, so every callback below can rely on a
        // non-null list.
        ltData = new ArrayList<>();
        pagerAdapter = new ViewPagerAdapter(getContext(), new ViewPagerAdapter.AdapterCallBack() {
            @Override
            public View getItemView(int position) {
                // Reduces the adapter position to a data index so that counts beyond the data size
                // in infinite mode still map to an item; for example, position 7 with 5 items
                // gives 2.
                if (ltData != null) position %= ltData.size();
                View view;
                if (pagerListener != null) {
                    view = pagerListener.getItem(position);
                } else {
                    view = getItem(position);
                }
                // Tagging with the data index lets onPageSelected find this page again through
                // findViewWithTag.
                view.setTag(position);
                return view;
            }
            
            @Override
            public void onBindView(View v, int position) {
                // Negative positions are skipped, and the index is reduced as in getItemView
                // before ltData is read.
                if (position >= 0 && ltData != null) {
                    position = position % ltData.size();
                    if (pagerListener != null) {
                        pagerListener.initItem(v, position, ltData.get(position));
                    } else {
                        initItem(v, position, ltData.get(position));
                    }
                }
            }
            
            @Override
            public void destroyItem(View view, int position) {
                ViewPagerAdapter.AdapterCallBack.super.destroyItem(view, position);
            }
            
            @Override
            public int getCount() {
                if (!Empty.isEmpty(ltData)) {
                    return ltData.size();
                }
                return 0;
            }
        });
        setAdapter(pagerAdapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                // findViewWithTag compares against the Integer tag set in getItemView and returns
                // null if no attached page carries it, so currentView can be null.
                View currentView = findViewWithTag(position);
                if (pagerListener != null) {
                    pagerListener.onPagerSelected(currentView, position);
                } else {
                    onPagerSelected(currentView, position);
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        
        
    }
    
    
    protected View getItem(int position) {
        return new TextView(getContext());
    }
    
    protected void initItem(View convertView, int position, Object data) {
    }
    
    protected List<Object> ltData;
    
    /**
     * A null list is ignored and keeps the current data, while an empty list clears it. Elements
     * are copied, so later edits to ltList are not seen. Because the adapter defaults to
     * POSITION_NONE, notifyDataSetChanged rebuilds every page.
     */
    public void setData(List<?> ltList) {
        if (ltList != null) {
            ltData.clear();
            ltData.addAll(ltList);
            if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Returns the internal list itself; edits made through it reach the pager only after the
     * adapter is notified.
     */
    public List<Object> getData() {
        return ltData;
    }
    
    protected void onPagerSelected(View currentView, int position) {
    
    }
    
    /**
     * A non-null listener takes over item creation, binding and selection from the protected
     * hooks, and null hands them back.
     */
    public void setOnItemListener(IPager listener) {
        this.pagerListener = listener;
    }
    
    public int getItemCount() {
        return pagerAdapter.getCount();
    }
    
    /**
     * getItem and initItem receive the reduced data index, while onPagerSelected receives the
     * pager position.
     */
    public interface IPager {
        void onPagerSelected(View lastView, int position);
        
        View getItem(int position);
        
        void initItem(View v, int position, Object param);
    }
}
