/*
 * Shows ColumnEntry items as a grid of name and thumbnail cells and reports a tapped cell's index
 * to a listener. update either appends to the item list or replaces it, and getView binds each
 * cell and attaches a click handler that reads the index stored in the cell's tag.
 */
package com.norrenia.honghecms.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.ColumnEntry;
import com.norrenia.honghecms.app.util.Util;

import java.util.ArrayList;

public class MyGridAdapter<T> extends BaseAdapter {
	private Context mContext;
	/**
	 * Declared as T, but getView casts every element to ColumnEntry, so T must be ColumnEntry or a
	 * subtype.
	 */
	ArrayList<T> items = new ArrayList<T>();
	
	public MyGridAdapter(Context context){
		mContext=context;
	}

	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	/**
	 * With bAddTail the data is appended. Otherwise the caller's list object is kept, and getCount
	 * returns 0 if that list is null.
	 */
	public void update(ArrayList<T> data,boolean bAddTail) {

		if(bAddTail){
			items.addAll(data);
		}else{
			items=data;
		}
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(int position) {
		
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.my_grid_item, parent, false);
		}
		TextView tv = BaseViewHolder.get(view, R.id.tv_item);
		ImageView iv = BaseViewHolder.get(view, R.id.iv_item);
		ColumnEntry entry = (ColumnEntry)items.get(index);
		tv.setText(entry.getName());
		Util.LoadThumebImage(iv, entry.getThumb(), null);
		// The tag is rewritten on every bind, so a recycled cell reports the index it currently
		// shows.
		tv.setTag(index);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int index = (Integer)v.findViewById(R.id.tv_item).getTag();
				if(mOnMyGridItemLister!=null){
					mOnMyGridItemLister.onItemClick(index);
				}
			}
		});
		return view;
	}
	
	private OnMyGridItemLister mOnMyGridItemLister;
	public void setmOnMyGridItemLister(OnMyGridItemLister lister){
		this.mOnMyGridItemLister=lister;
	}
	public interface OnMyGridItemLister{
		public void onItemClick(int position);
	}
}
