/*
 * Hosts a fragment, named by class in the launch intent, below a header that has a title and a
 * back button which closes the screen. The static start overloads build that intent. onCreate
 * binds the header views, lets the parent activity process the intent through doIntent(), and then
 * shows the title that getmTitle() reports.
 */
package com.norrenia.honghecms.app.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.frag.ImagsGroupsFragment;

public class WhiteTopLeftActivity extends DefaultFragmentActivity {
	private TextView mTitleTx;
	ImageButton mBackBtn;
	/**
	 * Puts the fragment class name and the title in the intent and sets the header-loading flag to
	 * true.
	 */
	public static void start(Context cx, String className, String title) {
		Intent intent = new Intent(cx, WhiteTopLeftActivity.class);
		intent.putExtra("com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_name", className);
		intent.putExtra("title", title);
		intent.putExtra("com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_loadheder", true);
		cx.startActivity(intent);
	}

	/**
	 * Works like the overload above and also stores the given id under the "type" extra.
	 */
	public static void start(Context cx, String className, String title, int id) {
		Intent intent = new Intent(cx, WhiteTopLeftActivity.class);
		intent.putExtra("com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_name", className);
		intent.putExtra("title", title);
		intent.putExtra("com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_loadheder", true);
		intent.putExtra("type", id);
		cx.startActivity(intent);
	}

	/**
	 * Always hosts ImagsGroupsFragment and adds the "type" and "isStickTop" extras, but sets no
	 * header-loading flag.
	 */
	public static void start(Context cx, String title, int id, boolean isStickTop) {
		Intent intent = new Intent(cx, WhiteTopLeftActivity.class);
		intent.putExtra("com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_name", ImagsGroupsFragment.class.getName());
		intent.putExtra("title", title);
		intent.putExtra("type", id);
		intent.putExtra("isStickTop", isStickTop);
		cx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_white_left_top);
		mTitleTx = findViewById(R.id.slider_title_tx);
		mBackBtn=findViewById(R.id.slider_back_button);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				WhiteTopLeftActivity.this.finish();
			}
		});
		// getmTitle() is read only after doIntent() has run, so this call must come before
		// setText.
		super.doIntent();
		mTitleTx.setText(getmTitle());
	}

}
