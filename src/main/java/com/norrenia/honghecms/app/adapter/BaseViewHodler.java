/*
 * Row holder for adapters. get takes the holder stored in a recycled row's tag, or inflates the
 * layout and tags the new row. getView caches child lookups by id, so findViewById runs once per
 * id per row.
 */
package com.norrenia.honghecms.app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of one list row: inflates the row layout once and keeps its child views by id.
 */
public class BaseViewHodler {

	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private int position;

	private BaseViewHodler(ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		// The tag ties the holder to its row, so get finds it when the row is recycled.
		convertView.setTag(this);
	}

	public static BaseViewHodler get(View convertView, ViewGroup parent, int layoutId, int position) {
		// A recycled row whose tag is not a holder is not reused, and a new row is inflated.
		// layoutId is not checked for reused rows, so one adapter must use a single row layout.
		BaseViewHodler holder = convertView != null && convertView.getTag() instanceof BaseViewHodler
				? (BaseViewHodler) convertView.getTag() : new BaseViewHodler(parent, layoutId);
		// Set on every bind, since a recycled holder still carries its previous row's position.
		holder.position = position;
		return holder;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		View view = views.get(id);
		// An id not found in the row stays uncached and is searched again on the next call.
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return (T) view;
	}

	public View getConvertView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}
}
