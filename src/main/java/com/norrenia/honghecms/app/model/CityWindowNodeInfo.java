/*
 * Plain Serializable holder whose fields each have a getter and setter and no other logic;
 * underscore field names carry into accessor names such as getDisplay_url.
 */
package com.norrenia.honghecms.app.model;

/**
 * One tab (link) of a city window: title and the column url it opens.
 */
public class CityWindowNodeInfo implements java.io.Serializable {

	/**
	 * All fields start as null or false and change only through the setters.
	 */
	private String url;
	private String title;
	private String attributes;
	private boolean html;
	private boolean absolute;
	private String query;
	private String fragment;
	private String display_url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAttributes() {
		return attributes;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public boolean isHtml() {
		return html;
	}

	public void setHtml(boolean html) {
		this.html = html;
	}

	public boolean isAbsolute() {
		return absolute;
	}

	public void setAbsolute(boolean absolute) {
		this.absolute = absolute;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getFragment() {
		return fragment;
	}

	public void setFragment(String fragment) {
		this.fragment = fragment;
	}

	public String getDisplay_url() {
		return display_url;
	}

	public void setDisplay_url(String display_url) {
		this.display_url = display_url;
	}
}
