/*
 * Retrofit endpoint declarations for the app's server. Every path lacks a leading slash, so
 * Retrofit resolves it under the base URL's path, and the path's first segment groups the calls by
 * area. Callers build each RequestBody themselves, and Retrofit sends it without conversion. Every
 * call returns LiveData of a Result, and the type argument picks what the converter builds from
 * the payload, which for every call but getPublicKey is a list. Returning LiveData needs a
 * LiveData call adapter on the Retrofit instance, which turns each call into an observable value
 * rather than a Call.
 */
package com.quavator.hqnews.net;

import androidx.lifecycle.LiveData;
import com.base.common.net.Result;
import com.quavator.hqnews.Bean.AccessControlBean;
import com.quavator.hqnews.Bean.AdvertBean;
import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.BottomNavDataBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ConfigInfo;
import com.quavator.hqnews.Bean.ContributeManageBean;
import com.quavator.hqnews.Bean.ExpGradeBean;
import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.NewsLikeBean;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.db.model.PageRoute;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.SubscribeStatusBean;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.Bean.ThirdLoginListBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.Bean.TopWeatherBean;
import com.quavator.hqnews.Bean.TwoCenterInfoBean;
import com.quavator.hqnews.Bean.UpDataApkBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The CMS server's calls. Each is a POST of one JSON body to {@code activities/<controller>/<method>}
 * (relative to {@code https://news.example/activities/}) and answers the envelope {@link Result}.
 */
public interface AppService {

    // login
    @POST("login/getPublicKey")
    LiveData<Result<Void>> getPublicKey(@Body RequestBody body);

    /**
     * From here on every payload is a list, even where an answer holds one value or nothing; the
     * element type, here String, is what callers parse.
     */
    @POST("login/getSmsNewForSecret")
    LiveData<Result<List<String>>> getSmsNewForSecret(@Body RequestBody body);

    @POST("login/checkCaptchaForSecret")
    LiveData<Result<List<UserInfoBean>>> checkCaptchaForSecret(@Body RequestBody body);

    @POST("login/rsaForSecret")
    LiveData<Result<List<UserInfoBean>>> rsaForSecret(@Body RequestBody body);

    @POST("login/selectPhoneByToken")
    LiveData<Result<List<UserInfoBean>>> selectPhoneByToken(@Body RequestBody body);

    /**
     * A List<Void> payload carries no usable elements, so callers can rely only on the envelope
     * itself; the same holds for the next two calls.
     */
    @POST("login/loginUpdate")
    LiveData<Result<List<Void>>> loginUpdate(@Body RequestBody body);

    @POST("login/updateUserRecordTime")
    LiveData<Result<List<Void>>> updateUserRecordTime(@Body RequestBody body);

    @POST("login/securityCode")
    LiveData<Result<List<Void>>> securityCode(@Body RequestBody body);

    @POST("login/updatePasswordForSecret")
    LiveData<Result<List<String>>> updatePasswordForSecret(@Body RequestBody body);

    @POST("login/thirdBindPhone")
    LiveData<Result<List<UserInfoBean>>> thirdBindPhone(@Body RequestBody body);

    @POST("login/thirdRegister")
    LiveData<Result<List<UserInfoBean>>> thirdRegister(@Body RequestBody body);

    @POST("login/is2center")
    LiveData<Result<List<String>>> is2center(@Body RequestBody body);

    @POST("login/selectAllByParam")
    LiveData<Result<List<SubscribeStatusBean>>> selectAllByParam(@Body RequestBody body);

    /**
     * The only call with a String body: it goes through the Retrofit converter instead of being
     * sent as a prepared RequestBody, so its form on the wire depends on which converter the
     * Retrofit instance uses.
     */
    @POST("login/isPassed")
    LiveData<Result<List<ContributeManageBean>>> isPassed(@Body String body);

    @POST("login/getThirdLoginList")
    LiveData<Result<List<ThirdLoginListBean>>> getThirdLoginList(@Body RequestBody body);

    /**
     * Object payloads are left untyped, so callers get whatever the converter builds for Object
     * and must read the fields themselves; the next calls and the contribution calls work the same
     * way.
     */
    @POST("login/secureThirdLogin")
    LiveData<Result<List<Object>>> secureThirdLogin(@Body RequestBody body);

    @POST("login/thirdBindPhones")
    LiveData<Result<List<Object>>> thirdBindPhones(@Body RequestBody body);

    @POST("login/cancelAccount")
    LiveData<Result<List<Object>>> cancelAccount(@Body RequestBody body);

    /**
     * Shares UserInfoBean with the captcha, RSA, token, bind and register calls above, so all
     * those answers are parsed into the same fields.
     */
    @POST("login/selectManageUserMainByIdForSecret")
    LiveData<Result<List<UserInfoBean>>> selectManageUserMainByIdForSecret(@Body RequestBody body);

    @POST("login/getTwoCenterUserInfo")
    LiveData<Result<List<TwoCenterInfoBean>>> getTwoCenterUserInfo(@Body RequestBody body);

    // contribution
    @POST("contribution/createContribution")
    LiveData<Result<List<Object>>> createContribution(@Body RequestBody body);

    @POST("contribution/updateContribution")
    LiveData<Result<List<Object>>> updateContribution(@Body RequestBody body);

    @POST("contribution/getContribution")
    LiveData<Result<List<Object>>> getContribution(@Body RequestBody body);

    // news
    @POST("news/newsLike")
    LiveData<Result<List<NewsLikeBean>>> newsLike(@Body RequestBody body);

    @POST("news/getNewsDetailData")
    LiveData<Result<List<NewsDetailBean>>> getNewsDetailData(@Body RequestBody body);

    @POST("news/getNewsDetailQRData")
    LiveData<Result<List<NewsDetailBean>>> getNewsDetailQRData(@Body RequestBody body);

    @POST("news/addCollectNews")
    LiveData<Result<List<NewsLikeBean>>> addCollectNews(@Body RequestBody body);

    @POST("news/delUserFavorites")
    LiveData<Result<List<NewsLikeBean>>> delUserFavorites(@Body RequestBody body);

    /**
     * Differs from the next path only by the trailing 1, but its answer is parsed into a different
     * bean, so the two calls are not interchangeable.
     */
    @POST("news/addReadOrShareNum")
    LiveData<Result<List<NewsDetailShareNumBean>>> addReadOrShareNum(@Body RequestBody body);

    @POST("news/addReadOrShareNum1")
    LiveData<Result<List<NewsLikeBean>>> addReadOrShareNum1(@Body RequestBody body);

    @POST("news/addNewsComment")
    LiveData<Result<List<String>>> addNewsComment(@Body RequestBody body);

    @POST("news/deleteByCommentId")
    LiveData<Result<List<String>>> deleteByCommentId(@Body RequestBody body);

    @POST("news/getNewsComments")
    LiveData<Result<List<NewsCommentBean>>> getNewsComments(@Body RequestBody body);

    @POST("news/getNewAudioById")
    LiveData<Result<List<String>>> getNewAudioById(@Body RequestBody body);

    @POST("news/getArticleDetail")
    LiveData<Result<List<NewsDetailBean>>> getArticleDetail(@Body RequestBody body);

    @POST("news/getPendingOrHistoryTask")
    LiveData<Result<List<TaskDoingBean>>> getPendingOrHistoryTask(@Body RequestBody body);

    // column
    @POST("column/getAvailableNewsColumn")
    LiveData<Result<List<NewsColumnBean>>> getAvailableNewsColumn(@Body RequestBody body);

    @POST("column/getNewsColumn")
    LiveData<Result<List<NewsColumnBean>>> getNewsColumn(@Body RequestBody body);

    @POST("column/getAppStyleModels")
    LiveData<Result<List<AppStyleModelsBean>>> getAppStyleModels(@Body RequestBody body);

    @POST("column/getConfigsByStyleModelId")
    LiveData<Result<List<AppStyleModelIdBean>>> getConfigsByStyleModelId(@Body RequestBody body);

    /**
     * This call, getColumnVideosData and getSpecialArticles share the payload type that the TikTok
     * grid's observer unpacks through data.get(0).getList().
     */
    @POST("column/getNewsColumnData")
    LiveData<Result<List<ColumnDataBean>>> getNewsColumnData(@Body RequestBody body);

    @POST("column/getColumnVideosData")
    LiveData<Result<List<ColumnDataBean>>> getColumnVideosData(@Body RequestBody body);

    /**
     * The three special-column calls share AppSpecialBean, so a change to that bean affects all of
     * them.
     */
    @POST("column/getSpecialColumnData")
    LiveData<Result<List<AppSpecialBean>>> getSpecialColumnData(@Body RequestBody body);

    @POST("column/getSpecialColumnPageData")
    LiveData<Result<List<AppSpecialBean>>> getSpecialColumnPageData(@Body RequestBody body);

    @POST("column/selectByAppSpecial4Story")
    LiveData<Result<List<AppSpecialBean>>> selectByAppSpecial4Story(@Body RequestBody body);

    @POST("column/getSpecialArticles")
    LiveData<Result<List<ColumnDataBean>>> getSpecialArticles(@Body RequestBody body);

    @POST("column/searchUserSprint")
    LiveData<Result<List<TikTokSearchDataBean>>> searchUserSprint(@Body RequestBody body);

    // config
    @POST("config/getFistConfig")
    LiveData<Result<List<ConfigInfo>>> getFistConfig(@Body RequestBody body);

    @POST("config/getAppModelList")
    LiveData<Result<List<AppModelListBean>>> getAppModelList(@Body RequestBody body);

    @POST("config/bottomSelectByAppModelId")
    LiveData<Result<List<BottomNavDataBean>>> bottomSelectByAppModelId(@Body RequestBody body);

    @POST("config/topSelectByAppModelId")
    LiveData<Result<List<TopBarBean>>> topSelectByAppModelId(@Body RequestBody body);

    /**
     * Parsed into PageRoute from the db.model package rather than into a Bean class, so that
     * type's fields have to match this answer.
     */
    @POST("config/queryAll")
    LiveData<Result<List<PageRoute>>> queryAll(@Body RequestBody body);

    @POST("config/selectAccessControl")
    LiveData<Result<List<AccessControlBean>>> selectAccessControl(@Body RequestBody body);

    @POST("config/getWeatherData")
    LiveData<Result<List<TopWeatherBean>>> getWeatherData(@Body RequestBody body);

    @POST("config/getSearchHotWords")
    LiveData<Result<List<SearchHotWordBean>>> getSearchHotWords(@Body RequestBody body);

    /**
     * The payload is parsed as a list of Integer, like every list call here, not as a bare number.
     */
    @POST("config/getUnreadCount")
    LiveData<Result<List<Integer>>> getUnreadCount(@Body RequestBody body);

    @POST("config/getMineConfigList")
    LiveData<Result<List<MineConfigBean>>> getMineConfigList(@Body RequestBody body);

    @POST("config/selectManageUserAndExp")
    LiveData<Result<List<ExpGradeBean>>> selectManageUserAndExp(@Body RequestBody body);

    @POST("config/getAdvertList")
    LiveData<Result<List<AdvertBean>>> getAdvertList(@Body RequestBody body);

    // appVerson
    @POST("appVerson/getAppVersion")
    LiveData<Result<List<UpDataApkBean>>> getAppVersion(@Body RequestBody body);

    // operate
    @POST("operate/getAdByPosition")
    LiveData<Result<List<OperateAdBean>>> getAdByPosition(@Body RequestBody body);
}
