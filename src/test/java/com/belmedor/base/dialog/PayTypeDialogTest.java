/*
 * Checks PayTypeDialog against a city configuration that setUp writes into CacheUtils under
 * CITY_MODEL_KEY. The charge module allows pay types 1, 2 and 3, and the bus module allows none.
 * For charge, the dialog shows the WeChat option and hides yi_pay, and it refuses to close until a
 * type is chosen. It then passes the chosen type to the listener and dismisses. For bus, no dialog
 * appears and a toast explains why.
 */
package com.belmedor.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.belmedor.base.R;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * PayTypeDialog shows the pay types the city config allows for the module and hands the chosen
 * one to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypeDialogTest {
    /**
     * JUnit makes a new instance for each test, so the activity and the chosen list start fresh
     * every time.
     */
    private Activity activity;
    private final List<Integer> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The configuration is a JSON array keyed by module type, with payType as a
        // comma-separated list. The bus entry's empty list is what the second test relies on.
        CacheUtils.get(activity).put(Contects.CITY_MODEL_KEY,
                "[{\"type\":\"charge\",\"payType\":\"1,2,3\"},{\"type\":\"bus\",\"payType\":\"\"}]");
    }

    @Test
    public void chosenPayTypeGoesToTheListener() {
        new PayTypeDialog(activity).builder().setPayMoney("12.50").setModuleType(Contects.charge)
                .setShowBalancePay("30.00")
                .getPayType(new PayTypeDialog.OnPayTypeListener() {
                    @Override
                    public void payTypeCallback(int payType) {
                        chosen.add(payType);
                    }
                }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.weChat_pay_rb).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.yi_pay_rb).getVisibility());

        // nothing chosen yet: the dialog stays and asks for a choice
        dialog.findViewById(R.id.pay_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((RadioButton) dialog.findViewById(R.id.weChat_pay_rb)).setChecked(true);
        dialog.findViewById(R.id.pay_btn).performClick();
        // Checking the WeChat button yields 2, one of the codes in the charge entry's list, and
        // the dialog then closes.
        assertEquals(List.of(2), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moduleWithoutPayTypesShowsNoDialog() {
        // This test uses the GetPayType listener form. With no pay types configured, the listener
        // is never called.
        new PayTypeDialog(activity).builder().setModuleType("bus").getPayType(new PayTypeDialog.GetPayType() {
            @Override
            public void getPayType(int payType) {
                chosen.add(payType);
            }
        }).show();
        assertEquals("该模块还没有配置支付方式", ShadowToast.getTextOfLatestToast());
        // Robolectric clears its dialog record between tests, so null here means this test showed
        // no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
