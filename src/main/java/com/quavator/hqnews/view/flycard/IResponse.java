/*
 * Carries results of the IRequest calls back to their caller, since each request method there
 * takes an IResponse to answer through. Every callback here receives one kind of result: an
 * article detail, a special, template data, article lists, an audio address, or the outcome of a
 * like, favorite or unfavorite action together with an int position.
 */
package com.quavator.hqnews.view.flycard;

import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.NewsDetailBean;

import java.util.List;

/***
 * scene时间回调接口<br/>
 */
public interface IResponse {

    void onArticleDetail(NewsDetailBean newsDetailBean);

    /*
    获取专题信息
    * */
    void onSpecial(AppSpecialBean appSpecialBean);

    /*
     获取模板数据
     * */
    void onModel(AppStyleModelsBean appStyleModelsBean);

    /*
    获取模板数据
    * */
    void onModelArticles(List<AppStyleModelIdBean> appStyleModelIdBeans);

    /*
        获取专题文章
        * */
    void onSpecialArticles(List<ColumnListDataBean> columnListDataBeans);

    void onNewsLike(String id, int checkPosition);

    void onDelCollectNews(String msg, int checkPosition);

    void onCollectNews(String msg, int checkPosition);

    void onAudioUrl(String info);

    void onColumnArticles(List<ColumnListDataBean> articles);
}
