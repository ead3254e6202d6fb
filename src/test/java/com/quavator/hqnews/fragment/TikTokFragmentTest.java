/*
 * Hosts TikTokFragment in a bare AppCompatActivity, with the plain Application as app class so
 * none of MainActivity's start-up runs, and checks its video grid against CmsServer. The grid
 * fills from the column whose id is passed to newInstance. Clicking a tile starts TikTokActivity
 * for a result, passing the tapped index and the whole list, and the list sent back in that result
 * replaces the grid's content.
 */
package com.quavator.hqnews.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.net.HttpClientManager;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.R;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video tab lists its column from the server and opens the player with that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikTokFragmentTest {

    @BeforeClass
    public static void startServer() {
        // The server's base URL becomes the address for every app request in this class.
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
    }

    @Test
    public void listsTheColumnsVideosAndOpensThePlayerWithThem() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // MMKV is initialised here because the plain Application configured above does not do it
        // before the fragment runs.
        MMKV.initialize(activity);
        TikTokFragment fragment = TikTokFragment.newInstance("7a136aee-01e6-4fbd-8cd3-9b25ea87923d", true);
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.tiktok_video_rv);
        // Polls up to 500 rounds of idle plus 10 ms sleep until the network reply fills the
        // adapter; the assert below then fails on timeout.
        for (int i = 0; i < 500 && grid.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, grid.getAdapter().getItemCount());

        // An extra idle lets the grid lay out its items so that getChildAt(1) finds the second
        // tile.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(1).findViewById(R.id.item_video_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TikTokActivity.class.getName(), started.intent.getComponent().getClassName());
        // The tapped tile's position travels as KEY_INDEX; the default of -1 would show the extra
        // was missing.
        assertEquals(1, started.intent.getIntExtra(TikTokActivity.KEY_INDEX, -1));
        List<?> videos = (List<?>) started.intent.getSerializableExtra(TikTokActivity.VIDEOSDATA);
        // The player gets the full list of three videos, not just the tapped one.
        assertEquals(3, videos.size());

        // the player's list (it loaded one more) comes back to the grid of the fragment that opened it
        ArrayList<Object> more = new ArrayList<>(videos);
        more.add(videos.get(0));
        // The result reaches the fragment that started the request; three videos plus the repeated
        // first one make four items.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(TikTokActivity.VIDEOSDATA, more));
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
