/*
 * Looks up the image view and the title and content TextViews by id and stores them in a
 * CardTxtImgViewHolder. unbind clears all three fields and the target, and a repeated unbind
 * throws.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class CardNewsAdapter$CardTxtImgViewHolder_ViewBinding implements Unbinder {
  private CardNewsAdapter.CardTxtImgViewHolder target;

  public CardNewsAdapter$CardTxtImgViewHolder_ViewBinding(CardNewsAdapter.CardTxtImgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the
    // image-and-text layout must contain all three ids.
    target.ivNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'ivNewsImg'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CardNewsAdapter.CardTxtImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsImg = null;
    target.tvNewsTitle = null;
    target.tvNewsContent = null;
  }
}
