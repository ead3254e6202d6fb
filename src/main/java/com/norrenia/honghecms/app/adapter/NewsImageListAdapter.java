/*
 * Adapter for picture-news rows. Callers feed pages of channels through update, which either
 * replaces the list or appends to it. getView draws each row's thumbnail and title through a
 * BaseViewHodler.
 */
package com.norrenia.honghecms.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.Util;

import java.util.ArrayList;

/**
 * Rows of the picture-news list: picture and title.
 */
public class NewsImageListAdapter extends BaseAdapter {

	private final ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data = new ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>();

	public void update(ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> list, boolean isAppend) {
		// With isAppend false the list starts over; true adds after the existing rows, so a second
		// page of 10 after 10 rows gives 20.
		if (!isAppend) {
			data.clear();
		}
		// A null list on replace still clears, leaving an empty list.
		if (list != null) {
			data.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list; changes made through it appear only after notifyDataSetChanged.
	 */
	public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> getData() {
		return data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the channel ids.
		return data.get(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseViewHodler holder = BaseViewHodler.get(convertView, parent, R.layout.old_news_image_list_item, position);
		SocirtyNewsEntity.SocirtyNewsChannel item = data.get(position);
		Util.LoadThumebImage((ImageView) holder.getView(R.id.news_image_list_item_image), item.newsThumb, null);
		((TextView) holder.getView(R.id.news_image_list_item_title)).setText(item.newsTitle);
		return holder.getConvertView();
	}
}
