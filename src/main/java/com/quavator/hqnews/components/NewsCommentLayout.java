/*
 * Builds a bottom comment bar for a news page from view_news_comment_layout and switches it
 * between two rows: a publish button shown while the comment field has focus, and a row of like,
 * collect and share buttons shown otherwise. Each button press becomes one
 * actionCommentClick.click call whose int is one of the TYPE_ constants. The field text is passed
 * only for publish and for the tap-only mode set by setEdittextNoEdit. setNewsDetail fills the
 * badge counts and icon states from a CommentStatusBean plus two MMKV flags. When getAppInfoId()
 * returns 600, the badges and publish button get an alternate color set, and the publish
 * background follows whether the field is empty.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.util.ToastUtil;
import com.base.common.util.UnreadMsgUtils;
import com.base.common.util.Utils;
import com.base.common.view.MsgView;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.CommentStatusBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.AppModelConfigManager;

public class NewsCommentLayout extends LinearLayout {
    private EditText etComment;
    private TextView tvPublish;
    private LinearLayout llCommentRoot;
    private LinearLayout llCommentAction;
    private ImageView ivComment, ivZan, ivCollect, ivShare;
    private RelativeLayout rlComment, rlCollect, rlZan, rlShare;
    private MsgView mvZan, mvComment, mvCollect, mvShare;
    private boolean isNight = false;
    /**
     * Receives every button press; each handler checks it for null, so presses made before
     * setActionCommentClick are dropped.
     */
    private actionCommentClick mCommentClick;
    private Context mContext;

    /**
     * Action codes passed as the first argument of click: ZERO is publish with the field text, ONE
     * like, TOW collect, THREE share, and FOUR a tap on the field or input area after
     * setEdittextNoEdit.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TOW = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    public NewsCommentLayout(Context context) {
        super(context);
        mContext = context;
        getWidget();
    }

    public NewsCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getWidget();
    }

    public NewsCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        getWidget();
    }

    /**
     * Forces the action row back into view; clearFocus also fires the focus listener, which sets
     * the same visibilities.
     */
    public void showCommentAction(){
        tvPublish.setVisibility(GONE);
        llCommentAction.setVisibility(VISIBLE);
        etComment.clearFocus();
    }

    /**
     * Only the true case changes anything; passing false leaves whatever background the root
     * already has.
     */
    public void setNight(boolean isNight) {
        this.isNight = isNight;
        if (llCommentRoot != null && isNight) {
            llCommentRoot.setBackgroundResource(R.color.skin_view_background1);
        }
    }

    /**
     * Chooses the row from the text: empty shows the actions, non-empty shows publish. For
     * example, a draft "abc" shows publish and places the cursor at index 3, after the last
     * character.
     */
    public void setEditData(String commentData){
        if (TextUtils.isEmpty(commentData)){
            tvPublish.setVisibility(GONE);
            llCommentAction.setVisibility(VISIBLE);
        }else {
            tvPublish.setVisibility(VISIBLE);
            llCommentAction.setVisibility(GONE);
        }
        etComment.setText(commentData);
        etComment.setSelection(commentData.length());
    }

    /**
     * Turns the field into a tap target. It can no longer take focus, so the focus listener stops
     * switching rows, and both the field and the input area report TYPE_FOUR with the current
     * text. Setting rlComment's listener here replaces the one from getWidget that focused the
     * field and opened the keyboard.
     */
    public void setEdittextNoEdit(){
        etComment.setFocusable(false);
        etComment.setClickable(true);
        rlComment.setOnClickListener((view)->{
            if (mCommentClick != null){
                mCommentClick.click(TYPE_FOUR, etComment.getText().toString());
            }
        });
        etComment.setOnClickListener((view)->{
            if (mCommentClick != null){
                mCommentClick.click(TYPE_FOUR, etComment.getText().toString());
            }
        });
    }

    /**
     * Inflates the layout into this view and wires the listeners once; the other methods use the
     * views found here without null checks.
     */
    private void getWidget() {
        LayoutInflater.from(mContext).inflate(R.layout.view_news_comment_layout, this, true);
        setBackgroundColor(Color.WHITE);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        llCommentRoot = findViewById(R.id.ll_comment_root);

        etComment = findViewById(R.id.et_comment_txt);
        tvPublish = findViewById(R.id.tv_comment_publish);
        llCommentAction = findViewById(R.id.ll_comment_action);
        ivComment = findViewById(R.id.iv_comment_input);
        ivZan = findViewById(R.id.iv_comment_zan);
        ivCollect = findViewById(R.id.iv_comment_collect);
        ivShare = findViewById(R.id.iv_comment_share);
        rlComment = findViewById(R.id.rl_comment_input);
        rlCollect = findViewById(R.id.rl_comment_collect);
        rlZan = findViewById(R.id.rl_comment_zan);
        rlShare = findViewById(R.id.rl_comment_share);
        mvZan = findViewById(R.id.v_zan_msg_tip);
        // Badge color depends on the app id: 600 selects color_3574F4 and any other id selects
        // main_color. setNewsDetail may recolor the like badge later.
        if (AppModelConfigManager.getInstance().getAppInfoId() == 600){
            mvZan.setBackgroundColor(getResources().getColor(R.color.color_3574F4));
        }else {
            mvZan.setBackgroundColor(getResources().getColor(R.color.main_color));
        }
       mvZan.setIsRadiusHalfHeight(true);
        mvComment = findViewById(R.id.v_comment_msg_tip);
        if (AppModelConfigManager.getInstance().getAppInfoId() == 600){
            mvComment.setBackgroundColor(getResources().getColor(R.color.color_3574F4));
        }else {
            mvComment.setBackgroundColor(getResources().getColor(R.color.main_color));
        }
        mvComment.setIsRadiusHalfHeight(true);
        mvCollect = findViewById(R.id.v_collect_msg_tip);

        // The emptiness check uses trimmed text, so whitespace-only input shows a toast. A valid
        // comment is still sent untrimmed: "  hi " is passed with its spaces.
        tvPublish.setOnClickListener((view -> {
            if (TextUtils.isEmpty(etComment.getText().toString().trim())){
                ToastUtil.showToast("请输入评论内容");
                return;
            }
            if (mCommentClick != null){
                mCommentClick.click(TYPE_ZERO, etComment.getText().toString());
            }
        }));
        rlZan.setOnClickListener(view -> {
            if (mCommentClick != null){
                mCommentClick.click(TYPE_ONE, "");
            }
        });
        rlCollect.setOnClickListener(view -> {
            if (mCommentClick != null){
                mCommentClick.click(TYPE_TOW, "");
            }
        });
        rlShare.setOnClickListener(view -> {
            if (mCommentClick != null){
                mCommentClick.click(TYPE_THREE, "");
            }
        });
        // Focus drives the two-row layout: gaining focus shows publish and hides the actions, and
        // losing it reverses that. Under app id 600, the publish button is restyled on every focus
        // gain, with its background picked from the current text.
        etComment.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tvPublish.setVisibility(VISIBLE);
                    llCommentAction.setVisibility(GONE);
                    if (AppModelConfigManager.getInstance().getAppInfoId() == 600){
                        tvPublish.setText("发送");
                        tvPublish.setTextSize(12);
                        tvPublish.setTextColor(getResources().getColor(R.color.white));
                        tvPublish.setPadding(Utils.dp2px(8),Utils.dp2px(5),Utils.dp2px(8),Utils.dp2px(5));
                        if (TextUtils.isEmpty(etComment.getText())){
                            tvPublish.setBackgroundResource(R.drawable.bg_publish_comment_gray);
                        }
                        else {
                            tvPublish.setBackgroundResource(R.drawable.bg_publish_comment);
                        }
                    }
                }
                else {
                    tvPublish.setVisibility(GONE);
                    llCommentAction.setVisibility(VISIBLE);
                }
            }
        });
        // Only for app id 600 does the publish background follow the text as it is typed: the gray
        // drawable when empty, the normal drawable otherwise.
        if (AppModelConfigManager.getInstance().getAppInfoId() == 600){
            etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null || TextUtils.isEmpty(s)){
                        tvPublish.setBackgroundResource(R.drawable.bg_publish_comment_gray);
                    }
                    else {
                        tvPublish.setBackgroundResource(R.drawable.bg_publish_comment);
                    }
                }
            });
        }
        // Requesting focus first matters: it triggers the focus listener to show publish, and
        // showSoftInput is given a focused field to open the keyboard for.
        rlComment.setOnClickListener(view -> {
            etComment.requestFocus();
            InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /**
     * Empties the field before dropping focus. Under app id 600 the text watcher therefore turns
     * the publish background gray, and the focus listener then restores the action row.
     */
    public void commentSuccess(){
        etComment.setText("");
        etComment.clearFocus();
    }

    public void commentFocus(){
        etComment.requestFocus();
    }

    public void clearFocusEditText(){
        etComment.clearFocus();
    }

    /**
     * A null bean leaves every view untouched. Like is shown at half alpha and disabled when
     * getCanLike() is "0" or the MMKV flag config_zan is true; canLike "1" with config_zan false
     * gives alpha 1 and an enabled button. The field is INVISIBLE, keeping its space, unless
     * isCanComment() is 1 and config_comment is false.
     */
    public void setNewsDetail(CommentStatusBean commentStatusBean){
        if (commentStatusBean != null) {
            // Under app id 600, a liked state turns the like badge transparent with colored text,
            // and an unliked state gives a filled badge with white text.
            if (AppModelConfigManager.getInstance().getAppInfoId() == 600){
                if (commentStatusBean.getZanStatus()){
                    mvZan.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mvZan.setTextColor(getResources().getColor(R.color.color_3574F4));
                }
                else {
                    mvZan.setBackgroundColor(getResources().getColor(R.color.color_3574F4));
                    mvZan.setTextColor(getResources().getColor(R.color.white));
                }
            }
            UnreadMsgUtils.show(mvZan, commentStatusBean.getZan());
            UnreadMsgUtils.show(mvComment, commentStatusBean.getComment());
            ivZan.setAlpha(!("0".equals(commentStatusBean.getCanLike()) || MMKV.defaultMMKV().decodeBool("config_zan", false)) ? 1f : 0.5f);
            rlZan.setEnabled(!("0".equals(commentStatusBean.getCanLike()) || MMKV.defaultMMKV().decodeBool("config_zan", false)));
            etComment.setVisibility(commentStatusBean.isCanComment() == 1 && !MMKV.defaultMMKV().decodeBool("config_comment", false) ? VISIBLE : INVISIBLE);
            ivZan.setImageResource(!commentStatusBean.getZanStatus() ? R.mipmap.icon_comment_zan : R.mipmap.icon_comment_zan_1);
            ivCollect.setImageResource(!commentStatusBean.getCollectStatus() ? R.mipmap.icon_comment_collect : R.mipmap.icon_comment_collect_1);
        }
    }

    /**
     * Updates only the comment badge, for example after a post, without touching like or collect
     * states.
     */
    public void upDataCommentNum(int num) {
        UnreadMsgUtils.show(mvComment, num);
    }

    public void setActionCommentClick(actionCommentClick onActionCommentListener) {
        mCommentClick = onActionCommentListener;
    }

    public interface actionCommentClick{
        void click(int type, String commentData);
    }
}
