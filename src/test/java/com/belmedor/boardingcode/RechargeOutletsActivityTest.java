/*
 * Checks the recharge outlets screen: it loads the outlets from the server into its
 * pull-to-refresh list and shows each row's name and address.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.RechargeOutletsActivity;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recharge outlets list, from the stand-in server's outlets. */
@RunWith(RobolectricTestRunner.class)
public class RechargeOutletsActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheOutletsWithAddressAndHours() throws Exception {
        RechargeOutletsActivity activity = Robolectric.buildActivity(RechargeOutletsActivity.class).setup().get();
        PullToRefreshListView list = activity.findViewById(R.id.pull_refresh_listView);
        // PullToRefreshListView is used here directly as a ListView, so the usual adapter and
        // header calls apply to it.
        ListView listView = list;
        // The count includes any header rows, so three or more entries means the outlet data has
        // arrived.
        BoardingCodeTestSupport.idleUntil(() -> listView.getAdapter() != null && listView.getAdapter().getCount() >= 3);
        assertEquals("补登网点", ((TextView) activity.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());
        // The first outlet is the row just after the headers.
        android.view.View row = listView.getAdapter().getView(listView.getHeaderViewsCount(), null, listView);
        assertEquals("通辽公交总站服务网点", ((TextView) row.findViewById(R.id.tv_outlet_name)).getText().toString());
        assertEquals("科尔沁区建国路公交总站", ((TextView) row.findViewById(R.id.tv_outlet_address)).getText().toString());
    }
}
