/*
 * Shows the signed-in user's favorites of node type "news" in a pull-to-refresh list, and lets a
 * long press remove one. LoadTask fetches services/service_favorites.json on a background thread,
 * parses the rows into DisclosureItem objects and hands them to ListAdapter. A pull down replaces
 * the list and a pull up appends. The first load happens in onResume, and only while the adapter
 * has never received data. Unfavoriting posts an unflag request to services/flag/flag.json from a
 * plain thread. Results come back as Handler messages that show dialogs or toasts and drop the
 * row. The fields isComplate, mPostion and mshowFavriotyWnd tie the long-press dialog, the request
 * thread and the handler together.
 */
package com.norrenia.honghecms.app.frag;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.LoginActivity;
import com.norrenia.honghecms.app.act.NewsDetailVideoActivity;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.DisclosureItem;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultingsetFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private static final String KEY_TYPE = "type";
	/**
	 * The type is stored under KEY_TYPE in the arguments, and onViewCreated reads it into mType,
	 * replacing the constructor's default of 1.
	 */
	public static ConsultingsetFragment newInstance(int param1) {
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_TYPE, param1);
		ConsultingsetFragment fragment = new ConsultingsetFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	PullToRefreshListView mList;
	ListAdapter mAdapter;
	private final String mTag = "ConsultingsetFragment";
	int mType=0;
	/**
	 * These what-codes select the branch in myHander's callback: a retry dialog, a login prompt or
	 * a success toast followed by row removal.
	 */
	private final int NETWORK_BUSY=12;
	private final int NO_LOGON=34;
	private final int TOAST_SUCESS=38;
	/**
	 * Allows only one unfavorite request at a time; it is set back to true when a success
	 * message reaches the handler or when the request does not succeed.
	 */
	private boolean isComplate=true;
	/**
	 * Adapter position of the row whose unfavorite request is in flight. The TOAST_SUCESS branch
	 * removes the row at this index.
	 */
	private int mPostion = 0;
	/**
	 * While true, row clicks do not open the detail screen; it is set on long press and cleared
	 * by either of the dialog's buttons.
	 */
	private boolean mshowFavriotyWnd=false;
	/**
	 * Refreshed from App's current user in both onViewCreated and onResume. A null user means
	 * signed out.
	 */
	private boolean mIsLogon=false;
	/**
	 * The holder is stored as each row view's tag. item and pos are rebound on every getView, so
	 * click and long-press handlers reading the tag see the row's current data even after the view
	 * is recycled.
	 */
	protected static class ViewHolder {
		public TextView titleTextView;
		public TextView createTimeTextView;
		public TextView numberTextView;
		public int pos;
		public DisclosureItem item;
	}

	public ConsultingsetFragment() {
		mType = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
					   @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.live_listfragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mList = view.findViewById(R.id.listLive);
		mList.setOnRefreshListener(this);


		Account user = App.getInstance().getUser_2();
		if (user != null)
		{
			mIsLogon = true;
		}
		else
		{
			mIsLogon = false;
		}
		 mAdapter = new ListAdapter(getActivity());
		Bundle bundle = getArguments();
		if (bundle != null) {
			mType = bundle.getInt(KEY_TYPE);
		}
		// Restoring the list only while signed in keeps a signed-out screen empty. A restored
		// non-null list marks the adapter inited, so onResume does not fetch again.
		if (mIsLogon && savedInstanceState != null) {
			mAdapter.init(savedInstanceState);
		}
		mList.setAdapter(mAdapter);


		mList.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {

				 // Set before the dialog appears so the row's own click handler skips opening the
				 // detail screen while the prompt is up.
				 mshowFavriotyWnd = true;
						AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否取消该收藏？")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										mshowFavriotyWnd = false;

										// The user is read again at confirm time, because sign-in
										// state may have changed since the long press. With no
										// user, the handler shows a prompt offering the login
										// screen.
										Account user = App.getInstance().getUser_2();
										if (user == null) {
											Message msg = myHander.obtainMessage(NO_LOGON);
											msg.what = NO_LOGON;
											myHander.sendMessage(msg);
										} else {

											// The tag is the ViewHolder that getView set, so pos
											// and item describe the row as currently bound.
											final ViewHolder vm = (ViewHolder) view.getTag();
											mPostion = vm.pos;
											final long tid = vm.item.id;

											final long uid = user.id;
											// While a request is pending isComplate is false, so
											// further confirmations are ignored rather than
											// queued.
											if (isComplate) {
												isComplate = false;
												// cancelFavrityKillt performs a blocking HTTP POST,
												// so it runs on its own thread, and its outcome
												// returns through myHander.
												new Thread(new Runnable() {
													@Override
													public void run() {
														cancelFavrityKillt(tid, uid);
													}
												}).start();
											}
										}
									}
								}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										mshowFavriotyWnd = false;

									}
								}).create();

						adig.show();
					return false;
			}
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mAdapter != null) {
			mAdapter.saveInstanceState(outState);
		}
	}

	@Override
	public void onResume() {
		super.onResume();


		Account user = App.getInstance().getUser_2();
		if (user != null)
		{
			mIsLogon = true;
		}
		else
		{
			mIsLogon = false;
		}
		// Loading happens only when signed in and the adapter has never received data. The
		// NETWORK_BUSY retry button clears that inited state and calls this method again to
		// trigger a reload.
		if (mIsLogon && mAdapter != null && !mAdapter.isInited()) {
			// Base id 0 with bAddTail false asks for the first page and replaces the whole list,
			// showing the progress dialog.
			new LoadTask(0, true, false, true).execute();
		}

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		new LoadTask(0, true, false, true).execute();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The id of the last row goes out as the page query value, e.g. a last row with id 4821
		// requests "?page=4821". An empty list sends -1.
		long baseId = mAdapter.getMinId();
		new LoadTask(baseId, true, true, true).execute();
	}

	protected class LoadTask extends AsyncTask<String, String, ArrayList<DisclosureItem>> {
		private long mBaseId;
		boolean mbNext;
		boolean mbAddTail = false;
		CustomeProgressDialog mLoading;

		LoadTask(long baseId, boolean bNext, boolean bAddTail, boolean showProcessBar) {
			mBaseId = baseId;
			mbNext = bNext;
			mbAddTail = bAddTail;
			bshowProcessBar = showProcessBar;
		}

		private boolean bshowProcessBar;

		@Override
		protected void onPreExecute() {
			if (bshowProcessBar) {
				mLoading = CustomeProgressDialog.show(getActivity(), "正在加载中...");
			}

		}

		@Override
		protected ArrayList<DisclosureItem> doInBackground(String... strings) {
			ArrayList<DisclosureItem> favorites = new ArrayList<>();
			JSONObject jsonObject = null;
			try {
				// On ApiException, NETWORK_BUSY is posted and jsonObject stays null. The
				// getJSONArray call below then throws, which the catch turns into an empty result.
				jsonObject = JsonHelper.httpGetJson(App.getInstance().getmSession()
						.makeUrl("services/service_favorites.json?page=" + mBaseId), null);
			} catch (ApiException e) {
				e.printStackTrace();
				myHander.sendEmptyMessage(NETWORK_BUSY);
			}
			try {

				JSONArray result = jsonObject.getJSONArray("result");
				if (result != null) {
					for (int i = 0; i < result.length(); i++) {
						JSONObject item = (JSONObject) result.get(i);
						DisclosureItem channel = new DisclosureItem();
						// A row missing any of these fields throws JSONException. That ends the
						// loop, so rows before it are kept and the rest are dropped.
						String type = item.getString("node_type");
						channel.id = item.getInt("nid");
						channel.title = item.getString("node_title");
						channel.time = item.getLong("flagging_node_timestamp");
						channel.commendNum = item.getInt("node_comment_statistics_comment_count");
						channel.username = item.getString("users_node_name");




						// Only entries whose node_type is "news" reach the list. All other
						// favorite types are skipped.
						if (type.equals("news")) {
							favorites.add(channel);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return favorites;
		}

		@Override
		public void onPostExecute(ArrayList<DisclosureItem> chs) {
			// Results arriving while the fragment is not resumed are discarded and the adapter
			// stays uninited, so the next onResume loads again. The progress dialog is dismissed
			// either way.
			if (isResumed()) {
				mAdapter.update(chs, mbAddTail);
				if (mList != null) {
					mList.onRefreshComplete();
				}
			}
			if (mLoading != null && mLoading.isShowing()) {
				mLoading.dismiss();
			}
		}
	}

	protected class ListAdapter extends BaseAdapter implements View.OnClickListener {
		private final String STATE_LIST = "ListAdapter.mlist";
		private LayoutInflater mLayoutInflater = null;
		private ArrayList<DisclosureItem> mList = new ArrayList<DisclosureItem>();
		boolean mbInit = false;

		public ListAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
			mbInit = false;
		}

		/**
		 * Removes by list position, not by item id. A position past the end leaves the list
		 * unchanged, but the views are still refreshed.
		 */
		public void DelItem(int id) {

			if (id < mList.size()) {
				mList.remove(id);
			}
			ListAdapter.this.notifyDataSetChanged();

		}

		public void SetInitStatus(boolean flag) {
			mbInit = flag;
		}

		public void init(Bundle savedInstanceState) {
			// DisclosureItem must be Parcelable for this list to survive in the Bundle. A missing
			// entry leaves the adapter uninited.
			ArrayList<DisclosureItem> sList = savedInstanceState.getParcelableArrayList(STATE_LIST);
			if (sList != null) {
				mList = sList;
				ListAdapter.this.notifyDataSetChanged();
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
		 * Returns the id of the last row, which the pull-up load sends as its page value, or -1
		 * when the list is empty.
		 */
		public long getMinId() {
			return mList.isEmpty() ? -1 : mList.get(mList.size() - 1).id;
		}

		public long getMaxId() {
			return mList.isEmpty() ? -1 : mList.get(0).id;
		}

		/**
		 * Appending extends the current list. Replacing adopts the caller's list object as the
		 * adapter's own.
		 */
		public void update(ArrayList<DisclosureItem> data, boolean bAddTail) {
			if (bAddTail) {
				mList.addAll(data);
			} else {
				mList = data;
			}
			// An empty result also marks the adapter inited, so onResume does not keep refetching
			// an empty favorites list.
			mbInit = true;
			notifyDataSetChanged();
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
			return mList.get(position).id;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			ViewHolder viewHolder;
			// The click listener is attached only when a row view is first inflated. Because it
			// reads the holder from the tag at click time, a recycled view opens whichever item it
			// currently shows.
			if (view == null) {
				view = mLayoutInflater.inflate(R.layout.consultingset_item_list, null);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (!mshowFavriotyWnd) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							ViewHolder vmHolder = (ViewHolder) view.getTag();

							// Ids are narrowed to int for the detail screen's
							// extras.
							bundle.putInt("index", (int) vmHolder.item.id);
							bundle.putInt("commenNumber", vmHolder.item.commendNum);
							bundle.putString("tilte", vmHolder.item.title);
							bundle.putString("thumb", vmHolder.item.images);


							int type = vmHolder.item.type;
							intent.setClass(view.getContext(), NewsDetailVideoActivity.class);
							intent.putExtras(bundle);// 将常量通过intent传递
							startActivity(intent);
						}
					}

				});
				viewHolder = new ViewHolder();
				viewHolder.titleTextView = view.findViewById(R.id.followed_list_item_title);
				viewHolder.createTimeTextView = view.findViewById(R.id.followed_list_item_source);
				viewHolder.numberTextView = view.findViewById(R.id.followed_list_item_number);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}
			// 复用的View也要绑定当前位置的数据
			viewHolder.item = mList.get(position);
			viewHolder.pos = position;

			viewHolder.titleTextView.setText(viewHolder.item.title);

			viewHolder.createTimeTextView.setText(UtilHelp.GetSimpleDate(viewHolder.item.time));

			// The comment count gets a fixed suffix, e.g. 12 becomes "12跟帖".
			viewHolder.numberTextView.setText(viewHolder.item.commendNum + "跟帖");
			return view;
		}

		@Override
		public void onClick(View view) {

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			ViewHolder vmHolder = (ViewHolder) view.getTag();

			bundle.putInt("index", (int) vmHolder.item.id);
			bundle.putInt("commenNumber", vmHolder.item.commendNum);
			bundle.putString("tilte", vmHolder.item.title);
			bundle.putString("thumb", vmHolder.item.images);


			int type = vmHolder.item.type;
			intent.setClass(view.getContext(), NewsDetailVideoActivity.class);
			intent.putExtras(bundle);// 将常量通过intent传递
			startActivity(intent);
		}
	}
	class MyMessage {
		View view;

		String msg;
	};

	/**
	 * Sends an "unflag" request for the favorites flag; only a result array whose first element is
	 * true triggers the success message, and any other outcome sets isComplate back to true.
	 */
	public void cancelFavrityKillt(long tid, long uid) {
		// The body names the favorites flag, the node id as entity_id, the unflag action and the
		// user id.
		JSONObject objs = UtilHelp.getJsonObject("", "");
		try {
			objs.put("flag_name", "favorites");
			objs.put("entity_id", tid);
			objs.put("action", "unflag");
			objs.put("uid", uid);
			try {
				JSONObject resultJson = JsonHelper
						.httpPostJson(App.getInstance().getmSession().makeUrl("services/flag/flag.json"), objs, null);
				JSONArray arry = resultJson.getJSONArray("result");
				if (arry != null && arry.length() > 0) {

					// org.json's getBoolean accepts a JSON boolean or the string "true"/"false".
					// Any other value throws and lands in the catch below.
					boolean flag = arry.getBoolean(0);
					if (flag) {

						Message msg = myHander.obtainMessage(TOAST_SUCESS);
						msg.obj = "取消收藏成功！！！！";
						myHander.sendMessage(msg);
						// On success the guard is not reset here. The handler's TOAST_SUCESS
						// branch sets isComplate back to true and removes the row.
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached after a false or empty result, a missing result array or any exception, so a new
		// unfavorite can be started.
		isComplate = true;

	}

	/**
	 * The callback runs on the thread of the Looper this Handler bound to when the fragment was
	 * constructed. The background threads reach the UI only through these messages.
	 */
	public Handler myHander = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Confirming the retry clears the adapter's inited flag and calls onResume directly,
			// which starts a fresh first-page load if the user is still signed in.
			if (msg.what == NETWORK_BUSY && getActivity() != null) {

				AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("网络繁忙，是否重新加载数据.....？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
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
			}

			if (msg.what == NO_LOGON && getActivity() != null) {

				AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("未登录，是否现在登录.....？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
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
			}

			// Clears the request guard, shows the success text from msg.obj, then drops the row at
			// the position recorded when the dialog was confirmed.
			if (msg.what == TOAST_SUCESS) {

				isComplate = true;
				if (getActivity() != null) {
					Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				}
				mAdapter.DelItem(mPostion);

			}
			return false;
		}
	});
}
