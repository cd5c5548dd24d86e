/*
 * Checks PullToRefreshListView's pull gestures by feeding hand-built touch sequences to
 * onTouchEvent and recording which OnRefreshListener2 callback fires. The view is laid out at 480
 * by 1600 pixels. A long downward drag asks for a refresh and an upward drag asks for more. The
 * calls list shows that a second pull during a refresh is ignored until onRefreshComplete. A short
 * pull, or DISABLED mode, fires nothing.
 */
package com.belmedor.pulltorefresh.library;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
    private PullToRefreshListView list;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        list = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        // Two rows in a 1600-pixel view leave the list at both its start and its end, so a drag in
        // either direction can pull.
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, List.of("a", "b")));
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { calls.add("down"); }
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { calls.add("up"); }
        });
        // Measure and layout give the view real bounds before any touch event is sent.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /**
     * One full gesture: down at fromY, a move halfway, a move to toY, then up at toY, with event
     * times 10 ms apart.
     */
    private void drag(float fromY, float toY) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshesOnceUntilComplete() {
        assertEquals("a", list.getItemAtPosition(1)); // the pull header takes position 0
        // This drag comes while the first refresh is still running, so it adds no call.
        drag(100, 700);
        drag(100, 700);
        assertEquals(List.of("down"), calls);
        list.onRefreshComplete();
        drag(100, 700);
        assertEquals(List.of("down", "down"), calls);
    }

    @Test
    public void pullUpAtTheEndLoadsMore() {
        drag(700, 100);
        assertEquals(List.of("up"), calls);
    }

    @Test
    public void shortPullOrDisabledModeCallsNothing() {
        // A 30-pixel drag stays short of the distance that triggers a refresh.
        drag(100, 130);
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        drag(100, 700);
        drag(700, 100);
        assertEquals(List.of(), calls);
    }
}
