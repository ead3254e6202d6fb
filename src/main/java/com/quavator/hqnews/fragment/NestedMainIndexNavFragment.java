/*
 * Hosts a tab strip over a ViewPager2 whose pages are the child columns passed in the arguments;
 * each page is either a function page or a column news list. When the parent is the county column,
 * matched by id or name, it also asks for fine location permission, starts LocationService and
 * listens on EventBus for LocationChangedEvent. A reported district is saved to MMKV and, while
 * the fragment is resumed, selects the first tab whose name overlaps it. On the next resume, the
 * saved district preselects that tab before a new fix arrives.
 */
package com.quavator.hqnews.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.base.common.WgLog;
import com.base.common.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ChildrenColumnBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.common.LocationService;
import com.quavator.hqnews.event.LocationChangedEvent;
import com.quavator.hqnews.view.TopCirTraDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.contract.ActivityResultContracts;

public class NestedMainIndexNavFragment extends BaseLazyFragment {

    @BindView(R.id.tb_layout_nav)
    TabLayout tabLayoutNav;

    @BindView(R.id.vp_main_index)
    ViewPager2 vpMainIndex;

    private Unbinder unbinder;

    /**
     * Filled in onCreate from the arguments. Tab titles and pages both index into this list, so
     * their positions line up.
     */
    private ArrayList<ChildrenColumnBean> childList = new ArrayList<>();

    private static final String COUNTY_COLUMN_ID = "147d4a7c-22ec-4c64-bf31-70808565301b";
    private static final String TAG = "NestedMainIndexNavFragment";
    private static final String COUNTY_COLUMN_NAME = "县区";
    /**
     * Gates every location step; requestPermissionLauncher is registered only when this is true.
     */
    private boolean isCountyColumn = false;

    private ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Held only in memory, so the permission prompt appears at most once per fragment instance.
     */
    private boolean hadCheckPermission = false;
    private TopCirTraDialog topCirTraDialog;
    /**
     * Kept across recreation through KEY_HAS_LOCATED. Once it is true, onResume neither switches
     * tabs nor asks for location again.
     */
    private boolean hadLocated = false;
    private String currLocatedDistrict = "";


    public static NestedMainIndexNavFragment newInstance(ArrayList<ChildrenColumnBean> childList, String columnId, String columnName) {
        NestedMainIndexNavFragment fragment = new NestedMainIndexNavFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("childrens", childList);
        args.putString("columnId", columnId);
        args.putString("columnName", columnName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WgLog.d(TAG, "NestedMain===onCreate:============");
        if (getArguments() != null) {
            ArrayList<ChildrenColumnBean> tempList = getArguments().getParcelableArrayList("childrens");
            if (tempList != null) {
                // A missing list leaves childList empty, which gives zero pages and tabs.
                this.childList.addAll(tempList);
            }
            String columnId = getArguments().getString("columnId", "");
            String columnName = getArguments().getString("columnName", "");
            // Either the fixed id or the name, each compared ignoring case, marks the county
            // column.
            if (COUNTY_COLUMN_ID.equalsIgnoreCase(columnId) || COUNTY_COLUMN_NAME.equalsIgnoreCase(columnName)) {
                isCountyColumn = true;

                try {
                    currLocatedDistrict = MMKV.defaultMMKV().decodeString("key_last_location", "");
                    if (savedInstanceState != null) {
                        hadLocated = savedInstanceState.getBoolean("KEY_HAS_LOCATED", false);
                    }
                    // Registration happens in onCreate because an activity-result launcher must be
                    // registered before the fragment is started. The callback starts location only
                    // when permission is granted, and closes the explanation dialog in both cases.
                    requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                        // Do something if permission granted
                        if (isGranted) {
                            startLocationService();
                        }
                        if (topCirTraDialog != null) {
                            topCirTraDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putBoolean("KEY_HAS_LOCATED", hadLocated);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nested_main_index_nav, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids registering twice when the view is recreated; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置viewpager2的适配器
        vpMainIndex.setAdapter(new NestedNavFragmentAdapter(this));
        //默认预加载页数
        vpMainIndex.setOffscreenPageLimit(2);
        //是否开启滑动切换页面
        vpMainIndex.setUserInputEnabled(true);
        //绑定tabLayout和ViewPager2，设置Tabs文案
        new TabLayoutMediator(tabLayoutNav, vpMainIndex, (tab, position) -> {
            int layoutId;
            // The condition compares two equal literals, so item_custom_main_sub_tab_honghe is the
            // layout inflated.
            if ("600".equals("600")) {
                layoutId = R.layout.item_custom_main_sub_tab_honghe;
            } else {
                layoutId = R.layout.item_custom_main_sub_tab;
            }
            View tabView = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
            TextView title = tabView.findViewById(R.id.tv_tab);
            title.setText(childList.get(position).getName());
            tab.setCustomView(tabView);
        }).attach();

        // The same constant condition holds here. The posted check runs after layout, when each
        // custom tab view has a measured width.
        if ("600".equals("600")) {
            //tabLayout的item文字超出一屏后，需要滚动 否则居中显示
            tabLayoutNav.post(new Runnable() {
                @Override
                public void run() {
                    // The view is gone when its page was replaced before this ran.
                    if (tabLayoutNav == null) {
                        return;
                    }
                    // Available width is the screen minus 15 dp on each side, and each tab counts
                    // as its width plus 9 dp. For example, at 3 px per dp on a 1080 px screen the
                    // limit is 990 px; four 200 px tabs give 4 × 227 = 908, so the tabs are
                    // stretched to fill.
                    int tabWidth = Utils.getScreenWidth() - Utils.dp2px(15) * 2;
                    int tabContentWidth = 0;
                    for (int i = 0; i < tabLayoutNav.getTabCount(); i++) {
                        TabLayout.Tab tabAt = tabLayoutNav.getTabAt(i);
                        if (tabAt != null) {
                            View customView = tabAt.getCustomView();
                            if (customView != null) {
                                tabContentWidth += customView.getWidth() + Utils.dp2px(9);
                            }
                        }
                    }
                    // When the tabs fit, fixed mode with fill gravity spreads them across the
                    // width; otherwise the mode set by the layout stays.
                    if (tabContentWidth < tabWidth) {
                        tabLayoutNav.setTabMode(TabLayout.MODE_FIXED);
                        tabLayoutNav.setTabGravity(TabLayout.GRAVITY_FILL);
                        tabLayoutNav.setPaddingRelative(Utils.dp2px(4), 0, Utils.dp2px(4), 0);
                    }
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WgLog.d(TAG, "NestedMain===onResume:============");

        // On each resume until a fix arrives, the cached district preselects a tab at once, and
        // then a fresh location is requested.
        if (isCountyColumn) {

            if (!hadLocated) {

                //检测一遍自动切换页签
                if (!TextUtils.isEmpty(currLocatedDistrict)) {
                    switchToLocatedDistrict();
                }

                //请求获取定位
                checkAndRequestLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    void lazyLoadData() {

    }

    @Override
    public void onDestroyView() {
        // Bindings are cleared before super, and the EventBus unregister pairs with the register
        // in onViewCreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Page count and page contents both come from childList, and pages are created on demand by
     * position.
     */
    private class NestedNavFragmentAdapter extends FragmentStateAdapter {

        public NestedNavFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            //位置索引对应的实体，二级栏目id
            WgLog.d("hyy", "二级栏目类型:" + childList.get(position).getAppColumnType());
            // Column type 4 opens a FunctionFragment on the child's functionUrl; any other type
            // shows the child column's news list with the flag set to true.
            if (childList.get(position).getAppColumnType() == 4) {
                WgLog.d("hyy", "" + childList.get(position).getFunctionUrl());
                return FunctionFragment.newInstance("", childList.get(position).getFunctionUrl());
            } else {

                return MainIndexNavFragment.newInstance(childList.get(position).getColumnId(), true);
            }
        }

        @Override
        public int getItemCount() {
            return childList.size();
        }
    }

    /**
     * Only onResume calls this, and only for the county column, so requestPermissionLauncher is
     * registered. With the permission already held it starts location straight away; without it,
     * it asks only on the first try.
     */
    private void checkAndRequestLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int hadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hadPermission != PackageManager.PERMISSION_GRANTED) {
                if (hadCheckPermission == false) {
                    //引导去权限设置
                    requestPermission(activity);
                }
            } else {
                startLocationService();
            }
        }
    }

    /**
     * Marks the attempt first, shows the single reused TopCirTraDialog and then launches the
     * system prompt; the launcher callback dismisses the dialog.
     */
    private void requestPermission(Activity activity) {
        //标记已尝试过
        hadCheckPermission = true;

        if (topCirTraDialog == null) {
            String permission = Manifest.permission.ACCESS_FINE_LOCATION;
            topCirTraDialog = new TopCirTraDialog(activity, permission);
        }
        topCirTraDialog.show();

        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Picks the first tab whose name contains the district or is contained in it; for example, a
     * district "Xishan District" matches a tab named "Xishan". The jump skips the page animation.
     * Blank names are skipped, and with no match the current page stays.
     */
    private void switchToLocatedDistrict() {
        if (TextUtils.isEmpty(currLocatedDistrict)) {
            return;
        }

        if (childList != null && childList.isEmpty() == false) {
            int targetIndex = 0;
            for (int i = 0; i < childList.size(); i++) {
                ChildrenColumnBean childrenColumn = childList.get(i);
                if (childrenColumn != null) {

                    if (TextUtils.isEmpty(childrenColumn.getName())) {
                        continue;
                    }
                    String columnName = childrenColumn.getName();
                    if (currLocatedDistrict.contains(columnName) || columnName.contains(currLocatedDistrict)) {
                        targetIndex = i;

                        if (vpMainIndex != null) {

                            vpMainIndex.setCurrentItem(targetIndex, false);
                        }
                        return;
                    }
                }
            }
        }
    }

    private void startLocationService() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent startIntent = new Intent(activity, LocationService.class);
            // From Android O onward the service is started with startForegroundService; older
            // versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(startIntent);
            } else {
                activity.startService(startIntent);
            }
        }
    }

    private void stopLocationService() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent stopIntent = new Intent(activity, LocationService.class);
            activity.stopService(stopIntent);
        }
    }

    /**
     * Delivered on the main thread, and an empty district is ignored. The tab switch and
     * hadLocated change only while the fragment is resumed. The district, province and city are
     * saved to MMKV whenever the district is non-empty, so a later onCreate picks up the district.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationChangedEvent(LocationChangedEvent locationChangedEvent) {
        if (locationChangedEvent != null) {
            AMapLocation locationInfo = locationChangedEvent.getAMapLocation();
            String district = locationInfo.getDistrict();//区
            String province = locationInfo.getProvince();//省
            String city = locationInfo.getCity();//市

            if (TextUtils.isEmpty(district)) {
                return;
            }

            WgLog.i("AMapLocation", "locationChangedEvent---------" + district);

            if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
                currLocatedDistrict = district;
                hadLocated = true;
                //定位自动切换
                switchToLocatedDistrict();
            }

            //存储本地
            MMKV.defaultMMKV().encode("key_last_location", district);
            MMKV.defaultMMKV().encode("key_last_location_province", province);
            MMKV.defaultMMKV().encode("key_last_location_city", city);
        }
    }


}
