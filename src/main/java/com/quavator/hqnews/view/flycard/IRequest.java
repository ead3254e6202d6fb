package com.quavator.hqnews.view.flycard;

import java.util.HashMap;

/**
 * 请求事件接口<br/>
 */
public interface IRequest {

    /**
     * The arguments are the article's title, summary, thumbnail url, url, id and column name.
     * Callers must keep that order, because every parameter has the same type and the compiler
     * cannot catch a swap.
     */
    void shareCardNews(String title, String summary, String thumbUrl, String url, String id,
                       String columnName);

    /**
     * 用户收藏专栏
     */
    void reqCollectNews(IResponse response, HashMap<String, Object> param, String id, int type);

    /**
     * 用户取消专栏收藏
     */
    void reqDelUserFavorites(IResponse response, HashMap<String, Object> param, String idString, int type);

    /**
     * 用户点赞专栏
     */
    void reqNewsLike(IResponse response, HashMap<String, Object> param, String idString, int type);

    /**
     * 上传用户的积分
     */
    void reqUpDataScore(IResponse response, int expType, long time);

    /**
     * 多参数请求返回栏目列表
     */
    void reqArts(IResponse response, String token, int position, int pageNum, int pageSize);

    /*
    专题的新闻列表
     * */
    void reqSpecialArts(IResponse iResponse, int position, int pageNum);

    /*
    获取指定模板id获取模板信息
    * */
    void reqModels(IResponse response, String modelId);


    /*
  文章推荐
  根据文章获得模板
  * */

    void reqSpecials4Story(IResponse response, String specilsId, int type);


    /*
      获取专题详情
      * */
    void reqSpecial(IResponse response, String specilsId, int type);

    /**
     * 请求栏目列表
     */
    void reqArts(IResponse response, int position);

    /**
     * 请求文章详情
     */
    void reqArtDetail(IResponse response, String idString);

    /*
    获取音频地址
    * */
    void reqArtAudio(IResponse response, String idString);


}
