/*
 * Robolectric tests that drive the app's start paths against a local CmsServer whose JSON seed
 * each case edits first. Every case calls serve, which restarts the server on an edited copy of
 * stubs/cms/seed.json and points HttpClientManager at it; stopServer shuts it down after the
 * class. launch stores consent in MMKV, runs SplashActivity until it starts MainActivity and
 * returns that intent, so later cases can build MainActivity with the same extras. waitFor and
 * startedOf poll by advancing the main looper while network threads answer. The cases share the
 * default MMKV store, the UserInfoManager login, the ShadowDialog list and the cms.seed system
 * property, so cases that log in log out again at the end.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.base.common.UserInfoManager;
import com.base.common.net.HttpClientManager;
import com.base.common.net.Status;
import com.base.common.bean.BaseUserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.quavator.hqnews.MyApp;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.viewmodel.ConfigViewModel;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start jobs: agreement pages, launch ad, deep link, push message, version check, header search and messages. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** (Re)starts the stand-in server on the seed as changed by the case. */
    private static void serve(Consumer<JsonObject> change) throws Exception {
        // Stops any server left by an earlier case before the seed is replaced, so the restarted
        // server serves only this case's data.
        CmsServer.stop();
        // The base seed is parsed again on every call, so edits made by one case never carry into
        // the next.
        JsonObject seed = JsonParser.parseReader(new FileReader("stubs/cms/seed.json")).getAsJsonObject();
        // The case edits the parsed tree in place; an empty lambda serves the seed unchanged.
        change.accept(seed);
        // The edited seed goes to a fresh temp file that is removed when the JVM exits.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Set before CmsServer.start is called, so the restarted server can pick up this case's
        // seed path.
        System.setProperty("cms.seed", file.getPath());
        // The address that start returns becomes HttpClientManager's server URL, so every app
        // request in the case reaches this server.
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    /**
     * Runs once after all cases; it also clears cms.seed so the property does not outlive the
     * class.
     */
    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
        System.clearProperty("cms.seed");
    }

    /**
     * Polls up to 1500 rounds. Each round moves the main looper clock 20 ms and sleeps 10 ms of
     * real time so background requests can post their results, which gives 30 s of looper time and
     * 15 s of real sleep at most. If the condition is still false, the assert fails the case.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A launch after consent: the splash goes on to MainActivity once its timer has run. */
    private static Intent launch(Intent intent) throws InterruptedException {
        // Marks the privacy agreement as accepted, so the splash takes the path that follows
        // consent.
        MMKV.defaultMMKV().encode("PRIVACY_AGREEMENT", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        for (int i = 0; i < 50; i++) { // the ad request gets its answer before the 1600 ms timer
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Moves the clock past the 1600 ms splash timer so the splash starts its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The started intent must target MainActivity. It is returned with its extras, such as the
        // ad list or push data, for the case to hand on.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Each polling round drains every intent started so far and keeps the last one whose component
     * matches type; the others are dropped. The one-slot array lets the lambda store its find.
     */
    private static Intent startedOf(android.app.Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Recognises the update dialog by its tv_app_updata_two view among all shown dialogs; returns
     * null when none is shown.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_app_updata_two) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void theAgreementLinkOpensThePagesAndTheTabsSwitchThem() throws Exception {
        serve(seed -> { });
        // Built without setting consent here, so the agreement dialog is the latest one shown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clicking the agreement text inside the dialog must start PrivacyActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_content).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        WebView page = privacy.findViewById(R.id.privacy_webview);
        // The page first loads the user agreement; the privacy tab and then the agreement tab
        // switch the same WebView between the two asset pages.
        assertEquals("file:///android_asset/web/xieyi.html?appInfoId=600", page.getUrl());
        privacy.findViewById(R.id.privacy_tv).performClick();
        assertEquals("file:///android_asset/web/yinsi.html?appInfoId=600", page.getUrl());
        assertEquals(privacy.getString(R.string.privacy),
                ((TextView) privacy.findViewById(R.id.tv_title_bar_title)).getText().toString());
        privacy.findViewById(R.id.agreement_tv).performClick();
        assertEquals("file:///android_asset/web/xieyi.html?appInfoId=600", page.getUrl());
    }

    @Test
    public void theLaunchAdIsHandedToMainShownFullScreenAndCanBeSkipped() throws Exception {
        serve(seed -> { // a pop-up ad for every launch, listed before the once-only AD2
            // deepCopy keeps the seed's own AD2 row unchanged while the copy is renamed AD4 and
            // added as a further row.
            JsonObject everyLaunch = seed.getAsJsonArray("ads").get(1).getAsJsonObject().deepCopy();
            everyLaunch.addProperty("id", "AD4");
            everyLaunch.addProperty("ejectRate", 3);
            everyLaunch.addProperty("sort", 0);
            seed.getAsJsonArray("ads").add(everyLaunch);
        });
        // An MMKV entry under OPERATEAD_AD2 counts as AD2 having been shown already.
        MMKV.defaultMMKV().encode("OPERATEAD_AD2", "{\"id\":\"AD2\"}"); // shown on an earlier launch
        Intent started = launch(new Intent());
        List<?> ads = (List<?>) started.getSerializableExtra(MainActivity.ADVERT);
        assertEquals(1, ads.size()); // the expired launch ad is not served

        // MainActivity takes the ad list from the splash intent, and its latest dialog is the
        // launch ad.
        Robolectric.buildActivity(MainActivity.class, started).setup().visible();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup stack = ad.findViewById(R.id.dialog_layout);
        assertTrue(stack.getChildCount() > 0);
        // Showing the launch ad records it under splashAd in MMKV.
        assertTrue(MMKV.defaultMMKV().decodeString("splashAd", "").contains("AD1"));
        // click_tv dismisses the launch ad.
        ad.findViewById(R.id.click_tv).performClick();
        assertFalse(ad.isShowing());
        // After the skip, another dialog showing iv_operate_ad must appear.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_operate_ad) != null); // AD4 still shows
    }

    @Test
    public void aLaunchAdOfTwoPicturesTurnsToTheSecondOnALaterLaunchToo() throws Exception {
        // Gives the first ad two comma-joined picture URLs, so the launch ad has two pictures.
        serve(seed -> seed.getAsJsonArray("ads").get(0).getAsJsonObject()
                .addProperty("url", "https://pic.news.example/ad/splash.jpg,https://pic.news.example/ad/old.jpg"));
        Intent started = launch(new Intent());
        for (int run = 0; run < 2; run++) { // the app started again in the same process
            Robolectric.buildActivity(MainActivity.class, started).setup().visible();
            ViewGroup stack = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_layout);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500)); // the first picture's 3 s are up
            // Child 1 of the ad's dialog layout must be GONE once the first picture's time is up.
            assertEquals(View.GONE, stack.getChildAt(1).getVisibility()); // the first picture has made way for the second
            // Lets the rest of the ad run out before the second run builds MainActivity again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
    }

    @Test
    public void aSchemeLinkOpensItsH5PageFromMain() throws Exception {
        // Drops the first ad row so the case runs without it.
        serve(seed -> seed.getAsJsonArray("ads").remove(0));
        // The h5Id query parameter names the page the deep link opens.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yongzhouquklive://?h5Id=h5-77"));
        Intent started = launch(link);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
        Intent page = startedOf(main, X5WebviewActivity.class);
        // The data extra is a JSON string whose url is built from the base address and the h5Id
        // value.
        assertEquals("http://h5stream.example/cloud/h5/h5-77",
                new org.json.JSONObject(page.getStringExtra("data")).getString("url"));
    }

    @Test
    public void aPushedPageThatNeedsALoginOpensTheLoginFirst() throws Exception {
        serve(seed -> seed.getAsJsonArray("ads").remove(0));
        // Logs the user out so the pushed page meets a logged-out state.
        UserInfoManager.onExit();
        // The pushed href carries islogin=1.
        Intent push = new Intent().putExtra("pushData", "{\"path\":{\"storyType\":\"HREF\","
                + "\"href\":\"https://app.news.example/newsApp/index.html?from=push#/integral?islogin=1\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch(push)).setup().visible().get();
        assertNotNull(startedOf(main, LoginActivity.class));
    }

    @Test
    public void aNewerVersionAsksToUpdateForcedOnlyWhenTheServerSaysSo() throws Exception {
        // A server version of 1.0.1 without isUpdate must give a cancelable dialog with
        // tv_app_updata_five visible.
        serve(seed -> seed.getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("appVersion", "1.0.1"));
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        waitFor(() -> updateDialog() != null);
        assertTrue(shadowOf(updateDialog()).isCancelable());
        assertEquals(View.VISIBLE, updateDialog().findViewById(R.id.tv_app_updata_five).getVisibility());

        // Clears the shown dialogs so updateDialog finds only the next run's dialog.
        ShadowDialog.reset();
        serve(seed -> {
            JsonObject row = seed.getAsJsonArray("appVersions").get(0).getAsJsonObject();
            row.addProperty("appVersion", "1.1.0");
            // With isUpdate "1" the dialog must not be cancelable and must hide
            // tv_app_updata_five.
            row.addProperty("isUpdate", "1");
        });
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        waitFor(() -> updateDialog() != null);
        assertFalse(shadowOf(updateDialog()).isCancelable());
        assertEquals(View.GONE, updateDialog().findViewById(R.id.tv_app_updata_five).getVisibility());

        ShadowDialog.reset();
        serve(seed -> { }); // the seed's version is the app's own
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waits for the bottom tab layout, then gives the version reply 300 ms and one more idle
        // before asserting that no update dialog appeared.
        waitFor(() -> main.findViewById(R.id.tb_layout_nav) != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, updateDialog());
    }

    @Test
    public void anEmptyConfigReplyLeavesTheMainScreenRunning() throws Exception {
        // Removing the first config row empties the config reply; the ViewModel must still reach
        // SUCCESS.
        serve(seed -> seed.getAsJsonArray("config").remove(0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ConfigViewModel config = ViewModelProviders.of(main).get(ConfigViewModel.class);
        waitFor(() -> config.getConfigData().getValue() != null && config.getConfigData().getValue().status == Status.SUCCESS);
    }

    @Test
    public void aBottomTabChangedOnTheServerShowsItsNewPageOnTheNextLaunch() throws Exception {
        serve(seed -> { });
        Robolectric.buildActivity(MainActivity.class).setup().visible(); // keeps the tabs for the next launch
        // The tabs kept for the next launch are stored as JSON under config_data_bottom; tab 2
        // points at #/service in the seed.
        waitFor(() -> MMKV.defaultMMKV().decodeString("config_data_bottom", "").contains("#/service"));
        String news = "https://app.news.example/newsApp/index.html#/news";
        // The next launch serves tab 2 with the news route instead.
        serve(seed -> seed.getAsJsonArray("bottomTabs").get(2).getAsJsonObject().addProperty("jumpUrl", news));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> MMKV.defaultMMKV().decodeString("config_data_bottom", "").contains("#/news"));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Selecting page 2 must load the new jumpUrl into that page's WebView.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(news, ((android.webkit.WebView) pager.findViewById(R.id.wv_fragment_content)).getUrl());
    }

    @Test
    public void theHeaderSearchOpensTheSearchRoute() throws Exception {
        serve(seed -> { });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> {
            // The top bar is filled from the server's reply, so its children appear only later.
            ViewGroup bar = main.findViewById(R.id.ll_main_top_nav);
            return bar != null && bar.getChildCount() > 0;
        });
        // The first child is the style 1 header row; its child 2 holds the search icon.
        ViewGroup style1 = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ll_main_top_nav)).getChildAt(0);
        style1.getChildAt(2).findViewById(R.id.iv_view_layout).performClick();
        Intent search = startedOf(main, WebViewActivity.class);
        assertEquals("https://app.news.example/newsApp/index.html#/search", search.getStringExtra(WebViewActivity.KEY_URL));
    }

    @Test
    public void theHeaderMessagesNeedALoginThenOpenTheMessagesRoute() throws Exception {
        // topBarModelType 9 switches the header to the style whose last child is the messages
        // entry.
        serve(seed -> seed.getAsJsonArray("topBars").get(0).getAsJsonObject().addProperty("topBarModelType", 9));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> {
            ViewGroup bar = main.findViewById(R.id.ll_main_top_nav);
            return bar != null && bar.getChildCount() > 0;
        });
        ViewGroup style9 = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ll_main_top_nav)).getChildAt(0);
        View messages = style9.getChildAt(style9.getChildCount() - 1);
        messages.performClick();
        // Logged out, a click on messages must start LoginActivity.
        assertNotNull(startedOf(main, LoginActivity.class));

        // With a user set, the same click must open the messages route in WebViewActivity.
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
        messages.performClick();
        Intent page = startedOf(main, WebViewActivity.class);
        assertEquals("https://app.news.example/newsApp/index.html#/message", page.getStringExtra(WebViewActivity.KEY_URL));
        // Logs out again so the login does not leak into later cases.
        UserInfoManager.onExit();
    }

    @Test
    public void openingAnArticleSendsTheAppsLogToTheServer() throws Exception {
        serve(seed -> { });
        NewsDetailBean info = new NewsDetailBean();
        info.setId("A001");
        info.setUrl("https://app.news.example/newsApp/index.html#/detail?id=A001");
        // A plain Activity acts as the list page that starts the article.
        ActivityController<android.app.Activity> list = Robolectric.buildActivity(android.app.Activity.class).setup();
        NewsDetailActivity.startActivity(list.get(), info);
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        // The server must record a downloadAppLog call once the article opens.
        waitFor(() -> CmsServer.loggedCalls().contains("downloadAppLog"));
        // the app goes to the background: the article shown keeps its unsent reading log
        waitFor(() -> shadowOf((android.webkit.WebView) detail.get().findViewById(R.id.tv_news_detail_content)).getLastLoadDataWithBaseURL() != null);
        // Pausing and stopping both activities puts the app in the background.
        detail.pause().stop();
        list.pause().stop();
        // The unsent log is then kept in MMKV under logData.
        assertTrue(MMKV.defaultMMKV().decodeString("logData", "").contains("checkLogByAppname"));
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsContent() throws Exception {
        ((MyApp) RuntimeEnvironment.getApplication()).init();
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(),
                "{\"path\":{\"storyType\":\"HREF\",\"pushTitle\":\"停水通知\",\"href\":\"https://www.city.example/water.html\"}}");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The delivered message must become the first notification, titled with its pushTitle.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("停水通知", notification.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent must start X5WebviewActivity with the pushed href as the url
        // in its data JSON.
        notification.contentIntent.send();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.city.example/water.html", new org.json.JSONObject(page.getStringExtra("data")).getString("url"));

        UserInfoManager.onExit(); // a page that needs a login, pushed to a logged-out user, opens the login
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(),
                "{\"path\":{\"storyType\":\"HREF\",\"href\":\"https://app.news.example/newsApp/index.html#/integral?islogin=1\"}}");
        // With no user, the islogin=1 page must start LoginActivity instead.
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), page.getComponent().getClassName());
    }
}
