/*
 * Applies for a student card on ChangeCardTypeActivity, with no photos and only a phone number,
 * and waits for the screen to finish. Then it opens CardTypeActivity, waits for at least three
 * records, and checks the new one and an enabled one. It cancels the enabled record through its
 * row button and waits until the row shows it as cancelled. The row, text and rows helpers index
 * and count only data rows, never header or footer views.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.CardTypeActivity;
import com.belmedor.boardingcode.activity.ChangeCardTypeActivity;
import com.belmedor.stubserver.StubServer;
import com.contrarywind.view.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A student card (no photos, a phone number) is applied for; the records list it waiting
 * for review, and an approved, enabled card type is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCardTypeActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any request.
        StubServer.start();
    }

    /**
     * Index i counts data rows only, so it is shifted past the header views.
     */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns 0 while no adapter is set, so idleUntil can poll before the list has loaded.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void studentCardAppliedThenAnEnabledTypeCancelled() throws Exception {
        BoardingCodeTestSupport.login("13900000006", "Apply#8642");
        ChangeCardTypeActivity apply = Robolectric.buildActivity(ChangeCardTypeActivity.class).setup().get();
        BoardingCodeTestSupport.idleUntil(() -> {
            apply.findViewById(R.id.tv_card_type).performClick();
            return apply.findViewById(R.id.tv_finish) != null;
        });
        ((WheelView) apply.findViewById(R.id.options1)).setCurrentItem(2);
        // Wheel index 2 holds 学生卡, as the next line checks.
        apply.findViewById(R.id.tv_finish).performClick();
        assertEquals("学生卡", ((TextView) apply.findViewById(R.id.tv_card_type)).getText().toString());
        ((EditText) apply.findViewById(R.id.ed_user_phone)).setText("13900000006");
        // No photos are needed for this type; a successful save finishes the screen.
        apply.findViewById(R.id.save_btn).performClick();
        BoardingCodeTestSupport.idleUntil(apply::isFinishing);
        assertTrue(ShadowToast.showedToast("申请信息上传成功"));

        CardTypeActivity records = Robolectric.buildActivity(CardTypeActivity.class).setup().get();
        ListView list = records.findViewById(R.id.pull_refresh_listView);
        // The new student card is the third record, after the two already there.
        BoardingCodeTestSupport.idleUntil(() -> rows(list) >= 3);
        assertEquals("学生卡", text(row(list, 2), R.id.tv_apply_card_type));
        assertEquals("未启用", text(row(list, 2), R.id.tv_start_status));
        assertEquals("已启用", text(row(list, 0), R.id.tv_start_status));
        // Cancels the enabled record in row 0; its status changes only after the server replies,
        // hence the wait.
        row(list, 0).findViewById(R.id.cancle_btn).performClick();
        BoardingCodeTestSupport.idleUntil(() -> "已注销".equals(text(row(list, 0), R.id.tv_start_status)));
        assertEquals("已注销", text(row(list, 0), R.id.tv_start_status));
        assertTrue(ShadowToast.showedToast("注销成功"));
    }
}
