/*
 * Lists the logged-in user's face-card applications from StubServer and checks how each review and
 * enable state is shown. The first row is approved but frozen and shows an enable button. The
 * second is rejected, and its action area holds both buttons but is hidden. Enabling the first row
 * shows a toast and switches its state, and its button then disappears.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.FaceServicesRecordingListActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The face-card applications of the logged-in user with their review and
 * enable states; a frozen approved card is opened, a rejected one offers no action.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceServicesRecordingListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Offsets by the header count so i is a zero-based data index. Each call asks the adapter for
     * a fresh view, so the row reflects the adapter's current data rather than a stale view.
     */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void approvedFrozenCardOpensAndRejectedOneHasNoAction() throws Exception {
        // This user's seeded applications come back in this order, approved first and rejected
        // second.
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        FaceServicesRecordingListActivity activity =
                Robolectric.buildActivity(FaceServicesRecordingListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.pull_refresh_listView);
        // Waits for at least two data rows, with header and footer views left out of the count.
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);

        View approved = row(list, 0);
        assertEquals("审核通过", text(approved, R.id.tv_apply_status));
        assertEquals("已冻结", text(approved, R.id.tv_start_status));
        assertEquals(View.VISIBLE, approved.findViewById(R.id.save_btn).getVisibility());
        View rejected = row(list, 1);
        assertEquals("审核失败", text(rejected, R.id.tv_apply_status));
        // The rejected row still holds both buttons inside caozuo_layout. Only the container's
        // visibility keeps them from being offered.
        assertEquals(View.GONE, rejected.findViewById(R.id.caozuo_layout).getVisibility());
        assertNotNull(rejected.findViewById(R.id.caozuo_layout).findViewById(R.id.save_btn));
        assertNotNull(rejected.findViewById(R.id.caozuo_layout).findViewById(R.id.cancle_btn));

        approved.findViewById(R.id.save_btn).performClick();
        // Re-reads row 0 each round because the list is rebuilt only after the enable request
        // comes back.
        BoardingCodeTestSupport.idleUntil(() -> "已开启".equals(text(row(list, 0), R.id.tv_start_status)));
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已开启", text(row(list, 0), R.id.tv_start_status));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.save_btn).getVisibility());
    }
}
