/*
 * Lists live channels fetched from a JSON service and plays a chosen channel in a video player
 * owned by the hosting MainTabActivity. The first resume, pull-down and pull-up each load through
 * a file-cached request. Each success replaces or appends the adapter's rows and, while nothing is
 * playing, records the row at defaultPlayCount as playedChannel for the play button. Tapping a row
 * or the play button moves the player into the portrait anchor and starts the stream. RxBus
 * messages carrying a tab index or a Boolean stop or release the player unless this fragment is
 * resumed, on tab 0 and has a channel. The list callbacks, the row highlighting and the player
 * code all share mSelectItem, defaultPlayCount and playedChannel.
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

/**
 * Registered as the list's refresh listener in onViewCreated, so pull-down and pull-up gestures
 * reach the two onPull callbacks below.
 */
public class LiveVideoSubFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>{
	private final String TAG=LiveVideoSubFragment.class.getSimpleName();
	private static final String KEY_TYPE="type";
	/**
	 * Read from the KEY_TYPE argument in onViewCreated and stays 0 when the fragment was built
	 * without arguments.
	 */
	int                mType=0;
	private View portraitLayout;
	private FrameLayout fullScreenLayout;
	/**
	 * Message codes matched in myHander: the first two open dialogs, TOAST_MSG shows msg.obj as a
	 * toast.
	 */
	private final int NETWORK_BUSY = 12;
	private final int NO_LOGON = 17;
	private final int TOAST_MSG = 22;
	/**
	 * Adapter index of the highlighted row; -1 highlights nothing and is what killPlayer resets it
	 * to.
	 */
	private int mSelectItem=-1;
	private boolean mVlcSurface=false;
	/**
	 * Adapter index of the channel used by restartPlayer and by each load's default pick; it
	 * follows the last tapped row.
	 */
	private int defaultPlayCount=0;
	/**
	 * currentIndex comes from type-0 MsgData events; only when it equals defaultIndex (0) may
	 * playback continue.
	 */
	private int currentIndex = -1;
	private int defaultIndex = 0;
	/**
	 * Created in initAction and cancelled together by unsubscribeBus.
	 */
	private Subscription videoSubscription;
	private Subscription videoStartSubscription;
	private Subscription videoBottomSubscription;
	public App	   	   mApp;
	private CustomeProgressDialog mLoading;
	/**
	 * True from onResume until onPause; the bus handlers stop playback whenever it is false.
	 */
	private boolean    isResumeState;
	public static final String KEY_CHANNEL = "live";
	private String mThumb;
	PullToRefreshListView mList;
	ListAdapter     mAdapter;
	/**
	 * Built in the constructor; its cache id includes the user id present at that moment.
	 */
	private DataFileCacheManager<ArrayList<LiveEntity.LiveChannel>> dataRequest;

	private ImageView mVideoPlayBtn;

	/**
	 * Both set in InitCustomVideoView; getVideoPlyer returns null until act is set.
	 */
	private Activity act;
	private Context mContext;

	private boolean isNeedRestartPlayer;//是否需要重新播放视频
	/**
	 * Container in the activity's layout, not this fragment's view, that holds the player in
	 * portrait mode.
	 */
	private ViewGroup mAnchor;
	private LiveEntity.LiveChannel playedChannel;
	private String mDescription;
	private String mChannelName;

	// shows the network-busy / login prompts and toast messages posted from background work
	public Handler myHander = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Messages can arrive after the fragment has left its activity; they are then dropped,
			// because the dialogs need a live activity.
			if (getActivity() != null) {
				if (msg.what == NETWORK_BUSY) {
					AlertDialog adig = new AlertDialog.Builder(getActivity())
							.setTitle("提示")
							.setMessage("网络繁忙，是否重新加载数据.....？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Clearing the init flag makes the onResume call below fetch
									// the list again.
									mAdapter.SetInitStatus(false);
									onResume();
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).create();
					adig.show();
				} else if (msg.what == NO_LOGON) {
					AlertDialog adig = new AlertDialog.Builder(getActivity())
							.setTitle("提示")
							.setMessage("未登录，是否现在登录.....？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent();
									intent.setClass(getActivity(), LoginActivity.class);
									startActivity(intent);
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							}).create();
					adig.show();
				} else if (msg.what == TOAST_MSG) {
					Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
				}
			}
			// Returning false lets the Handler go on to its own handleMessage after this callback.
			return false;
		}
	});

	/**
	 * The cache manager parses the service JSON with assembleNodes, the same parser the adapter's
	 * onFinished uses.
	 */
	public LiveVideoSubFragment() {
		mType=0;
		dataRequest = new DataFileCacheManager<ArrayList<LiveEntity.LiveChannel>>(App.getInstance().getApplicationContext(),getFileId(),getFileName()) {
			@Override
			public  ArrayList<LiveEntity.LiveChannel> jsonToBean(JSONObject json) {
				ArrayList<LiveEntity.LiveChannel> list=new ArrayList<>();
				assembleNodes(json,list);
				return list;
			}
		};
	}

	/**
	 * The type goes into the arguments bundle, so it survives the fragment being recreated and is
	 * read back in onViewCreated.
	 */
	public static LiveVideoSubFragment newInstance(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_TYPE, type);
		LiveVideoSubFragment fragment = new LiveVideoSubFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable  Bundle savedInstanceState) {
		return inflater.inflate(R.layout.live_live_istfragment, container, false);
	}

	/**
	 * Re-parents the player only when the anchor's first child is not already a VideoPlayView, so
	 * repeated calls don't detach and re-add it; the layout switch to portrait happens in every
	 * case.
	 */
	public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
		if (mAnchor != null && (mAnchor.getChildAt(0) == null || !(mAnchor.getChildAt(0) instanceof VideoPlayView))) {
			removeVideoPlayer();
			mAnchor.addView(videoPlayer, 0);
		}
		portraitLayout.setVisibility(View.VISIBLE);
		fullScreenLayout.setVisibility(View.GONE);
	}

	/**
	 * Mirror of the portrait method: the full-screen container takes the player and becomes the
	 * visible layout.
	 */
	public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {
		// As in the portrait path, the player is removed from its old parent first; adding a
		// view that still has a parent throws.
		if (fullScreenLayout != null && !(fullScreenLayout.getChildAt(0) instanceof VideoPlayView)) {
			removeVideoPlayer();
			fullScreenLayout.addView(videoPlayer, 0);
		}

		portraitLayout.setVisibility(View.GONE);
		fullScreenLayout.setVisibility(View.VISIBLE);
	}
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mApp= App.getInstance();
		if(mAdapter==null) {
			mAdapter=new ListAdapter(getActivity());
		}
		portraitLayout = view.findViewById(R.id.portrait_layout);
		fullScreenLayout = view.findViewById(R.id.full_screen_layout);

		mList=view.findViewById(R.id.listLive);
		mList.setOnRefreshListener(this);
		mList.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The holder was attached as the row's tag in getView and carries the
						// channel bound to that row.
						ViewHolder holder = (ViewHolder) view.getTag();
						LiveEntity.LiveChannel info = holder.item;
						playedChannel = info;
						mDescription = info.content;
						mChannelName = info.channelName;
						mThumb = info.thumb;
						setVideoPlay(playedChannel);
						// setVideoPlay above already set mSelectItem from the old
						// defaultPlayCount; these lines overwrite both with the tapped row.
						// Subtracting 1 skips the pull-to-refresh header row, so tapping the first
						// channel (position 1) gives index 0.
						mSelectItem = position - 1;
						defaultPlayCount = mSelectItem;
						//Notify Selected Mode
						view.setSelected(true);
						mAdapter.notifyDataSetChanged();
					}
				}
		);

		Bundle args=getArguments();
		if (args!=null) {
			mType=args.getInt(KEY_TYPE);
		}

		// Restoring the saved list marks the adapter as loaded, so onResume skips the first
		// network load.
		if(savedInstanceState!=null){
			mAdapter.init(savedInstanceState);
		}
		mVideoPlayBtn = view.findViewById(R.id.video_palys_btn);
		mVideoPlayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Plays whatever playedChannel holds, often the default channel picked after a
				// load; with null it only moves the player into the anchor.
				setVideoPlay(playedChannel);
			}
		});

		// InitCustomVideoView must run before any player call, because it sets act, which
		// getVideoPlyer reads.
		mList.setAdapter(mAdapter);
		InitCustomVideoView();
		initAction();

	}

	/**
	 * Called before subscribing again and in onDestroy, so a view that is created again doesn't
	 * stack duplicate bus subscriptions.
	 */
	private void unsubscribeBus() {
		if (videoSubscription != null) {
			videoSubscription.unsubscribe();
		}
		if (videoStartSubscription != null) {
			videoStartSubscription.unsubscribe();
		}
		if (videoBottomSubscription != null) {
			videoBottomSubscription.unsubscribe();
		}
	}

	private void initAction() {
		unsubscribeBus();
		videoSubscription = RxBus.getInstance().toObserverable(VideoPlayView.class).subscribe(new Observer<VideoPlayView>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(VideoPlayView o) {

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
				// Type-0 messages carry an Integer tab index. Playback is kept only while resumed,
				// on tab 0 and with a channel set; a message with index 2, for example, stops the
				// stream but leaves the player attached.
				if (msgData.getType() == 0) {
					currentIndex = (Integer) msgData.getParams();
					if (isResumeState && currentIndex == defaultIndex && playedChannel != null) {

					} else {
						stopPlayBack();
					}
				}
			}
		});
		videoBottomSubscription = RxBus.getInstance().toObserverable(Boolean.class).subscribe(new Observer<Boolean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(Boolean key) {
				// A Boolean event keeps playback only under the same test plus a true key;
				// otherwise killPlayer releases and detaches the player, so false always tears it
				// down.
				if (isResumeState && currentIndex == defaultIndex&&key && playedChannel != null) {

				} else {
					killPlayer();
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
		// Detaches the shared player so it is not left inside this fragment's anchor after detach.
		removeVideoPlayer();
	}

	/**
	 * The player belongs to MainTabActivity and is shared; for any other host, or before act is
	 * set, this returns null.
	 */
	public VideoPlayView getVideoPlyer(){
		return act instanceof MainTabActivity ? ((MainTabActivity)act).getVideoPlayer() : null;
	}
	/**
	 * Full screen is judged only by the activity's current orientation being landscape.
	 */
	public boolean isFullScreen() {
		return act.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
    /**
     * Stops only a playing player, but always shows the play button again so the user can restart.
     */
    public void stopPlayBack(){
		Log.e("LiveVideoSubFragment","stopPlayBack=====");
        if(getVideoPlyer() != null && getVideoPlyer().isPlay()) {
			getVideoPlyer().stop();
        }
		mVideoPlayBtn.setVisibility(View.VISIBLE);
    }
	/**
	 * Moves the player into the portrait anchor even when item is null; starting, the error
	 * listener and the highlight update apply only to a non-null item.
	 */
	private void setVideoPlay(LiveEntity.LiveChannel item){
		addVideoPlayerToContainer(getVideoPlyer());
		if (item != null) {
			playedChannel = item;
			mDescription = item.content;
			mChannelName = item.channelName;
			mThumb = item.thumb;
			getVideoPlyer().start(item.url);
			getVideoPlyer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
					// On a player error the current channel's URL is started again; returning true
					// marks the error handled.
					if (playedChannel != null && !TextUtils.isEmpty(playedChannel.url)) {
						getVideoPlyer().start(playedChannel.url);
					}

					return true;
				}
			});
			mVideoPlayBtn.setVisibility(View.GONE);
			// Highlights the row at defaultPlayCount, which row clicks update just after this
			// call.
			mSelectItem = defaultPlayCount;
			mAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * Removes the player from whichever parent holds it, portrait anchor or full-screen container.
	 */
	private void removeVideoPlayer() {
        if (getVideoPlyer() != null) {
            ViewGroup view= (ViewGroup) getVideoPlyer().getParent();
            if (view != null) {
                view.removeView(getVideoPlyer());
            }
        }
    }
    /**
     * Only records the channel for the play button and never starts playback; it is skipped while
     * a video plays or when the same channelID is already set.
     */
    public void setDefaultVideoUrl(final LiveEntity.LiveChannel item){
		if(item==null) return;
		if (!isPlayingVideo() && (playedChannel==null || playedChannel.channelID != item.channelID)){
			playedChannel=item;
		}
    }
	/**
	 * The anchor is looked up in the activity's layout, so that layout must contain
	 * videoSurfaceContainer_live.
	 */
	private void InitCustomVideoView(){
		act =getActivity();
		mContext =getContext();
		mAnchor = act.findViewById(R.id.videoSurfaceContainer_live);
		resetVideoContainerHeight();
		mAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
	}
	/**
	 * Sets the anchor to a 16:9 box (0.5625 of the width): a 1080-pixel-wide screen gives 607.5,
	 * truncated to 607. Missing layout params are created as LinearLayout params.
	 */
	private void resetVideoContainerHeight() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float fheight = displaymetrics.widthPixels * 0.5625f;
		int mHeight = (int) fheight;
		ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight);
		} else {
			params.height = mHeight;
		}
		mAnchor.setLayoutParams(params);
	}


	/**
	 * Attached to each row as its tag; item and pos are rebound every time the row is reused.
	 */
	protected static class ViewHolder {
		public ImageView thumbnailImageView;
		public TextView titleTextView;
		public TextView contentTextView;
		public ImageView favoriteImageView;
		public ImageView shareImageView;
		public LiveEntity.LiveChannel item;
		public int pos;
		public View stateTextView;
	}
	/**
	 * Holds the channel rows; mbInit tells onResume whether a first load or restore has happened.
	 */
	protected class ListAdapter extends BaseAdapter implements View.OnClickListener{
		private LayoutInflater  mLayoutInflater = null;
		private ArrayList<LiveEntity.LiveChannel> mList = new ArrayList<LiveEntity.LiveChannel>();
		private final String    STATE_LIST = "ListAdapter.mlist";
		boolean  mbInit=false;
		public ListAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
			mbInit = false;
		}
		public void SetInitStatus(boolean flag){
			mbInit =flag;
		}
		/**
		 * Restores the list written by saveInstanceState; a missing list leaves the adapter empty
		 * and not loaded.
		 */
		public void init(Bundle savedInstanceState){
			ArrayList<LiveEntity.LiveChannel> sList = savedInstanceState.getParcelableArrayList(STATE_LIST);
			if (sList != null) {
				mList =sList;
				notifyDataSetChanged();
				mbInit=true;
			}
		}
		public void saveInstanceState(Bundle outState){
			outState.putParcelableArrayList(STATE_LIST, mList);
		}
		public boolean isInited() {
			return mbInit;
		}
		/**
		 * The tail and head rows' channel ids, or -1 when the list is empty.
		 */
		public long getMinId() {
			return mList.isEmpty()?-1:mList.get(mList.size()-1).channelID;
		}
		public long getMaxId() {
			return mList.isEmpty()?-1:mList.get(0).channelID;
		}

		/**
		 * Appending adds to the current list; otherwise mList becomes the passed list object
		 * itself. Either way the adapter counts as loaded.
		 */
		public void update(ArrayList<LiveEntity.LiveChannel> data,boolean bAddTail){
			if(bAddTail){
				mList.addAll(data);
			}
			else{
				mList= data;
			}
			mbInit=true;
			notifyDataSetChanged();
		}
		public ArrayList<LiveEntity.LiveChannel> getData(){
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
			return mList.get(position).channelID;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.live_list_item, null);
				viewHolder = new ViewHolder();

				viewHolder.thumbnailImageView = convertView.findViewById(R.id.thumbnailImageView);
				viewHolder.titleTextView = convertView.findViewById(R.id.titleTextView);
				viewHolder.contentTextView = convertView.findViewById(R.id.contentTextView);
				viewHolder.favoriteImageView = convertView.findViewById(R.id.Favorites);
				viewHolder.favoriteImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The holder is read from the row's tag at click time, so it has the item
						// bound last; the three getParent calls assume the button sits three
						// levels below the row root.
						final View row =(View) v.getParent().getParent().getParent();
						final ViewHolder viewHolder= (ViewHolder) row.getTag();
						// Runs on a new thread; ClipFavorites gets myHander, whose callback
						// handles the prompt and toast codes.
						new Thread(new Runnable() {
							@Override
							public void run() {
								ClipFavorites.FavriteClip(getActivity(), myHander,(int)viewHolder.item.channelID,"电视");
							}
						}).start();
					}
				});
				viewHolder.shareImageView = convertView.findViewById(R.id.Forward);
				viewHolder.shareImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final View row =(View) v.getParent().getParent().getParent();
						final ViewHolder viewHolder= (ViewHolder) row.getTag();
						// The share uses the channel's stream URL as a web page link and its
						// thumbnail path as the image.
						ShareContent info=new ShareContent();
						info.title=viewHolder.item.channelName;
						info.disc=viewHolder.item.content;
						info.url=viewHolder.item.url;
						info.type= ShareContent.UrlType.WebPage;
						info.thumb= UtilHelp.getImagePath(viewHolder.item.thumb);
                        ShareUtil.share(mContext,info);
					}
				});
				viewHolder.item = mList.get(position);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.item = mList.get(position);
			viewHolder.pos = position;
			viewHolder.titleTextView.setText(viewHolder.item.channelName);
			viewHolder.contentTextView.setText(viewHolder.item.content);
			final String s=viewHolder.item.thumb;
			final String imageUrl= UtilHelp.getImagePath(s);
			// Rows with no usable image path show the app logo instead of loading one.
			if(TextUtils.isEmpty(imageUrl)){
				viewHolder.thumbnailImageView.setImageResource(R.drawable.icon_app_logo);
			}else {
				GlideImgManager.getInstance().showImg(act,viewHolder.thumbnailImageView,imageUrl);
			}

			// highlight the selected row
			if (position == mSelectItem) {
				convertView.setBackgroundResource(android.R.color.holo_blue_light);
			} else {
				convertView.setBackgroundResource(android.R.color.white);
			}
			return convertView;
		}

		@Override
		public void onClick(View view) {
		}

		/**
		 * Parses a raw service response the same way the cache path does and, within bounds, picks
		 * the default channel.
		 */
		public void onFinished(JSONObject json, boolean bAppend) {
			if (json != null) {
				ArrayList<LiveEntity.LiveChannel> liveChannelsAarry=new ArrayList<>() ;
				assembleNodes(json,liveChannelsAarry);
				update(liveChannelsAarry,bAppend);
				if(liveChannelsAarry!=null) {
					if (defaultPlayCount >= 0 && defaultPlayCount < liveChannelsAarry.size()) {
						setDefaultVideoUrl(liveChannelsAarry.get(defaultPlayCount));
					}
				}
			}
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the list so onViewCreated can restore it through mAdapter.init.
		if(mAdapter!=null)
			mAdapter.saveInstanceState(outState);
	}
	@Override
	public void onResume() {
		super.onResume();
		isResumeState = true;
		Log.e("TAG", "onResume -----");
		// Only the first resume, or one after the retry dialog clears the flag, loads data.
		if (mAdapter!= null && !mAdapter.isInited()) {
			Log.v("debug", "first load data");
			getData(-1, true, false, true);
		}
		// The flag is cleared before restarting so the restart happens once per flag set.
		if (isNeedRestartPlayer) {
			isNeedRestartPlayer = false;
			restartPlayer();

		}
	}

	/**
	 * Restarts the channel at defaultPlayCount only if that index is inside the current list.
	 */
	public void restartPlayer() {
		if (mAdapter != null && mAdapter.getData() != null) {
			if (defaultPlayCount < mAdapter.getData().size() && defaultPlayCount >= 0) {
				setVideoPlay(mAdapter.getData().get(defaultPlayCount));
			}
		}
	}
	/**
	 * Unlike stopPlayBack, this releases the player, detaches it and clears the row highlight.
	 */
	public void killPlayer(){
		Log.e("LiveVideoSubFragment","stopPlayBack=====");
		if(getVideoPlyer() != null && getVideoPlyer().isPlay()) {
			getVideoPlyer().stop();
		}
		getVideoPlyer().release();
		removeVideoPlayer();
		mSelectItem = -1;
		mAdapter.notifyDataSetChanged();
	}
	@Override
	public void onPause() {
		super.onPause();
		// Once false, every bus event stops or releases the player.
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
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the bus subscriptions and tells the shared player to clean up.
		unsubscribeBus();
		if (getVideoPlyer() != null) {
			getVideoPlyer().onDestroy();
		}
	}
	private boolean isPlayingVideo() {
	        return getVideoPlyer().isPlay();
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		// A pull-down reloads from the start (base id -1) and replaces the list.
		getData(-1, true,false,true);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		// getMinId is -1 on an empty list.
		long baseId = mAdapter.getMinId();
		getData(baseId, true,false,true);
	}

	/**
	 * bAddTail false replaces the rows on success. The loading dialog and the refresh indicator
	 * are closed on both success and failure, so neither stays on screen.
	 */
	private void getData(long baseId, boolean bNext, boolean bAddTail,boolean showProcessBar) {
		if(showProcessBar) {
			mLoading = CustomeProgressDialog.show(getActivity(), "");
		}
		String url;
		url= App.getInstance().getmSession().makeUrl("services/video-live.json?");
		DataRequest.HttpParams httpParams= new DataRequest.HttpParamsBuilder()
				.setUrl(url)
				.setToken(App.getInstance().getCurrentToken())
				.build();
		dataRequest.getData(httpParams,bAddTail).setCallback(new DataRequest.DataCallback<ArrayList<LiveEntity.LiveChannel>>() {
			@Override
			public void onSuccess(boolean isAppend, ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {
				if(liveChannelsAarry!=null&& mAdapter != null) {
					mAdapter.update(liveChannelsAarry, isAppend);
					// The default channel is picked only on replacing loads, and only when
					// defaultPlayCount is inside the new list.
					if(!isAppend&&liveChannelsAarry!=null) {
						if (defaultPlayCount >= 0 && defaultPlayCount < liveChannelsAarry.size()) {
							setDefaultVideoUrl(liveChannelsAarry.get(defaultPlayCount));
						}
					}
				}
				if (mLoading != null && mLoading.isShowing()) {
					mLoading.dismiss();
				}
				mList.onRefreshComplete();
			}
			@Override
			public void onFail(ApiException e) {
				Log.e("LiveVideoSubFragment","getData fail");
				e.printStackTrace();
				if (mLoading != null && mLoading.isShowing()) {
					mLoading.dismiss();
				}
				mList.onRefreshComplete();
			}
		});
	}
	/**
	 * Gives each logged-in user a separate cache id by appending the user id; with no user the
	 * default id is used.
	 */
	private String getFileId() {
		String defaultId="live_video_info_default";
		if(App.getInstance().getUser_2()!=null){
			return defaultId+ App.getInstance().getUser_2().id;
		}
		return defaultId;
	}
	private String getFileName() {
		return LiveVideoSubFragment.class.getName();
	}
    /**
     * Maps each result entry to a LiveChannel. nid and node_title are required, while the other
     * fields fall back to an empty string. A failure ends the loop but keeps the channels already
     * added: with three entries where the second lacks nid, the list holds one.
     */
    void assembleNodes(JSONObject jsonObject, ArrayList<LiveEntity.LiveChannel> liveChannelsAarry) {
		try {
			JSONArray result = jsonObject.getJSONArray("result");
			if(result!=null){
				for (int i=0;i<result.length();i++){
					JSONObject item= (JSONObject) result.get(i);
                    LiveEntity.LiveChannel channel=new LiveEntity.LiveChannel();
                    channel.channelID=item.getInt("nid");
                    channel.channelName=item.getString("node_title");
                    channel.thumb=item.optString("field_live_thumb");
                    channel.content=item.optString("field_live_inrto");
                    channel.url=item.optString("field_live_tv_app");
                    liveChannelsAarry.add(channel);
				}
			}
        }catch (Exception e){
			e.printStackTrace();
		}
    }
}
