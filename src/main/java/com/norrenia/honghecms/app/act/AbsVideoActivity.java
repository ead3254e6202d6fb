/*
 * Base screen that owns one video player, created in onCreate. On every orientation change it
 * detaches the player from whatever parent holds it. It then hands the player to a subclass hook:
 * the full-screen one for landscape, the portrait one otherwise.
 */
package com.norrenia.honghecms.app.act;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.videoijkplayer.VideoPlayView;

/**
 * Screen with one video player that moves between the screen's portrait container and its
 * full-screen container when the orientation changes.
 */
public abstract class AbsVideoActivity extends FragmentActivity {

	protected VideoPlayView videoPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoPlayer = new VideoPlayView(this);
	}

	public abstract void addVideoPlayerToContainer(VideoPlayView videoPlayer);

	public abstract void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A view can have only one parent, so the player must be removed before a subclass adds it
		// again; otherwise addView throws.
		if (videoPlayer.getParent() instanceof ViewGroup) {
			((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
		}
		// Any orientation other than landscape, including undefined, goes to the portrait
		// container.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			addVideoPlayerToFullScreenContainer(videoPlayer);
		} else {
			addVideoPlayerToContainer(videoPlayer);
		}
	}
}
