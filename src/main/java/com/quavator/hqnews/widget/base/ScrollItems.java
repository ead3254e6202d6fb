/*
 * Vertical scrolling list: a ScrollView whose single child is a vertical LinearLayout that items
 * are appended to and cleared from.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ScrollItems extends ScrollView {
    LinearLayout ll;

    public ScrollItems(Context context) {
        this(context, null);
    }

    public ScrollItems(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollItems(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScrollItems(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init(){
        ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ScrollView accepts one direct child, so all items go into this inner layout instead.
        addView(ll);
    }

    public void addItem(View item){
        // Null items are skipped, and the rest appear in the order they were added.
        if (item != null) {
            ll.addView(item);
        }
    }

    public void removeAllItems(){
        ll.removeAllViews();
    }
}
