/*
 * Calls the view models directly against CmsServer, which is started once on a free port with
 * HttpClientManager pointed at it. Each test issues a request and then blocks in await on the
 * matching LiveData until a non-LOADING value arrives, so calls sharing a LiveData must be awaited
 * one at a time, in order. Many steps depend on server state built earlier in the same test, such
 * as a comment added and then deleted, an SMS code read back through CmsServer.sentSms, or a like
 * toggled twice. The plain Application as app class means only MMKV needs setting up, which setUp
 * does.
 */
package com.quavator.hqnews.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.base.common.net.HttpClientManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.Bean.BottomNavDataBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.NewsActionBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.util.NetworkUtil;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view models' calls against the CMS stand-in: each reply goes through AppService, the
 * LiveData call adapter and NetworkOnlyResource, and the server's errorCode decides SUCCESS/ERROR.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CmsViewModelsTest {
    private Application app;

    @BeforeClass
    public static void startServer() {
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs per test because Robolectric gives each test a new application, and MMKV must be
        // initialized on it before any view model reads or writes.
        MMKV.initialize(app);
    }

    /** Observes until the request has left LOADING, running the main looper meanwhile. */
    private static <T> T await(LiveData<T> live) {
        final Object[] last = new Object[1];
        Observer<T> observer = value -> last[0] = value;
        live.observeForever(observer);
        try {
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Object v = last[0];
                if (v != null && !(v instanceof Resource && ((Resource<?>) v).status == Status.LOADING)) {
                    last[0] = null;
                    @SuppressWarnings("unchecked") T t = (T) v;
                    return t;
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            live.removeObserver(observer);
        }
        throw new AssertionError("no reply");
    }

    /**
     * Pairs up alternating key and value arguments; an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static HashMap<String, Object> params(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String md5(String s) throws Exception {
        // Signum 1 keeps the digest positive, and %032x restores the leading zeros BigInteger
        // drops, so a digest starting with byte 0x0a still yields 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    @Test
    public void configLoadsAppModelThenItsTabsInOrder() {
        ConfigViewModel vm = new ConfigViewModel(app);
        vm.requestAppModelList();
        // The first app model's autoId feeds the bottom-bar request, so these two calls must run
        // in this order.
        int modelId = await(vm.getAppModelList()).data.get(0).getAutoId();
        vm.requestBottomSelectByAppModelId(modelId);
        List<BottomNavDataBean> tabs = await(vm.getBottomModelListData()).data;
        assertEquals(4, tabs.size());
        // Checking the buttonFunction of the first and last tabs tests their order as well as
        // their count.
        assertEquals(1, tabs.get(0).getButtonFunction());
        assertEquals(5, tabs.get(3).getButtonFunction());
        vm.requestUnreadCountData("U1");
        assertEquals(Integer.valueOf(2), await(vm.getUnreadCountData()).data.get(0));
    }

    @Test
    public void columnsAndPagedListsOfAColumnWithItsSubColumns() {
        ColumnViewModel vm = new ColumnViewModel(app);
        vm.requestAvailableNewsColumn(600, 12);
        List<NewsColumnBean> columns = await(vm.getAvailableNewsColumn()).data;
        // The first column is the pinned one, and the second carries two child columns.
        assertEquals("推荐", columns.get(0).getName());
        assertEquals(2, columns.get(1).getChildrenColumn().size());

        // pageNum starts at 0; with pageSize 2 over three articles, page 0 holds two and page 1
        // the remaining one, while total reports 3.
        vm.requestColumnListData(params("columnId", "c2", "pageNum", 0, "pageSize", 2));
        Resource<List<ColumnDataBean>> first = await(vm.getColumnListData());
        assertEquals(3, first.total);
        assertEquals("A004", first.data.get(0).getList().get(0).getId());
        vm.requestColumnListData(params("columnId", "c2", "pageNum", 1, "pageSize", 2));
        assertEquals(1, await(vm.getColumnListData()).data.get(0).getList().size());
    }

    @Test
    public void commentsAreStoredListedByNewOrHotAndDeletedOnlyByTheirAuthor() {
        UserActionViewModel vm = new UserActionViewModel(app);
        vm.getNewsComments(params("pid", "A001", "pageNo", 1, "pageSize", 10, "queryType", "hot"));
        Resource<List<NewsCommentBean>> hot = await(vm.getNewsCommentsData());
        // The hot ordering puts comment 900 first of A001's two comments.
        assertEquals("900", hot.data.get(0).getCommentId());
        assertEquals(2, hot.total);

        vm.addNewsComment(params("pid", "A002", "content", "写得好", "userId", "U2", "username", "李四"));
        // The new comment's id comes back as the first data string and must head the new-first
        // listing for A002.
        String id = await(vm.addNewsCommentData()).data.get(0);
        vm.getNewsComments(params("pid", "A002", "pageNo", 1, "pageSize", 10, "queryType", "new"));
        assertEquals(id, await(vm.getNewsCommentsData()).data.get(0).getCommentId());

        // A delete by someone other than the author comes back as ERROR with code 403 and its
        // message; the author's delete succeeds and leaves the listing at a total of 0.
        vm.deleteByCommentId(params("commentId", id, "userId", "U1"));
        Resource<List<String>> refused = await(vm.deleteByCommentIdData());
        assertEquals(Status.ERROR, refused.status);
        assertEquals(403, refused.code);
        assertEquals("只能删除自己的评论", refused.msg);
        vm.deleteByCommentId(params("commentId", id, "userId", "U2"));
        assertEquals(Status.SUCCESS, await(vm.deleteByCommentIdData()).status);
        vm.getNewsComments(params("pid", "A002", "pageNo", 1, "pageSize", 10, "queryType", "new"));
        assertEquals(0, await(vm.getNewsCommentsData()).total);
    }

    @Test
    public void likesToggleAndFavouritesCountPerUser() {
        UserActionViewModel vm = new UserActionViewModel(app);
        // Sending the same like twice toggles it: the first call likes and the second cancels, and
        // only msg tells the two apart.
        vm.newsLike(params("blogId", "A003", "userId", "U2", "likeType", 2), "A003", 4);
        Resource<NewsActionBean> liked = await(vm.getNewsLikeRes());
        assertEquals(Status.SUCCESS, liked.status);
        assertEquals("点赞成功", liked.msg);
        vm.newsLike(params("blogId", "A003", "userId", "U2", "likeType", 2), "A003", 4);
        assertEquals("已取消点赞", await(vm.getNewsLikeRes()).msg);

        HashMap<String, Object> fav = params("type", "2", "userFavorites", "https://app.news.example/a/A003", "jsonData", "{}", "userId", "U2");
        vm.addCollectNews(fav, "A003", 4);
        assertEquals(0, await(vm.getAddCollectNewsRes()).code);
        // A second add of the same favourite by the same user is refused as ERROR, while deleting
        // it afterwards returns code 0.
        vm.addCollectNews(fav, "A003", 4);
        assertEquals(Status.ERROR, await(vm.getAddCollectNewsRes()).status);
        vm.delUserFavorites(fav, "A003", 4);
        assertEquals(0, await(vm.getDelUserFavoritesRes()).code);
    }

    @Test
    public void smsLoginRegistersAndPasswordResetNeedsTheCode() throws Exception {
        UserViewModel vm = new UserViewModel(app);
        String phone = "13800000009";
        // The phone is Base64-encoded for the SMS request, while the captcha check and later calls
        // take it plain; CmsServer.sentSms reads back the code sent to that number.
        String encoded = Base64.encodeToString(phone.getBytes(), Base64.DEFAULT);
        vm.getSmsNewForSecret(params("auto_id", "600", "mobilePhone", encoded, "status", 1));
        assertEquals(Status.SUCCESS, await(vm.getSmsNewForSecretData()).status);
        vm.checkCaptchaForSecret(params("mobile", phone, "captcha", CmsServer.sentSms(phone)));
        // Passing the code logs the number in, registering it on the way, and returns a user with
        // a token.
        UserInfoBean user = await(vm.checkCaptchaForSecretData()).data.get(0);
        assertEquals(phone, user.getMobile());
        assertNotNull(user.getToken());

        vm.updatePasswordForSecret(params("mobile", phone, "password", md5("secret1")));
        // Without a fresh securityCode check the password change is refused; after a new SMS and a
        // passed securityCode it succeeds.
        assertEquals(Status.ERROR, await(vm.updatePasswordForSecretData()).status);
        vm.getSmsNewForSecret(params("auto_id", "600", "mobilePhone", encoded));
        await(vm.getSmsNewForSecretData());
        vm.securityCode(params("mobile", phone, "captcha", CmsServer.sentSms(phone)));
        assertEquals(Status.SUCCESS, await(vm.securityCodeData()).status);
        vm.updatePasswordForSecret(params("mobile", phone, "password", md5("secret1")));
        assertEquals(Status.SUCCESS, await(vm.updatePasswordForSecretData()).status);

        // rsaForSecret logs in by mobile and MD5 password: the wrong one yields ERROR with its
        // message, the right one the same user as the SMS login.
        vm.rsaForSecret(params("mobile", phone, "password", md5("wrong")));
        Resource<List<UserInfoBean>> refused = await(vm.rsaForSecretData());
        assertEquals(Status.ERROR, refused.status);
        assertEquals("账号或密码错误", refused.msg);
        vm.rsaForSecret(params("mobile", phone, "password", md5("secret1")));
        assertEquals(user.getAutoId(), await(vm.rsaForSecretData()).data.get(0).getAutoId());
    }

    @Test
    public void unknownThirdPartyAccountMustBindAPhone() {
        UserViewModel vm = new UserViewModel(app);
        vm.thirdRegister(params("username", "qq-new", "type", "1", "thirdImg", ""));
        // An unknown third-party username gets code 1105 instead of a user.
        assertEquals(1105, await(vm.thirdRegisterData()).code);
        String phone = "13800000002";
        vm.getSmsNewForSecret(params("mobilePhone", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT)));
        await(vm.getSmsNewForSecretData());
        // Binding with the SMS code ties the account to the phone, after which the same
        // thirdRegister returns that user directly.
        vm.thirdBindPhone(params("captcha", CmsServer.sentSms(phone), "mobile", phone, "username", "qq-new", "type", "1", "thirdImg", ""));
        assertEquals("U2", await(vm.thirdBindPhoneData()).data.get(0).getAutoId());
        vm.thirdRegister(params("username", "qq-new", "type", "1", "thirdImg", ""));
        assertEquals("U2", await(vm.thirdRegisterData()).data.get(0).getAutoId());
    }

    @Test
    public void contributionDraftIsSavedUpdatedAndRead() {
        UserViewModel vm = new UserViewModel(app);
        // status and commitStatus "0" save a draft; its id, read from the first data map, is
        // reused by the update and the read.
        vm.createContribution(params("title", "草稿", "htmlContent", "<p>正文</p>", "status", "0", "commitStatus", "0", "appInfoId", "600", "userId", "U1"));
        @SuppressWarnings("unchecked")
        String id = (String) ((Map<String, Object>) await(vm.createContributionData()).data.get(0)).get("id");
        vm.updateContribution(params("id", id, "title", "定稿", "htmlContent", "<p>正文</p>", "commitStatus", "1", "userId", "U1"));
        assertEquals("投稿成功", await(vm.updateContributionData()).msg);
        vm.getContribution(params("id", id, "appInfoId", "600"));
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) await(vm.getContributionData()).data.get(0);
        assertEquals("定稿", saved.get("title"));
    }

    @Test
    public void adsOfAPositionLeaveOutExpiredOnes() {
        OperateViewModel vm = new OperateViewModel(app);
        vm.getAdByPosition("HH_APP", 1);
        List<OperateAdBean> ads = await(vm.getAdByPositionData()).data;
        // Of the position's ads, only AD1 comes back; the expired ones are left out.
        assertEquals(1, ads.size());
        assertEquals("AD1", ads.get(0).getId());
    }

    @Test
    public void shortVideoSearchFindsByKeyword() {
        ColumnViewModel vm = new ColumnViewModel(app);
        // The term is sent under both keyWord and keyword.
        vm.searchUserSprint(params("pageNum", 0, "pageSize", 10, "keyWord", "夜市", "keyword", "夜市", "content", ""));
        TikTokSearchDataBean found = await(vm.getSearchUserSprintData()).data.get(0);
        assertEquals(1, found.getSprintList().size());
        assertEquals("A009", found.getSprintList().get(0).getId());
    }

    @Test
    public void directPostsToExampleHostsReachTheStandIn() throws Exception {
        final String[] reply = new String[1];
        // HttpClientManager maps the example host onto the local server, so the version reply
        // comes back to the callback. The loop polls up to 500 rounds for it, and an error reply
        // is stored with an "error " prefix, which makes the JSON parse below fail.
        NetworkUtil.getInstance().postJson("https://rmt.news.example/activities/appVerson/getAppVersion",
                new JSONObject().put("appInfoId", "600").put("type", "5"), new NetworkUtil.RequestResponse() {
                    @Override
                    public void success(String response) {
                        reply[0] = response;
                    }

                    @Override
                    public void error(String errMsg) {
                        reply[0] = "error " + errMsg;
                    }
                });
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject json = new JSONObject(reply[0]);
        assertEquals(0, json.getInt("errorCode"));
        assertEquals("1.0.0", json.getJSONArray("data").getJSONObject(0).getString("appVersion"));
        // mapUrl does not send hosts outside the mapped examples to localhost, while a mapped log
        // URL keeps its path.
        assertFalse(HttpClientManager.mapUrl("https://api.weixin.qq.com/sns/userinfo").contains("localhost"));
        assertTrue(HttpClientManager.mapUrl("http://log.example:10018/log_api/useLogByAppname").endsWith("/log_api/useLogByAppname"));
    }
}
