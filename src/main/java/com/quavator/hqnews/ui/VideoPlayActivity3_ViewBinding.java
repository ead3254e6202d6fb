/*
 * Binds VideoPlayActivity3's three fields (player, close button, cover image) to the views with
 * the matching ids under a root view, which defaults to the window's decor view. unbind nulls them
 * and may be called only once.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity3_ViewBinding implements Unbinder {
  private VideoPlayActivity3 target;

  public VideoPlayActivity3_ViewBinding(VideoPlayActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity3_ViewBinding(VideoPlayActivity3 target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finish_iv, "field 'finishIv'", ImageView.class);
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity3 target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.finishIv = null;
    target.thumbIv = null;
  }
}
