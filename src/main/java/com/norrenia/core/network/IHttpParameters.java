/*
 * Request parameters convertible to a map or to strings, carrying an arbitrary tag.
 */
package com.norrenia.core.network;

import java.util.HashMap;

public interface IHttpParameters {
	HashMap<String, String> toMap();
	
	String fromJSON();
	String fromGet();
	IHttpParameters setTag(Object mTag);
	Object getTag();
}
