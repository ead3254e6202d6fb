/*
 * Drives the splash and main screens under Robolectric against a CmsServer that is started once
 * for the class on a free port, with HttpClientManager pointed at its URL. The first test agrees
 * in the consent dialog and replays the started intent into a new MainActivity. It then polls
 * until the bottom navigation and the column tabs have been built from the server's replies. The
 * second test agrees once and then checks that a fresh splash shows no dialog and moves on by
 * itself after its timer. Consent stored by the earlier launch is what lets the later one skip the
 * dialog, so those steps must stay in order.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.common.net.HttpClientManager;
import com.google.android.material.tabs.TabLayout;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: privacy consent on the first launch, then the main screen from the server's config. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs once before any test; port 0 lets CmsServer pick a free port, and the returned URL
     * becomes the client's base, so it must run before any activity sends a request.
     */
    @BeforeClass
    public static void startServer() {
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test so a later class can start its own.
        CmsServer.stop();
    }

    /**
     * Polls up to 1500 times, draining the main looper and sleeping 10 ms each round, so replies
     * arriving on other threads get posted and handled; after about 15 s of sleeping without
     * success the final assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the view with the given id from each direct child of the group, in child order; a
     * child without that view throws a NullPointerException.
     */
    private static List<String> texts(ViewGroup group, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void agreeingOnTheFirstLaunchOpensMainWithTheServersTabsAndColumns() throws Exception {
        // setup() runs create, start and resume, and on a first launch that is when the consent
        // dialog appears.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_privacy_agree).performClick();
        // Agreeing both starts MainActivity and finishes the splash; the intent is kept so it can
        // be replayed into a real MainActivity below.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
        ViewGroup bottomNav = main.findViewById(R.id.ll_main_bottom_nav);
        // The bottom bar is filled only after the server's tab list comes back, hence the poll for
        // four children.
        waitFor(() -> bottomNav.getChildCount() == 4);
        assertEquals(List.of("首页", "视频", "服务", "我的"), texts(bottomNav, R.id.tv_main_nav));

        // The tab layout may not exist until the column reply inflates it, so the supplier looks
        // it up on every poll and guards against null.
        waitFor(() -> {
            TabLayout tabs = main.findViewById(R.id.tb_layout_nav);
            return tabs != null && tabs.getTabCount() > 0;
        });
        TabLayout tabs = main.findViewById(R.id.tb_layout_nav);
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            columns.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // the pinned column (推荐, isTop 1) is shown as modules above the tabs, not as a tab
        assertEquals(List.of("本地", "视频", "专题", "点播", "快讯", "县区", "办事", "文旅"), columns);
    }

    @Test
    public void aLaterLaunchSkipsTheDialogAndGoesOnToMain() {
        // The first launch and its agreement store the consent; taking the started intent clears
        // it from the queue, and ShadowDialog.reset forgets the consent dialog so the null check
        // below concerns only the second launch.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();
        shadowOf(first).getNextStartedActivity();
        ShadowDialog.reset();

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Advancing the main looper clock by 1600 ms fires the splash's delayed move to
        // MainActivity without real waiting.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
