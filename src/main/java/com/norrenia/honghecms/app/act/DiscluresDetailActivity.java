/*
 * Detail screen built entirely from intent extras, with no request. It shows the title and
 * content, and a comment button labelled with the count that opens CommentsActivity for the post's
 * tid. Each picture gets one image view, and a tap opens ShowWebImageActivity with the whole
 * comma-joined list and that picture's position.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.openimage.ShowWebImageActivity;

import java.util.ArrayList;

/**
 * A tip-off / forum post from its list row: title, text, pictures (a tap opens them full size) and
 * its comments.
 */
public class DiscluresDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_disclosure_detail);
		final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		// tid may arrive as any Number type and is narrowed to int, so a long 12 gives 12. A
		// missing or non-numeric value gives 0.
		final int tid = extras.get("tid") instanceof Number ? ((Number) extras.get("tid")).intValue() : 0;
		((TextView) findViewById(R.id.slider_title_tx)).setText(extras.getString("title"));
		((TextView) findViewById(R.id.disclosure_detail_content)).setText(extras.getString("content"));
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView comments = findViewById(R.id.news_detail_comment_btn);
		// getInt returns 0 when commenNumber is missing, so the button then shows zero comments.
		comments.setText(getString(R.string.old_comments, extras.getInt("commenNumber")));
		comments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DiscluresDetailActivity.this, CommentsActivity.class);
				intent.putExtra("commentsId", tid);
				startActivity(intent);
			}
		});
		ArrayList<String> imgs = extras.getStringArrayList("imgs");
		// A post without an imgs list but with a single imagpath is shown as a one-picture list.
		if ((imgs == null || imgs.isEmpty()) && !TextUtils.isEmpty(extras.getString("imagpath"))) {
			imgs = new ArrayList<String>();
			imgs.add(extras.getString("imagpath"));
		}
		LinearLayout images = findViewById(R.id.disclosure_detail_images);
		// With no pictures at all the image area stays empty; an empty list also adds nothing
		// through the loop.
		if (imgs == null) {
			return;
		}
		// Joined once, so every picture's click sends the same list.
		final String all = TextUtils.join(",", imgs);
		for (int i = 0; i < imgs.size(); i++) {
			ImageView image = new ImageView(this);
			image.setAdjustViewBounds(true);
			Util.LoadThumebImage(image, imgs.get(i), null);
			// Copied into a final local so each listener keeps its own index; the second picture
			// opens the viewer at position 1.
			final int position = i;
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DiscluresDetailActivity.this, ShowWebImageActivity.class);
					intent.putExtra("image_urls", all);
					intent.putExtra("position", position);
					startActivity(intent);
				}
			});
			images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}
}
