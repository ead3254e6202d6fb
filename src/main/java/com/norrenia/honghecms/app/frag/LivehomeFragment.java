/*
 * Shows a list of live channels and plays the chosen one in a video player owned by the host
 * activity. getVideoPlyer fetches that player from MainTabActivity, and the add/remove helpers
 * move it between an anchor container in the activity and this fragment's full-screen layout.
 * Channel lists come from a cached data request that parses JSON with assembleNodes and feeds the
 * adapter. The click handlers, data callbacks and restart logic share playedChannel,
 * defaultPlayCount and mSelectItem. onViewCreated must run first, because it sets act, mAnchor and
 * the play button that the player methods use.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.img.GlideImgManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.LoginActivity;
import com.norrenia.honghecms.app.act.MainTabActivity;
import com.norrenia.honghecms.app.business.ClipFavorites;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.LiveEntity;
import com.norrenia.honghecms.app.model.MsgData;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareUtil;
import com.norrenia.videoijkplayer.VideoPlayView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LivehomeFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>{

	private final String TAG = LivehomeFragment.class.getSimpleName();

	/**
	 * Argument key written by newInstance and read back into mType in onViewCreated.
	 */
	private static final String KEY_TYPE = "type";

	/**
	 * Stays 0 when the fragment was created without arguments.
	 */
	int mType = 0;

	PullToRefreshListView mList;

	ListAdapter mAdapter;

	/**
	 * Message codes handled by myHander: 12 shows a reload dialog, 17 a login dialog, and 22 a
	 * toast built from message.obj.
	 */
	final private int NETWORK_BUSY =12;

	final private int NO_LOGON =17;

	public App                mApp;

	private final int TOAST_MSG =22;

	/**
	 * Adapter index of the highlighted row, or -1 for none; getView compares each position against
	 * it.
	 */
	private int mSelectItem=-1;
	private String mDescription;
	private String mChannelName;
	private String mThumb;
	/**
	 * Channel that the play button and the error listener restart. It is set by a row click, by
	 * setVideoPlay and by setDefaultVideoUrl.
	 */
	private LiveEntity.LiveChannel playedChannel;

	private boolean mVlcSurface=false;


	/**
	 * Holds an adapter index rather than a count; restartPlayer and the data callbacks use it to
	 * pick a channel.
	 */
	private int defaultPlayCount = 0;

	/**
	 * Set from type-1 MsgData params; playback survives such a message only while this equals
	 * defaultIndex (1).
	 */
	private int currentIndex = -1;  //当前点击的video index
	private int defaultIndex = 1;//默认video index

	// cached channel list, parsed from the server JSON
	private  DataFileCacheManager<ArrayList<LiveEntity.LiveChannel>> dataRequest = new DataFileCacheManager<ArrayList<LiveEntity.LiveChannel>>(
			App.getInstance().getApplicationContext(), getFileId(), getFileName()) {
		// Runs when a response arrives and parses it into a fresh list. This field is initialised
		// during construction, so getFileId uses whichever user is current at that moment.
		@Override
		public ArrayList<LiveEntity.LiveChannel> jsonToBean(JSONObject json) {
			ArrayList<LiveEntity.LiveChannel> list = new ArrayList<>();
			assembleNodes(json, list);
			return list;
		}
	};

	/**
	 * Every branch returns false. When the fragment is detached, nothing is shown, because the
	 * dialogs and toast need an activity.
	 */
	public Handler myHander = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message message) {
			if (getActivity() == null)
				return false;

			if (message.what == NETWORK_BUSY) {
				AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("网络繁忙，是否重新加载数据.....？").setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Clears the loaded flag and calls onResume directly, outside the
								// lifecycle, to re-run its checks.
								mAdapter.SetInitStatus(false);
								onResume();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).create();
				adig.show();
			}
			else if(message.what ==NO_LOGON){
				AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("未登录，是否现在登录.....？").setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent();
								intent.setClass(getActivity(), LoginActivity.class);
								startActivity(intent);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				}).create();
				adig.show();
			}
			else if(message.what == TOAST_MSG){
				// message.obj must be non-null, since its toString is the toast text.
				Toast.makeText(getActivity(),message.obj.toString(),Toast.LENGTH_SHORT).show();
			}
			return false;
		}
	});

	/**
	 * Keeps the type in the arguments bundle so it survives recreation of the fragment.
	 */
	public static LivehomeFragment newInstance(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_TYPE, type);
		LivehomeFragment fragment = new LivehomeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}


	private CustomeProgressDialog mLoading;
	private ImageView mVideoplaybtn;


	/**
	 * Returns null until InitCustomVideoView has set act, or when the host is not a
	 * MainTabActivity. setVideoPlay, killPlayer and isPlayingVideo dereference the result
	 * directly, so they need both conditions met.
	 */
	public VideoPlayView getVideoPlyer() {
		if(act instanceof MainTabActivity){
			return ((MainTabActivity)act).getVideoPlayer();
		}else {
			return null;
		}
	}
	/**
	 * Found in the activity's layout, not the fragment's, and shared with the player.
	 */
	private ViewGroup mAnchor;
	private Context mContext;
	private FrameLayout fullScreenLayout;
	private View portraitLayout;
	private Activity act;

	/**
	 * Kept so unsubscribeBus can cancel them before resubscribing and in onDestroy.
	 */
	private Subscription videoSubscription;
	private Subscription videoStartSubscription;

	/**
	 * When true, the next onResume clears it and calls restartPlayer once.
	 */
	private boolean isNeedRestartPlayer;
	/**
	 * True between onResume and onPause; the MsgData subscriber reads it.
	 */
	private boolean isResumeState;


	/**
	 * Landscape orientation counts as full screen, whichever container holds the player; act must
	 * already be set.
	 */
	public boolean isFullScreen() {
		Configuration mConfiguration =act.getResources().getConfiguration(); //获取设置的配置信息
		int ori = mConfiguration.orientation; //获取屏幕方向
		return  ori == Configuration.ORIENTATION_LANDSCAPE;
	}

	//video view  full screen switch
	public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
		// The player is moved only when the anchor's first child is not already a VideoPlayView,
		// so repeated calls do not re-add it. It is detached first because a view can have only
		// one parent. The visibility switch below runs in every case.
		if(mAnchor !=null && (mAnchor.getChildAt(0) == null || !(mAnchor.getChildAt(0) instanceof VideoPlayView))) {
			removeVideoPlayer();
			mAnchor.addView(videoPlayer,0);
		}
		portraitLayout.setVisibility(View.VISIBLE);
		fullScreenLayout.setVisibility(View.GONE);
	}

	/**
	 * Mirror of the portrait method: it fills the full-screen layout and hides the portrait one.
	 */
	public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {
		// As in the portrait path, the player is removed from its current parent first; adding a
		// view that still has a parent throws.
		if(fullScreenLayout != null && !(fullScreenLayout.getChildAt(0) instanceof VideoPlayView)) {
			removeVideoPlayer();
			fullScreenLayout.addView(videoPlayer,0);
		}
		portraitLayout.setVisibility(View.GONE);
		fullScreenLayout.setVisibility(View.VISIBLE);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view itself.
		return inflater.inflate(R.layout.live_listfragment,container,false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mApp = App.getInstance();

		// The adapter is created once and reused if the view is rebuilt for the same fragment
		// instance.
		if (mAdapter == null) {
			mAdapter = new ListAdapter(getActivity());
		}

		portraitLayout = view.findViewById(R.id.portrait_layout);
		fullScreenLayout = view.findViewById(R.id.full_screen_layout);

		mList = view.findViewById(R.id.listLive);
		mList.setOnRefreshListener(this);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

				// Reads the channel from the ViewHolder that getView stored as the row's tag.
				LiveEntity.LiveChannel info = ((ViewHolder) view.getTag()).item;
				playedChannel = info;
				mDescription = info.content;
				mChannelName = info.channelName;
				mThumb = info.thumb;
				// setVideoPlay sets mSelectItem to the old defaultPlayCount. The next two lines
				// then overwrite both with the new index before the redraw.
				setVideoPlay(playedChannel);
				// PullToRefreshListView counts its header row in click positions, so tapping the
				// first channel gives i = 1 and adapter index 0.
				mSelectItem = i - 1;
				defaultPlayCount = mSelectItem;
				view.setSelected(true);
				mAdapter.notifyDataSetChanged();
			}
		});
		Bundle bundle = getArguments();
		if (null != bundle) {
			mType = bundle.getInt(KEY_TYPE);
		}
		if (null != savedInstanceState) {
			// Restores the saved channel list and marks the adapter as loaded.
			mAdapter.init(savedInstanceState);
		}
		mVideoplaybtn =view.findViewById(R.id.video_paly_btn);
		mVideoplaybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With a null channel, this only moves the player into the anchor and starts
				// nothing.
				setVideoPlay(playedChannel);
			}
		});
		mList.setAdapter(mAdapter);
		// Must run before any player call, because it sets act, mContext and mAnchor.
		InitCustomVideoView();

		initAction();
	}


	private void initAction(){
		// Cancels earlier subscriptions so a rebuilt view does not leave duplicate subscribers.
		unsubscribeBus();
		videoSubscription = RxBus.getInstance().toObserverable(VideoPlayView.class).subscribe(new Observer<VideoPlayView>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(VideoPlayView videoPlayView) {

			}
		});

		videoStartSubscription = RxBus.getInstance().toObserverable(MsgData.class).subscribe(new Observer<MsgData>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(MsgData msgData) {
				// A type-1 message carries an index in its params. For example, with the fragment
				// resumed and a channel chosen, index 1 keeps playback going and index 2 stops it.
				if(msgData.getType()== 1) {
					currentIndex = (int)msgData.getParams();

					if(!isResumeState || currentIndex != defaultIndex || playedChannel == null)
					stopPlayBack();
				}
			}
		});
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.e("TAG", "onAttach ----------");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Log.e("TAG", "onDetach ----------");
	}


	/**
	 * Stops the player only if it is playing, but always shows the play button again; the button
	 * needs onViewCreated to have run.
	 */
	public void stopPlayBack() {
		Log.e("LivehomeFragment", "stopPlayBack=====");
		if(getVideoPlyer() != null && getVideoPlyer().isPlay()) {
			getVideoPlyer().stop();
		}
		mVideoplaybtn.setVisibility(View.VISIBLE);
	}
	/**
	 * Stops, releases and detaches the shared player, then clears the row highlight.
	 */
	public void killPlayer(){
		Log.e("LivehomeFragment", "killPlayer=====");
		stopPlayBack();
		getVideoPlyer().release();
		removeVideoPlayer();
		mSelectItem = -1;
		mAdapter.notifyDataSetChanged();
	}


	/**
	 * Moves the player into the portrait anchor even for a null item. For a real channel it starts
	 * the URL, hides the play button and highlights the row at defaultPlayCount. The error
	 * listener restarts playedChannel's URL on any error and returns true so the error counts as
	 * handled. Both listeners are set again on each call.
	 */
	private void setVideoPlay(LiveEntity.LiveChannel item){
		addVideoPlayerToContainer(getVideoPlyer());
		if(item != null){
			playedChannel = item;
			mDescription = item.content;
			mChannelName = item.channelName;
			mThumb = item.thumb;
			getVideoPlyer().start(item.url);
			getVideoPlyer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
					if(playedChannel != null && !TextUtils.isEmpty(playedChannel.url)){
						getVideoPlyer().start(playedChannel.url);
					}
					return true;
				}
			});
			mVideoplaybtn.setVisibility(View.GONE);
			getVideoPlyer().setCompletionListener(new VideoPlayView.CompletionListener() {
				@Override
				public void completion(IMediaPlayer mp) {
					mVideoplaybtn.setVisibility(View.GONE);
				}
			});
			mSelectItem = defaultPlayCount;
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Detaches the shared player from whichever parent currently holds it.
	 */
	private void removeVideoPlayer(){
		if(getVideoPlyer() != null){
			ViewGroup view = (ViewGroup)getVideoPlyer().getParent();
			if(view != null) {
				view.removeView(getVideoPlyer());
			}
		}
	}

	//set default video url
	public void setDefaultVideoUrl(LiveEntity.LiveChannel item){
		// Only records the channel for the play button: nothing starts, and the choice is left
		// alone while a video plays or when the channel ID matches.
		if(item != null && !isPlayingVideo() && (playedChannel == null || playedChannel.channelID != item.channelID)) {
			playedChannel = item;
		}
	}

	private void InitCustomVideoView() {
		act = getActivity();
		mContext = getContext();
		mAnchor = act.findViewById(R.id.videoSurfaceContainer);
		// Sizes the anchor before any player is put in it.
		resetVideoContainerHeight();
		// An empty listener still makes the container clickable, so taps on it are consumed.
		mAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}


	private void resetVideoContainerHeight(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Fixes a 16:9 box from the screen width; for example, 1080 px gives 607.5, truncated to
		// 607.
		float fheight = displaymetrics.widthPixels * 9f / 16f;
		int mHeight = (int)fheight;
		ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
		// Without existing params, this falls back to LinearLayout params with full width.
		if(params == null) {
			params = new android.widget.LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
		} else {
			params.height = mHeight;
		}
		mAnchor.setLayoutParams(params);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (null != mAdapter) {
			// Stores the channel list that onViewCreated hands back to mAdapter.init.
			mAdapter.saveInstanceState(outState);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		isResumeState = true;
		Log.e("TAG", "onResume -----");
		if (mAdapter != null) {
			if (!mAdapter.isInited()) {
				Log.v("debug","first load data");
			}
		}
		if(isNeedRestartPlayer){
			// Cleared before restarting so the restart happens only once per request.
			isNeedRestartPlayer = false;
			restartPlayer();
		}
	}

	//restart current video player
	public void restartPlayer(){
		// Does nothing while the list is empty or the index is out of range; for example, index 3
		// with three channels.
		if(mAdapter != null && mAdapter.getData() != null && defaultPlayCount < mAdapter.getData().size() && defaultPlayCount >= 0){
			setVideoPlay(mAdapter.getData().get(defaultPlayCount));
		}
	}


	@Override
	public void onPause() {
		super.onPause();
		isResumeState = false;
	}

	@Override
	public void onStart() {
		super.onStart();

	}
	@Override
	public void onStop() {
		super.onStop();
	}

	private void unsubscribeBus(){
		if(videoSubscription != null){
			videoSubscription.unsubscribe();
		}

		if(videoStartSubscription != null){
			videoStartSubscription.unsubscribe();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unsubscribeBus();
		if(getVideoPlyer() != null){
			getVideoPlyer().onDestroy();
		}

	}

	private boolean isPlayingVideo(){
		return getVideoPlyer().isPlay();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	/**
	 * Optionally shows a progress dialog, builds the URL and token, and asks the cached request
	 * for channels; bAddTail is passed through. The isAppend flag in the callback decides between
	 * appending and replacing. Both the success and failure paths dismiss the dialog and end the
	 * refresh animation.
	 */
	private void getData(long baseId, boolean bNext, boolean bAddTail,boolean showProcessBar) {
		if (showProcessBar){
			mLoading = CustomeProgressDialog.show(getActivity(), "");
		}

		String url = App.getInstance().getmSession().makeUrl("servicesss/main_news_huodonglive.json?");

		DataRequest.HttpParams httpParams = new DataRequest.HttpParamsBuilder().setUrl(url)
				.setToken(App.getInstance().getCurrentToken()).build();
		dataRequest.getData(httpParams, bAddTail).setCallback(new DataRequest.DataCallback<ArrayList<LiveEntity.LiveChannel>>() {

			@Override
			public void onSuccess(boolean isAppend,ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {

				// A null list leaves the adapter as it was.
				if(liveChannelsAarry != null && mAdapter != null) {
					mAdapter.update(liveChannelsAarry, isAppend);
					// Only a fresh, replacing list picks the default channel, and only when the
					// index is in bounds.
					if (!isAppend && liveChannelsAarry != null && defaultPlayCount >= 0 && defaultPlayCount < liveChannelsAarry.size()) {
						setDefaultVideoUrl(liveChannelsAarry.get(defaultPlayCount));
					}
				}

				if (mLoading != null && mLoading.isShowing()) {
					mLoading.dismiss();
				}

				mList.onRefreshComplete();
			}

			@Override
			public void onFail(ApiException e) {
				Log.e("LiveVideoSubFragment", "getData fail");
				e.printStackTrace();
				if (mLoading != null && mLoading.isShowing()) {
					mLoading.dismiss();
				}
				mList.onRefreshComplete();
			}
		});

	}

	/**
	 * The cache id is keyed by user; for example, id 42 gives "live_video_info_default42", and
	 * with no user the bare base id is used.
	 */
	private String getFileId() {
		String defaultId = "live_video_info_default";
		if (App.getInstance().getUser_2() != null) {
			defaultId = defaultId + App.getInstance().getUser_2().id;
		}
		return defaultId;
	}

	/**
	 * A fixed name, so every instance shares one cache file name.
	 */
	private String getFileName() {
		return "com.norrenia.honghecms.app.frag.LiveroomFragment";
	}

	/**
	 * Reads the "result" array. nid and node_title are required, while the other fields fall back
	 * to empty strings. Any exception ends the loop and keeps the channels already added; if the
	 * third item lacks nid, the list holds two channels.
	 */
	void assembleNodes(JSONObject jsonObject, ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {
		try {
			JSONArray result = jsonObject.getJSONArray("result");
			if (null != result) {
				for (int i = 0; i < result.length(); ++i) {
					JSONObject item = (JSONObject) result.get(i);
					LiveEntity.LiveChannel channel = new LiveEntity.LiveChannel();
					channel.channelID = item.getInt("nid");
					channel.channelName = item.getString("node_title");
					channel.thumb =item.optString("field_live_thumb");
					channel.content=item.optString("field_live_inrto");
					channel.url=item.optString("field_live_tv_app");
					liveChannelsAarry.add(channel);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stored as each row's tag; item and pos are rebound on every getView.
	 */
	protected static class ViewHolder {
		public ImageView thumbnailImageView;
		public TextView titleTextView;
		public TextView contentTextView;
		public View stateTextView;

		public ImageView shareImageView;
		public ImageView favoriteImageView;

		public LiveEntity.LiveChannel item;
		public int pos;
	}

	/**
	 * Inside this class, mList means the adapter's channel list, which shadows the fragment's list
	 * view field. mSelectItem is read from the fragment.
	 */
	protected class ListAdapter extends BaseAdapter implements View.OnClickListener {

		private final String STATE_LIST = "ListAdapter.mlist";

		private LayoutInflater mLayoutInflater = null;

		private ArrayList<LiveEntity.LiveChannel> mList = new ArrayList<LiveEntity.LiveChannel>();

		/**
		 * Becomes true after update or a successful restore; SetInitStatus can reset it.
		 */
		boolean mbInit = false;

		public ListAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
			mbInit = false;

		}


		public void SetInitStatus(boolean flag) {
			mbInit = flag;
		}

		public void init(Bundle savedInstance) {
			// Leaves the current list untouched when the bundle has no saved list.
			ArrayList<LiveEntity.LiveChannel> sList = savedInstance.getParcelableArrayList(STATE_LIST);
			if (null != sList) {
				mList = sList;
				this.notifyDataSetChanged();
				mbInit = true;
			}
		}

		public void saveInstanceState(Bundle outState) {
			outState.putParcelableArrayList(STATE_LIST, mList);
		}

		public boolean isInited() {
			return mbInit;
		}


		/**
		 * These read the channelID of the last and first entries, or -1 when the list is empty.
		 */
		public long getMinId() {
			return mList.isEmpty() ? -1 : mList.get(mList.size() - 1).channelID;
		}

		public long getMaxId() {
			return mList.isEmpty() ? -1 : mList.get(0).channelID;
		}

		public void update(ArrayList<LiveEntity.LiveChannel> data, boolean bAddTail) {
			if (bAddTail) {
				mList.addAll(data);
			}
			else {
				// Keeps the caller's list object itself, so later changes to it show in the
				// adapter.
				mList = data;
			}
			mbInit = true;
			this.notifyDataSetChanged();
		}


		public ArrayList<LiveEntity.LiveChannel> getData() {
			// Returns the live list, not a copy.
			return mList;
		}

		@Override
		public int getCount() {
			return mList.size();
		}


		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are channel IDs.
			return mList.get(position).channelID;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (null == convertView) {
				convertView = mLayoutInflater.inflate(R.layout.live_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.thumbnailImageView = convertView.findViewById(R.id.thumbnailImageView);
				viewHolder.titleTextView = convertView.findViewById(R.id.titleTextView);
				viewHolder.contentTextView = convertView.findViewById(R.id.contentTextView);

				viewHolder.favoriteImageView = convertView.findViewById(R.id.Favorites);
				viewHolder.favoriteImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Climbs three parents to reach the row that carries the ViewHolder tag,
						// which relies on the button's nesting in live_list_item. The tag is read
						// at click time because recycled rows are rebound.
						final View row = (View) v.getParent().getParent().getParent();
						final ViewHolder viewHolder = (ViewHolder) row.getTag();
						// Runs the favourite call on a new thread and gives it myHander, the
						// fragment's route back to the main thread.
						new Thread(new Runnable() {
							@Override
							public void run() {
								ClipFavorites.FavriteClip(getActivity(), myHander, (int) viewHolder.item.channelID, "电视");
							}
						}).start();
					}
				});


				viewHolder.shareImageView = convertView.findViewById(R.id.Forward);
				viewHolder.shareImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						View row = (View) v.getParent().getParent().getParent();
						ViewHolder viewHolder = (ViewHolder) row.getTag();

						// Builds the share payload from the row's bound channel, as a web page.
						ShareContent info = new ShareContent();
						info.title = viewHolder.item.channelName;
						info.disc = viewHolder.item.content;
						info.url = viewHolder.item.url;
						info.type = ShareContent.UrlType.WebPage;
						info.thumb = UtilHelp.getImagePath(viewHolder.item.thumb);
						ShareUtil.share(mContext, info);
					}
				});

				viewHolder.item = mList.get(position);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Rebinds on every call because convertView may be a recycled row showing another
			// channel.
			viewHolder.item = mList.get(position);
			viewHolder.pos = position;
			viewHolder.titleTextView.setText(viewHolder.item.channelName);
			viewHolder.contentTextView.setText(viewHolder.item.content);

			String s = viewHolder.item.thumb;
			String imageUrl =  UtilHelp.getImagePath(s);
			// An empty image path falls back to the app logo.
			if (TextUtils.isEmpty(imageUrl)) {
				viewHolder.thumbnailImageView.setImageResource(R.drawable.icon_app_logo);
			}
			else {
				GlideImgManager.getInstance().showImg(act, viewHolder.thumbnailImageView, imageUrl);

			}

			// highlight the selected row
			if (position == mSelectItem) {
				convertView.setBackgroundResource(android.R.color.holo_blue_light);
			}
			else {
				convertView.setBackgroundResource(android.R.color.white);
			}

			return convertView;
		}

		@Override
		public void onClick(View view) {

		}

		/**
		 * Follows the same path as getData's success case: it parses, updates the adapter and
		 * picks the default channel. A null json is ignored.
		 */
		public void onFinished(JSONObject json, boolean bAppend) {
			if (json != null) {
				ArrayList<LiveEntity.LiveChannel> liveChannelsAarry = new ArrayList<>();
				assembleNodes(json, liveChannelsAarry);
				update(liveChannelsAarry, bAppend);
				if (liveChannelsAarry != null && defaultPlayCount >= 0 && defaultPlayCount < liveChannelsAarry.size()) {
					setDefaultVideoUrl(liveChannelsAarry.get(defaultPlayCount));
				}
			}
		}
	}
}
