/*
 * Adapts an AdapterCallBack to PagerAdapter: the caller supplies the count and the page views, and
 * this class adds them to and removes them from the container. instantiateItem builds each page
 * from a layout resource when getLayout gives one, and otherwise from getItemView. It then binds
 * the page with the data index, adds it and calls initView. In infinite mode getCount reports a
 * fixed large count and positions are reduced modulo the real count. setPrimaryItem records the
 * page object that the pager currently treats as primary.
 */
package com.quavator.hqnews.view.smartviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
    
    /**
     * Only getCount and onBindView must be implemented; a getLayout result of -1 means the view is
     * built with getItemView instead of being inflated.
     */
    public interface AdapterCallBack {
        /**
         * 返回数据条数
         *
         * @return
         */
        int getCount();
        
        default int getLayout(int position) {
            return -1;
        }
        
        default View getItemView(int position) {
            return null;
        }
        
        void onBindView(View view, int position);
        
        default void initView(View view) {
        }
        
        /**
         * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so
         * all pages are destroyed and rebuilt.
         */
        default int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
        
        default void destroyItem(View view, int position) {
        }
        
        default String getPageTitle(int position) {
            return null;
        }
    }
    
    private final AdapterCallBack adapterCallBack;
    private final Context context;
    private boolean isInfinite;
    // 无限循环模式下的页数
    private final int infiniteCount = Integer.MAX_VALUE / 2;
    private Object currentView;
    
    public ViewPagerAdapter(Context context, AdapterCallBack callBack) {
        this.context = context;
        this.adapterCallBack = callBack;
    }
    
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (adapterCallBack.getCount() > 0) {
            // getLayout and getItemView receive the raw pager position, and only onBindView gets
            // the reduced index; with 3 items, position 4 binds data index 1.
            int dataPosition = position % adapterCallBack.getCount();
            int resId = adapterCallBack.getLayout(position);
            View view;
            if (resId != -1) {
                // Inflating with a null root means the layout's own root layout params are not
                // applied.
                view = LayoutInflater.from(context).inflate(resId, null);
            } else {
                view = adapterCallBack.getItemView(position);
            }
            if (view != null) {
                adapterCallBack.onBindView(view, dataPosition);
                container.addView(view);
                // initView runs after the view is attached, so at that point the view already has
                // the container as its parent.
                adapterCallBack.initView(view);
                return view;
            }
        }
        // When there is no data, or the callback gives no view, an empty View is returned without
        // being added to the container.
        return new View(context);
    }
    
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
            adapterCallBack.destroyItem((View) object, position);
        }
    }
    
    @Override
    public int getCount() {
        if (!isInfinite) {
            return adapterCallBack.getCount();
        }
        return infiniteCount;
    }
    
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    
    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapterCallBack.getItemPosition(object);
    }
    
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return adapterCallBack.getPageTitle(position);
    }
    
    public void setInfinite(boolean infinite) {
        // The pager is notified only on a real change, and it then re-reads getCount.
        if (this.isInfinite != infinite) {
            this.isInfinite = infinite;
            notifyDataSetChanged();
        }
    }
    
    public int getInfiniteMiddlePosition() {
        if (isInfinite) {
            int dataCount = adapterCallBack.getCount();
            if (dataCount > 0) {
                // Integer division keeps the start a multiple of dataCount, so it maps to data
                // index 0; with 5 items, 1073741823 / 5 / 2 * 5 = 536870910.
                return infiniteCount / dataCount / 2 * dataCount;
            }
        }
        return 0;
    }
    
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is stored before the superclass call, so getCurrentView returns the page that
        // ViewPager last marked as primary.
        currentView = object;
        super.setPrimaryItem(container, position, object);
    }
    
    public Object getCurrentView() {
        return currentView;
    }
}
