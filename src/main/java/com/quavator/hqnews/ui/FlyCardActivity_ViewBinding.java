/*
 * Binds a FlyCardActivity's banner, ViewPager2 and back image to its fields and sends back-image
 * clicks to its onViewClicked(). unbind() reverses this. The back image's view is also kept in
 * viewIvBack, so unbind can detach its listener after the target's fields are already null. unbind
 * may run only once.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.zhpan.bannerview.BannerViewPager;
import com.quavator.hqnews.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FlyCardActivity_ViewBinding implements Unbinder {
  private FlyCardActivity target;

  private View viewIvBack;

  public FlyCardActivity_ViewBinding(FlyCardActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FlyCardActivity_ViewBinding(final FlyCardActivity target, View source) {
    this.target = target;

    View view;
    target.tabBanner = Utils.findRequiredViewAsType(source, R.id.tab_banner, "field 'tabBanner'", BannerViewPager.class);
    target.vpFlyCard = Utils.findRequiredViewAsType(source, R.id.vp_fly_card, "field 'vpFlyCard'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlyCardActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBanner = null;
    target.vpFlyCard = null;
    target.ivBack = null;

    // The constructor always sets viewIvBack, so it is non-null here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
