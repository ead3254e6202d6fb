/*
 * Decides whether a path names a video by comparing its last extension, lowercased, with a fixed
 * list.
 */
package com.norrenia.honghecms.app.model;

import java.util.Locale;

/**
 * Tells media files apart by their extension.
 */
public class MediaFile {

	private static final String[] VIDEO_TYPES = {"mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "ts", "avi", "mov", "wmv", "flv", "mpg", "mpeg"};

	public static boolean isVideoFileType(String path) {
		// A null path or one with no dot gives -1 and returns false. "clip.MP4" yields "mp4" and
		// true, while "a.mp4.txt" yields "txt" and false.
		int dot = path == null ? -1 : path.lastIndexOf('.');
		if (dot < 0) {
			return false;
		}
		String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
		for (String t : VIDEO_TYPES) {
			if (t.equals(ext)) {
				return true;
			}
		}
		return false;
	}
}
