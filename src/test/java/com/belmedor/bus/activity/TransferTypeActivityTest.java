/*
 * Drives transfer planning against the server started at 08:07, with the phone located first. The
 * first test builds the planning screen's extras directly and checks the order of the plans. It
 * then opens the second plan's leg list. The second test goes through the transfer main screen,
 * returning an end as the address screen would, and expects "现在出发" to reach the planning screen.
 * The third picks a new end near the start on the planning screen and checks that its label
 * follows.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plans from the phone's position (市政府) to 体育馆, with the extras the planning screens
 * pass (a picked departure time, so that the plans don't hang on the clock); a plan opens its
 * detail, which lists its legs. Planned from the transfer screen without picking a time, the plans
 * leave now.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTypeActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void plansAreListedAndOneOpensItsLegs() throws Exception {
        BusServer.locate();
        // A bare Activity supplies the Context that LocationUtil needs, because the extras must
        // exist before the planning screen is built.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferTypeActivity.class)
                .putExtra("startStationModel", LocationUtil.getInstance(host).getMyLocation())
                .putExtra("endStationModel", LocationUtil.getInstance(host).getEndLocation("体育馆", 43.667, 122.252))
                .putExtra("transferPreference", "NO_SUBWAY").putExtra("startTime", "08:07");
        TransferTypeActivity activity = Robolectric.buildActivity(TransferTypeActivity.class, intent).setup().get();
        ListView plans = activity.findViewById(R.id.transfer_listview);
        BusServer.until(() -> plans.getAdapter().getCount() > 0);
        // fastest first: 专101路 to 火车站 and a walk to 体育馆, then 专101路 with a change onto 3路
        TransferModel.SolutionItemsBean fastest = (TransferModel.SolutionItemsBean) plans.getAdapter().getItem(0);
        assertEquals("[专101路]", fastest.getLineNames().toString());
        TransferModel.SolutionItemsBean plan = (TransferModel.SolutionItemsBean) plans.getAdapter().getItem(1);
        assertEquals(1, plan.getTransferCount());
        assertEquals("3路", plan.getLineNames().get(1));

        // Row 1, the plan with a change, is opened so that the detail has two rides to list.
        shadowOf(plans).performItemClick(1);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, detailIntent).setup().get();
        ListView legs = detail.findViewById(R.id.transfer_listview);
        // The detail fetches its legs itself, so its adapter can still be null right after setup;
        // the null check has to come first.
        BusServer.until(() -> legs.getAdapter() != null && legs.getAdapter().getCount() > 0);
        // the header, then walk, ride, ride, walk from 体育馆
        assertEquals(5, legs.getAdapter().getCount());
        // Counting the header as item 0, item 4 is the last leg.
        assertEquals("体育馆", ((TransferDetailModel.ItemsBean) legs.getAdapter().getItem(4)).getStartStopName());
    }

    @Test
    public void planningWithoutAPickedTimeLeavesNow() throws Exception {
        BusServer.locate();
        TransferMainActivity main = Robolectric.buildActivity(TransferMainActivity.class).setup().get();
        // Tapping the end field starts the address screen; receiveResult then consumes that intent
        // and feeds back the chosen end with the result code the main screen handles.
        main.findViewById(R.id.end_poi_view).performClick();
        // the end picked on the address screen, as it hands it back
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Contects.RESULT_CHOOSE_START_AND_END_STATION,
                new Intent().putExtra("model", LocationUtil.getInstance(main).getEndLocation("体育馆", 43.667, 122.252)));
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        BusServer.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(TransferTypeActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("现在出发", plans.getStringExtra("startTime"));
        TransferTypeActivity type = Robolectric.buildActivity(TransferTypeActivity.class, plans).setup().get();
        // The label shows the same text, so "现在出发" is carried through as it is rather than
        // replaced by a clock time.
        assertEquals("现在出发", ((TextView) type.findViewById(R.id.tv_departure_time)).getText().toString());
    }

    @Test
    public void aNewEndNearTheStartShowsInItsLabelWhenWalkingIsSuggested() throws Exception {
        BusServer.locate();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The start is kept so that the new end can be placed relative to it below.
        SearchResultModel start = LocationUtil.getInstance(host).getMyLocation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferTypeActivity.class)
                .putExtra("startStationModel", start)
                .putExtra("endStationModel", LocationUtil.getInstance(host).getEndLocation("体育馆", 43.667, 122.252))
                .putExtra("transferPreference", "NO_SUBWAY").putExtra("startTime", "08:07");
        TransferTypeActivity activity = Robolectric.buildActivity(TransferTypeActivity.class, intent).setup().get();
        ListView plans = activity.findViewById(R.id.transfer_listview);
        // The first plans are awaited before the end changes, so the new request follows a
        // finished one.
        BusServer.until(() -> plans.getAdapter().getCount() > 0);

        // a new end about 110 m north of the start, picked on the address screen: the server suggests walking
        TextView end = activity.findViewById(R.id.end_poi_view);
        end.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Contects.RESULT_CHOOSE_START_AND_END_STATION,
                new Intent().putExtra("model", LocationUtil.getInstance(host).getEndLocation("文化广场",
                        start.getCenter().getLat() + 0.001, start.getCenter().getLng())));
        // The label is awaited rather than read at once.
        BusServer.until(() -> "文化广场".equals(end.getText().toString()));
        assertEquals("文化广场", end.getText().toString());
    }
}
