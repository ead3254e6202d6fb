/*
 * Shows a list of ColumnListDataBean news items as cards in a RecyclerView. getItemViewType picks
 * a card type from each item's story type and then its cover type. onCreateViewHolder inflates a
 * matching layout into one of five holder classes, and onBindViewHolder passes the item to that
 * holder's bindData. The list is replaced through setListData and is read by position on every
 * count, type and bind call.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.StoryType;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.video.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

public class CardNewsAdapter extends RecyclerView.Adapter<CardNewsAdapter.CardNewsViewHolder> {
    /**
     * These numbers serve as RecyclerView view types. CARD_TYPE_TXT is also compared with cover
     * types, where its 0 matches StoryType.CT_TEXT.
     */
    public static final int CARD_TYPE_TXT = 0;
    public static final int CARD_TYPE_TXT_IMG = 1;
    public static final int CARD_TYPE_HREF = 2;
    public static final int CARD_TYPE_VIDEO = 3;
    public static final int CARD_TYPE_LIVE = 4;
    public static final int CARD_TYPE_AUDIO = 5;
    /**
     * Matched without regard to case in getItemViewType. "ZHIBO" and "LIVE" both lead to the live
     * card.
     */
    private static final String STORY_TYPE_HREF = "HREF";
    private static final String STORY_TYPE_VIDEO = "VIDEO";
    private static final String STORY_TYPE_ZHIBO = "ZHIBO";
    private static final String STORY_TYPE_LIVE = "LIVE";
    private Context mContext;
    /**
     * Starts as an empty list, so the adapter reports zero items before setListData is called.
     */
    private List<ColumnListDataBean> mListData = new ArrayList<>();

    public CardNewsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CardNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardNewsViewHolder viewHolder = null;
        // Each case inflates with attachToRoot false and leaves it to RecyclerView to add the
        // view. Audio and any unknown type fall through to the plain text card, since there is no
        // audio holder.
        switch (viewType) {
            case CARD_TYPE_TXT_IMG:
                viewHolder = new CardTxtImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flycard_img_text,parent,false));
                break;
            case CARD_TYPE_HREF:
                viewHolder = new CardHrefViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flycard_href,parent,false));
                break;
            case CARD_TYPE_VIDEO:
                viewHolder = new CardVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flycard_video,parent,false));
                break;
            case CARD_TYPE_LIVE:
                viewHolder = new CardLiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flycard_live,parent,false));
                break;
            case CARD_TYPE_TXT:
            case CARD_TYPE_AUDIO:
            default:
                viewHolder = new CardTxtViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flycard_text,parent,false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardNewsViewHolder holder, int position) {
        // The holder created for this position's view type decides which fields of the item it
        // shows.
        holder.bindData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Story type is checked before cover type, so a video, live or link story always gets its
        // own card whatever its cover. For example, "video" with cover 2 gives CARD_TYPE_VIDEO,
        // "TEXT" with cover 3 gives CARD_TYPE_TXT_IMG, and "TEXT" with cover 7 gives
        // CARD_TYPE_TXT. A null story type throws here.
        ColumnListDataBean info = mListData.get(position);
        String storyType = info.getStoryType();
        if(storyType.equalsIgnoreCase(STORY_TYPE_VIDEO)) {
            return CARD_TYPE_VIDEO;
        }
        if(storyType.equalsIgnoreCase(STORY_TYPE_ZHIBO) || storyType.equalsIgnoreCase(STORY_TYPE_LIVE)) {
            return CARD_TYPE_LIVE;
        }
        if(storyType.equalsIgnoreCase(STORY_TYPE_HREF)) {
            return CARD_TYPE_HREF;
        }
        int coverType = info.getCoverType();
        if(coverType == CARD_TYPE_TXT) {
            return CARD_TYPE_TXT;
        }
        // Small-image, large-image and three-image covers all share one image-and-text card.
        if(coverType == StoryType.CT_S_IMAGE || coverType == StoryType.CT_L_IMAGE || coverType == StoryType.CT_IMAGE3) {
            return CARD_TYPE_TXT_IMG;
        }
        return CARD_TYPE_TXT;
    }

    public void setListData(List<ColumnListDataBean> listData) {
        // Only the reference is stored and no change is notified, so the caller must notify the
        // adapter afterwards. Passing null makes getItemCount throw.
        mListData = listData;
    }
    /**
     * Base type for all card holders. Each subclass binds its views in its constructor and fills
     * them in bindData.
     */
    public abstract static class CardNewsViewHolder extends RecyclerView.ViewHolder {

        public CardNewsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindData(ColumnListDataBean info);

    }
    public class CardVideoViewHolder extends CardNewsViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor, from the ids tv_news_title and
         * tv_news_content.
         */
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        public CardVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @Override
        public void bindData(ColumnListDataBean info) {
            tvNewsTitle.setText(info.getTitle());
            // Both branches overwrite the summary view, so a recycled holder never keeps the
            // previous item's text.
            if(info.getSummary() != null) {
                tvNewsContent.setText(info.getSummary());
            } else {
                tvNewsContent.setText(null);
            }
        }
    }
    public class CardTxtViewHolder extends CardNewsViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        public CardTxtViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(ColumnListDataBean info) {
            tvNewsTitle.setText(info.getTitle());
            if(info.getSummary() != null) {
                tvNewsContent.setText(info.getSummary());
            } else {
                tvNewsContent.setText(null);
            }
        }
    }
    public class CardHrefViewHolder extends CardNewsViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        public CardHrefViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @Override
        public void bindData(ColumnListDataBean info) {
            tvNewsTitle.setText(info.getTitle());
            if(info.getSummary() != null) {
                tvNewsContent.setText(info.getSummary());
            } else {
                tvNewsContent.setText(null);
            }
        }
    }
    public class CardLiveViewHolder extends CardNewsViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        public CardLiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(ColumnListDataBean info) {
            tvNewsTitle.setText(info.getTitle());
            if(info.getSummary() != null) {
                tvNewsContent.setText(info.getSummary());
            } else {
                tvNewsContent.setText(null);
            }
        }
    }

    public class CardTxtImgViewHolder extends CardNewsViewHolder {
        @BindView(R.id.iv_news_img)
        ImageView ivNewsImg;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        public CardTxtImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(ColumnListDataBean info) {
            // Only this holder loads a picture; the other four holders set text only.
            ImageLoadHelper.loadImage(mContext, info.getImage_url(),ivNewsImg);
            tvNewsTitle.setText(info.getTitle());
            if( info.getSummary() != null) {
                tvNewsContent.setText(info.getSummary());
            } else {
                tvNewsContent.setText(null);
            }
        }
    }
    public void setVideoPlayer(SampleCoverVideo videoPlayer, String videoUrl, String title, boolean isLive) {
        if(videoPlayer == null) {
            return;
        }
        if(TextUtils.isEmpty(videoUrl)) {
        } else {
        }
    }
    /**
     * Because || stops at a true isLive, a live URL is never read and may be null. With isLive
     * false, "clip.mp4" gives true and a null URL throws.
     */
    private boolean checkCanCache(String url,boolean isLive) {
        //不缓存直播，不缓存m3u8
        if(isLive || url.contains(".m3u8")) {
            return false;
        }
        return true;
    }
}
