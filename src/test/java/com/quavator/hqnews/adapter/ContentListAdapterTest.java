/*
 * Checks how ContentListAdapter chooses a view type for each row and how it reports rows appended
 * to the list. The static helpers build a ContentItemBean from a content type, an optional style
 * string and an optional news bean. Each check then puts that single row into a fresh adapter and
 * reads getItemViewType(0), comparing the result with the adapter's ITEM_TYPE constants. Gson
 * fills ColumnListDataBean straight from JSON for fields these helpers do not set. Robolectric
 * runs everything on a plain Application.
 */
package com.quavator.hqnews.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentItemBean;
import com.quavator.hqnews.Bean.ContentModelData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentListAdapterTest {

    /**
     * A null style leaves the model data unset, which gives the "no style config" case.
     */
    private static ContentItemBean item(int contentType, String style, ColumnListDataBean news) {
        ContentItemBean bean = new ContentItemBean();
        bean.setContentType(contentType);
        if (style != null) {
            AppStyleModelsBean model = new AppStyleModelsBean();
            model.setModelStyleType(style);
            bean.setModelData(new ContentModelData(model, null));
        }
        bean.setColumnListDataBean(news);
        return bean;
    }

    private static ColumnListDataBean news(int coverType) {
        ColumnListDataBean news = new ColumnListDataBean();
        news.setCoverType(coverType);
        return news;
    }

    /**
     * The list is mutable and holds only this row, so position 0 is always the row under test; the
     * second constructor argument is null.
     */
    private static int viewType(ContentItemBean bean) {
        List<ContentItemBean> data = new ArrayList<>(Collections.singletonList(bean));
        return new ContentListAdapter(data, null).getItemViewType(0);
    }

    @Test
    public void modulesKeepTheirTypeAndNewsRowsFollowStyleAndCover() {
        // Content type 2 with neither style nor news is expected to map to the notice module type.
        assertEquals(ContentListAdapter.ITEM_TYPE_MODEL_NOTICE, viewType(item(2, null, null)));
        // no style config: style "2" (image on the left)
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_IMG_LEFT, viewType(item(100, null, news(1))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_TXT, viewType(item(100, "2", news(0))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_BIG_IMG_STYLE_2, viewType(item(101, "2", news(2))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_IMG_THREE, viewType(item(100, "1", news(3))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_BIG_IMG_STYLE_1, viewType(item(100, "1", news(2))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_IMG_RIGHT, viewType(item(100, "1", news(1))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_BIG_IMG_STYLE_3, viewType(item(100, "3", news(0))));
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_STYLE_4, viewType(item(100, "4", news(3))));
        // Style "7" is expected to fall back to the image-on-the-left type, the same as having no
        // style at all.
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_IMG_LEFT, viewType(item(100, "7", news(0))));
        // A row that has a style but no news bean is expected to become a placeholder.
        assertEquals(ContentListAdapter.ITEM_TYPE_PLACEHOLDER, viewType(item(100, "1", null)));
    }

    @Test
    public void liveLinksAndSpecialLinksOverrideTheCover() {
        Gson gson = new Gson();
        // Cover type 2 on an href story with a livestatus attribute is expected to give the live
        // type, whatever style "3" would pick.
        ColumnListDataBean live = gson.fromJson(
                "{\"coverType\":2,\"storyType\":\"href\",\"attributelist\":{\"livestatus\":[\"29\"]}}", ColumnListDataBean.class);
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_LIVE, viewType(item(100, "3", live)));
        // Properties with linkType "1" are expected to win over style "2" with cover 0, which
        // would otherwise be the text-only type.
        ColumnListDataBean special = gson.fromJson(
                "{\"coverType\":0,\"properties\":{\"linkType\":\"1\"}}", ColumnListDataBean.class);
        assertEquals(ContentListAdapter.ITEM_TYPE_NEWS_HREF_SPECIAL, viewType(item(100, "2", special)));
    }

    // a page loaded with "more" is reported to the list as rows inserted after the shown ones
    @Test
    public void appendedNewsRowsAreReportedAsInserted() {
        // The adapter starts with one row, so two appended news beans should be reported as a
        // single insertion starting at position 1.
        ContentListAdapter adapter = new ContentListAdapter(new ArrayList<>(List.of(item(101, null, news(0)))), null);
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Start and count are stored as a flat pair; with one row already shown and two
                // beans added, the expected list is [1, 2].
                inserted.addAll(List.of(start, count));
            }
        });
        adapter.updateNewsListData(null, List.of(news(0), news(1)), false);
        assertEquals(List.of(1, 2), inserted);
    }
}
