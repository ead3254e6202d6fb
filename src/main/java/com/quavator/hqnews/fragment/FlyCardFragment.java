/*
 * Shows one news column as a swipeable stack of cards, loaded page by page from a view model.
 * onViewCreated must call initViewModel before requestListData, because the request goes through
 * flyCardViewModel. The adapter is built in initFlyCardView so that it exists before the first
 * page arrives. Results go through the observer into updateListData, which fills columnListData
 * for the adapter. Swiping near the end of the stack calls loadMoreData, and page_no and
 * isCanLoadMore carry the paging state between requests and results.
 */
package com.quavator.hqnews.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.CardNewsAdapter;
import com.quavator.hqnews.components.video.SampleCoverVideo;
import com.quavator.hqnews.view.flycardview.CardStackLayoutManager;
import com.quavator.hqnews.view.flycardview.CardStackListener;
import com.quavator.hqnews.view.flycardview.CardStackView;
import com.quavator.hqnews.view.flycardview.Direction;
import com.quavator.hqnews.view.flycardview.Duration;
import com.quavator.hqnews.view.flycardview.RewindAnimationSetting;
import com.quavator.hqnews.view.flycardview.StackFrom;
import com.quavator.hqnews.view.flycardview.SwipeableMethod;
import com.quavator.hqnews.viewmodel.FlyCardPageViewModel;
import com.quavator.hqnews.viewmodel.FlyCardViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlyCardFragment extends BaseLazyFragment {

    private static final String TAG = "FlyCardFragment";

    @BindView(R.id.fly_card_view)
    CardStackView flyCardView;
    private Unbinder unbinder;
    /**
     * Stays "" when the fragment has no arguments, and that value is still sent as the columnId
     * request parameter.
     */
    private String columnId = "";

    //分页相关信息
    private int page_no = 0;
    /**
     * Used as the requested page size and as the last-page test: a page with fewer items, such as
     * 7 of 10, ends loading.
     */
    private int page_size = 10;
    /**
     * With 10 cards loaded, more data is requested when the top card reaches position 10 - 3 = 7.
     */
    private static final int LOAD_MORE_THRESHOLD = 3;//距列表末尾剩余此数量的卡片时加载更多数据
    private boolean isCanLoadMore = true; //是否可以加载更多
    private CardStackLayoutManager cardLayoutManager;
    private List<ColumnListDataBean> columnListData = new ArrayList<>();//用来存储列表内容
    private CardNewsAdapter cardNewsAdapter;
    private FlyCardViewModel flyCardViewModel;
    private FlyCardPageViewModel flyCardPageViewModel;

    //当前正在播放的视频信息
    private SampleCoverVideo mCurrVideoPlayer;
    private String mCurrVideoUrl = "";
    private String mCurrVideoCoverUrl = "";
    private long mCurrVideoPosition = 0;
    private int mCurrCardType = 0; //当前的卡片类型

    private CardStackListener mCardStackListener; //卡片滑动监听

    public FlyCardFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the column id through the arguments Bundle, which the framework keeps when it
     * recreates the fragment, instead of through a constructor.
     */
    public static FlyCardFragment newInstance(String columnId) {
        FlyCardFragment fragment = new FlyCardFragment();
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fly_card, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();

        initFlyCardView();
        requestListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setVideoPlayer();
        resumeVideoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideoPlay();
    }

    private void initFlyCardView() {
        // The listener is built only once, so a recreated view reuses the same instance with a new
        // layout manager.
        if(null==mCardStackListener)
            initCardStackListener();

        // Three cards are visible and stacked from the bottom, and a drag past the swipe threshold
        // of 0.2 swipes the card in any direction.
        cardLayoutManager = new CardStackLayoutManager(getContext(), mCardStackListener);
        cardLayoutManager.setStackFrom(StackFrom.Bottom);
        cardLayoutManager.setVisibleCount(3);
        cardLayoutManager.setTranslationInterval(8.0f);
        cardLayoutManager.setScaleInterval(0.95f);
        cardLayoutManager.setSwipeThreshold(0.2f);
        cardLayoutManager.setMaxDegree(20.0f);
        cardLayoutManager.setDirections(Direction.FREEDOM);
        cardLayoutManager.setCanScrollHorizontal(true);
        cardLayoutManager.setCanScrollVertical(true);
        cardLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        flyCardView.setLayoutManager(cardLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = flyCardView.getItemAnimator();
        // Turns off change animations so that updating a card in place does not cross-fade inside
        // the stack.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        cardNewsAdapter = new CardNewsAdapter(getContext());
        flyCardView.setAdapter(cardNewsAdapter);
    }

    private void initCardStackListener() {
        mCardStackListener = new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
            }

            @Override
            public void onCardSwiped(Direction direction) {
                WgLog.d(TAG, "FlyCard===onCardSwiped===" + "position=" + cardLayoutManager.getTopPosition() + "===dir=" + direction.name());
                // The test uses ==, so it fires only when the top position hits exactly count - 3.
                // After a second page (20 items), it next fires at position 17.
                if (cardLayoutManager.getTopPosition() == cardNewsAdapter.getItemCount() - LOAD_MORE_THRESHOLD) {
                    loadMoreData();
                }
            }

            @Override
            public void onCardRewound() {
                WgLog.d(TAG, "FlyCard===onCardRewound===" + "position=" + cardLayoutManager.getTopPosition());
            }

            @Override
            public void onCardCanceled() {
                WgLog.d(TAG, "FlyCard===onCardCanceled===" + "position=" + cardLayoutManager.getTopPosition());
            }

            @Override
            public void onCardAppeared(View view, int position) {
                WgLog.d(TAG, "FlyCard===onCardAppeared===" + "position=" + position);
                // Guards against positions beyond the loaded list before the item is read; only
                // the card's view type is kept for later video handling.
                if (position < columnListData.size()) {
                    ColumnListDataBean dataBean = columnListData.get(position);
                    int viewType = cardNewsAdapter.getItemViewType(position);
                    mCurrCardType = viewType;
                }
            }

            @Override
            public void onCardDisappeared(View view, int position) {
                WgLog.d(TAG, "FlyCard===onCardDisappeared===" + "position=" + position);
                // When a card leaves the stack, its video state is cleared so that setVideoPlayer
                // does nothing until new video details are set.
                pauseVideoPlay();
                resetVideo();
            }
        };
    }

    @Override
    void lazyLoadData() {

    }

    //请求列表数据
    private void requestListData() {
        // A fresh request always starts again at page 1 and re-enables paging, so updateListData
        // replaces the list rather than appending to it.
        page_no = 1;
        isCanLoadMore = true;
        HashMap<String, Object> param = new HashMap<>();
        param.put("columnId", columnId);
        param.put("pageNum", page_no);
        param.put("pageSize", page_size);
        param.put("userId", UserInfoManager.getUserId());
        flyCardViewModel.requestColumnListData(param);
    }

    private void loadMoreData() {
        // Stops once a short or empty page has turned paging off; page_no is raised only when a
        // request is really made.
        if (!isCanLoadMore) {
            WgLog.d(TAG, "loadMoreData:!!!!!! No more data! " + columnId);
            return;
        }
        WgLog.d(TAG, "loadMoreData:" + columnId);
        page_no++;
        HashMap<String, Object> param = new HashMap<>();
        param.put("columnId", columnId);
        param.put("pageNum", page_no);
        param.put("pageSize", page_size);
        param.put("userId", UserInfoManager.getUserId());
        flyCardViewModel.requestColumnListData(param);
    }

    private void initViewModel() {
        if (getActivity() != null) {
            // The page view model is scoped to the activity, so other fragments of that activity
            // can share it, and it is fetched only while the fragment is attached.
            flyCardPageViewModel = ViewModelProviders.of(getActivity()).get(FlyCardPageViewModel.class);
        }

        flyCardViewModel = ViewModelProviders.of(this).get(FlyCardViewModel.class);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed,
        // which prevents a result from reaching a card view that is gone.
        flyCardViewModel.getColumnListData().observe(getViewLifecycleOwner(), new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    if (listResource.data.isEmpty()) { //此处不能直接比较两个list大小,list中是包含一个空列表时,listResource.data.size()=1;
                        isCanLoadMore = false;
                        return;
                    }
                    // A null inner list counts as the end of the data, the same as an empty one.
                    if (listResource.data.get(0).getList() != null) {
                        ArrayList<ColumnListDataBean> list = listResource.data.get(0).getList();
                        WgLog.d(TAG, "getCardData===SUCCESS===size=" + list.size());
                        if (list != null) {
                            if (list.isEmpty()) {//服务器返回的列表是空列表[]
                                isCanLoadMore = false;
                                return;
                            }
                        }

                        updateListData(list);

                        // A full page leaves paging on, even if the next page turns out to be
                        // empty; that empty page then turns it off.
                        if (list.size() < page_size)//说明当前获取的是最后一页数据
                            isCanLoadMore = false;

                    } else {
                        isCanLoadMore = false;
                    }
                } else if (listResource.status == Status.LOADING) {
                    WgLog.d(TAG, "getCardData===LOADING");
                }
            }
        });

    }

    /**
     * Chooses between replace and append by reading page_no when the result arrives, so it assumes
     * that no other request has changed page_no meanwhile.
     */
    private void updateListData(List<ColumnListDataBean> list) {
        if (page_no == 1) {
            columnListData.clear();
            columnListData.addAll(list);
            cardNewsAdapter.setListData(columnListData);
            cardNewsAdapter.notifyDataSetChanged();
        } else {
            // With 10 cards already loaded and 10 new ones, the insert is reported at position 10
            // for 10 items, so the cards on screen are not rebound.
            int startSize = columnListData.size();
            int additionSize = list.size();
            columnListData.addAll(list);
            cardNewsAdapter.setListData(columnListData);
            cardNewsAdapter.notifyItemRangeInserted(startSize, additionSize);
        }
    }

    private void pauseVideoPlay() {
    }

    //设置视频播放器
    private void setVideoPlayer() {
        // Does nothing unless a player and a video URL are set. The playing flag is true only for
        // live cards.
        if (mCurrVideoPlayer != null && !TextUtils.isEmpty(mCurrVideoUrl)) {
            if (cardNewsAdapter != null) {
                boolean isPlaying = false;
                if (mCurrCardType == CardNewsAdapter.CARD_TYPE_LIVE) {
                    isPlaying = true;
                }
                cardNewsAdapter.setVideoPlayer(mCurrVideoPlayer, mCurrVideoUrl, mCurrVideoCoverUrl, isPlaying);
            }
        }
    }

    private void startVideoPlay() {
        if (mCurrVideoPlayer != null) {
        }
    }

    private void resumeVideoPlay() {
        if (mCurrVideoPlayer != null) {
            WgLog.d(TAG, "FlyCardFragment===resumeVideoPlay=== " + columnId);
        }
    }

    private void releaseVideoPlay() {
        if (mCurrVideoPlayer != null) {
        }
    }

    private void resetVideo() {
        mCurrVideoPlayer = null;
        mCurrVideoUrl = "";
        mCurrVideoCoverUrl = "";
        mCurrVideoPosition = 0;
    }

    /**
     * The rewind settings must be applied before rewind(), so that the previous card comes back
     * from the top with a decelerating animation.
     */
    public void rewindCard() {
        RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                .setDirection(Direction.Top)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new DecelerateInterpolator())
                .build();
        cardLayoutManager.setRewindAnimationSetting(setting);
        flyCardView.rewind();
    }

    @Override
    public void onDestroyView() {
        // After unbinding, flyCardView is null, while the layout manager and adapter fields still
        // hold their old objects until the view is created again.
        unbinder.unbind();
        releaseVideoPlay();
        super.onDestroyView();
    }
}
