/*
 * Connects the six @BindView fields of TaskArtFragment to views in its inflated layout.
 * ButterKnife.bind in that fragment's onCreateView creates this object, and onDestroyView calls
 * unbind on it.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class TaskArtFragment_ViewBinding implements Unbinder {

    private TaskArtFragment target;

    public TaskArtFragment_ViewBinding(TaskArtFragment target, View source) {
        this.target = target;

        // Each error text names the field, so a missing or wrongly typed view reports which field
        // could not be bound.
        target.rvMainIndexNav = Utils.findRequiredViewAsType(source, R.id.rv_main_index_nav, "field 'rvMainIndexNav'", RecyclerView.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.tvRefreshView = Utils.findRequiredViewAsType(source, R.id.tv_refresh_view, "field 'tvRefreshView'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    }

    @Override public void unbind() {
        TaskArtFragment target = this.target;
        // The local copy lets target be nulled before the fields are cleared, so a second call
        // fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        // Until onCreateView binds again, the fragment must not touch these views.
        target.rvMainIndexNav = null;
        target.ivRefreshView = null;
        target.tvRefreshView = null;
        target.llEmptyView = null;
        target.refreshLayout = null;
        target.clLayout = null;
    }
}
