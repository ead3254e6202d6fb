/*
 * Base screen whose single player moves into full_screen_layout when the screen turns to landscape
 * while playing, and portrait_layout is hidden. On a turn to portrait the player is handed back to
 * the subclass.
 */
package com.norrenia.honghecms.app.act;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.honghecms.app.R;
import com.norrenia.videoijkplayer.VideoPlayView;

/**
 * Shell whose one video player is lent to its tabs: in landscape the player fills the screen's
 * full_screen_layout (portrait_layout hidden), in portrait it goes back through
 * addVideoPlayerToContainer.
 */
public abstract class AbsVideoScreenSwitchActivity extends FragmentActivity {

	protected VideoPlayView videoPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoPlayer = new VideoPlayView(this);
	}

	public abstract void addVideoPlayerToContainer(VideoPlayView videoPlayer);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Both views are looked up on every change and may be missing from the layout; the null
		// checks below then skip them.
		ViewGroup full = findViewById(R.id.full_screen_layout);
		View portrait = findViewById(R.id.portrait_layout);
		// A paused or idle player, or a layout without full_screen_layout, stays where it is in
		// landscape.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && full != null && videoPlayer.isPlay()) {
			if (videoPlayer.getParent() instanceof ViewGroup) {
				((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
			}
			// Index 0 puts the player beneath any other children of the full-screen container.
			full.addView(videoPlayer, 0);
			full.setVisibility(View.VISIBLE);
			if (portrait != null) portrait.setVisibility(View.GONE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Removed only when the full-screen container is its parent. This branch changes
			// neither layout's visibility.
			if (full != null && videoPlayer.getParent() == full) {
				full.removeView(videoPlayer);
			}
			addVideoPlayerToContainer(videoPlayer);
		}
	}
}
