/*
 * Plays through a full-size platform VideoView and forwards its error and completion callbacks,
 * passing an IMediaPlayer adapter over that view. stop, release and onDestroy each just stop
 * playback, and switchScreen toggles a flag and the activity's orientation.
 */
package com.norrenia.videoijkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for the maker's ijkplayer-based video view module (not served): plays a URL with the
 * platform VideoView, switches the activity between portrait and landscape for full screen.
 */
public class VideoPlayView extends FrameLayout {

	public interface CompletionListener {
		void completion(IMediaPlayer mp);
	}

	private final VideoView videoView;
	private boolean fullScreen;
	private IMediaPlayer.OnErrorListener errorListener;
	private CompletionListener completionListener;

	private final IMediaPlayer player = new IMediaPlayer() {
		@Override
		public boolean isPlaying() {
			return videoView.isPlaying();
		}
	};

	public VideoPlayView(Context context) {
		this(context, null);
	}

	public VideoPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		videoView = new VideoView(context);
		addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				return errorListener != null && errorListener.onError(player, what, extra);
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (completionListener != null) completionListener.completion(player);
			}
		});
	}

	public void start(String url) {
		videoView.setVideoURI(Uri.parse(url));
		videoView.start();
	}

	public void stop() {
		videoView.stopPlayback();
	}

	public void release() {
		videoView.stopPlayback();
	}

	public void onDestroy() {
		videoView.stopPlayback();
		errorListener = null;
		completionListener = null;
	}

	public boolean isPlay() {
		return videoView.isPlaying();
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public void switchScreen() {
		fullScreen = !fullScreen;
		if (getContext() instanceof Activity) {
			((Activity) getContext()).setRequestedOrientation(fullScreen
					? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
		errorListener = listener;
	}

	public void setCompletionListener(CompletionListener listener) {
		completionListener = listener;
	}
}
