/*
 * Displays a list of TaskDoingBean tasks, one item_task_doing_layout row each, showing name,
 * HTML-formatted description, deadline, creator and a status label. onCreateViewHolder inflates
 * the row and binds its views, and onBindViewHolder passes the bean at the position to
 * ViewHolder.setData. Taps are forwarded as a row position to the listener registered through
 * OnAdapterItemClickListener, and setData swaps in a whole new list and refreshes every row.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.view.BaseTextView;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 任务列表adapter
 */
public class TaskDoingAdapter extends RecyclerView.Adapter<TaskDoingAdapter.ViewHolder> {

    private Activity mContext;
    /**
     * Starts as an empty list. setData may replace it with null, which getItemCount reports as
     * zero rows.
     */
    private List<TaskDoingBean> listData;
    private OnAdapterClickListener mListener;

    public TaskDoingAdapter(Activity context) {
        mContext = context;
        listData = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_doing_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_task_doing_name_item)
        BaseTextView tvTaskDoingNameItem;
        @BindView(R.id.tv_task_doing_status_item)
        BaseTextView tvTaskDoingStatusItem;
        @BindView(R.id.tv_task_doing_content_item)
        BaseTextView tvTaskDoingContentItem;
        @BindView(R.id.tv_task_doing_auth_item)
        BaseTextView tvTaskDoingAuthItem;
        @BindView(R.id.tv_task_doing_time_item)
        BaseTextView tvTaskDoingTimeItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is read when the tap happens, not when the holder is made, so one
            // registered after rows exist still receives taps. It gets only the position, and the
            // caller looks up the task itself.
            view.setOnClickListener(v -> {
                if (getAdapter().mListener != null)
                    getAdapter().mListener.onClick(getBindingAdapterPosition());

            });
        }

        public void setData(TaskDoingBean bean) {
            tvTaskDoingNameItem.setText(bean.getTaskName());
            // Task info is treated as HTML, so tags in it render as formatting rather than showing
            // literally.
            tvTaskDoingContentItem.setText(Html.fromHtml(bean.getTaskInfo()));
            tvTaskDoingTimeItem.setText("截止时间：" + bean.getTaskEndTime());
            tvTaskDoingAuthItem.setText("创建人：" + bean.getCreateBy());
            int status = bean.getTaskStatus();
            // Statuses -1 and 0 share one text color and the gray background drawable and differ
            // only in label. Status 1 uses a different color and the green drawable, and any other
            // value makes no change to the status view.
            switch (status) {
                case -1:
                    tvTaskDoingStatusItem.setText("已撤销");
                    tvTaskDoingStatusItem.setTextColor(Color.parseColor("#FA541C"));
                    tvTaskDoingStatusItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_round_23));
                    break;
                case 0:
                    tvTaskDoingStatusItem.setText("未参与");
                    tvTaskDoingStatusItem.setTextColor(Color.parseColor("#FA541C"));
                    tvTaskDoingStatusItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_round_23));
                    break;
                case 1:
                    tvTaskDoingStatusItem.setText("已参与");
                    tvTaskDoingStatusItem.setTextColor(Color.parseColor("#07C160"));
                    tvTaskDoingStatusItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_round_23));
                    break;
            }
        }

        private TaskDoingAdapter getAdapter() {
            return TaskDoingAdapter.this;
        }
    }

    public void setData(List<TaskDoingBean> taskData) {
        listData = taskData;
        notifyDataSetChanged();
    }

    /**
     * Registers the single tap listener, replacing any earlier one; passing null turns tap
     * forwarding off.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener listener) {
        this.mListener = listener;
    }

    public interface OnAdapterClickListener {
        void onClick(int postion);
    }
}
