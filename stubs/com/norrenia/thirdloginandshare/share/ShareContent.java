package com.norrenia.thirdloginandshare.share;

/**
 * Stand-in for the maker's share module (not served): what is shared.
 */
public class ShareContent {

	public enum UrlType {
		WebPage
	}

	public String title;
	public String url;
	public String thumb;
	public String disc;
	public UrlType type;
}
