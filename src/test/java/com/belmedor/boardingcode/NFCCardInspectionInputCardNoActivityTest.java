/*
 * Drives the card-inspection screen under Robolectric against the stub server: a logged-in user
 * types a card number, the screen fills in the card and shows a next button, confirming creates an
 * order, and reading the same number again brings a refusal alert. The steps depend on their
 * order, since the second read is refused only because the first one created the order.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.NFCCardInspectionInputCardNoActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A typed card number due for its annual check becomes an inspection order for an outlet;
 * the same card asked again is sent to the outlet for its waiting order.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCCardInspectionInputCardNoActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, so every request the screen sends has a server to answer it.
        StubServer.start();
    }

    private static String message(Dialog dialog) {
        // Alert dialogs show their text in this view; dialogs without it, such as the loading bar,
        // return null here.
        return ((TextView) dialog.findViewById(com.belmedor.base.R.id.txt_msg)).getText().toString();
    }

    /** Waits for an alert dialog after the given one (the loading bar is a dialog too). */
    private static Dialog alertAfter(Dialog before) throws Exception {
        // Waits for a dialog that both differs from the given one and has the message view, which
        // skips the loading bar shown while the request runs.
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call builds a fresh activity, so the second read starts from an empty screen rather
     * than the one that already made the order.
     */
    private static NFCCardInspectionInputCardNoActivity read(String typed) throws Exception {
        NFCCardInspectionInputCardNoActivity activity =
                Robolectric.buildActivity(NFCCardInspectionInputCardNoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_card_no_view)).setText(typed);
        activity.findViewById(R.id.to_read_btn).performClick();
        return activity;
    }

    @Test
    public void typedCardGetsAnOutletOrderOnce() throws Exception {
        BoardingCodeTestSupport.login("13900000006", "Apply#8642");
        NFCCardInspectionInputCardNoActivity activity = read("12000010005");
        TextView cardNo = activity.findViewById(R.id.card_no_view);
        BoardingCodeTestSupport.idleUntil(() -> cardNo.getText().length() > 0);
        // The 11 typed digits come back as 12, padded with a leading zero.
        assertEquals("012000010005", cardNo.getText().toString());
        View next = activity.findViewById(R.id.next_btn);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("孙七", ((TextView) activity.findViewById(R.id.card_oname_view)).getText().toString());

        next.performClick();
        // The next button opens a confirmation dialog; its positive button sends the order.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        Dialog done = alertAfter(confirm);
        assertTrue(message(done).startsWith("卡片已生成待年检订单"));

        read("12000010005");
        // The first result dialog is passed as the one to skip, so the wait ends only on the newer
        // refusal alert.
        assertEquals("卡号：012000010005上次年检未完成，请先到附近网点或常用线路上完成年检补登！！！",
                message(alertAfter(done)));
    }
}
