/*
 * Reads an elder card over NFC through a shadowed IsoDep that answers APDUs by their hex and keeps
 * a writable check date. Because the date has run out, a dialog starts the face-liveness screen.
 * That screen first times out, then on retry collects the photo named by the baidu.face.image
 * property and finishes with RESULT_OK. Once that result is handed back to the inspection screen,
 * a date one year from today is written to the card and shown. A second test checks that the
 * check-fee payment refuses an amount other than the due fee and leaves the wallet balance
 * unchanged.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.NFCCardInspectionActivity;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.face.FaceLivenessExpActivity;
import com.belmedor.boardingcode.face.widget.TimeoutDialog;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * An elder card due for its annual check is read over NFC; the face check comes first. The
 * face stand-in times out without a face (its timeout dialog); with the holder's photo handed in
 * (baidu.face.image) the retry collects it, the server matches it and the new check date is
 * written onto the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NFCCardInspectionActivityTest.ElderCard.class)
public class NFCCardInspectionActivityTest {

    /** An elder card whose check date ran out at the end of 2025. */
    @Implements(IsoDep.class)
    public static class ElderCard extends ShadowIsoDep {
        /**
         * Static, so an update command in one test is still seen by later reads in the same class,
         * and the written value is what the first test checks.
         */
        static String checkDate = "20251231";

        /**
         * Matches each command by its upper-case hex form. Anything not matched gets status word
         * 6D00.
         */
        @Implementation
        @Override
        protected byte[] transceive(byte[] command) {
            String c = NFCMainActivityTest.Card.hex(command);
            // Only this one SELECT command succeeds with 9000. Any other SELECT gets 6A82.
            if (c.startsWith("00A40400")) {
                return NFCMainActivityTest.Card.bytes(c.equals("00A4040008A000000632010105") ? "9000" : "6A82");
            } else if (c.equals("00B0950C08")) {
                return NFCMainActivityTest.Card.bytes("31200001000000049000");
            } else if (c.equals("00B0851F04")) {
                // Answers with the current checkDate followed by 9000, so a date written by the
                // update command is what the next read returns.
                return NFCMainActivityTest.Card.bytes(checkDate + "9000");
            } else if (c.startsWith("00D6851F04")) {
                // The first 10 hex digits are the command header, and the rest becomes the new
                // date. For example, 00D6851F04 followed by 20261231 stores 20261231.
                checkDate = c.substring(10);
                return NFCMainActivityTest.Card.bytes("9000");
            } else if (c.equals("805C000204")) {
                return NFCMainActivityTest.Card.bytes("000001F49000");
            } else if (c.startsWith("00B0")) {
                return NFCMainActivityTest.Card.bytes("00009000");
            }
            return NFCMainActivityTest.Card.bytes("6D00");
        }
    }

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any request is made.
        StubServer.start();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void faceMatchedThenTheNewCheckDateIsWritten() throws Exception {
        BoardingCodeTestSupport.login("13900000004", "Card#1357");
        // The liveness screen needs the camera permission granted before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<NFCCardInspectionActivity> controller =
                Robolectric.buildActivity(NFCCardInspectionActivity.class).setup();
        NFCCardInspectionActivity activity = controller.get();
        // Delivers the NFC intent with a mock ISO-DEP tag, and the screen then talks to the card
        // through ElderCard.
        BoardingCodeTestSupport.holdCard(controller, new byte[] {4, 3, 2, 1});
        // The expired check date makes the screen show a dialog once the card has been read.
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("老年卡", text(activity, R.id.card_type_view));
        // The card's 20251231 is shown reformatted as 2025.12.31.
        assertEquals("2025.12.31", text(activity, R.id.effective_date_view));

        ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceLivenessExpActivity.class.getName(), face.getComponent().getClassName());
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, face).setup().get();
        // With no image property set, the liveness screen collects no face and shows its timeout
        // dialog.
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimeoutDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimeoutDialog);
        assertFalse(liveness.isFinishing());

        File photo = new File(activity.getFilesDir(), "holder.jpg");
        Files.write(photo.toPath(), BoardingCodeTestSupport.JPEG);
        // Set before the retry click so the collection picks up the holder's photo. It is cleared
        // in finally so a failed wait cannot leave it set for other tests.
        System.setProperty("baidu.face.image", photo.getPath());
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_recollect).performClick();
            BoardingCodeTestSupport.idleUntil(liveness::isFinishing);
        } finally {
            System.clearProperty("baidu.face.image");
        }
        assertEquals(Activity.RESULT_OK, shadowOf(liveness).getResultCode());
        // Robolectric does not pass results between activities, so the liveness result intent is
        // fed back to the inspection screen by hand.
        shadowOf(activity).receiveResult(face, Activity.RESULT_OK, shadowOf(liveness).getResultIntent());
        // The new check date is expected to be one year from today, for example 2026.06.15 if
        // today were 2025.06.15.
        String next = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        BoardingCodeTestSupport.idleUntil(() -> next.equals(text(activity, R.id.effective_date_view)));
        assertEquals("年检成功", ShadowToast.getTextOfLatestToast());
        // The card itself holds the same date without dots.
        assertEquals(next.replace(".", ""), ElderCard.checkDate);
    }

    /** 年检缴费 takes only the card's due fee: another amount typed over it is refused before the wallet pays. */
    @Test
    public void anotherAmountThanTheDueFeeIsRefused() throws Exception {
        BoardingCodeTestSupport.login("13900000004", "Card#1357");
        // The wallet balance before paying, compared after the refusal.
        long balance = ChargeTestSupport.balance();
        // fromType 4 with njmoney opens the screen as the check-fee payment for this card, with
        // 10.00 as the due fee.
        ToRechargeActivity pay = Robolectric.buildActivity(ToRechargeActivity.class, new Intent()
                .putExtra("fromType", 4).putExtra("cardNo", "3120000100000002").putExtra("njmoney", "10.00")).setup().get();
        BoardingCodeTestSupport.idleUntil(() -> text(pay, R.id.balance_pay_rb).contains("余额：¥"));
        ((EditText) pay.findViewById(R.id.input_money_view)).setText("0.50");
        ((RadioButton) pay.findViewById(R.id.balance_pay_rb)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        // The refusal shows as a toast, and the balance check below shows that no payment was
        // taken.
        BoardingCodeTestSupport.idleUntil(() -> "年检费用不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("年检费用不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(balance, ChargeTestSupport.balance());
    }
}
