/*
 * Lists the signed-in user's tasks and opens each one in a web detail page. initView wires the
 * list and its click handler. initData subscribes to the view model's task LiveData and then calls
 * requestTasks, so every reply, later reloads included, reaches one observer that swaps the
 * adapter data and toggles the empty text. Tapping a task resolves the detail page URL through
 * PageRouteManager and starts WebViewActivity with request code 0. onActivityResult reloads the
 * list when that page returns the "refreshTaskList" callback name.
 */
package com.quavator.hqnews.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.TaskDoingAdapter;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.viewmodel.UserActionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Task centre of "two-centre" users: the user's tasks with their state; a task opens its detail
 * page (route "32"), which asks for the list to be reloaded when it closes.
 */
public class TaskDoingActivity extends BaseActivity {
    private ImageView ivTitleBarBack;
    private TextView tvTitleBarTitle;
    private RecyclerView rvTaskDoing;
    private TextView tvTaskEmpty;
    private TaskDoingAdapter adapter;
    /**
     * Each successful reply replaces this list. The click handler indexes into it, so it must stay
     * the same list the adapter shows.
     */
    private List<TaskDoingBean> tasks = new ArrayList<>();
    private UserActionViewModel userActionViewModel;

    /**
     * The "data" extra is only put here; nothing in this class reads it back.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, TaskDoingActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_task_doing;
    }

    @Override
    public void initView() {
        setStatusBarMode(this, true, R.color.white);
        ivTitleBarBack = findViewById(R.id.iv_title_bar_back);
        tvTitleBarTitle = findViewById(R.id.tv_title_bar_title);
        rvTaskDoing = findViewById(R.id.rv_task_doing);
        tvTaskEmpty = findViewById(R.id.tv_task_empty);
        tvTitleBarTitle.setText("任务中心");
        ivTitleBarBack.setOnClickListener(this);
        rvTaskDoing.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskDoingAdapter(this);
        // The bounds check drops a click on a position that no longer exists in tasks, for example
        // after a reload shrank the list.
        adapter.OnAdapterItemClickListener(position -> {
            if (position >= 0 && position < tasks.size()) {
                openTask(tasks.get(position));
            }
        });
        rvTaskDoing.setAdapter(adapter);
    }

    @Override
    public void initData() {
        userActionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);
        // Only SUCCESS and ERROR are handled; any other status leaves the screen as it is.
        userActionViewModel.getPendingOrHistoryTaskData().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                closeLoading();
                // A null payload becomes an empty list, so isEmpty below shows the empty text
                // instead of throwing.
                tasks = listResource.data != null ? listResource.data : new ArrayList<>();
                adapter.setData(tasks);
                tvTaskEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (listResource.status == Status.ERROR) {
                closeLoading();
                toast(listResource.msg);
                // On error the earlier tasks stay on screen; the empty text appears only if
                // nothing had loaded before.
                tvTaskEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        requestTasks();
    }

    private void requestTasks() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("", "");
        params.put("orderByColumn", "");
        // Always asks for the first page of 20 tasks; no later page is requested here.
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        params.put("reasonable", true);
        params.put("taskPending", 0);
        params.put("taskStatus", 0);
        params.put("userId", UserInfoManager.getUserId());
        // Both observer branches close this loading indicator once the reply arrives.
        loading();
        userActionViewModel.getPendingOrHistoryTask(params);
    }

    private void openTask(TaskDoingBean task) {
        PageRouteManager.getInstance(this).getPageRouteUrl(PageRouteManager.id_page_route_taskDetail, new ResultCallback<String>() {
            @Override
            public void onSuccess(String url) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("", task.getId());
                params.put("refTaskId", task.getRefTaskId());
                // Request code 0 and the callback name "refreshTaskList" must match the check in
                // onActivityResult, or closing the detail page will not reload the list.
                WebViewActivity.startActivityForResult(TaskDoingActivity.this, url, new Gson().toJson(params), "refreshTaskList", 0);
            }

            @Override
            public void onFail(String errMsg) {
                toast(errMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the page closes without a result intent, and then nothing is reloaded.
        if (requestCode == 0 && data != null && TextUtils.equals("refreshTaskList", data.getStringExtra("sCallBack"))) {
            requestTasks();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_bar_back) {
            finish();
        }
    }
}
