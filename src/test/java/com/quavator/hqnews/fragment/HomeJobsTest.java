/*
 * Drives MainActivity against CmsServer, which is started once for the class with its base URL
 * handed to HttpClientManager, and checks the main screen's browsing paths. Each test builds a
 * fresh activity through main(), which waits until the home fragment is resumed and the channel
 * tab bar has tabs. Helpers then pick a channel by its tab title, find resumed fragments by type
 * and count list items. Asynchronous loads are awaited by polling with waitFor, which moves the
 * main looper's clock on and sleeps so that replies from network threads can be posted. MMKV and
 * UserInfoManager are static, so what one test stores is still there in the next.
 */
package com.quavator.hqnews.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.UserInfoManager;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.HttpClientManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.google.android.material.tabs.TabLayout;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.MainActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.viewmodel.ColumnViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The browsing jobs of the main screen: bottom tabs, home channels, column pages, channel editing, pop-up ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() {
        // start returns the base URL that HttpClientManager then uses for every request made by
        // the app in this class.
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server after the last test so the next test class can start its own.
        CmsServer.stop();
    }

    /**
     * Polls up to 1500 rounds; each moves the main looper's clock on by 20 ms, running posts that
     * fall due, and sleeps 10 ms of real time so background replies can arrive, allowing about 30
     * s of looper time and 15 s of real time in all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails the test here
        // instead of letting it go on.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first fragment of the given type that is resumed, or null; a fragment that is
     * only created, or has been paused or stopped, counts as absent, which is how the tests tell
     * which page is in front.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * setup() runs create, start and resume, and visible() attaches the window so views get laid
     * out; the wait then covers the asynchronous column load that fills the channel tabs.
     */
    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> find(main.getSupportFragmentManager(), MainIndexFragment.class) != null
                && ((TabLayout) main.findViewById(R.id.tb_layout_nav)).getTabCount() > 0);
        return main;
    }

    /**
     * Tab titles in their shown order, used both to compare the whole bar and to turn a channel
     * name into its tab index.
     */
    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /**
     * Selects the channel by title and returns its page once resumed; a name not among the titles
     * gives index -1, and the lookup then fails.
     */
    private static <T extends Fragment> T openChannel(MainActivity main, String name, Class<T> type) throws InterruptedException {
        MainIndexFragment home = find(main.getSupportFragmentManager(), MainIndexFragment.class);
        TabLayout tabs = main.findViewById(R.id.tb_layout_nav);
        tabs.getTabAt(tabs(tabs).indexOf(name)).select();
        // Channel pages live in the home fragment's child fragment manager, not in the activity's,
        // so they are searched there.
        waitFor(() -> find(home.getChildFragmentManager(), type) != null);
        return find(home.getChildFragmentManager(), type);
    }

    private static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // A list whose adapter is not set yet counts as empty, so waitFor can poll before the
        // first load arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tappingABottomItemShowsItsTab() throws Exception {
        // Logs in as U1 before the activity is built, so the mine tab opens with that user already
        // known.
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
        MainActivity main = main();
        ViewGroup bottomNav = main.findViewById(R.id.ll_main_bottom_nav);
        // Child 3 of the bottom bar opens MineFragment and child 1 opens TikTokFragment, as the
        // waits below confirm.
        bottomNav.getChildAt(3).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), MineFragment.class) != null);
        waitFor(() -> MMKV.defaultMMKV().decodeInt("is2center", 0) == 1); // U1 is a two-centre user
        // Clears the login before leaving the mine tab, so later tests sharing the static
        // UserInfoManager start logged out.
        UserInfoManager.onExit();
        bottomNav.getChildAt(1).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), TikTokFragment.class) != null);
        // Once the short-video tab is in front, the mine page is no longer resumed and find
        // returns null.
        assertTrue(find(main.getSupportFragmentManager(), MineFragment.class) == null);
    }

    @Test
    public void homeShowsThePinnedColumnsModulesAboveTheChannelTabs() throws Exception {
        MainActivity main = main();
        ViewGroup top = main.findViewById(R.id.main_top_container);
        // banner, notice and quick entries of 推荐 (c1), then the news module's four rows
        waitFor(() -> top.getChildCount() > 0 && ((RecyclerView) top.getChildAt(0)).getAdapter().getItemCount() == 7);
        // Eight channel tabs follow in the server's order; the pinned column feeds the top
        // container and so is not among the tabs.
        assertEquals(List.of("本地", "视频", "专题", "点播", "快讯", "县区", "办事", "文旅"), tabs(main.findViewById(R.id.tb_layout_nav)));
    }

    @Test
    public void subColumnsListTheirNewsPagesLoadMoreAndAnArticleOpensItsDetail() throws Exception {
        MainActivity main = main();
        NestedMainIndexNavFragment local = openChannel(main, "本地", NestedMainIndexNavFragment.class);
        TabLayout subTabs = local.getView().findViewById(R.id.tb_layout_nav);
        // 本地 is a nested channel whose two sub-columns each get a tab of their own inside it.
        assertEquals(2, subTabs.getTabCount());
        subTabs.getTabAt(1).select(); // 民生 (c22): its news module lists A005 and A006
        waitFor(() -> {
            // The sub-column page is a child of the nested fragment, one level below the home
            // fragment's children.
            MainIndexNavFragment sub = find(local.getChildFragmentManager(), MainIndexNavFragment.class);
            return sub != null && count(sub.getView(), R.id.rv_main_index_nav) == 2;
        });
        MainIndexNavFragment page = openChannel(main, "快讯", MainIndexNavFragment.class); // 21 news, 20 a page
        // The first page holds 20 of the 21 items, so the count reaches at least 20 before more is
        // loaded.
        waitFor(() -> count(page.getView(), R.id.rv_main_index_nav) >= 20);
        int first = count(page.getView(), R.id.rv_main_index_nav);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        // Loading more appends the one remaining item: with first at 20 the list must reach 21.
        waitFor(() -> count(page.getView(), R.id.rv_main_index_nav) == first + 1);
        refresh.autoLoadMore(); // the last page is empty: the list stays as it is
        // State None means the load-more footer has finished; only then does the unchanged count
        // show an empty last page rather than a reply still on its way.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(first + 1, count(page.getView(), R.id.rv_main_index_nav));

        RecyclerView list = page.getView().findViewById(R.id.rv_main_index_nav);
        // Measuring and laying out the list at 1080 by 4000 px creates its item views, so the last
        // bound child exists and can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The last laid-out child is an article row, and clicking it must start
        // NewsDetailActivity.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void specialAndOnDemandColumnsListTheirTopics() throws Exception {
        MainActivity main = main();
        SpecialColumnFragment special = openChannel(main, "专题", SpecialColumnFragment.class);
        // 专题 must show at least two topics and 点播 at least one programme before the cached count
        // is taken.
        waitFor(() -> count(special.getView(), R.id.recyclerview) >= 2);
        DemandProgramFragment demand = openChannel(main, "点播", DemandProgramFragment.class);
        waitFor(() -> count(demand.getView(), R.id.recyclerview) >= 1);

        // a later launch shows the cached programmes, then the server's, each once
        int shown = count(demand.getView(), R.id.recyclerview);
        // A second MainActivity is built and its 点播 page opened; waiting for the view model's
        // SUCCESS status, not a count, makes the assert below run after the server's reply was
        // applied, so a list shown twice would give a larger count.
        DemandProgramFragment again = openChannel(main(), "点播", DemandProgramFragment.class);
        waitFor(() -> {
            // ViewModelProviders.of(again) returns the fragment's own ColumnViewModel, whose
            // LiveData the page observes.
            Resource<?> reply = ViewModelProviders.of(again).get(ColumnViewModel.class).selectByAppSpecial4StoryData().getValue();
            return reply != null && reply.status == Status.SUCCESS;
        });
        assertEquals(shown, count(again.getView(), R.id.recyclerview));
    }

    @Test
    public void editingChannelsStoresTheOrderAndTheHomeTabsFollow() throws Exception {
        MainActivity main = main();
        // The more icon opens MyChannelFragment, whose dialog is found in the home fragment's
        // child manager once idle has run the pending transaction.
        main.findViewById(R.id.iv_nav_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainIndexFragment home = find(main.getSupportFragmentManager(), MainIndexFragment.class);
        Dialog dialog = find(home.getChildFragmentManager(), MyChannelFragment.class).getDialog();
        // The stored lists and the tabs are checked only after the second edit click, which ends
        // the editing that this first click begins.
        dialog.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mine = dialog.findViewById(R.id.recy1);
        // The img of the first item in the kept-channel list removes that channel, 本地.
        mine.getChildAt(0).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both MMKV entries are plain strings searched by channel name: the kept list must lose 本地
        // and the removed list must gain it.
        assertFalse(MMKV.defaultMMKV().decodeString("config_data_column_index").contains("本地"));
        assertTrue(MMKV.defaultMMKV().decodeString("config_data_column_remove").contains("本地"));
        // The home tabs follow the stored order: the eight earlier titles less 本地.
        assertEquals(List.of("视频", "专题", "点播", "快讯", "县区", "办事", "文旅"), tabs(main.findViewById(R.id.tb_layout_nav)));
    }

    @Test
    public void thePopUpAdShowsOnlyOnce() throws Exception {
        main();
        // The test waits until the OPERATEAD_AD2 entry in MMKV is non-empty before looking for the
        // pop-up ad dialog.
        waitFor(() -> !MMKV.defaultMMKV().decodeString("OPERATEAD_AD2", "").isEmpty());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_operate_ad));
        // Clears the recorded dialogs so any dialog found afterwards can only come from the second
        // launch.
        ShadowDialog.reset();
        main();
        // The sleep and idle give the second launch time to fetch and show an ad; none may appear,
        // since the MMKV entry is still set.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }
}
