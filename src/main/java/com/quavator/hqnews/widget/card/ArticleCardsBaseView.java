/*
 * Hosts an ArticleCards and shows a RotateImage spinner as its loading indicator. The spinner is
 * attached as a child when rotation starts and removed when it stops. Being attached is exactly
 * what isRotating reports.
 */
package com.quavator.hqnews.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quavator.hqnews.widget.base.RotateImage;

// 该 View 主要用于加载和显示 ArticleCards
public class ArticleCardsBaseView extends RelativeLayout {
    private RotateImage rotateImage;

    public ArticleCardsBaseView(Context context) {
        this(context, null);
    }

    public ArticleCardsBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleCardsBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArticleCardsBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setClipChildren(false);
        rotateImage = new RotateImage(getContext());
    }

    public void startRotate() {
        // Adding only when unparented keeps repeated starts from adding the same child twice,
        // which addView rejects.
        if (rotateImage.getParent() == null)
            addView(rotateImage);
        rotateImage.startRotate();
    }

    public void stopRotate() {
        rotateImage.stopRotate();
        // The spinner is detached only if this view is its parent.
        if (rotateImage.getParent() == this)
            removeView(rotateImage);
    }

    public boolean isRotating(){
        // Rotation state is read from the spinner being a child here, not from the RotateImage
        // itself.
        return rotateImage.getParent()==ArticleCardsBaseView.this;
    }
}
