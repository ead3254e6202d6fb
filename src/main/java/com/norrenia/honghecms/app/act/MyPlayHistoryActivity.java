/*
 * List of the current user's play records, read once from PlayRecordsManager when the screen is
 * created and kept in records. An anonymous adapter draws each record's thumbnail and channel
 * name. A tap opens DemandVideoActivity with that record's name, id, thumbnail and URL.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.adapter.BaseViewHodler;
import com.norrenia.honghecms.app.business.PlayRecordsManager;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.model.SingleRecord;
import com.norrenia.honghecms.app.util.Util;

import java.util.ArrayList;

/**
 * The logged-in user's play history; a row plays its video again.
 */
public class MyPlayHistoryActivity extends Activity {

	/**
	 * Filled only in onCreate. The adapter and the click listener both index into it, so list
	 * positions match positions here.
	 */
	private final ArrayList<SingleRecord> records = new ArrayList<SingleRecord>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_list);
		((TextView) findViewById(R.id.slider_title_tx)).setText(R.string.old_play_history);
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Account user = App.getInstance().getUser_2();
		// Without a logged-in user the list stays empty and the empty view shows.
		if (user != null) {
			// Records are looked up by the user id as a string, so user 42 reads the records under
			// "42".
			records.addAll(PlayRecordsManager.getInstance().getPlayRecords().getRecords(String.valueOf(user.id)));
		}
		ListView list = findViewById(R.id.old_list);
		// ListView shows this view instead of rows while the adapter has no items.
		list.setEmptyView(findViewById(R.id.old_list_empty));
		list.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return records.size();
			}

			@Override
			public Object getItem(int position) {
				return records.get(position);
			}

			@Override
			public long getItemId(int position) {
				// The record id doubles as the row id.
				return records.get(position).id;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Uses the same row layout as the picture-news list; a recycled row brings its
				// holder back through the tag.
				BaseViewHodler holder = BaseViewHodler.get(convertView, parent, R.layout.old_news_image_list_item, position);
				Util.LoadThumebImage((ImageView) holder.getView(R.id.news_image_list_item_image), records.get(position).thumb, null);
				((TextView) holder.getView(R.id.news_image_list_item_title)).setText(records.get(position).channelName);
				return holder.getConvertView();
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SingleRecord record = records.get(position);
				Intent intent = new Intent(MyPlayHistoryActivity.this, DemandVideoActivity.class);
				intent.putExtra("title", record.channelName);
				// The record id travels under the key index, and its channel name under title.
				intent.putExtra("index", record.id);
				intent.putExtra("thumb", record.thumb);
				intent.putExtra("url", record.url);
				startActivity(intent);
			}
		});
	}
}
