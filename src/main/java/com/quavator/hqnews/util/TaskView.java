/*
 * Shows a floating task panel over the activity's content frame, with one row per task, held as a
 * lazily created singleton. setTaskData builds rows whose content stays as laid out and then
 * slides away after five seconds. upDataTaskData builds rows that are already collapsed. Tapping a
 * row's icon expands it through stretchView, and each expansion schedules its own collapse through
 * shrinkView and start. Three shared counters drive the panel: cont counts rows, animationOut
 * counts expanded rows and animationNum counts finished collapses. Together they decide when the
 * panel moves to its left margin or back to the right edge. The context, position and screen size
 * are static, so they outlive destroy.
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
import com.base.common.net.ResultCallback;
import com.base.common.util.DateTimeUtil;
import com.base.common.util.FloatUtils;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.WebViewActivity;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

public class TaskView {
    /**
     * Static, and replaced on each construction; every inflation, routing call and screen query
     * uses it.
     */
    static Activity context;
    /**
     * Pair of {x, y} offsets set from the screen size; the y entry is the top margin used by every
     * placement below. With a usable height of 1848 px it is 1848 - 600 = 1248.
     */
    private static int[] lastPosition;
    /**
     * -1 marks the dimensions as not yet measured; setScreenHW fills them once, and later
     * constructions reuse them.
     */
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;
    /**
     * Base for row view ids, so row i gets id i + view_id.
     */
    public static final int view_id = 8;
    public static final int view7_id = 9;
    private static TaskView instance;
    private FrameLayout mViewContainer;
    private View taskViewLayout;

    private int relativeMoveX;
    private int relativeMoveY;
    private int startDownX;
    private int startDownY;
    private boolean isIntercept = false;
    public static final int JUMP_1 = 10001;
    public static final int JUMP_2 = 10002;
    List<TaskDoingBean> mList;
    private RelativeLayout llTaskRoot;
    private Boolean shrink = false;
    /**
     * Number of rows still in the panel; it is set when rows are built and decremented when a row
     * is closed.
     */
    private int cont = 0;
    /**
     * Collapse animations finished since the panel last returned to the right edge.
     */
    private int animationNum = 0;
    private int mWidth = 0;
    /**
     * Count of rows currently expanded; it rises in stretchView and falls on collapse, close or a
     * task tap.
     */
    int animationOut = 0;

    /**
     * The screen size must be known before lastPosition is derived from it, and context must be
     * set before init inflates.
     */
    private TaskView(final Activity context) {
        setScreenHW(context);
        this.context = context;
        lastPosition = new int[]{mScreenWidth - 750, mScreenHeight - 600};
        init();
    }

    /**
     * Double-checked creation. Later calls ignore their activity argument until destroy clears the
     * instance.
     */
    public static TaskView getInstance(final Activity context) {
        if (instance == null) {
            synchronized (TaskView.class) {
                if (instance == null) {
                    instance = new TaskView(context);
                }
            }
        }
        return instance;
    }

    private void init() {
        // The panel is attached once to android.R.id.content and placed by setTaskViewLayout at a
        // 60 dp left margin and the lastPosition top.
        if (mViewContainer == null)
            mViewContainer = context.getWindow().getDecorView().
                    findViewById(android.R.id.content);
        if (taskViewLayout == null) {
            taskViewLayout = LayoutInflater.from(context).inflate(R.layout.view_task, null);
            taskViewLayout.setClickable(true);
            taskViewLayout.setFocusable(true);
            llTaskRoot = taskViewLayout.findViewById(R.id.ll_task_root);
            setTaskViewLayout(taskViewLayout);
            mViewContainer.addView(taskViewLayout);
        }
    }

    public void setTaskData(List<TaskDoingBean> list) {
        // Existing rows are discarded and rebuilt from the new list. An empty list leaves no rows
        // and keeps the previous cont.
        this.mList = list;
        llTaskRoot.removeAllViews();
        if (this.mList.size() > 0) {
            cont = this.mList.size();
            for (int i = 0; i < this.mList.size(); i++) {
                // Effectively final copy of the index for the click handlers.
                int j = i;
                View view = LayoutInflater.from(context).inflate(R.layout.view_task_doing_layout, llTaskRoot, false);
                BaseTextView tvTime = view.findViewById(R.id.tv_task_time_item);
                BaseTextView tvName = view.findViewById(R.id.tv_task_name_item);
                ImageView ivTask = view.findViewById(R.id.gv_task_gifView_item);
                ImageView ivTaskClose = view.findViewById(R.id.iv_task_close_item);
                ivTaskClose.setOnClickListener(view1 -> {
                    WgLog.i("TaskView", "setTaskData:finalI1=====" + j);
                    // Closing an expanded row lowers the expanded count; when that reaches zero
                    // the panel snaps back to the right edge. The row is then removed either way.
                    if (view.findViewById(R.id.ll_task_content_item).getVisibility() == View.VISIBLE && animationOut > 0) {
                        animationOut--;
                        if (animationOut == 0) {
                            reSetTaskView();
                        }
                    }
                    llTaskRoot.removeView(view);
                    cont--;

                });
                LinearLayout llTaskRootItem = view.findViewById(R.id.ll_task_root_item);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llTaskRootItem.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Stacks rows from the bottom. With cont = 3, row 0 gets 110 dp, row 1 gets 55 dp
                // and row 2 gets 0, so the first task sits lowest.
                layoutParams1.topMargin = (cont - i - 1) * Utils.dp2px(55);
                llTaskRootItem.setLayoutParams(layoutParams1);
                ivTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // A tap on an already expanded row is ignored, so the expanded count is
                        // not raised twice for the same row.
                        if (view.findViewById(R.id.ll_task_content_item).getVisibility()==View.VISIBLE){
                            return;
                        }
                        stretchView(view);

                    }
                });

                try {
                    // The end time is parsed with one pattern and shown in a shorter format; if
                    // parsing fails, the label keeps its layout text.
                    tvTime.setText("任务截止时间：" + DateTimeUtil.format(DateTimeUtil.dateToLongStamp(this.mList.get(i).getTaskEndTime(), DateTimeUtil.sdf_yyyy_MM_dd_HH_mm_ss), DateTimeUtil.sdf_MM_dd_hh_mm));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvName.setText(this.mList.get(i).getTaskName());
                tvName.setOnClickListener(v -> {
                    // Opening a task first resolves the task-detail route. On success the route
                    // result and a JSON map of id and refTaskId go to WebViewActivity, and the row
                    // is hidden.
                    PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_taskDetail, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            WgLog.i("MineFragment", "onSuccess:" + result);
                            HashMap map = new HashMap();
                            map.put("id", mList.get(j).getId());
                            map.put("refTaskId", mList.get(j).getRefTaskId());
                            WebViewActivity.startActivityForResult(context, result, new Gson().toJson(map), "refreshTaskList", 0);
                            view.setVisibility(View.GONE);
                            // With more than one task, the panel moves to the right edge when this
                            // is the last expanded row, before the count drops to zero.
                            if (animationOut > 0) {
                                if (mList.size() > 1) {
                                    if (animationOut == 1) {
                                        reSetTaskView();
                                    }
                                }
                                animationOut--;
                            }
                            WgLog.i("TaskView", "onSuccess:animationOut=======" + animationOut);
                        }

                        @Override
                        public void onFail(String result) {

                        }
                    });
                });
                view.setId(i + view_id);//id用下标加view_id
                llTaskRoot.addView(view);
                // Interval and total are equal, so only onFinish matters: each row collapses once,
                // five seconds after it is built.
                new CountDownTimer(5000, 5000) {

                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        shrinkView(view);
                    }
                }.start();
            }
        }
        // Posted so llTaskRoot has its measured width. The left margin then becomes screen width
        // minus row width; for example, 1080 - 600 gives 480, which puts the rows against the
        // right edge.
        taskViewLayout.post(new Runnable() {
            @Override
            public void run() {
                setTaskViewParams(taskViewLayout);
                WgLog.i("TaskView", "setTaskData:" + taskViewLayout.getWidth());
                WgLog.i("TaskView", "setTaskData:" + llTaskRoot.getWidth());
            }
        });
    }

    /**
     * Same row building as setTaskData, except the content starts hidden, no collapse timer is
     * started and the panel is placed through setTaskViewParams1.
     */
    public void upDataTaskData(List<TaskDoingBean> list) {
        WgLog.i("TaskView", "upDataTaskData:==========");
        this.mList = list;
        llTaskRoot.removeAllViews();
        if (this.mList.size() > 0) {
            cont = this.mList.size();
            for (int i = 0; i < this.mList.size(); i++) {
                int j = i;
                View view = LayoutInflater.from(context).inflate(R.layout.view_task_doing_layout, llTaskRoot, false);
                BaseTextView tvTime = view.findViewById(R.id.tv_task_time_item);
                BaseTextView tvName = view.findViewById(R.id.tv_task_name_item);
                ImageView ivTask = view.findViewById(R.id.gv_task_gifView_item);
                ImageView ivTaskClose = view.findViewById(R.id.iv_task_close_item);
                LinearLayout llTaskContentItem = view.findViewById(R.id.ll_task_content_item);
                llTaskContentItem.setVisibility(View.GONE);
                ivTaskClose.setOnClickListener(view1 -> {
                    WgLog.i("TaskView", "setTaskData:finalI1=====" + j);
                    if (view.findViewById(R.id.ll_task_content_item).getVisibility() == View.VISIBLE && animationOut > 0) {
                        animationOut--;
                        if (animationOut == 0) {
                            reSetTaskView();
                        }
                    }
                    llTaskRoot.removeView(view);
                    cont--;
                });
                LinearLayout llTaskRootItem = view.findViewById(R.id.ll_task_root_item);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llTaskRootItem.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams1.topMargin = (cont - i - 1) * Utils.dp2px(55);
                llTaskRootItem.setLayoutParams(layoutParams1);
                ivTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        if (view.findViewById(R.id.ll_task_content_item).getVisibility()==View.VISIBLE){
                            return;
                        }
                        stretchView(view);

                    }
                });

                try {
                    tvTime.setText("任务截止时间：" + DateTimeUtil.format(DateTimeUtil.dateToLongStamp(this.mList.get(i).getTaskEndTime(), DateTimeUtil.sdf_yyyy_MM_dd_HH_mm_ss), DateTimeUtil.sdf_MM_dd_hh_mm));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvName.setText(this.mList.get(i).getTaskName());
                tvName.setOnClickListener(v -> {
                    PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_taskDetail, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            WgLog.i("MineFragment", "onSuccess:" + result);
                            HashMap map = new HashMap();
                            map.put("id", mList.get(j).getId());
                            map.put("refTaskId", mList.get(j).getRefTaskId());
                            WebViewActivity.startActivityForResult(context, result, new Gson().toJson(map), "refreshTaskList", 0);
                            view.setVisibility(View.GONE);
                            if (animationOut > 0) {
                                if (mList.size() > 1) {
                                    if (animationOut == 1) {
                                        reSetTaskView();
                                    }
                                }
                                animationOut--;
                            }
                            // Here the panel also moves to the right edge after every successful
                            // task tap, whatever the counters hold.
                            reSetTaskView();
                            WgLog.i("TaskView", "onSuccess:animationOut==" + animationOut);
                        }

                        @Override
                        public void onFail(String result) {

                        }
                    });
                });
                view.setId(i + view_id);//id用下标加view_id
                llTaskRoot.addView(view);

            }
        }
        taskViewLayout.post(new Runnable() {
            @Override
            public void run() {
                setTaskViewParams1(taskViewLayout);
                WgLog.i("TaskView", "setTaskData:" + taskViewLayout.getWidth());
                WgLog.i("TaskView", "setTaskData:" + llTaskRoot.getWidth());
            }
        });
    }

    /**
     * Detaches and drops the panel and clears the singleton. The static context, lastPosition and
     * screen size remain, and the counters go away with the instance.
     */
    public void destroy() {
        if (taskViewLayout != null) {
            mViewContainer.removeView(taskViewLayout);
        }
        taskViewLayout = null;
        if (mViewContainer != null) {
            mViewContainer = null;
        }
        instance = null;
    }

    /**
     * Returns the current panel, or inflates a new one that is positioned but not added to any
     * container.
     */
    public View getTaskView() {
        if (taskViewLayout != null) {
            return taskViewLayout;
        }
        taskViewLayout = LayoutInflater.from(context).inflate(R.layout.view_task, null);
        taskViewLayout.setClickable(true);
        taskViewLayout.setFocusable(true);

        setTaskViewParams(taskViewLayout);
        return taskViewLayout;
    }

    public boolean getTaskViewAllVisibility(List<TaskDoingBean> list) {
        // True only when both lists are non-empty, have the same size and have equal ids at each
        // index. Any null or empty list gives false, which makes taskDoingUpData rebuild.
        if (list != null && mList != null && mList.size() > 0 && list.size() > 0) {
            if (mList.size() != list.size()) {
                return false;
            }
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).getId().equals(list.get(i).getId())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void setTaskViewLayout(View taskViewLayout) {
        WgLog.i("TaskView", "setTaskViewParams:TaskView.getWidth()=" + taskViewLayout.getWidth());
        // Initial placement before any row is measured: a fixed 60 dp from the left.
        int moveX = Utils.dp2px(60);
        WgLog.i("TaskView", "setTaskViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(moveX, moveY, 0, 0);
            taskViewLayout.setLayoutParams(params);
        }
    }

    private void setTaskViewParams(View taskViewLayout) {
        WgLog.i("TaskView", "setTaskViewParams:TaskView.getWidth()=" + taskViewLayout.getWidth());
        // Depends on llTaskRoot already being laid out; a zero width gives a margin of the full
        // screen width.
        int moveX = mScreenWidth - llTaskRoot.getWidth();
        WgLog.i("TaskView", "setTaskViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(moveX, moveY, 0, 0);
            taskViewLayout.setLayoutParams(params);
        }
    }

    /**
     * moveX serves only as the condition. The margin applied is width minus 87 dp; at 1080 px and
     * a density of 3 that is 1080 - 261 = 819.
     */
    private void setTaskViewParams1(View taskViewLayout) {
        WgLog.i("TaskView", "setTaskViewParams:TaskView.getWidth()=" + taskViewLayout.getWidth());
        int moveX = mScreenWidth - llTaskRoot.getWidth();
        WgLog.i("TaskView", "setTaskViewParams:moveX=" + moveX);
        int moveY = lastPosition[1];
        if (moveX != 0 || moveY != 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int moveX1 = mScreenWidth - Utils.dp2px(87);
            params.setMargins(moveX1, lastPosition[1], 0, 0);
            taskViewLayout.setLayoutParams(params);
        }
    }

    private void shrinkView(final View view) {
        // Skipped once the panel is destroyed. Otherwise the row is measured in a posted runnable,
        // so its width is known when the animation starts.
        if (taskViewLayout == null)
            return;
        view.post(new Runnable() {
            @Override
            public void run() {
                WgLog.i("TaskView", "shrinkView:v.getWidth()=" + view.getWidth());
                mWidth = view.getWidth();
                start(view, mWidth);

            }
        });
    }

    //向右进行滚动
    private void start(View view, int widths) {
        // Slides the row's left part 510 px to the right over 600 ms, once; fillAfter keeps it at
        // the shifted spot.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 510, 0, 0);
        translateAnimation.setDuration(600);
        translateAnimation.setRepeatCount(0);  //重复次数0次(从1算起)
        translateAnimation.setFillAfter(true); //让控件停在动画结束的位置
        translateAnimation.setRepeatMode(0);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished collapse is counted and lowers the expanded count, then the row
                // content is hidden.
                animationNum++;
                if (animationOut > 0)
                    animationOut--;
                try {
                    View ivAlarmItem = view.findViewById(R.id.ll_task_content_left_item);
                    ivAlarmItem.clearAnimation();
                    LinearLayout llTask = view.findViewById(R.id.ll_task_content_item);
                    llTask.setVisibility(View.GONE);
                    WgLog.i("TaskView", "onAnimationEnd:=====" + view.getWidth());
                    WgLog.i("TaskView", "onAnimationEnd:----------" + animationNum);
                    // When every row has collapsed, or none is still expanded, the panel moves
                    // back to the right edge 500 ms later and the collapse count resets. The null
                    // check covers a destroy during that delay.
                    if (animationNum == cont || animationOut == 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (taskViewLayout != null) {
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) taskViewLayout.getLayoutParams();
                                    int moveX = mScreenWidth - Utils.dp2px(87);
                                    params.setMargins(moveX, lastPosition[1], 0, 0);
                                    taskViewLayout.setLayoutParams(params);
                                    taskViewLayout.postInvalidateOnAnimation();
                                    animationNum = 0;
                                }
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
        view.findViewById(R.id.ll_task_content_left_item).startAnimation(translateAnimation);
    }

    /**
     * Moves the panel to the right edge at once, with screen width minus 87 dp as its left margin.
     */
    final void reSetTaskView() {
        if (taskViewLayout != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) taskViewLayout.getLayoutParams();
            int moveX = mScreenWidth - Utils.dp2px(87);
            params.setMargins(moveX, lastPosition[1], 0, 0);
            taskViewLayout.setLayoutParams(params);
        }

    }

    //展开任务内容
    private void stretchView(View view) {
        // When no row is expanded, the panel first moves to a left margin of 0. The row content
        // then slides in from one self-width to the right over 200 ms and is made visible, and a
        // new collapse is scheduled five seconds later.
        if (taskViewLayout == null)
            return;
       mWidth  = taskViewLayout.getWidth();
        int mXDelta = 0;
        try {
           mXDelta = -taskViewLayout.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WgLog.i("TaskView", "stretchView:TaskView.getWidth()=" + taskViewLayout.getWidth());
        WgLog.i("TaskView", "stretchView:TaskView.getWidth()=" + view.getWidth());
        // Undoes one finished collapse, so the right-edge move in onAnimationEnd waits for this
        // row as well.
        if (animationNum > 0) {
            animationNum--;
        }
        //设置默认位置
        if (animationOut == 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, lastPosition[1], 0, 0);
            taskViewLayout.setLayoutParams(params);
            // All deltas are zero, so this runs for 200 ms without moving the panel.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF,0);
            animation.setDuration(200);
            taskViewLayout.startAnimation(animation);

            taskViewLayout.postInvalidateOnAnimation();
        }
        // The count rises before the row becomes visible, matching the decrement in onAnimationEnd
        // when this row collapses again.
        animationOut++;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF,0);
        animation.setDuration(200);
        view.findViewById(R.id.ll_task_content_item).startAnimation(animation);
        view.findViewById(R.id.ll_task_content_item).setVisibility(View.VISIBLE);

        new CountDownTimer(5000, 5000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                shrinkView(view);
            }
        }.start();

        WgLog.i("TaskView", "stretchView:" + mXDelta);
    }

    private void setScreenHW(Activity context) {
        // Measured only on the first construction; later ones reuse the values. The height
        // excludes the status bar, so 1920 - 72 gives 1848.
        if (mScreenHeight < 0) {
            Point screenSize = FloatUtils.getScreenSize(context);
            mScreenWidth = screenSize.x;
            int screenHeight = screenSize.y;
            //减去状态栏高度（如果有）
            screenHeight -= TaskUtils.getStatusBarHeight(context);
            mScreenHeight = screenHeight;
        }
    }

}
