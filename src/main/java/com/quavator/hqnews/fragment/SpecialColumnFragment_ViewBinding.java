/*
 * Finds the list, the refresh container, the floating image button and the root layout by id in
 * the given view and assigns them to the fragment's fields; unbind reverses this by setting them
 * to null.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class SpecialColumnFragment_ViewBinding implements Unbinder {

    private SpecialColumnFragment target;

    public SpecialColumnFragment_ViewBinding(SpecialColumnFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, and the message
        // names the field. A layout change therefore fails when the view is bound rather than
        // later.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.floatingBtnMain = Utils.findRequiredViewAsType(source, R.id.floating_btn_main, "field 'floatingBtnMain'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SpecialColumnFragment target = this.target;
        // The first call sets target to null, so any repeated unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.floatingBtnMain = null;
        target.rootView = null;
    }
}
