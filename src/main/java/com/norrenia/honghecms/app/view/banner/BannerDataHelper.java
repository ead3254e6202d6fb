/*
 * Subclasses convert one data item to a BannerItem. getBannerItems maps a whole list in order, and
 * a null list yields an empty list, not null.
 */
package com.norrenia.honghecms.app.view.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of data items into banner pages.
 */
public abstract class BannerDataHelper<T> {

	public abstract BannerItem changeToBannerItem(T data);

	public ArrayList<BannerItem> getBannerItems(List<T> data) {
		ArrayList<BannerItem> items = new ArrayList<BannerItem>();
		if (data != null) {
			for (T t : data) {
				items.add(changeToBannerItem(t));
			}
		}
		return items;
	}
}
