/*
 * Robolectric tests that put three channels (A, B and C) into a three-column drag grid, drive it
 * with synthetic touch events and check when reordering and the delete mark take effect. setUp
 * hands the test's own channel list to the adapter, and the put-down listener reads that same
 * list, so the drag assertion relies on the adapter reordering it in place. layout() has to run
 * again after every adapter change so that the rebound children exist with bounds. The touch
 * helpers aim each event at the centre of a child view.
 */
package com.quavator.hqnews.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.base.common.view.dragItem.DragSortGridView;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The channel editor's grid: channels are reordered by dragging only in edit mode, and the delete
 * mark (shown in edit mode, never on regular channels) hands its channel to the remove listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelDragAdapterTest {

    /**
     * Shared with the adapter and read back by the put-down listener.
     */
    private List<NewsColumnBean> channels;
    private MyAdapter adapter;
    private DragSortGridView grid;
    /**
     * One entry per put-down: the three names joined in list order, such as "BCA".
     */
    private final List<String> putDown = new ArrayList<>();

    /**
     * A regular value of 1 marks a regular channel, which the delete test expects never to show a
     * delete mark.
     */
    private static NewsColumnBean channel(String name, int regular) {
        NewsColumnBean bean = new NewsColumnBean();
        bean.setName(name);
        bean.setRegularColumn(regular);
        return bean;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        channels = new ArrayList<>(Arrays.asList(channel("A", 1), channel("B", 0), channel("C", 0)));
        adapter = new MyAdapter(activity, channels);
        grid = new DragSortGridView(activity);
        grid.setNumColumns(3);
        grid.setDragModel(1);
        // The drag helper idles 250 ms after the press, which is longer than this 200 ms, so the
        // long press fires.
        grid.setDragLongPressTime(200);
        grid.setAdapter(adapter);
        grid.setOnDragSelectListener(new DragSortGridView.OnDragSelectListener() {
            @Override
            public void onDragSelect(View v) {
            }

            @Override
            public void onPutDown(View v) {
                putDown.add(channels.get(0).getName() + channels.get(1).getName() + channels.get(2).getName());
            }
        });
        activity.setContentView(grid);
        // Children are only created and positioned after measure and layout, and getChildAt and
        // the touch coordinates depend on both.
        layout();
    }

    private void layout() {
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // The fixed 900-pixel width split over three columns gives cells about 300 pixels wide, so
        // children 0 and 2 sit at opposite ends of the row.
        grid.layout(0, 0, 900, grid.getMeasuredHeight());
    }

    private void touch(int action, View at) {
        // Centre of the child in grid coordinates, for example (150, y) for a cell spanning 0 to
        // 300.
        MotionEvent event = MotionEvent.obtain(0, 0, action, (at.getLeft() + at.getRight()) / 2f, (at.getTop() + at.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    private void longPressAndDrag(int from, int to) {
        View source = grid.getChildAt(from);
        View target = grid.getChildAt(to);
        touch(MotionEvent.ACTION_DOWN, source);
        // Advances the main looper past the long-press delay so the delayed press runs before the
        // move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        touch(MotionEvent.ACTION_MOVE, target);
        touch(MotionEvent.ACTION_UP, target);
    }

    @Test
    public void dragMovesAChannelOnlyInEditMode() {
        // Not yet in edit mode, so the drag must leave A first and never reach onPutDown.
        longPressAndDrag(0, 2);
        assertEquals("A", channels.get(0).getName());
        assertTrue(putDown.isEmpty());

        adapter.setEdit(true);
        adapter.notifyDataSetChanged();
        // Re-layout after the notify so the children are rebound with the edit flag before the
        // next drag.
        layout();
        longPressAndDrag(0, 2);
        // A single put-down, with A moved from index 0 to 2 and B and C shifted left.
        assertEquals(Arrays.asList("BCA"), putDown);
    }

    @Test
    public void deleteMarkRemovesOnlyNonRegularChannels() {
        final List<NewsColumnBean> removed = new ArrayList<>();
        adapter.setOnClickListener(new MyAdapter.RemoveClickLinstener() {
            @Override
            public void remove(NewsColumnBean userChannel) {
                removed.add(userChannel);
            }

            @Override
            public void click(NewsColumnBean userChannel, int position) {
            }
        });
        // Outside edit mode the non-regular channel B still has its mark hidden.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.img).getVisibility());
        adapter.setEdit(true);
        adapter.notifyDataSetChanged();
        layout();
        // A is regular, so its mark stays hidden even in edit mode.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.img).getVisibility());
        View deleteB = grid.getChildAt(1).findViewById(R.id.img);
        assertEquals(View.VISIBLE, deleteB.getVisibility());
        deleteB.performClick();
        assertEquals("B", removed.get(0).getName());
    }
}
