/*
 * Feeds a RecyclerView of news items, choosing one of three row layouts for each item and filling
 * it from a ColumnListDataBean. getItemViewType picks the layout from the shared modelStyle string
 * and the item's cover type. onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * recomputes the type to cast the holder and call its setData. The inner holders read the
 * adapter's list, context, style and listener directly, and show or hide source, time and audio
 * views according to integer flags in the default MMKV store. Row taps and audio taps go to one
 * OnAdapterClickListener, together with the item at the holder's current position.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes that getItemViewType returns: 1 is the text row, 2 the big-image row and 3
     * the photo-grid row.
     */
    public static final int KEY_ONE = 1;
    public static final int KEY_TWO = 2;

    public static final int KEY_THREE = 3;

    public static final int KEY_FOUR = 4;


    /**
     * Holds the type computed by the latest getItemViewType call; it is overwritten on every call.
     */
    private int currenType = KEY_ONE;

    /**
     * Used for inflating rows, for Glide loads and for creating each photo holder's grid adapter.
     */
    private Context mContext;

    /**
     * Starts as an empty list. setData may replace it with the caller's list, or with null, which
     * getItemCount counts as zero rows.
     */
    private List<ColumnListDataBean> listData;
    /**
     * Style compared as a string. "3" forces the big-image row for every item; in text rows, "1"
     * and "2" choose which cover container is shown. Defaults to "1".
     */
    private String modelStyle = "1";

    /**
     * May be null; every click path checks it before calling.
     */
    private OnAdapterClickListener mListener;

    /**
     * Refreshes every row, because the style changes both each position's view type and how the
     * bound rows are laid out.
     */
    public void setModelStyle(String modelStyle) {
        this.modelStyle = modelStyle;
        notifyDataSetChanged();
    }

    public NewsListAdapter(Context context) {
        this.mContext = context;
        listData = new ArrayList<>();
    }

    /**
     * Same as the one-argument constructor, but sets the style before any row is bound, so no
     * refresh is needed.
     */
    public NewsListAdapter(Context context, String modelStyle) {
        this.mContext = context;
        this.modelStyle = modelStyle;
        listData = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type must pair with the holder cast in onBindViewHolder. getItemViewType yields
        // only 1, 2 or 3, so the final return is reached only for a type it never produces.
        if (viewType == KEY_ONE) {
            return new NewsTextHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_txt_layout, null, false));
        }
        if (viewType == KEY_TWO) {
            return new NewsImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_big_img_layout, null, false));
        }
        if (viewType == KEY_THREE) {
            return new NewsPhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_photo_layout, null, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed rather than read from the holder. RecyclerView creates and reuses
        // holders per view type, so the cast holds as long as getItemViewType gives the same
        // answer for a position at creation and at bind time.
        if (getItemViewType(position) == KEY_ONE) {
            ((NewsTextHolder) holder).setData(listData.get(position));
        } else if (getItemViewType(position) == KEY_TWO) {
            ((NewsImageHolder) holder).setData(listData.get(position));
        } else if (getItemViewType(position) == KEY_THREE) {
            ((NewsPhotoHolder) holder).setData(listData.get(position));
        }
    }


    /**
     * Example: with modelStyle "1", cover type 3 gives KEY_THREE, 2 gives KEY_TWO, and 0 or 1 give
     * KEY_ONE. With "3", every item gets KEY_TWO whatever its cover type. The cover type is read
     * from listData, so position must lie inside the current list.
     */
    @Override
    public int getItemViewType(int position) {
        //样式3全部使用大图布局
        if ("3".equals(modelStyle)) {
            currenType = KEY_TWO;
        } else if (listData.get(position).getCoverType() == 3) {
            currenType = KEY_THREE;
        } else if (listData.get(position).getCoverType() == 2) {
            currenType = KEY_TWO;
        } else {
            currenType = KEY_ONE;
        }
        return currenType;
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null): the list then shows no rows.
        if (listData == null) return 0;
        return listData.size();
    }


    /**
     * Stores the given list itself, so later changes the caller makes to that list appear at the
     * next bind. A full refresh follows because every row and type may have changed.
     */
    public void setData(List<ColumnListDataBean> newData) {

        this.listData = newData;
        notifyDataSetChanged();
    }


    /**
     * Row for KEY_ONE items: title, summary, an optional cover in one of two containers, a
     * story-type badge, a pin marker, and flag-controlled source, time and audio views.
     */
    public class NewsTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_list_one_item)
        ImageView ivNewsListOneItem;
        @BindView(R.id.iv_news_list_image_play_one)
        ImageView ivNewsListImagePlayOne;
        @BindView(R.id.rl_news_list_one_item)
        RelativeLayout rlNewsListOneItem;
        @BindView(R.id.tv_news_list_one_item)
        TextView tvNewsListOneItem;
        @BindView(R.id.tv_news_list_two_item)
        TextView tvNewsListTwoItem;
        @BindView(R.id.iv_news_list_three_item)
        ImageView ivNewsListThreeItem;
        @BindView(R.id.tv_news_list_four_item)
        TextView tvNewsListFourItem;
        @BindView(R.id.tv_news_list_five_item)
        TextView tvNewsListFiveItem;
        @BindView(R.id.tv_news_list_six_item)
        TextView tvNewsListSixItem;
        @BindView(R.id.iv_news_list_seven_item)
        ImageView ivNewsListSevenItem;
        @BindView(R.id.tv_news_list_seven_item)
        TextView tvNewsListSevenItem;
        @BindView(R.id.ll_news_text_content)
        LinearLayout llNewsTextContent;
        @BindView(R.id.iv_news_list_two_item)
        ImageView ivNewsListTwoItem;
        @BindView(R.id.iv_news_list_image_play_two)
        ImageView ivNewsListImagePlayTwo;
        @BindView(R.id.rl_news_list_two_item)
        RelativeLayout rlNewsListTwoItem;
        @BindView(R.id.ll_news_list)
        LinearLayout llNewsList;

        public NewsTextHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listener below, which is attached to a bound field.
            ButterKnife.bind(this, itemView);

            // The position is read at tap time, so a reused holder reports the item it currently
            // shows, not the one it was created for.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNewsItemClick(listData.get(getBindingAdapterPosition()));
                }
            });

            //语音播放
            ivNewsListSevenItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNewsAudioClick(listData.get(getBindingAdapterPosition()));
                    }
                }
            });
        }

        /**
         * Every visibility is set in both directions because holders are reused; for example, a
         * row that last showed a video must hide the badge again for a plain story.
         */
        public void setData(ColumnListDataBean item) {
            //标题
            tvNewsListOneItem.setText(item.getTitle());
            //内容
            tvNewsListTwoItem.setText(item.getSummary());

            // Cover type 0 hides both cover containers. Otherwise style "1" uses container two and
            // style "2" uses container one; for example, style "2" with cover type 1 shows
            // rlNewsListOneItem and loads the image into ivNewsListOneItem.
            if (item.getCoverType() != 0) {
                if ("1".equals(modelStyle)) {
                    // The cover goes into ivNewsListTwoItem. CenterCrop runs before
                    // RoundedCorners(8), so the 8-pixel corners are cut from the cropped image.
                    // DATA caches the downloaded source on disk, and icon_error is shown while
                    // loading and on failure.
                    rlNewsListOneItem.setVisibility(View.GONE);
                    rlNewsListTwoItem.setVisibility(View.VISIBLE);
                    //封面图片
                    Glide.with(mContext).load(item.getImage_url()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8)))
                            .placeholder(R.mipmap.icon_error).error(R.mipmap.icon_error).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).into(ivNewsListTwoItem);
                    //视频直播
                    ivNewsListImagePlayTwo.setVisibility("ZHIBO".equals(item.getStoryType()) || "VIDEO".equals(item.getStoryType()) ? View.VISIBLE : View.GONE);
                } else if ("2".equals(modelStyle)) {
                    rlNewsListOneItem.setVisibility(View.VISIBLE);
                    rlNewsListTwoItem.setVisibility(View.GONE);
                    //封面图片
                    Glide.with(mContext).load(item.getImage_url()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8)))
                            .placeholder(R.mipmap.icon_error).error(R.mipmap.icon_error).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).into(ivNewsListOneItem);
                    //视频直播
                    ivNewsListImagePlayOne.setVisibility("ZHIBO".equals(item.getStoryType()) || "VIDEO".equals(item.getStoryType()) ? View.VISIBLE : View.GONE);
                }
            } else {
                rlNewsListOneItem.setVisibility(View.GONE);
                rlNewsListTwoItem.setVisibility(View.GONE);
            }

            //视频直播
            if ("VIDEO".equals(item.getStoryType())) {
                // Badge by story type: VIDEO gets the video icon, ZHIBO the live icon, and any
                // other value, including null, hides the badge, since equals is called on the
                // literal.
                ivNewsListThreeItem.setImageResource(R.mipmap.video);
                ivNewsListThreeItem.setVisibility(View.VISIBLE);
            } else if ("ZHIBO".equals(item.getStoryType())) {
                ivNewsListThreeItem.setImageResource(R.mipmap.live);
                ivNewsListThreeItem.setVisibility(View.VISIBLE);
            } else {
                ivNewsListThreeItem.setVisibility(View.GONE);
            }
            //置顶
            tvNewsListFourItem.setVisibility(item.getColumnIsTop() > 0 ? View.VISIBLE : View.GONE);
            //来源
            tvNewsListFiveItem.setText(item.getSource() == null ? "" : Html.fromHtml(item.getSource()));
            // The flag defaults to 0 when the key is absent, so the source appears only when the
            // flag is exactly 1 and the source is non-empty. The source text is parsed as HTML,
            // and null is shown as an empty string.
            tvNewsListFiveItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_source_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);

            //时间
            tvNewsListSixItem.setText(item.getPubDateSrc());
            // Time follows the same rule as the source. The audio label below depends only on its
            // flag, not on any item field.
            tvNewsListSixItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_time_display", 0) == 1 && !TextUtils.isEmpty(item.getPubDateSrc()) ? View.VISIBLE : View.GONE);

            //语音
            tvNewsListSevenItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_audio_display", 0) == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Row for KEY_TWO items. It is used for cover type 2 and, under style "3", for every item.
     */
    public class NewsImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_big_image_item)
        ImageView ivNewsBigImageItem;
        @BindView(R.id.iv_news_big_image_play)
        ImageView ivNewsBigImagePlay;
        @BindView(R.id.tv_news_big_image_num)
        TextView tvNewsBigImageNum;
        @BindView(R.id.tv_news_big_image_title_above)
        TextView tvNewsBigImageTitleAbove;
        @BindView(R.id.rl_news_big_image_item)
        RelativeLayout rlNewsBigImageItem;
        @BindView(R.id.tv_news_big_image_title_item)
        TextView tvNewsBigImageTitleItem;
        @BindView(R.id.tv_news_big_image_one)
        TextView tvNewsBigImageOne;
        @BindView(R.id.iv_news_big_image_two)
        ImageView ivNewsBigImageTwo;
        @BindView(R.id.tv_news_big_image_two)
        TextView tvNewsBigImageTwo;
        @BindView(R.id.iv_news_big_image_three)
        ImageView ivNewsBigImageThree;
        @BindView(R.id.tv_news_big_image_three)
        TextView tvNewsBigImageThree;
        @BindView(R.id.iv_news_big_image_four)
        ImageView ivNewsBigImageFour;
        @BindView(R.id.tv_news_big_image_four)
        TextView tvNewsBigImageFour;
        @BindView(R.id.iv_news_big_image_audio)
        ImageView ivNewsBigImageAudio;
        @BindView(R.id.tv_news_big_image_audio)
        TextView tvNewsBigImageAudio;
        @BindView(R.id.ll_news_big_image_bottom)
        LinearLayout llNewsBigImageBottom;
        @BindView(R.id.ll_news_big_image)
        LinearLayout llNewsBigImage;

        public NewsImageHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first: the listeners below are set on bound fields, and ivNewsBigImageAudio
            // must exist in this layout.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNewsItemClick(listData.get(getBindingAdapterPosition()));
                }
            });

            // The audio tap goes to onNewsAudioClick instead of the row's item click, with the
            // item at the holder's position at tap time.
            ivNewsBigImageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNewsAudioClick(listData.get(getBindingAdapterPosition()));
                    }
                }
            });
        }

        /**
         * The title and cover are always set. The cover uses the same crop, 8-pixel corners and
         * caching as the text rows; everything else depends on the style.
         */
        public void setData(ColumnListDataBean item) {

            //title
            tvNewsBigImageTitleItem.setText(item.getTitle());

            //封面图片
            Glide.with(mContext).load(item.getImage_url()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8)))
                    .placeholder(R.mipmap.icon_error).error(R.mipmap.icon_error).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).into(ivNewsBigImageItem);

            if ("3".equals(modelStyle)) {
                // Adapter position 1, the second row, gets a compact layout: no bottom bar, no
                // container padding, and the title above the image instead of below it. The
                // position is read at bind time, so whichever item lands in slot 1 gets this
                // layout when it is bound.
                if (getBindingAdapterPosition() == 1) {
                    llNewsBigImageBottom.setVisibility(View.GONE);
                    rlNewsBigImageItem.setPadding(0, 0, 0, 0);
                    tvNewsBigImageTitleAbove.setText(item.getTitle());
                    tvNewsBigImageTitleAbove.setVisibility(View.VISIBLE);
                    tvNewsBigImageTitleItem.setVisibility(View.GONE);
                } else {
                    llNewsBigImageBottom.setVisibility(View.VISIBLE);
                    tvNewsBigImageTitleItem.setVisibility(View.VISIBLE);
                    tvNewsBigImageTitleAbove.setVisibility(View.GONE);
                    // Padding is set here on every bind because the position-1 branch zeroes the
                    // container's padding, and this holder may have last been used in that slot.
                    tvNewsBigImageTitleItem.setPadding(Utils.dp2px(12), 0, Utils.dp2px(12), 0);
                    rlNewsBigImageItem.setPadding(Utils.dp2px(12), 0, Utils.dp2px(12), 0);
                    //时间，点赞数，阅读数
                    tvNewsBigImageTwo.setText(item.getPubDateSrc());
                    // Appending an empty string turns the numeric counts into text for setText.
                    tvNewsBigImageThree.setText(item.getNewLike_num() + "");
                    tvNewsBigImageFour.setText(item.getRead_num() + "");
                    tvNewsBigImageFour.setVisibility(View.VISIBLE);
                }
                // Image count badge: hidden for ZHIBO and VIDEO; otherwise shown when the image
                // list is non-null and non-empty. For example, a plain story with four image URLs
                // shows "4", and with no list the text is empty and hidden.
                tvNewsBigImageNum.setVisibility("ZHIBO".equals(item.getStoryType()) || "VIDEO".equals(item.getStoryType()) ? View.GONE : (item.getImg_url_array() != null && item.getImg_url_array().size() > 0 ? View.VISIBLE : View.GONE));
                tvNewsBigImageNum.setText(item.getImg_url_array() != null && item.getImg_url_array().size() > 0 ? item.getImg_url_array().size() + "" : "");
            } else {
                //来源
                tvNewsBigImageTwo.setText(item.getSource() == null ? "" : Html.fromHtml(item.getSource()));
                // Outside style "3", the source and time views follow their MMKV flags, while the
                // fourth text and the count badge are always hidden.
                tvNewsBigImageTwo.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_source_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);
                //时间
                tvNewsBigImageThree.setText(item.getPubDateSrc());
                tvNewsBigImageThree.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_time_display", 0) == 1 && !TextUtils.isEmpty(item.getPubDateSrc()) ? View.VISIBLE : View.GONE);
                tvNewsBigImageFour.setVisibility(View.GONE);
                //图片数量
                tvNewsBigImageNum.setVisibility(View.GONE);
            }

            //样式3的图标
            ivNewsBigImageTwo.setVisibility("3".equals(modelStyle) ? View.VISIBLE : View.GONE);
            // The three small icons beside the bottom texts are shown only in style "3".
            ivNewsBigImageThree.setVisibility("3".equals(modelStyle) ? View.VISIBLE : View.GONE);
            ivNewsBigImageFour.setVisibility("3".equals(modelStyle) ? View.VISIBLE : View.GONE);
            //置顶
            tvNewsBigImageOne.setVisibility(item.getColumnIsTop() > 0 ? View.VISIBLE : View.GONE);
            //直播 视频播放icon
            ivNewsBigImagePlay.setVisibility("ZHIBO".equals(item.getStoryType()) || "VIDEO".equals(item.getStoryType()) ? View.VISIBLE : View.GONE);
            //语音播放
            tvNewsBigImageAudio.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_audio_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);

        }
    }


    /**
     * Row for KEY_THREE items: a title above a three-column grid of the item's images, with pin,
     * source, time and audio views.
     */
    public class NewsPhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_photo_name)
        TextView tvNewsPhotoName;
        @BindView(R.id.iv_news_photo_action)
        ImageView ivNewsPhotoAction;
        @BindView(R.id.tv_news_photo_building)
        TextView tvNewsPhotoBuilding;
        @BindView(R.id.ll_news_photo_name)
        LinearLayout llNewsPhotoName;
        @BindView(R.id.gv_news_photo)
        RecyclerView gvNewsPhoto;
        @BindView(R.id.tv_news_photo_title_item)
        TextView tvNewsPhotoTitleItem;
        @BindView(R.id.tv_news_photo_top_item)
        TextView tvNewsPhotoTopItem;
        @BindView(R.id.tv_news_photo_source_item)
        TextView tvNewsPhotoSourceItem;
        @BindView(R.id.tv_news_photo_time_item)
        TextView tvNewsPhotoTimeItem;
        @BindView(R.id.iv_news_photo_audio)
        ImageView ivNewsPhotoAudio;
        @BindView(R.id.tv_news_photo_audio_item)
        TextView tvNewsPhotoAudioItem;

        /**
         * Created once per holder and reused for every item this holder shows; setData refills it
         * on each bind.
         */
        IndexPhotoAdapter indexPhotoAdapter;

        public NewsPhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            indexPhotoAdapter = new IndexPhotoAdapter(mContext);
            // A tap on a grid image opens the same item as a tap on the row; the URL passed in is
            // not used.
            indexPhotoAdapter.setOnItemAdapterClickListener(new IndexPhotoAdapter.onItemAdapterClickListener() {
                @Override
                public void onItemClick(String url) {
                    //点击图片列表时进入新闻详情
                    if (mListener != null) {
                        mListener.onNewsItemClick(listData.get(getBindingAdapterPosition()));
                    }
                }
            });

            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNewsItemClick(listData.get(getBindingAdapterPosition()));
                }
            });

        }

        /**
         * Expects a non-null image list, since its size is read without a check.
         */
        public void setData(ColumnListDataBean item) {

            tvNewsPhotoName.setText(item.getTitle());

            // The cast requires the grid's parent in this layout to be a LinearLayout. The grid's
            // width is then forced to the full screen width.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gvNewsPhoto.getLayoutParams();
            layoutParams.width = Utils.getScreenWidth();
            gvNewsPhoto.setLayoutParams(layoutParams);
            // The shared adapter and a new three-column GridLayoutManager are set on every bind.
            // The image count is then passed, followed by the URL list.
            gvNewsPhoto.setAdapter(indexPhotoAdapter);
            gvNewsPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
            indexPhotoAdapter.setPhotoNum(item.getImg_url_array().size(), false);
            indexPhotoAdapter.setData(item.getImg_url_array());

            // Pinned items, those with a column-top value above 0, show the top marker.
            tvNewsPhotoTopItem.setVisibility(item.getColumnIsTop() > 0 ? View.VISIBLE : View.GONE);
            //来源
            tvNewsPhotoSourceItem.setText(item.getSource() == null ? "" : Html.fromHtml(item.getSource()));
            // Source and time follow the same MMKV flag rules as in the other rows.
            tvNewsPhotoSourceItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_source_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);
            //时间
            tvNewsPhotoTimeItem.setText(item.getPubDateSrc());
            tvNewsPhotoTimeItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_time_display", 0) == 1 && !TextUtils.isEmpty(item.getPubDateSrc()) ? View.VISIBLE : View.GONE);
            //音频
            tvNewsPhotoAudioItem.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_audio_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);
            // The audio icon and audio text share one rule: the audio flag equals 1 and the source
            // is non-empty.
            ivNewsPhotoAudio.setVisibility(MMKV.defaultMMKV().decodeInt("config_data_audio_display", 0) == 1 && !TextUtils.isEmpty(item.getSource()) ? View.VISIBLE : View.GONE);

        }

    }

    /**
     * 点击监听
     */
    public interface OnAdapterClickListener {
        //进入新闻详情
        void onNewsItemClick(ColumnListDataBean col);

        //开始播放语音
        void onNewsAudioClick(ColumnListDataBean col);
    }

    /**
     * 为adapter设置监听
     */
    public void setOnAdapterItemClickListener(OnAdapterClickListener listener) {
        // A null listener is accepted, since each click path checks mListener first. Holders read
        // the field at tap time, so a listener set after rows exist still takes effect.
        this.mListener = listener;
    }


}
