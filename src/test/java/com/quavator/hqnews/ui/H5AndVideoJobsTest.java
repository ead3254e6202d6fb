/*
 * Runs the app's H5 screens, the manuscript editor and release screen, and the short-video player
 * and search end to end under Robolectric. They talk to a CmsServer that is started once for the
 * class and whose URL HttpClientManager uses. Before each test the user U1 is written into both
 * MMKV and UserInfoManager. Tests reach the page bridge by reflection through the web view's
 * "_dsbridge" JavaScript interface and idle the main looper so that posted work runs. They poll
 * with waitFor for results arriving from network threads and query the server directly over HTTP
 * to check what it stored.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.common.UserInfoManager;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.HttpClientManager;
import com.base.common.util.OkHttpUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.fragment.WebViewFragment;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.view.RichEditor;
import com.quavator.hqnews.viewmodel.UserViewModel;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** H5 pages with the native bridge, manuscripts and contributions, and the short-video player and search. */
@RunWith(RobolectricTestRunner.class)
public class H5AndVideoJobsTest {

    @BeforeClass
    public static void startServer() {
        // Whatever URL start returns becomes the app's server for every request made in this
        // class.
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test of the class.
        CmsServer.stop();
    }

    /** Logged in as the seed user U1, stored the way LoginActivity stores a successful login. */
    @Before
    public void logIn() {
        // MMKV has to be initialised before defaultMMKV is used, and Robolectric gives each test a
        // fresh application, so this runs before every test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("userId", "U1");
        mmkv.encode("userName", "张三");
        mmkv.encode("userPhone", "13800000001");
        // MMKV and UserInfoManager are given the same user, so code that reads either one sees U1
        // as logged in.
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms each round, which is
     * about 5 s of real time. Replies from network threads are posted to the main looper, and
     * Robolectric runs them only when the looper is idled. The final assert fails the test if the
     * condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** One call on the stand-in server, as a test-side check of what it stored. */
    private static JSONObject server(String call, String json) throws Exception {
        // Sends a POST to /api/<call> on the server's base URL; setDoOutput makes
        // HttpURLConnection send the JSON as the request body.
        HttpURLConnection c = (HttpURLConnection) new URL(CmsServer.baseUrl() + "/api/" + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed call fails the test instead
        // of returning an empty object.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The page's call into the bridge, as dsbridge.js makes it. */
    private static void pageCalls(WebViewActivity activity, String method, String arg) throws Exception {
        // Reflection is used because the test cannot name the class of the object registered under
        // "_dsbridge"; the shadow returns that object.
        Object entry = shadowOf((android.webkit.WebView) activity.findViewById(R.id.wb_content)).getJavascriptInterface("_dsbridge");
        // The argument is wrapped as {"data": arg}, so callers that pass {"data":{...}} produce
        // the doubly nested data that the handlers read.
        entry.getClass().getMethod("call", String.class, String.class).invoke(entry, method, "{\"data\":" + arg + "}");
        // Idling runs any work the handler posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // an H5 page's bridge calls open native screens

    @Test
    public void h5BridgeOpensArticleLoginAndEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/search");
        // setup() takes the activity through create, start and resume, so the web view and its
        // bridge exist before the page calls.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(page);

        pageCalls(page, "openNewsDetails", "{\"data\":{\"title\":\"t\",\"url\":\"https://app.news.example/a\"}}");
        // getNextStartedActivity removes the oldest recorded start, so each check consumes exactly
        // one intent in the order the calls were made.
        assertEquals(NewsDetailActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        pageCalls(page, "userLogin", "{\"sCallBack\":\"requestUserInfo\"}");
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(0, login.requestCode);
        // The sCallBack name from the page is expected to travel to the login screen as the
        // "callBack" extra.
        assertEquals("requestUserInfo", login.intent.getStringExtra("callBack"));

        // startEditor goes through the activity's dispatcher
        pageCalls(page, "startEditor", "{\"data\":{\"articleId\":\"\",\"callBackH5Method\":\"editDone\"}}");
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor is started for result with request code 105, and its data extra carries the
        // page's JSON, including the callback method.
        assertEquals(105, editor.requestCode);
        assertEquals("editDone", new JSONObject(editor.intent.getStringExtra("data")).getString("callBackH5Method"));

        // the editor's result goes back to the page's handler once the page is ready
        pageCalls(page, "_dsb.dsinit", "{}");
        // receiveResult matches the result to the pending request by its intent; the result names
        // editDone as the method to call.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("callBackH5Method", "editDone").putExtra("data", ""));
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_content)).getLastEvaluatedJavascript();
        // The last script evaluated in the web view must name the method taken from the result's
        // callBackH5Method extra.
        assertTrue(js, js.contains("\"method\":\"editDone\""));
    }

    // a picture the page previews is fitted to the view once loaded, not left unscaled

    @Test
    public void aPreviewedPictureIsFittedToThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/search");
        // visible() attaches the window, so the preview dialog's image view is laid out and Glide
        // can load into it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        Glide.get(page).clearMemory(); // the picture loads now, not from an earlier test's memory cache
        // The image URL points at the local server, so Glide really downloads the file instead of
        // failing at once.
        pageCalls(page, "previewImages", "{\"data\":{\"imageArr\":[\"" + CmsServer.baseUrl() + "/news/A001.jpg\"],\"index\":0}}");
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.preview_img);
        // The drawable shown while loading is kept, so a different drawable later means the load
        // has finished.
        Drawable loading = picture.getDrawable();
        waitFor(() -> picture.getDrawable() != loading);
        // Once loaded, the scale type is expected to be FIT_CENTER.
        assertEquals(ImageView.ScaleType.FIT_CENTER, picture.getScaleType());
    }

    @Test
    public void h5TabIgnoresAShareWithoutItsDataObject() throws Exception {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's own bridge handles
        // the call.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewFragment tab = WebViewFragment.newInstance("https://app.news.example/newsApp/index.html#/service", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Object entry = shadowOf((android.webkit.WebView) tab.getView().findViewById(R.id.wv_fragment_content)).getJavascriptInterface("_dsbridge");
        Thread bridge = new Thread(() -> { // the page's calls come in on the web view's bridge thread
            try {
                entry.getClass().getMethod("call", String.class, String.class).invoke(entry, "share", "{\"data\":{\"title\":\"t\"}}");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        bridge.start();
        // join waits until the bridge call returns, so everything it posted is queued before the
        // looper is idled.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        // A share that carries only a title and no data object is expected to start nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    // a batch upload whose reply is no JSON (a gateway's page) closes its progress dialog

    @Test
    public void aBatchUploadWithAnUnreadableReplyClosesItsProgress() throws Exception {
        // Storage permissions are granted up front, so choosing media does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/form")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picture selector opens only 600 ms after the clock's start, taking what comes sooner for a double tap
        // The page asks for up to two items and names onPics as its callback.
        pageCalls(activity, "selectMediaFiles", "{\"data\":{\"actionType\":1,\"selectType\":1,\"selectNumber\":2,\"callBackH5Method\":\"onPics\"}}");
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each entry is built from a new empty temporary PNG file.
            picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(activity, File.createTempFile("photo", ".png").getPath()));
        }
        // A second HTTP server on loopback with a system-chosen port answers every path with
        // status 200 and a 17-byte body; 17 is the UTF-8 length of "<html>busy</html>" (6 + 4 +
        // 7).
        com.sun.net.httpserver.HttpServer gateway = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 17);
            ex.getResponseBody().write("<html>busy</html>".getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        gateway.start();
        // Only this upload goes to the gateway; the finally block puts the CmsServer URL back and
        // stops the gateway, so later tests are not affected.
        HttpClientManager.setServerUrl("http://localhost:" + gateway.getAddress().getPort());
        try {
            // Handing the picked media straight to the selector's result listener stands in for
            // the user confirming the choice, and this starts the batch upload.
            com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
            // Passes once the newest dialog, the upload's progress dialog, is no longer showing.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            HttpClientManager.setServerUrl(CmsServer.baseUrl());
            gateway.stop(0);
        }
    }

    // a page's file input whose permissions the user refuses is answered with nothing, so the page can ask again

    @Test
    public void aFileInputWhosePermissionsAreRefusedIsAnswered() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://app.news.example/newsApp/index.html#/form")).setup().get();
        android.webkit.WebView page = activity.findViewById(R.id.wb_content);
        List<String> answers = new ArrayList<>();
        // The callback records String.valueOf of whatever it receives, so a null answer is stored
        // as "null".
        page.getWebChromeClient().onShowFileChooser(page, uris -> answers.add(String.valueOf(uris)), null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // One PERMISSION_DENIED for each permission asked, returned with the same request code the
        // activity used.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one answer is expected, and it is null, so the chooser was not left waiting.
        assertEquals(java.util.Collections.singletonList("null"), answers);
    }

    // a draft is saved on the server and loads again into the editor

    @Test
    public void savedDraftIsStoredAndReopens() throws Exception {
        // An empty articleId opens the editor on a new manuscript.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("data", "{\"articleId\":\"\",\"callBackH5Method\":\"editDone\"}");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.title_et)).setText("我的稿件");
        ((RichEditor) edit.findViewById(R.id.re_main_editor)).setHtml("<p>正文</p>");
        edit.findViewById(R.id.save_tv).performClick();
        // Saving happens asynchronously; the activity finishing marks the end of the save.
        waitFor(edit::isFinishing);
        assertEquals("editDone", shadowOf(edit).getResultIntent().getStringExtra("callBackH5Method"));
        // The new record's id is read from the LiveData of the create call. The server is then
        // asked for that record, and its commitStatus is expected to be "0".
        Object saved = ViewModelProviders.of(edit).get(UserViewModel.class).createContributionData().getValue().data.get(0);
        String id = (String) ((Map<?, ?>) saved).get("id");
        assertEquals("0", server("getContribution", "{\"id\":\"" + id + "\"}").getJSONArray("data").getJSONObject(0).getString("commitStatus"));

        Intent again = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("data", "{\"articleId\":\"" + id + "\"}");
        EditActivity reopened = Robolectric.buildActivity(EditActivity.class, again).setup().get();
        EditText title = reopened.findViewById(R.id.title_et);
        // Opening with the id loads the draft asynchronously, so the test waits for the title to
        // be filled.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("我的稿件", title.getText().toString());
        assertEquals("<p>正文</p>", ((RichEditor) reopened.findViewById(R.id.re_main_editor)).getHtml());

        // saving the reopened draft updates the same record
        title.setText("改过的标题");
        reopened.findViewById(R.id.save_tv).performClick();
        waitFor(reopened::isFinishing);
        // The same id now returns the changed title, so the second save updated the existing
        // record instead of creating a new one.
        assertEquals("改过的标题", server("getContribution", "{\"id\":\"" + id + "\"}").getJSONArray("data").getJSONObject(0).getString("title"));
    }

    @Test
    public void draftWithoutBodyIsNotSent() {
        // An empty intent means the editor has no data extra.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, new Intent()).setup().get();
        ((EditText) edit.findViewById(R.id.title_et)).setText("只有标题");
        edit.findViewById(R.id.save_tv).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The LiveData of the create call stays null, so no save request was made.
        assertNull(ViewModelProviders.of(edit).get(UserViewModel.class).createContributionData().getValue());
        edit.findViewById(R.id.contribution_tv).performClick(); // 投稿 with no body typed
        // The contribution button is expected to open ReleaseActivity even when no body has been
        // typed.
        assertEquals(ReleaseActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    // the editor's text colour panel opens to the height of its colour bar on a dense screen too

    @Test
    @Config(qualifiers = "xxhdpi")
    public void textColourPanelOpensToItsOwnHeight() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, new Intent()).setup().get();
        edit.findViewById(R.id.button_text_color).performClick();
        // Moves the main looper clock forward by one second, so that work the click delayed gets
        // to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View panel = edit.findViewById(R.id.ll_main_color);
        // Under the xxhdpi qualifier the density is 3.0, so the expected height is Math.round(40 *
        // 3.0) = 120 px.
        assertEquals(Math.round(40 * edit.getResources().getDisplayMetrics().density), panel.getLayoutParams().height);
    }

    // submitting a contribution shows the success layout; a submitted one can no longer be changed

    @Test
    public void submittedContributionShowsSuccessAndIsLocked() throws Exception {
        // ReleaseActivity receives the title, the HTML body and the user id as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseActivity.class)
                .putExtra("title", "投稿标题").putExtra("htmlContent", "<p>内容</p>").putExtra("userId", "U1");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, intent).setup().get();
        // The mobile field is expected to be prefilled with the phone number that logIn stored.
        assertEquals("13800000001", ((TextView) release.findViewById(R.id.mobile_et)).getText().toString());
        release.findViewById(R.id.release_tv).performClick();
        View success = release.findViewById(R.id.release_success_layout);
        waitFor(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, release.findViewById(R.id.release_layout).getVisibility());
        Object sent = ViewModelProviders.of(release).get(UserViewModel.class).createContributionData().getValue().data.get(0);
        // The submitted record's commitStatus is expected to be "1".
        assertEquals("1", ((Map<?, ?>) sent).get("commitStatus"));

        // A copy of the first intent plus the submitted record's id; resubmitting it is expected
        // to be refused with a toast and to leave the success layout hidden.
        Intent update = new Intent(intent).putExtra("articleId", (String) ((Map<?, ?>) sent).get("id"));
        ReleaseActivity second = Robolectric.buildActivity(ReleaseActivity.class, update).setup().get();
        second.findViewById(R.id.release_tv).performClick();
        waitFor(() -> "稿件已提交，不能修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, second.findViewById(R.id.release_success_layout).getVisibility());
    }

    // like and collect the current short video

    @Test
    public void likeAndCollectTheCurrentVideoAreStored() throws Exception {
        List<ColumnListDataBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson("{\"id\":\"A008\",\"title\":\"一分钟看懂垃圾分类\",\"newLike_num\":22,"
                + "\"url\":\"https://app.news.example/newsApp/index.html#/detail?id=A008\"}", ColumnListDataBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra(TikTokActivity.KEY_INDEX, 0).putExtra(TikTokActivity.VIDEOSDATA, (java.io.Serializable) videos);
        TikTokActivity player = Robolectric.buildActivity(TikTokActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        player.findViewById(R.id.heart_iv).performClick();
        TextView likes = player.findViewById(R.id.heart_count_tv);
        // newLike_num starts at 22 in the JSON, so one tap on the heart should show 23.
        waitFor(() -> "23".equals(likes.getText().toString()));
        player.findViewById(R.id.collect_iv).performClick();
        TextView favs = player.findViewById(R.id.collet_count_tv);
        waitFor(() -> "1".equals(favs.getText().toString()));

        // The server is asked for the article as U1 and should report the like, the favourite and
        // like_num 23.
        JSONObject stored = server("getNewsDetailData", "{\"id\":\"A008\",\"userId\":\"U1\"}").getJSONArray("data").getJSONObject(0);
        assertTrue(stored.getBoolean("newlike"));
        assertTrue(stored.getBoolean("fav"));
        assertEquals(23, stored.getInt("like_num"));
    }

    @Test
    public void likeWhenLoggedOutOpensLogin() {
        // onExit clears the user that logIn set, so the tap on the heart has to go to login.
        UserInfoManager.onExit();
        List<ColumnListDataBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson("{\"id\":\"A009\",\"newLike_num\":70}", ColumnListDataBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra(TikTokActivity.VIDEOSDATA, (java.io.Serializable) videos);
        TikTokActivity player = Robolectric.buildActivity(TikTokActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.heart_iv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    // a video opened from a column-video module pages on through its column

    @Test
    public void aModuleVideoPagesThroughItsColumnOnceEachAndCountsTheVideoShown() throws Exception {
        // Every data source reports a duration of 60000 ms, so the player can prepare any URL it
        // is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The read count is taken before the player opens, to compare against afterwards.
        int reads = server("getNewsDetailData", "{\"id\":\"A007\"}").getJSONArray("data").getJSONObject(0).getInt("read_num");
        List<ColumnListDataBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson("{\"id\":\"A008\",\"newLike_num\":22}", ColumnListDataBean.class));
        // Source tag 2 and a column id are passed together with one video; the player is expected
        // to append that column's other videos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra(TikTokActivity.SOURCE_TAG, 2).putExtra("tikTokColumnId", "7a136aee-01e6-4fbd-8cd3-9b25ea87923d")
                .putExtra(TikTokActivity.VIDEOSDATA, (java.io.Serializable) videos);
        ViewPager pager = Robolectric.buildActivity(TikTokActivity.class, intent).setup().get().findViewById(R.id.vvp);
        // Waits until more than the single video passed in has loaded, and then expects exactly
        // three.
        waitFor(() -> pager.getAdapter().getCount() > 1);
        assertEquals(3, pager.getAdapter().getCount()); // A008, then A007 and A009 of its column
        pager.setCurrentItem(1); // A007 is read
        // Polls the server until A007's read_num is exactly one higher than before, so one read
        // was counted.
        waitFor(() -> {
            try {
                return server("getNewsDetailData", "{\"id\":\"A007\"}").getJSONArray("data").getJSONObject(0).getInt("read_num") == reads + 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    // searching short videos fills the grid, which opens the player

    @Test
    public void searchFillsTheGridAndOpensThePlayer() throws Exception {
        // The data extra carries the column id the search runs in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokSearchActivity.class)
                .putExtra("data", "7a136aee-01e6-4fbd-8cd3-9b25ea87923d");
        // visible() lets the RecyclerView lay out its children, so the first item can be clicked.
        TikTokSearchActivity search = Robolectric.buildActivity(TikTokSearchActivity.class, intent).setup().visible().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("夜市");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView grid = search.findViewById(R.id.tiktok_video_rv);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // With one result, the empty view must be hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty_view).getVisibility());

        // Idling runs the pending layout, so getChildAt(0) returns the result's item view.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).findViewById(R.id.item_video_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(TikTokActivity.class.getName(), started.intent.getComponent().getClassName());
        // The player is expected to receive the clicked video, A009, as the first entry of its
        // list.
        assertEquals("A009", ((List<ColumnListDataBean>) started.intent.getSerializableExtra(TikTokActivity.VIDEOSDATA)).get(0).getId());

        ((EditText) search.findViewById(R.id.et_search)).setText("没有这个词");
        search.findViewById(R.id.tv_search).performClick();
        // A term with no matches must empty the grid and show the empty view.
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty_view).getVisibility());
    }

    // a file uploaded from an H5 form comes back as a URL serving the same bytes

    @Test
    public void uploadedFileIsServedAtTheReturnedUrl() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        String[] body = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        // Uploads directly through OkHttpUtil.postFile with a progress listener that does nothing.
        // Either callback releases the latch, so a failure ends the wait with body[0] still null.
        OkHttpUtil.postFile("https://upload.example/activities/activities/fileUpload", (n, total, end) -> { }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body[0] = response.body().string();
                done.countDown();
            }
        }, file);
        // The wait is limited to 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        JSONObject reply = new JSONObject(body[0]);
        assertEquals(0, reply.getInt("errorCode"));
        // The first entry of data is a URL, and reading it must return exactly the bytes that were
        // uploaded.
        try (InputStream in = new URL(reply.getJSONArray("data").getString(0)).openStream()) {
            assertEquals("jpeg bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
