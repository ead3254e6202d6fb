/*
 * News detail screen. onCreate reads the node id and comment count from the extras, wires the
 * comment and back buttons, marks the node read and sets the result straight away. load then
 * fetches the node JSON and fills the title bar, and a WebView with the body HTML.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.util.UtilHelp;

import org.json.JSONObject;

/**
 * A news node (extra "index"): title and body from news_api/node/{id}.json; marks the node read
 * and opens its comments ("commenNumber" shown on the button).
 */
public class NewsDetailVideoActivity extends Activity {

	/**
	 * Node id, used for the request URL, the read mark and the comments screen.
	 */
	private int mIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_news_detail);
		Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		// A missing index gives 0; node 0 is then fetched and marked read.
		mIndex = extras.getInt("index");
		final int commentNumber = extras.getInt("commenNumber");
		TextView comments = findViewById(R.id.news_detail_comment_btn);
		comments.setText(getString(R.string.old_comments, commentNumber));
		comments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NewsDetailVideoActivity.this, CommentsActivity.class);
				intent.putExtra("commentsId", mIndex);
				startActivity(intent);
			}
		});
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Marked read as soon as the screen opens, before the body loads and even if loading
		// fails.
		App.getInstance().getmSession().setRead(mIndex);
		Intent result = new Intent();
		// The caller gets its own pos extra back with RESULT_OK. It is set now, so any way of
		// leaving returns it.
		result.putExtra("pos", extras.getInt("pos"));
		setResult(RESULT_OK, result);
		load();
	}

	private void load() {
		String url = App.getInstance().getBaseUrl() + "/news_api/node/" + mIndex + ".json";
		new DataRequest<JSONObject>(this) {
			@Override
			public JSONObject jsonToBean(JSONObject json) {
				// The raw JSON is passed on unchanged; fields are picked out in onSuccess.
				return json;
			}
		}.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).build(), false)
				.setCallback(new DataRequest.DataCallback<JSONObject>() {
					@Override
					public void onSuccess(boolean isAppend, JSONObject json) {
						((TextView) findViewById(R.id.slider_title_tx)).setText(json.optString("title"));
						// Looked up with the keys body and value in the node JSON.
						String body = UtilHelp.getStringByName("body", "value", json);
						((WebView) findViewById(R.id.news_detail_web)).loadDataWithBaseURL(App.getInstance().getBaseUrl(),
								body, "text/html", "UTF-8", null);
					}

					@Override
					public void onFail(ApiException e) {
						Toast.makeText(NewsDetailVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
	}
}
