/*
 * Shows one news column as a pull-to-refresh list, optionally topped by an auto-scrolling image
 * banner and a pinned item. onCreateView reads the column type from the arguments and wires the
 * main list requester. It also builds the banner header and starts the banner and pinned-item
 * loads. onResume and a pull-down reload page 0, and a pull-up appends the next page; the shared
 * offset counter tracks the page and steps back when a load fails. The pinned item is kept by its
 * own requester and put back at position 0 after each main-list success. Taps on banner or list
 * items open a detail screen chosen by the item's typeId.
 */
package com.norrenia.honghecms.app.frag;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector.OnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.LayoutParams;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.DemandVideoActivity;
import com.norrenia.honghecms.app.act.DiscluresDetailActivity;
import com.norrenia.honghecms.app.act.NewsDetailVideoActivity;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.act.YuanyangLiveActs;
import com.norrenia.honghecms.app.adapter.ListViewAdapter;
import com.norrenia.honghecms.app.adapter.ListViewAdapter.ViewHolder;
import com.norrenia.honghecms.app.business.CityWindowManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.DataRequest.DataCallback;
import com.norrenia.honghecms.app.business.DataRequest.HttpParams;
import com.norrenia.honghecms.app.business.HeadlineListManager;
import com.norrenia.honghecms.app.model.CityWindowInfo;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity.SocirtyNewsChannel;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.view.banner.BannerDataHelper;
import com.norrenia.honghecms.app.view.banner.BannerItem;
import com.norrenia.honghecms.app.view.banner.BaseBanner.OnItemClickL;
import com.norrenia.honghecms.app.view.banner.SimpleImageBanner;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 
 * <p>Title: HeadLineFragment.java</p> 
 */
public class HeadLineFragment extends Fragment implements OnRefreshListener2<ListView>,OnGestureListener {
	
	/** 日志标签 */
	private final String TAG = "HeadLineFragment";
	/** 结果码. */
	public final static int RESULT_OK = -1;
	/** 是否加载更多. */
	private boolean isContinue = false;
	/** 网络繁忙消息标识 */
	private final int NETWORK_BUSY = 0x36;
	/** The m c loumn type. */
	public int mCLoumnType = -1;
	/** The dataRequester. */
	private HeadlineListManager dataRequester;
	/** The adapter. */
	private ListViewAdapter adapter;
	/** The sarry. */
	private ArrayList<SocirtyNewsChannel> sarry;
	
	/** 轮播数据. */
	public ArrayList<SocirtyNewsChannel> looperDataList;
	/** 轮播数据请求器. */
	private HeadlineListManager looperDataRequester;
	/** 置顶新闻数据请求器. */
	private HeadlineListManager stickTopDataRequester;
	/** 下拉刷新列表 */
	public PullToRefreshListView pullListview;
	/** The list. */
	public ListView list;
	/** 轮播图. */
	private SimpleImageBanner topBanner;
	/** 是否显示轮播图. */
	private boolean mBshowViewPager;
	/** 加载未成功 提示页面. */
	private RelativeLayout mRelativeLayoutFail;
	/** 加载失败重新加载. */
	private ImageButton mLoadRetryBtn;
	/** 指示器所在的布局 */
	LinearLayout plisyLay;
	/**
	 * Placeholder height in pixels. When the banner is shown it becomes the screen width times
	 * 9/16, so a 1080-pixel-wide screen gives 9720/16 = 607 after integer division.
	 */
	private int destheight = 250;// 轮播图比例16*9
	private int mScreenWidth;
	/**
	 * Page index for the main list. It is reset to 0 by onResume and pull-down, raised by one on
	 * each pull-up, and lowered again when a load fails.
	 */
	private int offset=0;
	/** 当前的城市节点信息. */
	CityWindowInfo nodeInfo = null;
	
	/** 是否显示置顶 */
	private boolean isShowStickTop = false;
	/**
	 * @Fields myHander : 处理接收到加载网络忙消息
	 */
	public Handler myHander = new Handler(new Handler.Callback() { // 处理接收到加载网络忙消息
						// Reacts only to NETWORK_BUSY. Attached, it asks the user whether to
						// reload; detached, it goes straight to the failure layout.
						@Override
						public boolean handleMessage(Message msg) {
							if (msg.what == NETWORK_BUSY) {
								if (getActivity()!=null) {
									AlertDialog adig = new AlertDialog.Builder(
											getActivity())
											.setTitle("提示")
											.setMessage("网络繁忙，是否重新加载数据.....？")
											.setPositiveButton(
													"确定",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															// Calling onResume directly resets offset to 0 and
															// restarts the page-0 request, so it works as a full
															// reload.
															HeadLineFragment.this.onResume();
														}
													})
											.setNegativeButton(
													"取消",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															// Declining hides both list views and shows the
															// failure layout, whose retry button also reloads
															// through onResume.
															mRelativeLayoutFail
																	.setVisibility(View.VISIBLE);
															pullListview
																	.setVisibility(View.GONE);
															list.setVisibility(View.GONE);

														}
													}).create();
									adig.show();
								}else {
									mRelativeLayoutFail.setVisibility(View.VISIBLE);
									pullListview.setVisibility(View.GONE);
									list.setVisibility(View.GONE);
								}
								
							}
							// Returning false lets the Handler run its own handleMessage as well.
							return false;
						}
					});
	/**
	 * 创建指定栏目类型的实例.
	 *
	 * @param type 栏目类型
	 * @return HeadLineFragment 实例
	 */
	public static HeadLineFragment newInstance(int type) {
		// The "type" key must match the one onCreateView reads; without arguments mCLoumnType
		// stays -1.
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		HeadLineFragment fragment = new HeadLineFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent)
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onShowPress(android.view.MotionEvent)
	 */
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onSingleTapUp(android.view.MotionEvent)
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		
		return false;
	}
	
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	
	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {
			// Both thresholds are 35dp turned into pixels, so they scale with screen density; the
			// horizontal branch below does nothing.
			float minMove = Util.dp2px(getActivity(),35);         //最小滑动距离
			float minVelocity = Util.dp2px(getActivity(),35);      //最小滑动速度
			float beginX = e1.getX();
			float endX = e2.getX();
			float beginY = e1.getY();
			float endY = e2.getY();
			if(Math.abs(beginX-endX)>minMove&&Math.abs(velocityX)>minVelocity){   //左右滑动
				
			}
			// This vertical check uses raw values instead: at least 100 pixels of vertical travel
			// and horizontal speed above 200.
			if((e2.getY() - e1.getY()) > 100
            && Math.abs(velocityX) > 200){
			Log.i("MyGesture", "Fling down");
			Toast.makeText(getActivity(), "Fling down", Toast.LENGTH_SHORT).show();
			}else if((e1.getY() - e2.getY()) > 100
			&& Math.abs(velocityX) > 200){
			Log.i("MyGesture", "Fling up");
			Toast.makeText(getActivity(), "Fling up", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		e.printStackTrace();
		}
		// Returning false never consumes the fling, so other handlers still see it.
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen width is captured here, before onCreateView, because the banner height is derived
		// from it.
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
	}
	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mCLoumnType = bundle.getInt("type");
			// Banner shown for types 103, 115 and 146, or whenever ColumnTYPE reports a banner for
			// the type. With no arguments it stays false.
			mBshowViewPager = mCLoumnType == 103 || mCLoumnType == 115 || mCLoumnType == 146 || ColumnTYPE.isHasBannerViewByType(getContext(),mCLoumnType);
		}
		// Checked even without arguments. Type 1 always gets a pinned item.
		isShowStickTop = ColumnTYPE.isHasStickTopViewByType(getContext(),mCLoumnType) || mCLoumnType == 1;
		/*****获取当前城市节点信息****/
		nodeInfo = CityWindowManager.getInstance().getCurrentCityWindowInfo();
		dataRequester = new HeadlineListManager(getActivity(), "1", mCLoumnType);
		dataRequester.setCallback(new DataCallback<ArrayList<SocirtyNewsChannel>>() {

			@Override
			public void onSuccess(boolean isAppend,
					ArrayList<SocirtyNewsChannel> data) {
				// Stop the refresh indicator first so it ends even when data or the adapter is
				// null.
				if (pullListview!=null) {
					pullListview.onRefreshComplete();
				}
				if (adapter == null || data == null) {
					return;
				}
				adapter.update(data, isAppend);
				// Re-insert the pinned item remembered by the stick-top requester at position 0
				// after the update.
				if(stickTopDataRequester != null){
					SocirtyNewsChannel channel = stickTopDataRequester.getmStickTopChnnal();
					if(channel != null){
						adapter.insertItem(channel, 0);
					}
				}
			}

			@Override 
			public void onFail(ApiException exception) {
				exception.printStackTrace();
				// Roll back the page counter so the next pull-up asks for the same page again. For
				// example, a failed page 3 leaves offset at 2, and the next pull-up requests 3.
				if (offset > 0)
					offset--;
				if (pullListview!=null) {
					pullListview.onRefreshComplete();
				}
				Log.e("MyDocxFragment", "get data fail");
			}
		});
		View v;
		v = inflater.inflate(R.layout.news, container, false);//要考虑如果显示了广播列表之后，又自转了一下，相当于又创建布局，是否显示ListView？
		plisyLay = v.findViewById(R.id.plist_layout);
		mRelativeLayoutFail = v.findViewById(R.id.load_fail_layout);
		mLoadRetryBtn = v.findViewById(R.id.reload_btn);
		// Retry uses the same reload path as onResume.
		mLoadRetryBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HeadLineFragment.this.onResume();
			}
		});
		pullListview = v.findViewById(R.id.news_scroll_layout);
		pullListview.setOnRefreshListener(this);
		// BOTH enables pull-down and pull-up, which drive onPullDownToRefresh and
		// onPullUpToRefresh.
		pullListview.setMode(Mode.BOTH);
		list = pullListview.getRefreshableView();
		adapter = new ListViewAdapter(getActivity());
		list.setAdapter(adapter);
		if (mBshowViewPager) {
			// The banner is a list header, so it scrolls with the news items.
			list.addHeaderView(LayoutInflater.from(getActivity()).inflate(
					R.layout.banner_layout, null));
			// Looked up through the list because the header was just attached there.
			topBanner = list.findViewById(R.id.simple_img_banner);//tag_banner获取一次
			destheight = mScreenWidth * 9 / 16;
			AbsListView.LayoutParams params = (LayoutParams) topBanner.getLayoutParams();
			// Reuse existing layout params if present, otherwise create new ones. Either way the
			// banner becomes full-width at 16:9.
			if (params == null) {
				params = new AbsListView.LayoutParams(mScreenWidth, destheight);
			}else {
				params.width =	mScreenWidth;
				params.height = destheight;
			}
			topBanner.setLayoutParams(params);
			topBanner.setDelay(4);
			topBanner.setPeriod(4);
			topBanner.setOnItemClickL(new OnItemClickL() {
				@Override
				public void onItemClick(int position) {
					
					// Guards the index because looperDataList is replaced on each banner load.
					if (looperDataList != null && position >= 0 && position < looperDataList.size()) {
						bannerClick(looperDataList.get(position));
					}
				}
			});
			getLooperImageData();
		}
		if (isShowStickTop) {
			getStickTopData();
		}
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tag's ViewHolder carries the item and its stored position, so the header row
				// does not shift which item opens.
				ViewHolder vmHolder = (ViewHolder) view.getTag();
				
				HeadLineFragment.this.goDetail(vmHolder.item,vmHolder.pos);	
			}
		});
		list.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollstate) {
				 // A touch scroll records the last visible row. When scrolling stops further down,
				 // showSerachWnd(false) is called.
				 switch (scrollstate) {
                 case OnScrollListener.SCROLL_STATE_IDLE:
                         int i = view.getLastVisiblePosition();
                         if(i>lvIndext){
                        	 showSerachWnd(false);
                         }
                 break;
                 case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                         lvIndext = view.getLastVisiblePosition();
                 break;
                 default:
                 break;
                 }
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
				
			}
		});
		return v;
	}
	/**
	 * Stays -1 until the first touch scroll records a position.
	 */
	int lvIndext = -1;
	
	public void bannerClick(SocirtyNewsChannel itemChannel) {
		if(itemChannel != null){
			// typeId 11 opens another HeadLineFragment in SliderMenuActivity, with its column type
			// resolved from specialServer. id -1 is the live entry added in getLooperImageData.
			if(itemChannel.typeId == 11){
				Intent intent = new Intent(this.getContext(), SliderMenuActivity.class);
				intent.putExtra("fragment_name", HeadLineFragment.class.getName());
				intent.putExtra("fragment_title", itemChannel.newsTitle);
				intent.putExtra("type", ColumnTYPE.getTypeBySeverUrl(getContext(), itemChannel.specialServer));
				startActivity(intent);
			}else if (itemChannel.id == -1) {
				Intent intent =new Intent(getActivity(),YuanyangLiveActs.class);
				startActivity(intent);
            }else{
    			// Banner items have no list position, so -1 is passed.
    			goDetail(itemChannel, -1);	
            }
		}
	}
	
	/**
	 * 显示或隐藏搜索框
	 * @param isShow
	 */
	public void showSerachWnd(boolean isShow){
		
	}
	
	/**
	 * Go detail.
	 *
	 * @param channel the channel
	 * @param listPos the list pos
	 */
	public void goDetail(SocirtyNewsChannel channel, int listPos) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("pos", listPos);
		int type_id = channel.typeId;
		// id is narrowed to int for "index"; type 15 also passes the full long under "tid".
		bundle.putInt("index", (int) channel.id);
		//评论数
		bundle.putInt("commenNumber", channel.commengNumber);
		// typeId selects the screen: 0 goes to NewsDetailVideoActivity, 1 to DemandVideoActivity,
		// and 15 to DiscluresDetailActivity. Anything else loads newsContent as a URL in a web
		// fragment.
		if (type_id == 0) {// 视频
			intent.setClass(getContext(), NewsDetailVideoActivity.class);
		}else if (type_id == 1) {// 点播
			intent.setClass(getContext(), DemandVideoActivity.class);
		} else if (type_id == 15) {
			intent.setClass(getContext(), DiscluresDetailActivity.class);
			bundle.putLong("tid", channel.id);
			bundle.putInt("type", mCLoumnType);
			bundle.putString("imagpath", channel.newsThumb);
			bundle.putString("title", channel.newsTitle);
		} else {
			intent.setClass(getContext(), SliderMenuActivity.class);
			intent.putExtra("fragment_title", channel.newsTitle);
			intent.putExtra("fragment_url", channel.newsContent);
			bundle.putString("fragment_thumb", channel.newsThumb);
			intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
		}
		isContinue = false;
		intent.putExtras(bundle);
		// The request code is the item's typeId. A nested fragment starts the activity from its
		// outermost ancestor fragment.
		if (this.getRootFragment() != null) {
			this.getRootFragment().startActivityForResult(intent, type_id);
		}else {
			startActivityForResult(intent, type_id);
		}
		
	}
	/**
	 * Walks up the parent chain to the top. For C inside B inside A, it returns A; it returns null
	 * when this fragment has no parent.
	 */
	private Fragment getRootFragment(){
		Fragment parentFragment = this.getParentFragment();
		if(parentFragment == null){
			return null;
		}
		Fragment currFragment = parentFragment;
		while (currFragment.getParentFragment() != null) {
			currFragment = currFragment.getParentFragment();
		}
		return currFragment;
	}
	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK (-1) results reach the base class.
		if (resultCode == RESULT_OK ) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle
	 * )
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// adapter is set in onCreateView, so a page-0 request only starts once the list exists.
		if (adapter != null) {
			offset = 0;
			dataRequester.start(false, 0);
		}

		
	}


	/*
	 * (non-Javadoc)
	 * @see com.handmark.pulltorefresh.library.PullToRefreshBase.
	 * OnRefreshListener#onRefresh(com.handmark.pulltorefresh.library.
	 * PullToRefreshBase)
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down restarts at page 0 and also refreshes the banner and pinned item when they are
		// enabled.
		offset = 0;
		dataRequester.start(false, offset);
		if (mBshowViewPager) {
			getLooperImageData();
		}
		
		if(isShowStickTop){
			getStickTopData();
		}
		showSerachWnd(true);
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.handmark.pulltorefresh.library.PullToRefreshBase.
	 * OnRefreshListener#onRefresh(com.handmark.pulltorefresh.library.
	 * PullToRefreshBase)
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	
		// Advance before requesting, so a pull-up from page 0 asks for page 1 in append mode.
		offset++;
		dataRequester.start(true, offset);
		showSerachWnd(false);
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onDestroyView()
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	/**
	 * 获取循环图片新闻数据
	 */
	public void getLooperImageData(){
		// The default slideshow URL is replaced for types 103, 115, 152 and 146. For other types,
		// a non-empty ColumnTYPE path such as "abc" becomes base + "/abc.json".
		String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_zhuanti_slideshow.json";
		if (mCLoumnType == 103) {
			url = App.getInstance().getmSession().getBaseUrl() + "/services/main_news_hekoutoutiao_slideshow.json";
		}else if (mCLoumnType == 115) {
			url = App.getInstance().getmSession().getBaseUrl() + "/services/main_news_yuanyangtoutiao_slideshow.json";
		}else if (mCLoumnType == 152) {
			url = App.getInstance().getmSession().getBaseUrl() + "/services/jiancaislide.json";
		}else if (mCLoumnType == 146) {//采缘圈
			url = App.getInstance().getmSession().getBaseUrl() + "/services/cyqslide.json";
		}else{
			String tempUrl = ColumnTYPE.getTypeBannerUrl(this.getContext(),mCLoumnType);
			if(!TextUtils.isEmpty(tempUrl)){
				url = App.getInstance().getmSession().getBaseUrl() + "/" + tempUrl + ".json";
			}
		}
		
		HttpParams params = new DataRequest.HttpParamsBuilder()
				.setUrl(url).setToken(null).build();
		
		// Created once and reused on every refresh.
		if(looperDataRequester == null){
			looperDataRequester = new HeadlineListManager(getActivity(), "1", mCLoumnType, true);
		}
		
		looperDataRequester.getData(params, false).setCallback(
				new DataCallback<ArrayList<SocirtyNewsChannel>>() {

					@Override
					public void onSuccess(boolean isAppend,
							ArrayList<SocirtyNewsChannel> data) {
						looperDataList = data;
						// For that city node, a placeholder entry with id -1 is prepended as a
						// live-stream entry. The first-item check keeps it from being added twice.
						if (nodeInfo != null && TextUtils.equals("元阳电视台", nodeInfo.getNodeTitle()) && TextUtils.equals("shixianlanmu", nodeInfo.getNodeType())) {
							/*****为元阳电视台时  在轮播里添加一个观看直播入口*********/
							if (looperDataList != null && looperDataList.size() > 0) {
								SocirtyNewsChannel first = looperDataList.get(0);
								if (first.id != -1) {
									SocirtyNewsChannel liveEntry = new SocirtyNewsChannel(-1, "def_yuanyang");
									looperDataList.add(0, liveEntry);
								}
								
								
							}
						}
						
						// data and looperDataList are the same list, so banner slide indexes line
						// up with the click lookup, live entry included.
						if (data != null && data.size() > 0 && topBanner != null) {
							topBanner.setVisibility(View.VISIBLE);
							((SimpleImageBanner)topBanner.setSource(bannerDataHelper.getBannerItems(data))).startScroll();
						}else {
							topBanner.setVisibility(View.GONE);
						}
					}

					@Override
					public void onFail(ApiException exception) {
						exception.printStackTrace();
					}
				});

		
	}
	/**
	 * Maps each channel to a banner slide using its thumbnail and title.
	 */
	private BannerDataHelper bannerDataHelper = new BannerDataHelper<SocirtyNewsChannel>() {
		@Override
		public BannerItem changeToBannerItem(SocirtyNewsChannel data) {
			BannerItem item = new BannerItem();
			item.imgUrl = data.newsThumb;
			item.title = data.newsTitle;
			return item;
		}
	};
	/**
	 * Lets a caller supply the banner view that getLooperImageData fills.
	 */
	public void setLooperImageData(SimpleImageBanner tag_banner) {
		topBanner = tag_banner;
	}
	
	/**
	 * 获取置顶新闻
	 */
	private void getStickTopData(){
		// Default pinned-news URL, replaced by ColumnTYPE's path for the type when that path is
		// not empty.
		String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_news_list_zhiding.json";
		String tempUrl = ColumnTYPE.getTypeStikcTopUrl(this.getContext(), mCLoumnType);
		if(!TextUtils.isEmpty(tempUrl)){
			url = App.getInstance().getmSession().getBaseUrl() + "/" + tempUrl + ".json";
		}
		HttpParams params = new DataRequest.HttpParamsBuilder()
				.setUrl(url).setToken(null).build();
		
		if(stickTopDataRequester == null){
			stickTopDataRequester = new HeadlineListManager(getActivity(), "5", mCLoumnType, true);
		}
		
		stickTopDataRequester.getData(params, false).setCallback(new DataCallback<ArrayList<SocirtyNewsChannel>>() {

			@Override
			public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsChannel> data) {
				// Only the first returned item is used. It is flagged isStickTop = 1, shown at
				// position 0, and saved so later main-list updates re-insert it.
				if(data != null && data.size() > 0){
					SocirtyNewsChannel channel = data.get(0);
							channel.isStickTop = 1;
							adapter.insertItem(channel, 0);
							stickTopDataRequester.setmStickTopChnnal(channel);
				}
			}

			// On failure the list simply shows without a pinned item.
			@Override
			public void onFail(ApiException exception) {
				
			}
		});
	}
}
