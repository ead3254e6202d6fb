/*
 * Shows the comments for one news item and lets the signed-in user post a new one. The item id
 * comes in through the "commentsId" extra that start() sets. getCommentList builds a paged service
 * URL from that id and hands it to commentRequest, whose jsonToBean turns the "result" array into
 * CommentsItem rows; ListViewAdapter then replaces or appends them. Pull-down reloads page 0,
 * pull-up moves to the next page and appends, and onResume loads only while the adapter holds no
 * data. Posting runs through postCommendContent, guarded by isComemndComplate, with outcomes
 * routed to myHander as message codes; every way out goes through backFinish.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.NewsDatailHelper;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.CommentsEntity;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.JsonCreater;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.honghecms.app.view.BottomEditBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own pull-to-refresh, touch and gesture listener, so the outer layout and the inner
 * ListView both feed touches into the one GestureDetector, where only onFling acts.
 */
public class CommentsActivity extends Activity implements  PullToRefreshBase.OnRefreshListener2<ListView>, View.OnTouchListener,GestureDetector.OnGestureListener {

	private final String TAG=CommentsActivity.class.getSimpleName();
    /**
     * Message codes for myHander; they only need to differ from one another.
     */
    private final int NETWORK_BUSY=12;
    private  final static  int NO_LOGON =34;
	private  final static  int COMMEND_SUCESS =44;
	private PullToRefreshListView pullListview;
	private CustomeProgressDialog mLoading;
	private ArrayList<CommentsEntity.CommentsItem> commmandNewsAarry;
	
	private ImageButton mReturnBtn;
	private  TextView mtxtLogonNow;
	private TextView mCommonBarTitle;
	private RelativeLayout mCommonbarRelayout ;
	private ListViewAdapter adapters;
	private  BottomEditBar bottomEditBar;
	private  EditText mTxtContent;

	private NewsDatailHelper  helper;
	/**
	 * News id whose comments are listed; it appears both in the list URL's filters[nid] and in the
	 * "nid" field of a posted comment.
	 */
	private  int mcommendId;
	/**
	 * The launching intent, reused as the result data in backFinish.
	 */
	private Intent mIntent;
	private TextView mTxtQuery;
	//滑动属性
	GestureDetector mGestureDetector;
	private DisplayMetrics dm;
    private  TextView  mtxtClear ;
	private Point prev;
	/**
	 * Submission guard: false while a post is in flight, set back to true on the not-logged-in,
	 * success and failure paths.
	 */
	private boolean isComemndComplate=true;

	/**
	 * Page number sent as the "page" query parameter; the pull callbacks reset or advance it.
	 */
	private int pageIndex=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comments);

		helper = new NewsDatailHelper(this);
		// -1 stays in place when the launching intent carries no extras.
		mcommendId=-1;
		//标题
		mCommonbarRelayout = findViewById(R.id.comments_bar_layout);
		mCommonBarTitle=mCommonbarRelayout.findViewById( R.id.common_title );
		// The title, the message layout and (below) the clear button are hidden, so the bar shows
		// only the return button and the login link.
		mCommonBarTitle.setVisibility(View.INVISIBLE);
		RelativeLayout  relogonLay=mCommonbarRelayout.findViewById(R.id.massages_wake_layout);
		relogonLay.setVisibility(View.GONE);
		mtxtLogonNow=mCommonbarRelayout.findViewById(R.id.common_logon_now);
		// Underlines the login link by setting the flag on its Paint.
		mtxtLogonNow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mtxtLogonNow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		mReturnBtn=mCommonbarRelayout.findViewById(R.id.common_return_btn);
		mReturnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				backFinish();
			}
		});

		mTxtQuery=findViewById(R.id.comments_query_content);
		mTxtQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				backFinish();
			}
		});

		bottomEditBar=findViewById(R.id.comments_comment_bottom);
		mTxtContent=bottomEditBar.getEditText();
		
		bottomEditBar.setOnSendClickListener(new BottomEditBar.OnSendClickListener() {
			@Override
			public void onSendClick(View v) {
				// Text is only read when no post is pending, so taps made while waiting for the
				// server are ignored.
				if(isComemndComplate)
				{
					String txt=mTxtContent.getText().toString().trim();
					if(TextUtils.isEmpty(txt))
					{
						isComemndComplate=true;
						Toast.makeText(CommentsActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
					}
					else
					{
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(mTxtContent.getWindowToken(), 0);
						if(isComemndComplate)
						{
							// Dropping the flag before the request makes later taps no-ops until
							// one of the callbacks raises it again.
							isComemndComplate=false;
							postCommendContent();
						}
					}
				}
			}
		} );

		mtxtClear=mCommonbarRelayout.findViewById( R.id.common_clear_btn );
		mtxtClear.setVisibility(View.INVISIBLE);


		//滑动效果
		dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		// Uses this activity as the listener; of its callbacks only onFling does anything.
		mGestureDetector = new GestureDetector(this);
		LinearLayout  mainLayout=findViewById(R.id.comments_bar_main);
		// Making the layout long-clickable lets its own onTouchEvent claim the touch stream when
		// the detector returns false, so the detector keeps receiving the rest of a fling.
		mainLayout.setOnTouchListener(this);
		mainLayout.setLongClickable(true);

		pullListview=findViewById(R.id.comments_scroll_layout);
		pullListview.setOnRefreshListener(this);
		// BOTH enables the pull-down and the pull-up callbacks.
		pullListview.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);

		// The inner ListView also passes its touches to the detector, so a fling over the rows can
		// close the screen too.
		pullListview.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return mGestureDetector.onTouchEvent( event );
			}
		});

		adapters = new ListViewAdapter(this);

		// A restored bundle refills the adapter and marks it inited, so onResume does not fetch
		// again.
		if( savedInstanceState != null ){
			adapters.init( savedInstanceState );
		}
		pullListview.setAdapter(adapters);

		// The id is read here, before onResume triggers the first load.
		if(getIntent() !=  null)
		{
			mIntent=getIntent();
			Bundle bundle=getIntent().getExtras();
			if(bundle != null)
			{
               mcommendId = bundle.getInt("commentsId");
			}
		}
	}

	/**
	 * Launches this screen for a news id, stored under the same key onCreate reads back.
	 */
	public static  void start(Context context,int newsIds){
		Intent intent=new Intent();
		Bundle bundle= new Bundle();
		bundle.putInt("commentsId", newsIds);
		intent.putExtras(bundle);
		intent.setClass(context, CommentsActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Puts the trimmed-free editor text into an item under "value", wraps it in an "und" array
	 * inside "comment_body", and sets "nid" to the news id. It then checks login. With no user it
	 * sends NO_LOGON; otherwise NewsDatailHelper sends the object, and a success becomes a
	 * COMMEND_SUCESS message.
	 */
	public void postCommendContent() {
		JSONObject  obj= UtilHelp.getJsonObject("","");

		try {
			JSONObject  arrObj=UtilHelp.getJsonObject("","");
		
			JSONArray  arrays=new JSONArray();
			JSONObject  item=UtilHelp.getJsonObject("value",mTxtContent.getText());
			arrays.put(item);
			arrObj.put("und",arrays);
			obj.put("comment_body",arrObj);
			obj.put("nid",mcommendId);
			String  ss=obj.toString();
			Log.e("commend",ss);

			// The login check runs after the JSON is built. The not-logged-in path resets the
			// guard itself because no request is made.
			Account user = App.getInstance().getUser_2();
			if(user==null){
				isComemndComplate=true;
				Message msg =	myHander.obtainMessage(NO_LOGON);
				msg.what = NO_LOGON;
				myHander.sendMessage( msg );
			}else{
				helper.postCommendContent(obj, new DataRequest.DataCallback<Boolean>() {
					@Override
					public void onSuccess(boolean isAppend, Boolean data) {
						Message msg =	myHander.obtainMessage(COMMEND_SUCESS);
						msg.what = COMMEND_SUCESS;
						myHander.sendMessage( msg );
					}
					@Override
					public void onFail(final ApiException e) {
						e.printStackTrace();
						Toast.makeText(CommentsActivity.this, JsonCreater.getErrorMsgFromApi(
								e.toString()), Toast.LENGTH_SHORT).show();

						Log.e("TAG","postCommendContent fail");
						mTxtContent.setText("");
						isComemndComplate=true;
					}

				});
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// backFinish runs before super, so the result is set whichever way the back key ends the
		// screen.
		if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			backFinish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Stores the adapter's rows under its STATE_LIST key for adapters.init to restore in onCreate.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState( outState );
		if(adapters!=null){
			adapters.saveInstanceState( outState );
		}
	}
	    
	/**
	 * Finishes this instance and starts a new one through a bare intent.
	 */
	public void refresh()
	{
		finish();
		Intent intent=new Intent();
		intent.setClass(this, CommentsActivity.class);
		startActivity(intent);

	}

	//网络繁忙、未登录、评论提交成功的消息处理
	public Handler myHander = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			if( message.what == NETWORK_BUSY)
			{
				AlertDialog adig=new AlertDialog.Builder(CommentsActivity.this).setTitle("提示")
						.setMessage("网络繁忙，是否重新加载数据.....？")
						.setPositiveButton("确定",new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog,int which){
								// Retry clears the adapter's inited flag, so the direct onResume
								// call passes its check and loads again.
								adapters.SetInitStatus(false);
								onResume();
							}
						}).setNegativeButton("取消",new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog,int which){
								// Cancel hides the list.
								pullListview.setVisibility(View.GONE);
							}
						}).create();
				adig.show();				
			}

		    if(message.what==NO_LOGON)
			{
				AlertDialog adig=new AlertDialog.Builder(CommentsActivity.this).setTitle("提示")
						.setMessage("未登录，是否现在登录.....？")
						.setPositiveButton("确定",new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog,int which){
								Intent intent=new Intent();
								intent.setClass(CommentsActivity.this, LoginActivity.class );
								// Confirm opens the login screen; this screen stays on the back
								// stack.
								startActivity(intent);
							}
						}).setNegativeButton("取消",new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog,int which){
							}
						}).create();
				adig.show();
			}
			if(message.what==COMMEND_SUCESS)
			{
				// After a successful post the keyboard is hidden, the input cleared and the guard
				// reset. Page 0 is then reloaded with the loading dialog and replaces the rows,
				// since bAddTail is false.
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mTxtContent.getWindowToken(), 0);
				isComemndComplate=true;
				mTxtContent.setText("");
				Toast.makeText(CommentsActivity.this, "评论提交成功！！！", Toast.LENGTH_SHORT).show();
				if( adapters != null ){
					getCommentList(0,true, false, true);
				}
			}

			return false;
		}
	});

	@Override
	public void onResume() {
		super.onResume();
		// Fetches only while the adapter is empty and uninited, so coming back from another screen
		// keeps the loaded rows.
		if( adapters != null && !adapters.isInited()){
			getCommentList(pageIndex,true, false, true);
		}
	}

    @Override
	public void onPullDownToRefresh( PullToRefreshBase<ListView> refreshView ) {
		Log.i( "ScocityNewsApi", "onPullDownToRefresh" );
		// Pull-down restarts at page 0 and replaces the rows, with no dialog because the pull
		// indicator already shows progress.
		pageIndex = 0;
		getCommentList(pageIndex,false, false, false);
    }
    
    @Override
	public void onPullUpToRefresh( PullToRefreshBase<ListView> refreshView ) {
		Log.e( "onPullUpToRefresh", "onPullUpToRefresh" );
  		/* 加载请求 */
		pageIndex++;
		getCommentList(pageIndex,false, true, false);
    }

	/**
	 * Caches a row's views in the view tag; item and pos are rebound on every getView call.
	 */
	protected static class ViewHolder{
		public TextView usename;
		public TextView commendTimeTextView;
		public TextView titleTextView;
		public TextView  numberTextView;
		public ImageView useImg;
		public RelativeLayout useImgLayout;
		public TextView site;
		public CommentsEntity.CommentsItem  item;
		public int pos;
	}

    /**
     * Holds the displayed rows. bInit turns true once rows come from either a saved bundle or
     * update.
     */
    public class ListViewAdapter extends  BaseAdapter{
		private final String STATE_LIST="ListCommendAdapter.mlist";
		private ArrayList<CommentsEntity.CommentsItem> items=new ArrayList<CommentsEntity.CommentsItem>();
		private android.view.LayoutInflater inflater;
		public boolean bInit;
		private Bitmap bmp;
		
		public ListViewAdapter(Context context){
			this.inflater = android.view.LayoutInflater.from(context);
	        bInit = false;
		}
		
		public void init( Bundle savedInstanceState ){
			// A null list means nothing was saved, and the adapter then stays uninited.
			ArrayList<CommentsEntity.CommentsItem> sList  =  savedInstanceState.getParcelableArrayList( STATE_LIST );
			if( sList != null ){
				items = sList;
				notifyDataSetChanged();
				bInit = true;
			}
		}
		
        public void SetInitStatus(boolean flag)
        {
          bInit=flag;
        }
		
		/**
		 * Id of the last row, or -1 when the list is empty; getMaxId gives the first row's id.
		 */
		public long getMinId(){
			return items.isEmpty()? -1 : items.get( items.size() -1 ).id;
		}
		
		public long getMaxId(){
			return items.isEmpty()? -1 : items.get( 0 ).id;
		}
		
		public void saveInstanceState( Bundle outState ){
			outState.putParcelableArrayList( STATE_LIST, items );
		}

		public boolean isInited() {
			return bInit;
		}

		/**
		 * Appends when bAddTail is true; otherwise it adopts the caller's list itself, so later
		 * appends grow that same list.
		 */
		public void update( ArrayList<CommentsEntity.CommentsItem> data, boolean bAddTail  ) {
			if(bAddTail){
				items.addAll( data );
			}else{
				items = data;
			}
			bInit = true;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}
		
		@Override
		public Object getItem(int position) {
			return items.get( position );
		}

		@Override
		public long getItemId(int position) {
			// The position stands in as the row id.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when there is no view to recycle.
			if(view == null)
			{
				view = inflater.inflate(R.layout.commnets_list_item,  null );
				holder = new ViewHolder();
				holder.usename=view.findViewById(R.id.comments_list_item_username);
				holder.useImg=view.findViewById(R.id.commend_list_item_image);
				holder.useImgLayout=view.findViewById(R.id.commend_list_user_imge_layout);
				holder.site=view.findViewById(R.id.comments_list_item_site);
 				holder.titleTextView = view.findViewById(R.id.comments_list_item_title);
				holder.commendTimeTextView = view.findViewById(R.id.comments_list_item_time);
				holder.numberTextView = view.findViewById(R.id.comments_list_number);
				holder.item=items.get( position );
				view.setTag( holder );
			}
			else
			{
				holder=(ViewHolder)view.getTag();
			}

			holder.item=items.get( position );
			holder.pos = position;
			holder.usename.setText(holder.item.username);
			// An empty image path shows the default background; otherwise the path is loaded
			// relative to "sites/default/files/" on the session's base URL.
			if("".equals(holder.item.userimg))
			{
				holder.useImg.setVisibility(View.GONE);
				holder.useImgLayout.setBackgroundResource(R.drawable.user_default_disclsoure);
			}
			else
			{
				holder.useImg.setVisibility(View.VISIBLE);
				UtilHelp.LoadImageFormUrl(holder.useImg, App.getInstance().getmSession().makeUrl("sites/default/files/" + holder.item.userimg
				), null);
			}

			holder.site.setText(holder.item.site);
			holder.commendTimeTextView.setText(holder.item.crateTime);
			// The body is HTML from the service, rendered through Html.fromHtml.
			holder.titleTextView.setText(Html.fromHtml(holder.item.strTitle));
			holder.numberTextView.setText(""+holder.item.number);
			return view;
		}
		
		public void addItem( CommentsEntity.CommentsItem item ){
			items.add( item );
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	/**
	 * Closes the screen on a mostly-horizontal rightward fling longer than a quarter of the screen
	 * width. For example, with widthPixels 1080 the limit is 270; a fling of dx 300, dy 50 passes
	 * both tests and calls backFinish, while dx -300 does nothing. It returns false so the touch
	 * is not consumed.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float x = e2.getX() - e1.getX();
		float y = e2.getY() - e1.getY();
		// The integer division happens before conversion to float.
		float x_limit = dm.widthPixels / 4;
		float y_limit = dm.heightPixels / 4;
		float x_abs = Math.abs(x);
		float y_abs = Math.abs(y);
		
		if(x_abs >= y_abs) {
			if(x > x_limit || x < -x_limit){
				if(x>0){
					backFinish();
				}
			}
		}

		return false;
	}
	
	 /**
	  * Returns the number of rows currently loaded under "commendnumber" with result code 2,
	  * unless there is no launching intent. The screen finishes either way.
	  */
	 public void backFinish(){		
			if(mIntent != null &&  adapters != null)
			{
				mIntent.putExtra("commendnumber", adapters.getCount());
				CommentsActivity.this.setResult(2, mIntent);
			}
			finish();	
	 }

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		 return mGestureDetector.onTouchEvent(motionEvent);
	}

	/**
	 * Requests one page of comments, using baseId as the page number. It can show a loading dialog
	 * kept in mLoading, which both callbacks dismiss. bAddTail goes to getData, and the isAppend
	 * the callback receives decides whether update appends.
	 */
	private  void  getCommentList(long baseId,boolean bNext,boolean bAddTail,boolean showProcessBar)
	{
		if( showProcessBar){
			mLoading = CustomeProgressDialog.show( this,"正在加载中..." );
		}
        // For example, news id 57 and page 2 give
        // "services/service_comment_list.json?filters[nid]=57&page=2", which makeUrl then
        // resolves.
        String url= App.getInstance().getmSession().makeUrl("services/service_comment_list.json?filters[nid]="+mcommendId+"&page="+baseId);
		commentRequest.getData(
				new DataRequest.HttpParamsBuilder().setUrl( url ).setToken(App.getInstance().getCurrentToken()).build(), bAddTail)
				.setCallback(new DataRequest.DataCallback<ArrayList<CommentsEntity.CommentsItem>>() {
					@Override
					public void onSuccess(boolean isAppend, ArrayList<CommentsEntity.CommentsItem> data) {
						if(adapters != null)
						{
							adapters.update(data,isAppend);
							// onRefreshComplete is only reached when the adapter exists. The pull
							// indicator is also reset on failure.
							if( pullListview != null ){
								pullListview.onRefreshComplete();
							}
						}
						if( mLoading != null && mLoading.isShowing() ){
							mLoading.dismiss();
						}
					}

					@Override
					public void onFail(final ApiException e) {
						// On failure the adapter is left as it was, so its inited flag stays as it
						// was too.
						Toast.makeText(CommentsActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
						if( pullListview != null ){
							pullListview.onRefreshComplete();
						}
						if(mLoading != null && mLoading.isShowing() ){
							mLoading.dismiss();
						}
					}
				});

	}

	/**
	 * Request object kept for the activity's life and reused by every getCommentList call;
	 * jsonToBean maps one response to rows.
	 */
	private DataRequest<ArrayList<CommentsEntity.CommentsItem>> commentRequest=new DataRequest<ArrayList<CommentsEntity.CommentsItem>>(this) {
		@Override
		public ArrayList<CommentsEntity.CommentsItem> jsonToBean(JSONObject jobj) {

			ArrayList<CommentsEntity.CommentsItem>  comments=new  ArrayList<CommentsEntity.CommentsItem>();
			try {
				// A missing or empty "result" gives an empty list. An exception stops the loop,
				// but the rows already parsed are still returned.
				JSONArray  result=  jobj.optJSONArray("result");
				if(result != null && result.length() >0)
				{
					 for(int i=0;i<result.length();i++)
					 {
						  JSONObject  item=(JSONObject)result.get(i);
						  CommentsEntity.CommentsItem scommend = new CommentsEntity.CommentsItem();
						  scommend.username=item.optString("name");
						  if(!item.isNull("picture_uri"))
						  {
							  String imgPath=item.optString("picture_uri");
							  int lastInde=imgPath.lastIndexOf("//");
							  imgPath=imgPath.substring(lastInde+2,imgPath.length());
							  scommend.userimg=imgPath;
						  }
						  scommend.site=item.optString("hostname");
						  long created=item.optLong("created");
						  // "created" is in seconds and is multiplied to milliseconds before
						  // formatting, e.g. 86400 becomes 86400000, one day past the epoch.
						  scommend.crateTime=UtilHelp.getTimeFormatText("yyyy-MM-dd",created*1000);
						  scommend.strTitle=item.optString("comment_body");
						  comments.add(scommend);
					 }

				}
			}catch (Exception e){
				e.printStackTrace();
			}
			return comments;
		}
	};

}
