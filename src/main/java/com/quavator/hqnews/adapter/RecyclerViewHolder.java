/*
 * Finds child views of a RecyclerView item by id and caches them in a SparseArray, so repeated
 * lookups for the same id skip the view-tree search. The typed getters and the chained setters all
 * go through the same cache.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the view found under itemView and is filled lazily on the first request.
     */
    private SparseArray<View> mViews;

    public RecyclerViewHolder(Context context, View view) {
        super(view);
        mViews = new SparseArray<>();
    }

    private <T extends View> T findViewById(int resId) {
        View view = mViews.get(resId);
        // An id that is not found stores null, so the next request for it searches the tree again.
        if (view == null) {
            view = itemView.findViewById(resId);
            mViews.put(resId, view);
        }

        // Unchecked cast: a wrong expected type shows up as a ClassCastException where the result
        // is assigned.
        return (T) view;
    }
    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public LinearLayout getLinearLayout(int viewId){
        return findViewById(viewId);
    }
    // 获取TextView
    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }
    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }
    /**
     * Returns the view as a plain TextView, so any TextView subclass with this id works.
     */
    public TextView getQMUIButton(int viewId) {
        return (TextView) getView(viewId);
    }
    public TextView getQMUIRoundButton(int viewId) {
        return (TextView) getView(viewId);
    }
    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }
    public ImageView getQMUIRadiusImageView(int viewId) {
        return (ImageView) getView(viewId);
    }
    public ImageButton getImageButton(int viewId){
        return (ImageButton)getView(viewId);
    }
    public EditText getEditText(int viewId){
        return (EditText)getView(viewId);
    }

    /**
     * Each setter returns this so calls can be chained, for example setText(a,
     * s).setClickListener(b, l).
     */
    public RecyclerViewHolder setText(int viewId, String text) {
        TextView tv = findViewById(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerViewHolder setBackground(int viewId, int bgId) {
        View view = findViewById(viewId);
        view.setBackgroundResource(bgId);
        return this;
    }

    public RecyclerViewHolder setClickListener(int viewId, View.OnClickListener listener){
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
