/*
 * Turns three kinds of feed items into one flat set of public fields that card layouts bind to.
 * The three kinds are a column list item, a style-model item that wraps a column item through
 * getTargetExt, and a special-topic rotation entry. Each constructor copies what its source
 * offers; a null source leaves every field at its Java default (null, 0, false). The story type
 * string picks the layout, and the static predicates compare it with fixed tokens, so callers
 * never compare the raw strings themselves.
 */
package com.quavator.hqnews.widget.bean;

import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.widget.tools.Empty;

import java.util.List;

/**
 * 用于抽取多个布局的公共部分, 以进行数据绑定.
 */
public class CardData {
    /**
     * Holds the source ColumnListDataBean for the two bean constructors; the rotation constructor
     * leaves it null.
     */
    public Object viewTag; // 用于运行时检测视图的类型避免重复创建新视图
    public String artId;
    public String storyType;  // 用于视图的切换
    public int coverType; // 用于动态设置封面
    public String title; // body 部分
    public String summary;
    public String source;
    public int like;
    public int favorite; // 收藏
    public List<String> photoUrls; //图片时一张或多张
    public String video_url;//视频地址
    public List<String> audioUrls; // 音频
    public String thumbnailUrl; // 缩略图
    /**
     * Only the rotation constructor sets this; cards built from article beans keep 0.
     */
    public int specialId;
    public int share;
    public boolean newlike;
    public boolean fav;

    /**
     * A null bean produces an empty card instead of an exception, so adapters can build a card for
     * every slot without checking first.
     */
    public CardData(ColumnListDataBean columnListDataBean) {
        if (columnListDataBean != null) {
            this.viewTag = columnListDataBean;
            this.artId = columnListDataBean.getId();
            this.storyType = getStoryType(columnListDataBean);
            this.coverType = columnListDataBean.getCoverType();
            this.title = columnListDataBean.getTitle();
            this.summary = columnListDataBean.getSummary();
            this.source = columnListDataBean.getSource();
            this.like = columnListDataBean.getNewLike_num();
            this.favorite = columnListDataBean.getFavNum();
            this.photoUrls = columnListDataBean.getImg_url_array();
            //获取视频
            this.video_url = columnListDataBean.getVideo_url();
            this.thumbnailUrl = columnListDataBean.getImage_url();
            this.share = columnListDataBean.getShare_num();
            this.newlike=columnListDataBean.isNewlike();
            this.fav=columnListDataBean.isFav();
        }
    }

    /**
     * The article data lives in the wrapped target bean. If getTargetExt returns null, nothing is
     * copied and the card stays empty, just as with a null wrapper.
     */
    public CardData(AppStyleModelIdBean appStyleModelIdBean) {
        if (appStyleModelIdBean != null) {
            ColumnListDataBean columnListDataBean = appStyleModelIdBean.getTargetExt();
            if (columnListDataBean != null) {
                this.viewTag = columnListDataBean;
                this.artId = columnListDataBean.getId();
                this.storyType = getStoryType(appStyleModelIdBean);
                this.coverType = columnListDataBean.getCoverType();
                this.title = columnListDataBean.getTitle();
                this.summary = columnListDataBean.getSummary();
                this.source = columnListDataBean.getSource();
                this.like = columnListDataBean.getNewLike_num();
                this.favorite = columnListDataBean.getFavNum();
                this.photoUrls = columnListDataBean.getImg_url_array();
                //获取视频
                this.video_url = columnListDataBean.getVideo_url();
                this.thumbnailUrl = columnListDataBean.getImage_url();
                // Unlike the other counters, the share count is read from the wrapper rather than
                // from the wrapped bean.
                this.share = appStyleModelIdBean.getShare_num();
                this.newlike=columnListDataBean.isNewlike();
                this.fav=columnListDataBean.isFav();
            }
        }
    }

    /**
     * Rotation entries carry only a title, an id and a cover. The story type is fixed to
     * "SPECIAL", so every is* predicate below returns false for these cards.
     */
    public CardData(AppSpecialBean.RotationBean rotation) {
        if (rotation != null) {
            this.title = rotation.getTitle();
            this.specialId = rotation.getId();
            this.storyType = "SPECIAL";
            this.thumbnailUrl = rotation.getCoverUrl();
        }
    }

    /**
     * Prefers getStoryType and falls back to getStroyType. For example, "" and "VIDEO" resolve to
     * "VIDEO"; null is returned when both are empty or the target is missing.
     */
    private String getStoryType(AppStyleModelIdBean appStyleModelIdBean) {
        if (appStyleModelIdBean == null)
            return null;
        ColumnListDataBean columnListDataBean = appStyleModelIdBean.getTargetExt();
        if (columnListDataBean != null) {
            String storyType = columnListDataBean.getStoryType();
            String stroyType=columnListDataBean.getStroyType();
            if (!Empty.isEmpty(storyType)) return storyType;
            if (!Empty.isEmpty(stroyType)) return stroyType;
        }
        return null;
    }

    /**
     * Uses the same precedence as the wrapper overload, applied directly to a column bean.
     */
    private String getStoryType(ColumnListDataBean columnListDataBean) {
        if (columnListDataBean == null)
            return null;
        String storyType = columnListDataBean.getStoryType();
        String stroyType=columnListDataBean.getStroyType();
        if (!Empty.isEmpty(storyType)) return storyType;
        if (!Empty.isEmpty(stroyType)) return stroyType;
        return null;
    }
    public String getStoryType(){
        return storyType;
    }
    public static boolean isCompo(String storyType) {
        return "COMPO".equals(storyType);
    }
    public static boolean isHref(String storyType) {
        return "HREF".equals(storyType);
    }

    public static boolean isLive(String storyType) {
        return "ZHIBO".equals(storyType);
    }

    /**
     * An item counts as live when its type is "ZHIBO", or when it is "HREF" and its attribute list
     * has a non-empty livestatus list. "HREF" with livestatus ["1"] gives true, while "HREF" with
     * no attribute list gives false. A null bean gives false even for "ZHIBO".
     */
    public static boolean isLive(String storyType, ColumnListDataBean columnListDataBean) {
        if (columnListDataBean == null)
            return false;
        if (isLive(storyType))
            return true;

        ColumnListDataBean.AttributelistBean attributelistBean = columnListDataBean.getAttributelist();
        List<String> status =
                attributelistBean != null ?
                        attributelistBean.getLivestatus() : null;
        if ("HREF".equals(storyType) && !Empty.isEmpty(status)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first livestatus entry, or "" when the bean, its attribute list or the status
     * list is null or empty, so callers can compare the result without null checks.
     */
    public static String liveStatus(ColumnListDataBean columnListDataBean) {
        if (columnListDataBean == null)
            return "";
        ColumnListDataBean.AttributelistBean attributelistBean = columnListDataBean.getAttributelist();
        List<String> status =
                attributelistBean != null ?
                        attributelistBean.getLivestatus() : null;
        if (status != null) {
            if (!Empty.isEmpty(status) && status.size() > 0) {
                return status.get(0);
            }
            return "";
        }
        return "";
    }

    public static boolean isPhoto(String storyType) {
        return "PHOTO".equals(storyType);
    }

    public static boolean isVideo(String storyType) {
        return "VIDEO".equals(storyType);
    }

    public static boolean isAudio(String storyType) {
        return "AUDIO".equals(storyType);
    }
    /**
     * Writes each photo URL on its own line before the summary line, and frames the whole block
     * with dashed lines.
     */
    public void print() {
        Log.i("----------");
        String info = "article id:" + artId;
        info += " story type:" + storyType;
        info += " cover type:" + coverType;
        info += " title:" + title;
        info += " source:" + source;
        info += " like:" + like;
        info += " favorite:" + favorite;
        info += " thumbnail:" + thumbnailUrl;
        if (!Empty.isEmpty(photoUrls)) {
            for (String url : photoUrls) {
                Log.i(url);
            }
        }
        Log.i(info);
        Log.i("----------");
    }
}
