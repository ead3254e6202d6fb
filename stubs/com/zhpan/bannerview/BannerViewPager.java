/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, served only by JitPack), written from the
 * app's calls: a banner built on ViewPager2. create(list) pages through the adapter's items, looping
 * (the adapter repeats the data) and playing automatically every interval when asked; a touch holds
 * the play, and the lifecycle it is registered with pauses and resumes it. Page style 8 shows the
 * neighbouring pages peeking in by the reveal width, scaled down; the page margin separates pages.
 * The banner's own indicator (or the IndicatorView it is given) follows the selected page. Page
 * callbacks and clicks report positions within the data.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    /** Page style that shows the neighbouring pages at the sides. */
    private static final int PAGE_STYLE_MULTI_PAGE = 8;

    private final ViewPager2 viewPager;
    private final IndicatorView innerIndicator;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorView indicatorView;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean scrollToClickedPage;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int scrollDuration;
    private int pageStyle;
    private float pageScale = 0.85f;
    private int pageMargin;
    private int revealWidth;
    private int indicatorVisibility = VISIBLE;
    private ViewPager2.PageTransformer pageTransformer;
    private boolean disallowParentIntercept;
    private float downX;
    private float downY;
    private ValueAnimator pageAnimator;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.data.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) {
                next = startItem();
            }
            movePage(next);
            handler.postDelayed(this, interval);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (hasData()) {
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        callback.onPageScrolled(adapter.realPosition(position), positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (hasData()) {
                    int realPosition = adapter.realPosition(position);
                    indicatorView.onPageSelected(realPosition);
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        callback.onPageSelected(realPosition);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });

        float density = context.getResources().getDisplayMetrics().density;
        indicatorOptions.setSliderGap(8 * density);
        indicatorOptions.setNormalSliderWidth(8 * density);
        indicatorOptions.setCheckedSliderWidth(8 * density);
        innerIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = (int) (10 * density);
        params.leftMargin = params.bottomMargin;
        params.rightMargin = params.bottomMargin;
        addView(innerIndicator, params);
        indicatorView = innerIndicator;
        setIndicatorGravity(0);
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Time between automatic page changes, in milliseconds. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Duration of an automatic page change, in milliseconds. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.pageTransformer = transformer;
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentIntercept = disallow;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        innerIndicator.setVisibility(GONE);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicatorView == innerIndicator) {
            innerIndicator.setVisibility(visibility);
        }
        return this;
    }

    /** 0 centre, 2 start, 4 end of the banner's bottom edge (for the banner's own indicator). */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) innerIndicator.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        params.addRule(gravity == 2 ? ALIGN_PARENT_START : gravity == 4 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        innerIndicator.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorOptions.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.setNormalSliderWidth(normalWidth);
        indicatorOptions.setCheckedSliderWidth(checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setNormalSliderColor(normalColor);
        indicatorOptions.setCheckedSliderColor(checkedColor);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        setOnPageClickListener(listener, false);
    }

    /** With scrollToClickedPage, a click on a neighbouring page also scrolls to it. */
    public void setOnPageClickListener(OnPageClickListener listener, boolean scrollToClickedPage) {
        this.pageClickListener = listener;
        this.scrollToClickedPage = scrollToClickedPage;
    }

    public void create(List<T> data) {
        requireAdapter().data.clear();
        adapter.data.addAll(data);
        create();
    }

    /** Builds the pager from the settings and the adapter's current data. */
    public void create() {
        requireAdapter().canLoop = canLoop;
        adapter.clickHandler = new BaseBannerAdapter.PageClickHandler() {
            @Override
            public void onPageClick(View view, int realPosition, int adapterPosition) {
                if (scrollToClickedPage && adapterPosition != RecyclerView.NO_POSITION
                        && adapterPosition != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(adapterPosition, true);
                }
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(view, realPosition);
                }
            }
        };
        applyPageStyle();
        viewPager.setAdapter(adapter);
        showData();
    }

    public void refreshData(List<T> data) {
        if (viewPager.getAdapter() == null) {
            create(data);
            return;
        }
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
        showData();
    }

    /** Position within the data of the page shown. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.realPosition(viewPager.getCurrentItem());
    }

    /** Scrolls to the page of the given position within the data. */
    public void setCurrentItem(int item) {
        if (!hasData()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(adapter.isLooping() ? current + item - adapter.realPosition(current) : item, true);
    }

    private BaseBannerAdapter<T> requireAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        return adapter;
    }

    private boolean hasData() {
        return adapter != null && !adapter.data.isEmpty();
    }

    private int startItem() {
        return adapter.isLooping() ? BaseBannerAdapter.LOOP_REPEAT / 2 * adapter.data.size() : 0;
    }

    private void showData() {
        stopLoop();
        viewPager.setCurrentItem(startItem(), false);
        indicatorOptions.setPageSize(adapter.data.size());
        indicatorView.setIndicatorOptions(indicatorOptions);
        indicatorView.notifyDataChanged();
        indicatorView.onPageSelected(getCurrentItem());
        if (indicatorView == innerIndicator) {
            innerIndicator.setVisibility(indicatorVisibility);
        }
        startLoop();
    }

    private void applyPageStyle() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageStyle == PAGE_STYLE_MULTI_PAGE) {
            int padding = revealWidth + pageMargin;
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(padding, 0, padding, 0);
            } else {
                recyclerView.setPadding(0, padding, 0, padding);
            }
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            if (pageScale < 1f) {
                transformer.addTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        float scale = pageScale + (1 - pageScale) * (1 - Math.min(1f, Math.abs(position)));
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                });
            }
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        if (pageTransformer != null) {
            transformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(transformer);
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && interval > 0 && adapter != null && adapter.data.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(playTask, interval);
        }
    }

    /** Stops the play, ending a page change under way. */
    private void stopLoop() {
        handler.removeCallbacks(playTask);
        if (pageAnimator != null) {
            pageAnimator.cancel();
        }
    }

    /** Moves to the next page over the scroll duration, or with ViewPager2's own scroll. */
    private void movePage(int item) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        boolean horizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        final int extent = horizontal
                ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        if (scrollDuration <= 0 || extent <= 0 || item != viewPager.getCurrentItem() + 1 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, extent);
        pageAnimator = animator;
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                downX = ev.getX();
                downY = ev.getY();
                if (disallowParentIntercept && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (disallowParentIntercept && parent != null && dx != dy) {
                    boolean alongPager = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ? dx > dy : dy > dx;
                    parent.requestDisallowInterceptTouchEvent(alongPager);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
