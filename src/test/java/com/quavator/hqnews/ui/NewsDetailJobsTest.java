/*
 * Runs the article detail screen through reading, comments, likes, collecting, the share sheet,
 * font size and posters, against a CmsServer shared by the class. open() produces each screen from
 * the Intent NewsDetailActivity.startActivity builds. It then waits for the server's detail to be
 * loaded into the WebView and reports full progress, so the screen finishes loading as it would in
 * the app. Tests log in by writing the user into MMKV and UserInfoManager, since setUp clears it
 * every time. All opened controllers are kept and closed afterwards, so late replies cannot reach
 * the next test.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.UserInfoManager;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.HttpClientManager;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The article detail screen against the CMS stand-in: reading, comments, like, collect, share sheet, font size, poster. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailJobsTest {
    /**
     * The application is fetched in setUp because Robolectric creates a new one for each test.
     */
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
        MMKV.initialize(app);
        // Starts every test logged out, so loggedOutLikeCollectAndCommentOpenLogin sees no user.
        UserInfoManager.onExit();
    }

    /** Article screens the test opened: replies and image loads that come after the test would lay them out in the next one. */
    private final List<ActivityController<NewsDetailActivity>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closing takes each screen through pause, stop and destroy, so their callbacks no longer
        // touch views.
        opened.forEach(ActivityController::close);
    }

    /**
     * Up to 1500 rounds of idling the main looper and sleeping 10 ms, about 15 seconds. The final
     * assertion fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs U1 in the way LoginActivity stores a user. */
    private static void login() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("userId", "U1");
        mmkv.encode("userName", "张三");
        // The tenant id is stored too, along with the user id and name.
        mmkv.encode("tenantid", 600);
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
    }

    /** Opens an article the way the column lists do, waits for the server's detail and lets the page finish. */
    private NewsDetailActivity open(String id, String title) throws InterruptedException {
        NewsDetailBean info = new NewsDetailBean();
        info.setId(id);
        info.setTitle(title);
        info.setChannelName("");
        info.setColumnName("");
        info.setUrl("https://app.news.example/newsApp/index.html#/detail?id=" + id);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDetailActivity.startActivity(list, info);
        Intent started = shadowOf(list).getNextStartedActivity();
        // visible() attaches the window, so RecyclerViews measure and lay out rows and
        // findViewHolderForAdapterPosition can return them.
        ActivityController<NewsDetailActivity> screen = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().visible();
        opened.add(screen);
        NewsDetailActivity activity = screen.get();
        // The detail HTML is passed to loadDataWithBaseURL only after the server replies, so a
        // non-null record shows the reply arrived.
        waitFor(() -> shadowOf((WebView) activity.findViewById(R.id.tv_news_detail_content)).getLastLoadDataWithBaseURL() != null);
        WebView web = activity.findViewById(R.id.tv_news_detail_content);
        // A shadow WebView never reports progress by itself, so progress 100 is delivered by hand
        // to run what the screen does when the page finishes.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void toastIs(String expected) throws InterruptedException {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void shareSheetItem(NewsDetailActivity activity, int position) {
        activity.findViewById(R.id.iv_title_bar_right).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gv_dialog_actions);
        // Opens the share sheet and clicks a grid cell by position, so the indices depend on the
        // order of the sheet's actions.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void openingAnArticleShowsItsTitleBodyAndCommentsFromTheServer() throws Exception {
        NewsDetailActivity activity = open("A001", "");
        assertEquals("城市公园新增三条健身步道", text(activity, R.id.tv_news_detail_title));
        // The time line starts with the source and publish time from the server, and the check
        // allows anything after it.
        assertTrue(text(activity, R.id.tv_news_detail_time).startsWith("本地新闻网 | 2025-12-14 07:13"));
        String html = shadowOf((WebView) activity.findViewById(R.id.tv_news_detail_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("这是一篇示例稿件的正文"));
        waitFor(() -> "全部评论(2)".equals(text(activity, R.id.tv_news_detail_comment)));
        RecyclerView comments = activity.findViewById(R.id.rv_news_detail_comment);
        assertEquals(2, comments.getAdapter().getItemCount());
        // up to three other stories of the same column are recommended below the body
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_news_detail_recommend)).getAdapter().getItemCount());
    }

    @Test
    public void aLoggedInUserCommentsLikesTheCommentAndDeletesIt() throws Exception {
        login();
        NewsDetailActivity activity = open("A002", "");
        activity.findViewById(R.id.rl_comment_input).performClick();
        ((EditText) activity.findViewById(R.id.et_comment_txt)).setText("图书角周末也开吗？");
        activity.findViewById(R.id.tv_comment_publish).performClick();
        toastIs("评论成功");

        // Switching to newest-first reloads the comments from the server, including the one just
        // published.
        activity.findViewById(R.id.iv_comment_sort_new).performClick();
        RecyclerView comments = activity.findViewById(R.id.rv_news_detail_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 1 && comments.findViewHolderForAdapterPosition(0) != null);
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("图书角周末也开吗？", text(row, R.id.tv_comment_content_item));
        // A comment by the logged-in user shows the delete label in the report slot.
        assertEquals("删除", text(row, R.id.tv_comment_report_item));

        row.findViewById(R.id.iv_comment_zan_item).performClick();
        // The holder is looked up again on each check because the row is rebound when the like
        // count changes.
        waitFor(() -> "1".equals(text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_comment_zan_item)));

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_report_item).performClick();
        toastIs("删除成功");
        // The deleted row leaves the adapter right away; the reload after it must then show the
        // empty view.
        assertEquals(0, comments.getAdapter().getItemCount());
        activity.findViewById(R.id.iv_comment_sort_new).performClick();
        waitFor(() -> activity.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void likingAnArticleIsStoredOnTheServer() throws Exception {
        login();
        NewsDetailActivity activity = open("A003", "");
        // Five likes are on record for A003 before this test.
        waitFor(() -> "5".equals(text(activity, R.id.v_zan_msg_tip)));
        activity.findViewById(R.id.rl_comment_zan).performClick();
        toastIs("点赞成功");
        assertEquals("6", text(activity, R.id.v_zan_msg_tip));

        // Opening the same article again must show 6, so the like was stored on the server and not
        // only in the view.
        NewsDetailActivity again = open("A003", "");
        waitFor(() -> "6".equals(text(again, R.id.v_zan_msg_tip)));
    }

    @Test
    public void collectingThenUncollectingAnArticle() throws Exception {
        login();
        NewsDetailActivity activity = open("A004", "");
        waitFor(() -> "政务服务大厅推出周末窗口".equals(text(activity, R.id.tv_news_detail_title)));
        activity.findViewById(R.id.rl_comment_collect).performClick();
        toastIs("收藏成功");
        activity.findViewById(R.id.rl_comment_collect).performClick();
        // The second click on the same button reverses the first.
        toastIs("已取消收藏");
    }

    @Test
    public void loggedOutLikeCollectAndCommentOpenLogin() throws Exception {
        NewsDetailActivity activity = open("A005", "");
        waitFor(() -> "老旧小区加装电梯工程启动".equals(text(activity, R.id.tv_news_detail_title)));
        activity.findViewById(R.id.rl_comment_input).performClick();
        ((EditText) activity.findViewById(R.id.et_comment_txt)).setText("好");
        // Each action, whether like, collect or publishing the typed comment, must start
        // LoginActivity. getNextStartedActivity consumes each Intent, so every iteration checks
        // only its own click.
        for (int id : new int[] {R.id.rl_comment_zan, R.id.rl_comment_collect, R.id.tv_comment_publish}) {
            activity.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void commentsSwitchedOffHideTheInput() throws Exception {
        // MMKV lives on between tests, so the finally block resets the flag whatever happens.
        MMKV.defaultMMKV().encode("config_comment", true);
        try {
            NewsDetailActivity activity = open("A006", "");
            waitFor(() -> "菜市场完成升级改造".equals(text(activity, R.id.tv_news_detail_title)));
            // The input is made INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.et_comment_txt).getVisibility());
        } finally {
            MMKV.defaultMMKV().encode("config_comment", false);
        }
    }

    @Test
    public void shareSheetCopiesTheLinkAndSetsTheFontSize() throws Exception {
        NewsDetailActivity activity = open("A001", "");
        shareSheetItem(activity, 4); // 复制链接
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.news.example/newsApp/index.html#/detail?id=A001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareSheetItem(activity, 5); // 字体设置
        Dialog fontDialog = ShadowDialog.getLatestDialog();
        assertTrue(fontDialog.isShowing());
        fontDialog.findViewById(R.id.iv_fontsize_20).performClick();
        // The 20 button stores 21 under "fontsize".
        assertEquals(21, MMKV.defaultMMKV().decodeInt("fontsize", 0));
        fontDialog.findViewById(R.id.iv_fontsize_16).performClick();
        // The default of -1 makes sure 0 was actually written by the 16 button and is not just the
        // missing-key default.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("fontsize", -1));
    }

    @Test
    public void aPosterIsSavedToTheAlbum() throws Exception {
        // Saving to the album needs the storage permissions, so they are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NewsDetailActivity activity = open("A001", "");
        shareSheetItem(activity, 7); // 生成海报
        // The poster opens its own dialog with the same grid id, which is now the latest dialog.
        GridView actions = ShadowDialog.getLatestDialog().findViewById(R.id.gv_dialog_actions);
        actions.performItemClick(null, 2, 2); // 保存图片
        toastIs("保存成功");
    }
}
