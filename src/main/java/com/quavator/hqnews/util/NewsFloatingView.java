/*
 * Shows a stack of news rows as an overlay on the current activity's content FrameLayout, kept as
 * one shared instance that getInstance builds. setnewsData or upDatanewsData rebuild the rows from
 * a list. In each row, the title opens NewsDetailActivity, the icon slides the content panel in,
 * and the close button removes the row; timers slide the panels back out after two seconds. These
 * callbacks share the counters cont, animationNum and animationOut to decide when to move the
 * whole overlay to its narrow margin near the right edge. destroy detaches the overlay and clears
 * the instance, so the next getInstance call inflates a fresh one for the given activity.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.common.WgLog;
import com.base.common.util.FloatUtils;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.NewsDetailActivity;

import java.util.List;

public class NewsFloatingView {
    public static final int JUMP_1 = 10001;
    public static final int JUMP_2 = 10002;
    /**
     * Added to the row index to form each row view's id, so row i gets id 8 + i.
     */
    public static final int view_id = 8;
    public static final int view7_id = 9;
    /**
     * Static and overwritten by each constructor call; all inflation and detail navigation use
     * this activity.
     */
    private static Activity context;
    private FrameLayout mViewContainer;
    private static NewsFloatingView instance;
    private RelativeLayout llnewsRoot;
    private View rootView;
    private boolean isIntercept = false;
    private int startDownX;
    private int startDownY;
    /**
     * Screen size in pixels, measured once per class load; both are -1 until setScreenHW runs, and
     * the height has the status bar value subtracted.
     */
    private static int mScreenHeight = -1, mScreenWidth = -1;
    /**
     * Start position {x, y}; only the y value is read, as the top margin for every placement of
     * the overlay.
     */
    private static int lastPosition[];
    private int relativeMoveX;
    private int relativeMoveY;
    private List<NewsDetailBean> mList;
    private Boolean shrink = false;
    /**
     * Number of rows still shown: set to the list size on each rebuild and lowered on each close.
     * It drives the stacking margins and is compared with animationNum.
     */
    private int cont = 0;
    /**
     * Count of slide-outs finished since the overlay last moved to its collapsed margin;
     * stretchView lowers it and the delayed move resets it to 0.
     */
    private int animationNum = 0;
    private int mWidth = 0;
    /**
     * Number of rows whose panel was slid in by stretchView and has not yet slid out or been
     * closed; while it is 0, stretchView first moves the overlay to left margin 0.
     */
    private int animationOut = 0;

    /**
     * The screen is measured before lastPosition is set because the start y is mScreenHeight minus
     * 1000; for example, a height of 2000 gives y 1000.
     */
    private NewsFloatingView(Activity mContext) {
        setScreenHW(mContext);
        context = mContext;
        lastPosition = new int[]{mScreenWidth - 750, mScreenHeight - 1000};
        init();
    }

    /**
     * Lazy creation with a second check under the lock; the activity argument is used only when no
     * instance exists, so later calls get the overlay bound to the first activity until destroy
     * clears it.
     */
    public static NewsFloatingView getInstance(Activity mContext) {
        if (instance == null) {
            synchronized (NewsFloatingView.class) {
                if (instance == null) {
                    instance = new NewsFloatingView(mContext);
                }
            }
        }
        return instance;
    }


    /**
     * Finds the content FrameLayout and inflates the overlay once. The root gets its first margins
     * (60dp from the left, at the lastPosition y) before it is added.
     */
    private void init() {
        if (mViewContainer == null) {
            mViewContainer = context.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_task, null);
            rootView.setClickable(true);
            rootView.setFocusable(true);
            llnewsRoot = rootView.findViewById(R.id.ll_task_root);
            setNewsFloatingViewLayout(rootView);
            mViewContainer.addView(rootView);
        }
    }


    /**
     * Rebuilds all rows from list and starts a two-second slide-out timer for each row; a null
     * list throws at size(). The list is held by reference, so title clicks read what it holds at
     * click time.
     */
    public void setnewsData(List<NewsDetailBean> list) {
        mList = list;
        llnewsRoot.removeAllViews();
        if (mList.size() > 0) {
            // cont is set before the loop so each row's top margin can be counted from the end of
            // the list.
            cont = mList.size();
            for (int i = 0; i < mList.size(); i++) {
                /**
                 * 根布局
                 */
                View mView = LayoutInflater.from(context).inflate(R.layout.view_news_doing_layout, llnewsRoot, false);
                BaseTextView tvNewsTitle = mView.findViewById(R.id.tv_news_time_item);
                BaseTextView tvNewsName = mView.findViewById(R.id.tv_news_name_item);
                ImageView ivNewsGifView = mView.findViewById(R.id.gv_news_gifView_item);
                ImageView ivNewsClose = mView.findViewById(R.id.iv_news_close_item);
                final int finalI1 = i;
                // Closing a row whose panel is open also lowers animationOut so the open-panel
                // count stays consistent; cont drops by one, but the other rows keep their
                // margins.
                ivNewsClose.setOnClickListener(v -> {
                    WgLog.i("NewsFloatingView", "setnewsData:finalI1=====" + finalI1);
                    if (mView.findViewById(R.id.ll_news_content_item).getVisibility() == View.VISIBLE && animationOut > 0) {
                        animationOut--;
                    }
                    llnewsRoot.removeView(mView);
                    cont--;
                });
                LinearLayout llNewsRoot = mView.findViewById(R.id.ll_news_root_item);
                RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) llNewsRoot.getLayoutParams();
                llParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Rows stack upward in index order. With 3 items, row 0 gets a margin of 2 × 55dp,
                // row 1 gets 55dp and row 2 gets 0, so the last item sits on top.
                llParams.topMargin = (cont - i - 1) * Utils.dp2px(55);
                llNewsRoot.setLayoutParams(llParams);
                ivNewsGifView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the icon of a row that is already open does nothing; otherwise
                        // stretchView slides the panel in.
                        if (mView.findViewById(R.id.ll_news_content_item).getVisibility() == View.VISIBLE) {
                            return;
                        }
                        stretchView(mView);
                    }
                });
                tvNewsName.setText(mList.get(i).getTitle());
                final int finalI = i;
                // Copies the id, title, url and the two names into a new bean, replacing null
                // names with empty strings, and opens the detail screen with it.
                tvNewsName.setOnClickListener(v -> {
                    NewsDetailBean detailBean = new NewsDetailBean();
                    detailBean.setId(mList.get(finalI).getId());
                    detailBean.setTitle(mList.get(finalI).getTitle());
                    detailBean.setChannelName(mList.get(finalI).getChannelName() != null ? mList.get(finalI).getChannelName() : "");
                    detailBean.setColumnName(mList.get(finalI).getColumnName() != null ? mList.get(finalI).getColumnName() : "");
                    detailBean.setUrl(mList.get(finalI).getUrl());
                    NewsDetailActivity.startActivity(context, detailBean);
                });
                mView.setId(i + view_id);
                llnewsRoot.addView(mView);
                // One-shot timer: the interval equals the total of 2000 ms, so only onFinish does
                // work, sliding this row's content out.
                new CountDownTimer(2000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        shrinkView(mView);
                    }
                }.start();
            }

        }

        // Posted so it runs after layout, when llnewsRoot has the measured width that
        // setNewsFloatingViewParams uses to right-align the overlay.
        rootView.post(new Runnable() {//在布局完成后调用
            @Override
            public void run() {
                setNewsFloatingViewParams(rootView);
                WgLog.i("NewsFloatingView", "setnewsData:" + rootView.getWidth());
                WgLog.i("NewsFloatingView", "setnewsData:" + llnewsRoot.getWidth());
            }
        });
    }

    /**
     * Same rebuild as setnewsData, except every row starts with its content panel hidden and no
     * slide-out timer. After layout, the overlay goes straight to the collapsed margin of screen
     * width minus 87dp.
     */
    public void upDatanewsData(List<NewsDetailBean> list) {
        WgLog.i("NewsFloatingView", "upDatanewsData:==========");
        mList = list;
        llnewsRoot.removeAllViews();
        if (mList.size() > 0) {
            cont = mList.size();
            for (int i = 0; i < mList.size(); i++) {
                /**
                 * 根布局
                 */
                View mView = LayoutInflater.from(context).inflate(R.layout.view_news_doing_layout, llnewsRoot, false);
                BaseTextView tvNewsTitle = mView.findViewById(R.id.tv_news_time_item);
                BaseTextView tvNewsName = mView.findViewById(R.id.tv_news_name_item);
                ImageView ivNewsGifView = mView.findViewById(R.id.gv_news_gifView_item);
                ImageView ivNewsClose = mView.findViewById(R.id.iv_news_close_item);
                LinearLayout llNewsContent = mView.findViewById(R.id.ll_news_content_item);
                llNewsContent.setVisibility(View.GONE);
                final int finalI1 = i;
                ivNewsClose.setOnClickListener(v -> {
                    WgLog.i("NewsFloatingView", "setnewsData:finalI1=====" + finalI1);
                    if (mView.findViewById(R.id.ll_news_content_item).getVisibility() == View.VISIBLE && animationOut > 0) {
                        animationOut--;
                    }
                    llnewsRoot.removeView(mView);
                    cont--;
                });
                LinearLayout llNewsRoot = mView.findViewById(R.id.ll_news_root_item);
                RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) llNewsRoot.getLayoutParams();
                llParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                llParams.topMargin = (cont - i - 1) * Utils.dp2px(55);
                llNewsRoot.setLayoutParams(llParams);
                ivNewsGifView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mView.findViewById(R.id.ll_news_content_item).getVisibility() == View.VISIBLE) {
                            return;
                        }
                        stretchView(mView);
                    }
                });
                tvNewsName.setText(mList.get(i).getTitle());
                final int finalI = i;
                tvNewsName.setOnClickListener(v -> {
                    NewsDetailBean detailBean = new NewsDetailBean();
                    detailBean.setId(mList.get(finalI).getId());
                    detailBean.setTitle(mList.get(finalI).getTitle());
                    detailBean.setChannelName(mList.get(finalI).getChannelName() != null ? mList.get(finalI).getChannelName() : "");
                    detailBean.setColumnName(mList.get(finalI).getColumnName() != null ? mList.get(finalI).getColumnName() : "");
                    detailBean.setUrl(mList.get(finalI).getUrl());
                    NewsDetailActivity.startActivity(context, detailBean);
                });
                mView.setId(i + view_id);
                llnewsRoot.addView(mView);
            }

        }

        rootView.post(new Runnable() {//在布局完成后调用
            @Override
            public void run() {
                setNewsFloatingViewParams1(rootView);
                WgLog.i("NewsFloatingView", "setnewsData:" + rootView.getWidth());
                WgLog.i("NewsFloatingView", "setnewsData:" + llnewsRoot.getWidth());
            }
        });
    }

    /**
     * Detaches the overlay from the content view and clears the singleton, so the next getInstance
     * builds a new object with counters at 0. The static screen size survives, so that object
     * skips measuring.
     */
    public void destroy() {
        if (rootView != null) {
            mViewContainer.removeView(rootView);
        }
        rootView = null;
        if (mViewContainer != null) {
            mViewContainer = null;
        }
        instance = null;
    }

    /**
     * Returns the current overlay. If destroy has cleared it, a new view is inflated and given
     * right-aligned params, but it is not added to the container here.
     */
    public View getNewsFloatingView() {
        if (rootView != null) {
            return rootView;
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_task, null);
            rootView.setClickable(true);
            rootView.setFocusable(true);
        }
        setNewsFloatingViewParams(rootView);
        return rootView;
    }


    /**
     * True only when both lists are non-empty, the same size, and have equal ids at every index.
     * Ids are compared with equals on the stored list's items, so a null id there throws.
     */
    public boolean getNewsFloatingViewAllVisibility(List<NewsDetailBean> list) {
        if (list == null || mList == null || mList.size() <= 0 || list.size() <= 0) {
            return false;
        }
        if (mList.size() != list.size()) {
            return false;
        } else {
            //用子元素的个数来判断是否为同一列表
            for (int i = 0; i < mList.size(); i++) {//子元素判断
                if (!mList.get(i).getId().equals(list.get(i).getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Placement used before anything is measured: left margin 60dp and top margin the lastPosition
     * y. If both are 0, the view keeps its current params.
     */
    private void setNewsFloatingViewLayout(View view) {
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:NewsFloatingView.getWidth()=" + view.getWidth());
        int moveX = Utils.dp2px(60);
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(moveX, moveY, 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Right-aligns the overlay by setting the left margin to screen width minus the row container
     * width, for example 1080 − 700 = 380 px, so the result only makes sense once llnewsRoot is
     * laid out.
     */
    private void setNewsFloatingViewParams(View view) {
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:NewsFloatingView.getWidth()=" + view.getWidth());
        int moveX = mScreenWidth - llnewsRoot.getWidth();
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(moveX, moveY, 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Computes moveX as setNewsFloatingViewParams does, but only for the zero check, then places
     * the overlay at screen width minus 87dp, the same collapsed margin used after slide-outs.
     */
    private void setNewsFloatingViewParams1(View view) {
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:NewsFloatingView.getWidth()=" + view.getWidth());
        int moveX = mScreenWidth - llnewsRoot.getWidth();
        WgLog.i("NewsFloatingView", "setNewsFloatingViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(mScreenWidth - Utils.dp2px(87), lastPosition[1], 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Waits for the row to be laid out before starting the slide-out, and returns at once if
     * destroy has cleared rootView.
     */
    private void shrinkView(final View v) {
        if (rootView == null) return;
        v.post(new Runnable() {
            @Override
            public void run() {
                WgLog.i("NewsFloatingView", "shrinkView:v.getWidth()=" + v.getWidth());
                mWidth = v.getWidth();
                start(v, mWidth);
            }
        });
    }

    /**
     * Slides the row's left content panel 510 px to the right over 600 ms. Fill-after holds it
     * there until the end callback clears the animation.
     */
    private void start(final View view, final int width) {

        TranslateAnimation an = new TranslateAnimation(0, 510f, 0, 0);        //向右移动  收起来
        an.setDuration(600);
        an.setRepeatCount(0);
        an.setFillAfter(true);
        an.setRepeatMode(0);
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished slide-out adds to animationNum and closes one open panel in
                // animationOut, never taking it below 0.
                animationNum++;
                if (animationOut > 0) {
                    animationOut--;
                }
                try {
                    // Clearing the animation drops the fill-after offset, so the content is hidden
                    // in the same step to keep it from jumping back into view.
                    view.findViewById(R.id.ll_news_content_left_item).clearAnimation();
                    view.findViewById(R.id.ll_news_content_item).setVisibility(View.GONE);
                    WgLog.i("NewsFloatingView", "onAnimationEnd:=====" + view.getWidth());
                    WgLog.i("NewsFloatingView", "onAnimationEnd:----------" + animationNum);
                    // The overlay moves once every row has slid out or no opened panel is left.
                    // After setnewsData, animationOut is still 0, so the first row to finish
                    // already triggers the move.
                    if (animationNum == cont || animationOut == 0) {
                        // The Handler binds to the thread running this callback, the UI thread.
                        // The move runs 500 ms later and checks rootView again in case destroy ran
                        // in between.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (rootView == null) return;
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                                layoutParams.setMargins(mScreenWidth - Utils.dp2px(87), lastPosition[1], 0, 0);
                                rootView.setLayoutParams(layoutParams);
                                rootView.postInvalidateOnAnimation();
                                animationNum = 0;
                            }
                        }, 500);
                    }
                    shrink = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.findViewById(R.id.ll_news_content_left_item).startAnimation(an);
    }


    private void reSetNewsFloatingView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.setMargins(mScreenWidth - Utils.dp2px(87), lastPosition[1], 0, 0);
        rootView.setLayoutParams(layoutParams);

    }

    /**
     * Slides one row's content panel back in and restarts its two-second slide-out timer. If no
     * panel is open, the overlay first moves to left margin 0 so the panel has room before it is
     * shown.
     */
    private void stretchView(final View moView) {
        if (rootView == null) return;

        mWidth = rootView.getWidth();
        int px = 0;
        try {
            px = -rootView.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WgLog.i("NewsFloatingView", "stretchView:NewsFloatingView.getWidth()=" + rootView.getWidth());
        WgLog.i("NewsFloatingView", "stretchView:NewsFloatingView.getWidth()=" + moView.getWidth());
        // Reopening a row cancels one counted slide-out, so animationNum can reach cont again when
        // all rows close.
        if (animationNum > 0) {
            animationNum--;
        }
        if (animationOut == 0) {
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(0, lastPosition[1], 0, 0);
            rootView.setLayoutParams(layoutParams1);
            TranslateAnimation an1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            an1.setDuration(200);
            rootView.startAnimation(an1);
            rootView.postInvalidateOnAnimation();
        }
        animationOut++;
        // Starts the panel one own width to the right and moves it into place over 200 ms;
        // visibility is set right after so the animation can draw it.
        TranslateAnimation an = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        an.setDuration(200);
        moView.findViewById(R.id.ll_news_content_item).startAnimation(an);
        moView.findViewById(R.id.ll_news_content_item).setVisibility(View.VISIBLE);
        new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                shrinkView(moView);
            }
        }.start();

        WgLog.i("NewsFloatingView", "stretchView:" + px);
    }

    /**
     * Runs only while the static height is still -1, so the screen is measured once. The value
     * from TaskUtils.getStatusBarHeight is subtracted from the height, which then sets the start
     * y.
     */
    private void setScreenHW(Activity mContext) {
        if (mScreenHeight < 0) {
            Point screenSize = FloatUtils.getScreenSize(mContext);
            mScreenWidth = screenSize.x;
            mScreenHeight = screenSize.y;
            mScreenHeight -= TaskUtils.getStatusBarHeight(mContext);
        }
    }

}
