/*
 * Drives the app headless. run reads a script, plays each line and prints the screen that results,
 * while the instance keeps its own activity stack. Every action ends in settle, which drains the
 * main looper, opens the screens the top activity started, and closes finished ones, passing
 * results along. Screens of other apps are only recorded in waiting, and later result or grant
 * lines answer them. Lookups by id or text, taps and back keys all go through windows and
 * onScreen, so only what is shown can be reached.
 */
package com.quavator.hqnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.base.common.net.HttpClientManager;
import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.common.LocationService;
import com.quavator.hqnews.view.RichEditor;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the stand-in CMS server and the app's launcher activity under Robolectric, then plays the user's part
 * from a script, one action a line ({@code #} starts a comment): {@code tap ID|TEXT [N]}, {@code type ID TEXT},
 * {@code sms ID PHONE}, {@code back}, {@code wait MS}, {@code swipe ID|TEXT up|down|left|right}, {@code drag FROM TO},
 * {@code refresh ID [N]}, {@code more ID [N]}, {@code page METHOD JSON}, {@code file}, {@code result OK|CANCEL [URI|FILE...]},
 * {@code grant PERMISSION...}, {@code fix LAT LNG ADDRESS [DISTRICT]}, {@code signin qq|weibo ID [NAME]},
 * {@code launch [URI|JSON]}, {@code bg}, {@code push JSON}, {@code notification} (README.md, "Running the app"). After each
 * step it prints the screen (activity, visible texts, pages shown) and saves a PNG under target/launch/.
 * Run: {@code mvn -B -ntp test -Dtest=LaunchRunner [-Dscript=FILE]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = LaunchRunner.Browser.class)
public class LaunchRunner {

    /** What a first-time user does: waits out the splash, agrees to the privacy terms, waits for the home tab. */
    private static final String FIRST_RUN = "wait 2000\ntap tv_privacy_agree\nwait 3000\n";

    /** What the app sent to pages with the JS bridge since the last step. */
    private static final List<String> SENT = new ArrayList<>();

    /** A screen the app started: the screen that started it, with which intent and request code. */
    private static class Screen {
        /**
         * The top activity when this screen was opened; null only for the first screen on an empty
         * stack.
         */
        final Activity starter;
        final Intent intent;
        /**
         * -1 for a plain start; close delivers a result only when this is 0 or more.
         */
        final int requestCode;
        /**
         * Stays null for another app's screen, which is only kept in waiting.
         */
        ActivityController<? extends Activity> controller;
        /** 0 resumed, 1 paused, 2 stopped. */
        int state;

        Screen(Activity starter, Intent intent, int requestCode) {
            this.starter = starter;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The app's own screens, bottom first; the last is the one resumed, printed and acted on.
     */
    private final List<Screen> stack = new ArrayList<>();
    /** Other apps' screens the app waits on (camera, gallery, permission prompt, picture selector), last on top. */
    private final List<Screen> waiting = new ArrayList<>();
    /**
     * Numbers the printed steps and the PNG file names.
     */
    private int step;
    /**
     * Gives each asynchronous bridge call a unique callback name: dscb0, dscb1 and so on.
     */
    private int callbacks;
    /**
     * How many of the application's shown toasts are already printed, so each toast is printed
     * once.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // -Dscript names a UTF-8 script file; when it is absent or empty, the first-run script
        // plays.
        String file = System.getProperty("script");
        String script = file == null || file.isEmpty() ? FIRST_RUN
                : new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        // Every media source the app plays reports 60000 ms long and is ready without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The app's HTTP client is pointed at the URL that CmsServer.start returns; the finally
        // block stops the server even when a step throws.
        HttpClientManager.setServerUrl(CmsServer.start(0));
        try {
            launch(null);
            show("start");
            // A step that throws ends the run at that line; show is not reached for it.
            for (String line : script.split("\n")) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                play(line);
                show(line);
            }
        } finally {
            CmsServer.stop();
        }
    }

    private void play(String line) throws Exception {
        // At most three parts: the third keeps the rest of the line with its spaces, e.g. the
        // whole text for type.
        List<String> words = Arrays.asList(line.split("\\s+", 3));
        Context app = RuntimeEnvironment.getApplication();
        switch (words.get(0)) {
            case "tap":
                // Only a trailing number is split off. "tap OK 2" gives OK and 2, while "tap Sign
                // in" stays one target. A text ending in digits, though, is read as text plus an
                // index.
                String[] target = line.substring(3).trim().split("\\s+(?=\\d+$)");
                click(find(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 1));
                break;
            case "type":
                type(find(words.get(1), 1), words.size() > 2 ? words.get(2) : "");
                break;
            case "sms":
                // Types the code the server recorded for that phone; if none was recorded, the
                // step fails and names the number.
                type(find(words.get(1), 1), Objects.requireNonNull(CmsServer.sentSms(words.get(2)), "no SMS sent to " + words.get(2)));
                break;
            case "back":
                // on a QQ or Weibo sign-in page the user leaves it; else the key goes to the topmost window that takes
                // keys (not an overlay or a pop-up without focus)
                if (Tencent.cancelLogin() || WBAPIFactory.cancelAuth()) {
                    break;
                }
                // windows() lists topmost first, so the first window that takes focus gets both
                // key events and the loop stops.
                for (View root : windows()) {
                    if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    }
                }
                break;
            case "wait":
                // Real time and looper time advance together in slices of at most 50 ms, so work
                // on other threads gets real time to finish. For example, wait 120 runs slices of
                // about 50, 50 and 20 ms, each followed by settle.
                long left = Long.parseLong(words.get(1));
                for (long last = System.currentTimeMillis(); left > 0; ) {
                    Thread.sleep(Math.min(50, left));
                    long now = System.currentTimeMillis();
                    // Capped at what is left, so the looper never runs past the requested total,
                    // even when a sleep overran.
                    long passed = Math.min(now - last, left);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed));
                    settle();
                    left -= passed;
                    last = now;
                }
                break;
            case "swipe":
                // The direction is the last word and the target everything between, so a text with
                // spaces works.
                String way = line.substring(line.lastIndexOf(' ') + 1);
                View view = find(line.substring(5, line.lastIndexOf(' ')).trim(), 1);
                // up and left give +1, down and right give -1: swipe up scrolls content toward its
                // end, and swipe left goes to the next page.
                int sign = way.equals("up") || way.equals("left") ? 1 : -1;
                boolean across = way.equals("left") || way.equals("right");
                // a view that cannot scroll that way itself scrolls its nearest parent that can
                for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                    // An AppBarLayout ends the climb whether it can scroll or not, so a swipe
                    // inside a collapsing header moves the header.
                    if (up instanceof AppBarLayout || (across ? up.canScrollHorizontally(sign) : up.canScrollVertically(sign))) {
                        view = up;
                        break;
                    }
                }
                // A pager moves one page without animation. An app bar collapses on up or left and
                // expands on down or right. Lists and other views scroll one full height or width.
                if (view instanceof ViewPager) {
                    ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + sign, false);
                } else if (view instanceof ViewPager2) {
                    ((ViewPager2) view).setCurrentItem(((ViewPager2) view).getCurrentItem() + sign, false);
                } else if (view instanceof AppBarLayout) {
                    ((AppBarLayout) view).setExpanded(sign < 0, false);
                } else if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(sign * view.getHeight());
                } else {
                    // If nothing in the chain can scroll, view is still the original target and
                    // scrollBy runs on it.
                    view.scrollBy(across ? sign * view.getWidth() : 0, across ? 0 : sign * view.getHeight());
                }
                break;
            case "drag":
                drag(find(words.get(1), 1), find(words.get(2), 1));
                break;
            case "refresh":
            case "more":
                // The optional number picks the n-th match, e.g. "more list 2" loads more in the
                // second view found for list.
                pull(find(words.get(1), words.size() > 2 ? Integer.parseInt(words.get(2)) : 1), words.get(0).equals("more"));
                break;
            case "page":
                // Without JSON the page passes null as its data.
                page(words.get(1), words.size() > 2 ? words.get(2) : "null");
                break;
            case "file":
                chooseFile();
                break;
            case "result":
                // Any word other than OK cancels; the rest of the line is split into the picked
                // files or URIs.
                result(words.get(1).equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        words.size() > 2 ? words.get(2).split("\\s+") : new String[0]);
                break;
            case "grant":
                for (String permission : line.substring(5).trim().split("\\s+")) {
                    // Names without a dot get the platform prefix: CAMERA becomes
                    // android.permission.CAMERA.
                    permission = permission.contains(".") ? permission : "android.permission." + permission;
                    if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                        // Drawing over other apps is a setting, not a runtime grant, so it goes
                        // through the settings shadow.
                        ShadowSettings.setCanDrawOverlays(true);
                    } else {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
                    }
                }
                // the permission prompt and a settings screen the app waits on give way, the prompt with its answers
                for (Screen prompt : new ArrayList<>(waiting)) {
                    String action = String.valueOf(prompt.intent.getAction());
                    String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    if (names != null) {
                        int[] results = new int[names.length];
                        for (int i = 0; i < names.length; i++) {
                            // Each requested name is answered with what the app now holds, so a
                            // permission not granted by this or an earlier line comes back denied.
                            results[i] = app.checkSelfPermission(names[i]);
                        }
                        answer(prompt, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results), null);
                    } else if (action.startsWith("android.settings.") || action.startsWith("miui.")) {
                        // A settings screen returns RESULT_CANCELED without data; any other
                        // waiting screen stays.
                        answer(prompt, Activity.RESULT_CANCELED, null, null);
                    }
                }
                break;
            case "fix":
                // Five parts at most: ADDRESS must be a single word, and DISTRICT keeps the rest
                // of the line, spaces included.
                String[] fix = line.split("\\s+", 5);
                Location location = new Location("gps");
                location.setLatitude(Double.parseDouble(fix[1]));
                location.setLongitude(Double.parseDouble(fix[2]));
                AMapLocation place = new AMapLocation(location);
                place.setAddress(fix.length > 3 ? fix[3] : "");
                place.setDistrict(fix.length > 4 ? fix[4] : "");
                // the location SDK hands its fixes to LocationService's listener
                LocationService service = Robolectric.buildService(LocationService.class).get();
                ((AMapLocationListener) ReflectionHelpers.getField(service, "mAMapLocationListener")).onLocationChanged(place);
                break;
            case "signin":
                // the user signs in on the QQ or Weibo page the app opened, with that account
                String[] account = line.split("\\s+", 4);
                // Any service word other than qq goes to the Weibo side; without NAME, the ID is
                // used as the name too.
                if (account[1].equals("qq")) {
                    Tencent.signIn(account[2], account.length > 3 ? account[3] : account[2]);
                } else {
                    WBAPIFactory.signIn(account[2], account.length > 3 ? account[3] : account[2]);
                }
                break;
            case "launch":
                // "launch" alone restarts the app from nothing; "launch" with a value keeps the
                // current screens and opens on top of them.
                launch(words.size() > 1 ? line.substring(6).trim() : null);
                break;
            case "push":
                // a message arrives: the push SDK hands its payload to the app's receiver
                PushManager.getInstance().deliver(app, line.substring(4).trim());
                break;
            case "notification":
                // Collections.max throws when no notification is shown, ending the run; otherwise
                // the one with the latest when wins.
                List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                Notification newest = Collections.max(shown, Comparator.comparingLong(n -> n.when));
                // The intent saved in the notification's PendingIntent opens like a plain start
                // that expects no result.
                open(shadowOf(newest.contentIntent).getSavedIntent(), -1);
                break;
            case "bg":
                // The top screen hears the user leaving, pauses and stops, lets the looper run
                // while in the background, then restarts and resumes with nothing handed over.
                Screen front = stack.get(stack.size() - 1);
                front.controller.userLeaving();
                cover(front, true);
                settle();
                uncover(front, () -> { });
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        // Every action ends with the looper drained and the stack matched to what the app started
        // or finished, before run prints the screen.
        settle();
    }

    /** Starts the app from its launcher with its screens closed (null), or opens a link (URI) or a tapped push (JSON). */
    private void launch(String what) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity the package manager resolves for MAIN with the LAUNCHER category in
        // this package.
        String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        if (what == null) {
            // Closes top first, each screen stopped before it is destroyed; the waiting screens of
            // other apps are dropped too.
            while (!stack.isEmpty()) {
                Screen screen = stack.remove(stack.size() - 1);
                cover(screen, true);
                screen.controller.destroy();
            }
            waiting.clear();
            open(main.setClassName(app, launcher), -1);
        } else if (what.startsWith("{")) {
            // A JSON value reaches the launcher activity as the pushData extra; CLEAR_TOP makes
            // open hand it to a running launcher screen instead of opening another.
            open(new Intent().setClassName(app, launcher).putExtra("pushData", what)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), -1);
        } else {
            // Anything else is viewed as a URI; open then decides whether one of the app's screens
            // resolves it.
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(what)), -1);
        }
    }

    /** Runs what is due on the main thread, then follows the screens the app started or finished. */
    private void settle() throws Exception {
        // Repeats until a pass changes nothing, since opening or closing a screen can post more
        // work that starts or finishes further screens.
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            // top() is read again each time, so when an opened screen starts another at once, the
            // chain is followed in the same loop.
            for (ShadowActivity.IntentForResult started; (started = shadowOf(top()).getNextStartedActivityForResult()) != null; changed = true) {
                open(started.intent, started.requestCode);
            }
            // Walks from the top down and never closes the last screen, so one activity is always
            // left to print; show marks it (closed) when it is finishing.
            for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
        }
    }

    /**
     * A screen of the app opens over the top one, pausing and stopping it, or a running singleTask / CLEAR_TOP
     * screen gets the intent; another app's screen is printed, and waits for its answer if the app wants one.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // The starter is the current top, taken before anything opens.
        Screen screen = new Screen(stack.isEmpty() ? null : top(), intent, requestCode);
        // An intent that resolves to no activity also counts as another app's screen.
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("  (another app's screen: " + intent.getAction() + " " + intent.getData()
                    + (intent.getComponent() == null ? "" : " " + intent.getComponent().getClassName()) + ")");
            // Only a screen the app expects back (a request code or an explicit component) is kept
            // waiting; an implicit start without a result is only printed.
            if (requestCode >= 0 || intent.getComponent() != null) {
                // A permission prompt only pauses the top screen; any other app's screen also
                // stops it.
                cover(stack.get(stack.size() - 1), !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
                waiting.add(screen);
            }
            return;
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Searches bottom up for a running screen of the same class when the target is singleTask
        // or the intent has CLEAR_TOP. For example, with stack A B C and a CLEAR_TOP start of B, C
        // is destroyed and B gets the intent.
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).controller.get().getClass() == type && (info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.size() > i + 1) {
                    Screen above = stack.remove(stack.size() - 1);
                    cover(above, true);
                    above.controller.destroy();
                }
                Screen running = stack.get(i);
                // The running screen gets onNewIntent after it restarts and before it resumes.
                uncover(running, () -> running.controller.newIntent(intent));
                return;
            }
        }
        // The old top pauses before the new screen is created and stops only after that screen is
        // set up.
        if (!stack.isEmpty()) {
            cover(stack.get(stack.size() - 1), false);
        }
        // A copy of the intent names the resolved class, so an implicit intent still builds the
        // right activity; setup runs create, start and resume.
        screen.controller = Robolectric.buildActivity(type, new Intent(intent).setClassName(app, info.activityInfo.name)).setup();
        if (!stack.isEmpty()) {
            cover(stack.get(stack.size() - 1), true);
        }
        stack.add(screen);
    }

    /** A finished screen closes; its result goes to the screen that started it, and the one below comes back. */
    private void close(int index) {
        Screen screen = stack.remove(index);
        // Stopped before it is destroyed, so a screen leaving from any state passes through the
        // same callbacks.
        cover(screen, true);
        screen.controller.destroy();
        ShadowActivity finished = shadowOf(screen.controller.get());
        // A result goes back only when the screen was started for one and has a starter.
        Runnable result = () -> {
            if (screen.requestCode >= 0 && screen.starter != null) {
                shadowOf(screen.starter).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
            }
        };
        // After the removal, index equal to size means the top screen closed: the one below
        // resumes and gets the result while paused. A screen closing under others delivers at once
        // and resumes nobody.
        if (index == stack.size()) {
            uncover(stack.get(index - 1), result);
        } else {
            result.run();
        }
    }

    /** Pauses (and stops) a screen that another covers. */
    private static void cover(Screen screen, boolean stop) {
        // state only grows here: cover(false) then cover(true) pauses once and stops once.
        if (screen.state == 0) {
            screen.controller.pause();
        }
        if (stop && screen.state < 2) {
            screen.controller.stop();
        }
        screen.state = Math.max(screen.state, stop ? 2 : 1);
    }

    /** Brings a screen back: restarted if stopped, handed what it gets back (a result, a new intent), resumed. */
    private static void uncover(Screen screen, Runnable handOver) {
        // A resumed screen is paused first so the hand-over always lands while paused; a stopped
        // one restarts instead.
        if (screen.state == 0) {
            screen.controller.pause();
        } else if (screen.state == 2) {
            screen.controller.restart();
        }
        handOver.run();
        screen.controller.resume();
        screen.state = 0;
    }

    /** Another app's screen the app waits on answers: a result to its starter, or the picture selector's listener. */
    private void answer(Screen screen, int resultCode, Intent data, Runnable listener) {
        waiting.remove(screen);
        // The app's top screen comes back; during that, either the listener runs or the result
        // goes to the screen that started the other app.
        uncover(stack.get(stack.size() - 1), listener != null ? listener
                : () -> shadowOf(screen.starter).receiveResult(screen.intent, resultCode, data));
    }

    /** Answers the last screen the app waits on as camera, gallery, file chooser or picture selector would. */
    private void result(int resultCode, String[] picked) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (waiting.isEmpty()) {
            throw new IllegalStateException("no screen of another app waits for an answer");
        }
        // Always the last screen waiting, so nested requests are answered top first.
        Screen screen = waiting.get(waiting.size() - 1);
        List<Uri> uris = new ArrayList<>();
        for (String item : picked) {
            // A word with a colon is taken as a URI; otherwise it is a path made absolute, so
            // shot.jpg becomes a file URI under the working directory.
            uris.add(item.contains(":") ? Uri.parse(item) : Uri.fromFile(new File(item).getAbsoluteFile()));
        }
        // Set only when the app asked a camera to write its picture somewhere.
        Uri output = screen.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The first pick becomes the result's data; no picks give no data.
        Intent data = uris.isEmpty() ? null : new Intent().setData(uris.get(0));
        // The picture selector's own screen reports to its registered listener when one is set,
        // and otherwise through an intent built the selector's way.
        if (screen.intent.getComponent() != null && screen.intent.getComponent().getClassName().startsWith("com.luck.picture")) {
            ArrayList<LocalMedia> media = new ArrayList<>();
            for (Uri uri : uris) {
                // File URIs are passed as plain paths, others as URI strings.
                media.add(LocalMedia.generateLocalMedia(app, "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
            }
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            if (config.onResultCallListener != null) {
                answer(screen, resultCode, null, () -> {
                    if (resultCode == Activity.RESULT_OK) {
                        config.onResultCallListener.onResult(media);
                    } else {
                        config.onResultCallListener.onCancel();
                    }
                });
                return;
            }
            data = PictureSelector.putIntentResult(media);
        } else if (output != null && !uris.isEmpty()) {
            // a camera writes its picture where it was asked to: a file, or the file behind the app's FileProvider address
            File photo = "file".equals(output.getScheme()) ? new File(output.getPath()) : ReflectionHelpers.callInstanceMethod(
                    ReflectionHelpers.callStaticMethod(FileProvider.class, "getPathStrategy", ClassParameter.from(Context.class, app),
                            ClassParameter.from(String.class, output.getAuthority())),
                    "getFileForUri", ClassParameter.from(Uri.class, output));
            photo.getParentFile().mkdirs();
            Files.copy(new File(picked[0]).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The picture already sits in the requested place, so the result carries no data.
            data = null;
        } else if (uris.size() > 1) {
            // Several picks go into ClipData, and the first is also the data, so readers of one
            // item and of many both find them.
            ClipData clip = ClipData.newRawUri("", uris.get(0));
            for (Uri uri : uris.subList(1, uris.size())) {
                clip.addItem(new ClipData.Item(uri));
            }
            data.setClipData(clip);
        }
        // A cancel never carries data, whatever was picked.
        answer(screen, resultCode, resultCode == Activity.RESULT_OK ? data : null, null);
    }

    /** The shown page calls the app through the JS bridge as dsbridge.js does; the app's answer is printed. */
    private void page(String method, String json) throws Exception {
        // The first web view on screen, topmost window first, that has the _dsbridge interface
        // takes the call.
        for (View view : onScreen()) {
            Object bridge = view instanceof WebView ? shadowOf((WebView) view).getJavascriptInterface("_dsbridge") : null;
            if (bridge != null) {
                Method call = bridge.getClass().getMethod("call", String.class, String.class);
                // The bridge is asked first whether the method is asynchronous; only then is a
                // callback name such as dscb0 added, numbered by callbacks.
                boolean async = String.valueOf(call.invoke(bridge, "_dsb.hasNativeMethod",
                        "{\"data\":{\"name\":\"" + method + "\",\"type\":\"asyn\"}}")).contains("\"data\":true");
                // The call's direct return value is recorded with the scripts sent to the page and
                // printed at the next show.
                SENT.add((String) call.invoke(bridge, method, "{\"data\":" + json
                        + (async ? ",\"_dscbstub\":\"dscb" + callbacks++ + "\"" : "") + "}"));
                return;
            }
        }
        // Fails the step when no shown page has the bridge.
        throw new IllegalStateException("no page with the JS bridge on screen " + top().getClass().getSimpleName());
    }

    /** A finger presses FROM long, moves to TO's place and lifts, through the window's touch handling. */
    private void drag(View from, View to) throws Exception {
        View root = from.getRootView();
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Starts at FROM's centre in window coordinates.
        float x = a[0] + from.getWidth() / 2f;
        float y = a[1] + from.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held past the long-press timeout through the wait action, so the looper runs and the
        // press turns into a long press before any move.
        play("wait " + (ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            // Each of the 10 moves covers an equal share of what is left: move i takes 1/(11-i) of
            // the rest, so 100 px gives ten 10 px steps and the last lands exactly on TO's centre.
            x += (b[0] + to.getWidth() / 2f - x) / (11 - i);
            y += (b[1] + to.getHeight() / 2f - y) / (11 - i);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            // 20 ms of looper time between moves lets animations and delayed callbacks run during
            // the drag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // No settle here; play runs it after the action ends.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user taps the shown page's file input: the web view asks its chrome client for files; the page's answer is printed. */
    private void chooseFile() {
        // The first shown web view with a chrome client gets the file chooser request.
        for (View view : onScreen()) {
            WebChromeClient client = view instanceof WebView ? ((WebView) view).getWebChromeClient() : null;
            if (client != null) {
                // The URIs the app passes back to the page are recorded as the page's answer.
                client.onShowFileChooser((WebView) view, uris -> SENT.add("<input type=file> " + Arrays.toString(uris)),
                        new WebChromeClient.FileChooserParams() {
                            public int getMode() { return MODE_OPEN; }
                            public String[] getAcceptTypes() { return new String[]{""}; }
                            public boolean isCaptureEnabled() { return false; }
                            public CharSequence getTitle() { return null; }
                            public String getFilenameHint() { return null; }
                            // Asks for any openable file, so when the app starts this intent, open
                            // records it as another app's screen for a result line to answer.
                            public Intent createIntent() {
                                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                            }
                        });
                return;
            }
        }
        throw new IllegalStateException("no page on screen " + top().getClass().getSimpleName());
    }

    /** Pulls a refresh layout down (refresh) or up (more). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void pull(View view, boolean more) {
        // A RefreshLayout runs its own refresh or load-more; any other view must be a
        // PullToRefreshBase, or the cast throws.
        if (view instanceof RefreshLayout) {
            if (more) {
                ((RefreshLayout) view).autoLoadMore();
            } else {
                ((RefreshLayout) view).autoRefresh();
            }
            return;
        }
        PullToRefreshBase list = (PullToRefreshBase) view;
        PullToRefreshBase.OnRefreshListener2 both = ReflectionHelpers.getField(list, "mOnRefreshListener2");
        PullToRefreshBase.OnRefreshListener one = ReflectionHelpers.getField(list, "mOnRefreshListener");
        list.setRefreshing(false);
        // The two-way listener takes precedence; the one-way listener is called for refresh and
        // more alike.
        if (both != null && more) {
            both.onPullUpToRefresh(list);
        } else if (both != null) {
            both.onPullDownToRefresh(list);
        } else if (one != null) {
            one.onRefresh(list);
        }
    }

    private static void type(View view, String text) throws Exception {
        if (view instanceof RichEditor) {
            // the editor's page reports its new content, as it does on each key
            Object page = shadowOf((WebView) view).getJavascriptInterface("RichEditorBridge");
            // Made accessible so the method can be invoked even when the bridge class is not
            // public.
            Method change = page.getClass().getMethod("onTextChange", String.class);
            change.setAccessible(true);
            String html = ((RichEditor) view).getHtml();
            // The text is HTML-escaped and appended: with content <p>Hi</p> and text a<b, the page
            // reports <p>Hi</p>a&lt;b.
            change.invoke(page, (html == null ? "" : html) + TextUtils.htmlEncode(text));
        } else {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Touches a view: the view the touch goes to (the nearest clickable one, or a web view) takes focus where it takes
     * focus in touch mode and is clicked; a list or grid row goes through the item-click listener.
     */
    private static void click(View target) {
        // Climbs from the target through its parents until one takes the touch; a row directly
        // inside an AdapterView is clicked through its list instead.
        for (View view = target; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable() || view instanceof WebView) {
                if (view instanceof WebView) {
                    view.setFocusableInTouchMode(true); // as the browser behind a web view makes it
                }
                if (view.isFocusableInTouchMode()) {
                    view.requestFocus();
                }
                // A disabled clickable view still takes focus but is not clicked, and that is
                // printed.
                if (view.isClickable() && view.isEnabled()) {
                    view.performClick();
                } else if (view.isClickable()) {
                    System.out.println("  (not enabled)");
                }
                return;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                // Fires the list's item-click listener with the row's position and id, as a touch
                // on the row would.
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        System.out.println("  (nothing to tap there)");
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /** The windows on screen, topmost first: pop-up windows and dialogs of the top screen, the screen, overlays. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        View decor = top().getWindow().getDecorView();
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(top().getWindowManager())).getViews()) {
            Context owner = root.getContext();
            // Unwraps context wrappers to reach the activity that owns the window.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Keeps the shown windows of the top screen: its decor, windows it owns such as
            // dialogs and pop-ups, and system-type overlays; windows of screens below are left
            // out.
            if (root.isShown() && (root == decor || owner == top()
                    || ((WindowManager.LayoutParams) root.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW)) {
                roots.add(0, root);
            }
        }
        // the screen's window under its dialogs, pop-up windows over them, overlays on top, whatever the order shown
        roots.sort(Comparator.comparingInt(root -> -((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /** The views actually on screen, topmost window first. */
    private List<View> onScreen() {
        List<View> views = new ArrayList<>();
        for (View root : windows()) {
            visible(root, views);
        }
        return views;
    }

    private static void visible(View view, List<View> views) {
        // Robolectric's web views have no content to measure, so a shown one counts where its parent is on screen
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()) && !(view instanceof WebView)) {
            return;
        }
        // Parents are added before their children, so within a window outer views come first.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visible(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** The n-th view on screen with that id or, where no id has that name, with that visible text. */
    private View find(String name, int n) {
        // getIdentifier returns 0 when no id has that name; only then is the name compared with
        // each TextView's trimmed text.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        List<View> found = new ArrayList<>();
        for (View view : onScreen()) {
            if (id != 0 ? view.getId() == id : view instanceof TextView && name.equals(((TextView) view).getText().toString().trim())) {
                found.add(view);
            }
        }
        if (found.size() < n) {
            throw new IllegalStateException("no view '" + name + "' (" + n + ") on screen " + top().getClass().getSimpleName());
        }
        // n counts from 1 in onScreen order: topmost window first, then parents before children.
        return found.get(n - 1);
    }

    private void show(String action) throws Exception {
        step++;
        Activity activity = top();
        // One line per step names the top activity, marked when it is finishing or when another
        // app's screen waits over it.
        System.out.println("[" + step + "] " + action + " -> " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed)" : "") + (waiting.isEmpty() ? "" : " (under another app's screen)"));
        List<String> texts = new ArrayList<>();
        for (View view : onScreen()) {
            // An empty EditText contributes its hint, as the screen shows it.
            CharSequence text = view instanceof EditText && ((EditText) view).length() == 0 ? ((EditText) view).getHint()
                    : view instanceof TextView ? ((TextView) view).getText() : null;
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
            if (view instanceof WebView) {
                ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
                String url = ((WebView) view).getUrl();
                // A page is shown by its URL, or by the base URL of HTML loaded directly.
                if (url != null || html != null) {
                    System.out.println("    page: " + (url != null ? url : "HTML at " + html.baseUrl));
                }
            }
        }
        System.out.println("    texts: " + texts);
        for (String script : SENT) {
            // Bridge messages longer than 300 characters are cut to 300.
            System.out.println("    page got: " + (script.length() > 300 ? script.substring(0, 300) + "..." : script));
        }
        // Cleared so that each step prints only what was sent since the one before.
        SENT.clear();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only toasts shown since the last step; the text is read from the toast's shadow.
        for (Toast toast : toasts.subList(toastsShown, toasts.size())) {
            System.out.println("    toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        toastsShown = toasts.size();
        View decor = activity.getWindow().getDecorView();
        // At least 1x1, because a decor not yet laid out has zero size and a bitmap cannot be
        // empty.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = windows();
        // The list is topmost first, so drawing from its end puts upper windows over lower ones,
        // and a dimming window darkens everything drawn before it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // each window where the window manager places it, drawn through its layer paint (grey mode)
            Rect place = new Rect();
            // Places the window in the decor's frame by gravity and offsets: a centred 600x400
            // dialog in a 1233x2673 frame lands at 316,1136.
            Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, decor.getWidth(), decor.getHeight()),
                    params.x, params.y, place);
            int save = canvas.save();
            canvas.translate(place.left, place.top);
            if (root.getLayerType() != View.LAYER_TYPE_NONE) {
                // Drawing through the layer paint makes a colour filter set on the window's layer
                // show in the PNG.
                canvas.saveLayer(null, (Paint) ReflectionHelpers.getField(root, "mLayerPaint"));
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        // Files are named step-01.png, step-02.png and so on; a rerun overwrites them.
        File out = new File("target/launch/step-" + String.format("%02d", step) + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("    screen: " + out.getPath());
    }

    /**
     * Robolectric's WebView as a browser: it takes its place and focus as a view does, a page it is given finishes
     * loading (its clients hear it, and a page with the JS bridge reports ready as dsbridge.js does), and what the app
     * sends to a bridge page is kept for printing.
     */
    @Implements(WebView.class)
    public static class Browser extends ShadowWebView {

        @RealObject
        private WebView real;

        /**
         * Runs View's own frame code rather than the shadow's, so the web view gets a real size on
         * screen.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return Shadow.directlyOn(real, View.class, "setFrame", ClassParameter.from(int.class, left), ClassParameter.from(int.class, top),
                    ClassParameter.from(int.class, right), ClassParameter.from(int.class, bottom));
        }

        @Implementation
        protected boolean requestFocus(int direction, Rect previouslyFocused) {
            // Runs ViewGroup's focus code, so a web view takes focus like any other view.
            return Shadow.directlyOn(real, ViewGroup.class, "requestFocus", ClassParameter.from(int.class, direction),
                    ClassParameter.from(Rect.class, previouslyFocused));
        }

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
            // A javascript: URL is no page load; it counts as a script sent to the page.
            if (url.startsWith("javascript:")) {
                evaluateJavascript(url, null);
                return;
            }
            // The clients hear a finished load first, then the load is recorded, then ready posts
            // the bridge's init.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url, additionalHttpHeaders);
            ready();
        }

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            ready();
        }

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            // Only bridge pages record scripts, so plain pages add nothing to the printout.
            if (getJavascriptInterface("_dsbridge") != null) {
                SENT.add(script);
            }
        }

        private void ready() {
            // Posted, so the init runs on the next looper pass after the load call has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                Object bridge = getJavascriptInterface("_dsbridge");
                if (bridge != null) {
                    ReflectionHelpers.callInstanceMethod(bridge, "call", ClassParameter.from(String.class, "_dsb.dsinit"),
                            ClassParameter.from(String.class, "{}"));
                }
            });
        }
    }
}
