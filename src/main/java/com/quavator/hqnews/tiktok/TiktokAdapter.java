/*
 * Binds a list of ColumnListDataBean items to full-page views for a ViewPager, recycling item
 * views through a pool and queuing each item's video URL for preloading. instantiateItem takes a
 * pooled view or inflates a new one, fills it with thumbnail, text, counts and date, and wires its
 * controls to report taps to the NewsLikeOrCollectListener with a numeric type code. The holder
 * bound to each position is kept in viewHolders so refreshItemData can later redraw one counter
 * after the caller has updated the item. Every tap handler calls the listener without a null
 * check, so setNewsLikeOrCollectListener must run before any page is tapped.
 */
package com.quavator.hqnews.tiktok;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.base.common.WgLog;
import com.base.common.view.MySeekBar;
import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.tiktok.cache.PreloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiktokAdapter extends PagerAdapter {
    /**
     * Receiver of every tap event; set through setNewsLikeOrCollectListener.
     */
    private NewsLikeOrCollectListener likeOrCollectListener;
    /**
     * Detached item views kept by destroyItem and handed out again, first in first out, by
     * instantiateItem; each view carries its ViewHolder as its tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Holder most recently bound to each pager position; entries are added or overwritten here and
     * in the click handlers, not removed.
     */
    private Map<Integer, ViewHolder> viewHolders;
    private List<ColumnListDataBean> mVideoBeans;
    public TikTokActivity tikTokActivity = null;
    /**
     * When true, the like button is dimmed and disabled on every page, in addition to items whose
     * own canLike is "0".
     */
    private boolean noCanLike = false;

    public interface NewsLikeOrCollectListener {
        void callBackRes(ColumnListDataBean item, int position, int type, boolean isCheck);
    }


    public TiktokAdapter(List<ColumnListDataBean> list, TikTokActivity activity) {
        viewHolders = new HashMap<>();
        mVideoBeans = list;
        tikTokActivity = activity;
        // Read once here, so a later change to config_zan only applies to a new adapter.
        noCanLike = MMKV.defaultMMKV().decodeBool("config_zan", false);
    }

    public void refreshItemData(int position, int type) {
        if (mVideoBeans.size() <= position) {
            return;
        }

        ColumnListDataBean item = mVideoBeans.get(position);
    }

    /**
     * Redraws one counter of the holder at position from the item's current values. vPosition is
     * the page being shown, and nothing is redrawn unless it equals position. type follows the
     * listener codes: 1 like icon and count, 2 favourite icon and count, 3 share count, 4 comment
     * total; any other value does nothing.
     */
    public void refreshItemData(String operationId, int position, int type, int vPosition) {
        // Positions at or past the end are ignored, e.g. position 5 with 5 items returns here.
        if (mVideoBeans.size() <= position) {
            return;
        }

        ColumnListDataBean item = mVideoBeans.get(position);

        if (position == vPosition) {

            switch (type) {
                case 1:
                    // A position with no recorded holder is skipped silently.
                    if (viewHolders.get(position) != null) {
                        viewHolders.get(position).heartIv.setImageResource(item.isNewlike() ? R.mipmap.dy_like : R.mipmap.dy_unlike);
                        // Negative counts are shown as 0, e.g. a like count of -1 displays "0".
                        viewHolders.get(position).heartCountTv.setText("" + (item.getNewLike_num() < 0 ? 0 : item.getNewLike_num()));
                    }
                    break;
                case 2:
                    if (viewHolders.get(position) != null) {
                        viewHolders.get(position).collectIv.setImageResource(item.isFav() ? R.mipmap.collection : R.mipmap.un_collection);
                        viewHolders.get(position).colletCountTv.setText("" + (item.getFavNum() < 0 ? 0 : item.getFavNum()));
                    }
                    break;
                case 3:
                    if (viewHolders.get(position) != null) {
                        viewHolders.get(position).shareCountTv.setText("" + (item.getShare_num() < 0 ? 0 : item.getShare_num()));
                    }
                    break;
                case 4:
                    if (viewHolders.get(position) != null) {
                        // The comment total is shown as-is, without clamping at zero.
                        viewHolders.get(position).totalTv.setText("" + item.getCommentsCount());
                    }
                    break;
            }
        }


    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the item view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * Reuses the first pooled view, recovering its holder from the tag, or inflates item_tik_tok
     * with a new holder; then records the holder for position, queues preloading, binds the item
     * and adds the view to the container.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final Context context = container.getContext();
        View itemView = null;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder holder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new ViewHolder(itemView);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        viewHolders.put(position, holder);
        final ViewHolder viewHolder = holder;
        final ColumnListDataBean item = mVideoBeans.get(position);
        // A preload failure, such as a null properties object, is printed and ignored so the page
        // is still bound.
        try {
            PreloadManager.getInstance(context)
                    .addPreloadTask(item.getProperties().getAccessUrl(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while binding is printed and swallowed; the view is still added, possibly
        // only partly filled.
        try {
            String imgUrl = item.getImage_url();
            Glide.with(context).load(imgUrl).into(holder.mThumb);
            String title = item.getTitle() == null ? "" : item.getTitle();
            String content = item.getContent() == null ? "" : item.getContent();
            // Title and content are joined by a newline only when content is non-empty; newlines
            // then become <br> so Html.fromHtml keeps the breaks, e.g. title "A", content "B"
            // gives "A<br>B", shown as "A" and "B" on two lines.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(title);
            if (!TextUtils.isEmpty(content)) {
                stringBuilder.append("\n");
                stringBuilder.append(content);
            }
            String replace = stringBuilder.toString().replace("\n", "<br>");
            // The separate title view is hidden; all text goes into the expandable description.
            holder.mTitle.setVisibility(View.GONE);
            holder.mDescription.setVisibility(View.VISIBLE);
            holder.mDescription.setContent(Html.fromHtml(replace).toString());

            holder.mDescription.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType onClick) {

                    // Only taps that expand the text are reported, as type 8; collapsing reports
                    // nothing.
                    if (!onClick.equals(StatusType.STATUS_CONTRACT)) {
                        likeOrCollectListener.callBackRes(item, position, 8, false);
                    }

                }
            }, false);
            holder.heartCountTv.setText((item.getNewLike_num() < 0 ? 0 : item.getNewLike_num()) + "");
            holder.totalTv.setText(item.getCommentsCount() + "");
            holder.heartIv.setImageResource(item.isNewlike() ? R.mipmap.dy_like : R.mipmap.dy_unlike);
            WgLog.d("hyy", item.getCanLike() + "--" + MMKV.defaultMMKV().decodeBool("config_zan", false));
            // Half opacity and disabled when the item's canLike is "0" or the global flag is set;
            // otherwise fully opaque and clickable.
            holder.heartIv.setAlpha("0".equals(item.getCanLike()) || noCanLike ? 0.5f : 1f);
            holder.heartIv.setEnabled(!"0".equals(item.getCanLike()) && !noCanLike);

            holder.collectIv.setImageResource(item.isFav() ? R.mipmap.collection : R.mipmap.un_collection);

            holder.colletCountTv.setText("" + (item.getFavNum() < 0 ? 0 : item.getFavNum()));
            // Uses pubDateSrc if present, else pubDate, else nothing, after a dot separator.
            holder.timeTv.setText("  ·  " + (!TextUtils.isEmpty(item.getPubDateSrc()) ? item.getPubDateSrc() : (!TextUtils.isEmpty(item.getPubDate()) ? item.getPubDate() : "")));
            // Unlike refreshItemData, the share count is not clamped at zero here.
            holder.shareCountTv.setText("" + item.getShare_num());

            holder.fullTv.setVisibility(View.GONE);

            // Each handler re-registers this holder for its position before reporting, so a
            // following refreshItemData for the same position reaches this view. Like reports type
            // 1 with the current like state.
            holder.heartIv.setOnClickListener(new View.OnClickListener() {//点赞
                @Override
                public void onClick(View v) {
                    viewHolders.put(position, viewHolder);
                    likeOrCollectListener.callBackRes(item, position, 1, item.isNewlike());

                }
            });
            holder.mySeekBar.hideTv();
            // Favourite reports type 2 with the current favourite state.
            holder.collectIv.setOnClickListener(new View.OnClickListener() {//收藏
                @Override
                public void onClick(View v) {
                    viewHolders.put(position, viewHolder);
                    likeOrCollectListener.callBackRes(item, position, 2, item.isFav());

                }
            });

            // Share reports type 3, passing the favourite state as isCheck.
            holder.shareIv.setOnClickListener(new View.OnClickListener() {//分享
                @Override
                public void onClick(View v) {
                    viewHolders.put(position, viewHolder);
                    likeOrCollectListener.callBackRes(item, position, 3, item.isFav());
                }
            });


            // Comment reports type 4.
            holder.commentIv.setOnClickListener(new View.OnClickListener() {//点击评论
                @Override
                public void onClick(View v) {
                    viewHolders.put(position, viewHolder);
                    likeOrCollectListener.callBackRes(item, position, 4, false);

                }
            });


            // Reports type 5, though fullTv is hidden a few lines above.
            holder.fullTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeOrCollectListener.callBackRes(item, position, 5, false);
                }
            });


            // A double tap on the video view reports type 6.
            holder.mTikTokView.setOnTikTokViewDoubleClickListener(new TikTokView.OnTikTokViewDoubleClickListener() {
                @Override
                public void onDoubleClickCallBack() {
                    viewHolders.put(position, viewHolder);
                    likeOrCollectListener.callBackRes(item, position, 6, false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after binding, even when binding threw.
        holder.mPosition = position;
        container.addView(itemView);
        return itemView;
    }


    /**
     * Detaches the page and returns its view to the pool for reuse. The preload task is removed by
     * the item's publish MP4 URL, while instantiateItem queued it by the access URL.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        ColumnListDataBean item = mVideoBeans.get(position);
        try {
            PreloadManager.getInstance(container.getContext())
                    .removePreloadTask(item.getProperties().getPublishMp4Url());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewPool.add(view);
    }

    /**
     * Must be called before any page is tapped, since the handlers use the listener directly.
     */
    public void setNewsLikeOrCollectListener(NewsLikeOrCollectListener listener) {
        this.likeOrCollectListener = listener;
    }


    /**
     * Caches the child views of one item_tik_tok page; most are looked up inside mTikTokView, and
     * mPlayerContainer from the root item view.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public TextView mTitle;
        public ExpandableTextView mDescription;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public MySeekBar mySeekBar;
        public ImageView commentIv;
        public TextView totalTv;
        public TextView creatAuthorTv;
        public ImageView shareIv;

        public ImageView heartIv;
        public TextView heartCountTv;

        public ImageView collectIv;
        public TextView colletCountTv;
        public TextView shareCountTv;
        public TextView timeTv;
        public TextView fullTv;

        /**
         * Position this holder was last bound to in instantiateItem.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mDescription = mTikTokView.findViewById(R.id.tv_description);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            commentIv = mTikTokView.findViewById(R.id.comment_iv);
            totalTv = mTikTokView.findViewById(R.id.total_tv);
            creatAuthorTv = mTikTokView.findViewById(R.id.creat_author_tv);
            shareIv = mTikTokView.findViewById(R.id.share_iv);

            heartIv = mTikTokView.findViewById(R.id.heart_iv);
            collectIv = mTikTokView.findViewById(R.id.collect_iv);
            colletCountTv = mTikTokView.findViewById(R.id.collet_count_tv);


            shareCountTv = mTikTokView.findViewById(R.id.share_count);
            heartCountTv = mTikTokView.findViewById(R.id.heart_count_tv);
            fullTv = mTikTokView.findViewById(R.id.full_tv);

            mySeekBar = mTikTokView.findViewById(R.id.tiktok_seek_bar);
            timeTv = mTikTokView.findViewById(R.id.creat_time_tv);
            // The tag lets instantiateItem recover this holder when the view comes back from the
            // pool.
            itemView.setTag(this);
        }
    }
}
