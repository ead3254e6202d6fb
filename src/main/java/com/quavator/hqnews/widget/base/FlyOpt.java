/*
 * 操作栏：在 RelativeLayout 中放三个圆形图片按钮，左右两侧为 32dp 白色按钮并垂直居中，中间为 48dp 红色按钮。点击通过同一个 INavClick 回调传出位置编号：0
 * 为左侧，1 为中间，2 为右侧。audioEnable 负责显示或移除中间按钮。所有子 View 都在构造链调用的 init 中创建。
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.ResTool;

/**
 * 操作栏：左侧按钮，中间播放键，右侧名片按钮
 */
public class FlyOpt extends RelativeLayout {

    RoundImageView centerView,leftView,rightView;

    INavClick listener;

    public FlyOpt(Context context) {
        this(context,null);
    }

    public FlyOpt(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlyOpt(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
    }

    public FlyOpt(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setBackgroundColor(getResources().getColor(R.color.transparent));

        int p = ResTool.dp2px(getContext(),20);
        // 两侧各留 20dp padding，让边缘按钮位于栏内。
        setPadding(p,0,p,0);

        int ss = ResTool.dp2px(getContext(),32);
        int sc = ResTool.dp2px(getContext(),48);

        leftView = new RoundImageView(getContext());
        leftView.setBackgroundColor(Color.WHITE);
        // 传给 setRadius 的圆角半径为按钮边长的一半：32dp 按钮为 16dp，中间 48dp 按钮为 24dp。
        int radius = ss >> 1;
        leftView.setRadius(true,true,radius);
        leftView.setImageResource(R.mipmap.rewind);
        LayoutParams lv = new LayoutParams(ss,ss);
        lv.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lv.addRule(RelativeLayout.CENTER_VERTICAL);
        leftView.setLayoutParams(lv);
        addView(leftView);

        centerView = new RoundImageView(getContext());
        centerView.setBackgroundColor(Color.RED);
        radius = sc >> 1;
        centerView.setRadius(true,true,radius);
        centerView.setImageResource(R.mipmap.icon_fly_audio_play_red);
        LayoutParams cv = new LayoutParams(sc,sc);
        // CENTER_IN_PARENT 让中间按钮居中，其位置与两侧按钮无关。
        cv.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerView.setLayoutParams(cv);
        addView(centerView);

        rightView = new RoundImageView(getContext());
        rightView.setBackgroundColor(Color.WHITE);
        radius = ss >> 1;
        rightView.setRadius(true,true,radius);
        rightView.setImageResource(R.mipmap.home_card);
        LayoutParams rv = new LayoutParams(ss,ss);
        rv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rv.addRule(RelativeLayout.CENTER_VERTICAL);
        rightView.setLayoutParams(rv);
        addView(rightView);

        // 回调在点击时才读取，所以 setClickListener 可在构造后调用或随时替换；在此之前的点击会被忽略。
        leftView.setOnClickListener(v -> {if(listener != null){listener.onClicked(0);}});
        centerView.setOnClickListener(v -> {if(listener != null){listener.onClicked(1);}});
        rightView.setOnClickListener(v -> {if(listener != null){listener.onClicked(2);}});

        // 中间按钮初始为可见。
        audioEnable(true);
    }

    /**
     * 使用 GONE 而非 INVISIBLE 以释放空间；两侧按钮对齐的是父布局而不是中间按钮，所以位置不变。先检查当前可见性，可跳过多余的 setVisibility 调用。
     */
    public void audioEnable(boolean isCan){
        int vis = centerView.getVisibility();
        if(isCan){
            if(vis != View.VISIBLE){
                centerView.setVisibility(View.VISIBLE);
            }
        }else{
            if(vis != View.GONE){
                centerView.setVisibility(View.GONE);
            }
        }
    }

    public void setClickListener(INavClick listener){
        this.listener = listener;
    }

    /**
     * position 取值：0 左侧，1 中间，2 右侧。
     */
    public interface INavClick{
        void onClicked(int position);
    }
}
