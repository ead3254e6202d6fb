/*
 * Pairs a tab title with its Fragment. Both fields are public and mutable, and the constructor
 * only stores them.
 */
package com.norrenia.honghecms.app.model;

import androidx.fragment.app.Fragment;

/**
 * One tab of a ViewPagerScrollView: its title and the fragment it shows.
 */
public class ScrollItem {

	public String title;
	public Fragment fragment;

	public ScrollItem(String title, Fragment fragment) {
		this.title = title;
		this.fragment = fragment;
	}
}
