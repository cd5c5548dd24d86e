/*
 * Builds a place from JSON the way the search passes it and opens its detail screen. The server
 * was started at 08:07 and the phone is located before the screen opens. The test checks the
 * address, taps "go there" and waits until the planning screen is started with the place as its
 * end.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.PoisBean;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place 市体育馆 from the search; "go there" plans from the phone's position to it. */
@RunWith(RobolectricTestRunner.class)
public class BusPoiDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void placeShowsItsAddressAndGoThereOpensThePlans() throws Exception {
        // The plan starts from the phone's position, so the phone must be located before the
        // screen is built.
        BusServer.locate();
        PoisBean place = new Gson().fromJson("{\"type\":3,\"name\":\"市体育馆\",\"address\":\"科尔沁区经济开发区\","
                + "\"lng\":122.253,\"lat\":43.668}", PoisBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusPoiDetailActivity.class).putExtra("bean", place);
        BusPoiDetailActivity activity = Robolectric.buildActivity(BusPoiDetailActivity.class, intent).setup().get();
        assertEquals("科尔沁区经济开发区", ((TextView) activity.findViewById(R.id.tv_poi_address)).getText().toString());

        activity.findViewById(R.id.tv_go_ther).performClick();
        // A one-element array lets the lambda keep the intent it finds; getNextStartedActivity
        // consumes the intent, so the call that returns it must be the one that stores it.
        Intent[] plans = new Intent[1];
        BusServer.until(() -> (plans[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(TransferTypeActivity.class.getName(), plans[0].getComponent().getClassName());
        SearchResultModel end = (SearchResultModel) plans[0].getSerializableExtra("endStationModel");
        assertEquals("市体育馆", end.getName());
    }
}
