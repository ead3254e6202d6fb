/*
 * Tabbed screen for the home link last chosen in HomeMulitiyHelper. Each child link of that node
 * becomes a tab whose page is a HeadLineFragment, for the column type mapped from the link's
 * server URL. The title comes from the fragment_title extra, and the pager view gets the tab list
 * together with the fragment manager.
 */
package com.norrenia.honghecms.app.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.HomeMulitiyHelper;
import com.norrenia.honghecms.app.frag.ColumnTYPE;
import com.norrenia.honghecms.app.frag.HeadLineFragment;
import com.norrenia.honghecms.app.model.GradItemEntity;
import com.norrenia.honghecms.app.model.ScrollItem;
import com.norrenia.honghecms.app.view.ViewPagerScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the current home link (HomeMulitiyHelper's current node): one column list per child
 * link, titled by "fragment_title".
 */
public class HorialScrollAct extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_horial_scroll);
		((TextView) findViewById(R.id.slider_title_tx)).setText(getIntent().getStringExtra("fragment_title"));
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Reads shared state rather than intent extras, so the current node must be set before
		// this screen starts.
		GradItemEntity node = HomeMulitiyHelper.getInstance().getCurrentNodeInfo();
		List<GradItemEntity.ChildColumnBean> children = node != null ? node.getChildUrls() : null;
		// With no node or no children, a toast is shown and the screen stays open with an empty
		// pager.
		if (children == null || children.isEmpty()) {
			Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<ScrollItem> items = new ArrayList<ScrollItem>();
		for (GradItemEntity.ChildColumnBean child : children) {
			// ColumnTYPE.getTypeBySeverUrl maps each child URL to the int type that
			// HeadLineFragment.newInstance takes.
			int type = ColumnTYPE.getTypeBySeverUrl(this, child.getUrl());
			// Tab order follows the order of the child list.
			items.add(new ScrollItem(child.getTitle(), HeadLineFragment.newInstance(type)));
		}
		((ViewPagerScrollView) findViewById(R.id.pager_scroll_view)).setData(items, getSupportFragmentManager());
	}
}
