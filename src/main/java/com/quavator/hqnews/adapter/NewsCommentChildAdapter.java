/*
 * Lists the replies under one comment in a RecyclerView, one row each, with the author's avatar, a
 * name-and-content line, relative time, like state and a delete-or-report action. The setters for
 * night mode, like ability and parent comment id each rebind every visible row, because setData on
 * the holder reads those adapter fields on each bind. Like and reply taps, and delete taps by the
 * comment's own author, go to the single registered listener with a type code. A report tap by
 * anyone else fetches a route URL and opens a web page with the row serialized to JSON.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.NewsCommentBean.CommentsListBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentChildAdapter extends RecyclerView.Adapter<NewsCommentChildAdapter.ViewHolder> {

    Activity mContext;
    List<CommentsListBean> listData;
    private boolean isNight = false;
    private boolean canZan = true;
    /**
     * Compared with each row's superior id: a row whose superior differs from this id is shown as
     * a reply to another reply.
     */
    private String commentId = "";

    public NewsCommentChildAdapter(Activity context) { // 构造方法
        this.mContext = context;
        listData = new ArrayList<>();
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
        notifyDataSetChanged();
    }

    public void setNight(boolean night) {
        isNight = night;
        notifyDataSetChanged();
    }

    public void setCanZan(boolean canZan) {
        this.canZan = canZan;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { // 创建Holder并关联View
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_child_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) { // 绑定数据
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() { // 返回Item的数量
        // Guards against setData having stored a null list, which would otherwise crash the count.
        return listData == null ? 0 : listData.size();
    }


    /**
     * The list is kept by reference, not copied; later click handlers index into it by adapter
     * position, so changing it without calling this again can misalign rows.
     */
    public void setData(List<CommentsListBean> data) {
        listData = data;
        notifyDataSetChanged();
    }

    //recycler view 的具体Holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_comment_child_head_item) ImageView ivCommentChildHeadItem;
        @BindView(R.id.tv_comment_child_name_item) BaseTextView tvCommentChildNameItem;
        @BindView(R.id.tv_comment_child_time_item) BaseTextView tvCommentChildTimeItem;
        @BindView(R.id.tv_comment_child_reply_item) BaseTextView tvCommentChildReplyItem;
        @BindView(R.id.tv_comment_child_report_item) BaseTextView tvCommentChildReportItem;
        @BindView(R.id.iv_comment_child_zan_item) ImageView ivCommentChildZanItem;
        @BindView(R.id.tv_comment_child_zan_item) BaseTextView tvCommentChildZanItem;
        /**
         * Captured from the inflated layout before any night-mode color is set, so day mode can
         * put back the exact original color state list.
         */
        private final ColorStateList defaultNameColors;

        public ViewHolder(@NonNull View itemView) {//构造方法，参数是相应的布局View
            super(itemView);

            ButterKnife.bind(this, itemView);
            defaultNameColors = tvCommentChildNameItem.getTextColors();
            ivCommentChildZanItem.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onClick(getBindingAdapterPosition(), 0);
            });
            tvCommentChildReportItem.setOnClickListener(v -> {
                // Owner test: a non-empty current user id equal to the row's user id sends type 1
                // (delete); a logged-out user with an empty id always takes the report path.
                if (!TextUtils.isEmpty(UserInfoManager.getUserId()) && UserInfoManager.getUserId().equals(listData.get(getBindingAdapterPosition()).getUserId())) {
                    if (mListener != null)
                        mListener.onClick(getBindingAdapterPosition(), 1);
                } else {
                    CommentsListBean reportBean = listData.get(getBindingAdapterPosition());
                    // This changes the bean inside listData itself, so the share type stays set on
                    // that row after the report page opens.
                    reportBean.setShareType("8");
                    PageRouteManager.getInstance(mContext).getPageRouteUrl("48", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The row captured at tap time is serialized, not the one at the
                            // moment of success.
                            WebViewActivity.start(mContext, data, new Gson().toJson(reportBean));
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }
            });
            tvCommentChildReplyItem.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onClick(getBindingAdapterPosition(), 2);
            });
        }


        public void setData(CommentsListBean bean) {
            // The author name is coloured with an HTML font tag and rendered by Html.fromHtml
            // below, so names containing markup characters are parsed as HTML.
            String nameString = "<font color=\"#1684fc\">" + bean.getUsername() + "</font>&nbsp;";

            String replyString;
            // Example: superior id "c2" with commentId "c1" gives "name 回复 receiver：content"; an
            // empty superior id, or "c1", gives "name：content". A null receiver user leaves the
            // receiver part empty while keeping the 回复 text.
            if (!TextUtils.isEmpty(bean.getSuperiorId()) && !bean.getSuperiorId().equals(commentId)) {
                replyString = nameString + " 回复 " + (bean.getReceiverUser() == null ? "" : "&nbsp;<font color=\"#1684fc\">" + bean.getReceiverUser().getPersonName() + "</font>&nbsp;") + "：" + bean.getContent();
            } else {
                replyString = nameString + "：" + bean.getContent();
            }

            tvCommentChildNameItem.setText(Html.fromHtml(replyString));

            // The image loaded is the comment user's imgurl; the default header covers both
            // placeholder and error.
            if (bean.getCommentUser() != null && bean.getCommentUser().getImgurl() != null) {
                ImageLoadHelper.loadRoundImage(mContext, bean.getCommentUser().getImgurl(), Utils.dp2px(31), ivCommentChildHeadItem, R.mipmap.icon_dafult_header, R.mipmap.icon_dafult_header);
            } else {
                ivCommentChildHeadItem.setImageResource(R.mipmap.icon_dafult_header);
            }
            // Night mode sets white text; day mode restores the layout's original color.
            if (isNight) {
                tvCommentChildNameItem.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                tvCommentChildNameItem.setTextColor(defaultNameColors);
            }
            // Uses the same owner test as the click handler, so the label always matches the
            // action the tap takes.
            tvCommentChildReportItem.setText((!TextUtils.isEmpty(UserInfoManager.getUserId()) && UserInfoManager.getUserId().equals(bean.getUserId()) ? "删除" : "举报"));
            // With canZan false the icon is dimmed to half opacity and disabled, so it no longer
            // delivers type 0 taps to the listener.
            ivCommentChildZanItem.setAlpha(canZan ? 1f : 0.5f);
            ivCommentChildZanItem.setEnabled(canZan);
            ivCommentChildZanItem.setImageResource(bean.isNewLike() ? R.mipmap.icon_comment_zan_1 : R.mipmap.icon_comment_zan);
            tvCommentChildZanItem.setTextColor(bean.isNewLike() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.txt_main_color));
            // A negative like count shows blank text; for example 3 shows "3" and -1 shows "".
            tvCommentChildZanItem.setText(bean.getNewLikeNum() < 0 ? "" : bean.getNewLikeNum() + "");

            // The comment time string is parsed to a timestamp and then shown relative to the
            // current time, so the text is only refreshed when the row is rebound.
            tvCommentChildTimeItem.setText(TimeUtil.getRecentTimeSpanByNow(TimeUtil.date2TimeStamp(bean.getCommentTime())));

        }
    }

    public interface OnAdapterClickListener {
        /**
         * type is 0 for like, 1 for delete by the author, and 2 for reply; report taps by other
         * users never reach this callback.
         */
        void onClick(int postion, int type);//点赞、删除或举报、回复
    }

    private OnAdapterClickListener mListener;

    /**
     * Only one listener is kept and each call replaces the previous one; while it is null, like,
     * delete and reply taps do nothing.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener listener) {
        this.mListener = listener;
    }
}
