/*
 * Serializable record of four public fields with no logic. Its id is an int, not a long as in the
 * other models.
 */
package com.norrenia.honghecms.app.model;

import java.io.Serializable;

/**
 * One entry of the play history: the video node, its stream url, title and thumbnail.
 */
public class SingleRecord implements Serializable {

	public int id;
	public String url;
	public String channelName;
	public String thumb;
}
