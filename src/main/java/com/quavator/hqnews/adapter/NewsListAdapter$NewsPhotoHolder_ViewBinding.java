/*
 * Fills the view fields of a photo-grid news row holder from its inflated layout, and clears them
 * again. The constructor looks up eleven ids in the source view and assigns each result to the
 * holder field of the same name; unbind nulls those fields once. ButterKnife.bind finds this class
 * from the holder's class name plus "_ViewBinding".
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NewsListAdapter$NewsPhotoHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null after unbind, which is how a repeated unbind is detected.
   */
  private NewsListAdapter.NewsPhotoHolder target;

  public NewsListAdapter$NewsPhotoHolder_ViewBinding(NewsListAdapter.NewsPhotoHolder target,
      View source) {
    this.target = target;

    // Optional lookups: a missing id leaves the field null rather than failing, while a view of
    // the wrong type throws with the quoted field name in the message.
    target.tvNewsPhotoName = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_name, "field 'tvNewsPhotoName'", TextView.class);
    target.ivNewsPhotoAction = Utils.findOptionalViewAsType(source, R.id.iv_news_photo_action, "field 'ivNewsPhotoAction'", ImageView.class);
    target.tvNewsPhotoBuilding = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_building, "field 'tvNewsPhotoBuilding'", TextView.class);
    target.llNewsPhotoName = Utils.findOptionalViewAsType(source, R.id.ll_news_photo_name, "field 'llNewsPhotoName'", LinearLayout.class);
    // The grid is looked up as a RecyclerView because the holder later sets its adapter, layout
    // manager and layout params.
    target.gvNewsPhoto = Utils.findOptionalViewAsType(source, R.id.gv_news_photo, "field 'gvNewsPhoto'", RecyclerView.class);
    target.tvNewsPhotoTitleItem = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_title_item, "field 'tvNewsPhotoTitleItem'", TextView.class);
    target.tvNewsPhotoTopItem = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_top_item, "field 'tvNewsPhotoTopItem'", TextView.class);
    target.tvNewsPhotoSourceItem = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_source_item, "field 'tvNewsPhotoSourceItem'", TextView.class);
    target.tvNewsPhotoTimeItem = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_time_item, "field 'tvNewsPhotoTimeItem'", TextView.class);
    target.ivNewsPhotoAudio = Utils.findOptionalViewAsType(source, R.id.iv_news_photo_audio, "field 'ivNewsPhotoAudio'", ImageView.class);
    target.tvNewsPhotoAudioItem = Utils.findOptionalViewAsType(source, R.id.tv_news_photo_audio_item, "field 'tvNewsPhotoAudioItem'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.NewsPhotoHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsPhotoName = null;
    target.ivNewsPhotoAction = null;
    target.tvNewsPhotoBuilding = null;
    target.llNewsPhotoName = null;
    target.gvNewsPhoto = null;
    target.tvNewsPhotoTitleItem = null;
    target.tvNewsPhotoTopItem = null;
    target.tvNewsPhotoSourceItem = null;
    target.tvNewsPhotoTimeItem = null;
    target.ivNewsPhotoAudio = null;
    target.tvNewsPhotoAudioItem = null;
  }
}
