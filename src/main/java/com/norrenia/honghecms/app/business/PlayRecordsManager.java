/*
 * Shared instance, created when the class loads, that gives every caller the same PlayRecords
 * object.
 */
package com.norrenia.honghecms.app.business;

public class PlayRecordsManager {
	private static PlayRecordsManager instance = new PlayRecordsManager();
	private PlayRecords playRecords = new PlayRecords();

	private PlayRecordsManager() {

	}

	public static PlayRecordsManager getInstance() {
		return instance;
	}

	public PlayRecords getPlayRecords(){
		return playRecords;
	}
}
