/*
 * Lists the radio channels, loaded each time the view is created, and plays the tapped channel's
 * stream with one MediaPlayer at a time. channels and adapter are filled together, so a row
 * position indexes the channel. playing remembers the last channel, so startPlay can rebuild a
 * player after release. prepared tells whether the current player may be started. isPlaying, pause
 * and startPlay let a host control playback.
 */
package com.norrenia.honghecms.app.frag;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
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
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.LiveEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Radio page of the live tab: the radio channels (services/radio-live.json, same fields as the TV
 * channels); a tap plays a channel's stream, startPlay resumes the last one.
 */
public class LiveRadioSubFragment extends Fragment {

	/**
	 * Same order as the adapter rows; onItemClick looks channels up by position.
	 */
	private final ArrayList<LiveEntity.LiveChannel> channels = new ArrayList<LiveEntity.LiveChannel>();
	private ArrayAdapter<String> adapter;
	private MediaPlayer player;
	private LiveEntity.LiveChannel playing;
	/**
	 * Set only in onPrepared and cleared in release, so start is never called on a player that is
	 * still preparing.
	 */
	private boolean prepared;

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
				play(channels.get(position));
			}
		});
		// Each new view starts a fresh request; its result replaces both lists.
		load();
		return view;
	}

	private void load() {
		new DataRequest<ArrayList<LiveEntity.LiveChannel>>(getActivity()) {
			@Override
			public ArrayList<LiveEntity.LiveChannel> jsonToBean(JSONObject json) {
				ArrayList<LiveEntity.LiveChannel> list = new ArrayList<LiveEntity.LiveChannel>();
				JSONArray result = json.optJSONArray("result");
				// A missing "result" gives an empty list, not null, so onSuccess always gets a
				// list here.
				for (int i = 0; result != null && i < result.length(); i++) {
					JSONObject item = result.optJSONObject(i);
					if (item == null) continue;
					LiveEntity.LiveChannel channel = new LiveEntity.LiveChannel();
					channel.channelID = item.optLong("nid");
					channel.channelName = item.optString("node_title");
					// The stream URL comes from "field_live_tv_app".
					channel.url = item.optString("field_live_tv_app");
					list.add(channel);
				}
				return list;
			}
		}.getData(new DataRequest.HttpParamsBuilder()
				.setUrl(App.getInstance().getmSession().makeUrl("services/radio-live.json"))
				.setToken(App.getInstance().getCurrentToken()).build(), false)
				.setCallback(new DataRequest.DataCallback<ArrayList<LiveEntity.LiveChannel>>() {
					@Override
					public void onSuccess(boolean isAppend, ArrayList<LiveEntity.LiveChannel> data) {
						// deliver runs this on the main thread, so the adapter can be updated
						// directly.
						channels.clear();
						channels.addAll(data);
						adapter.clear();
						for (LiveEntity.LiveChannel c : data) {
							adapter.add(c.channelName);
						}
					}

					@Override
					public void onFail(ApiException e) {
						// The check avoids building a Toast without a context after the fragment
						// is detached.
						if (getActivity() != null) {
							Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void play(LiveEntity.LiveChannel channel) {
		// The previous player is released first, so only one exists, and prepared is reset.
		release();
		// Set before setDataSource, so a channel whose stream failed is still retried by
		// startPlay.
		playing = channel;
		player = new MediaPlayer();
		player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
		try {
			player.setDataSource(channel.url);
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					prepared = true;
					mp.start();
				}
			});
			// Prepares asynchronously; playback begins in onPrepared, not here.
			player.prepareAsync();
		} catch (Exception e) {
			// On a setDataSource or setup failure the player is released, but playing keeps the
			// channel.
			release();
			if (getActivity() != null) {
				Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	public void pause() {
		if (isPlaying()) {
			player.pause();
		}
	}

	/** resumes the paused channel, or starts the last one played */
	public void startPlay() {
		// A prepared, paused player resumes; with no player but a remembered channel, that channel
		// starts over; a player still preparing is left alone, since onPrepared starts it.
		if (player != null && prepared && !player.isPlaying()) {
			player.start();
		} else if (player == null && playing != null) {
			play(playing);
		}
	}

	private void release() {
		prepared = false;
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public void onDestroy() {
		// Released on destroy rather than on destroyView, so playback survives a view rebuild.
		release();
		super.onDestroy();
	}
}
