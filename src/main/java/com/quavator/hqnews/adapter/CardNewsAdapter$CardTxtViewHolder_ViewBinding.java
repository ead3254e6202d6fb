/*
 * Stores the title and content TextViews, found by id in the item view, into a CardTxtViewHolder's
 * fields. unbind nulls them and the target, and works only once.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class CardNewsAdapter$CardTxtViewHolder_ViewBinding implements Unbinder {
  private CardNewsAdapter.CardTxtViewHolder target;

  public CardNewsAdapter$CardTxtViewHolder_ViewBinding(CardNewsAdapter.CardTxtViewHolder target,
      View source) {
    this.target = target;

    // The text card layout must hold both ids as TextViews, or this lookup throws.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CardNewsAdapter.CardTxtViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsContent = null;
  }
}
