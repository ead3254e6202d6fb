package com.quavator.hqnews.Bean;

/**
 *稿件类型
 * SPECIAL-专题   TEXT-文字   HREF-内链   VIDEO-视频  ZHIBO-直播   PHOTO-图集  COMPO-组合新闻	 AUDIO-音频
 */
public class StoryType {
    //专题
    public static final String SPECIAL = "SPECIAL";
    //文字稿件
    public static final String ST_TEXT = "TEXT";
    //内链
    public static final String ST_HREF = "HREF";
    //视频
    public static final String ST_VIDEO = "VIDEO";
    //音频
    public static final String ST_AUDIO = "AUDIO";
    //直播
    public static final String ST_LIVE = "ZHIBO";
    //图集
    public static final String ST_PHOTOS = "PHOTO";
    //组合
    public static final String ST_COMPO = "COMPO";


    //纯文字
    public static final int CT_TEXT = 0;
    //左小图
    public static final int CT_S_IMAGE = 1;
    //左大图
    public static final int CT_L_IMAGE = 2;
    //三张图
    public static final int CT_IMAGE3 = 3;
}
