/*
 * Binds TikTokSearchActivity's view fields to the views with the matching ids under a root view,
 * and clears them again. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup is a required find, and the description string it is given names the
 * field in the failure message when a view is missing or of the wrong type. unbind nulls every
 * field and can run only once.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class TikTokSearchActivity_ViewBinding implements Unbinder {
  private TikTokSearchActivity target;

  public TikTokSearchActivity_ViewBinding(TikTokSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TikTokSearchActivity_ViewBinding(TikTokSearchActivity target, View source) {
    this.target = target;

    target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llMainSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_main_search_bar, "field 'llMainSearchBar'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    // vDivider is a plain View, so no type cast is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tiktokVideoRv = Utils.findRequiredViewAsType(source, R.id.tiktok_video_rv, "field 'tiktokVideoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TikTokSearchActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIcon = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.llMainSearchBar = null;
    target.titleLayout = null;
    target.vDivider = null;
    target.tiktokVideoRv = null;
    target.refreshLayout = null;
    target.llEmptyView = null;
  }
}
