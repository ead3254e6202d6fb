/*
 * Fills the view fields of a text news row holder from its inflated layout, and clears them again.
 * The constructor looks up sixteen ids in the source view and stores each result in the holder
 * field of the same name. unbind nulls each of them once. ButterKnife.bind finds this class from
 * the holder's class name with "_ViewBinding" appended, so renaming the holder or its fields
 * breaks the binding.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NewsListAdapter$NewsTextHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; unbind sets it to null, and that null is also the already-unbound marker.
   */
  private NewsListAdapter.NewsTextHolder target;

  public NewsListAdapter$NewsTextHolder_ViewBinding(NewsListAdapter.NewsTextHolder target,
      View source) {
    this.target = target;

    // Optional lookups: a layout without one of these ids leaves that field null instead of
    // throwing. A view of another type throws, and the quoted string names the field in that
    // error.
    target.ivNewsListOneItem = Utils.findOptionalViewAsType(source, R.id.iv_news_list_one_item, "field 'ivNewsListOneItem'", ImageView.class);
    target.ivNewsListImagePlayOne = Utils.findOptionalViewAsType(source, R.id.iv_news_list_image_play_one, "field 'ivNewsListImagePlayOne'", ImageView.class);
    target.rlNewsListOneItem = Utils.findOptionalViewAsType(source, R.id.rl_news_list_one_item, "field 'rlNewsListOneItem'", RelativeLayout.class);
    target.tvNewsListOneItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_one_item, "field 'tvNewsListOneItem'", TextView.class);
    target.tvNewsListTwoItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_two_item, "field 'tvNewsListTwoItem'", TextView.class);
    target.ivNewsListThreeItem = Utils.findOptionalViewAsType(source, R.id.iv_news_list_three_item, "field 'ivNewsListThreeItem'", ImageView.class);
    target.tvNewsListFourItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_four_item, "field 'tvNewsListFourItem'", TextView.class);
    target.tvNewsListFiveItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_five_item, "field 'tvNewsListFiveItem'", TextView.class);
    target.tvNewsListSixItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_six_item, "field 'tvNewsListSixItem'", TextView.class);
    // The holder attaches a click listener to this image right after binding. The text-row layout
    // therefore needs this id for construction to succeed.
    target.ivNewsListSevenItem = Utils.findOptionalViewAsType(source, R.id.iv_news_list_seven_item, "field 'ivNewsListSevenItem'", ImageView.class);
    target.tvNewsListSevenItem = Utils.findOptionalViewAsType(source, R.id.tv_news_list_seven_item, "field 'tvNewsListSevenItem'", TextView.class);
    target.llNewsTextContent = Utils.findOptionalViewAsType(source, R.id.ll_news_text_content, "field 'llNewsTextContent'", LinearLayout.class);
    target.ivNewsListTwoItem = Utils.findOptionalViewAsType(source, R.id.iv_news_list_two_item, "field 'ivNewsListTwoItem'", ImageView.class);
    target.ivNewsListImagePlayTwo = Utils.findOptionalViewAsType(source, R.id.iv_news_list_image_play_two, "field 'ivNewsListImagePlayTwo'", ImageView.class);
    target.rlNewsListTwoItem = Utils.findOptionalViewAsType(source, R.id.rl_news_list_two_item, "field 'rlNewsListTwoItem'", RelativeLayout.class);
    target.llNewsList = Utils.findOptionalViewAsType(source, R.id.ll_news_list, "field 'llNewsList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.NewsTextHolder target = this.target;
    // Throws on a second call, so a binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, and the local variable is used to null them.
    this.target = null;

    target.ivNewsListOneItem = null;
    target.ivNewsListImagePlayOne = null;
    target.rlNewsListOneItem = null;
    target.tvNewsListOneItem = null;
    target.tvNewsListTwoItem = null;
    target.ivNewsListThreeItem = null;
    target.tvNewsListFourItem = null;
    target.tvNewsListFiveItem = null;
    target.tvNewsListSixItem = null;
    target.ivNewsListSevenItem = null;
    target.tvNewsListSevenItem = null;
    target.llNewsTextContent = null;
    target.ivNewsListTwoItem = null;
    target.ivNewsListImagePlayTwo = null;
    target.rlNewsListTwoItem = null;
    target.llNewsList = null;
  }
}
