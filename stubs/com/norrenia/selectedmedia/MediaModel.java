package com.norrenia.selectedmedia;

import java.io.Serializable;

/**
 * Stand-in for the maker's media picker module (not served): one picked file and its type.
 */
public class MediaModel implements Serializable {

	public String url;
	public int type;

	public MediaModel(String url, int type) {
		this.url = url;
		this.type = type;
	}
}
