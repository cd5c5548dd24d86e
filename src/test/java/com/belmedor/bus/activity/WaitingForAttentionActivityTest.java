/*
 * Follows 市政府 on 1路 from the line detail, then opens the waiting list and expects exactly that
 * entry. The detail is started with the phone located and SHOW_IFLYTEK at "0", as in the other
 * line-detail tests, against the server started at 08:07.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.belmedor.base.util.Contects;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.library.util.utils.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Following 市政府 on line 1 in the line detail puts it on the waiting list (grid mark "waiting"). */
@RunWith(RobolectricTestRunner.class)
public class WaitingForAttentionActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void followedStationIsOnTheWaitingList() throws Exception {
        BusServer.locate();
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.SHOW_IFLYTEK, "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("lineNo", "1").putExtra("name", "1路");
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        CheckBox collect = detail.findViewById(R.id.tv_collect);
        // The follow box is tapped only after the nearest-station buses appear, when the detail
        // has picked 市政府 as its selected station.
        BusServer.until(() -> ((android.widget.AbsListView) detail.findViewById(R.id.last_three_grid_view)).getAdapter().getCount() > 0);
        collect.performClick();
        // Waiting for the check keeps the list below from being read before the follow has taken
        // effect.
        BusServer.until(() -> collect.isChecked());

        WaitingForAttentionActivity activity = Robolectric.buildActivity(WaitingForAttentionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.attention_listview);
        BusServer.until(() -> list.getAdapter().getCount() > 0);
        // One entry, matching the single follow made above.
        assertEquals(1, list.getAdapter().getCount());
        WaitingForAttentionModel followed = (WaitingForAttentionModel) list.getAdapter().getItem(0);
        assertEquals("市政府", followed.getStationName());
        assertEquals("1路", followed.getLineName());
    }
}
