/*
 * Renders an article's comments in a RecyclerView. Each row shows the author, avatar, text, like
 * state, relative time, a report-or-delete action and an expandable nested list of replies. Rows
 * read the adapter-wide isNight and canZan flags at bind time, and the setters for both force a
 * full redraw. Like, delete and reply taps go to one OnAdapterClickListener with a type code, and
 * taps inside a reply list come back through onChildClick. Reporting another user's comment
 * instead resolves a page route and opens WebViewActivity. Expansion is stored on each
 * NewsCommentBean so it survives row recycling.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentAdapter extends RecyclerView.Adapter<NewsCommentAdapter.ViewHolder> {
    /**
     * Night mode turns name and content text white and is passed on to each reply adapter.
     */
    private boolean isNight = false;
    /**
     * When false, like icons are drawn at half opacity and disabled.
     */
    private boolean canZan = true;
    Activity mContext;
    List<NewsCommentBean> listData;
    private OnAdapterClickListener mListener;

    public NewsCommentAdapter(Activity mContext) {
        this.mContext = mContext;
        listData = new ArrayList<>();
    }

    public void setNight(boolean isNight) {
        this.isNight = isNight;
        notifyDataSetChanged();
    }

    public void setCanZan(boolean canZan) {
        this.canZan = canZan;
        notifyDataSetChanged();
    }

    @Override
    public NewsCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsCommentAdapter.ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_head_item)
        ImageView ivCommentHeadItem;
        @BindView(R.id.tv_comment_name_item)
        BaseTextView tvCommentNameItem;
        @BindView(R.id.iv_comment_zan_item)
        ImageView ivCommentZanItem;
        @BindView(R.id.tv_comment_zan_item)
        BaseTextView tvCommentZanItem;
        @BindView(R.id.tv_comment_content_item)
        ExpandableTextView tvCommentContentItem;
        @BindView(R.id.tv_comment_time_item)
        BaseTextView tvCommentTimeItem;
        @BindView(R.id.tv_comment_reply_item)
        BaseTextView tvCommentReplyItem;
        @BindView(R.id.tv_comment_report_item)
        BaseTextView tvCommentReportItem;
        @BindView(R.id.rv_comment_child_item)
        RecyclerView rvCommentChildItem;
        @BindView(R.id.tv_comment_expant_item)
        BaseTextView tvCommentExpantItem;
        private NewsCommentChildAdapter newsCommentChildAdapter;
        /**
         * Captured right after inflation, before any night color is applied, so that day mode can
         * restore them. Each holder keeps its own defaults.
         */
        private ColorStateList defaultNameColors;
        private ColorStateList defaultContentColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNameColors = tvCommentNameItem.getTextColors();
            defaultContentColors = tvCommentContentItem.getTextColors();
            // Listeners are set once per holder and read the position at tap time, because a
            // holder is rebound to different comments.
            ivCommentZanItem.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(this.getBindingAdapterPosition(), 0);
                }
            });
            tvCommentExpantItem.setOnClickListener(v -> {
                // Toggles based on the current visibility and writes the new state into the bean,
                // so a rebound row shows the same state. Collapsing rebuilds the "expand N
                // replies" label from the reply count; for example, 3 replies gives "—— 展开3条回复".
                if (rvCommentChildItem.getVisibility() == View.VISIBLE) {
                    rvCommentChildItem.setVisibility(View.GONE);
                    tvCommentExpantItem.setText("—— 展开" + listData.get(this.getAbsoluteAdapterPosition()).getCommentsList().size() + "条回复");
                    listData.get(this.getAbsoluteAdapterPosition()).setExpand(false);
                    tvCommentExpantItem.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.comment_arrow_down, null), null);
                } else {
                    rvCommentChildItem.setVisibility(View.VISIBLE);
                    tvCommentExpantItem.setText("—— 收起");
                    tvCommentExpantItem.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.comment_arrow_up, null), null);
                    listData.get(this.getAbsoluteAdapterPosition()).setExpand(true);
                }

            });
            tvCommentReportItem.setOnClickListener(v -> {
                // The report button acts as delete when the logged-in user id equals the comment's
                // author id. An empty user id always leads to the report path.
                if (!TextUtils.isEmpty(UserInfoManager.getUserId())
                        && UserInfoManager.getUserId().equals(listData.get(this.getBindingAdapterPosition()).getUserId())) {

                    if (mListener != null) {
                        mListener.onClick(this.getBindingAdapterPosition(), 1);
                    }
                } else {
                    // The list's own bean gets the share type before being serialized, so the
                    // change stays on that list item.
                    final NewsCommentBean reportBean = listData.get(this.getBindingAdapterPosition());
                    reportBean.setShareType("8");
                    // The route lookup is asynchronous, and on failure nothing happens.
                    PageRouteManager.getInstance(mContext).getPageRouteUrl("48", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String  url) {
                            // The comment was taken at click time, so list changes meanwhile do
                            // not affect which comment is sent.
                            WebViewActivity.start(mContext,url,new Gson().toJson(reportBean));
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                }

            });
            tvCommentReplyItem.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(this.getBindingAdapterPosition(), 2);
                }
            });
        }

        public void setData(NewsCommentBean bean) {
            tvCommentNameItem.setText(bean.getUsername());
            // Falls back to the default header image when the URL is empty. While loading, that
            // same image is passed as both placeholder and error image, along with 31dp converted
            // to pixels.
            String head = bean.getPortraitUrl();
            if (!TextUtils.isEmpty(head)) {
                ImageLoadHelper.loadRoundImage(mContext, head, Utils.dp2px(31f), ivCommentHeadItem, R.mipmap.icon_dafult_header, R.mipmap.icon_dafult_header);
            } else {
                ivCommentHeadItem.setImageResource(R.mipmap.icon_dafult_header);
            }

            // Night mode sets white text; day mode restores the colors the row was inflated with.
            if (isNight) {
                tvCommentNameItem.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCommentContentItem.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                tvCommentNameItem.setTextColor(defaultNameColors);
                tvCommentContentItem.setTextColor(defaultContentColors);
            }
            tvCommentContentItem.setText(bean.getContent());
            // Alpha and enabled are both reset on every bind, so a recycled row never keeps
            // another row's like state.
            ivCommentZanItem.setAlpha(canZan ? 1f : 0.5f);
            ivCommentZanItem.setEnabled(canZan);
            ivCommentZanItem.setImageResource(bean.isNewLike() ? R.mipmap.icon_comment_zan_1 : R.mipmap.icon_comment_zan);
            // A negative like count shows as blank; 0 shows "0".
            tvCommentZanItem.setText(bean.getNewLikeNum() < 0 ? "" : bean.getNewLikeNum() + "");
            Resources resources = mContext.getResources();
            tvCommentZanItem.setTextColor(
                    bean.isNewLike() ? resources.getColor(R.color.main_color) : resources.getColor(R.color.txt_main_color));
            // commentTime is parsed into a timestamp and shown relative to now.
            tvCommentTimeItem.setText(TimeUtil.getRecentTimeSpanByNow(TimeUtil.date2TimeStamp(bean.getCommentTime())));
            // Uses the same author check as the click handler, so label and action agree: 删除
            // (delete) for the user's own comments, 举报 (report) otherwise.
            tvCommentReportItem.setText(!TextUtils.isEmpty(UserInfoManager.getUserId())
                    && UserInfoManager.getUserId().equals(bean.getUserId()) ? "删除" : "举报");
            // A new reply adapter is built on every bind that has replies, and it captures the
            // current night flag. Its onClick is mapped to onChildClick, with the parent position
            // read at tap time.
            if (bean.getCommentsList() != null && bean.getCommentsList().size() > 0) {
                newsCommentChildAdapter = new NewsCommentChildAdapter(mContext);
                newsCommentChildAdapter.setCommentId(bean.getCommentId());
                newsCommentChildAdapter.OnAdapterItemClickListener(new NewsCommentChildAdapter.OnAdapterClickListener() {
                    @Override
                    public void onClick(int postion, int type) {
                        if (mListener != null) {
                            mListener.onChildClick(ViewHolder.this.getBindingAdapterPosition(), postion, type);
                        }
                    }
                });
                newsCommentChildAdapter.setNight(isNight);
                rvCommentChildItem.setLayoutManager(new LinearLayoutManager(mContext));
                rvCommentChildItem.setAdapter(newsCommentChildAdapter);
                newsCommentChildAdapter.setData(bean.getCommentsList());
                tvCommentExpantItem.setVisibility(View.VISIBLE);
                tvCommentExpantItem.setText("—— 展开" + bean.getCommentsList().size() + "条回复");
                tvCommentExpantItem.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.comment_arrow_down, null), null);
            } else {
                tvCommentExpantItem.setVisibility(View.GONE);
                rvCommentChildItem.setVisibility(View.GONE);
            }
            // The bean's stored expansion state decides the reply list's final visibility,
            // overriding what the branch above set.
            if (bean.isExpand()) {
                rvCommentChildItem.setVisibility(View.VISIBLE);
            } else {
                rvCommentChildItem.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Keeps the caller's list without copying, so expand toggles write into the caller's beans.
     */
    public void setData(List<NewsCommentBean> list) {
        listData = list;
        notifyDataSetChanged();
    }


    /**
     * Does not redraw. Handlers read the listener at tap time, so it applies to rows already on
     * screen.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener listener) {
        mListener = listener;
    }

    public interface OnAdapterClickListener {
        /*
         * type : 1 删除吐槽  2 吐槽 回复   0 点赞
         * */
        void onClick(int position, int type);

        /**
         * presition is the parent comment's position, child is the reply's position within it, and
         * type is the code the reply adapter reports.
         */
        void onChildClick(int presition, int child, int type);
    }
}
