/*
 * Shows the comments the logged-in user has posted, in a pull-to-refresh list backed by the inner
 * ListViewAdapter. onCreate builds the bar and the list and restores saved items if any; onResume
 * starts a SyncSocirtyNesTask whenever the adapter is not marked inited. The task fetches
 * service_comment_list.json filtered by mUid off the UI thread, parses it into SocirtyNewsChannel
 * rows, and on the UI thread hands them to the adapter, stops the pull animation and closes the
 * shared mLoading dialog. A failed request posts NETWORK_BUSY to myHander, which offers a retry.
 * Tapping a row opens one of two detail activities chosen by the row's typeId.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.CommentsEntity;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Followed extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private ListViewAdapter adapters;
    private ArrayList<CommentsEntity.CommentsItem> commmandNewsAarry;
    private ImageButton mLoadRetryBtn;
    private PullToRefreshListView pullListview;
    private final String CommentsActivity = "CommentsActivity";
    private int mPosition;

    /* 页卡内容 */
    private List<View> pageViews;

    /* 请求状态的对话框 */
    public  CustomeProgressDialog mLoading;
    private final int NETWORK_BUSY = 12;
    /**
     * Account id put into the request URL; it stays at 0 until an account is seen, and onResume
     * compares it with the current account to decide on a reload.
     */
    private long mUid;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.followed_activity);
        /*标题栏布局*/
        RelativeLayout commonBra = findViewById(R.id.reserved_bar_layout);
        TextView barTitle = commonBra.findViewById(R.id.common_title);
        barTitle.setText("我的跟帖");

        /*清理按钮*/
        TextView clearbnt = commonBra.findViewById(R.id.common_clear_btn);
        clearbnt.setVisibility(View.GONE);
		
		/*后退按钮*/
        ImageButton returnBtn = commonBra.findViewById(R.id.common_return_btn);
        returnBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Followed.this.finish();
            }
        });
        RelativeLayout mRelatLogonBefore = commonBra.findViewById(R.id.massages_wake_layout);

        /*判断用户是否登陆*/
        Account user = App.getInstance().getUser_2();
        if(user != null)
        {
            mRelatLogonBefore.setVisibility(View.GONE);
            // Recording the id here means the first onResume sees no account change and loads only
            // because the adapter is not yet inited.
            mUid = user.id;
        }
        else
        {
            /*立即登录*/
            TextView logonBtn = commonBra.findViewById(R.id.common_logon_now);
            logonBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(Followed.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        commmandNewsAarry = new ArrayList<CommentsEntity.CommentsItem>();
        pullListview = findViewById(R.id.followed_list_scroll);
        pullListview.setOnRefreshListener(this);
        // Only the pull-down gesture is enabled, so gestures reach onPullDownToRefresh and never
        // the pull-up handler.
        pullListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapters = new ListViewAdapter(Followed.this);
        // When a saved list is found under the adapter's key, init marks the adapter inited, and
        // onResume then skips the network load.
        if(savedInstanceState != null){
            adapters.init(savedInstanceState);
        }

        pullListview.setAdapter(adapters);
        // 设置点击事件
        pullListview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // getView stores a ViewHolder as each row's tag and points holder.item at the
                // bound entry, so the tapped row's data is read from there rather than by
                // position.
                ViewHolder wHolder = (ViewHolder) view.getTag();
                bundle.putInt("pos", wHolder.pos);
                bundle.putInt("index", (int)wHolder.item.id);
                bundle.putInt("commenNumber", wHolder.item.commengNumber);
                bundle.putString("tilte", wHolder.item.newsTitle);
                bundle.putString("thumb", wHolder.item.newsThumb);
                int typeId = wHolder.item.typeId;
                // doInBackground gives typeId 0 to entries whose node_type is "news" and 1 to
                // every other type, so news comments open NewsDetailVideoActivity and all other
                // types open DemandVideoActivity.
                if(typeId == 0)
                {
                    intent.setClass(view.getContext(), NewsDetailVideoActivity.class);
                }
                else
                {
                    intent.setClass(view.getContext(), DemandVideoActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    /**
     * 数据未初始化时从服务器获取
     */
    public void onResume()
    {
        super.onResume();
        if(adapters != null)
        {
            // Loads while the adapter has no data, or for a user who has logged in (from the
            // prompt in the bar) since the last load. The retry dialog resets the flag and calls
            // onResume directly to force a reload.
            Account user = App.getInstance().getUser_2();
            if(user != null && user.id != mUid){
                mUid = user.id;
                findViewById(R.id.massages_wake_layout).setVisibility(View.GONE);
                adapters.SetInitStatus(false);
            }
            if(adapters.isInited() == false){
                // Passing false for bAddTail makes update replace the whole list rather than
                // append to it, and the progress dialog is shown while the load runs.
                new SyncSocirtyNesTask(-1 , true, false /* add at tail */, true).execute();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        Log.i("ScocityNewsApi", "onPullDownToRefresh");
        // Runs the same full reload as onResume, so a pull-down both shows the dialog and replaces
        // every row.
        new SyncSocirtyNesTask(-1 , true, false /* add at tail */, true).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        Log.e("onPullUpToRefresh", "onPullUpToRefresh");
        // getMinId gives the id of the last row, or -1 for an empty list; the results are appended
        // after the existing rows without a dialog.
        long baseId = adapters.getMinId();
        new SyncSocirtyNesTask(baseId , true, true /* add at tail */, false).execute();
    }

    /**
     * Caches a row's views together with the entry bound to it, so recycled rows skip findViewById
     * and the click listener can read the entry.
     */
    protected static class ViewHolder {
        public ImageView thumb;
        public TextView titleTextView;
        public TextView contentTextView;
        public TextView timeTextView;
        public ImageView arrow;
        public int pos;
        public SocirtyNewsEntity.SocirtyNewsChannel item;
    }

    /**
     * Holds the rows in the order they were received, plus the bInit flag that onResume checks to
     * decide whether a fetch is needed.
     */
    public class ListViewAdapter extends BaseAdapter
    {
        private ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> items ;
        private LayoutInflater inflater;
        private final String STATE_LIST = "ListAdapter.mlist";
        private Bitmap bmp;
        /**
         * Becomes true after a restore or any update, and is set back to false when the account
         * changes or the retry dialog is confirmed.
         */
        public boolean bInit;
        public ListViewAdapter(Context context)
        {
            items = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
            inflater = LayoutInflater.from(context);
            bInit = false;
        }

        public void init(Bundle savedInstanceState){
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> list = savedInstanceState.getParcelableArrayList(STATE_LIST);
            if(list != null){
                items = list;
                notifyDataSetChanged();
                bInit = true;
            }
        }

        public void SetInitStatus(boolean flag){
            bInit = flag;
        }

        /**
         * Returns the id of the last row (for example, rows with ids 9, 7, 4 give 4), or -1 when
         * there are no rows.
         */
        public long getMinId()
        {
            return items.isEmpty() ? -1 : items.get(items.size() - 1).id;
        }

        public long getMaxId()
        {
            return items.isEmpty() ? -1 : items.get(0).id;
        }

        public void saveInstanceState(Bundle outState){
            outState.putParcelableArrayList(STATE_LIST, items);
        }

        public boolean isInited(){
            return bInit;
        }

        /**
         * Appending keeps the current rows, while replacing adopts the caller's list object
         * itself; both paths mark the adapter inited and redraw the list.
         */
        public void update(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data, boolean bAddTail){
            if(bAddTail){
                items.addAll(data);
            }else{
                items = data;
            }
            bInit = true;
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // Row ids are positions, not entry ids; the click handler reads entry data from the
            // row tag instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // A recycled row already has its holder in its tag; each bind below rewrites every
            // field and reloads the thumbnail, so a reused row shows nothing from its earlier
            // entry.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.disclosure_news_list_item, null);
                holder = new ViewHolder();
                holder.titleTextView = convertView.findViewById(R.id.news_list_item_title);
                holder.contentTextView = convertView.findViewById(R.id.news_list_item_content);
                holder.thumb = convertView.findViewById(R.id.disclosure_news_list_item_image);
                holder.timeTextView = convertView.findViewById(R.id.disclosure_list_item_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SocirtyNewsEntity.SocirtyNewsChannel item = items.get(position);
            holder.item = item;
            holder.titleTextView.setText(holder.item.newsTitle);
            holder.contentTextView.setText(holder.item.newsContent);
            holder.timeTextView.setText(holder.item.newsTime);
            UtilHelp.LoadNewsThumebImage(holder.thumb, UtilHelp.getImagePath(holder.item.newsThumb), null);
            return convertView;
        }

        public void addItem(SocirtyNewsEntity.SocirtyNewsChannel item)
        {
            items.add(item);
        }
    }

    /**
     *	获取用户的跟帖列表
     */
    protected class  SyncSocirtyNesTask extends AsyncTask<String,String,ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>
    {
        /**
         * Stored but not part of the request URL built in doInBackground.
         */
        private long mBaseId;
        boolean mbNext;
        boolean mbAddTail = false;
        private boolean bshowProcessBar;
        /**
         *
         * @param bNext 是否是下一页
         * @param bAddTail 是否添加在尾部
         */
        SyncSocirtyNesTask(long baseId, boolean bNext, boolean bAddTail, boolean showProcessBar){
            mBaseId = baseId;
            mbNext = bNext;
            mbAddTail = bAddTail;
            bshowProcessBar = showProcessBar;
        }

        /**
         * Runs on the UI thread and creates the activity's shared dialog on first use, then
         * reopens it only when hidden, so overlapping tasks share a single dialog.
         */
        protected void onPreExecute(){
            if(bshowProcessBar){
                /*初始化*/
                if(mLoading == null)
                {
                    mLoading = CustomeProgressDialog.show(Followed.this, "正在加载中...");
                }

                if(mLoading != null && (!mLoading.isShowing()))
                {
                    mLoading.show();
                }
            }
        }
        /**
         * Returns null when the request fails, which leaves the list untouched. A parse error
         * stops the loop, but the rows built before it are still returned: three entries where the
         * second lacks "nid" yield a list of one row. If "result" itself is missing, an empty list
         * comes back and a full reload clears the list.
         */
        protected ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> doInBackground(String... urls)
        {
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();
            JSONObject jsonObject = null;
            try
            {
                jsonObject = JsonHelper.httpGetJson(App.getInstance().getmSession().makeUrl("services/service_comment_list.json?filters[uid]=" + mUid), null);
            } catch (ApiException e)
            {
                e.printStackTrace();
                // Posting to myHander moves the retry dialog onto the thread that created the
                // handler instead of this worker thread.
                myHander.sendEmptyMessage(NETWORK_BUSY);
            }
            if (jsonObject == null)
            {
                socityNewsAarry = null;
            }
            else
            {
                try {
                    JSONArray result = jsonObject.getJSONArray("result");
                    if(result != null)
                    {
                        for(int i = 0; i < result.length(); i ++)
                        {
                            JSONObject item =(JSONObject) result.get(i);
                            SocirtyNewsEntity.SocirtyNewsChannel snews = new SocirtyNewsEntity.SocirtyNewsChannel();
                            snews.id = item.getLong("nid");
                            // The thumbnail field depends on the node type, so news and other
                            // content read different keys.
                            if(item.getString("node_type").equals("news"))
                            {
                                snews.typeId = 0;
                                snews.newsThumb = item.getString("field_news_thumb").trim();
                            }
                            else
                            {
                                snews.typeId = 1;
                                snews.newsThumb =item.getString("field_video_thumb").trim();
                            }
                            snews.newsTitle = item.getString("node_title");
                            snews.newsContent = item.getString("comment_body").toString().trim();
                            long ctime = item.getLong("created");
                            // The created value is rendered as a date only, so two comments from
                            // the same day show the same time text.
                            String  time  = UtilHelp.getTimeString("yyyy-MM-dd", ctime);
                            snews.newsTime = time;
                            socityNewsAarry.add(snews);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return socityNewsAarry;
        }

        @Override
        public void onPostExecute(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> chs) {
            if(chs != null)
            {
                adapters.update(chs, mbAddTail);
            }
            /*停止刷新动画*/
            if(pullListview != null)
            {
                pullListview.onRefreshComplete();
            }
            if(mLoading != null && (mLoading.isShowing()))
            {
                mLoading.dismiss();
            }
        }
    }

    /**
     * Created with the activity on its thread, so the dialog built here is shown on the UI thread
     * even when a background task sends the message.
     */
    public Handler myHander = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == NETWORK_BUSY) {
                // A request that fails after the user has left the screen shows no dialog.
                if(!isFinishing() && !isDestroyed()){
                    AlertDialog adig = new AlertDialog.Builder(Followed.this).setTitle("提示").setMessage("网络繁忙，是否重新加载数据.....？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Clearing the flag is what makes the direct onResume call
                                    // below start a fresh full load.
                                    adapters.SetInitStatus(false);
                                    onResume();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (mLoading != null && mLoading.isShowing()) {
                                        mLoading.dismiss();
                                    }
                                    // Nothing in this class makes the list visible again once
                                    // cancel has hidden it.
                                    pullListview.setVisibility(View.GONE);
                                }
                            }).create();
                    adig.show();
                }
            }
            return false;
        }
    });
}
