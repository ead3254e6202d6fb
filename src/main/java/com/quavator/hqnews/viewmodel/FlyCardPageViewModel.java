/*
 * Holds the network-backed state for a card-style news page: column lists, style models, model and
 * column articles, specials, article detail, narration audio, and the user's favorite, like and
 * read/share actions. Each request method asks ColumnTask or UserActionTask for a LiveData and
 * wires it into a field that the matching getter exposes, so the UI calls a req method and then
 * observes the getter. Several methods copy the request key (column id, model id, article id) into
 * the result's reqId before publishing. This lets observers of a shared stream tell which request
 * a value answers.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.base.common.net.Status;
import com.base.common.unpeeklivedata.MutableResult;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnModelWrapDataBean;
import com.quavator.hqnews.Bean.NewsActionBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.NewsLikeBean;
import com.quavator.hqnews.task.ColumnTask;
import com.quavator.hqnews.task.UserActionTask;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.widget.tools.Empty;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class FlyCardPageViewModel extends AndroidViewModel {
    /**
     * Page size sent by the column-article and special-list requests; special articles use 4
     * instead.
     */
    public static final int PAGE_SIZE = 10;
    private SingleSourceLiveData<Resource<List<NewsColumnBean>>> newsColumnData = new SingleSourceLiveData<>();
    /**
     * Column the card is currently showing; written by setCurrCardNews and observed through
     * getCurrCardNews.
     */
    private MutableResult<NewsColumnBean> mCurrCardNews = new MutableResult<NewsColumnBean>();
    private SingleSourceLiveData<Resource<List<NewsColumnBean>>> columns = new SingleSourceLiveData<>();
    /**
     * Each of these mediators gains one more source per request call, and MediatorLiveData keeps
     * earlier sources attached, so answers to several requests can arrive on the same stream;
     * reqId tells them apart.
     */
    private MediatorLiveData<Resource<List<AppStyleModelsBean>>> models2 = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<AppStyleModelIdBean>>> modelArticles = new MediatorLiveData<>();
    private MediatorLiveData<Resource<ColumnModelWrapDataBean>> columnArticles = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<ColumnDataBean>>> specialArticles = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<NewsDetailBean>>> articleDetail = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<AppSpecialBean>>> specials = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<AppSpecialBean>>> specials4Story = new MediatorLiveData<>();
    private MediatorLiveData<Resource<NewsActionBean>> addCollectNewsData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<NewsActionBean>> delCollectNewsData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<NewsActionBean>> newsActionData = new MediatorLiveData<>();
    private SingleSourceLiveData<Resource<List<String>>> getNewAudioByIdData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<AppSpecialBean>>> selectByAppSpecial4StoryData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<NewsDetailShareNumBean>>> addReadOrShareNumData = new SingleSourceLiveData<>();
    private final ColumnTask columnTask;
    private final UserActionTask actionTask;

    public FlyCardPageViewModel(@NonNull Application application) {
        super(application);
        columnTask = new ColumnTask(application);
        actionTask = new UserActionTask(application);
    }

    //请求栏目
    public void requestNewsColumn(String appInfoId) {
        LiveData<Resource<List<NewsColumnBean>>> resourceLiveData = columnTask.getNewsColumn(appInfoId);
        newsColumnData.setSource(resourceLiveData);
    }

    public LiveData<Resource<List<NewsColumnBean>>> getNewsColumn() {
        return newsColumnData;
    }

    public void setCurrCardNews(NewsColumnBean newsColumnBean) {
        mCurrCardNews.setValue(newsColumnBean);
    }

    public MutableResult<NewsColumnBean> getCurrCardNews() {
        return mCurrCardNews;
    }

    public void reqColumns() {
        // Both ids are read from AppModelConfigManager at call time, so a config change affects
        // the next request only.
        LiveData<Resource<List<NewsColumnBean>>> columnsData = columnTask.getAvailableNewsColumn(AppModelConfigManager.getInstance().getAppInfoId(), AppModelConfigManager.getInstance().getAutoId());
        columns.setSource(columnsData);
    }

    public LiveData<Resource<List<NewsColumnBean>>> getColumns() {
        return columns;
    }

    public void reqModes2(final String columnId) {
        final int appInfoId = AppModelConfigManager.getInstance().getAppInfoId();
        LiveData<Resource<List<AppStyleModelsBean>>> modelsData = columnTask.getAppStyleModels(Integer.toString(appInfoId), columnId);
        // A new LiveData comes from the task on every call and is added as a separate source; the
        // observer publishes each of its values into models2.
        this.models2.addSource(modelsData, new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> data) {
                // Tags the result with the requested column so observers can drop answers for
                // columns no longer on screen.
                data.reqId = columnId;
                //这里调用了 setValue， 子线程中不能调用。；子线程中调用 postValue.
                models2.setValue(data);
            }
        });
    }

    public LiveData<Resource<List<AppStyleModelsBean>>> getModes2() {
        return models2;
    }

    public void reqModelArticles(final int modelId) {
        final int appInfoId = AppModelConfigManager.getInstance().getAppInfoId();
        LiveData<Resource<List<AppStyleModelIdBean>>> modelIdData = columnTask.getConfigsByStyleModelId(Integer.toString(appInfoId), modelId, true);
        modelArticles.addSource(modelIdData, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> data) {
                // Only a successful, non-empty list is touched: each bean gets modelId in both
                // model fields. Failures and empty results pass through unchanged.
                if (data.status == Status.SUCCESS && !Empty.isEmpty(data.data)) {
                    for (AppStyleModelIdBean bean : data.data) {
                        bean.setAppStyleModelId(modelId);
                        bean.setAppModelId(modelId);
                    }
                }
                // The int id becomes the reqId string, e.g. modelId 12 gives "12".
                data.reqId = "" + modelId;
                modelArticles.setValue(data);
            }
        });
    }

    public LiveData<Resource<List<AppStyleModelIdBean>>> getModelArticles() {
        return modelArticles;
    }

    public void reqColumnArticles(final String columnId, int pageNum, final int modelSort, final int contentFrom) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        // contentFrom is sent only when positive; 0 or a negative value leaves the key out of the
        // request.
        if (contentFrom > 0) {
            params.put("contentFrom", contentFrom);
        }
        params.put("userId", UserInfoManager.getUserId());
        LiveData<Resource<List<ColumnDataBean>>> columnData = columnTask.getNewsColumnData(params);
        columnArticles.addSource(columnData, new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> data) {
                // Rewraps the list together with modelSort, keeping status, code, msg and total,
                // so observers know which model slot the page belongs to.
                Resource<ColumnModelWrapDataBean> resultData = new Resource<>(data.status,
                        new ColumnModelWrapDataBean(modelSort, data.data), data.code, data.msg, data.total);
                resultData.reqId = columnId;
                columnArticles.setValue(resultData);
            }
        });
    }

    public LiveData<Resource<ColumnModelWrapDataBean>> getColumnArticles() {
        return columnArticles;
    }

    public void reqArticleDetail(final String articleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", articleId);
        // Detail is fetched with type 1 and the current user id alongside the article id.
        params.put("type", 1);
        params.put("userId", UserInfoManager.getUserId());
        LiveData<Resource<List<NewsDetailBean>>> articleData = columnTask.getArticleDetail(params);
        articleDetail.addSource(articleData, new Observer<Resource<List<NewsDetailBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsDetailBean>> data) {
                data.reqId = articleId;
                articleDetail.setValue(data);
            }
        });
    }

    public LiveData<Resource<List<NewsDetailBean>>> getArticleDetail() {
        return articleDetail;
    }

    public void reqSpecials(final String columnId, final int page) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
        // The column id is sent as homeId with pubSite 2, paged by PAGE_SIZE.
        params.put("pubSite", 2);
        params.put("homeId", columnId);
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        LiveData<Resource<List<AppSpecialBean>>> specialData = columnTask.getSpecialColumnData(params);
        specials.addSource(specialData, new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> data) {
                data.reqId = columnId;
                specials.setValue(data);
            }
        });
    }

    public MediatorLiveData<Resource<List<AppSpecialBean>>> getSpecials() {
        return specials;
    }

    public void reqSpecials4Story(final String homeId, final int page) {
        // The request sends only appInfoId, pubSite 2 and homeId, with no paging keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
        params.put("pubSite", 2);
        params.put("homeId", homeId);
        LiveData<Resource<List<AppSpecialBean>>> specialData = columnTask.selectByAppSpecial4Story(params);
        specials4Story.addSource(specialData, new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> data) {
                data.reqId = homeId;
                specials4Story.setValue(data);
            }
        });
    }

    public MediatorLiveData<Resource<List<AppSpecialBean>>> getSpecials4Story() {
        return specials4Story;
    }

    public void reqSpecialArticles(final int rotationId, final int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
        params.put("specialId", rotationId);
        params.put("userId", UserInfoManager.getUserId());
        params.put("pageNum", page);
        // Special articles are paged four at a time rather than by PAGE_SIZE.
        params.put("pageSize", 4);
        LiveData<Resource<List<ColumnDataBean>>> specialData = columnTask.getSpecialArticles(params);
        specialArticles.addSource(specialData, new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> data) {
                data.reqId = "" + rotationId;
                specialArticles.setValue(data);
            }
        });
    }

    public MediatorLiveData<Resource<List<ColumnDataBean>>> getSpecialArticles() {
        return specialArticles;
    }

    public void getNewAudioById(final String articleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", articleId);
        // A stored audio_from of 0, also the default when the key is absent, selects the first
        // speaker name; any other value selects the second.
        int type = MMKV.defaultMMKV().decodeInt("audio_from", 0);
        params.put("speaker", type == 0 ? "aisjiuxu" : "aisjinger");
        params.put("type", 1);
        LiveData<Resource<List<String>>> newAudioData = columnTask.getNewAudioById(params);
        // The audio source is attached to the articleDetail mediator. Its callback runs only while
        // articleDetail has an active observer, even though the result is published to
        // getNewAudioByIdData.
        articleDetail.addSource(newAudioData, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> ListData) {
                if (ListData.status == Status.SUCCESS) {
                    List<String> data = ListData.data;
                    if (!Empty.isEmpty(data)) {
                        // The first URL is taken off the list, tagged with the article id, and put
                        // back; remove and add both require the task to return a mutable list.
                        String url = data.remove(0);
                        if (!Empty.isEmpty(url)) {
                            try {
                                // A URL ending in a.mp3?x=1 with article id 9 becomes
                                // a.mp3?x=1&artId=9, while one ending in a.mp3 becomes
                                // a.mp3?artId=9.
                                URL uri = new URL(url);
                                String query = uri.getQuery();
                                if (!Empty.isEmpty(query)) {
                                    url = url + "&artId=" + articleId;
                                } else {
                                    url = url + "?artId=" + articleId;
                                }
                            } catch (Exception e) {
                                Log.w("parse URL " + e);
                            }
                        }
                        // The URL is appended at the end, so with two entries the original first
                        // one becomes the last.
                        data.add(url);
                    }
                }
                // reqId is set whatever the status, so loading and error values are also tied to
                // the article.
                ListData.reqId = articleId;
                getNewAudioByIdData.setValue(ListData);
            }
        });

    }

    public LiveData<Resource<List<String>>> getNewAudioByIdData() {
        return getNewAudioByIdData;
    }

    public void reqAddCollectNews(HashMap<String, Object> params, String reqId, int reqPosition) {
        LiveData<Resource<List<NewsLikeBean>>> resourceLiveData = actionTask.addCollectNews(params);
        addCollectNewsData.addSource(resourceLiveData, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsLikeBean>> data) {
                // Wraps the server list with the list position and id of the favorited item, so
                // the UI can update that one row.
                Resource<NewsActionBean> result = new Resource<>(data.status,
                        new NewsActionBean(reqPosition, reqId, data.data), data.code, data.msg, data.total);
                result.reqId = reqId;
                addCollectNewsData.setValue(result);
            }
        });

    }

    public LiveData<Resource<NewsActionBean>> getAddCollectNewsRes() {
        return addCollectNewsData;
    }

    public void reqDelCollectNews(HashMap<String, Object> params, final String newsId, int newsPosition) {
        LiveData<Resource<List<NewsLikeBean>>> resourceLiveData = actionTask.delUserFavorites(params);
        delCollectNewsData.addSource(resourceLiveData, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsLikeBean>> data) {
                // Same wrapping as adding a favorite: the position and id travel with the result
                // to locate the row.
                Resource<NewsActionBean> result = new Resource<>(data.status, new NewsActionBean(newsPosition, newsId, data.data),
                        data.code, data.msg, data.total);
                result.reqId = newsId;
                delCollectNewsData.setValue(result);
            }
        });

    }

    public LiveData<Resource<NewsActionBean>> getDelCollectNewsRes() {
        return delCollectNewsData;
    }

    public void newsLike(final HashMap<String, Object> params, final String newsId, int newsPosition) {
        LiveData<Resource<List<NewsLikeBean>>> resourceLiveData = actionTask.newsLike(params);
        newsActionData.addSource(resourceLiveData, new Observer<Resource<List<NewsLikeBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsLikeBean>> data) {
                // Like results carry the item's position and id, published on newsActionData for
                // getNewsLikeRes observers.
                Resource<NewsActionBean> result = new Resource<>(data.status,
                        new NewsActionBean(newsPosition, newsId, data.data), data.code, data.msg, data.total);
                result.reqId = newsId;
                newsActionData.setValue(result);
            }
        });

    }

    public LiveData<Resource<NewsActionBean>> getNewsLikeRes() {
        return newsActionData;
    }

    public void addReadOrShareNum(HashMap<String, Object> params) {
        LiveData<Resource<List<NewsDetailShareNumBean>>> resourceLiveData = actionTask.addReadOrShareNum(params);
        // The read/share result goes through the single-source stream instead of a mediator, and
        // no reqId is set on it.
        addReadOrShareNumData.setSource(resourceLiveData);
    }

    public LiveData<Resource<List<NewsDetailShareNumBean>>> addReadOrShareNumData() {
        return addReadOrShareNumData;
    }

}
