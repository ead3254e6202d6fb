/*
 * Shows a pull-to-refresh list of disclosure posts for one column type, loaded page by page
 * through a DisclosureListManager whose callback feeds the ListAdapter. A second requester fetches
 * pinned posts, which are inserted at the top both when they arrive and again after each page.
 * Like, like-count and delete requests run on plain background threads and report back through
 * myHander, which updates the views on the thread that built the fragment. Deletes pass their
 * target through the shared fields tId and mPostion and are gated by isComplate, so one delete is
 * in flight at a time.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.img.GlideImgManager;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.core.rx.RxBus;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.DisclosureReport;
import com.norrenia.honghecms.app.act.DiscluresDetailActivity;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.DisclosureListManager;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.DisclosureItem;
import com.norrenia.honghecms.app.model.MsgData;
import com.norrenia.honghecms.app.util.CircleButton;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.openimage.ShowWebImageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;

/**
 * Implements OnRefreshListener2 so the list's pull-down and pull-up gestures arrive at
 * onPullDownToRefresh and onPullUpToRefresh.
 */
public class DisclosureAreaFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Values from here to UP_UMB_UP_MSG, plus TOAST_MSG, are the Message.what codes myHander
     * switches on, so they must stay distinct from one another.
     */
    private static final int NETWORK_BUSY = 23;
    private static final int PAGE_COUNT = 10;
    /**
     * Must equal the number of row layouts getView inflates, because getItemViewType returns
     * TYPE_NO_IMAG or TYPE_WITH_IMAG and the list recycles views per type.
     */
    private static final int TYPE_COUNT = 2;
    private static final int TYPE_NO_IMAG = 0;
    private static final int TYPE_WITH_IMAG = 1;
    private static final int UPDATE_THUMB_STATS = 39;
    private static final int UP_UMB_UP_MSG = 55;
    private ListAdapter adapter;
    private Animation animation;
    /**
     * Overwritten at the start of every getView call with the type of the row being bound.
     */
    private int currentType;
    private DisclosureListManager dataRequester;
    OnFragmentScrollListener fragmentScrollListener;
    private ImageView leftbtn;
    private RelativeLayout mLoadFailLayout;
    private ImageView mtoTopBtn;
    /**
     * mPostion is the adapter position of the row whose delete was confirmed; the TOAST_MSG branch
     * of myHander removes that position on success.
     */
    private int mCLoumnType, mPostion;// 当前fragment类型
    private String mTitle;
    private PullToRefreshListView pullListview;
    private final static int TOAST_MSG = 45; // 爆料删除结果消息
    private DisclosureListManager stickTopDataRequester;
    private boolean USEDB = true;
    // 创建浮动窗口设置布局参数的对象
    private WindowManager wm = null;
    private WindowManager.LayoutParams wmParams = null;
    private boolean mbShow = false;
    /**
     * Written on the main thread by the delete dialog just before the worker thread starts, and
     * read by deldisclosureItem on that worker thread to build the DELETE URL.
     */
    private long tId = -1;
    /**
     * True while no delete is running; the confirm dialog sets it false before starting the
     * thread, and it becomes true again in the TOAST_MSG handler or directly in deldisclosureItem
     * when no message is sent.
     */
    private boolean isComplate = true;

    /**
     * Stores the column type and title as arguments; onCreateView reads them back, and the type
     * selects the data requesters, the pinned-post URL and the extras passed to other screens.
     */
    public static DisclosureAreaFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        DisclosureAreaFragment df = new DisclosureAreaFragment();
        df.setArguments(bundle);
        return df;
    }

    /**
     * True only while the user drags the list with a finger, which is the one state in which
     * onScroll moves the top button.
     */
    private boolean scrollflag = false;
    /**
     * Used by the second block of onScroll; the anonymous scroll listener keeps its own
     * lastVisibleItemPosition with a capital P, and the two are updated separately.
     */
    private int lastVisibleItemposition = 0;
    /**
     * Page index for pull-up appends; 0 is the first page, which pull-down reloads.
     */
    private int offset = 0;
    private boolean isShowStickTop = false; // 是否显示置顶

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the fail layout, retry button, pull list, report button and top
        // button looked up below.
        View view = inflater.inflate(R.layout.disclose, container, false);
        Bundle bundle = getArguments();
        // Without arguments, mCLoumnType stays 0, mTitle null and isShowStickTop false, so no
        // pinned posts are requested.
        if (bundle != null) {
            mCLoumnType = bundle.getInt("type");
            mTitle = bundle.getString("title");
            isShowStickTop = ColumnTYPE.isHasStickTopViewByType(getContext(), mCLoumnType)
                    || mCLoumnType == 1;
        }

        // Played on a like item's "show" view by the UPDATE_THUMB_STATS branch of myHander.
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.nn);
        mLoadFailLayout = view.findViewById(R.id.load_fail_layout);
        ImageButton retryBtn = view.findViewById(R.id.reload_btn);
        retryBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the init flag makes the onResume check below request page 0 again even
                // though the adapter already loaded once.
                adapter.SetInitStatus(false);
                onResume();
            }
        });

        // The main list requester; its callback receives both replacing loads and appended pages,
        // distinguished by isAppend.
        dataRequester = new DisclosureListManager(getActivity(), "189", mCLoumnType);
        dataRequester.setCallback(new DataRequest.DataCallback<ArrayList<DisclosureItem>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<DisclosureItem> data) {
                if (pullListview != null) {
                    // Stops the pull indicator whether or not the page had rows.
                    pullListview.onRefreshComplete();
                }
                // Pinned items are merged in after a page arrives if the pinned request has
                // already returned; otherwise the pinned callback inserts them when it arrives.
                if (adapter != null && data != null) {
                    adapter.update(data, isAppend);
                }
                // Pinned posts cached by the pinned requester are re-added after every page, last
                // to first at index 0, so they end up in their original order; passing length
                // checks the first length rows for duplicates. Example: pinned [A,B] and a fresh
                // page [x,y]: B gives [B,x,y], then A checks B and x and gives [A,B,x,y]. After an
                // append, the list still starts with A and B, so nothing is inserted.
                if (stickTopDataRequester != null) {
                    ArrayList<DisclosureItem> arr = stickTopDataRequester.getmStickTopChnnal();
                    if (arr != null && arr.size() != 0) {
                        int length = arr.size();
                        if (arr != null && length > 0) {
                            for (int i = length - 1; i >= 0; i--) {
                                DisclosureItem item = arr.get(i);
                                adapter.insertItem(item, 0, length);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                // Rolls offset back by one so the next pull-up asks for the same page again; the
                // check keeps it from going below 0.
                e.printStackTrace();
                if (offset > 0)
                    offset--;
                if (pullListview != null) {
                    pullListview.onRefreshComplete();
                }
                Log.e("MyDocxFragment", "get data fail");
            }
        });
        pullListview = view.findViewById(R.id.disclosure_scroll_layout);
        // BOTH enables pull-down and pull-up together, which route to onPullDownToRefresh and
        // onPullUpToRefresh.
        pullListview.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new ListAdapter(getActivity());
        // If the saved bundle holds a list under the adapter's key, init marks the adapter as
        // loaded, and onResume then skips the first request.
        if (savedInstanceState != null) {
            adapter.init(savedInstanceState);
        }
        pullListview.setOnRefreshListener(this);
        pullListview.setAdapter(adapter);
        // Opens the detail screen for the tapped row, reading the row's data from the ViewHolder
        // stored as the row's tag rather than from the click position; the long id is cast to int
        // for the "tid" extra.
        pullListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                // getView rebinds holder.item on every bind, so the tag reflects the row currently
                // shown in this recycled view.
                ViewHolder viewHolder = (ViewHolder) itemView.getTag();
                bundle.putString("content", viewHolder.item.content);
                bundle.putInt("tid", (int) viewHolder.item.id);
                bundle.putInt("type", mCLoumnType);
                bundle.putInt("commenNumber", viewHolder.item.commendNum);
                bundle.putString("imagpath", viewHolder.item.images);
                bundle.putString("title", viewHolder.item.title);
                bundle.putStringArrayList("imgs", viewHolder.item.imgs);
                bundle.putInt("imgWidth", viewHolder.item.imgWidth);
                bundle.putInt("imgHeight", viewHolder.item.imgHeight);
                intent.setClass(itemView.getContext(), DiscluresDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

        // Pinned posts are fetched once per view creation; later refreshes reuse the list cached
        // in stickTopDataRequester through the main callback above.
        if (isShowStickTop) {
            getStickTopData();
        }

        // Drives the visibility of the back-to-top button from the list's scroll state and
        // position.
        pullListview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollflag = true;
                        break;
                    // When scrolling stops, the button is shown if the last row is visible and
                    // hidden if the first row is at the top; in a list short enough to show both,
                    // the hide runs second and wins.
                    case SCROLL_STATE_IDLE:
                        scrollflag = false;

                        if (((ListView) pullListview.getRefreshableView()).getLastVisiblePosition() == ((ListView)
                                pullListview.getRefreshableView())
                                .getCount() - 1) {
                            mtoTopBtn.setVisibility(View.VISIBLE);
                        }
                        if (((ListView) pullListview.getRefreshableView()).getFirstVisiblePosition() == 0) {
                            mtoTopBtn.setVisibility(View.GONE);
                        }
                        break;
                    case SCROLL_STATE_FLING:
                        scrollflag = false;
                        break;
                }
            }

            private int lastVisibleItemPosition;

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // While dragging, an unchanged first row returns early, so the block below runs
                // only after the first visible row has moved.
                if (scrollflag) {
                    if (firstVisibleItem > lastVisibleItemPosition) {
                    }
                    if (firstVisibleItem < lastVisibleItemPosition) {
                    }
                    if (firstVisibleItem == lastVisibleItemPosition) {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
                // Applies only when the list's bottom reaches at least the screen height; moving
                // the first visible row down shows the button and moving it up hides it. Example:
                // 5 to 6 shows it, 6 to 4 hides it, and an equal value returns without updating
                // the stored position.
                if (scrollflag && (UtilHelp.getScreenViewBottomHeight(pullListview.getRefreshableView()) >= UtilHelp
                        .getScreenHeight
                                (getActivity()))) {
                    if (firstVisibleItem > lastVisibleItemposition) {
                        mtoTopBtn.setVisibility(View.VISIBLE);
                    } else if (firstVisibleItem < lastVisibleItemposition) {
                        mtoTopBtn.setVisibility(View.GONE);
                    } else {
                        return;
                    }
                    lastVisibleItemposition = firstVisibleItem;
                }

            }

        });
        /**
         * 设置通往顶部的按钮的动作
         */
        leftbtn = view.findViewById(R.id.boalios_btn);
        // mtoTopBtn must be found before createFloatButton sets its listener; the scroll listener
        // above reads it only when scroll events fire, after this method returns.
        mtoTopBtn = view.findViewById(R.id.top_btn);

        createFloatButton();
        // Subscribes to the bus that triggers reloads; onDestroy releases the subscription.
        initAction();
        return view;
    }

    /**
     * 获取置顶数据
     */
    private void getStickTopData() {
        // Uses a default pinned-list endpoint unless the column type supplies its own path, which
        // becomes base URL + "/" + path + ".json"; for example, path "abc" gives
        // "<base>/abc.json".
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_news_list_zhiding.json";
        String tempUrl = ColumnTYPE.getTypeStikcTopUrl(getContext(), mCLoumnType);
        if (!TextUtils.isEmpty(tempUrl)) {
            url = App.getInstance().getmSession().getBaseUrl() + "/" + tempUrl + ".json";
        }
        // The pinned request is built with no token.
        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder().setUrl(url).setToken(null).build();
        // The requester is kept across calls because the main page callback reads its cached
        // pinned list through getmStickTopChnnal.
        if (stickTopDataRequester == null) {
            stickTopDataRequester = new DisclosureListManager(getActivity(), "5", mCLoumnType, true);// 获取置顶数据
        }
        stickTopDataRequester.getData(params, false).setCallback(new DataRequest.DataCallback<ArrayList<DisclosureItem>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<DisclosureItem> data) {
                // Empty or missing results leave the cached list as it was. Rows are inserted here
                // only if a page is already shown; otherwise the main page callback inserts them,
                // since a replacing page would overwrite rows added earlier.
                if (data != null && data.size() > 0) {
                    stickTopDataRequester.setmStickTopChnnal(data);
                    if (adapter != null && adapter.getCount() > 0) {
                        for (int i = data.size() - 1; i >= 0; i--) {
                            adapter.insertItem(data.get(i), 0, data.size());
                        }
                    }
                }
            }

            // A failed pinned request leaves the list without pinned rows and does not affect the
            // main list.
            @Override
            public void onFail(ApiException e) {

            }
        });
    }

    // OnFragmentScrollListener
    @Override
    public void onAttach(Activity activity) {
        activity.getLocalClassName();
        // fragmentScrollListener is reset to null each time the fragment attaches.
        fragmentScrollListener = null;
        super.onAttach(activity);
    }

    // 消息处理
    public Handler myHander = new Handler(new Handler.Callback() {// 消息处理
        // The Handler is built while the fragment is constructed and is bound to that thread's
        // Looper; worker threads in getThumbNumber, postCommintthumbNumber and deldisclosureItem
        // send messages here, so the view changes below happen on that thread.
        public boolean handleMessage(Message msg) {
            // The dialog's confirm button does the same reset-and-reload as the retry button;
            // cancel, or no attached activity, just hides the fail layout and shows the list.
            if (msg.what == NETWORK_BUSY) {
                if (getActivity() != null) {
                    AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("网络繁忙，是否重新加载数据.....？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    adapter.SetInitStatus(false);
                                    onResume();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mLoadFailLayout.setVisibility(View.GONE);
                                    pullListview.setVisibility(View.VISIBLE);
                                }
                            }).create();
                    adig.show();
                } else {
                    mLoadFailLayout.setVisibility(View.GONE);
                    pullListview.setVisibility(View.VISIBLE);
                }
            }
            if (msg.what == TOAST_MSG) {
                // Re-enabled before the toast so another delete can be confirmed. The row at
                // mPostion is removed only when result is 1, and DelItem ignores a position past
                // the end of the list.
                isComplate = true;
                MyMessage msg1 = (MyMessage) msg.obj;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg1.str, Toast.LENGTH_SHORT).show();
                }

                if (msg1.result == 1) { // 删除成功
                    adapter.DelItem(mPostion);
                }
            }
            if (msg.what == UP_UMB_UP_MSG) {
                ThumbItem item = (ThumbItem) msg.obj;
                // Writes the like count fetched by getThumbNumber into the row's count view.
                item.tv.setText(item.number + "");

            }
            if (msg.what == UPDATE_THUMB_STATS) {
                final ThumbItemEx thumbItem = (ThumbItemEx) msg.obj;
                // Relies on the count view holding a plain integer, which getView writes from
                // purerNum. Example: text "12" with number 13 flashes the show view and writes
                // "13"; a number of 12 changes nothing.
                if (Integer.parseInt(thumbItem.tv.getText().toString().trim()) != thumbItem.number) {
                    if (thumbItem.show != null) {
                        thumbItem.show.setVisibility(View.VISIBLE);
                        thumbItem.show.startAnimation(animation);
                    }
                    thumbItem.tv.setText(thumbItem.number + "");
                    if (thumbItem.show != null) {
                        // This Handler is created inside handleMessage, so the hide after 1000 ms
                        // runs on the same thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                thumbItem.show.setVisibility(View.GONE);
                            }

                        }, 1000);
                    }
                }

            }

            // Returning false means the message is not consumed; because the Handler is not
            // subclassed, its default handleMessage does nothing with it.
            return false;
        }
    });

    @SuppressWarnings("serial")
    class MyMessage {
        String str;
        int result;
    }

    // 收到指定类型的消息时刷新列表
    private void initAction() {
        // Drops any earlier subscription first, so running onCreateView again does not leave two
        // subscribers reloading the list.
        if (videoSubscription != null) {
            videoSubscription.unsubscribe();
        }
        videoSubscription = RxBus.getInstance().toObserverable(MsgData.class).subscribe(new Observer<MsgData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(MsgData mdata) {
                // Only MsgData of the disclosure type reloads the list, by requesting a replacing
                // first page.
                if (mdata.getType() == ColumnTYPE.MSG_DISCLARE_TYPE) {
                    dataRequester.start(false, 0);

                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page only while the adapter is not marked loaded; an empty first
        // response leaves bInit false, so the next resume asks again.
        if (adapter != null && (!adapter.isInited())) {
            dataRequester.start(false, 0);
        }

    }

    // 创建回到顶部的按钮方法：
    private void createFloatButton() {
        mtoTopBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // smoothScrollToPosition is used from API level 8; below that the list jumps
                // straight to the first row.
                if (Build.VERSION.SDK_INT >= 8) {
                    ((ListView) pullListview.getRefreshableView()).smoothScrollToPosition(0);
                } else {
                    ((ListView) pullListview.getRefreshableView()).setSelection(0);
                }

            }
        });
        // Starts invisible; the scroll listener later switches it between VISIBLE and GONE.
        mtoTopBtn.setVisibility(View.INVISIBLE);
        // Opens the report screen with this fragment's column type and title as extras.
        leftbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DisclosureReport.class);
                intent.putExtra("type", mCLoumnType);
                intent.putExtra("title", mTitle);
                startActivity(intent);
            }
        });
    }

    /**
     * Bus subscription created in initAction and released in onDestroy.
     */
    private Subscription videoSubscription;

    public void onPause() {
        super.onPause();

    }

    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the subscription stops bus messages from calling dataRequester after the
        // fragment is destroyed.
        if (videoSubscription != null) {
            videoSubscription.unsubscribe();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting offset makes the next pull-up start again from page 1 after the reloaded page
        // 0.
        offset = 0;
        dataRequester.start(false, 0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // offset goes up with each append; a pull-down refresh resets it, so later appends
        // continue from the first page after the refreshed one.
        offset++;
        // Example: the first pull-up asks for offset 1 and the second for 2; if the second fails,
        // onFail brings offset back to 1, so the next pull-up asks for 2 again.
        dataRequester.start(true, offset);
    }

    /**
     * 获取点赞的线程
     *
     * @param tv
     * @param id
     */
    public void getThumbupThread(TextView tv, int id) {
        // getThumbNumber makes a blocking HTTP call, so it runs on a new thread and reports back
        // through myHander.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getThumbNumber(tv, id);
            }
        }).start();
    }

    /**
     * 获取爆料点赞数
     *
     * @param tv
     * @param id
     */
    public void getThumbNumber(TextView tv, int id) {

        // The request body identifies the post as a node with the given id.
        JSONObject obj = UtilHelp.getJsonObject("", "");
        try {
            obj.put("type", "node");
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Posted with the current user's token; any failure, including a missing "result"
            // array or a non-Integer first element, is caught below and sends no message.
            JSONObject result = JsonHelper.httpPostJson(App.getInstance().getBaseUrl() +
                    "/services/like_and_dislike/get.json", obj, App.getInstance()
                    .getUser_2().token);
            if (result != null) {
                JSONArray bs = result.getJSONArray("result");
                if (bs != null) {
                    int number = (Integer) bs.get(0);
                    ThumbItem item = new ThumbItem();
                    item.tv = tv;
                    item.number = number;
                    // The count is handed to myHander because the TextView must be updated on the
                    // thread that owns it.
                    Message msg = myHander.obtainMessage(UP_UMB_UP_MSG);
                    msg.obj = item;
                    myHander.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交点赞并更新点赞数
     *
     * @param th
     */
    public void postCommintthumbNumber(ThumbItemEx th) {

        // Builds the same node/id body as getThumbNumber but posts to the like endpoint with an
        // empty token; it is called from a background thread started by the row's like button.
        JSONObject obj = UtilHelp.getJsonObject("", "");
        try {
            obj.put("type", "node");
            obj.put("id", th.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject result = JsonHelper.httpPostJson(App.getInstance().getBaseUrl() +
                    "/services/like_and_dislike/like.json", obj, "");
            if (result != null) {
                JSONArray bs = result.getJSONArray("result");
                if (bs != null) {
                    // The server's first result value replaces the count carried in th; the
                    // handler compares it with the shown text to decide whether to animate.
                    int number = (Integer) bs.get(0);
                    th.number = number;
                }
                // Sent whenever a result object came back; exceptions from the request or from
                // reading the array skip the message.
                Message msg = myHander.obtainMessage(UPDATE_THUMB_STATS);
                msg.obj = th;
                myHander.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除爆料
     */
    public void deldisclosureItem() {
        try {
            // tId is -1 until a delete is confirmed.
            JSONObject result = JsonHelper.httpDelJson(App.getInstance().getBaseUrl() + "/services/node/" + tId + ".json",
                    App.getInstance().getUser_2().token);
            // Paths that send no TOAST_MSG set isComplate back to true here, so a null result, an
            // empty array or an exception still lets a later delete start.
            if (result != null) {
                JSONArray arry = result.getJSONArray("result");
                if (arry != null && arry.length() > 0) {
                    // The first boolean of "result" selects the success or failure toast; only the
                    // success message carries result 1, which removes the row.
                    boolean flag = arry.getBoolean(0);
                    if (flag) {
                        Message msg = myHander.obtainMessage(TOAST_MSG);
                        MyMessage message = new MyMessage();
                        message.str = "删除爆料成功！！！！";
                        message.result = 1;
                        msg.obj = message;
                        myHander.sendMessage(msg);
                    } else {
                        Message msg = myHander.obtainMessage(TOAST_MSG);
                        MyMessage message = new MyMessage();
                        message.str = "删除爆料失败！！！！";
                        message.result = 0;
                        msg.obj = message;
                        myHander.sendMessage(msg);
                    }
                } else {
                    isComplate = true;
                }
            } else {
                isComplate = true;
            }
        } catch (Exception e) {
            isComplate = true;
            e.printStackTrace();
        }
    }

    /**
     * Carries a count view and its new number from a worker thread to myHander.
     */
    class ThumbItem {
        TextView tv;
        int number;

    }

    /**
     * Adds the view flashed by UPDATE_THUMB_STATS and the node id sent to the like endpoint; the
     * handler checks show for null before using it.
     */
    class ThumbItemEx extends ThumbItem {
        TextView show;
        int id;
    }

    /**
     * Caches a row's views and is stored as the tag of the row and of its like and delete views;
     * item and pos are rebound in every getView, so click handlers read the row currently bound.
     */
    class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
        public CircleButton userImg;
        public TextView usename;
        public RelativeLayout userimgLayout;
        public DisclosureItem item;
        public TextView commenNumber;
        public TextView commenNumberShow;
        public TextView purseNumber;
        public ImageView commnedImag;
        public TextView delBtn;
        public int pos;

    }

    /**
     * Holder for the image layout; imgs is the container that receives the single thumbnail
     * ImageView.
     */
    class ImageViewHolder extends ViewHolder {
        public RelativeLayout imgs;

    }

    class HideImageViewHolder extends ViewHolder {
    }

    // 两种条目类型的列表适配器
    public class ListAdapter extends BaseAdapter {
        /**
         * Bundle key under which saveInstanceState writes the list and init reads it back.
         */
        private final String STATE_LIST = "ListDisclsureAreaAdapter.mlist";
        /**
         * Rows in display order, with pinned posts at the front; update can replace this reference
         * with the list passed in.
         */
        private ArrayList<DisclosureItem> items;
        private LayoutInflater inflater;
        /**
         * True once a non-empty page has been applied or a saved list restored; onResume uses it
         * to skip the first request.
         */
        public boolean bInit;
        private Bitmap bmp;

        public ListAdapter(Context context) {
            items = new ArrayList<>();
            inflater = LayoutInflater.from(context);
            bInit = false;

        }

        /**
         * Restores a list saved by saveInstanceState; a bundle without that key leaves the adapter
         * empty and not loaded.
         */
        public void init(Bundle savedInstanceState) {
            ArrayList<DisclosureItem> sList = savedInstanceState.getParcelableArrayList(STATE_LIST);
            if (sList != null) {
                items = sList;
                notifyDataSetChanged();
                bInit = true;
            }
        }

        /**
         * The argument is a list position, not a post id; a position at or past the end only
         * refreshes the list.
         */
        public void DelItem(int id) {
            if (id < items.size()) {
                items.remove(id);
            }

            notifyDataSetChanged();

        }

        /**
         * Inserts ch at position unless an item with the same id is already among the first total
         * rows. The check only covers min(size, total) rows, so a page item with a pinned id
         * further down is kept as a second copy. On an empty list the item is added without
         * notifyDataSetChanged, so a later notify has to repaint it.
         */
        public void insertItem(DisclosureItem ch, int position, int total) {
            if (items != null) {
                int ncount = items.size();
                int len = 0;
                if (ncount >= total) {
                    len = total;
                } else {
                    len = ncount;
                }
                if (len > 0) {
                    boolean isInsert = true;
                    for (int i = 0; i < len; i++) {
                        DisclosureItem tag = items.get(i);
                        if (tag != null && tag.id == ch.id) {
                            isInsert = false;
                            break;
                        }
                    }
                    if (isInsert) {
                        items.add(position, ch);
                        notifyDataSetChanged();
                    }
                    return;
                } else {
                    items.add(position, ch);
                }

            }
        }

        /**
         * Setting false makes the next onResume request the first page again.
         */
        public void SetInitStatus(boolean flag) {
            bInit = flag;
        }

        // 获取当前新闻集的最小ID
        public long getMinId() {
            // Reads the id of the last row, or -1 when empty; the result depends on the order the
            // list holds, pinned rows included.
            return items.isEmpty() ? -1 : items.get(items.size() - 1).id;
        }

        // 获取当前新闻集的最大ID
        public long getMaxId() {
            // Reads the id of the first row, which is a pinned post when one was inserted, or -1
            // when empty.
            return items.isEmpty() ? -1 : items.get(0).id;
        }

        /**
         * Writes the current rows under STATE_LIST for init to restore.
         */
        public void saveInstanceState(Bundle outState) {
            outState.putParcelableArrayList(STATE_LIST, items);
        }

        public boolean isInited() {
            return bInit;
        }

        // 联网刷新时候更新
        public void update(ArrayList<DisclosureItem> data, boolean bAddTail) {
            // 有新数据
            if (!data.isEmpty()) {
                // A successful page hides the fail layout and shows the list again.
                pullListview.setVisibility(View.VISIBLE);
                mLoadFailLayout.setVisibility(View.GONE);
                if (bAddTail) {
                    // 新数据依次加在原数据的后面
                    items.addAll(data);
                } else {
                    items = data;
                }
                bInit = true;
            } else if (!bAddTail) {
                items = data;
            }
            // 数据发生变化之后更新
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position, so ids are not stable across inserts or deletes.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        /**
         * Type 0 selects the text-only layout; any other type value, such as 2, selects the image
         * layout.
         */
        @Override
        public int getItemViewType(int position) {
            super.getItemViewType(position);
            return items.get(position).type == TYPE_NO_IMAG ? TYPE_NO_IMAG : TYPE_WITH_IMAG;
        }

        /**
         * Adds without notifyDataSetChanged, so the list shows the row only after the next notify.
         */
        public void addItem(DisclosureItem item) {
            items.add(item);
        }

        /**
         * Recycled views come back only for the same view type, so the tag cast below matches the
         * layout it was inflated from. New views get their lookups and like listener once; data is
         * rebound on every call.
         */
        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            View view = convertView;
            currentType = getItemViewType(position);
            if (currentType == TYPE_WITH_IMAG) {// 有图像
                final ImageViewHolder viewHolder;

                if (view == null) {
                    view = inflater.inflate(R.layout.disclosure_item, null);
                    viewHolder = new ImageViewHolder();
                    viewHolder.usename = view.findViewById(R.id.disclosure_user_name);
                    viewHolder.userImg = view.findViewById(R.id.disclosure_user_imge);

                    viewHolder.title = view.findViewById(R.id.disclosure_list_title);
                    viewHolder.content = view.findViewById(R.id.disclosure_list_content);
                    viewHolder.time = view.findViewById(R.id.disclosure_time);
                    viewHolder.imgs = view.findViewById(R.id.disclosure_list_iamgelayout);

                    viewHolder.commenNumber = view.findViewById(R.id.disclosure_pinglunnum);
                    viewHolder.commnedImag = view.findViewById(R.id.disclosure_pinglunimg_img);
                    // The listener reads the holder from the clicked view's tag at click time, so
                    // on a recycled row it likes the post bound now; the request runs on a new
                    // thread.
                    viewHolder.commnedImag.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ViewHolder holder = (ViewHolder) v.getTag();
                            final ThumbItemEx item = new ThumbItemEx();
                            item.tv = holder.commenNumber;
                            item.show = holder.commenNumberShow;
                            item.id = (int) holder.item.id;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    postCommintthumbNumber(item);
                                }
                            }).start();

                        }
                    });
                    viewHolder.delBtn = view.findViewById(R.id.disclosure_del_btn);
                    // Tagged with its holder so the confirm dialog can read the item and position
                    // at the moment of confirmation.
                    viewHolder.delBtn.setTag(viewHolder);

                    viewHolder.item = items.get(position);
                    view.setTag(viewHolder);
                    viewHolder.commnedImag.setTag(viewHolder);
                    // Tags on the like view and image container let their listeners reach the same
                    // holder as the row.
                    viewHolder.imgs.setTag(viewHolder);
                } else { // 取出viewholder

                    viewHolder = (ImageViewHolder) view.getTag();

                }
                // 创建delBtn的监听器
                Account user = App.getInstance().getUser_2();

                // Rebinding item and pos on every call keeps the tags and click listeners pointing
                // at the post now shown in this view.
                viewHolder.item = items.get(position);
                viewHolder.pos = position;

                if (user != null) {

                    // The delete button's listener is set only for the author's own rows, and it
                    // is hidden for everyone else. It is made visible again for the author's rows,
                    // since a recycled row may have been hidden before.
                    if (user.id == viewHolder.item.uId) {
                        viewHolder.delBtn.setVisibility(View.VISIBLE);
                        viewHolder.delBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                // Confirming starts a delete only if none is running; the id and
                                // position are read from the clicked button's holder and stored in
                                // tId and mPostion before the thread starts, so deldisclosureItem
                                // and the TOAST_MSG handler see them.
                                AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示")
                                        .setMessage("是否真的删除当前爆料？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 做删除爆料操作
                                                if (isComplate) {
                                                    isComplate = false;
                                                    ImageViewHolder hoder = (ImageViewHolder) view.getTag();
                                                    tId = hoder.item.id;
                                                    mPostion = hoder.pos;
                                                    new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            deldisclosureItem();
                                                        }
                                                    }).start();
                                                }
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).create();
                                adig.show();
                            }
                        });
                    } else {
                        viewHolder.delBtn.setVisibility(View.GONE);
                    }

                }
                // The avatar URL is the base URL, a fixed 40x40 style path and the file name; an
                // empty name shows the default drawable.
                if (!TextUtils.isEmpty(viewHolder.item.userImag)) {
                    String useImg = App.getInstance().getBaseUrl() +
                            "/sites/default/files/styles/user-header40x40/public/" + viewHolder.item.userImag;
                    GlideImgManager.getInstance().showImg(getActivity(), viewHolder.userImg,
                            useImg, 0,
                            R.drawable.user_default_commend);

                } else {
                    viewHolder.userImg.setImageResource(R.drawable.user_default_commend);
                }
                viewHolder.usename.setText(viewHolder.item.username);
                // 标题+内容
                viewHolder.title.setText(viewHolder.item.title);
                // 内容

                String content = viewHolder.item.content;
                // Content containing "[]" shows as blank. Otherwise the text between the first '>'
                // and the last "</p>" is shown. Example: "<p>hi</p>" gives "hi". If '>' is present
                // but there is no "</p>" after it, everything after the '>' is shown.
                if (content.indexOf("[]") == -1) {
                    int index = content.indexOf(">");
                    if (index != -1) {
                        int lastIndex = content.lastIndexOf("</p>");
                        content = lastIndex > index ? content.substring(index + 1, lastIndex)
                                : content.substring(index + 1);
                        viewHolder.content.setText(content);
                    } else {
                        viewHolder.content.setText(viewHolder.item.content);
                    }
                } else {
                    viewHolder.content.setText("");
                }
                // 格式化时间

                String time = UtilHelp.getTimeFormatText("yyyy-MM-dd", viewHolder.item.time * 1000L);
                viewHolder.time.setText(time);
                // Shows purerNum; myHander later parses this text as an integer when a like result
                // arrives.
                viewHolder.commenNumber.setText(viewHolder.item.purerNum + "");
                // 图像
                if (viewHolder.imgs.getChildCount() > 0) {
                    ImageView op = (ImageView) viewHolder.imgs.getChildAt(0);
                    UtilHelp.LoadNewsThumebImage(op, viewHolder.item.images, null);
                } else {
                    // The thumbnail is 115 dp wide and fills the container's height, scaled with
                    // FIT_XY.
                    ImageView bg = new ImageView(getActivity());
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.width = Util.dp2px(getActivity(), 115.0F);
                    bg.setLayoutParams(lp);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams
                            .MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    UtilHelp.LoadNewsThumebImage(bg, viewHolder.item.images, null);
                    viewHolder.imgs.addView(bg);
                    bg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The listener captures the holder, not the item, so it opens the
                            // images of the post bound now; URLs are joined with a trailing comma,
                            // for example [a,b] becomes "a,b,", and the viewer opens at index 0. A
                            // null list does nothing.
                            ArrayList<String> imags = viewHolder.item.imgs;
                            if (imags != null) {
                                String object = "";
                                for (int i = 0; i < imags.size(); i++) {
                                    object += imags.get(i).toString();
                                    object += ",";
                                }
                                Intent intent = new Intent();
                                intent.putExtra("image_urls", object);
                                intent.putExtra("position", 0);
                                intent.setClass(getActivity(),
                                        ShowWebImageActivity.class);
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                }

            } else if (currentType == TYPE_NO_IMAG) { // 无图像只有文字
                final HideImageViewHolder viewHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.disclosure_item_no_iamge, null);
                    viewHolder = new HideImageViewHolder();
                    viewHolder.usename = view.findViewById(R.id.disclosure_no_user_name);
                    viewHolder.userImg = view.findViewById(R.id.disclosure_no_user_imge);
                    viewHolder.title = view.findViewById(R.id.disclosure_no_list_title);
                    viewHolder.content = view.findViewById(R.id.disclosure_no_list_content);

                    viewHolder.time = view.findViewById(R.id.disclosure_no_time);

                    viewHolder.commenNumber = view.findViewById(R.id.disclosure_no_pinglunnum);
                    viewHolder.commnedImag = view.findViewById(R.id.disclosure_no_pinglunimg_img);
                    // Same like flow as the image layout: holder from the tag, ThumbItemEx built,
                    // request on a new thread.
                    viewHolder.commnedImag.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ViewHolder holder = (ViewHolder) v.getTag();
                            ThumbItemEx item = new ThumbItemEx();
                            item.tv = holder.commenNumber;
                            item.show = holder.commenNumberShow;
                            item.id = (int) holder.item.id;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    postCommintthumbNumber(item);
                                }
                            }).start();

                        }
                    });
                    viewHolder.delBtn = view.findViewById(R.id.disclosure_no_del_btn);
                    // Tagged so the confirm dialog below can read this row's item and position.
                    viewHolder.delBtn.setTag(viewHolder);
                    viewHolder.item = items.get(position);
                    view.setTag(viewHolder);
                    viewHolder.commnedImag.setTag(viewHolder);
                } else { // 取出viewholder

                    viewHolder = (HideImageViewHolder) view.getTag();

                }
                // 创建delBtn的监听器
                Account user = App.getInstance().getUser_2();
                // Rebound on every call, as in the image layout, so recycled rows act on the post
                // now shown.
                viewHolder.item = items.get(position);
                viewHolder.pos = position;

                if (user != null) {
                    // As in the image layout, the delete button is shown with a listener for the
                    // author's own posts and hidden for other posts.
                    if (user.id == viewHolder.item.uId) {
                        viewHolder.delBtn.setVisibility(View.VISIBLE);
                        viewHolder.delBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示")
                                        .setMessage("是否真的删除当前爆料?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 做删除爆料操作
                                                if (isComplate) {
                                                    isComplate = false;
                                                    HideImageViewHolder hoder = (HideImageViewHolder) view.getTag();
                                                    tId = hoder.item.id;
                                                    mPostion = hoder.pos;
                                                    new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            deldisclosureItem();
                                                        }
                                                    }).start();
                                                }

                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).create();
                                adig.show();
                            }
                        });
                    } else {
                        viewHolder.delBtn.setVisibility(View.GONE);
                    }

                }
                // Same avatar rule as the image layout: a built URL when a file name exists,
                // otherwise the default drawable.
                if (!TextUtils.isEmpty(viewHolder.item.userImag)) {
                    String useImg = App.getInstance().getBaseUrl() +
                            "/sites/default/files/styles/user-header40x40/public/" + viewHolder.item.userImag;
                    GlideImgManager.getInstance().showImg(getActivity(), viewHolder.userImg,
                            useImg, 0,
                            R.drawable.user_default_commend);
                } else {
                    viewHolder.userImg.setImageResource(R.drawable.user_default_commend);
                }
                viewHolder.usename.setText(viewHolder.item.username);
                viewHolder.title.setText(viewHolder.item.title);
                // 内容
                String content = viewHolder.item.content;
                // Same content stripping as the image layout: text between the first '>' and the
                // last "</p>", blank when it contains "[]", and everything after the '>' if there
                // is no later "</p>".
                if (content.indexOf("[]") == -1) {
                    int index = content.indexOf(">");
                    if (index != -1) {
                        int lastIndex = content.lastIndexOf("</p>");
                        content = lastIndex > index ? content.substring(index + 1, lastIndex)
                                : content.substring(index + 1);
                        viewHolder.content.setText(content);
                    } else {
                        viewHolder.content.setText(viewHolder.item.content);
                    }
                } else {
                    viewHolder.content.setText("");
                }
                // 格式化时间

                String time = UtilHelp.getTimeFormatText("yyyy-MM-dd", viewHolder.item.time * 1000L);
                viewHolder.time.setText(time);
                // Same like count the handler later parses and compares.
                viewHolder.commenNumber.setText(viewHolder.item.purerNum + "");
            }
            // A type other than the two handled here would return convertView unchanged, but
            // getItemViewType returns only 0 or 1.
            return view;
        }

    }
}
