/*
 * Declares only isPlaying and the error listener of ijkplayer's player interface; in the library,
 * that interface also declares playback control such as start and pause.
 */
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's IMediaPlayer (not served): the player interface handed to listeners.
 */
public interface IMediaPlayer {

	boolean isPlaying();

	interface OnErrorListener {
		boolean onError(IMediaPlayer mp, int what, int extra);
	}
}
