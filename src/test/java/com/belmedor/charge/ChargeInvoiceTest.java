/*
 * Drives the invoice screens end to end for a logged-in user whose paid charge orders are seeded
 * through ChargeSessions. From the invoice main screen it walks through the header list, header
 * form, order picker, issue form, history and detail screens, and asserts each activity's type as
 * it opens. Each step that loads data is awaited with idleUntil before rows or texts are read. The
 * second test checks that resuming the order picker clears its selection, so going on with nothing
 * chosen raises a prompt toast.
 */
package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.charge.activity.BillHeaderAddActivity;
import com.belmedor.charge.activity.BillHeaderListActivity;
import com.belmedor.charge.activity.BillHistoryActivity;
import com.belmedor.charge.activity.BillIssueActivity;
import com.belmedor.charge.activity.BillIssueDetailActivity;
import com.belmedor.charge.activity.BillIssueScuecssActivity;
import com.belmedor.charge.activity.BillMainActivity;
import com.belmedor.charge.activity.BillOrderListActivity;
import com.belmedor.chargenew.R;
import com.belmedor.stubserver.ChargeSessions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An invoice header added, two paid charges invoiced under it, then found in the history. */
@RunWith(RobolectricTestRunner.class)
public class ChargeInvoiceTest {
    @After
    public void leave() {
        // Runs after every test method, whether the test passed or failed.
        ChargeTestSupport.destroyAll();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int rows(ListView list) {
        // A null adapter counts as 0 rows; otherwise header and footer views are taken off the
        // adapter's count.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void paidChargesInvoicedUnderASavedHeader() throws Exception {
        ChargeTestSupport.login("13900000032", "Note#3691");
        // The amounts 1520 and 880 return as the total asserted in the history: 1520 + 880 = 2400,
        // shown with two decimals as 24.00.
        ChargeSessions.paidOrder("13900000032", "火车站快充站", 1520, 3);
        ChargeSessions.paidOrder("13900000032", "科尔沁区中心充电站", 880, 1);
        Application app = RuntimeEnvironment.getApplication();
        Activity main = start(BillMainActivity.class, new Intent(app, BillMainActivity.class));

        // a personal header, kept for later invoices
        click(main.findViewById(R.id.tv_bill_title));
        Activity headers = next(main);
        assertTrue(headers instanceof BillHeaderListActivity);
        click(headers.findViewById(R.id.btn_add_bill_header));
        Activity add = next(headers);
        assertTrue(add instanceof BillHeaderAddActivity);
        // it starts as a company header, and a header with no name is refused
        assertEquals("公司名称", text(add.getWindow().getDecorView(), R.id.tv_bill_issue_company_name));
        click(add.findViewById(R.id.btn_save));
        // showedToast matches the exact text of a toast shown so far in this test; an empty name
        // is refused while the default company type is selected.
        assertTrue(ShadowToast.showedToast("请输入公司名称"));
        ((RadioButton) add.findViewById(R.id.bill_issue_header_type_people)).setChecked(true);
        ((EditText) add.findViewById(R.id.ed_bill_issue_company_name)).setText("王先生");
        click(add.findViewById(R.id.btn_save));
        // The toast is checked only after the form has finished, because waiting on isFinishing is
        // what marks the save as done.
        ChargeTestSupport.idleUntil(add::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The header list is resumed by hand so that it reloads and picks up the header just
        // saved.
        ChargeTestSupport.resume(headers);
        ListView headerList = headers.findViewById(R.id.bill_header_list);
        ChargeTestSupport.idleUntil(() -> rows(headerList) == 1);
        assertEquals(1, rows(headerList));

        // both paid charges chosen: 15.20 + 8.80
        click(main.findViewById(R.id.tv_bill_issue));
        Activity orders = next(main);
        assertTrue(orders instanceof BillOrderListActivity);
        ListView orderList = orders.findViewById(R.id.bill_header_list);
        ChargeTestSupport.idleUntil(() -> rows(orderList) == 2);
        shadowOf(orderList).performItemClick(0);
        // Each item click ticks one row, so after two clicks the count label reads 2.
        shadowOf(orderList).performItemClick(1);
        assertEquals("2", text(orders.getWindow().getDecorView(), R.id.tv_order_num));
        click(orders.findViewById(R.id.btn_add_bill_header));
        Activity issue = next(orders);
        assertTrue(issue instanceof BillIssueActivity);
        // the saved header picked from the list
        click(issue.findViewById(R.id.ed_bill_issue_check_company));
        // The header picker is a dialog filled after a load, so the test waits until the newest
        // dialog holds the list view before reading it.
        ChargeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.car_listview) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView saved = picker.findViewById(R.id.car_listview);
        // Picking row 0 copies that saved header's name into the issue form's name field.
        shadowOf(saved).performItemClick(0);
        assertEquals("王先生", ((EditText) issue.findViewById(R.id.ed_bill_issue_company_name)).getText().toString());
        ((EditText) issue.findViewById(R.id.ed_bill_issue_user_email)).setText("wang@example.com");
        ((EditText) issue.findViewById(R.id.ed_bill_issue_user_phone)).setText("13900000032");
        click(issue.findViewById(R.id.btn_save));
        // The second btn_save is looked up in the newest dialog, the confirmation opened by the
        // first click; the form finishes only after that second click.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        ChargeTestSupport.idleUntil(issue::isFinishing);
        Activity done = next(issue);
        assertTrue(done instanceof BillIssueScuecssActivity);

        // the history lists it, waiting to be issued, and its detail
        click(done.findViewById(R.id.btn_bill_history));
        Activity history = next(done);
        assertTrue(history instanceof BillHistoryActivity);
        ListView invoices = history.findViewById(R.id.bill_header_list);
        ChargeTestSupport.idleUntil(() -> rows(invoices) == 1);
        // getChildAt(0) is the first laid-out row, and its money label must show the invoiced
        // total of both orders.
        assertEquals("24.00", text(invoices.getChildAt(0), R.id.tv_bill_money));
        shadowOf(invoices).performItemClick(0);
        Activity detail = next(history);
        assertTrue(detail instanceof BillIssueDetailActivity);
        assertEquals("王先生", text(detail.getWindow().getDecorView(), R.id.tv_bill_company_name));
        assertEquals("24.00元", text(detail.getWindow().getDecorView(), R.id.tv_bill_money));
    }

    @Test
    public void aReloadedOrderListStartsWithNothingChosen() throws Exception {
        ChargeTestSupport.login("13900000003", "Code#2468");
        ChargeSessions.paidOrder("13900000003", "火车站快充站", 1520, 2);
        Application app = RuntimeEnvironment.getApplication();
        Activity orders = start(BillOrderListActivity.class, new Intent(app, BillOrderListActivity.class));
        ListView orderList = orders.findViewById(R.id.bill_header_list);
        ChargeTestSupport.idleUntil(() -> rows(orderList) == 1);
        shadowOf(orderList).performItemClick(0);
        assertEquals("1", text(orders.getWindow().getDecorView(), R.id.tv_order_num));
        // back on the screen, the list is loaded again with its rows unticked
        ChargeTestSupport.resume(orders);
        ChargeTestSupport.idleUntil(() -> "0".equals(text(orders.getWindow().getDecorView(), R.id.tv_order_num)));
        assertEquals("0", text(orders.getWindow().getDecorView(), R.id.tv_order_num));
        click(orders.findViewById(R.id.btn_add_bill_header));
        // With no order chosen, the proceed button raises this toast.
        assertTrue(ShadowToast.showedToast("请选择开票订单"));
    }
}
