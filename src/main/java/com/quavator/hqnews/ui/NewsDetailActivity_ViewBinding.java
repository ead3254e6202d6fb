/*
 * Binds the news detail screen's views to the fields of a NewsDetailActivity and releases them
 * again. The views cover the title bar, the article header and body, the source and author line,
 * the recommendations list, the comments with their sort options, the share rows, and the
 * empty/refresh state. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor assigns every field in one pass, and unbind nulls the same fields in
 * the same order. A field added to one method must also be added to the other, or it will either
 * never be set or keep its view after unbind.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.base.common.view.BaseTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.NewsCommentLayout;

import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. That lets unbind throw on a second call instead of clearing twice.
   */
  private NewsDetailActivity target;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Passing the decor view means the activity must have set its content view before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    // The target is stored before the lookups. If any lookup below throws, the constructor fails,
    // the fields assigned so far stay set, and no binding object exists to unbind them.
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException with the quoted field name
    // when the id is absent or the view cannot be cast to the given class. The layout must
    // therefore contain every id listed here.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_back, "field 'tvTitleBarBack'", TextView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.ivTitleBarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right_1, "field 'ivTitleBarRight1'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // findRequiredView applies no type check, so any View at this id is accepted. The same holds
    // for vNewsDetailBottom and vNewsDetailRecommend below.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'tvNewsDetailTitle'", BaseTextView.class);
    target.tvNewsDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_time, "field 'tvNewsDetailTime'", BaseTextView.class);
    // The article body is bound as the platform android.webkit.WebView. This is a different class
    // from the WebView type used by the privacy screen in this package.
    target.tvNewsDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_content, "field 'tvNewsDetailContent'", WebView.class);
    target.llDetailSource = Utils.findRequiredViewAsType(source, R.id.ll_detail_source, "field 'llDetailSource'", LinearLayout.class);
    target.tvNewsDetailSource1 = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_source1, "field 'tvNewsDetailSource1'", BaseTextView.class);
    target.tvNewsDetailAuth = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_auth, "field 'tvNewsDetailAuth'", BaseTextView.class);
    target.tvNewsDetailBianji = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_bianji, "field 'tvNewsDetailBianji'", BaseTextView.class);
    // This field is bound as a TextView, so the view at this id must be a TextView or a subclass,
    // whatever its name suggests.
    target.ivNewsDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_more, "field 'ivNewsDetailMore'", TextView.class);
    target.rvNewsDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rv_news_detail_recommend, "field 'rvNewsDetailRecommend'", RecyclerView.class);
    target.tvNewsDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment, "field 'tvNewsDetailComment'", BaseTextView.class);
    target.rvNewsDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_news_detail_comment, "field 'rvNewsDetailComment'", RecyclerView.class);
    // The content container is a ConsecutiveScrollerLayout from the consecutivescroller library.
    // The WebView and both RecyclerViews above are bound separately, so the code can reach each of
    // them directly.
    target.nsNewsDetailContent = Utils.findRequiredViewAsType(source, R.id.ns_news_detail_content, "field 'nsNewsDetailContent'", ConsecutiveScrollerLayout.class);
    target.llNewsDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_bottom, "field 'llNewsDetailBottom'", NewsCommentLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.outerEmptyView = Utils.findRequiredViewAsType(source, R.id.outer_empty_view, "field 'outerEmptyView'", FrameLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tvRefreshView = Utils.findRequiredViewAsType(source, R.id.tv_refresh_view, "field 'tvRefreshView'", TextView.class);
    target.tvNewsDetailCommentMore = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment_more, "field 'tvNewsDetailCommentMore'", BaseTextView.class);
    target.flCommentMore = Utils.findRequiredViewAsType(source, R.id.fl_comment_more, "field 'flCommentMore'", FrameLayout.class);
    target.ivNewsDetailQr = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_qr, "field 'ivNewsDetailQr'", ImageView.class);
    target.vNewsDetailBottom = Utils.findRequiredView(source, R.id.v_news_detail_bottom, "field 'vNewsDetailBottom'");
    target.vNewsDetailRecommend = Utils.findRequiredView(source, R.id.v_news_detail_recommend, "field 'vNewsDetailRecommend'");
    target.llNewsDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_root, "field 'llNewsDetailRoot'", LinearLayout.class);
    // Both comment-sort options are bound as BaseTextView. The layout must use that class, or a
    // subclass, at these ids.
    target.ivCommentSortHot = Utils.findRequiredViewAsType(source, R.id.iv_comment_sort_hot, "field 'ivCommentSortHot'", BaseTextView.class);
    target.ivCommentSortNew = Utils.findRequiredViewAsType(source, R.id.iv_comment_sort_new, "field 'ivCommentSortNew'", BaseTextView.class);
    target.rlCommentSort = Utils.findRequiredViewAsType(source, R.id.rl_comment_sort, "field 'rlCommentSort'", RelativeLayout.class);
    target.ivNewsDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_logo, "field 'ivNewsDetailLogo'", ImageView.class);
    target.tvNewsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_name, "field 'tvNewsDetailName'", BaseTextView.class);
    target.llNewsDetailCard = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_card, "field 'llNewsDetailCard'", LinearLayout.class);
    // The four share rows are bound in the order one to four. Each must be a LinearLayout in the
    // layout.
    target.llNewsDetailShareOne = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_share_one, "field 'llNewsDetailShareOne'", LinearLayout.class);
    target.llNewsDetailShareTwo = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_share_two, "field 'llNewsDetailShareTwo'", LinearLayout.class);
    target.llNewsDetailShareThree = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_share_three, "field 'llNewsDetailShareThree'", LinearLayout.class);
    target.llNewsDetailShareFour = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_share_four, "field 'llNewsDetailShareFour'", LinearLayout.class);
    target.tvNewsDetailShare = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_share, "field 'tvNewsDetailShare'", BaseTextView.class);
    target.llCommentSort = Utils.findRequiredViewAsType(source, R.id.ll_comment_sort, "field 'llCommentSort'", LinearLayout.class);
    target.llCenterShare = Utils.findRequiredViewAsType(source, R.id.ll_center_share, "field 'llCenterShare'", LinearLayout.class);
    target.flOutTitleRecommend = Utils.findRequiredViewAsType(source, R.id.fl_out_title_recommend, "field 'flOutTitleRecommend'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Calling unbind a second time fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. This drops the
    // activity's references to its views.
    target.ivTitleBarBack = null;
    target.tvTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.ivTitleBarRight1 = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvNewsDetailTitle = null;
    target.tvNewsDetailTime = null;
    target.tvNewsDetailContent = null;
    target.llDetailSource = null;
    target.tvNewsDetailSource1 = null;
    target.tvNewsDetailAuth = null;
    target.tvNewsDetailBianji = null;
    target.ivNewsDetailMore = null;
    target.rvNewsDetailRecommend = null;
    target.tvNewsDetailComment = null;
    target.rvNewsDetailComment = null;
    target.nsNewsDetailContent = null;
    target.llNewsDetailBottom = null;
    target.ivRefreshView = null;
    target.outerEmptyView = null;
    target.llEmptyView = null;
    target.tvRefreshView = null;
    target.tvNewsDetailCommentMore = null;
    target.flCommentMore = null;
    target.ivNewsDetailQr = null;
    target.vNewsDetailBottom = null;
    target.vNewsDetailRecommend = null;
    target.llNewsDetailRoot = null;
    target.ivCommentSortHot = null;
    target.ivCommentSortNew = null;
    target.rlCommentSort = null;
    target.ivNewsDetailLogo = null;
    target.tvNewsDetailName = null;
    target.llNewsDetailCard = null;
    target.llNewsDetailShareOne = null;
    target.llNewsDetailShareTwo = null;
    target.llNewsDetailShareThree = null;
    target.llNewsDetailShareFour = null;
    target.tvNewsDetailShare = null;
    target.llCommentSort = null;
    target.llCenterShare = null;
    target.flOutTitleRecommend = null;
  }
}
