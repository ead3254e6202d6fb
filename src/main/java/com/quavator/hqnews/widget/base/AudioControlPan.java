/*
 * Builds an audio control panel entirely in code as a vertical stack of two rows. The top row has
 * a skip-back label, an inflated seek bar and a skip-forward label, with current and total time
 * labels under the seek bar. The bottom row has previous, play/pause and next images in equal
 * columns. Taps on these five controls go to one OnItemClickListener, while seek bar events go to
 * a separate listener handed straight to the SeekBar. The owner updates the display through
 * setPlaying, setMax, setProgress, setValue and setTotal, all usable right after construction
 * because init creates every view.
 */
package com.quavator.hqnews.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.ResTool;

/**
 * 音频控制面板
 */
public class AudioControlPan extends LinearLayoutCompat {

    /**
     * Top row is a RelativeLayout so the seek bar can be placed between the two skip labels using
     * id-based rules.
     */
    RelativeLayout line1;
    LinearLayoutCompat line2;
    AppCompatImageView preImage, nextImage, playImage;
    AppCompatTextView seek1, seek2, curTimeTv, durationTimeTv;
    SeekBar seekBar;

    private int mCurrent = 0;
    /**
     * Last state passed to setPlaying; the play button reports its inverse, so the owner must keep
     * this in sync or a tap will request the state already in effect.
     */
    private boolean isPlaying = false;
    /**
     * Receives every button tap; it is null until OnBtnItemClickListener is called, and each click
     * handler checks for null, so taps before then do nothing.
     */
    private OnItemClickListener mListener;

    public AudioControlPan(Context context) {
        this(context, null);
    }

    public AudioControlPan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so init runs once whether the view is built in code or inflated
     * from XML.
     */
    public AudioControlPan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("WrongConstant")
    private void init() {
        setOrientation(LinearLayoutCompat.VERTICAL);
        // 40 dp horizontal padding for the top row keeps the skip labels away from the panel
        // edges.
        int p = ResTool.dp2px(getContext(), 40);

        line1 = new RelativeLayout(getContext());
        line1.setPadding(p, 0, p, 0);
        line2 = new LinearLayoutCompat(getContext());
        line2.setOrientation(LinearLayoutCompat.HORIZONTAL);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        addView(line1, lp1);

        seek1 = new AppCompatTextView(getContext());
        // RelativeLayout rules refer to siblings by id, so seek1 needs an id before the seek bar's
        // RIGHT_OF rule can point at it; hashCode supplies one at runtime.
        seek1.setId(seek1.hashCode());
        seek1.setOnClickListener(v -> {
            if(mListener != null){
                // A negative value means skip backwards; the forward label sends +15 through the
                // same callback.
                mListener.onSkip(-15);
            }
        });
        // The number is drawn as 8 sp white text over the back-arrow background image.
        seek1.setText("15");
        seek1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        seek1.setTextColor(Color.WHITE);
        seek1.setGravity(Gravity.CENTER);
        seek1.setBackgroundResource(R.mipmap.icon_fly_audio_back);

        RelativeLayout.LayoutParams lp_seek1 = new RelativeLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        lp_seek1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        line1.addView(seek1, lp_seek1);

        seek2 = new AppCompatTextView(getContext());
        seek2.setId(seek2.hashCode());
        seek2.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onSkip(15);
            }
        });
        seek2.setText("15");
        seek2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        seek2.setTextColor(Color.WHITE);
        seek2.setGravity(Gravity.CENTER);
        seek2.setBackgroundResource(R.mipmap.icon_fly_audio_go);

        RelativeLayout.LayoutParams lp_seek2 = new RelativeLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        lp_seek2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        line1.addView(seek2, lp_seek2);

        // Inflated with line1 as parent but not attached, so the XML root gets RelativeLayout
        // params; these are then replaced by lp_seek_line.
        View seekLineView = LayoutInflater.from(getContext()).inflate(R.layout.view_seeker_layout, line1, false);
        seekBar = seekLineView.findViewById(R.id.seekBar);

        // Needs its own id because both time labels are positioned BELOW it and aligned to its
        // left and right edges.
        seekLineView.setId(seekLineView.hashCode());
        RelativeLayout.LayoutParams lp_seek_line = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT width plus RIGHT_OF and LEFT_OF stretches the seek bar across exactly the
        // gap between the two skip labels.
        lp_seek_line.addRule(RelativeLayout.RIGHT_OF, seek1.getId());
        lp_seek_line.addRule(RelativeLayout.LEFT_OF, seek2.getId());

        seekLineView.setLayoutParams(lp_seek_line);
        line1.addView(seekLineView);

        curTimeTv = new AppCompatTextView(getContext());
        curTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        curTimeTv.setTextColor(Color.WHITE);
        curTimeTv.setText("00:00");
        RelativeLayout.LayoutParams lp_ct = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_ct.addRule(RelativeLayout.ALIGN_LEFT, seekLineView.getId());
        // 15 dp inset from the seek bar's left edge; durationTimeTv gets the same inset on the
        // right.
        lp_ct.leftMargin = ResTool.dp2px(getContext(), 15);
        lp_ct.addRule(RelativeLayout.BELOW, seekLineView.getId());
        line1.addView(curTimeTv, lp_ct);

        durationTimeTv = new AppCompatTextView(getContext());
        durationTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        durationTimeTv.setTextColor(Color.WHITE);
        durationTimeTv.setText("00:00");
        RelativeLayout.LayoutParams lp_dt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_dt.addRule(RelativeLayout.ALIGN_RIGHT,seekLineView.getId());
        lp_dt.addRule(RelativeLayout.BELOW, seekLineView.getId());
        lp_dt.rightMargin = ResTool.dp2px(getContext(), 15);
        line1.addView(durationTimeTv, lp_dt);

        // The bottom row is a fixed 100 dp tall.
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, ResTool.dp2px(getContext(), 100));
        addView(line2, lp2);
        // All three buttons share this one LayoutParams object, so editing it changes all of them.
        // Weight 1 on each MATCH_PARENT child splits the row into three equal columns.
        LayoutParams lp_line2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp_line2.weight = 1;
        lp_line2.gravity = Gravity.CENTER_VERTICAL;
        preImage = new AppCompatImageView(getContext());
        preImage.setImageResource(R.mipmap.icon_fly_audio_prev);
        preImage.setLayoutParams(lp_line2);
        preImage.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onPrev();
            }
        });
        line2.addView(preImage);

        playImage = new AppCompatImageView(getContext());
        playImage.setImageResource(R.mipmap.icon_fly_audio_play);
        playImage.setLayoutParams(lp_line2);
        playImage.setOnClickListener(v -> {
            if(mListener != null){
                // Requests the opposite of the stored state. The icon changes only when the owner
                // later calls setPlaying.
                mListener.onPlay(!isPlaying);
            }
        });
        line2.addView(playImage);

        nextImage = new AppCompatImageView(getContext());
        nextImage.setImageResource(R.mipmap.icon_fly_audio_next);
        nextImage.setLayoutParams(lp_line2);
        nextImage.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onNext();
            }
        });
        line2.addView(nextImage);
    }

    /**
     * Shows the stop icon while playing and the play icon otherwise, and stores the state the play
     * button inverts.
     */
    public void setPlaying(boolean isPlaying){
        this.isPlaying = isPlaying;
        if(this.isPlaying){
            playImage.setImageResource(R.mipmap.icon_fly_audio_stop);
        }else{
            playImage.setImageResource(R.mipmap.icon_fly_audio_play);
        }
    }

    /**
     * setProgress values must use the same units as this maximum.
     */
    public void setMax(int max){
        seekBar.setMax(max);
    }

    public void setProgress(int current){
        seekBar.setProgress(current);
    }

    /**
     * Shown as given, so the caller does the formatting, matching the "00:00" placeholder set in
     * init.
     */
    public void setTotal(String tc){
        durationTimeTv.setText(tc);
    }

    public void setValue(String tc){
        curTimeTv.setText(tc);
    }

    /**
     * Seek bar drags reach this listener directly and never reach OnItemClickListener.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener){
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Registers the listener for all button taps; a later call replaces the earlier one, and
     * passing null silences the buttons.
     */
    public void OnBtnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * onSkip gets a signed number of seconds, -15 or 15 from the two labels.
     */
    public interface OnItemClickListener{
        void onPrev();
        void onNext();
        void onPlay(boolean isPlay);
        void onSkip(int seconds);
    }
}
