/*
 * Hosts the MainRela card view and serves as its IRequest back end. Each req* method stores the
 * caller's IResponse in hmResponses under a key made of a fixed prefix plus an id, then asks
 * FlyCardPageViewModel to load the data. The matching LiveData observer set up in initViewModel
 * removes the listeners under the same prefix plus the response's reqId once the status is SUCCESS
 * or ERROR, reduces the payload, and hands it to them. The column list comes from cached JSON in
 * MMKV when present, otherwise from the network, and is flattened the same way on both paths.
 * MainRela's result callback toggles audio playback, and a ToLoginEvent on the EventBus opens the
 * login screen.
 */
package com.quavator.hqnews.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.yhao.floatwindow.utils.L;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ChildrenColumnBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ColumnModelWrapDataBean;
import com.quavator.hqnews.Bean.NewsActionBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.ToLoginEvent;
import com.quavator.hqnews.util.HashMapEx;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.util.audio.AudioPlayManager;
import com.quavator.hqnews.util.audio.IAudioPlayListener;
import com.quavator.hqnews.view.BottomCirTraDialog;
import com.quavator.hqnews.view.flycard.IRequest;
import com.quavator.hqnews.view.flycard.IResponse;
import com.quavator.hqnews.view.flycard.MainRela;
import com.quavator.hqnews.viewmodel.FlyCardPageViewModel;
import com.quavator.hqnews.viewmodel.UserViewModel;
import com.quavator.hqnews.widget.tools.Empty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * MainRela receives this activity through setRequest in initView and calls the req* methods below,
 * so every request it makes returns through one of the observers registered in initViewModel.
 */
public class FlyCardActivity2 extends BaseActivity implements IRequest {

    /**
     * Holds the last URL passed to the audio callback; it is read only within the same call that
     * sets it.
     */
    private String mAudioUrl = "";
    private FlyCardPageViewModel flyCardPageViewModel;

    private List<NewsColumnBean> columnList = new ArrayList<>();
    private List<NewsColumnBean> navDatas = new ArrayList<>();
    /**
     * Maps each "<prefix>-<id>" key to the listeners waiting on it; remove hands back a list of
     * them. The map stays null until initViewModel runs, so no req* method may be called before
     * initData.
     */
    private HashMapEx hmResponses;
    private UserViewModel userViewModel;

    @BindView(R.id.main)
    MainRela mainRela;
    /**
     * True from the moment playback is requested until it completes or is stopped; this is how the
     * single callback decides whether to start or stop.
     */
    private boolean audioPlay = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_fly_card2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainRela gets the activity's resume and pause so it can follow the visible lifecycle.
        mainRela.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainRela.onPause();
    }

    @Override
    public void onBackPressed() {
        // The video player with that tag handles back first, for example to leave fullscreen. Only
        // when it does not consume the press does the activity open MainActivity with a slide
        // animation; super.onBackPressed is never called here.
        if (VideoViewManager.instance().onBackPress("FLY_CARD_VIDEO")) return;
        MainActivity.start(this, "");
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(FlyCardActivity2.this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        // Binding has to come before any use of mainRela, which is null until ButterKnife fills
        // it.
        ButterKnife.bind(FlyCardActivity2.this);
        mainRela.setRequest(this);
        setTransparent();
        mainRela.setOnOptionListener(new MainRela.OnOptionListener() {
            @Override
            public void onExit() {
                onBackPressed();
            }
        });
        // A non-empty URL alternates between starting and stopping playback, and an empty or null
        // URL changes nothing.
        mainRela.setCallBack(new ResultCallback<String>() {
            @Override
            public void onSuccess(String url) {
                mAudioUrl = url;
                if (!TextUtils.isEmpty(mAudioUrl)) {
                    Uri audioUri = Uri.parse(mAudioUrl);

                    // the same callback toggles between play and stop
                    if (audioPlay) {
                        audioPlay = false;
                        AudioPlayManager.getInstance().stopPlay();
                    } else {
                        // The flag is set before startPlay, so a second tap that arrives before
                        // onStart already counts as a stop request.
                        audioPlay = true;
                        AudioPlayManager.getInstance().startPlay(FlyCardActivity2.this, audioUri, new IAudioPlayListener() {
                            @Override
                            public void onStart(Uri uri) {
                                audioPlay = true;
                            }

                            @Override
                            public void onStop(Uri uri) {

                            }

                            @Override
                            public void onComplete(Uri uri) {
                                // Resetting on completion lets the next tap play the track again
                                // instead of trying to stop a finished one.
                                audioPlay = false;
                            }
                        });
                    }

                }
            }

            @Override
            public void onFail(String msg) {
                // A failure stops audio only if it is playing; otherwise nothing happens.
                if (audioPlay) {
                    audioPlay = false;
                    AudioPlayManager.getInstance().stopPlay();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The view models and the response map must exist before reqColumns, which may call
        // flyCardPageViewModel.reqColumns.
        initViewModel();

        reqColumns();
    }

    private void initViewModel() {
        hmResponses = new HashMapEx();
        flyCardPageViewModel = ViewModelProviders.of(this).get(FlyCardPageViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        flyCardPageViewModel.getNewsColumn().observe(FlyCardActivity2.this, new Observer<Resource<List<NewsColumnBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsColumnBean>> columnBeanResource) {
                // columnList is replaced only by a non-empty successful result; an empty list or
                // an error leaves the old contents in place.
                if (columnBeanResource.status == Status.SUCCESS && columnBeanResource.data != null) {

                    List<NewsColumnBean> newsColumnBeans = columnBeanResource.data;
                    if (!newsColumnBeans.isEmpty()) {
                        columnList.clear();
                        columnList.addAll(newsColumnBeans);
                        for (NewsColumnBean c : newsColumnBeans) {
                            L.i("FLY_CARD-----------------:" + c.getName() + " - " + c.getColumnId() + "---" + c.getCoverImage());
                        }
                    }
                }

            }
        });

        flyCardPageViewModel.getColumns().observe(FlyCardActivity2.this, new Observer<Resource<List<NewsColumnBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsColumnBean>> resource) {
                // Flattens the network columns exactly as reqColumns does for cached ones. For
                // example, parent A (type 1) with children B (type 2) and C (type 3), parent D
                // (type 4), and parent E (type 1, no children) produce [copy of B, E].
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    List<Object> columnDatas2 = new ArrayList<>();
                    for (NewsColumnBean parent : resource.data) {
                        // Types 3 and 4 are dropped at both levels, and skipping a parent also
                        // drops all of its children.
                        if (parent.getAppColumnType() == 3 || parent.getAppColumnType() == 4) continue;

                        List<ChildrenColumnBean> children = parent.getChildrenColumn();
                        if (!Empty.isEmpty(children)) {
                            for (ChildrenColumnBean child : children) {
                                if (child.getAppColumnType() == 3 || child.getAppColumnType() == 4) continue;

                                NewsColumnBean e = new NewsColumnBean();
                                NewsColumnBean.copy(child, e);
                                columnDatas2.add(e);
                            }
                        } else {
                            // A parent without children goes in as is, not as a copy, while
                            // children are copied into new NewsColumnBean objects.
                            columnDatas2.add(parent);
                        }
                    }
                    mainRela.setColumns(columnDatas2);
                }

                // LOADING keeps the spinner up; either final status closes the spinner that
                // reqColumns opened.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    closeLoading();
                }
            }
        });

        flyCardPageViewModel.getModes2().observe(FlyCardActivity2.this, new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // The key matches the one reqModels stores, so the view model has to echo
                        // the requested id as reqId, or the listeners stay in the map.
                        List<IResponse> ars = hmResponses.remove("models-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            AppStyleModelsBean aar = null;
                            List<AppStyleModelsBean> data = resource.data;
                            if (!Empty.isEmpty(data)) {
                                // take the last model of type 9
                                for (int i = data.size() - 1; i >= 0; i--) {
                                    AppStyleModelsBean md = data.get(i);
                                    if (md.getModelType() != 9) continue;

                                    aar = md;
                                    break;
                                }
                            }
                            for (IResponse r : ars) {
                                if (r != null) r.onModel(aar);
                            }
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.getModelArticles().observe(FlyCardActivity2.this, new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        List<IResponse> ars = hmResponses.remove("models-articles-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            for (IResponse r : ars) {
                                // resource.data is passed through unchanged and may be null on
                                // ERROR.
                                if (r != null) r.onModelArticles(resource.data);
                            }
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.getColumnArticles().observe(FlyCardActivity2.this, new Observer<Resource<ColumnModelWrapDataBean>>() {
            @Override
            public void onChanged(Resource<ColumnModelWrapDataBean> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // Like the other response handlers, this one removes the waiting
                        // listeners before handing out the result, so each reqArts call for a
                        // column id hears its page once and later pages register again.
                        List<IResponse> ars = hmResponses.remove("column-articles-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            // The pages are joined in order; two ColumnDataBean entries holding 3
                            // and 2 items give one list of 5. On error or empty data, listeners
                            // receive an empty list, never null.
                            List<ColumnListDataBean> aas = new ArrayList<>();
                            List<ColumnDataBean> data = resource.data != null ? resource.data.getColumnDataBeanList() : null;
                            if (!Empty.isEmpty(data)) {
                                for (ColumnDataBean d : data) {
                                    ArrayList<ColumnListDataBean> ds = d.getList();
                                    if (!Empty.isEmpty(ds)) {
                                        aas.addAll(ds);
                                    }
                                }
                            }
                            for (IResponse r : ars) {
                                if (r != null) r.onColumnArticles(aas);
                            }
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.getSpecials().observe(FlyCardActivity2.this, new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // The key is built from the special type alone, so requests that differ
                        // only in cityId share one key and are answered together by the first
                        // result.
                        List<IResponse> ars = hmResponses.remove("special-list-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            AppSpecialBean special = null;
                            List<AppSpecialBean> data = resource.data;
                            if (!Empty.isEmpty(data)) {
                                // Only the first special is delivered, and null is delivered when
                                // there are none.
                                special = data.get(0);
                            }
                            for (IResponse r : ars) {
                                if (r != null) r.onSpecial(special);
                            }

                        }
                    } else {
                        // Without a reqId no key can be built, so this is only logged and any
                        // waiting listeners stay registered.
                        Log.w("没有拿到 special id");
                    }
                }
            }
        });

        flyCardPageViewModel.getSpecials4Story().observe(FlyCardActivity2.this, new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // A separate prefix keeps story requests apart from plain special
                        // requests, even though both end in onSpecial.
                        List<IResponse> ars = hmResponses.remove("special4Story-list-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            AppSpecialBean special = null;
                            List<AppSpecialBean> data = resource.data;
                            if (!Empty.isEmpty(data)) {
                                special = data.get(0);
                            }
                            for (IResponse r : ars) {
                                if (r != null) r.onSpecial(special);
                            }

                        }
                    } else {
                        Log.w("没有拿到 special id");
                    }
                }
            }
        });

        flyCardPageViewModel.getSpecialArticles().observe(FlyCardActivity2.this, new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        List<IResponse> ars = hmResponses.remove("special-articles-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            // Only the first ColumnDataBean's list is forwarded; an empty or
                            // failed result gives null.
                            ColumnDataBean columnData = Empty.isEmpty(resource.data) ? null : resource.data.get(0);
                            ArrayList<ColumnListDataBean> aas = columnData != null ? columnData.getList() : null;
                            for (IResponse r : ars) {
                                if (r != null) r.onSpecialArticles(aas);
                            }
                        }
                    } else {
                        Log.i("SpecialArticles 没找到回调对象");
                    }
                }
            }
        });

        flyCardPageViewModel.getArticleDetail().observe(FlyCardActivity2.this, new Observer<Resource<List<NewsDetailBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsDetailBean>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        List<IResponse> ars = hmResponses.remove("article-detail-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            // The first detail is forwarded, or null when the result is empty or
                            // failed.
                            NewsDetailBean detail = Empty.isEmpty(resource.data) ? null : resource.data.get(0);
                            for (IResponse r : ars) {
                                if (r != null) r.onArticleDetail(detail);
                            }
                        }
                    } else {
                        Log.w("ArticleDetail 没有找到回调对象");
                    }
                }
            }
        });

        flyCardPageViewModel.getNewAudioByIdData().observe(FlyCardActivity2.this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        List<IResponse> ars = hmResponses.remove("article-audio-" + resource.reqId);
                        if (!Empty.isEmpty(ars)) {
                            for (IResponse r : ars) {
                                // Every listener receives the first URL, or null when there is
                                // none.
                                String src = Empty.isEmpty(resource.data) ? null : resource.data.get(0);
                                if (r != null) r.onAudioUrl(src);
                            }
                        }
                    } else {
                        Log.w("NewAudioByIdData 没有找到回调对象");
                    }
                }
            }
        });

        flyCardPageViewModel.getAddCollectNewsRes().observe(FlyCardActivity2.this, new Observer<Resource<NewsActionBean>>() {
            @Override
            public void onChanged(Resource<NewsActionBean> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // Listeners are removed on both outcomes. On ERROR they are not called,
                        // and the server message is shown as a toast instead.
                        List<IResponse> ars = hmResponses.remove("article-collect-" + resource.reqId);
                        if (resource.status == Status.SUCCESS) {
                            if (!Empty.isEmpty(ars)) {
                                for (IResponse r : ars) {
                                    // A success without data reaches no listener, so only the
                                    // removal takes effect.
                                    if (r != null && resource.data != null)
                                        r.onCollectNews(resource.data.getNewsId(), resource.data.getPosition());
                                }
                            }
                        } else {
                            ToastUtil.showToast(resource.msg);
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.getDelCollectNewsRes().observe(FlyCardActivity2.this, new Observer<Resource<NewsActionBean>>() {
            @Override
            public void onChanged(Resource<NewsActionBean> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // Follows the same rules as adding a favorite, under its own key prefix.
                        List<IResponse> ars = hmResponses.remove("article-del_collect-" + resource.reqId);
                        if (resource.status == Status.SUCCESS) {
                            if (!Empty.isEmpty(ars)) {
                                for (IResponse r : ars) {
                                    if (r != null && resource.data != null)
                                        r.onDelCollectNews(resource.data.getNewsId(), resource.data.getPosition());
                                }
                            }
                        } else {
                            ToastUtil.showToast(resource.msg);
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.addReadOrShareNumData().observe(FlyCardActivity2.this, new Observer<Resource<List<NewsDetailShareNumBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsDetailShareNumBean>> resource) {
                // The share count result is observed but has no effect on the screen.
                if (resource.status == Status.SUCCESS && resource.data != null) {

                } else if (resource.status == Status.ERROR) {

                }
            }
        });

        flyCardPageViewModel.getNewsLikeRes().observe(FlyCardActivity2.this, new Observer<Resource<NewsActionBean>>() {
            @Override
            public void onChanged(Resource<NewsActionBean> resource) {
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    if (!Empty.isEmpty(resource.reqId)) {
                        // Follows the same rules as the favorite handlers: removal on both
                        // outcomes, a toast on ERROR.
                        List<IResponse> ars = hmResponses.remove("article-newsLike-" + resource.reqId);
                        if (resource.status == Status.SUCCESS) {
                            if (!Empty.isEmpty(ars)) {
                                for (IResponse r : ars) {
                                    if (r != null && resource.data != null)
                                        r.onNewsLike(resource.data.getNewsId(), resource.data.getPosition());
                                }
                            }
                        } else {
                            ToastUtil.showToast(resource.msg);
                        }
                    }
                }
            }
        });

        flyCardPageViewModel.getCurrCardNews().observe(FlyCardActivity2.this, new Observer<NewsColumnBean>() {
            @Override
            public void onChanged(NewsColumnBean newsListBean) {
            }

        });

        userViewModel.updateUserRecordTimeData().observe(FlyCardActivity2.this, new Observer<Resource<List<Void>>>() {
            @Override
            public void onChanged(Resource<List<Void>> updateUserResource) {
                // The record time update result is observed without effect, including its error
                // case.
                if (updateUserResource.status == Status.SUCCESS && updateUserResource.data != null && updateUserResource.data.size() > 0) {

                } else if (updateUserResource.status == Status.ERROR) {

                }
            }
        });
    }

    private void requestColumns() {
        flyCardPageViewModel.requestNewsColumn("600");
    }

    private void reqColumns() {
        // The spinner is closed right here on the cached path, or by the getColumns observer after
        // the network request.
        loading();
        // prefer cached column configuration, fall back to a network request
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_index"))) {
            String jsonColumnIndex = MMKV.defaultMMKV().decodeString("config_data_column_index");
            navDatas = new Gson().fromJson(jsonColumnIndex, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
        } else if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column"))) {
            String jsonColumn = MMKV.defaultMMKV().decodeString("config_data_column");
            navDatas = new Gson().fromJson(jsonColumn, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
        }
        // navDatas stays an empty list when neither key is set, and it is null when Gson parses
        // the stored text to null. Both cases fall through to the network request.
        if (navDatas != null && navDatas.size() > 0) {
            List<Object> columnDatas2 = new ArrayList<>();
            for (NewsColumnBean parent : navDatas) {
                if (parent.getAppColumnType() == 3 || parent.getAppColumnType() == 4) continue;

                List<ChildrenColumnBean> children = parent.getChildrenColumn();
                if (!Empty.isEmpty(children)) {
                    for (ChildrenColumnBean child : children) {
                        if (child.getAppColumnType() == 3 || child.getAppColumnType() == 4) continue;

                        NewsColumnBean e = new NewsColumnBean();
                        NewsColumnBean.copy(child, e);
                        columnDatas2.add(e);
                    }
                } else {
                    columnDatas2.add(parent);
                }
            }
            // On the cached path no network request is made, so the column list shown here is only
            // as fresh as the stored JSON.
            mainRela.setColumns(columnDatas2);

            closeLoading();
        } else {
            flyCardPageViewModel.reqColumns();
        }

    }

    /**
     * MAIN thread mode lets LoginActivity start from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLoginEvent(ToLoginEvent event) {
        LoginActivity.start(this);
    }


    /**
     * 请求model
     */
    @Override
    public void reqModels(IResponse r, String ct) {
        // ct becomes both the key suffix and the request argument, so the model response for ct
        // resolves these listeners.
        hmResponses.put("models-" + ct, r);

        flyCardPageViewModel.reqModes2(ct);
    }

    /**
     * 请求 column
     */
    @Override
    public void reqArts(IResponse r, String ct, int size, int page, int score) {
        // The key holds only the column id, not page, size or score, so overlapping page requests
        // for one column are answered together by whichever result arrives first.
        hmResponses.put("column-articles-" + ct, r);
        flyCardPageViewModel.reqColumnArticles(ct, size, page, score);
    }

    @Override
    public void reqArts(IResponse r, int modelId) {
        // The int model id is appended as text, matching the reqId that the model-articles
        // observer looks up.
        hmResponses.put("models-articles-" + modelId, r);
        flyCardPageViewModel.reqModelArticles(modelId);
    }

    /**
     * 请求专题信息 - 根据modelId
     */
    @Override
    public void reqSpecialArts(IResponse r, int modelId, int size) {
        // The size argument affects only the request; the key depends on modelId alone.
        hmResponses.put("special-articles-" + modelId, r);
        flyCardPageViewModel.reqSpecialArticles(modelId, size);
    }

    /**
     * 查看文章详情
     */
    @Override
    public void reqArtDetail(IResponse r, String newsId) {
        // Keyed by news id, so opening the same article twice before it loads shares one answer.
        hmResponses.put("article-detail-" + newsId, r);
        flyCardPageViewModel.reqArticleDetail(newsId);
    }

    /**
     * 获取新闻详情-声音地址
     */
    @Override
    public void reqArtAudio(IResponse r, String newsId) {
        // The audio lookup returns a list, and its observer forwards only the first entry.
        hmResponses.put("article-audio-" + newsId, r);
        flyCardPageViewModel.getNewAudioById(newsId);
    }

    /**
     * 专题选择
     */
    @Override
    public void reqSpecial(IResponse r, String type, int cityId) {
        hmResponses.put("special-list-" + type, r);
        flyCardPageViewModel.reqSpecials(type, cityId);
    }

    /**
     * 专题选择
     */
    @Override
    public void reqSpecials4Story(IResponse r, String type, int cityId) {
        hmResponses.put("special4Story-list-" + type, r);
        flyCardPageViewModel.reqSpecials4Story(type, cityId);
    }

    /**
     * 新闻收藏
     */
    @Override
    public void reqCollectNews(IResponse r, HashMap<String, Object> params, String newsId, int position) {
        // newsId and position are passed to the view model, and the observer reads them back from
        // NewsActionBean to call onCollectNews.
        hmResponses.put("article-collect-" + newsId, r);
        flyCardPageViewModel.reqAddCollectNews(params, newsId, position);
    }

    /**
     * 删除新闻收藏
     */
    @Override
    public void reqDelUserFavorites(IResponse r, HashMap<String, Object> params, String newsId, int position) {
        hmResponses.put("article-del_collect-" + newsId, r);
        flyCardPageViewModel.reqDelCollectNews(params, newsId, position);
    }

    /**
     * 点赞
     */
    @Override
    public void reqNewsLike(IResponse r, HashMap<String, Object> params, String newsId, int position) {
        hmResponses.put("article-newsLike-" + newsId, r);
        flyCardPageViewModel.newsLike(params, newsId, position);
    }

    @Override
    public void reqUpDataScore(IResponse r, int expType, long i) {
        // Guests send nothing, and r is never called, whether the user is logged in or not.
        if (UserInfoManager.getUser() == null) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoManager.getUserId());
        params.put("expType", expType);
        // The long argument is sent as recordTime together with the experience type.
        params.put("recordTime", i);
        userViewModel.updateUserRecordTime(params);
    }

    @Override
    public void shareCardNews(String title, String des, String thumbUrl, String url, String mId, String mName) {
        // Dialog positions 0 to 5 map to share types 1 to 6, and the same list feeds the dialog's
        // items.
        final List<Integer> names = new ArrayList<>();
        names.add(1);
        names.add(2);
        names.add(3);
        names.add(4);
        names.add(5);
        names.add(6);

        BottomCirTraDialog selectDialog = new BottomCirTraDialog(this, new BottomCirTraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position beyond the list before it is mapped to a type.
                if (position < names.size()) {
                    int shareType = names.get(position);
                    // Types 1 to 4 record a share count before sharing, while 5 and 6 only share.
                    // For example, position 2 maps to type 3, which is counted and then shared.
                    if (shareType == 1 || shareType == 2 || shareType == 3 || shareType == 4) {
                        //分享统计
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("storyId", mId);
                        params.put("type", 2);
                        // A guest is reported with an empty user id, not null.
                        params.put("userId", UserInfoManager.getUser() != null ? UserInfoManager.getUserId() : "");
                        params.put("isRequestHeaderParams", 2);
                        params.put("name", mName);
                        params.put("newsUrl", url);
                        flyCardPageViewModel.addReadOrShareNum(params);
                    }

                    ShareUtil.shareNews(FlyCardActivity2.this, shareType, title, des, thumbUrl, url);
                }
            }
        }, names);
        // Showing a dialog on a finishing activity can throw a BadTokenException, so the dialog is
        // shown only while the activity is alive.
        if (!this.isFinishing()) {
            selectDialog.show();
        }
    }
}
