/*
 * Shows the user's favourites from the first page of service_favorites as plain title rows,
 * keeping only entries whose node_type is "video". A tap opens DemandVideoActivity with that
 * video's title, id and comment count. items and adapter are filled together, so a row position
 * indexes items.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.DemandVideoActivity;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.DisclosureItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * "Play set" tab of the favourites: the user's favourite videos (service_favorites entries of type
 * video); a row plays the video.
 */
public class PlaysetFragment extends Fragment {

	/**
	 * Kept parallel to the adapter rows.
	 */
	private final ArrayList<DisclosureItem> items = new ArrayList<DisclosureItem>();
	private ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.old_frag_list, container, false);
		ListView list = view.findViewById(R.id.old_list);
		list.setEmptyView(view.findViewById(R.id.old_list_empty));
		adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(getActivity(), DemandVideoActivity.class);
				intent.putExtra("title", items.get(position).title);
				// The cast keeps only the low 32 bits of the long node id.
				intent.putExtra("index", (int) items.get(position).id);
				intent.putExtra("commenNumber", items.get(position).commendNum);
				startActivity(intent);
			}
		});
		load();
		return view;
	}

	private void load() {
		new DataRequest<ArrayList<DisclosureItem>>(getActivity()) {
			@Override
			public ArrayList<DisclosureItem> jsonToBean(JSONObject json) {
				ArrayList<DisclosureItem> videos = new ArrayList<DisclosureItem>();
				JSONArray result = json.optJSONArray("result");
				for (int i = 0; result != null && i < result.length(); i++) {
					JSONObject item = result.optJSONObject(i);
					// Entries of other node types are dropped; since only page 0 is requested,
					// favourites past the first page never appear.
					if (item != null && "video".equals(item.optString("node_type"))) {
						DisclosureItem video = new DisclosureItem();
						video.id = item.optLong("nid");
						video.title = item.optString("node_title");
						video.commendNum = item.optInt("node_comment_statistics_comment_count");
						videos.add(video);
					}
				}
				return videos;
			}
		}.getData(new DataRequest.HttpParamsBuilder()
				.setUrl(App.getInstance().getmSession().makeUrl("services/service_favorites.json?page=0"))
				.setToken(App.getInstance().getCurrentToken()).build(), false)
				.setCallback(new DataRequest.DataCallback<ArrayList<DisclosureItem>>() {
					@Override
					public void onSuccess(boolean isAppend, ArrayList<DisclosureItem> data) {
						// Runs on the main thread through deliver; the new list replaces the old
						// one.
						items.clear();
						items.addAll(data);
						adapter.clear();
						for (DisclosureItem item : data) {
							adapter.add(item.title);
						}
					}

					@Override
					public void onFail(ApiException e) {
						// Skips the Toast after the fragment is detached.
						if (getActivity() != null) {
							Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
}
