/*
 * Screen without a layout. It fetches a picture-news node by the id extra, collects the URLs of
 * its photos in jsonToBean and passes them to the full-size image viewer. Both success and failure
 * finish this activity, so it only ever shows a toast or hands over to the viewer.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.openimage.ShowWebImageActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Pictures of a picture-news node (extra ActNewsImageDetails_intent_data_news_id): reads the
 * node's photos and pages through them.
 */
public class ActNewsImageDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives id 0, which is still requested.
		long id = getIntent().getLongExtra("ActNewsImageDetails_intent_data_news_id", 0);
		String url = App.getInstance().getBaseUrl() + "/news_api/node/" + id + ".json";
		new DataRequest<ArrayList<String>>(this) {
			@Override
			public ArrayList<String> jsonToBean(JSONObject json) {
				ArrayList<String> images = new ArrayList<String>();
				// Photos sit under field_news_photos.und as an array of objects. A missing object
				// or array yields an empty list rather than an error.
				JSONObject photos = json.optJSONObject("field_news_photos");
				JSONArray und = photos != null ? photos.optJSONArray("und") : null;
				for (int i = 0; und != null && i < und.length(); i++) {
					JSONObject photo = und.optJSONObject(i);
					// Entries that are not objects are skipped; each uri is passed through
					// UtilHelp.getImagePath.
					if (photo != null) images.add(UtilHelp.getImagePath(photo.optString("uri")));
				}
				return images;
			}
		}.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), false)
				.setCallback(new DataRequest.DataCallback<ArrayList<String>>() {
					@Override
					public void onSuccess(boolean isAppend, ArrayList<String> images) {
						if (!images.isEmpty()) {
							Intent intent = new Intent(ActNewsImageDetails.this, ShowWebImageActivity.class);
							// The viewer takes the URLs as one comma-joined string, so photos a, b
							// and c become "a,b,c".
							intent.putExtra("image_urls", TextUtils.join(",", images));
							startActivity(intent);
						}
						// Finishes even with no photos, so an empty node just closes the screen.
						finish();
					}

					@Override
					public void onFail(ApiException e) {
						Toast.makeText(ActNewsImageDetails.this, e.getMessage(), Toast.LENGTH_SHORT).show();
						finish();
					}
				});
	}
}
