/*
 * Binds the fragment's list, refresh layout and floating button by id into its package-visible
 * fields. unbind clears them and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class DemandProgramFragment_ViewBinding implements Unbinder {
    private DemandProgramFragment target;

    public DemandProgramFragment_ViewBinding(DemandProgramFragment target, View source) {
        this.target = target;

        // Each lookup passes a field description, which findRequiredViewAsType uses in its error
        // when the view is missing or of the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.floatingBtnMain = Utils.findRequiredViewAsType(source, R.id.floating_btn_main, "field 'floatingBtnMain'", ImageView.class);
    }

    @Override
    public void unbind() {
        DemandProgramFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.floatingBtnMain = null;
    }
}
