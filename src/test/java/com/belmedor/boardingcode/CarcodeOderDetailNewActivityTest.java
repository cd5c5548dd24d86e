package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.CarcodeOderDetailNewActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34: a ride order's detail, its amounts in yuan from the server's fen. */
@RunWith(RobolectricTestRunner.class)
public class CarcodeOderDetailNewActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheOrderWithItsDiscount() throws Exception {
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarcodeOderDetailNewActivity.class)
                .putExtra("orderId", "R202503010801");
        CarcodeOderDetailNewActivity detail = Robolectric.buildActivity(CarcodeOderDetailNewActivity.class, intent).setup().get();
        TextView paid = detail.findViewById(R.id.pay_money);
        BoardingCodeTestSupport.idleUntil(() -> paid.getText().length() > 0);
        assertEquals("¥1.80", paid.getText().toString());
        assertEquals("¥2.00", ((TextView) detail.findViewById(R.id.order_money)).getText().toString());
        assertEquals("¥0.20", ((TextView) detail.findViewById(R.id.free_money)).getText().toString());
        assertEquals("已支付", ((TextView) detail.findViewById(R.id.pay_status)).getText().toString());
    }
}
