/*
 * Activity for composing a post with a title, a text body and up to nine attached images or videos
 * shown in a grid. Attachments come from a picker, the camera, the video gallery or the video
 * recorder, and are collected in the GridAdapter. The submit button starts a worker thread running
 * postDisclosureContent. That method uploads each file as base64 JSON to /services/file, gathers
 * the returned fids, then posts one node JSON to /services/node. The worker thread reports through
 * processValues and myHander, which drive a popup progress bar and the result toasts on the main
 * thread. isCompalete is shared between the threads and keeps a second submission from starting
 * while one is in flight.
 */
package com.norrenia.honghecms.app.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.network.JsonHelper;
import com.norrenia.core.rx.RxBus;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.PictureManager;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.MediaFile;
import com.norrenia.honghecms.app.model.MsgData;
import com.norrenia.honghecms.app.util.EditTextEx;
import com.norrenia.honghecms.app.util.MyVideoThumbLoader;
import com.norrenia.honghecms.app.util.NumberProgressBar;
import com.norrenia.honghecms.app.util.PopMenu;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.openimage.ShowWebImageActivity;
import com.norrenia.selectedmedia.MediaModel;
import com.norrenia.selectedmedia.activity.ImageFragmentActivity;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisclosureReport extends Activity
{

    private TextView mBiaoliaoBtn;
    private EditText mEmailEdt;
    private EditTextEx txtTitle;
    private EditTextEx txtContent;

    private TextView mTxtuser;
    private TextView mDialingNumber;
    private TextView txtTel;
    private Button logBtn;
    private Intent intent;
    private String mTilte;
    private int mCLoumnType;
    private GridView mGridViewImages;
    private GridAdapter adapter;
    /**
     * True when no submission is running. It is set false at the start of postDisclosureContent
     * and set back to true by every end path (success, failure, network-busy, upload exception),
     * and the submit button ignores taps while it is false.
     */
    private boolean isCompalete;
    private View parentView;
    /**
     * Popup that holds the progress bar. It is built once by CreateProcessDialog and is shown and
     * dismissed only from myHander on the main thread.
     */
    private PopupWindow pop = null;

    private ImageView mReservedBtnx;

    private PullToRefreshListView pullListview;

    private DisplayMetrics mDisplayMetrics;
    int mWidth;


    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on these, so each
     * launcher must use the code whose branch parses its result.
     */
    private static final int TAKEPHOTO_ACTION = 4;
    private static final int CAPTURE_ACTION = 5;
    private static final int PICTURE_ACTIVITY = 1;
    private static final int VIDEO_ACTIVITY = 2;

    /**
     * what codes for myHander. Each one selects one independent branch of handleMessage.
     */
    private static final int COMMED_SUCCESS = 33;
    private static final int COMMED_FAILED = 37;
    private static final int NO_LOGOG = 23;
    Uri fileUri;
    public static Bitmap bimap ;
    public ArrayList<String> bitmapList = new ArrayList<String>();
    private static final int NETWORK_BUSY = 73;


    private NumberProgressBar bnp;
    private static final int UPDATE_PROCESS = 89;
    /**
     * Progress amount written by the worker thread and read by myHander when an UPDATE_PROCESS
     * message is handled. The value -1 signals a failed file upload, and 100 is the final value on
     * success.
     */
    private int processValues;


    /**
     * View types for GridAdapter. TYPE_COUNT must stay equal to the number of distinct values
     * getItemViewType can return, or ListView recycling breaks.
     */
    private static final int TYPE_IMGAE = 0;
    private static final  int TYPE_VIDEO = 1 ;
    private static final int TYPE_COUNT = 2;

    /**
     * Set by a long press so that the item click that follows it (the long-click handler returns
     * false, so the click still fires) does not open the viewer. It is cleared by either dialog
     * button.
     */
    private boolean mIsLongPres = false;



    /**
     * Callback the upload code uses to ask for a progress refresh without touching views from the
     * worker thread.
     */
    public interface MyProcessImpl{
        public void upProcessUI();
    }
    /**
     * Posts UPDATE_PROCESS to myHander. This is the only route from postDisclosureContent to the
     * progress bar, because views may only be changed on the main thread.
     */
    private MyProcessImpl processUpdater = new MyProcessImpl(){
        public void upProcessUI(){
            Message msg = myHander.obtainMessage(UPDATE_PROCESS);
            msg.what = UPDATE_PROCESS;
            myHander.sendMessage(msg);
        }
    };


    /**
     * Receives the index chosen in PopMenu. Indices 0 to 2 go through the storage-permission check
     * in gotoSelectMeadia, while index 3 starts the system video recorder directly.
     */
    private MyPopMenuSelectListener myListener =
            new MyPopMenuSelectListener(){

                public void refreshActivity(int position)
                {
                    switch(position)
                    {
                        case 0:
                            gotoSelectMeadia(TYPE_IMGAE);
                            break;
                        case 1:
                            gotoSelectMeadia(TYPE_VIDEO);
                            break;
                        case 2:
                            gotoSelectMeadia(2);
                            break;
                        case 3:
                            // The recorded video returns as a content uri in the result data, so
                            // it is handled by the same CAPTURE_ACTION branch as a gallery pick.
                            Intent intent= new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                            startActivityForResult(intent,CAPTURE_ACTION);
                            break;

                    }
                }
            };

    /**
     * Requests read and write storage permission through TedPermission, then launches by type.
     * Type 0 opens the image picker, 1 opens the camera with an output file, and 2 opens the video
     * gallery picker. If permission is denied, only a toast is shown.
     */
    public void gotoSelectMeadia(final int type) {

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if(type == TYPE_IMGAE)
                {
                    Intent intent = new Intent();
                    intent.setClass(DisclosureReport.this, ImageFragmentActivity.class);
                    startActivityForResult(intent, PICTURE_ACTIVITY);
                    overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                }
                else if(type == 1)
                {
                    // EXTRA_OUTPUT makes the camera write the photo to fileUri, so the result
                    // intent carries no image and TAKEPHOTO_ACTION reads the path back from this
                    // field instead.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    fileUri = getOutputMediaFileUri(1);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, TAKEPHOTO_ACTION);
                }
                else if(type == 2)
                {
                    // a picked video comes back as one uri, as a recorded one does
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, CAPTURE_ACTION);
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Toast.makeText(DisclosureReport.this, "没有权限", Toast.LENGTH_SHORT).show();
            }


        };



        new TedPermission(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage(getResources().getString(R.string.denied_message))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();




    }


    /**
     * Builds the progress popup without showing it. It must run before any UPDATE_PROCESS message
     * is handled, because the handler dereferences pop and bnp; onCreate calls it before any
     * submit can happen.
     */
    public void CreateProcessDialog(){

        pop = new PopupWindow(DisclosureReport.this);
        View view = getLayoutInflater().inflate(R.layout.activity_process, null);
        view.setFocusable(true);
        bnp = view.findViewById(R.id.numberbar1);
        bnp.setOnProgressBarListener(new OnProgressBarListener(){

            // Completion is detected here rather than in postDisclosureContent. Once processValues
            // equals the bar's max, the bar is reset to 0, the popup is closed and COMMED_SUCCESS
            // is posted, which produces the success toast and clears the form.
            public void onProgressChange(int current, int max){
                if(processValues == max){
                    bnp.setProgress(0);
                    pop.dismiss();
                    Message msg = myHander.obtainMessage(COMMED_SUCCESS);
                    msg.what = COMMED_SUCCESS;
                    myHander.sendMessage(msg);
                }
            }
        });

        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // A non-focusable popup that ignores outside touches cannot be dismissed by the user, so
        // it stays up until a handler branch closes it.
        pop.setFocusable(false);
        pop.setOutsideTouchable(false);
        pop.setContentView(view);
    }



    /**
     * Main-thread dispatcher for every result of a submission. The branches are independent if
     * statements, and returning false lets the message fall through to Handler's own
     * handleMessage.
     */
    private Handler myHander = new Handler(new Handler.Callback(){

        public boolean handleMessage(Message message) {

            // Posted when the submit button finds no logged-in user. The positive button opens
            // LoginActivity, and the negative one just closes the dialog.
            if (message.what == NO_LOGOG&& DisclosureReport.this != null) {
                AlertDialog adig = new AlertDialog.Builder(DisclosureReport.this)
                        .setTitle("提示")
                        .setMessage("未登录，是否现在登录？")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setClass(DisclosureReport.this,
                                                LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                adig.show();
            }

            // Success cleanup: re-enables the button, empties the attachment grid and both text
            // fields, and clears PictureManager's cache so the next post starts with no compressed
            // files.
            if (message.what == COMMED_SUCCESS) {
                if(DisclosureReport.this != null){
                    Toast.makeText(DisclosureReport.this, "发表成功,等待审核！！", Toast.LENGTH_SHORT).show();
                    mBiaoliaoBtn.setEnabled(true);
                    adapter.clear();
                    txtTitle.setText("");
                    txtContent.setText("");
                    PictureManager.getInstance().clearCache();
                }

                isCompalete = true;

            }

            // message.obj carries the server's error message, already passed through
            // UtilHelp.decodeUnicode. The bar is reset to 0 so the next submission's increments
            // start from zero.
            if (message.what == COMMED_FAILED) {
                isCompalete = true;
                String result = (String)message.obj;
                bnp.setProgress(0);
                if(pop != null && pop.isShowing())
                    pop.dismiss();
                if(DisclosureReport.this != null){
                    Toast.makeText(DisclosureReport.this, "发表失败:"+result, Toast.LENGTH_SHORT).show();
                }
                PictureManager.getInstance().clearCache();

            }

            // Sent when building the node JSON fails or when posting it throws, including when the
            // response is null, because result.has then throws inside the same try.
            if(message.what == NETWORK_BUSY){
                isCompalete = true;
                PictureManager.getInstance().clearCache();
                if(DisclosureReport.this != null){
                    Toast.makeText(DisclosureReport.this, "提交失败,网络繁忙，请稍后再试!!!", Toast.LENGTH_SHORT).show();
                }
            }

            if(message.what == UPDATE_PROCESS){
                // -1 comes only from the catch around a file upload. It produces a timeout toast
                // and closes the popup instead of advancing the bar.
                if(processValues==-1) {
                    Toast.makeText(DisclosureReport.this, "网络超时,请重新尝试!", Toast.LENGTH_SHORT).show();
                    if(pop.isShowing()){
                        pop.dismiss();
                    }
                }else
                {
                    if(!pop.isShowing()){
                        pop.showAtLocation(parentView, Gravity.CENTER_VERTICAL, 0, 0);
                    }
                    // The bar grows by the current processValues, which is the running total at
                    // the time the message is handled, not a delta. Each message therefore adds
                    // the whole accumulated amount again.
                    bnp.incrementProgressBy(processValues);
                }
            }


            return false;
        }});



    void onRefrsh(){

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parentView = getLayoutInflater().inflate(R.layout.disclosure_report, null);
        setContentView(parentView);

        intent =getIntent();
        if(intent != null) {
            // A missing "type" extra leaves -1, which never equals ColumnTYPE.BAOLIAO_TYPE, so
            // such posts get no "baoliao" type from that check.
            mCLoumnType = intent.getIntExtra("type", -1);
            mTilte = intent.getStringExtra("title");
        }


        RelativeLayout commonBra =findViewById(R.id.reserved_bar_layout);
        RelativeLayout bar = commonBra.findViewById(R.id.massages_wake_layout);
        bar.setVisibility(View.GONE);
        TextView barTitle =commonBra.findViewById(R.id.common_title);
        barTitle.setText(mTilte);
        ImageButton returnBtn =commonBra.findViewById(R.id.common_return_btn);
        returnBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                DisclosureReport.this.finish();
            }
        });
        TextView clear = commonBra.findViewById(R.id.common_clear_btn);
        clear.setVisibility(View.GONE);

        App.getInstance().getUser_2();


        txtTel = findViewById(R.id.disclosure_list_content);
        // Wraps the layout's text in <u> tags to underline it. txtTel and mDialingNumber are the
        // same view, so the click handler below dials this text.
        txtTel.setText(Html.fromHtml("<u>" + txtTel.getText() + "</u>"));



        mGridViewImages = findViewById(R.id.disclosure_report_gridview);
        mGridViewImages.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        // update() calls notifyDataSetChanged from the adapter's Handler through the outer adapter
        // field, so the field must be assigned before this call.
        adapter.update();
        mGridViewImages.setAdapter(adapter);

        mGridViewImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Swallows the click that follows a long press, because onItemLongClick returns
                // false.
                if(mIsLongPres)
                    return;

                // The extra cell after the last item is the add cell, so a tap on it opens the
                // source menu instead of the viewer.
                if (position == adapter.getSize()) {
                    Log.i("ddddddd", "----------");

                    new PopMenu(view.getContext(),myListener).show();

                } else {
                    Intent intent = new Intent();
                    int nCount = adapter.getSize();
                    if(nCount > 0) {
                        String imageUrls = "";
                        for (int i = 0; i < nCount; i++) {
                            MediaModel entry = (MediaModel) adapter.getItem(i);
                            if (entry != null && entry.url != null) {
                                imageUrls += "file://" + entry.url;
                                if (i != nCount - 1)
                                    imageUrls += ",";
                            }
                        }
                        intent.putExtra("image_urls", imageUrls);
                        intent.putExtra("position", position);
                        intent.setClass(view.getContext(), ShowWebImageActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });

        mGridViewImages.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The flag is raised before the dialog so the trailing click is ignored. Only the
                // two dialog buttons lower it again.
                mIsLongPres = true;

                AlertDialog adig = new AlertDialog.Builder(DisclosureReport.this)
                        .setTitle("提示")
                        .setMessage("是否真的删除？")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // removeAtIndex ignores positions outside the list, so a
                                        // long press on the add cell removes nothing.
                                        adapter.removeAtIndex(position);
                                        mIsLongPres = false;
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mIsLongPres = false;

                            }
                        }).create();
                adig.show();

                return false;
            }
        });

        mDialingNumber = findViewById(R.id.disclosure_list_content);
        mDialingNumber.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Uri uri = Uri.parse("tel:" + mDialingNumber.getText().toString().trim());
                // ACTION_CALL places the call immediately instead of opening the dialer. The
                // number is the view's text with surrounding spaces trimmed.
                Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
                startActivity(callIntent);
            }
        });
        isCompalete = true;
        mEmailEdt = findViewById(R.id.disreport_emial_edit);



        txtTitle = findViewById(R.id.disreport_title_edit);
        txtContent = findViewById(R.id.disreport_content_edit);

        mBiaoliaoBtn = findViewById(R.id.disreport_biaoliao_btn);
        if(mCLoumnType != ColumnTYPE.BAOLIAO_TYPE)
        {

        }

        mBiaoliaoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps are ignored while a submission is running. A blank title, after trimming,
                // stops at a toast, and a missing user goes to the login prompt through NO_LOGOG.
                if (isCompalete) {
                    if ("".equals(txtTitle.getText().toString().trim())) {
                        Toast.makeText(DisclosureReport.this, "标题内容不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        Account user = App.getInstance().getUser_2();
                        if (user == null) {
                            isCompalete = true;
                            Message msg = myHander.obtainMessage(NO_LOGOG);
                            msg.what = NO_LOGOG;
                            myHander.sendMessage(msg);
                        } else {
                            // Network calls cannot run on the main thread, so the whole upload
                            // runs on a new plain Thread. It reports back only through myHander
                            // messages.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    postDisclosureContent();
                                }
                            }).start();
                        }
                    }
                }
            }
        });


        // Built last in onCreate, which still comes before any tap on the submit button can reach
        // the handler.
        CreateProcessDialog();
    }

    /**
     * Reads the stream line by line and joins the lines with no separators, so "a\nb" becomes
     * "ab". An IOException is swallowed and whatever was read up to that point is returned.
     */
    private String getStringFromInputStream(InputStream is) {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }

        return sb.toString();

    }

    protected void onResume() {
        super.onResume();


    }

    /**
     * Runs on the worker thread. It compresses the attachments, uploads each file and collects its
     * fid by media type, then posts the node with the text fields and the fid lists. Progress and
     * every outcome go through processUpdater or myHander; the success toast itself is triggered
     * by the progress listener once the final value is reached.
     */
    public void postDisclosureContent() {
        processValues = 0;
        processUpdater.upProcessUI();
        // Cleared here on the worker thread, after the button has already started the thread, so a
        // second tap blocks only once this line has run.
        isCompalete = false;
        ArrayList<Integer> arrayFids = null;
        ArrayList<Integer> arrayVideos = null;
        ArrayList<MediaModel> arr = adapter.getAllItems();
        if(arr != null && arr.size() > 0){
            processValues+=10;
            // Compression works on the adapter's list, but the files actually uploaded are read
            // back from PictureManager's getmDllist below.
            PictureManager.getInstance().compressionImage(arr);
            Uri uri = Uri.parse(PictureManager.getInstance().saveDirTemp);

            // Asks the media scanner to scan the temporary output directory of PictureManager.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));

        }
        ArrayList<MediaModel> list = PictureManager.getInstance().getmDllist();
        if(list != null && list.size() > 0){
            int ncount = list.size();
            processValues+=20;
            processUpdater.upProcessUI();

            for(int i = 0 ; i < ncount ;i++){
                JSONObject ob = UtilHelp.getJsonObject("", "");
                String imgPath;
                String fileStr = null;
                MediaModel model = list.get(i);
                if(model != null){
                    imgPath = model.url.toString();
                    int last = imgPath.lastIndexOf('/');
                    String imName = imgPath.substring(last+1,imgPath.length());

                    String mimeType = "image/jpeg";
                    try {
                        ob.put("filename", imName);
                        ob.put("uri", "public:////" + imName);
                        boolean isVideo = false;
                        // Images go through UtilHelp.imgToBase64, which also supplies filesize.
                        // Videos are base64-encoded whole and sent as video/mp4 with no filesize
                        // field.
                        if(!MediaFile.isVideoFileType(imgPath)){
                            UtilHelp.fileEntry entry =UtilHelp.imgToBase64(imgPath, null, this);
                            ob.put("filesize", entry.nsize);
                            fileStr = entry.str;
                        }else{
                            isVideo = true;
                            mimeType = "video/mp4";
                            fileStr = UtilHelp.encodeBase64File(imgPath);
                        }

                        ob.put("filemime",mimeType);
                        ob.put("file", fileStr );

                        JSONObject result = JsonHelper.httpPostJson(App.getInstance().getBaseUrl() + "/services/file", ob, App.getInstance().getCurrentToken());
                        // A null or empty response skips the file without error, so the post can
                        // go out with fewer attachments than were selected.
                        if (result != null && result.length() > 0) {
                            // The fid goes to the image or the video list by the same isVideo flag
                            // used for the mime type. The lists become field_baoliao_image and
                            // field_baoliao_video below.
                            int fid = result.getInt("fid");
                            Log.d("fid=====", fid + "");
                            if (!isVideo) {
                                if (arrayFids == null) {
                                    arrayFids = new ArrayList<Integer>();
                                }
                                arrayFids.add(fid);
                            } else {
                                if (arrayVideos == null) {
                                    arrayVideos = new ArrayList<Integer>();
                                }
                                arrayVideos.add(fid);
                            }


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception during one upload stops the whole submission. Setting -1
                        // makes the UPDATE_PROCESS branch show the timeout toast and close the
                        // popup, and the cache is cleared here because no handler branch does it
                        // on this path.
                        processValues = -1;
                        processUpdater.upProcessUI();
                        PictureManager.getInstance().clearCache();
                        isCompalete = true;
                        return;
                    }



                }

            }


        }
        processValues+=20;
        processUpdater.upProcessUI();
        // The body uses the und-keyed layout: {"und":[{"value":content,"format":"plain_text"}]}.
        JSONObject obj = UtilHelp.getJsonObject("Data", "");
        try {
            JSONObject arrObj = UtilHelp.getJsonObject("", "");
            JSONArray arrays = new JSONArray();
            JSONObject item = UtilHelp.getJsonObject("value", txtContent.getText());
            item.put("format", "plain_text");
            arrays.put(item);
            arrObj.put("und", arrays);
            obj.put("body", arrObj);
            // The type checks run in order and put replaces earlier values, so a matching title
            // overrides the "baoliao" value set from the column type.
            if(mCLoumnType == ColumnTYPE.BAOLIAO_TYPE)
                obj.put("type", "baoliao");
            if(TextUtils.equals(mTilte, "你问我帮"))
                obj.put("type", "wenda");
            if(TextUtils.equals(mTilte, "车友圈"))
                obj.put("type", "cheyouquan");
            if(TextUtils.equals(mTilte, "建材圈"))
                obj.put("type", "jiancaiquan");


            JSONObject tax = UtilHelp.getJsonObject("", "");
            tax.put("und", 93);
            obj.put("taxonomy_forums", tax);
            obj.put("title", txtTitle.getText());
            obj.put("language", "und");
            processValues+=20;
            processUpdater.upProcessUI();
            // Each fid becomes {"fid":n}. For example, fids 11 and 12 give
            // {"und":[{"fid":11},{"fid":12}]}, and the field is added only when the list is
            // non-empty.
            if(arrayFids != null && !arrayFids.isEmpty()){
                JSONObject arObj= UtilHelp.getJsonObject("","");
                JSONArray imgearrays = new JSONArray();
                for(Integer id:arrayFids){
                    JSONObject itemimg = UtilHelp.getJsonObject("fid", id);
                    imgearrays.put(itemimg);
                }
                arObj.put("und", imgearrays);
                obj.put("field_baoliao_image", arObj);
            }
            if(arrayVideos != null && !arrayVideos.isEmpty()){
                JSONObject vObj= UtilHelp.getJsonObject("","");
                JSONArray vdeoarrays = new JSONArray();
                for(Integer id:arrayVideos){
                    JSONObject itemimg = UtilHelp.getJsonObject("fid", id);
                    vdeoarrays.put(itemimg);
                }
                vObj.put("und", vdeoarrays);
                obj.put("field_baoliao_video", vObj);
            }


            try{
                processValues+=10;
                processUpdater.upProcessUI();
                JSONObject result = JsonHelper.httpPostJson(App.getInstance().getBaseUrl() + "/services/node", obj, App.getInstance().getCurrentToken());
                // A response with an "error" key is a rejection. Its message is decoded and sent
                // as COMMED_FAILED, and returning here skips the final progress and the RxBus
                // notice.
                if(result.has("error")){
                    String errMsg = result.optString("message");
                    String str = UtilHelp.decodeUnicode(errMsg);
                    Message msg = myHander.obtainMessage(COMMED_FAILED);
                    msg.obj = str;
                    myHander.sendMessage(msg);
                    return;
                }
                processValues+=10;
                processUpdater.upProcessUI();
            }catch(Exception e){
                e.printStackTrace();

                // The post failed or no response came back, so this reports through NETWORK_BUSY.
                // That branch clears the cache and restores isCompalete.
                myHander.sendEmptyMessage(NETWORK_BUSY);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            myHander.sendEmptyMessage(NETWORK_BUSY);

            return ;
        }
        // Setting exactly 100 is what the progress listener compares with the bar's max to detect
        // completion.
        processValues=100;
        processUpdater.upProcessUI();

        PictureManager.getInstance().clearCache();
        // Tells RxBus subscribers that a post was submitted, using MSG_DISCLARE_TYPE with payload
        // 0.
        RxBus.getInstance().post(new MsgData<Integer>(ColumnTYPE.MSG_DISCLARE_TYPE, 0));



    }



    /**
     * Reads the file in chunks of at most 256 KiB, sized from available(), and base64-encodes each
     * chunk on its own with Base64.DEFAULT. The result joins those separate encodings, an empty
     * file gives "", and an exception returns whatever was built so far.
     */
    public String encodeFile(String filePath)
    {
        String result="";
        File file = new File(filePath);
        int maxBufferSize = 256*1024;

        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            int bytesAvailable = fis.available();
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];
            int bytesRead = fis.read(buffer, 0, bufferSize);

            while (bytesRead > 0) {
                result+=Base64.encodeToString(buffer, Base64.DEFAULT);
                bufferSize = Math.min(fis.available(), maxBufferSize);
                bytesRead = fis.read(buffer, 0, bufferSize);
            }

            fis.close();
            outStream.flush();
            outStream.close();


        }catch(Exception e){
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Only RESULT_OK results are handled; cancelled or failed launches change nothing. Every
     * handled case appends to the adapter and then passes the data on with setResult(1, data),
     * except a video whose path cannot be resolved.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(resultCode==RESULT_OK)
        {
            switch(requestCode)
            {
                case PICTURE_ACTIVITY:
                {
                    // The picker returns its selection under the "list" extra. Each entry is
                    // forced to the image type, which decides the grid cell layout and the upload
                    // mime type.
                    Bundle extras =data.getExtras();
                    ArrayList<MediaModel>bitmapList = null;
                    if(extras !=null)
                        bitmapList = (ArrayList<MediaModel>) extras .get("list");
                    if(!bitmapList.isEmpty())
                        for(int i=0;i<bitmapList.size();i++)
                        {
                            MediaModel model = bitmapList.get(i);
                            if(model !=null)
                            {
                                model.type = TYPE_IMGAE;
                                adapter.addTail(model);
                            }
                        }
                }
                break;
                // Same parsing as the picker branch, but entries are marked as video.
                case VIDEO_ACTIVITY:{
                    Bundle extras =data.getExtras();
                    ArrayList<MediaModel>bitmapList = null;
                    if(extras !=null)
                        bitmapList = (ArrayList<MediaModel>) extras .get("list");
                    if(!bitmapList.isEmpty())
                        for(int i=0;i<bitmapList.size();i++)
                        {
                            MediaModel model = bitmapList.get(i);
                            if(model !=null)
                            {
                                model.type = TYPE_VIDEO;
                                adapter.addTail(model);
                            }
                        }
                }
                break;
                case TAKEPHOTO_ACTION: {
                    if (fileUri != null) {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
                        String img = fileUri.toString().replaceFirst("file:///", "/").trim();
                        adapter.addTail(new MediaModel(img,TYPE_IMGAE));
                    }
                }
                break;

                case CAPTURE_ACTION:
                {
                    // Both gallery-picked and recorded videos arrive as a uri in the data, which
                    // UtilHelp.getUriPath converts to a file path. An empty path adds nothing.
                    Uri uri = data.getData();
                    if(uri != null) {
                        String path = UtilHelp.getUriPath(this, uri);
                        if (!"".equals(path)) {
                            adapter.addTail(new MediaModel(path,TYPE_VIDEO));
                            break;
                        }
                    }
                    // no usable video path: leave without passing the result on
                    return;
                }
                default:
                    break;
            }
            setResult(1,data);



            super.onActivityResult(requestCode, resultCode, data);
        }

    }



    /**
     * Builds the file uri for the camera's EXTRA_OUTPUT from getOutputMediaFile.
     */
    private Uri getOutputMediaFileUri(int type){
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Creates the public directory if it is absent and returns null when it cannot be created. The
     * file name is IMG_ plus a second-resolution timestamp and .jpg.
     */
    private static File getOutputMediaFile(int type){
        File mediaStorageDir = new File(UtilHelp.PUBLIC_PATH);

        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                "IMG_"+ timeStamp + ".jpg");

        return mediaFile;
    }


    /**
     * Holds the attachment list and renders it as grid cells. getSize is the real item count,
     * while getCount adds the add cell; callers must use getSize when indexing into items.
     */
    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private boolean shape;
        private int selectedPosition = -1;
        /**
         * Backing list of attachments, in the order they were added. getAllItems returns this same
         * list, not a copy, to the upload code.
         */
        private ArrayList<MediaModel> adList=new ArrayList<MediaModel>();
        MyVideoThumbLoader myVideoThumbLoader;
        /**
         * Created on the thread that builds the adapter (the main thread in onCreate), so message
         * 1 refreshes the grid on the UI thread even when sent from loading()'s worker thread.
         */
        Handler handler =new Handler(){

            public void handleMessage(Message msg) {
                switch (msg.what)
                {
                    case 1:
                        adapter.notifyDataSetChanged();
                        break;

                    default:
                        break;
                }
                super.handleMessage(msg);

            }
        };
        public GridAdapter(Context context)
        {
            inflater = LayoutInflater.from(context);
            myVideoThumbLoader = new MyVideoThumbLoader();
        }


        public boolean isShape() {
            return shape;
        }


        public void setShape(boolean shape) {
            this.shape = shape;
        }


        public void update() {
            loading();
        }

        public void clear()
        {
            adList.clear();
            notifyDataSetChanged();
        }


        /**
         * Appends with no count check and refreshes the grid at once. It is called from
         * onActivityResult on the main thread.
         */
        public void addTail(MediaModel mode)
        {
            adList.add(mode);
            notifyDataSetChanged();
        }

        public void removeAtIndex(int pos){
            if(pos >= 0 && pos < adList.size()){
                adList.remove(pos);
                notifyDataSetChanged();
            }
        }

        public int getSize()
        {
            return adList.size();
        }

        // one extra cell for the "add" button until 9 items are selected
        public int getCount()
        {
            return adList.size() != 9 ? adList.size()+1 : 9;
        }

        /**
         * Valid only for indices below getSize; the add cell's index has no item behind it.
         */
        public Object getItem(int position) {
            return adList.get(position);
        }

        public ArrayList<MediaModel> getAllItems(){
            return adList;
        }

        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public int getViewTypeCount()
        {
            return TYPE_COUNT;
        }

        /**
         * Positions past the list, such as the add cell, report the image type, so the add cell
         * always uses the image layout.
         */
        public int getItemViewType(int position)
        {
            int type=TYPE_IMGAE;
            if(position<adList.size())
            {
                if(adList.get(position).type ==TYPE_VIDEO)
                    type = TYPE_VIDEO;
                else
                    type = TYPE_IMGAE;
            }
            return type;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
            int currentType = getItemViewType(position);
            if(currentType ==TYPE_IMGAE)
            {
                ViewHolder holder;
                if (convertView == null)
                {
                    convertView = inflater.inflate(R.layout.item_gridview, parent, false);
                    holder = new ViewHolder();
                    holder.image = convertView
                            .findViewById(R.id.item_grida_image);
                    convertView.setTag(holder);
                } else
                {
                    holder = (ViewHolder) convertView.getTag();
                }

                if (position ==adList.size())
                {
                    Util.LoadThumebImage(holder.image,"",null);
                    if(position == 9)
                    {
                        holder.image.setVisibility(View.GONE);
                    }
                }
                else
                {
                    if(adList.get(position) !=null)
                    {
                        String path = adList.get(position).url.toString().trim();
                        String imagUrl = "file://" + path;
                        Util.LoadThumebImage(holder.image, imagUrl, null);
                    }
                }
            }
            else
            {
                ViewHolder holder;
                if (convertView == null)
                {
                    mWidth = getResources().getDisplayMetrics().widthPixels;
                    convertView = inflater.inflate(R.layout.item_gridview_video, parent, false);
                    holder = new ViewHolder();
                    holder.image = convertView
                            .findViewById(R.id.item_grida_image);
                    convertView.setTag(holder);
                } else
                {
                    holder = (ViewHolder) convertView.getTag();
                }

                if (position ==adList.size())
                {
                    UtilHelp.LoadImageFormUrl(holder.image, "", null);
                    if(position == 9)
                    {
                        holder.image.setVisibility(View.GONE);
                    }
                }
                else
                {
                    if(adList.get(position) !=null)
                    {

                        String path = adList.get(position).url.toString().trim();
                        // The video thumbnail is produced asynchronously from the file path and
                        // set on the cell's ImageView by the loader.
                        myVideoThumbLoader.showThumbByAsynctack(path, holder.image);
                    }
                }
            }
            return convertView;

        }

        /**
         * Sends message 1 from a new thread, so the grid refresh is posted to the main thread
         * instead of running inside the caller.
         */
        public void loading()
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    handler.sendEmptyMessage(1);
                }
            }).start();
        }



        public class ViewHolder {
            public ImageView image;
        }




    }

}
