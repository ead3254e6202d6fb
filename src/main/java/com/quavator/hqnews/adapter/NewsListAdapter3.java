/*
 * Binds a list of ColumnListDataBean news items into one RecyclerView that uses eight row layouts.
 * A delegate, set up by each constructor, picks a row type from modelStyleType, the item's story
 * type and live-status list, and its coverType. The same setup registers a layout for each type,
 * and convert sends each holder to the bind method for its type. Each bind method fills the title,
 * the cover image and any type-specific badges, then passes the footer views to
 * setBottomDisplayType. That method shows the date and the counters according to the
 * AppModelConfigManager switches and isFromNewsRecommend. setNight and setModelStyleAndTimeType
 * change shared fields and call notifyDataSetChanged, so every row is bound again with the new
 * values.
 */
package com.quavator.hqnews.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.util.DateTimeUtil;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.itemdivider.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.NumberFormatUtil;

import java.util.List;

/**
 * Multi-layout adapter where the row type is not stored on the item but computed on demand by the
 * delegate from adapter fields and item data, so changing those fields changes layouts on the next
 * refresh.
 */
public class NewsListAdapter3 extends BaseDelegateMultiAdapter<ColumnListDataBean, BaseViewHolder> {

    /**
     * Row-type ids returned by the delegate's getItemType. Each one is registered to a layout in
     * initItemType, and convert switches on the same values, so a new type must be added in all
     * three places.
     */
    public static final int ITEM_TYPE_IMG_LEFT = 1;//左侧有图
    public static final int ITEM_TYPE_IMG_RIGHT = 2;//右侧有图
    public static final int ITEM_TYPE_BIG_IMG_STYLE_1 = 3;//大图
    public static final int ITEM_TYPE_BIG_IMG_STYLE_2 = 4;//大图
    public static final int ITEM_TYPE_BIG_IMG_STYLE_3 = 5;//大图
    public static final int ITEM_TYPE_IMG_THREE = 6;//多图 三图
    public static final int ITEM_TYPE_TXT = 7;//文字
    public static final int ITEM_TYPE_LIVE = 8;//直播

    /**
     * Filled lazily by getThreePhotoAdapter; the three-image rows build their own
     * IndexPhotoAdapter per bind instead.
     */
    private IndexPhotoAdapter indexPhotoAdapter;
    /**
     * Read by the delegate every time a row type is computed. "1", "2" and "3" each select a
     * family of layouts; any other value, including null, falls through to ITEM_TYPE_IMG_LEFT.
     */
    private String modelStyleType = "2";//模板样式，1、文字无图；2、文字有图；3、文字大图
    private int timeType = 0;//0:精确到分   1:精确到天

    /**
     * Only the three-argument constructor sets this; when true, setBottomDisplayType hides every
     * counter view whatever the config says.
     */
    private boolean isFromNewsRecommend = false;//是否来自“新闻推荐”，如果是的话底部不显示点赞评论等数量
    /**
     * Checked inside the text, left-image and right-image bind methods, which then apply the night
     * background, divider and title colours.
     */
    private boolean isNight = false; // 是否切换成了夜间模式

    /**
     * Stores the style first and then installs the type delegate, which must be in place before
     * rows are laid out because convert relies on the types and layouts it registers.
     */
    public NewsListAdapter3(List<ColumnListDataBean> data, String modelStyleType) {
        super(data);
        this.modelStyleType = modelStyleType;
        initItemType();
    }

    /**
     * Same as the two-argument constructor, but also fixes whether the row footers hide their
     * counters for the whole life of the adapter.
     */
    public NewsListAdapter3(List<ColumnListDataBean> data, String modelStyleType, boolean isFromNewsRecommend) {
        super(data);
        this.modelStyleType = modelStyleType;
        this.isFromNewsRecommend = isFromNewsRecommend;
        initItemType();
    }

    /**
     * The delegate reads modelStyleType at the time it is called, so the refresh below recomputes
     * every row type. Switching from "2" to "1", for example, turns a coverType 2 row from big
     * image style 2 into style 1.
     */
    public void setModelStyleAndTimeType(String modelStyleType, int timeType) {
        this.modelStyleType = modelStyleType;
        this.timeType = timeType;
        notifyDataSetChanged();
    }

    /**
     * Forces a full rebind so the bind methods that check isNight can apply the night colours to
     * rows already on screen.
     */
    public void setNight(boolean night) {
        isNight = night;
        notifyDataSetChanged();
    }

    /**
     * Installs the type-picking delegate, then maps each type id to its layout resource.
     */
    private void initItemType() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ColumnListDataBean>() {
            // Live rows take priority in every style. An item counts as live when either
            // getStoryType or getStroyType equals "HREF" ignoring case and its attribute list has
            // a non-empty livestatus list. After that, coverType decides the layout.
            @Override
            public int getItemType(List<? extends ColumnListDataBean> data, int position) {
                // position indexes the list the library passes in, which is the adapter's current
                // data.
                ColumnListDataBean columnListDataBean = data.get(position);
                if ("1".equals(modelStyleType)) {//文字无图
                    // The same live test is written once for getStoryType and once for
                    // getStroyType, so an item matches if either field carries "HREF".
                    if (columnListDataBean.getStoryType() != null
                            && columnListDataBean.getStoryType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else if (columnListDataBean.getStroyType() != null
                            && columnListDataBean.getStroyType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else if (columnListDataBean.getCoverType() == 0) {//无图
                        // Style "1": coverType 0 gives a text-only row. For example, coverType 2
                        // gives big image style 1 and coverType 3 the three-image grid.
                        return ITEM_TYPE_TXT;
                    } else if (columnListDataBean.getCoverType() == 2) {//大图
                        return ITEM_TYPE_BIG_IMG_STYLE_1;
                    } else if (columnListDataBean.getCoverType() == 3) {//三图
                        return ITEM_TYPE_IMG_THREE;
                    } else {//其它都显示右侧有图类型
                        // Any other coverType under style "1", for example 1 or a negative value,
                        // gets the right-side thumbnail layout.
                        return ITEM_TYPE_IMG_RIGHT;
                    }
                } else if ("2".equals(modelStyleType)) {//文字有图
                    // Style "2" uses the same live and coverType tests as style "1", but picks big
                    // image style 2 for coverType 2 and the left thumbnail for the remaining
                    // cases.
                    if (columnListDataBean.getStoryType() != null
                            && columnListDataBean.getStoryType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else if (columnListDataBean.getStroyType() != null
                            && columnListDataBean.getStroyType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else if (columnListDataBean.getCoverType() == 0) {//无图
                        return ITEM_TYPE_TXT;
                    } else if (columnListDataBean.getCoverType() == 2) {//大图
                        return ITEM_TYPE_BIG_IMG_STYLE_2;
                    } else if (columnListDataBean.getCoverType() == 3) {//三图
                        return ITEM_TYPE_IMG_THREE;
                    } else {//其它都显示左侧有图类型
                        // For example, coverType 1 under style "2" returns ITEM_TYPE_IMG_LEFT,
                        // while the same item under style "1" would be ITEM_TYPE_IMG_RIGHT.
                        return ITEM_TYPE_IMG_LEFT;
                    }
                } else if ("3".equals(modelStyleType)) {//文字大图
                    // Style "3" ignores coverType: a non-live item always gets big image style 3,
                    // even when coverType is 0 or 3.
                    if (columnListDataBean.getStoryType() != null
                            && columnListDataBean.getStoryType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else if (columnListDataBean.getStroyType() != null
                            && columnListDataBean.getStroyType().equalsIgnoreCase("HREF")
                            && columnListDataBean.getAttributelist() != null
                            && columnListDataBean.getAttributelist().getLivestatus() != null
                            && !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {//直播，回看
                        return ITEM_TYPE_LIVE;
                    } else {
                        // Reached for every non-live item in style "3", including items that have
                        // no image URL at all.
                        return ITEM_TYPE_BIG_IMG_STYLE_3;
                    }
                }
                // Fallback for an unrecognised or null modelStyleType, since the equals calls are
                // made on the literals and never throw on null.
                return ITEM_TYPE_IMG_LEFT;
            }
        });

        // Every type the delegate can return needs a layout registered here; the chained
        // addItemType calls register all eight constants.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(ITEM_TYPE_IMG_LEFT, R.layout.item_news_style_txt_left_img)
                    .addItemType(ITEM_TYPE_IMG_RIGHT, R.layout.item_news_style_txt_right_img)
                    .addItemType(ITEM_TYPE_BIG_IMG_STYLE_1, R.layout.item_news_style_big_img_1)
                    .addItemType(ITEM_TYPE_BIG_IMG_STYLE_2, R.layout.item_news_style_big_img_2)
                    .addItemType(ITEM_TYPE_BIG_IMG_STYLE_3, R.layout.item_news_style_big_img_3)
                    .addItemType(ITEM_TYPE_IMG_THREE, R.layout.item_news_style_three_photo)
                    .addItemType(ITEM_TYPE_LIVE, R.layout.item_news_style_live)
                    .addItemType(ITEM_TYPE_TXT, R.layout.item_news_style_txt);
        }
    }

    /**
     * Called by the base adapter for each visible row once the holder has been created from the
     * layout registered for its type.
     */
    @Override
    protected void convert(BaseViewHolder holder, ColumnListDataBean item) {
        // The holder's view type is the value getItemType returned for this position, so the
        // layout ids used in each bind method exist in the inflated view.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_IMG_LEFT://左侧有图类型
                bindImgLeftTypeData(holder, item);
                break;
            case ITEM_TYPE_IMG_RIGHT://右侧有图类型
                bindImgRightTypeData(holder, item);
                break;
            case ITEM_TYPE_BIG_IMG_STYLE_1://大图类型
                bindBigImgStyle1TypeData(holder, item);
                break;
            case ITEM_TYPE_BIG_IMG_STYLE_2://大图类型
                bindBigImgStyle2TypeData(holder, item);
                break;
            case ITEM_TYPE_BIG_IMG_STYLE_3://大图类型
                bindBigImgStyle3TypeData(holder, item);
                break;
            case ITEM_TYPE_IMG_THREE://三图类型
                bindImgThreeTypeData(holder, item);
                break;
            case ITEM_TYPE_LIVE://直播
                bindLivingTypeData(holder, item);
                break;
            // Only ITEM_TYPE_TXT reaches this branch among the registered types, so the text
            // binder also acts as the catch-all.
            default: // 将ITEM_TYPE_DEFAULT定义为ITEM_TYPE_TXT   (文字类)
                bindTxtTypeData(holder, item);
                break;
        }
    }

    /**
     * 功能描述: 绑定文字类
     */
    private void bindTxtTypeData(BaseViewHolder holder, ColumnListDataBean item) {
        holder.setText(R.id.tv_news_title, item.getTitle());
        // Night colours are applied only when isNight is true; this branch sets nothing when it is
        // false.
        if (isNight) {
            holder.setBackgroundResource(R.id.ll_news_list, R.color.skin_view_background1);
            holder.setBackgroundResource(R.id.v_news_list_line, R.color.ripple_color);
            holder.setTextColorRes(R.id.tv_news_title, R.color.skin_txt_main_color1);
        }

        // The footer views are looked up by the same ids in every row layout, so the single footer
        // helper can serve all non-live types.
        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        // Hands the footer views to the shared helper, which decides date and counter visibility
        // from global config and this item.
        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);

    }

    /**
     * 功能描述: 绑定左图类型
     */
    private void bindImgLeftTypeData(BaseViewHolder holder, ColumnListDataBean item) {
        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());
        if (isNight) {
            holder.setBackgroundResource(R.id.ll_news_list, R.color.skin_view_background1);
            holder.setBackgroundResource(R.id.v_news_list_line, R.color.ripple_color);
            holder.setTextColorRes(R.id.tv_news_title, R.color.skin_txt_main_color1);
        }
        //加载图片
        String newsImg = "";
        // A thumbnail is used only if it is non-empty and starts with "http". For example,
        // "/upload/a.jpg" fails the test and the row falls back to getImage_url, which may itself
        // be null or empty.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            newsImg = item.getThumbnailsrc();
        } else {
            newsImg = item.getImage_url();
        }

        // Corner radius is 4dp converted to pixels for the current screen density.
        ImageLoadHelper.loadRoundImage(getContext(), newsImg, Utils.dp2px(4),
                holder.getView(R.id.iv_news_left_img));

        // Video and live items, matched on either getStoryType or getStroyType with case-sensitive
        // equals, show the play icon and the duration text from getVideoTime.
        if ("ZHIBO".equals(item.getStoryType())
                || "VIDEO".equals(item.getStoryType())
                || "ZHIBO".equals(item.getStroyType())
                || "VIDEO".equals(item.getStroyType())) {
            holder.setVisible(R.id.iv_news_left_image_play, true);
            holder.setVisible(R.id.tv_news_video_duration, true);
            holder.setText(R.id.tv_news_video_duration, item.getVideoTime());
        } else {
            // Both views are hidden explicitly in this branch, because a recycled holder may still
            // show them from a video item it displayed before.
            holder.setGone(R.id.iv_news_left_image_play, true);
            holder.setGone(R.id.tv_news_video_duration, true);
        }

        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);
    }

    /**
     * 功能描述: 绑定右侧类型数据
     */
    private void bindImgRightTypeData(BaseViewHolder holder, ColumnListDataBean item) {

        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());
        // 夜间模式
        if (isNight) {
            holder.setBackgroundResource(R.id.ll_news_list, R.color.skin_view_background1);
            // The right-image layout uses black for the divider in night mode, while the text and
            // left-image rows use ripple_color.
            holder.setBackgroundResource(R.id.v_news_list_line, R.color.black);
            holder.setTextColorRes(R.id.tv_news_title, R.color.skin_txt_main_color1);
        }
        //加载图片
        String newsImg = "";
        // Same thumbnail-or-image_url choice as the left-image row, here feeding the right-side
        // image view.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            newsImg = item.getThumbnailsrc();
        } else {
            newsImg = item.getImage_url();
        }

        ImageLoadHelper.loadRoundImage(getContext(), newsImg, Utils.dp2px(4),
                holder.getView(R.id.iv_news_right_img));

        if ("ZHIBO".equals(item.getStoryType())
                || "VIDEO".equals(item.getStoryType())
                || "ZHIBO".equals(item.getStroyType())
                || "VIDEO".equals(item.getStroyType())) {
            holder.setVisible(R.id.iv_news_right_image_play, true);
            holder.setVisible(R.id.tv_news_video_duration, true);
            holder.setText(R.id.tv_news_video_duration, item.getVideoTime());
        } else {
            holder.setGone(R.id.iv_news_right_image_play, true);
            holder.setGone(R.id.tv_news_video_duration, true);
        }

        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);
    }


    /**
     * 功能描述: 绑定大图 1类型数据
     */
    private void bindBigImgStyle1TypeData(BaseViewHolder holder, ColumnListDataBean item) {
        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());
        //加载图片
        String newsImg = "";
        // Same "http" thumbnail test as the thumbnail rows; the big-image loader below also
        // supplies placeholder and error drawables.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            newsImg = item.getThumbnailsrc();
        } else {
            newsImg = item.getImage_url();
        }

        // The placeholder shows while the image loads and the error drawable replaces it if
        // loading fails, for example when newsImg is null.
        ImageLoadHelper.loadRoundImage(getContext(), newsImg, Utils.dp2px(4),
                holder.getView(R.id.iv_news_big_image), R.drawable.icon_rectangle_placeholder, R.drawable.icon_rectangle_error);

        // Video items show the play icon and duration and hide the album block, so a video never
        // shows a picture count even if it has an image list.
        if ("ZHIBO".equals(item.getStoryType())
                || "VIDEO".equals(item.getStoryType())
                || "ZHIBO".equals(item.getStroyType())
                || "VIDEO".equals(item.getStroyType())) {
            holder.setVisible(R.id.iv_news_big_image_play, true);
            holder.setVisible(R.id.tv_news_video_duration, true);
            holder.setGone(R.id.ll_news_album, true);
            holder.setText(R.id.tv_news_video_duration, item.getVideoTime());//显示视频时长
        } else {
            holder.setGone(R.id.iv_news_big_image_play, true);
            holder.setGone(R.id.tv_news_video_duration, true);
            //图集块
            if (item.getImg_url_array() != null && !item.getImg_url_array().isEmpty()) {
                // For non-video items the album block appears only when img_url_array is
                // non-empty, and its label is the list size. For example, 5 URLs display "5",
                // while a null or empty list hides both album views.
                holder.setVisible(R.id.ll_news_album, true);
                holder.setVisible(R.id.tv_news_big_image_num, true);
                holder.setText(R.id.tv_news_big_image_num, String.valueOf(item.getImg_url_array().size()));
            } else {
                holder.setGone(R.id.ll_news_album, true);
                holder.setGone(R.id.tv_news_big_image_num, true);
            }

        }


        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);

    }

    /**
     * 功能描述: 绑定大图 2类型数据
     */
    private void bindBigImgStyle2TypeData(BaseViewHolder holder, ColumnListDataBean item) {
        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());

        //加载图片
        String newsImg = "";
        // Big image style 2 binds exactly like style 1; only the registered layout differs.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            newsImg = item.getThumbnailsrc();
        } else {
            newsImg = item.getImage_url();
        }

        ImageLoadHelper.loadRoundImage(getContext(), newsImg, Utils.dp2px(4),
                holder.getView(R.id.iv_news_big_image), R.drawable.icon_rectangle_placeholder, R.drawable.icon_rectangle_error);

        // Video items show play icon and duration and hide the album block; other items show the
        // picture count when img_url_array is non-empty.
        if ("ZHIBO".equals(item.getStoryType())
                || "VIDEO".equals(item.getStoryType())
                || "ZHIBO".equals(item.getStroyType())
                || "VIDEO".equals(item.getStroyType())) {
            holder.setVisible(R.id.iv_news_big_image_play, true);
            holder.setVisible(R.id.tv_news_video_duration, true);
            holder.setGone(R.id.ll_news_album, true);
            holder.setText(R.id.tv_news_video_duration, item.getVideoTime());//显示视频时长
        } else {
            holder.setGone(R.id.iv_news_big_image_play, true);
            holder.setGone(R.id.tv_news_video_duration, true);
            //图集块
            if (item.getImg_url_array() != null && !item.getImg_url_array().isEmpty()) {
                holder.setVisible(R.id.ll_news_album, true);
                holder.setVisible(R.id.tv_news_big_image_num, true);
                holder.setText(R.id.tv_news_big_image_num, String.valueOf(item.getImg_url_array().size()));
            } else {
                holder.setGone(R.id.ll_news_album, true);
                holder.setGone(R.id.tv_news_big_image_num, true);
            }

        }


        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);

    }

    /**
     * 功能描述: 绑定大图 3 类型数据
     */
    private void bindBigImgStyle3TypeData(BaseViewHolder holder, ColumnListDataBean item) {
        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());
        //加载图片
        String newsImg = "";
        // Style 3 loads the cover the same way but has no duration or album container to toggle.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            newsImg = item.getThumbnailsrc();
        } else {
            newsImg = item.getImage_url();
        }

        ImageLoadHelper.loadRoundImage(getContext(), newsImg, Utils.dp2px(4),
                holder.getView(R.id.iv_news_big_image), R.drawable.icon_rectangle_placeholder, R.drawable.icon_rectangle_error);

        // For video items only the play icon is shown and the image count is hidden; this layout
        // never displays a duration.
        if ("ZHIBO".equals(item.getStoryType())
                || "VIDEO".equals(item.getStoryType())
                || "ZHIBO".equals(item.getStroyType())
                || "VIDEO".equals(item.getStroyType())) {
            holder.setVisible(R.id.iv_news_big_image_play, true);
            // Hidden here so a recycled holder does not keep a count from an earlier gallery item.
            holder.setGone(R.id.tv_news_big_image_num, true);
        } else {
            holder.setGone(R.id.iv_news_big_image_play, true);
            //图集块
            if (item.getImg_url_array() != null && !item.getImg_url_array().isEmpty()) {
                holder.setVisible(R.id.tv_news_big_image_num, true);
                holder.setText(R.id.tv_news_big_image_num, String.valueOf(item.getImg_url_array().size()));
            } else {
                holder.setGone(R.id.tv_news_big_image_num, true);
            }

        }


        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);

    }


    /**
     * 功能描述: 绑定三图类型数据
     */
    private void bindImgThreeTypeData(final BaseViewHolder holder, ColumnListDataBean item) {
        //标题
        holder.setText(R.id.tv_news_title, item.getTitle());

        // A fresh grid adapter is created on every bind, so no image state carries over between
        // rows that reuse this holder.
        IndexPhotoAdapter photoAdapter = new IndexPhotoAdapter(getContext());
        RecyclerView gridView = holder.getView(R.id.gv_news_photo);
        //图片区域的触摸事件交给整个条目处理
        gridView.setOnTouchListener(new View.OnTouchListener() {
            // Forwards every touch on the grid to the row's own view, so taps on the pictures run
            // the row's click and press handling instead of being consumed by the inner
            // RecyclerView.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns whatever the row's onTouchEvent reports, so the grid consumes the event
                // only when the row does.
                return holder.itemView.onTouchEvent(event);
            }
        });
        // Disabling nested scrolling keeps the inner grid from taking part in the outer list's
        // scroll gestures.
        gridView.setNestedScrollingEnabled(false);
        gridView.setAdapter(photoAdapter);
        // Three columns, one per picture in the three-image layout.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The inner RecyclerView survives recycling with its decorations attached. Adding one on
        // every bind would stack spacing, so it is added only the first time.
        if (gridView.getItemDecorationCount() == 0) {
            gridView.addItemDecoration(new GridSpaceItemDecoration(Utils.dp2px(2), false).setNoShowSpace(0, 0));
        }
        // The count passed here is the full img_url_array size, 0 when null. The pictures come
        // from thumbnailsrc_array only if its first entry is non-empty; for example, ["", "b.jpg"]
        // falls back to img_url_array.
        photoAdapter.setPhotoNum(item.getImg_url_array() != null ? item.getImg_url_array().size() : 0, false);
        //图片
        photoAdapter.setData(item.getThumbnailsrc_array() != null && item.getThumbnailsrc_array().size() > 0 && !TextUtils.isEmpty(item.getThumbnailsrc_array().get(0)) ? item.getThumbnailsrc_array() : item.getImg_url_array());//加载图片
        TextView readCountView = holder.getView(R.id.tv_news_read_count);
        TextView shareCountView = holder.getView(R.id.tv_news_share_count);
        TextView likeCountView = holder.getView(R.id.tv_news_like_count);
        TextView commentCountView = holder.getView(R.id.tv_news_comment_count);
        TextView dateView = holder.getView(R.id.tv_news_date);

        setBottomDisplayType(readCountView, shareCountView, likeCountView, commentCountView, dateView, item);

    }


    /**
     * 功能描述: 绑定直播类型数据
     */
    private void bindLivingTypeData(BaseViewHolder holder, ColumnListDataBean item) {
        // The live row shows the subtitle, falling back to the title and then to an empty string,
        // so the title view never receives null.
        String subtitle = item.getSubtitle();
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = item.getTitle();
            if (TextUtils.isEmpty(subtitle)) {
                subtitle = "";
            }
        }

        holder.setText(R.id.tv_news_title, subtitle);
        // The cover uses the thumbnail only when it starts with "http"; otherwise it uses
        // image_url. Placeholder and error drawables cover loading and failure.
        if (!TextUtils.isEmpty(item.getThumbnailsrc()) && item.getThumbnailsrc().startsWith("http")) {
            ImageLoadHelper.loadRoundImage(getContext(), item.getThumbnailsrc(), Utils.dp2px(4),
                    holder.getView(R.id.iv_news_live_cover), R.drawable.icon_rectangle_placeholder, R.drawable.icon_rectangle_error);
        } else {
            ImageLoadHelper.loadRoundImage(getContext(), item.getImage_url(), Utils.dp2px(4),
                    holder.getView(R.id.iv_news_live_cover), R.drawable.icon_rectangle_placeholder, R.drawable.icon_rectangle_error);
        }
        // Only the first entry of the livestatus list decides the badge; the delegate has already
        // required this list to be non-empty for live rows.
        if (item.getAttributelist() != null
                && item.getAttributelist().getLivestatus() != null
                && !item.getAttributelist().getLivestatus().isEmpty()) {
            String status = item.getAttributelist().getLivestatus().get(0);
            // The switch compares status strings with equals, so "28", "29" and "30" each show one
            // of the three badges and hide the other two.
            switch (status) {
                case "28": // 预告
                    holder.setVisible(R.id.item_news_pre, true);
                    holder.setGone(R.id.item_news_living, true);
                    holder.setGone(R.id.item_news_back, true);
                    break;

                case "29": // 直播
                    holder.setGone(R.id.item_news_pre, true);
                    holder.setVisible(R.id.item_news_living, true);
                    holder.setGone(R.id.item_news_back, true);
                    break;

                case "30": // 回看
                    holder.setGone(R.id.item_news_pre, true);
                    holder.setGone(R.id.item_news_living, true);
                    holder.setVisible(R.id.item_news_back, true);
                    break;

                // Any other status hides all three badges rather than leaving a badge from a
                // recycled row.
                default:
                    holder.setGone(R.id.item_news_pre, true);
                    holder.setGone(R.id.item_news_living, true);
                    holder.setGone(R.id.item_news_back, true);
                    break;
            }
        }else {
            // Reached when the attribute list or its livestatus list is missing or empty, for
            // example through the default binder path; all badges are cleared.
            holder.setGone(R.id.item_news_pre, true);
            holder.setGone(R.id.item_news_living, true);
            holder.setGone(R.id.item_news_back, true);
        }
    }

    /**
     * 设置底部显示问题
     */
    private void setBottomDisplayType(TextView readCountView,
                                      TextView shareCountView,
                                      TextView likeCountView,
                                      TextView commentCountView,
                                      TextView dateView,
                                      ColumnListDataBean item) {
        //显示发布时间
        if (AppModelConfigManager.getInstance().isDisplayPublishDate()) {
            // The date view is shown whenever the config enables dates, before the source fields
            // are checked.
            dateView.setVisibility(View.VISIBLE);
            // pubDateSrc is displayed as given. Only when it is empty is pubDate parsed to a
            // timestamp and turned into a display string by prettyPeriodTime.
            String pubDateSrc = item.getPubDateSrc();
            String dateStr;
            if (TextUtils.isEmpty(pubDateSrc)) {
                String pubDate = item.getPubDate();
                if (TextUtils.isEmpty(pubDate)) {
                    // Returns here when both pubDateSrc and pubDate are empty, so the counter
                    // block below does not run for this bind.
                    return;
                } else {
                    // timeStringToLong converts the pubDate text to a long time value, which
                    // prettyPeriodTime then formats for display.
                    long time = DateTimeUtil.timeStringToLong(pubDate);
                    dateStr = DateTimeUtil.prettyPeriodTime(time);
                }
            } else {
                dateStr = pubDateSrc;
            }
            dateView.setText(dateStr);
        } else {
            dateView.setVisibility(View.GONE);
        }
        //判断是否来自新闻推荐
        if (isFromNewsRecommend) {
            // Recommendation lists hide all four counters regardless of the per-counter config
            // switches.
            readCountView.setVisibility(View.GONE);
            shareCountView.setVisibility(View.GONE);
            likeCountView.setVisibility(View.GONE);
            commentCountView.setVisibility(View.GONE);

        } else {
            // storyType=HREF类型不显示阅读量
            if (item.getStoryType() != null && item.getStoryType().equalsIgnoreCase("HREF")) {
                // Items whose getStoryType equals "HREF", ignoring case, never show a read count;
                // share, like and comment counts still follow the config.
                readCountView.setVisibility(View.GONE);
            } else {
                //显示阅读数
                if (AppModelConfigManager.getInstance().isDisplayReadCount()) {
                    // Each counter is shown only when its AppModelConfigManager switch is on, and
                    // is explicitly hidden otherwise so recycled rows stay consistent.
                    readCountView.setVisibility(View.VISIBLE);
                    // formatNewsNumber turns the raw count into the display text; the share, like
                    // and comment counters below use the same formatter.
                    readCountView.setText(NumberFormatUtil.formatNewsNumber(item.getRead_num()));
                } else {
                    readCountView.setVisibility(View.GONE);
                }
            }

            //显示分享数
            if (AppModelConfigManager.getInstance().isDisplayShareCount()) {
                // Share count visibility is decided independently of the read count, so an HREF
                // item can still show shares.
                shareCountView.setVisibility(View.VISIBLE);
                shareCountView.setText(NumberFormatUtil.formatNewsNumber(item.getShare_num()));
            } else {
                shareCountView.setVisibility(View.GONE);
            }

            //显示点赞数
            if (AppModelConfigManager.getInstance().isDisplayLikeCount()) {
                likeCountView.setVisibility(View.VISIBLE);
                likeCountView.setText(NumberFormatUtil.formatNewsNumber(item.getLike_num()));
            } else {
                likeCountView.setVisibility(View.GONE);
            }

            //显示评论数
            if (AppModelConfigManager.getInstance().isDisplayCommentCount()) {
                commentCountView.setVisibility(View.VISIBLE);
                commentCountView.setText(NumberFormatUtil.formatNewsNumber(item.getCommentsCount()));
            } else {
                commentCountView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 功能描述: 三图Adapter   单例
     */
    private IndexPhotoAdapter getThreePhotoAdapter() {
        // Creates the photo adapter on first use with the adapter's context and returns the same
        // instance on later calls.
        if (indexPhotoAdapter == null) {
            indexPhotoAdapter = new IndexPhotoAdapter(getContext());
        }
        return indexPhotoAdapter;
    }


}
