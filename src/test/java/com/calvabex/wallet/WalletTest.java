/*
 * Robolectric tests of the wallet screens that log in through LoginTest, open
 * WithdrawDepositActivity with a balance extra, and click through to the record lists, the
 * recharge form and the bank-card screens. Each test then checks views, toasts and the rows in the
 * test server's store, mainly the "recharges" and "members" tables. The expected values rest on
 * the server's fixture data: user zhangsan has a card, two recharges and one withdrawal, and user
 * lisi has no card and no records. The details, row and rows helpers open a record list and read
 * its RecyclerView after the data arrives.
 */
package com.calvabex.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.RechargeActivity;
import com.calvabex.activity.wode.SetBankActivity;
import com.calvabex.activity.wode.WithdrawDepositActivity;
import com.calvabex.activity.wode.WithdrawDepositDetailsActivity;
import com.calvabex.bean.wode.BankBean;
import com.calvabex.stub.WalletRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unqualified helpers (click, next, waitFor, lastToast, waitForToast) and the server field
 * come from AppTest.
 */
public class WalletTest extends AppTest {

    /** Logs in from the app's start and opens the wallet hub as a caller would, with the balance. */
    private static WithdrawDepositActivity openWallet(String user, String password, String balance) {
        // The login runs before the hub is built, so the hub starts from that user's logged-in
        // state.
        LoginTest.logIn(user, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawDepositActivity.class).putExtra("mBalance", balance);
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // right away.
        return Robolectric.buildActivity(WithdrawDepositActivity.class, intent).setup().get();
    }

    /**
     * Clicks a hub entry and takes the details screen it started. It then waits until the latest
     * dialog is no longer showing, so callers read a screen that has settled.
     */
    private static WithdrawDepositDetailsActivity details(Activity hub, int id) {
        click(hub.findViewById(id));
        WithdrawDepositDetailsActivity details = next(hub, WithdrawDepositDetailsActivity.class);
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return details;
    }

    private static String row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out by itself, and a RecyclerView makes no child views
        // until it is measured and laid out. Without these two calls getChildAt would find no row.
        // A 1080x1920 area leaves room for the first rows, and position counts laid-out children
        // from the top.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the laid-out children, so it needs no layout and also counts
     * rows that are off screen.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void hubOpensRecordsAndTheBankCard() {
        WithdrawDepositActivity hub = openWallet("zhangsan", "123456", "1000.00");
        click(hub.findViewById(R.id.tixainlayout));
        // getNextStartedActivity takes the intent off the queue. The withdrawal-records entry
        // sends "name" 2, and 0 means the extra is missing.
        assertEquals(2, shadowOf(hub).getNextStartedActivity().getIntExtra("name", 0));
        click(hub.findViewById(R.id.bank_relativeLayout));
        // Opening the bank screen is not immediate, so the test waits for the intent. The intent
        // carries zhangsan's fixture card as a BankBean and passes the balance on.
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent bank = shadowOf(hub).getNextStartedActivity();
        assertEquals(3, bank.getIntExtra("name", 0));
        assertEquals("6222020200112233445", ((BankBean) bank.getSerializableExtra("bank_no")).getBank_no());
        assertEquals("1000.00", bank.getStringExtra("mBalance"));
    }

    @Test
    public void rechargeAndWithdrawalRecordsAreListedApart() {
        WithdrawDepositActivity hub = openWallet("zhangsan", "123456", "1000.00");
        WithdrawDepositDetailsActivity recharges = details(hub, R.id.chongzhi_layout);
        // The records load asynchronously. zhangsan has two recharges, and the first row shows
        // +300.00.
        waitFor(() -> rows(recharges) == 2);
        assertEquals("+300.00", row(recharges, 0, R.id.bill_price_textView));
        assertEquals("流水：微信支付 WX20261201", row(recharges, 0, R.id.bill_seral_number_textView));
        // The same details screen lists only withdrawals when it is opened from tixainlayout, and
        // their amounts carry a minus sign.
        WithdrawDepositDetailsActivity withdrawals = details(hub, R.id.tixainlayout);
        waitFor(() -> rows(withdrawals) == 1);
        assertEquals("-100.00", row(withdrawals, 0, R.id.bill_price_textView));
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        WithdrawDepositActivity hub = openWallet("lisi", "abc123", "0.00");
        WithdrawDepositDetailsActivity recharges = details(hub, R.id.chongzhi_layout);
        // lisi has no records, so the empty view appears and the adapter holds no items.
        waitFor(() -> recharges.findViewById(R.id.status_empty_textView) != null);
        assertEquals(0, rows(recharges));
    }

    @Test
    public void rechargeStaysUnpaidUntilMarkedPaid() {
        WithdrawDepositActivity hub = openWallet("zhangsan", "123456", "1000.00");
        WithdrawDepositDetailsActivity records = details(hub, R.id.chongzhi_layout);
        click(records.findViewById(R.id.withdraw_details_recharge_textView));
        RechargeActivity recharge = next(records, RechargeActivity.class);
        EditText price = recharge.findViewById(R.id.recharge_price_edittext);
        click(recharge.findViewById(R.id.next_textView));
        // With an empty amount, the form shows a toast at once instead of submitting.
        assertEquals("请输入充值金额", lastToast());
        // The amount field rewrites its input: "." becomes "0.", a digit after a leading zero is
        // dropped, and a third decimal is cut off rather than rounded, so 12.345 gives 12.34.
        price.setText(".");
        assertEquals("0.", price.getText().toString());
        price.setText("05");
        assertEquals("0", price.getText().toString());
        price.setText("12.345");
        assertEquals("12.34", price.getText().toString());

        click(recharge.findViewById(R.id.next_textView));
        waitFor(() -> server.store.table("recharges").size() == 1);
        // The submitted recharge is stored unpaid, and the member's money stays at 1000.00 until
        // it is marked paid.
        assertFalse(server.store.find("recharges", "id", 1).getBooleanValue("paid"));
        assertEquals("1000.00", server.store.find("members", "uid", 1).getString("money"));

        WalletRoutes.markRechargePaid(server.store, 1);
        // Marking it paid adds the amount: 1000.00 + 12.34 = 1012.34.
        assertEquals("1012.34", server.store.find("members", "uid", 1).getString("money"));
        WithdrawDepositDetailsActivity again = details(hub, R.id.chongzhi_layout);
        // The reopened list now has three rows, and the new recharge is the first one.
        waitFor(() -> rows(again) == 3);
        assertEquals("+12.34", row(again, 0, R.id.bill_price_textView));
    }

    @Test
    public void setABankCardThenTheCardShows() {
        WithdrawDepositActivity hub = openWallet("lisi", "abc123", "0.00");
        // The controller is kept so the card screen can be paused and resumed later, which next()
        // does not allow.
        ActivityController<WithdrawDepositDetailsActivity> controller = null;
        click(hub.findViewById(R.id.bank_relativeLayout));
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(WithdrawDepositDetailsActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        WithdrawDepositDetailsActivity card = controller.get();
        TextView setBank = card.findViewById(R.id.withdraw_details_set_bank_textView);
        // lisi has no card, so the label offers to set one, and a withdrawal is refused until a
        // card exists.
        assertEquals("设置银行卡", setBank.getText().toString());
        click(card.findViewById(R.id.withdraw_details_submit_textView));
        assertEquals("请先设置银行卡", lastToast());

        click(setBank);
        SetBankActivity set = next(card, SetBankActivity.class);
        assertEquals("设置", ((TextView) set.findViewById(R.id.bank_setting_textview)).getText().toString());
        ((EditText) set.findViewById(R.id.bank_name_editText)).setText("李四");
        ((EditText) set.findViewById(R.id.bank_card_number_editText)).setText("6217000011112222");
        // Name and number alone are not enough. The bank and the area must also be filled in
        // before saving.
        click(set.findViewById(R.id.bank_setting_textview));
        assertEquals("请正确填写资料", lastToast());
        ((EditText) set.findViewById(R.id.bank_card_bank_editText)).setText("建设银行");
        ((EditText) set.findViewById(R.id.bank_card_area_editText)).setText("上海市");
        click(set.findViewById(R.id.bank_setting_textview));
        // A successful save closes the setting screen.
        waitFor(set::isFinishing);
        assertEquals("银行卡已保存", lastToast());

        // Pausing and resuming the card screen makes it show the saved card: the label switches to
        // changing the card, and the number appears.
        controller.pause().resume();
        waitFor(() -> "修改银行卡".contentEquals(setBank.getText()));
        assertTrue(((TextView) card.findViewById(R.id.withdraw_details_bank_textView)).getText().toString().contains("6217000011112222"));
        click(setBank);
        SetBankActivity change = next(card, SetBankActivity.class);
        // When a card exists, the setting screen opens in change mode with the saved bank filled
        // in.
        assertEquals("修改", ((TextView) change.findViewById(R.id.bank_setting_textview)).getText().toString());
        assertEquals("建设银行", ((EditText) change.findViewById(R.id.bank_card_bank_editText)).getText().toString());
    }

    @Test
    public void withdrawWithinTheBalanceToTheCard() {
        WithdrawDepositActivity hub = openWallet("zhangsan", "123456", "1000.00");
        click(hub.findViewById(R.id.bank_relativeLayout));
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        WithdrawDepositDetailsActivity card = next(hub, WithdrawDepositDetailsActivity.class);
        // The balance shown comes from the "mBalance" extra passed to the hub.
        assertEquals("余额：¥1000.00", ((TextView) card.findViewById(R.id.withdraw_details_balance_textView)).getText().toString());
        EditText money = card.findViewById(R.id.withdraw_details_money_editText);
        click(card.findViewById(R.id.withdraw_details_submit_textView));
        // The empty-amount toast appears at once. The later rejections arrive after a delay, so
        // the test waits for them.
        assertEquals("请输入提现金额", lastToast());
        // 1.005 has three decimals and is rejected, and 2000 is more than the 1000.00 balance.
        money.setText("1.005");
        click(card.findViewById(R.id.withdraw_details_submit_textView));
        waitForToast("请输入正确的提现金额");
        money.setText("2000");
        click(card.findViewById(R.id.withdraw_details_submit_textView));
        waitForToast("余额不足");
        money.setText("50");
        card.findViewById(R.id.withdraw_details_submit_textView).performClick();
        // 回复到达前清空金额：余额按提交的金额扣
        money.setText("");
        waitForToast("提现申请已提交");
        // 1000.00 - 50 = 950.00, both in the store and on the screen.
        assertEquals("950.00", server.store.find("members", "uid", 1).getString("money"));
        assertEquals("余额：¥950.00", ((TextView) card.findViewById(R.id.withdraw_details_balance_textView)).getText().toString());

        WithdrawDepositDetailsActivity withdrawals = details(hub, R.id.tixainlayout);
        // zhangsan now has two withdrawals, and the new -50.00 is listed first.
        waitFor(() -> rows(withdrawals) == 2);
        assertEquals("-50.00", row(withdrawals, 0, R.id.bill_price_textView));
    }
}
