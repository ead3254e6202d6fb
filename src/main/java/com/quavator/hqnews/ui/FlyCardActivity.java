/*
 * Shows news columns as swipeable card pages. initData registers the observers and then requests
 * the columns; each successful non-empty response refills columnList and calls setPageColumn,
 * which appends one tab label and one FlyCardFragment per column. The fragments feed a ViewPager2
 * and the labels feed a looping BannerViewPager; each one's page-selected callback moves the other
 * to the same position, so tab and page stay in step. fragmentList and tabData are only appended
 * to, so a second successful response adds pages to those already built. The back icon asks the
 * current fragment to rewind its card.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.Utils;
import com.zhpan.bannerview.BannerViewPager;
import com.quavator.hqnews.Bean.FlyTabBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.FlyTabBannerAdapter;
import com.quavator.hqnews.fragment.FlyCardFragment;
import com.quavator.hqnews.viewmodel.FlyCardPageViewModel;

import java.util.ArrayList;
import java.util.List;

public class FlyCardActivity extends BaseActivity {

    private static final String TAG = "FlyCardActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_banner)
    BannerViewPager<FlyTabBean> tabBanner;
    @BindView(R.id.vp_fly_card)
    ViewPager2 vpFlyCard;

    /**
     * Holds the columns from the latest response; setPageColumn builds tabData[i] and
     * fragmentList[i] from the same column, so a tab index and a page index refer to the same
     * column.
     */
    private List<NewsColumnBean> columnList;
    private List<FlyCardFragment> fragmentList;
    private List<FlyTabBean> tabData;
    private FlyCardPageViewModel flyCardPageViewModel;


    /**
     * The lists are created here so they exist before any observer callback or click uses them.
     */
    public FlyCardActivity() {
        columnList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tabData = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binds the @BindView fields and the back-icon @OnClick handler to the inflated layout.
        ButterKnife.bind(this);


    }

    @Override
    public void initData() {

        // requestColumnData uses flyCardPageViewModel, so initViewModel must run first.
        initViewModel();
        requestColumnData();
    }

    private void requestColumnData() {
        flyCardPageViewModel.requestNewsColumn("1");
    }

    private void setPageColumn() {
        // Example: three columns give three labels, three fragments and an adapter count of 3.
        for (int i = 0; i < columnList.size(); i++) {
            NewsColumnBean columnBean = columnList.get(i);

            tabData.add(new FlyTabBean("", columnBean.getName()));

            FlyCardFragment flyFrag = FlyCardFragment.newInstance(columnBean.getColumnId());
            fragmentList.add(flyFrag);
        }

        FlyCardFragmentAdapter adapter = new FlyCardFragmentAdapter(this, fragmentList);
        vpFlyCard.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        vpFlyCard.setOffscreenPageLimit(2);
        vpFlyCard.setUserInputEnabled(true);
        vpFlyCard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the tab banner to match a swiped page; the banner's own callback further
                // down does the reverse.
                tabBanner.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Opens on the third page; ViewPager2 clamps the index, so with two columns it shows page
        // 1.
        vpFlyCard.setCurrentItem(2);


        FlyTabBannerAdapter bannerAdapter = new FlyTabBannerAdapter(getApplicationContext());
        // The banner follows the activity lifecycle, loops, doesn't auto-play, and uses an 8 dp
        // page margin and a 124 dp reveal width; create(tabData) passes it the labels built above.
        tabBanner.registerLifecycleObserver(getLifecycle())
                .setCanLoop(true)
                .setAutoPlay(false)
                .setPageStyle(8, 0.85f)
                .setPageMargin(Utils.dp2px(8.0f))
                .setRevealWidth(Utils.dp2px(124.0f))
                .setAdapter(bannerAdapter)
                .create(tabData);
        tabBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        }, true);
        tabBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the card pager to the tab chosen in the banner.
                vpFlyCard.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Selects the third tab to match the card pager's starting page.
        tabBanner.setCurrentItem(2);

    }


    private void initViewModel() {
        flyCardPageViewModel = ViewModelProviders.of(this).get(FlyCardPageViewModel.class);

        flyCardPageViewModel.getNewsColumn().observe(this, new Observer<Resource<List<NewsColumnBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsColumnBean>> listResource) {
                // Failed, null or empty results leave the current pages untouched.
                if (listResource.status == Status.SUCCESS && listResource.data != null && !listResource.data.isEmpty()) {
                    List<NewsColumnBean> columnList = listResource.data;
                    FlyCardActivity.this.columnList.clear();
                    FlyCardActivity.this.columnList.addAll(columnList);
                    FlyCardActivity.this.setPageColumn();
                }
            }
        });

        flyCardPageViewModel.getCurrCardNews().observe(this, new Observer<NewsColumnBean>() {
            @Override
            public void onChanged(NewsColumnBean newsColumnBean) {
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        int currentItem = vpFlyCard.getCurrentItem();
        // Guards the lookup, for example before the columns load, when the current item is 0 and
        // the list is empty.
        if (currentItem < fragmentList.size()) {
            FlyCardFragment flyCardFragment = fragmentList.get(currentItem);
            flyCardFragment.rewindCard();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fly_card;
    }

    /**
     * Backed by fragment instances built ahead of time: createFragment returns the stored instance
     * for a position, and the page count follows the list size.
     */
    private static class FlyCardFragmentAdapter extends FragmentStateAdapter {

        private List<FlyCardFragment> fragments;

        public FlyCardFragmentAdapter(FragmentActivity fragmentActivity, List<FlyCardFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
