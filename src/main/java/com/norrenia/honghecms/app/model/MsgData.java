/*
 * Immutable pair of an int type and a typed payload. Both are fixed at construction and only read
 * afterwards.
 */
package com.norrenia.honghecms.app.model;

/**
 * Event sent through RxBus: a type code and its parameter.
 */
public class MsgData<T> {

	private final int type;
	private final T params;

	public MsgData(int type, T params) {
		this.type = type;
		this.params = params;
	}

	public int getType() {
		return type;
	}

	public T getParams() {
		return params;
	}
}
