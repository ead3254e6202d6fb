/*
 * Plain holder of one banner page's picture reference and caption.
 */
package com.norrenia.honghecms.app.view.banner;

/**
 * One banner page: picture (an address, or the name of a drawable) and title.
 */
public class BannerItem {
	public String imgUrl;
	public String title;
}
