/*
 * Runs an HTML rich-text editor screen where a user writes a new manuscript or re-edits a stored
 * one, then saves it as a draft or hands it to ReleaseActivity. The caller passes a JSON string in
 * the "data" extra; initView parses it and builds the widgets, and initData registers the
 * view-model observers and, when articleId is set, requests the stored article. Toolbar taps flip
 * local icon flags and send the matching command to mEditor, while undo restores HTML snapshots
 * gathered by the editor's change listener. Picked images and videos are uploaded through
 * OkHttpUtil under a shared ProgressDialog, and the server's returned paths are inserted into the
 * editor. A successful save, or a successful result from the release screen, calls referenceWeb
 * and then finishes.
 */
package com.quavator.hqnews.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProviders;

import com.base.common.UserInfoManager;
import com.base.common.net.Status;
import com.base.common.pictureSelect.PictureSelectorUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.OkHttpUtil;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.base.common.view.ColorPickerView;
import com.base.common.view.CommonDialog;
import com.base.common.view.MySeekBar;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.quavator.hqnews.R;
import com.quavator.hqnews.view.RichEditor;
import com.quavator.hqnews.viewmodel.UserViewModel;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen is the click listener for every toolbar and header button, so onClick below holds one
 * switch case per button id.
 */
public class EditActivity extends BaseActivity implements View.OnClickListener{

    RichEditor mEditor;
    private ImageView mBold;
    private ImageView mFontsize;
    private TextView mTextColor;
    /**
     * Tracks only how many times the bold button was tapped, not the real style of the current
     * selection; it picks the bold icon.
     */
    boolean isClickBold = false;
    private LinearLayout llColorView;
    private LinearLayout llFontsizeView;
    private LinearLayout bottomLayout;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Set when a panel animation starts and cleared in onAnimationEnd, so a second tap on the
     * colour or font-size button is ignored until the first slide finishes.
     */
    boolean isAnimating = false;
    /**
     * Target height for animateOpen; both the colour and font-size panels slide open to this
     * value.
     */
    private int mFoldedViewMeasureHeight;
    private TextView mImage;
    private TextView mVideo;
    private ImageView mListOL;
    boolean isListOl = false;
    private ImageView mListUL;
    boolean isListUL = false;
    private ImageView mLean;
    boolean isTextLean = false;
    private ImageView mItalic;
    boolean isItalic = false;
    private ImageView mAlignLeft;
    private ImageView alignJustifyIv;
    boolean isAlignLeft = false;
    private ImageView mAlignRight;
    boolean isAlignRight = false;
    private ImageView mAlignCenter;
    boolean isAlignCenter = false;
    private ImageView mIndent;
    boolean isIndent = false;
    private ImageView mOutdent;
    boolean isOutdent = false;
    private ImageView mBlockquote;
    boolean isBlockquote = false;
    private ImageView mStrikethrough;
    boolean isStrikethrough = false;
    private ImageView mSuperscript;
    boolean isSuperscript = false;
    private ImageView mSubscript;
    boolean isSubscript = false;
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private LinearLayout finish;
    private View contentView;

    private ImageView yuyin;
    private VideoView videoView;
    private RelativeLayout videoLayout;
    private MySeekBar seekBar2;
    private LinearLayout audioLayout;
    /**
     * Mirrors the editor's focus; image and video insertion is refused while it is false, which
     * covers the time the title field has focus.
     */
    boolean focus = false;
    boolean isPrepare = false;
    private MediaPlayer mediaPlayer;
    private EditText titleEt;
    private ImageView cleanIv;
    private TextView wordCountTv;

    /**
     * Filled from the loaded article's "reference" field and emptied by clearSouce.
     */
    String reference = null;
    private String videoUrl = null;
    private String audioUrl = null;
    private String firstFrameFullUrl = null;

    /**
     * Comes from the launch JSON. A value of 1 hides the save button and makes back show the
     * exit-only dialog.
     */
    public int editType = 0;


    /**
     * Created in initData; runnable2 reposts itself through this handler, so it must not be
     * scheduled before initData has run.
     */
    private Handler handler = null;
    /**
     * 更新播放seekBar进度
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            // Keeps rescheduling itself every 500 ms for as long as mediaPlayer is non-null,
            // paused or not, and stops once the player is released and set to null.
            if (mediaPlayer != null) {
                //更新进度
                if (mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();//获取当前时间
                    seekBar2.setProgress(currentPosition);//更新SeekBar进度。。。。。。
                    // The MySeekBar label shows the same position as mm:ss text produced by
                    // time().
                    seekBar2.setValue(time(mediaPlayer.getCurrentPosition()));
                }
                handler.postDelayed(runnable2, 500);//延时发送
            }
        }
    };

    /**
     * Undo stack of editor HTML snapshots; the editor's change listener appends one per change and
     * the revoke button removes from the end.
     */
    private List<String> revokeData = new ArrayList<String>();
    private List<String> forwardData = new ArrayList<String>();
    /**
     * -1 means the editor changed since the last undo, so the newest snapshot equals the current
     * text; 0 means the last action was an undo.
     */
    private int revokeTag = -1;
    /**
     * Base text for undo once every snapshot is used up on an existing article.
     */
    private String editContent = ""; //重新编辑稿件内容


    /**
     * Back-press dialog for normal editing: positive saves the draft, negative discards it and
     * finishes.
     */
    private CommonDialog dialog;
    /**
     * Back-press dialog used when editType is 1: positive finishes without saving, negative only
     * closes the dialog.
     */
    private CommonDialog dialog1;
    private UserViewModel userViewModel;
    private Gson gson;
    private TextView tvTitle;
    private TextView contributionTv;
    private ImageView revokeIv;
    private ImageView forwardIv;

    /**
     * Empty for a new manuscript. When set, it causes a load in initData, an update instead of a
     * create on save, and makes undo fall back to editContent.
     */
    String articleId;
    String title;
    String content;
    String htmlContent;
    private int activityId;

    /**
     * Request code for ReleaseActivity; a RESULT_OK under this code sets the H5 result and closes
     * this screen.
     */
    private final int releaseCode = 1000;
    private final int imgRCode = 1001;
    private final int videoRCode = 1002;

    private String sCallBack = null;
    private RxPermissions rxPermissions;
    private TextView saveTv;
    ProgressDialog mProgressDialog;
    /**
     * Name of an H5 callback from the launch JSON; referenceWeb sets an activity result only when
     * it is non-empty.
     */
    String callBackH5Method;

    /**
     * Launches the editor with a JSON string whose optional keys are articleId, editType,
     * activityId and callBackH5Method, as read back in initView.
     */
    public static void startActivityForResult(Activity activity, String data, int requestCode) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // gson is assigned before super.onCreate, so any setup run from there can already use it.
        gson = new Gson();
        super.onCreate(savedInstanceState);
        setStatusBarMode(this, true, R.color.white);
        // Binds listeners to views that initEditor and initMenu assign, so it has to run after
        // super.onCreate; while those fields are still null the calls throw a
        // NullPointerException.
        initClickListener();
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only if it is still playing at destroy time; onPause
        // applies the same check.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void initView() {
        String data = getIntent().getStringExtra("data");
        LogUtils.i(data + "");
        JSONObject jsonObject;
        // optString returns "" and optInt returns 0 for missing keys, so a launch without an
        // article leaves articleId empty, which later code treats as a new manuscript. A parse
        // failure is only logged and leaves the same defaults.
        if (!TextUtils.isEmpty(data)) {
            try {
                jsonObject = new JSONObject(data);
                articleId = jsonObject.optString("articleId");
                editType = jsonObject.optInt("editType");
                activityId = jsonObject.optInt("activityId");
                callBackH5Method = jsonObject.optString("callBackH5Method");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // initEditor runs before initMenu, but its title watcher uses saveTv and contributionTv,
        // which initMenu sets; the watcher only fires on later edits, by which point both are
        // assigned.
        initEditor();
        initMenu();
        initColorPicker();
        initFontsizeViewPicker();
        // With editType 1 the draft-save button is hidden; publishing through the contribution
        // button stays available.
        if (editType == 1) {
            saveTv.setVisibility(View.GONE);
        } else {
            saveTv.setVisibility(View.VISIBLE);
        }
        // Built once up front so getFile and postFile can reuse the same dialog for upload
        // progress.
        mProgressDialog = openProgressDialog();


    }

    @Override
    public void initData() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // Create and update share the same outcome: on success close the loader, toast, set the H5
        // result, then finish; on error show the server message and stay.
        userViewModel.createContributionData().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                closeLoading();
                toast("保存稿件成功");
                referenceWeb();
                finish();
            } else if (listResource.status == Status.ERROR) {
                closeLoading();
                toast(listResource.msg);
            }
        });


        userViewModel.updateContributionData().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                closeLoading();
                toast("保存稿件成功");
                referenceWeb();
                finish();
            } else if (listResource.status == Status.ERROR) {
                closeLoading();
                toast(listResource.msg);
            }
        });


        // Only the first item of a successful response is used, and an empty list just removes the
        // loader. The item is turned back into JSON with Gson so its fields can be read by name
        // with optString.
        userViewModel.getContributionData().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                closeLoading();
                if (listResource.data.size() == 0) {
                    return;
                }
                try {
                    String feedString = gson.toJson(listResource.data.get(0));
                    JSONObject jsonObject = new JSONObject(feedString);
                    title = jsonObject.optString("title");
                    // content is not assigned by this load, so this count comes from whatever the
                    // field held before.
                    if (!TextUtils.isEmpty(content)) {
                        wordCountTv.setText("您已输入" + content.length() + "字");
                    } else {
                        wordCountTv.setText("0");
                    }
                    htmlContent = jsonObject.optString("htmlContent");
                    // setKey adds a max-width style to img tags so loaded images fit the editor.
                    htmlContent = setKey(htmlContent);
                    reference = jsonObject.optString("reference");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //加载数据
                            if (title != null) {
                                titleEt.setText(title);
                                titleEt.setSelection(title.length());
                                cleanIv.setVisibility(View.VISIBLE);
                            }
                            mEditor.setHtml(htmlContent);
                            // The loaded HTML is kept as the base that undo returns to once every
                            // snapshot is used.
                            editContent = htmlContent;
                            mEditor.setJustify();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (listResource.status == Status.ERROR) {
                closeLoading();
                toast("获取稿件内容失败");
            }
        });

        // New drafts only get a page title. Existing ones show the loader and fetch their content;
        // the result arrives in the getContributionData observer above.
        if (TextUtils.isEmpty(articleId)) {
            tvTitle.setText("写稿");
        } else {
            loading();
            getManuscriptInfo();
        }


    }


    private void initEditor() {

        dialog = new CommonDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(getResources().getString(R.string.tips10));
        dialog.setPositive(getResources().getString(R.string.txt_save));
        dialog.setNegtive(getResources().getString(R.string.txt_cancel));
        dialog.setMessage("");
        dialog.setSingle(false);
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                saveManuscript();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                finish();
            }
        });


        dialog1 = new CommonDialog(this);
        dialog1.setCancelable(false);
        dialog1.setTitle(getResources().getString(R.string.tips11));
        dialog1.setPositive(getResources().getString(R.string.txt_exit));
        dialog1.setNegtive(getResources().getString(R.string.txt_cancel));
        dialog1.setMessage("");
        dialog1.setSingle(false);
        dialog1.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog1.dismiss();
                finish();
            }

            @Override
            public void onNegtiveClick() {
                dialog1.dismiss();
            }
        });


        finish = findViewById(R.id.img_finish);
        finish.setOnClickListener(this);
        titleEt = findViewById(R.id.title_et);
        titleEt.requestFocus();
        cleanIv = findViewById(R.id.clean_iv);
        // Save and publish are enabled only while the title is non-empty, and the clear icon is
        // shown only then.
        titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s)) {
                    //标题内容变清空，清空按钮隐藏
                    cleanIv.setVisibility(View.INVISIBLE);
                    //保存稿件按钮
                    saveTv.setEnabled(false);
                    //投稿按钮
                    contributionTv.setEnabled(false);
                } else {
                    saveTv.setEnabled(true);
                    contributionTv.setEnabled(true);
                    //标题有内容，清空按钮显示
                    cleanIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvTitle = findViewById(R.id.page_title_tv);
        wordCountTv = findViewById(R.id.word_count_tv);


        mEditor = findViewById(R.id.re_main_editor);
        mEditor.setEditorFontSize(18);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setEditorBackgroundColor(Color.WHITE);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入正文内容");
        mEditor.setJustify();

        // Each change pushes a snapshot and marks a fresh edit for undo. The word count removes
        // tags with "<.*?>": "<p>ab<b>c</b></p>" becomes "abc", giving 3; entities such as
        // "&nbsp;" count each of their characters.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                revokeData.add(text);
                revokeTag = -1;
                if (mEditor.getHtml() != null && mEditor.getHtml().replaceAll("<.*?>", "").length() > 0) {
                    wordCountTv.setText("您已输入" + mEditor.getHtml().replaceAll("<.*?>", "").length() + "字");
                } else {
                    wordCountTv.setText("0");
                }
            }
        });

        mEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focus = hasFocus;
            }
        });
    }


    /**
     * The fixed appInfoId "600" is also sent on save; the reply is handled by the
     * getContributionData observer.
     */
    private void getManuscriptInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", articleId);
        map.put("appInfoId", "600");
        userViewModel.getContribution(map);
    }



    /**
     * 添加视频
     */
    public String setVideo(String url, String imgSrcUrl) {
        // Builds a video tag with unquoted src and poster values, e.g. url "a.mp4" and poster
        // "b.jpg" give src=a.mp4 and poster=b.jpg inside a 310x200 element with controls.
        String video = " <video"
                + " src=" + url
                + " width=\"310\" height=\"200\" controls=\"controls\""
                + " poster=" + imgSrcUrl
                + " ></video>";
        return video;
    }


    private void initColorPicker() {
        ColorPickerView pickerView = findViewById(R.id.cpv_main_color);
        // The picked colour goes both to the toolbar swatch and to the editor's text colour.
        pickerView.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView picker, int color) {
                mTextColor.setBackgroundColor(color);
                mEditor.setTextColor(color);
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView picker) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView picker) {

            }
        });
    }

    private void initFontsizeViewPicker() {
        SeekBar seekBar = findViewById(R.id.cpv_main_fontsize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is zero-based while editor font sizes start at 1, so progress 0 gives
                // size 1 and progress 3 gives size 4.
                mEditor.setFontSize(progress + 1);
                mFontsize.setImageResource(R.mipmap.fontsize_);
                // At progress 3 the icon switches to its plain variant; every other position shows
                // the underscore variant that the toolbar toggles use for an active state.
                if (progress == 3) {
                    mFontsize.setImageResource(R.mipmap.fontsize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }


    private void initMenu() {


        mBold = findViewById(R.id.button_bold);
        mFontsize = findViewById(R.id.button_fontsize);
        mTextColor = findViewById(R.id.button_text_color);
        llColorView = findViewById(R.id.ll_main_color);
        llFontsizeView = findViewById(R.id.ll_main_fontsize);
        mImage = findViewById(R.id.button_image);
        mVideo = findViewById(R.id.button_video);
        mListOL = findViewById(R.id.button_list_ol);
        mListUL = findViewById(R.id.button_list_ul);
        mLean = findViewById(R.id.button_underline);
        mItalic = findViewById(R.id.button_italic);
        mAlignLeft = findViewById(R.id.button_align_left);
        mAlignRight = findViewById(R.id.button_align_right);
        mAlignCenter = findViewById(R.id.button_align_center);
        mIndent = findViewById(R.id.button_indent);
        mOutdent = findViewById(R.id.button_outdent);
        mBlockquote = findViewById(R.id.action_blockquote);
        mStrikethrough = findViewById(R.id.action_strikethrough);
        mSuperscript = findViewById(R.id.action_superscript);
        mSubscript = findViewById(R.id.action_subscript);
        revokeIv = findViewById(R.id.button_revoke);
        forwardIv = findViewById(R.id.button_forward);
        alignJustifyIv = findViewById(R.id.button_align_justify);
        saveTv = findViewById(R.id.save_tv);
        contributionTv = findViewById(R.id.contribution_tv);


        // Must run after llColorView is assigned above, since it measures that panel.
        getViewMeasureHeight();
    }


    /**
     * Measures the colour panel with no size limit and uses the measured height, already in
     * pixels, as it is. Both panels open to this same height.
     */
    private void getViewMeasureHeight() {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        llColorView.measure(width, height);
        mFoldedViewMeasureHeight = llColorView.getMeasuredHeight();

    }

    private void initClickListener() {
        mBold.setOnClickListener(this);
        mFontsize.setOnClickListener(this);
        mTextColor.setOnClickListener(this);
        mImage.setOnClickListener(this);
        mVideo.setOnClickListener(this);
        mListOL.setOnClickListener(this);
        mListUL.setOnClickListener(this);
        mLean.setOnClickListener(this);
        mItalic.setOnClickListener(this);
        mAlignLeft.setOnClickListener(this);
        mAlignRight.setOnClickListener(this);
        mAlignCenter.setOnClickListener(this);
        mIndent.setOnClickListener(this);
        mOutdent.setOnClickListener(this);
        mBlockquote.setOnClickListener(this);
        mStrikethrough.setOnClickListener(this);
        mSuperscript.setOnClickListener(this);
        mSubscript.setOnClickListener(this);
        revokeIv.setOnClickListener(this);
        forwardIv.setOnClickListener(this);
        alignJustifyIv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        cleanIv.setOnClickListener(this);
        contributionTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            //清空标题
            case R.id.clean_iv:
                // Clearing the text fires the title watcher, which hides this icon and disables
                // save and publish.
                titleEt.setText("");
                break;
            case R.id.save_tv: {
                // saveManuscript repeats this check and adds a length and body check.
                if (TextUtils.isEmpty(titleEt.getText().toString())) {
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_LONG).show();
                } else {
                    saveManuscript();
                }
            }
            break;
            case R.id.contribution_tv: {

                // Hands the current draft to ReleaseActivity without saving it here; its result
                // comes back under releaseCode.
                Intent intent = new Intent(this, ReleaseActivity.class);
                intent.putExtra("articleId", articleId);
                if (activityId > 0) {
                    intent.putExtra("activityId", activityId);
                }
                intent.putExtra("title", titleEt.getText().toString());
                intent.putExtra("htmlContent", mEditor.getHtml());
                // Plain text is the HTML with every tag removed by the same regex as the word
                // count.
                intent.putExtra("content", mEditor.getHtml().replaceAll("<.*?>", ""));
                // Image sources, followed by a comma and the iframe sources when there are any,
                // e.g. "a.jpg,b.png,v.mp4"; with no images but one iframe the value starts with a
                // comma.
                intent.putExtra("reference", getImgSrc(mEditor.getHtml()) + (TextUtils.isEmpty(getVideoSrc(mEditor.getHtml())) ? "" : "," + getVideoSrc(mEditor.getHtml())));
                intent.putExtra("userId", UserInfoManager.getUser() == null ? "" : UserInfoManager.getUserId());
                intent.putExtra("editType", editType);
                startActivityForResult(intent, releaseCode);
            }
            break;


            case R.id.button_bold: {
                // The icon shows the state after this tap, then the flag flips and the editor
                // toggles bold on its current selection.
                if (isClickBold) {
                    mBold.setImageResource(R.mipmap.bold);
                } else {
                    mBold.setImageResource(R.mipmap.bold_);
                }
                isClickBold = !isClickBold;
                mEditor.setBold();
            }
            break;

            // 撤回
            case R.id.button_revoke: {
                // After a fresh edit the newest snapshot equals what is on screen, so it is
                // dropped first, but only while more than one remains. E.g. [A,B,C] with C shown
                // becomes [A,B], then B is restored and removed, leaving [A] with revokeTag 0.
                if (revokeTag == -1) {
                    if (revokeData != null) {
                        if (revokeData.size() > 1) {
                            revokeData.remove(revokeData.size() - 1);
                        }
                    }
                }
                if (revokeData != null) {
                    if (revokeData.size() > 0) {
                        mEditor.setHtml(revokeData.get(revokeData.size() - 1));
                        revokeData.remove(revokeData.size() - 1);
                    } else {
                        // With no snapshots left a new draft empties the editor, and an existing
                        // article goes back to the text it was loaded with.
                        if (TextUtils.isEmpty(articleId)) {
                            mEditor.setHtml("");
                        } else {
                            mEditor.setHtml(editContent);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(articleId)) {
                        mEditor.setHtml("");
                    } else {
                        mEditor.setHtml(editContent);
                    }
                }
                // Marks the last action as an undo so the next undo does not drop another snapshot
                // before restoring.
                revokeTag = 0;
                mEditor.focusEditor();
                if (mEditor.getHtml() != null && mEditor.getHtml().replaceAll("<.*?>", "").length() > 0) {
                    wordCountTv.setText("您已输入" + mEditor.getHtml().replaceAll("<.*?>", "").length() + "字");
                } else {
                    wordCountTv.setText("0");
                }
            }
            break;

            case R.id.button_forward: {

            }
            break;


            case R.id.button_text_color: {
                // return rather than break skips the rest of onClick while a slide is running.
                if (isAnimating) return;
                isAnimating = true;
                if (llColorView.getVisibility() == View.GONE) {
                    // GONE is the closed state; animateClose sets it when its slide ends.
                    animateOpen(llColorView);
                } else {
                    animateClose(llColorView);
                }
            }
            break;

            case R.id.button_fontsize: {
                if (isAnimating) return;
                isAnimating = true;
                if (llFontsizeView.getVisibility() == View.GONE) {
                    animateOpen(llFontsizeView);
                } else {
                    animateClose(llFontsizeView);
                }
            }
            break;
            case R.id.button_image: {
                // focus is true only while the editor body has focus, so this refuses insertion
                // when the title field is being edited.
                if (!focus) {
                    Toast.makeText(this, "标题无法插入图片", Toast.LENGTH_LONG).show();
                } else {
                    EditActivity activity = this;
                    // Storage and camera permissions must all be granted before the picker opens;
                    // a refusal only shows a toast.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(b -> {
                        if (b) {
                            PictureSelectorUtils.pictureSelectCallBack(activity, SelectMimeType.ofImage(), 1, 300, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The picked media goes through getFile, which uploads it and
                                    // inserts the server's path into the editor.
                                    activity.getFile(result, SelectMimeType.ofImage());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            ToastUtil.showToast("未授予权限,部分功能将受限。");
                        }
                    });
                }
            }
            break;
            case R.id.button_video: {
                if (!focus) {
                    Toast.makeText(this, "标题无法插入视频", Toast.LENGTH_LONG).show();
                } else {
                    EditActivity activity = this;
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(b -> {
                        if (b) {
                            PictureSelectorUtils.pictureSelectCallBack(activity, SelectMimeType.ofVideo(), 1, 300, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Same path as images, but getFile uploads to the video
                                    // endpoint and inserts the video with its poster.
                                    activity.getFile(result, SelectMimeType.ofVideo());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            ToastUtil.showToast("未授予权限,部分功能将受限。");
                        }
                    });
                }
            }
            break;
            case R.id.button_list_ol: {
                // Ordered and bullet lists exclude each other in the icons: turning this on clears
                // the bullet flag and resets its icon.
                if (isListOl) {
                    mListOL.setImageResource(R.mipmap.list_ol);
                } else {
                    isListUL = false;
                    mListOL.setImageResource(R.mipmap.list_ol_);
                    mListUL.setImageResource(R.mipmap.list_ul);
                }
                isListOl = !isListOl;
                mEditor.setNumbers();
            }
            break;
            case R.id.button_align_justify: {
                mEditor.setJustify();
            }
            break;

            // Mirror of the ordered-list case: turning bullets on clears the ordered flag and its
            // highlighted icon.
            case R.id.button_list_ul: {
                if (isListUL) {
                    isListUL = true;
                    mListUL.setImageResource(R.mipmap.list_ul);
                } else {
                    isListOl = false;
                    mListUL.setImageResource(R.mipmap.list_ul_);
                    mListOL.setImageResource(R.mipmap.list_ol);
                }
                isListUL = !isListUL;
                mEditor.setBullets();
            }
            break;
            case R.id.button_underline: {
                if (isTextLean) {
                    mLean.setImageResource(R.mipmap.underline);
                } else {
                    mLean.setImageResource(R.mipmap.underline_);
                }
                isTextLean = !isTextLean;
                mEditor.setUnderline();
            }
            break;
            case R.id.button_italic: {
                if (isItalic) {
                    mItalic.setImageResource(R.mipmap.lean);
                } else {
                    mItalic.setImageResource(R.mipmap.lean_);
                }
                isItalic = !isItalic;
                mEditor.setItalic();
            }
            break;
            // In the branch taken while the flag is false, the other two alignment flags are
            // cleared and only this icon is highlighted; the editor command is sent on every tap.
            case R.id.button_align_left: {
                if (isAlignLeft) {
                    isAlignLeft = true;
                    mAlignLeft.setImageResource(R.mipmap.align_left);
                } else {
                    isAlignCenter = false;
                    isAlignRight = false;
                    mAlignLeft.setImageResource(R.mipmap.align_left_);
                    mAlignCenter.setImageResource(R.mipmap.align_center);
                    mAlignRight.setImageResource(R.mipmap.align_right);
                }
                mEditor.setAlignLeft();
            }
            break;
            case R.id.button_align_right: {
                if (isAlignRight) {
                    mAlignRight.setImageResource(R.mipmap.align_right);
                    isAlignRight = true;
                } else {
                    isAlignLeft = false;
                    isAlignCenter = false;
                    mAlignLeft.setImageResource(R.mipmap.align_left);
                    mAlignCenter.setImageResource(R.mipmap.align_center);
                    mAlignRight.setImageResource(R.mipmap.align_right_);
                }
                mEditor.setAlignRight();
            }
            break;
            case R.id.button_align_center: {
                if (isAlignCenter) {
                    isAlignCenter = true;
                    mAlignCenter.setImageResource(R.mipmap.align_center);
                } else {
                    isAlignLeft = false;
                    isAlignRight = false;
                    mAlignLeft.setImageResource(R.mipmap.align_left);
                    mAlignCenter.setImageResource(R.mipmap.align_center_);
                    mAlignRight.setImageResource(R.mipmap.align_right);
                }
                mEditor.setAlignCenter();
            }
            break;
            // Indent and outdent share one highlight: the branch taken while the flag is false
            // clears the other's flag and icon before the command is sent.
            case R.id.button_indent: {
                if (isIndent) {
                    mIndent.setImageResource(R.mipmap.indent);
                    isIndent = true;
                } else {
                    isOutdent = false;
                    mIndent.setImageResource(R.mipmap.indent_);
                    mOutdent.setImageResource(R.mipmap.outdent);
                }
                mEditor.setIndent();
            }
            break;
            case R.id.button_outdent: {
                if (isOutdent) {
                    isOutdent = true;
                    mOutdent.setImageResource(R.mipmap.outdent);
                } else {
                    isIndent = false;
                    mOutdent.setImageResource(R.mipmap.outdent_);
                    mIndent.setImageResource(R.mipmap.indent);
                }
                mEditor.setOutdent();
            }
            break;

            case R.id.action_blockquote: {
                // Blockquote, strikethrough, superscript and subscript are independent toggles:
                // the icon shows the new state, then the flag flips and the command is sent.
                if (isBlockquote) {
                    mBlockquote.setImageResource(R.mipmap.blockquote);
                } else {
                    mBlockquote.setImageResource(R.mipmap.blockquote_);
                }

                isBlockquote = !isBlockquote;
                mEditor.setBlockquote();
            }
            break;

            case R.id.action_strikethrough: {
                if (isStrikethrough) {
                    mStrikethrough.setImageResource(R.mipmap.strikethrough);
                } else {
                    mStrikethrough.setImageResource(R.mipmap.strikethrough_);
                }

                isStrikethrough = !isStrikethrough;
                mEditor.setStrikeThrough();
            }
            break;

            case R.id.action_superscript: {
                if (isSuperscript) {
                    mSuperscript.setImageResource(R.mipmap.superscript);
                } else {
                    mSuperscript.setImageResource(R.mipmap.superscript_);
                }

                isSuperscript = !isSuperscript;
                mEditor.setSuperscript();
            }
            break;

            case R.id.action_subscript: {
                if (isSubscript) {
                    mSubscript.setImageResource(R.mipmap.subscript);
                } else {
                    mSubscript.setImageResource(R.mipmap.subscript_);
                }

                isSubscript = !isSubscript;
                mEditor.setSubscript();
            }
            break;

            case R.id.img_finish:
                // The header close button goes through onBackPressed so it gets the same save or
                // exit dialog.
                onBackPressed();
                break;
        }
    }

    protected String time(long time) {
        // Formats a millisecond position as minutes and seconds of the timestamp in the default
        // time zone; the seek bar label uses it.
        DateFormat formatter = new SimpleDateFormat("mm:ss");
        Calendar curTime = Calendar.getInstance();
        curTime.setTimeInMillis(time);
        return formatter.format(curTime.getTime());
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animateOpen(final LinearLayout view) {
        // Only one panel is open at a time: the other one is hidden at once, with no animation,
        // before this one slides open.
        if (view == llColorView) {
            llFontsizeView.setVisibility(View.GONE);
        } else if (view == llFontsizeView) {
            llColorView.setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
        // Slides from 0 to the measured height; isAnimating is cleared only when the slide ends.
        ValueAnimator animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animateClose(final LinearLayout view) {
        // Starts from the panel's current laid-out height so the close slides down from wherever
        // the panel stands.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        animator.start();
    }

    @Override
    public void onBackPressed() {
        // With no title and no body text the screen closes at once after hiding the keyboard;
        // otherwise the dialog chosen by editType decides.
        if (TextUtils.isEmpty(titleEt.getText().toString()) && TextUtils.isEmpty(mEditor.getContents())) {
            Utils.hideKeyboard(titleEt);
            super.onBackPressed();
        } else if (editType == 1) {
            dialog1.show();
        } else {
            dialog.show();
        }
    }


    private void saveManuscript() {
        if (TextUtils.isEmpty(titleEt.getText())) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The limit counts Java chars, so a character outside the Basic Multilingual Plane counts
        // as two.
        if (titleEt.getText().toString().length() > 100) {
            Toast.makeText(this, "标题不能超过100个字符", Toast.LENGTH_LONG).show();
            return;
        }
        if (mEditor.getContents() == null || mEditor.getContents().equals("")) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_LONG).show();
        } else {
            loading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("title", titleEt.getText().toString());
            map.put("htmlContent", mEditor.getHtml());
            // Only image sources go into reference here, unlike the publish path, which also
            // appends iframe sources.
            map.put("reference", getImgSrc(mEditor.getHtml()));
            // Both status fields are always sent as "0" when saving from this screen.
            map.put("status", "0");
            map.put("commitStatus", "0");
            if (activityId > 0) {
                map.put("callPapersId", activityId);
            }
            map.put("appInfoId", "600");
            map.put("userId", UserInfoManager.getUser() == null ? "" : UserInfoManager.getUserId());
            // A missing articleId creates a new record; otherwise the id is added and the record
            // is updated. Either way the result reaches the matching observer in initData.
            if (TextUtils.isEmpty(articleId)) {
                userViewModel.createContribution(map);
            } else {
                map.put("id", articleId);
                userViewModel.updateContribution(map);
            }

        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Returns an animator that rewrites the view's layout height on each frame, from start to
        // end in pixels; callers add their own end listeners.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case imgRCode:
                    if (data != null) {
                        String imgPath = data.getStringExtra("imgPath");
                        // Inserts the returned image path with a fixed alt text.
                        mEditor.insertImage(imgPath, "dachshund");
                    }
                    break;
                case videoRCode:
                    try {
                        // Expects videoInfo as JSON with errorCode 0 and a data array holding
                        // [videoPath, posterPath]; fewer than two entries means nothing is
                        // inserted.
                        JSONObject jsonObject = new JSONObject(data.getStringExtra("videoInfo"));
                        if (jsonObject.getInt("errorCode") == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray == null || jsonArray.length() <= 1) {
                                return;
                            }
                            String videoPath = jsonArray.getString(0);
                            String imgPath = jsonArray.getString(1);
                            mEditor.insertVedio(videoPath, imgPath);
                        } else {
                            toast(getResources().getString(R.string.common_error_and_retry_after));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case releaseCode:
                    // ReleaseActivity reported success, so the H5 result is set and the editor
                    // closes without its own save.
                    referenceWeb();
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String from = intent.getStringExtra("from");
        // Any new intent delivered to this instance simply closes the screen.
        finish();
    }

    /**
     * 从富文本里获取图片的src
     */
    public String getImgSrc(String text) {
        List<String> imageList1 = imgs(text);
        StringBuffer imgSrc = new StringBuffer();
        for (int i = 0; i < imageList1.size(); i++) {
            if (i != imageList1.size() - 1) {
                if (imageList1.get(i).contains("/stream/stories/")) {
                    String first = imageList1.get(i).substring(0, imageList1.get(i).indexOf("/stream/stories/"));
                    imgSrc.append(imageList1.get(i).substring(first.length() + 16));
                    imgSrc.append(",");
                } else {
                    imgSrc.append(imageList1.get(i));
                    imgSrc.append(",");
                }
            } else {
                if (imageList1.get(i).contains("/stream/stories/")) {
                    String first = imageList1.get(i).substring(0, imageList1.get(i).indexOf("/stream/stories/"));
                    imgSrc.append(imageList1.get(i).substring(first.length() + 16));
                } else {
                    imgSrc.append(imageList1.get(i));
                }
            }

        }
        return imgSrc.toString();
    }

    public static List<String> imgs(String args) {

        List<String> imgs = new ArrayList<>();
        // Finds each img or IMG tag; the lazy group 2 holds the text between the tag name and its
        // closing ">" or "/>".
        Pattern p = Pattern.compile("<(img|IMG)(.*?)(>|></img>|/>)");
        Matcher m = p.matcher(args);
        boolean result = m.find();
        String iurl;
        if (result) {
            while (result) {
                // Only quoted src values are picked up; a tag without one, or with an unquoted
                // src, adds nothing. E.g. ' class="x" src="a.jpg"' yields "a.jpg".
                Matcher mn = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(m.group(2));
                if (mn.find()) {
                    iurl = mn.group(3);
                    try {
                        imgs.add(iurl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                result = m.find();
            }
        }
        return imgs;
    }


    /**
     * 从富文本里获取视频的src
     */
    public String getVideoSrc(String text) {
        // Same joining and prefix removal as getImgSrc, applied to the sources that videos()
        // finds.
        List<String> imageList1 = videos(text);
        StringBuffer imgSrc = new StringBuffer();
        for (int i = 0; i < imageList1.size(); i++) {
            if (i != imageList1.size() - 1) {
                if (imageList1.get(i).contains("/stream/stories/")) {
                    String first = imageList1.get(i).substring(0, imageList1.get(i).indexOf("/stream/stories/"));
                    imgSrc.append(imageList1.get(i).substring(first.length() + 16));
                    imgSrc.append(",");
                } else {
                    imgSrc.append(imageList1.get(i));
                    imgSrc.append(",");
                }
            } else {
                if (imageList1.get(i).contains("/stream/stories/")) {
                    String first = imageList1.get(i).substring(0, imageList1.get(i).indexOf("/stream/stories/"));
                    imgSrc.append(imageList1.get(i).substring(first.length() + 16));
                } else {
                    imgSrc.append(imageList1.get(i));
                }
            }

        }
        return imgSrc.toString();
    }

    public static List<String> videos(String args) {

        List<String> imgs = new ArrayList<>();
        // Only lowercase iframe tags are scanned, so other elements such as video tags add nothing
        // here.
        Pattern p = Pattern.compile("<(iframe)(.*?)(>|></iframe>|/>)");
        Matcher m = p.matcher(args);
        boolean result = m.find();
        String iurl;
        if (result) {
            while (result) {
                Matcher mn = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(m.group(2));
                if (mn.find()) {
                    iurl = mn.group(3);
                    try {
                        imgs.add(iurl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                result = m.find();
            }
        }
        return imgs;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // Removes any loading indicator before the screen is hidden.
        closeLoading();
    }

    private Matcher getSrcMatcher(String htmlCode) {
        // Case-insensitive. The greedy ".*" before src means that with several tags on one line
        // the last src wins, and a match needs a closing double quote and a "/>" end.
        String imgHtmlTag = "<img.*\\s*src\\s*=\\s*\"?(.*?)\"\\s*/>";
        Pattern pattern = Pattern.compile(imgHtmlTag, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlCode);
        return matcher;
    }

    private String getSrc(String htmlCode) {
        String imgHtmlTag = "<img.*\\s*src\\s*=\\s*\"?(.*?)\"\\s*/>";
        Pattern pattern = Pattern.compile(imgHtmlTag, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlCode);
        // Returns group 1 of the first match, e.g. '<img src="a.jpg" />' gives "a.jpg", or null
        // when nothing matches.
        return matcher.find() ? matcher.group(1) : null;
    }

    private String setKey(String html) {
        String imgHtmlTag = "/>" + "...\n";
        String videoHtmlTag = "<img.*\\s* src\\s*=\\s*\"?(.*?)\"" + ".*\\s*/>";
        // Appends a newline marker after every "/>"; since "." does not cross line breaks, the
        // greedy pattern below then cannot span from one tag into the next.
        html = html.replaceAll("/>", imgHtmlTag);
        Pattern pattern = Pattern.compile(videoHtmlTag, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        // The style text is added by plain replacement of every "<img" in html while the matcher
        // keeps scanning the earlier string, so nothing changes when no tag has " src" and a "/>"
        // end.
        while (matcher.find()) {
            html = html.replace("<img", "<img" + " style = max-width:100%; object-fit:contain;");
        }
        // Removes the markers again so the returned HTML has its original tag endings.
        html = html.replaceAll("/>" + "...\n", "/>");
        return html;
    }

    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0 to 1, where 1 is fully opaque; the boxed argument is unboxed
        // here, so it must not be null.
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 清空内容
     */
    public void clearSouce() {
        //标题
        titleEt.setText("");
        //正文
        mEditor.setHtml("");
        // Also resets the cached article fields so nothing from the loaded article remains.
        htmlContent = "";
        //参考资料
        reference = "";

        content = "";
    }


    /**
     * 调用回调
     */
    public void referenceWeb() {
        // Without an H5 method name no result is set, so the caller gets the default cancelled
        // result when this screen finishes.
        if (!TextUtils.isEmpty(callBackH5Method)) {
            Intent intent = getIntent();
            // Reuses the launching intent as the result, adding the method name and an empty data
            // string.
            intent.putExtra("callBackH5Method", callBackH5Method);
            intent.putExtra("data", "");
            setResult(RESULT_OK, intent);
        }
    }







    /**
     * Uploads only the first picked item; an empty result list or a null first item shows a toast
     * and stops.
     */
    final void getFile(ArrayList<LocalMedia> result, int mediaType) {
        if (result == null || result.isEmpty()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        LocalMedia media = result.get(0);
        if (media == null) {
            ToastUtil.showToast("文件不存在");
            return;
        }

        String localFilePath = null;
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Uses the picker's available path and falls back to the first item's real path when
            // it is empty.
            String filePath = result.get(i).getAvailablePath();
            if (filePath == null || filePath.isEmpty()) {
                filePath = media.getRealPath();
            }
            filePaths.add(filePath);
        }

        if (mediaType == SelectMimeType.ofImage()) {
            // Images prefer the available path and fall back to the real path; if both are empty
            // nothing is uploaded.
            localFilePath = media.getAvailablePath();
            if (localFilePath == null || localFilePath.isEmpty()) {
                localFilePath = media.getRealPath();
            }
            LogUtils.i("文件地址:" + localFilePath);
            if (TextUtils.isEmpty(localFilePath)) {
                ToastUtil.showToast("文件不存在");
                return;
            }
            File mf = new File(localFilePath);
            postFile("https://news.example/activities/activities/fileUpload", mf,SelectMimeType.ofImage());

        } else if (mediaType == SelectMimeType.ofVideo()) {
            // Videos use the real path only, with no fallback to the available path.
            localFilePath = media.getRealPath();
            String desFilePath = LocalPathUtil.getVideoPath() + System.currentTimeMillis() + ".mp4";
            String cmd = "ffmpeg -y -i " + localFilePath + " -b 2097k -r 30 -vcodec libx264 -preset superfast " + desFilePath;
            String[] commands = cmd.split(" ");
            // Recreates the shared dialog if it is missing, so the upload always has a progress
            // bar to update.
            if (mProgressDialog == null) {
                mProgressDialog = openProgressDialog();
            }
            mProgressDialog.setMessage("正在上传视频...");
            mProgressDialog.show();
            File pf = new File(localFilePath);
            postFile("https://news.example/activities/activities/videoUpload", pf,SelectMimeType.ofVideo());
        }

    }


    private void postFile(String actionUrl, File file,int type) {

        // Reuses the shared dialog and shows it only when it is not already visible, so a video
        // upload that just opened it is not shown twice.
        if (mProgressDialog != null) {
            mProgressDialog.setMessage("正在上传...");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
        OkHttpUtil.postFile(actionUrl, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, boolean done) {
                // Whole-number percentage of bytes sent, e.g. 512 of 2048 gives 25; it fills the
                // dialog's 0–100 bar.
                long curPercentage = currentBytes * 100L / contentLength;
                LogUtils.i("上传进度：" + curPercentage);
                mProgressDialog.setMessage("上传中...");
                mProgressDialog.setProgress((int) curPercentage);
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Dialog and toast work is posted to the main thread because the callback may
                // arrive on a network thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        ToastUtil.showToast(getResources().getString(R.string.common_error_and_retry_after));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // The body is read once here, before switching threads, and the string is
                    // carried into the main-thread block.
                    String result = response.body().string();
                    LogUtils.i("上传视频返回:" + result);
                    runOnUiThread(() -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Success needs errorCode 0 and a non-empty data array. Images insert
                            // data[0]; videos insert data[0] with data[1] as poster, and optString
                            // gives "" when that entry is missing. Any parse error is only logged.
                            if (jsonObject.getInt("errorCode") == 0) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray == null || jsonArray.length() <= 0) {
                                    return;
                                }
                                String filePath = jsonArray.optString(0);
                                LogUtils.i("filePath:"+filePath);
                                if (type == SelectMimeType.ofImage()) {
                                    mEditor.insertImage(filePath, "dachshund");
                                } else if (type == SelectMimeType.ofVideo()) {
                                    String imgPath = jsonArray.optString(1);
                                    mEditor.insertVedio(filePath, imgPath);
                                }
                            } else {
                                toast(getResources().getString(R.string.common_error_and_retry_after));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        }, file);
    }



    public ProgressDialog openProgressDialog() {
        // Assigns the shared field as well as returning it, so callers that ignore the return
        // value still get the new dialog.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传视频，请稍后...");
        mProgressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog's cancel button stops any running RxFFmpeg job.
                RxFFmpegInvoke.getInstance().exit();
            }
        });
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The empty number format hides the "x/y" text and leaves only the percentage bar, whose
        // range is set to 0–100 below.
        mProgressDialog.setProgressNumberFormat("");
        // Back and outside taps cannot dismiss the dialog; it closes through the upload callbacks
        // or its cancel button.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100);
        return mProgressDialog;
    }


}
