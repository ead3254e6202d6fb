/*
 * Fills the view fields of a big-image news row holder from its inflated layout, and clears them
 * again. The constructor looks up each of the seventeen view ids in the source view and writes the
 * result straight into the holder's package-visible field of the same name. unbind takes the
 * holder back once and nulls every one of those same fields. ButterKnife.bind finds this class by
 * appending "_ViewBinding" to the holder's class name, so the class name, the holder's field names
 * and the layout ids must stay in step.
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

public class NewsListAdapter$NewsImageHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and that null also marks the
   * binding as already released.
   */
  private NewsListAdapter.NewsImageHolder target;

  public NewsListAdapter$NewsImageHolder_ViewBinding(NewsListAdapter.NewsImageHolder target,
      View source) {
    this.target = target;

    // Each lookup is optional: if the layout lacks an id, that field is left null instead of
    // failing. If the view exists but is not of the requested type, the lookup throws, and the
    // quoted string names the field in that error.
    target.ivNewsBigImageItem = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_item, "field 'ivNewsBigImageItem'", ImageView.class);
    target.ivNewsBigImagePlay = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_play, "field 'ivNewsBigImagePlay'", ImageView.class);
    target.tvNewsBigImageNum = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_num, "field 'tvNewsBigImageNum'", TextView.class);
    target.tvNewsBigImageTitleAbove = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_title_above, "field 'tvNewsBigImageTitleAbove'", TextView.class);
    target.rlNewsBigImageItem = Utils.findOptionalViewAsType(source, R.id.rl_news_big_image_item, "field 'rlNewsBigImageItem'", RelativeLayout.class);
    target.tvNewsBigImageTitleItem = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_title_item, "field 'tvNewsBigImageTitleItem'", TextView.class);
    target.tvNewsBigImageOne = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_one, "field 'tvNewsBigImageOne'", TextView.class);
    target.ivNewsBigImageTwo = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_two, "field 'ivNewsBigImageTwo'", ImageView.class);
    target.tvNewsBigImageTwo = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_two, "field 'tvNewsBigImageTwo'", TextView.class);
    target.ivNewsBigImageThree = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_three, "field 'ivNewsBigImageThree'", ImageView.class);
    target.tvNewsBigImageThree = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_three, "field 'tvNewsBigImageThree'", TextView.class);
    target.ivNewsBigImageFour = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_four, "field 'ivNewsBigImageFour'", ImageView.class);
    target.tvNewsBigImageFour = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_four, "field 'tvNewsBigImageFour'", TextView.class);
    target.ivNewsBigImageAudio = Utils.findOptionalViewAsType(source, R.id.iv_news_big_image_audio, "field 'ivNewsBigImageAudio'", ImageView.class);
    target.tvNewsBigImageAudio = Utils.findOptionalViewAsType(source, R.id.tv_news_big_image_audio, "field 'tvNewsBigImageAudio'", TextView.class);
    target.llNewsBigImageBottom = Utils.findOptionalViewAsType(source, R.id.ll_news_big_image_bottom, "field 'llNewsBigImageBottom'", LinearLayout.class);
    target.llNewsBigImage = Utils.findOptionalViewAsType(source, R.id.ll_news_big_image, "field 'llNewsBigImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.NewsImageHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the local copy is what the lines below use to
    // null the holder's fields.
    this.target = null;

    target.ivNewsBigImageItem = null;
    target.ivNewsBigImagePlay = null;
    target.tvNewsBigImageNum = null;
    target.tvNewsBigImageTitleAbove = null;
    target.rlNewsBigImageItem = null;
    target.tvNewsBigImageTitleItem = null;
    target.tvNewsBigImageOne = null;
    target.ivNewsBigImageTwo = null;
    target.tvNewsBigImageTwo = null;
    target.ivNewsBigImageThree = null;
    target.tvNewsBigImageThree = null;
    target.ivNewsBigImageFour = null;
    target.tvNewsBigImageFour = null;
    target.ivNewsBigImageAudio = null;
    target.tvNewsBigImageAudio = null;
    target.llNewsBigImageBottom = null;
    target.llNewsBigImage = null;
  }
}
