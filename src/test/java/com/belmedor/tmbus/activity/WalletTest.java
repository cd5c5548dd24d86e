/*
 * Robolectric tests for the wallet screens: balance, top-up, cash-out, transaction records and the
 * deposit. Each test logs in through ChargeTestSupport, reads the account's amounts straight from
 * the server with amount(), starts one screen, and waits with idleUntil for the server's answers
 * and the screen's timers before asserting. Amounts are in cents, so 8000 is shown as "¥80.00".
 * The static rulesFail and rulesRouted flags carry across tests, so the top-up rule route is
 * installed only once per run. Some tests change server state (cash-out empties a balance, a
 * deposit is paid and refunded), and they restore it where later tests need it.
 */
package com.belmedor.tmbus.activity;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.login;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.stubserver.ApiError;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/**
 * Wallet and balance, top-up, cash-out, transaction records and the deposit, each from
 * its screen as the app opens it. 13900000061 starts with ¥80.00, 13900000063 (cash-out) with ¥45.00.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs after every test, so each test starts without the previous test's screens;
     * leavingWhileTheDepositIsProcessed also calls destroyAll partway through.
     */
    @After
    public void end() {
        ChargeTestSupport.destroyAll();
    }

    /** Lets the server's answers and the screens' timers (the clock runs on) come, at most about 5 s. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms real sleep plus 10 ms of looper time, about 5 s at most,
        // and returns as soon as done is true. A timeout does not fail here; the assert that
        // follows does.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Advancing the paused main looper's clock runs posted and delayed tasks that are due,
            // so screen timers fire, while the real sleep gives background answers time to arrive.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, or NullPointerException if the
        // screen has no such view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static AccountAmountModel amount() throws InterruptedException {
        // Asks the server directly rather than a screen, so the asserts compare what the UI shows
        // with the server's own figures.
        return new Gson().fromJson(ChargeTestSupport.call(ServerBaseURL.getUserAccountAmount(), false), AccountAmountModel.class);
    }

    @Test
    public void walletShowsBalanceAndDepositAndOpensTheAccountAndItsRecords() throws Exception {
        login("13900000061", "Wallet#6161");
        long balance = amount().getBalance();
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent());
        // For example, a balance of 8000 cents formats as "¥80.00"; the wait below ends once the
        // screen shows exactly this.
        String shown = String.format("¥%.2f", balance / 100.0);
        idleUntil(() -> text(wallet, R.id.tv_my_balance).equals(shown));
        assertEquals(shown, text(wallet, R.id.tv_my_balance));
        // the deposit stands in its row, which the screen shows or hides with it
        TextView deposit = wallet.findViewById(R.id.margin_layout).findViewById(R.id.tv_my_margin);
        assertEquals(String.format("¥%.2f", amount().getDeposit() / 100.0), deposit.getText().toString());

        click(wallet.findViewById(R.id.tv_my_balance));
        Activity account = next(wallet);
        idleUntil(() -> text(account, R.id.tv_account_balance).length() > 0);
        // The account screen shows the same two decimals without the ¥ sign.
        assertEquals(String.format("%.2f", balance / 100.0), text(account, R.id.tv_account_balance));
        click(account.findViewById(R.id.recharge_btn));
        Intent recharge = org.robolectric.Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The balance travels to RechargeActivity as a long extra; the default of -1 would reveal
        // a missing extra.
        assertEquals(balance, recharge.getLongExtra("balance", -1));
        assertTrue(account.findViewById(R.id.right_btn).isShown());
        click(account.findViewById(R.id.right_btn));
        assertEquals(TransactionRecordActivity.class, next(account).getClass());
    }

    @Test
    public void topUpByAlipayWeChatOrUnionPayMovesNoMoney() throws Exception {
        login("13900000061", "Wallet#6161");
        long balance = amount().getBalance();
        RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("balance", balance));
        androidx.recyclerview.widget.RecyclerView presets = recharge.findViewById(R.id.recyclerView);
        // The three preset amounts come from the server, so the adapter fills only after the
        // answer arrives.
        idleUntil(() -> presets.getAdapter().getItemCount() == 3);
        assertEquals(3, presets.getAdapter().getItemCount());
        assertEquals(View.GONE, recharge.findViewById(R.id.pay_type_yipay_rb).getVisibility());

        // With no pay type chosen, the pay button only shows a toast.
        click(recharge.findViewById(R.id.pay_btn));
        assertTrue(ShadowToast.showedToast("请选择充值方式"));
        click(recharge.findViewById(R.id.pay_type_weChat_rb));
        click(recharge.findViewById(R.id.pay_btn));
        // The test environment has no WeChat client installed, so this path ends in the app's
        // not-installed toast.
        idleUntil(() -> ShadowToast.showedToast("我们检测到您尚未安装微信客户端，无法进行支付操作"));
        assertTrue(ShadowToast.showedToast("我们检测到您尚未安装微信客户端，无法进行支付操作"));

        click(recharge.findViewById(R.id.pay_type_alipay_rb));
        assertTrue(((RadioButton) recharge.findViewById(R.id.pay_type_alipay_rb)).isChecked());
        // The toast count is taken before paying because the Alipay path's toast text is not
        // fixed; any new toast ends the wait.
        int toasts = ShadowToast.shownToastCount();
        click(recharge.findViewById(R.id.pay_btn));
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        // No payment completes here, so the balance is unchanged and the screen stays open.
        assertEquals(balance, amount().getBalance());
        assertTrue(!recharge.isFinishing());
    }

    /** While set, the server's top-up rules fail; it answers them as stored otherwise (its routes stay for the run). */
    private static volatile boolean rulesFail;
    /**
     * Static, so it survives the new instance JUnit creates for each test; the route is added once
     * and then reused.
     */
    private static boolean rulesRouted;

    @Test
    public void aCustomAmountCanBeTypedWhenTheRulesFailToLoad() throws Exception {
        login("13900000061", "Wallet#6161");
        if (!rulesRouted) {
            // The real rules are fetched before the route is installed, so the route can return
            // them whenever rulesFail is false.
            String rules = ChargeTestSupport.call(ServerAppURL.getRechargeRule(), false);
            StubServer.start().route("GET", "/account/pay/rule", r -> {
                // The 503 error's message is the text the screen shows as a toast, checked below.
                if (rulesFail) throw new ApiError(503, "Service Unavailable", "服务暂不可用");
                return rules;
            });
            rulesRouted = true;
        }
        // Reset in the finally block so that later tests load the stored rules even if an assert
        // here fails.
        rulesFail = true;
        try {
            RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("balance", 0L));
            assertTrue(ShadowToast.showedToast("服务暂不可用"));
            EditText money = recharge.findViewById(R.id.et_recharge_input_money);
            // Focusing, typing and clearing focus mimic a user entering an amount and leaving the
            // field; the typed amount must survive the loss of focus.
            money.requestFocus();
            money.setText("30");
            money.clearFocus();
            assertEquals("30", money.getText().toString());
        } finally {
            rulesFail = false;
        }
    }

    @Test
    public void cashOutTakesTheWholeBalance() throws Exception {
        login("13900000063", "Cash#6363");
        AccountAmountModel before = amount();
        // This account starts with ¥45.00, that is 4500 cents, per the class comment.
        assertTrue(before.getBalance() > 0);
        AccountBalanceRefundActivity refund = start(AccountBalanceRefundActivity.class, new Intent()
                .putExtra("balance", before.getBalance())
                .putExtra("returnableamount", before.getReturnableAmount())
                .putExtra("enableDis", before.isEnableDis()));
        // The input is prefilled with the whole balance: 4500 becomes "45.00".
        assertEquals(String.format("%.2f", before.getBalance() / 100.0), text(refund, R.id.ed_input_money));
        click(refund.findViewById(R.id.refund_btn));
        // The screen finishes itself once the cash-out succeeds.
        idleUntil(refund::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提现成功"));
        assertEquals(0, amount().getBalance());
    }

    @Test
    public void recordsListAndFilterByType() throws Exception {
        login("13900000061", "Wallet#6161");
        TransactionRecordActivity records = start(TransactionRecordActivity.class, new Intent());
        ListView list = records.findViewById(R.id.pull_refresh_listView);
        // Only data rows count, so the pull-refresh list's header and footer views are subtracted.
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 3);
        assertTrue(list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 3);

        // the filter: only top-ups (充值)
        ((android.widget.CheckBox) records.findViewById(R.id.cb_transaction_record)).setChecked(true);
        // Checking the box opens the filter popup, which is read back as the latest popup window.
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.GridView types = filter.getContentView().findViewById(R.id.pop_gv);
        // The five type entries load asynchronously; position 0 is the top-up type.
        idleUntil(() -> types.getAdapter().getCount() == 5);
        View first = types.getAdapter().getView(0, null, types);
        ((android.widget.CompoundButton) first.findViewById(R.id.cb_filter)).setChecked(true);
        click(filter.getContentView().findViewById(R.id.tv_sure));
        // After confirming, only the two top-up records remain.
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void aModeSwitchCancelledInTheTimePickerLeavesTheMonthForTheFilter() throws Exception {
        login("13900000061", "Wallet#6161");
        TransactionRecordActivity records = start(TransactionRecordActivity.class, new Intent());
        ListView list = records.findViewById(R.id.pull_refresh_listView);
        click(records.tvTime); // the rows have a tv_time too
        Dialog picker = ShadowDialog.getLatestDialog();
        // Switching the picker to by-day and then cancelling must keep the month period; the
        // filter below then still yields the same 2 records as in recordsListAndFilterByType.
        click(picker.findViewById(R.id.pop_time_rb_by_day));
        click(picker.findViewById(R.id.tv_cancle));

        ((android.widget.CheckBox) records.findViewById(R.id.cb_transaction_record)).setChecked(true);
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.GridView types = filter.getContentView().findViewById(R.id.pop_gv);
        idleUntil(() -> types.getAdapter().getCount() == 5);
        ((android.widget.CompoundButton) types.getAdapter().getView(0, null, types).findViewById(R.id.cb_filter)).setChecked(true);
        click(filter.getContentView().findViewById(R.id.tv_sure));
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void depositPaidFromTheBalanceThenRefunded() throws Exception {
        login("13900000061", "Wallet#6161");
        AccountAmountModel before = amount();
        MyMarginActivity margin = start(MyMarginActivity.class, new Intent().putExtra("list", (Serializable) before.getServices()));
        TextView button = margin.findViewById(R.id.recharge_btn);
        // This label means no deposit is paid yet.
        idleUntil(() -> button.getText().toString().equals("缴纳保证金"));
        click(button);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog may come up after another dialog, such as a loading one, so the test
        // waits for a dialog holding balance_pay_rb and then reads it again, replacing the one
        // taken on the line before.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.balance_pay_rb) != null);
        pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(com.belmedor.base.R.id.balance_pay_rb)).setChecked(true);
        // Pays the deposit from the account balance.
        click(pay.findViewById(com.belmedor.base.R.id.pay_btn));
        // the screen's own refresh after the payment (its toast) may come after an earlier answer already switched the button
        idleUntil(() -> "缴纳保证金成功".equals(ShadowToast.getTextOfLatestToast()) && button.getText().toString().equals("解冻保证金"));
        assertEquals("解冻保证金", button.getText().toString());
        // The deposit is read from the server, not from the screen.
        assertTrue(amount().getDeposit() > 0);

        click(button);
        // the confirmation, even if a loading dialog came up after it
        Dialog confirm = null;
        // Scans every shown dialog and keeps the last one that is still showing and has btn_pos;
        // if none matches, confirm stays null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(com.belmedor.base.R.id.btn_pos) != null) confirm = d;
        click(confirm.findViewById(com.belmedor.base.R.id.btn_pos));
        idleUntil(() -> button.getText().toString().equals("缴纳保证金"));
        // After the refund the deposit is zero and the balance equals its starting value, so the
        // payment and the refund moved the same amount.
        assertEquals(0, amount().getDeposit());
        assertEquals(before.getBalance(), amount().getBalance());
    }

    /** Leaving the deposit screen while the paid deposit is being processed closes it quietly. */
    @Test
    public void leavingWhileTheDepositIsProcessed() throws Exception {
        login("13900000061", "Wallet#6161");
        AccountAmountModel before = amount();
        MyMarginActivity margin = start(MyMarginActivity.class, new Intent().putExtra("list", (Serializable) before.getServices()));
        TextView button = margin.findViewById(R.id.recharge_btn);
        idleUntil(() -> button.getText().toString().equals("缴纳保证金"));
        click(button);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.balance_pay_rb) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(com.belmedor.base.R.id.balance_pay_rb)).setChecked(true);
        click(pay.findViewById(com.belmedor.base.R.id.pay_btn));
        // This loading message appears once the payment succeeded and the deposit is being
        // processed.
        idleUntil(() -> {
            TextView shown = ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.loading_msg);
            return shown != null && shown.getText().toString().equals("支付成功,正在为您处理");
        });
        ChargeTestSupport.destroyAll();
        // Four seconds of looper time let the destroyed screen's pending tasks run; the test
        // passes only if none of them throws.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        // The deposit is read before the refund call, which sets it back to zero for the other
        // deposit test.
        long deposit = amount().getDeposit();
        // refunded, for the other deposit case
        ChargeTestSupport.call(com.belmedor.tmbus.utils.ServerAppURL.getReturnMargin(before.getServices().get(0).getType()), false);
        // The assert comes after the refund so that the refund runs whatever the outcome.
        assertTrue(deposit > 0);
    }
}
