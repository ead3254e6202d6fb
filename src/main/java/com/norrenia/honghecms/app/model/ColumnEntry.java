/*
 * Plain bean for one grid cell with a name, numeric id, key and thumb, and no logic. Callers fill
 * it through the setters and read it through the getters.
 */
package com.norrenia.honghecms.app.model;

/**
 * One grid cell of a sub-site: name, column type id, key (which list screen) and icon.
 */
public class ColumnEntry {

	private String name;
	/**
	 * The id defaults to 0 and the string fields stay null until their setters are called.
	 */
	private long id;
	private String key;
	private String thumb;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
