/*
 * Assigns the fragment's tab strip and ViewPager2 fields from views found by id in the given view;
 * unbind later sets both fields back to null.
 */
package com.quavator.hqnews.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NestedMainIndexNavFragment_ViewBinding implements Unbinder {

    private NestedMainIndexNavFragment target;

    public NestedMainIndexNavFragment_ViewBinding(NestedMainIndexNavFragment target, View source) {
        this.target = target;

        target.tabLayoutNav = Utils.findRequiredViewAsType(source, R.id.tb_layout_nav, "field 'tabLayoutNav'", TabLayout.class);
        target.vpMainIndex = Utils.findRequiredViewAsType(source, R.id.vp_main_index, "field 'vpMainIndex'", ViewPager2.class);
    }

    @Override public void unbind() {
        NestedMainIndexNavFragment target = this.target;
        // this.target is nulled before the fields, so a second unbind throws IllegalStateException
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutNav = null;
        target.vpMainIndex = null;
    }
}
