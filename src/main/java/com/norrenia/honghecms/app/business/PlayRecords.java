/*
 * Keeps the histories of all users in one map, read lazily from a file on first use and written
 * back whole after each append. AppendRecord moves a record to the front, removes older entries
 * with the same id, and trims the list to MAX. Both public methods are synchronized on the
 * instance, which guards the shared map.
 */
package com.norrenia.honghecms.app.business;

import com.norrenia.core.file.FileUtil;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.SingleRecord;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Play history per user id, newest first, one entry per video, kept in a file.
 */
public class PlayRecords {

	private static final String FILE = "play_records";
	private static final String DIR = "playrecords";
	private static final int MAX = 100;

	private HashMap<String, ArrayList<SingleRecord>> records;

	@SuppressWarnings("unchecked")
	private HashMap<String, ArrayList<SingleRecord>> load() {
		if (records == null) {
			Object saved = FileUtil.getFileByAccountId(App.getInstance().getApplicationContext(), FILE, DIR);
			// Anything other than a HashMap, such as a missing file, starts an empty map.
			records = saved instanceof HashMap ? (HashMap<String, ArrayList<SingleRecord>>) saved
					: new HashMap<String, ArrayList<SingleRecord>>();
		}
		return records;
	}

	public synchronized void AppendRecord(String userId, SingleRecord record) {
		ArrayList<SingleRecord> list = getRecords(userId);
		// The scan runs backwards so that removing an entry doesn't skip the next one.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).id == record.id) {
				list.remove(i);
			}
		}
		list.add(0, record);
		// The oldest entries at the tail are dropped until at most 100 remain.
		while (list.size() > MAX) {
			list.remove(list.size() - 1);
		}
		// getRecords has already loaded records, so the whole map is saved, not null.
		FileUtil.saveFileByAccountId(App.getInstance().getApplicationContext(), FILE, DIR, records);
	}

	public synchronized ArrayList<SingleRecord> getRecords(String userId) {
		ArrayList<SingleRecord> list = load().get(userId);
		if (list == null) {
			list = new ArrayList<SingleRecord>();
			// A new empty list is stored without saving; it is written only with the next append.
			// The live list is returned, so a caller's changes alter the stored history.
			records.put(userId, list);
		}
		return list;
	}
}
