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
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.UserInfoManager;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.HttpClientManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.MainActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

    /** The seed plus a paged news column (c22: 25 articles, 20 a page) and an on-demand column. */
    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject seed = JsonParser.parseReader(new FileReader("stubs/cms/seed.json")).getAsJsonObject();
        for (com.google.gson.JsonElement m : seed.getAsJsonArray("styleModels")) {
            if (m.getAsJsonObject().get("autoId").getAsInt() == 202) {
                m.getAsJsonObject().addProperty("contentSource", 2);
                m.getAsJsonObject().addProperty("contentNum", -1);
                m.getAsJsonObject().addProperty("strategyId", "c22");
            }
        }
        seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("is2center", "1");
        JsonArray articles = seed.getAsJsonArray("articles");
        JsonObject a6 = articles.get(5).getAsJsonObject();
        for (int i = 0; i < 23; i++) {
            JsonObject a = a6.deepCopy();
            a.addProperty("id", "P" + i);
            a.addProperty("title", "民生" + i);
            a.addProperty("pubDateTimestamp", a6.get("pubDateTimestamp").getAsLong() - 1000L * (i + 1));
            articles.add(a);
        }
        JsonObject demand = seed.getAsJsonArray("columns").get(3).getAsJsonObject().deepCopy();
        demand.addProperty("columnId", "c5");
        demand.addProperty("name", "点播");
        demand.addProperty("appColumnType", 5);
        demand.addProperty("displayOrder", 5);
        seed.getAsJsonArray("columns").add(demand);
        JsonObject programme = seed.getAsJsonArray("specials").get(0).getAsJsonObject().deepCopy();
        programme.addProperty("id", 501);
        programme.addProperty("homeId", "c5");
        programme.addProperty("title", "午间新闻");
        seed.getAsJsonArray("specials").add(programme);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("cms.seed", file.getPath());
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
        System.clearProperty("cms.seed");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> find(main.getSupportFragmentManager(), MainIndexFragment.class) != null
                && ((TabLayout) main.findViewById(R.id.tb_layout_nav)).getTabCount() > 0);
        return main;
    }

    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    private static <T extends Fragment> T openChannel(MainActivity main, String name, Class<T> type) throws InterruptedException {
        MainIndexFragment home = find(main.getSupportFragmentManager(), MainIndexFragment.class);
        TabLayout tabs = main.findViewById(R.id.tb_layout_nav);
        tabs.getTabAt(tabs(tabs).indexOf(name)).select();
        waitFor(() -> find(home.getChildFragmentManager(), type) != null);
        return find(home.getChildFragmentManager(), type);
    }

    private static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tappingABottomItemShowsItsTab() throws Exception {
        UserInfoManager.setsUser(new BaseUserInfo("张三", "", "U1", "", "张三", 600, "13800000001", "", "1"));
        MainActivity main = main();
        ViewGroup bottomNav = main.findViewById(R.id.ll_main_bottom_nav);
        bottomNav.getChildAt(3).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), MineFragment.class) != null);
        waitFor(() -> MMKV.defaultMMKV().decodeInt("is2center", 0) == 1); // U1 is a two-centre user
        UserInfoManager.onExit();
        bottomNav.getChildAt(1).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), TikTokFragment.class) != null);
        assertTrue(find(main.getSupportFragmentManager(), MineFragment.class) == null);
    }

    @Test
    public void homeShowsThePinnedColumnsModulesAboveTheChannelTabs() throws Exception {
        MainActivity main = main();
        ViewGroup top = main.findViewById(R.id.main_top_container);
        // banner, notice, quick entries and news modules of 推荐 (c1)
        waitFor(() -> top.getChildCount() > 0 && ((RecyclerView) top.getChildAt(0)).getAdapter().getItemCount() >= 4);
        assertEquals(List.of("本地", "视频", "专题", "点播"), tabs(main.findViewById(R.id.tb_layout_nav)));
    }

    @Test
    public void subColumnsPageTheirNewsAndAnArticleOpensItsDetail() throws Exception {
        MainActivity main = main();
        NestedMainIndexNavFragment local = openChannel(main, "本地", NestedMainIndexNavFragment.class);
        TabLayout subTabs = local.getView().findViewById(R.id.tb_layout_nav);
        assertEquals(2, subTabs.getTabCount());
        subTabs.getTabAt(1).select();
        waitFor(() -> {
            MainIndexNavFragment page = find(local.getChildFragmentManager(), MainIndexNavFragment.class);
            return page != null && count(page.getView(), R.id.rv_main_index_nav) >= 20;
        });
        MainIndexNavFragment page = find(local.getChildFragmentManager(), MainIndexNavFragment.class);
        int first = count(page.getView(), R.id.rv_main_index_nav);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        waitFor(() -> count(page.getView(), R.id.rv_main_index_nav) == first + 5);
        refresh.autoLoadMore(); // the last page is empty: the list stays as it is
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(first + 5, count(page.getView(), R.id.rv_main_index_nav));

        RecyclerView list = page.getView().findViewById(R.id.rv_main_index_nav);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void specialAndOnDemandColumnsListTheirTopics() throws Exception {
        MainActivity main = main();
        SpecialColumnFragment special = openChannel(main, "专题", SpecialColumnFragment.class);
        waitFor(() -> count(special.getView(), R.id.recyclerview) >= 2);
        DemandProgramFragment demand = openChannel(main, "点播", DemandProgramFragment.class);
        waitFor(() -> count(demand.getView(), R.id.recyclerview) >= 1);
    }

    @Test
    public void editingChannelsStoresTheOrderAndTheHomeTabsFollow() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.iv_nav_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainIndexFragment home = find(main.getSupportFragmentManager(), MainIndexFragment.class);
        Dialog dialog = find(home.getChildFragmentManager(), MyChannelFragment.class).getDialog();
        dialog.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mine = dialog.findViewById(R.id.recy1);
        mine.getChildAt(0).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MMKV.defaultMMKV().decodeString("config_data_column_index").contains("本地"));
        assertTrue(MMKV.defaultMMKV().decodeString("config_data_column_remove").contains("本地"));
        assertEquals(List.of("视频", "专题", "点播"), tabs(main.findViewById(R.id.tb_layout_nav)));
    }

    @Test
    public void thePopUpAdShowsOnlyOnce() throws Exception {
        main();
        waitFor(() -> !MMKV.defaultMMKV().decodeString("OPERATEAD_AD2", "").isEmpty());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_operate_ad));
        ShadowDialog.reset();
        main();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }
}
