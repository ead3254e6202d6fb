/*
 * Covers listening to an article and the floating audio player, reading logs, comments on short
 * videos, the H5 location picker, the settings screen, the H5 function column, the upload request
 * body and toasts raised from background threads. Everything runs under Robolectric against a
 * CmsServer that is started once for the class. Each test begins logged in as U1 in MMKV and
 * UserInfoManager. After each test, settle idles the main looper and closes any article screen the
 * test stored in the article field. waitFor advances the looper clock in 10 ms steps, and
 * clickText finds a view by its text where the test does not use an id.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.base.common.UserInfoManager;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.HttpClientManager;
import com.base.common.net.Status;
import com.base.common.util.OkHttpUtil;
import com.base.common.util.ToastUtil;
import com.google.gson.Gson;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.LocationChangedEvent;
import com.quavator.hqnews.event.ThirdResultEvent;
import com.quavator.hqnews.fragment.FunctionFragment;
import com.quavator.hqnews.location.LocationActivity;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.viewmodel.UserActionViewModel;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.util.AudioPlayWindow;
import com.quavator.hqnews.util.audio.AudioPlayManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;
import okio.Buffer;

/** Listening to an article, commenting on a short video, a location for H5, settings and the H5 function column. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    @BeforeClass
    public static void startServer() {
        // The URL that start returns becomes the app's server for every request in this class.
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
    }

    /** Logged in as U1, stored the way LoginActivity stores a successful login. */
    @Before
    public void logIn() {
        // Robolectric gives each test a new application, so MMKV is initialised again before
        // defaultMMKV is used.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("userId", "U1");
        mmkv.encode("userName", "张三");
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
    }

    /** The article screen a test opened: replies and image loads that come after the test would lay it out in the next one. */
    private ActivityController<NewsDetailActivity> article;

    /** Lets ButterKnife's click debouncing re-enable clicks before the next test, and closes the article screen. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the audio test sets article; closing it takes the screen through pause, stop and
        // destroy.
        if (article != null) {
            article.close();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds, each moving the looper clock 10 ms and sleeping 10 ms, which is about
        // 15 s of real time. idleMainLooper with a duration also fires delayed posts that fall due
        // inside that step.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View root, int id) {
        // Expects the view with this id to be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth first and clicks the first TextView whose text matches exactly;
     * Button extends TextView, so dialog buttons are found too. Returns performClick's result, or
     * false if nothing matched.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // the note icon plays the server's reading of the article in the chosen voice

    @Test
    public void audioIconPlaysTheArticleInTheChosenVoice() throws Exception {
        // audio_from and OVERLAY are set in MMKV before the article screen opens.
        MMKV.defaultMMKV().encode("audio_from", 1);
        MMKV.defaultMMKV().encode("OVERLAY", 2);
        // Registering media info for exactly this URL lets ShadowMediaPlayer prepare it with a 60
        // s duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CmsServer.baseUrl() + "/tts/aisjinger/A001.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewsDetailBean info = new NewsDetailBean();
        info.setId("A001");
        info.setUrl("https://app.news.example/newsApp/index.html#/detail?id=A001");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity records its intent on the list activity; that intent then builds the
        // article screen, so the screen gets exactly the extras startActivity sets.
        NewsDetailActivity.startActivity(list, info);
        // Kept in the field so that settle closes the screen after the test.
        article = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        NewsDetailActivity detail = article.get();
        View icon = detail.findViewById(R.id.iv_title_bar_right_1);
        // the icon shows from the start; a tap plays only once the server has given the reading's address
        UserActionViewModel actions = ViewModelProviders.of(detail).get(UserActionViewModel.class);
        // Waits for the audio address request to finish with SUCCESS.
        waitFor(() -> actions.getNewAudioByIdData().getValue() != null && actions.getNewAudioByIdData().getValue().status == Status.SUCCESS);
        waitFor(() -> icon.getVisibility() == View.VISIBLE);
        icon.performClick();
        // A current time above 0 shows that playback has started.
        waitFor(() -> AudioPlayManager.getInstance().getCurrentTime() > 0);
        detail.onBackPressed(); // the floating player takes over and folds to its handle after five seconds
        // Seven seconds of looper time passes the five-second fold.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        icon.performClick();
        // After going back, another tap on the icon is expected to leave the manager at time 0.
        assertEquals(0, AudioPlayManager.getInstance().getCurrentTime());
    }

    // a new story handed to the floating player stops the one it was playing

    @Test
    public void aNewStoryInTheFloatingPlayerStopsTheOneBefore() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer that is created, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        for (String id : new String[] {"A001", "A002"}) {
            String url = CmsServer.baseUrl() + "/tts/aisjinger/" + id + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
            AudioPlayItemBean story = new AudioPlayItemBean();
            story.setArticleId(id);
            story.setTitle(id);
            story.setAudioUrl(url);
            // The same window instance is used both times, so the second story replaces the first.
            AudioPlayWindow.getInstance().play(page, 1, story);
            // One second of looper time lets preparing and starting run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        AudioPlayWindow.getInstance().destroy();
        assertEquals(2, players.size());
        // Two players should have been created, and the first should be in END, meaning it was
        // released when the new story came.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    // the back key sends the reading time of the article the H5 page started tracking

    @Test
    public void backKeySendsTheReadingLogOfTheArticleThePageTracks() throws Exception {
        ((MyApp) RuntimeEnvironment.getApplication()).init();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/detail?id=A001");
        // Opens the H5 detail page for A001 after the application's init has run.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        Object entry = shadowOf((WebView) page.findViewById(R.id.wb_content)).getJavascriptInterface("_dsbridge");
        // startParam gives the page's article id and the address for the reading log.
        entry.getClass().getMethod("call", String.class, String.class).invoke(entry, "startParam",
                "{\"data\":{\"data\":{\"news_id\":\"A001\",\"submit_url\":\"http://log.example:10018/log_api/checkLogByAppname\"}}}");
        // CmsServer.loggedCalls lists calls by name; the count taken here lets the test expect
        // exactly one new log after the back key.
        int sent = Collections.frequency(CmsServer.loggedCalls(), "checkLogByAppname");
        // The back key's up event is sent straight to onKeyUp.
        page.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> Collections.frequency(CmsServer.loggedCalls(), "checkLogByAppname") == sent + 1);
    }

    // a comment typed in the short video's comment sheet is stored and listed

    @Test
    public void commentOnAShortVideoIsStoredAndListed() throws Exception {
        List<ColumnListDataBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson("{\"id\":\"A009\",\"title\":\"夜市\",\"url\":\"https://app.news.example/newsApp/index.html#/detail?id=A009\"}",
                ColumnListDataBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra(TikTokActivity.KEY_INDEX, 0).putExtra(TikTokActivity.VIDEOSDATA, (java.io.Serializable) videos);
        TikTokActivity player = Robolectric.buildActivity(TikTokActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Opens the comment sheet; a visible empty view means the comments have loaded and there
        // are none.
        player.findViewById(R.id.comment_iv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.tiktok_comment_rv);
        waitFor(() -> sheet.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);

        sheet.findViewById(R.id.rl_comment_input).performClick();
        // The input dialog is now the newest dialog, opened above the sheet.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("夜市几点开门？");
        input.findViewById(R.id.tv_send_message).performClick();
        // After sending, the list should hold one comment and the header should show the count
        // (1).
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("全部评论（1）", text(sheet.getWindow().getDecorView(), R.id.comment_num_tv));
        // Layout may come after the data change, so the test waits for the view holder to exist.
        waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
        assertEquals("夜市几点开门？", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_comment_content_item));
    }

    // the location picked for an H5 page goes back to the page's callback

    @Test
    public void locationPickedForH5GoesToThePageCallback() throws Exception {
        // The location permission is granted up front, so the picker does not stop to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/form");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wb_content);
        Object entry = shadowOf(web).getJavascriptInterface("_dsbridge");
        // dsinit is called before toLocation, the same order a page uses.
        entry.getClass().getMethod("call", String.class, String.class).invoke(entry, "_dsb.dsinit", "{}");
        entry.getClass().getMethod("call", String.class, String.class)
                .invoke(entry, "toLocation", "{\"data\":{\"data\":{\"callBackH5Method\":\"onPlace\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is expected to be started for result.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), started.intent.getComponent().getClassName());

        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, started.intent).setup().get();
        Location fix = new Location("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        // The AMapLocation is built from a plain Location with latitude 30.5 and longitude 114.3,
        // plus an address.
        AMapLocation place = new AMapLocation(fix);
        place.setAddress("中山路1号");
        // Posting LocationChangedEvent on the default EventBus feeds the picker the same event it
        // listens for.
        EventBus.getDefault().post(new LocationChangedEvent(place));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中山路1号", text(picker.getWindow().getDecorView(), R.id.tv_location_address));
        picker.findViewById(R.id.tv_location_confirm).performClick();
        // Confirming should finish the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's code and intent are handed back to the page's pending request.
        shadowOf(page).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The script must carry the callback name, the address and the latitude 30.5.
        assertTrue(js, js.contains("onPlace") && js.contains("中山路1号") && js.contains("30.5"));
        // The picker was started with request code JsCallBackBean.TOLOCATION.
        assertEquals(JsCallBackBean.TOLOCATION, started.requestCode);
    }

    // settings: clearing the cache, night mode, video download and the reading voice

    @Test
    public void settingsClearTheCacheAndStoreSwitchesAndVoice() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            // 3 * 1024 * 1024 = 3145728 bytes, large enough that the cache size is shown in MB;
            // once cleared, it should be shown in KB.
            f.setLength(3 * 1024 * 1024);
        }
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertTrue(text(root, R.id.cache_size_tv).endsWith("MB"));
        settings.findViewById(R.id.cache_layout).performClick();
        // The confirm dialog's button is found by its text.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(text(root, R.id.cache_size_tv).endsWith("KB"));

        settings.findViewById(R.id.night_switch).performClick();
        settings.findViewById(R.id.download_switch).performClick();
        // Each switch is stored under its own MMKV key as true.
        assertTrue(MMKV.defaultMMKV().decodeBool("nightChecked", false));
        assertTrue(MMKV.defaultMMKV().decodeBool("downloadChecked", false));

        // Runs the pending work from the earlier clicks before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.audio_layout).performClick();
        ListView voices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_select);
        // Choosing position 1 should store audio_from 1 and show "情感女声" as the voice label.
        voices.performItemClick(null, 1, 1);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("audio_from", 0));
        assertEquals("情感女声", text(root, R.id.set_audio_tv));
    }

    // settings: the accounts bound to the user, and one bound there

    @Test
    public void settingsShowTheBoundAccountsAndANewlyBoundOne() throws Exception {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A ThirdResultEvent carrying the JSON of a ThirdInfoBean is posted; the settings screen
        // should show its first value in qq_number_tv.
        EventBus.getDefault().post(new ThirdResultEvent(new Gson().toJson(new ThirdInfoBean("qq-openid-zhang", "1", ""))));
        waitFor(() -> "qq-openid-zhang".equals(text(settings.getWindow().getDecorView(), R.id.qq_number_tv)));
    }

    // an H5 function column loads its function page

    @Test
    public void functionColumnLoadsItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "https://app.news.example/newsApp/index.html#/service";
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FunctionFragment.newInstance("", url)).commitNow();
        WebView web = host.findViewById(R.id.wb_content);
        // The fragment is expected to load exactly the URL it was created with.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    // an upload's body written again (a retried request) goes whole into the new connection's sink

    @Test
    public void anUploadBodyWrittenAgainGoesToTheNewSink() throws Exception {
        // The body wraps a 5-byte "photo" body with a null listener. The first write goes to a
        // buffer that is thrown away, and the second must still deliver all five bytes.
        OkHttpUtil.ProgressRequestBody body = new OkHttpUtil.ProgressRequestBody(RequestBody.create(null, "photo"), null);
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);
        assertEquals("photo", retry.readUtf8());
    }

    // a toast asked for on a thread with no looper shows, and the thread goes on

    @Test
    public void aToastFromAThreadWithoutLooperShowsAndTheThreadEnds() throws Exception {
        // A plain Thread has no Looper, so the toast call has to work without one.
        Thread worker = new Thread(() -> ToastUtil.showToast("上传失败"));
        worker.start();
        worker.join(2000);
        // The thread must end within 2 s instead of blocking.
        assertFalse(worker.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows once the main looper runs.
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }
}
