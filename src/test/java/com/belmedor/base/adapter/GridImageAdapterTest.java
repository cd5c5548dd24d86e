/*
 * Checks GridImageAdapter's item count and click handling inside a real RecyclerView. With one
 * picture and a maximum of two, the grid shows the picture plus an add tile whose click reaches
 * the add listener. With two pictures, deleting the first tile removes that picture from the
 * adapter's list.
 */
package com.belmedor.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid shows an add tile while fewer than the maximum are picked; a tile's delete
 * removes that picture.
 */
@RunWith(RobolectricTestRunner.class)
public class GridImageAdapterTest {

    /**
     * RecyclerView creates child views only during layout, so the grid is measured and laid out at
     * a fixed 800 by 800 before children are read. It is laid out again after the data changes.
     */
    private static void layout(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 800);
    }

    @Test
    public void addTileUntilFullAndDeleteRemoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count add clicks, since a captured local must be
        // effectively final.
        int[] adds = {0};
        GridImageAdapter adapter = new GridImageAdapter(activity, () -> adds[0]++);
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia("/a.jpg"));
        adapter.setList(list);
        adapter.setSelectMax(2);
        // 1 picture below a maximum of 2 gives 1 picture tile plus 1 add tile, so the count is 2.
        assertEquals(2, adapter.getItemCount());

        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        layout(grid);
        grid.getChildAt(1).findViewById(R.id.fiv).performClick();
        assertEquals(1, adds[0]);

        list.add(new LocalMedia("/b.jpg"));
        adapter.notifyDataSetChanged();
        // The count is still 2, now two picture tiles. Deleting the first tile below leaves
        // /b.jpg, which shows the added picture reached the adapter.
        assertEquals(2, adapter.getItemCount());
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertEquals(1, adapter.getList().size());
        assertEquals("/b.jpg", adapter.getList().get(0).getPath());
    }
}
