/*
 * Runs a chat screen built from TextViews. ask reads and clears the input, adds the question as
 * the user's bubble and starts a keyword search through ColumnViewModel. The observer set up in
 * initData turns each SUCCESS or ERROR result into one answer bubble. Every message goes through
 * addMessage, which appends a styled view to the message column and scrolls to the end. ask
 * depends on columnViewModel having been assigned in initData.
 */
package com.quavator.hqnews.robot;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.base.common.UserInfoManager;
import com.base.common.net.Status;
import com.base.common.util.Utils;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.BaseActivity;
import com.quavator.hqnews.viewmodel.ColumnViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * News assistant: the user asks in a chat, the assistant answers with the titles of the news the
 * server finds for the question.
 */
public class RobotActivity extends BaseActivity {
    private LinearLayout llRobotMessages;
    private ScrollView svRobot;
    private EditText etRobotInput;
    /**
     * Assigned in initData. Both ask and the result observer use this same instance.
     */
    private ColumnViewModel columnViewModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_robot;
    }

    @Override
    public void initView() {
        setStatusBarMode(this, true, R.color.white);
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("智能助手");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(this);
        findViewById(R.id.tv_robot_send).setOnClickListener(this);
        llRobotMessages = findViewById(R.id.ll_robot_messages);
        svRobot = findViewById(R.id.sv_robot);
        etRobotInput = findViewById(R.id.et_robot_input);
        addMessage("您好，我是智能助手，请输入您想了解的内容。", false);
    }

    @Override
    public void initData() {
        // ViewModelProviders ties the ViewModel to this Activity, so the same instance and its
        // LiveData outlive a configuration change.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        columnViewModel.getSearchUserSprintData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Only the first page object is read. Its list is used unless it is null or empty,
                // in which case the sprint list is used; for example, an empty list with a
                // two-item sprint list gives two titles.
                List<ColumnListDataBean> found = null;
                if (resource.data != null && !resource.data.isEmpty()) {
                    TikTokSearchDataBean page = resource.data.get(0);
                    found = page.getList() != null && !page.getList().isEmpty() ? page.getList() : page.getSprintList();
                }
                // A null or empty data set and an empty pick both lead to the same "nothing found"
                // bubble.
                if (found == null || found.isEmpty()) {
                    addMessage("抱歉，没有找到相关内容。", false);
                } else {
                    StringBuilder answer = new StringBuilder("为您找到以下内容：");
                    // Each title goes on its own line, numbered from 1. Three results give the
                    // prefixes "1. ", "2. " and "3. " after the heading.
                    for (int i = 0; i < found.size(); i++) {
                        answer.append("\n").append(i + 1).append(". ").append(found.get(i).getTitle());
                    }
                    addMessage(answer.toString(), false);
                }
            } else if (resource.status == Status.ERROR) {
                // A non-empty server message becomes the answer; otherwise a fixed network-error
                // text is shown. Any other status adds no bubble.
                addMessage(TextUtils.isEmpty(resource.msg) ? "网络异常，请稍后再试。" : resource.msg, false);
            }
        });
    }

    /**
     * When mine is true the bubble sits at the end edge with white text on red. When it is false
     * it sits at the start edge with dark gray text on light gray.
     */
    private void addMessage(String text, boolean mine) {
        TextView message = new TextView(this);
        message.setText(text);
        message.setTextSize(15);
        message.setTextColor(mine ? 0xFFFFFFFF : 0xFF333333);
        message.setBackgroundColor(mine ? 0xFFD82524 : 0xFFF0F0F0);
        int padding = Utils.dp2px(10);
        message.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = mine ? Gravity.END : Gravity.START;
        // Top and bottom margins are each half the padding, using integer division, so
        // neighbouring bubbles sit about one padding apart.
        params.setMargins(padding, padding / 2, padding, padding / 2);
        llRobotMessages.addView(message, params);
        // The scroll is posted because the new view has not been laid out yet. Scrolling at once
        // would stop above it.
        svRobot.post(() -> svRobot.fullScroll(View.FOCUS_DOWN));
    }

    private void ask() {
        String question = etRobotInput.getText().toString().trim();
        // Input that is only whitespace trims to empty and is ignored. The field keeps its text
        // and no request is sent.
        if (TextUtils.isEmpty(question)) {
            return;
        }
        etRobotInput.setText("");
        addMessage(question, true);
        // Requests page 0 with five results and sort "2". The question goes under both keyWord and
        // keyword, and the other filters are sent as empty strings.
        HashMap<String, Object> params = new HashMap<>();
        params.put("columnId", "");
        params.put("pageNum", 0);
        params.put("pageSize", 5);
        params.put("content", "");
        params.put("keyWord", question);
        params.put("keyword", question);
        params.put("endTime", "");
        params.put("startTime", "");
        params.put("title", "");
        params.put("sort", "2");
        // A null user id is sent as an empty string, so the key is always present.
        params.put("loginUserId", UserInfoManager.getUserId() == null ? "" : UserInfoManager.getUserId());
        columnViewModel.searchUserSprint(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_bar_back) {
            finish();
        } else if (id == R.id.tv_robot_send) {
            ask();
        }
    }
}
