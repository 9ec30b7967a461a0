/*
 * Robolectric tests manage delivery addresses from the order confirmation screen. The address list
 * opens in select mode, the edit screen adds, changes and deletes entries, and tapping a row
 * returns that address to the order. The list is built through an ActivityController so the test
 * can pause and resume it after each edit screen closes. Resuming makes the list reload, and
 * resume() waits for the expected row count. Regions are chosen in two AlertDialog item lists,
 * province then city, reached with openRegions and chooseInList.
 */
package com.calvabex.cart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.AddressAdministrationActivity;
import com.calvabex.activity.wode.AddressEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing, adding, editing and deleting delivery addresses from the order screen. */
public class AddressTest extends CartCase {

    /** The address area of the order screen: the address list in select mode (kept to resume it). */
    static ActivityController<AddressAdministrationActivity> openAddresses(DingDanQueRenActivity order) {
        click(order.findViewById(R.id.order_confirm_address_relativeLayout));
        // The order screen starts the list with type 1. The test builds the activity from that
        // same intent through a controller, which is kept so the list can later be paused and
        // resumed.
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        ActivityController<AddressAdministrationActivity> controller =
                Robolectric.buildActivity(AddressAdministrationActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Back on the list after the edit screen closed: it shows again and reloads. */
    static void resume(ActivityController<AddressAdministrationActivity> controller, int rows) {
        // pause().resume() replays the lifecycle a returning screen goes through, and that makes
        // the list reload. The caller passes the row count it expects after the edit.
        controller.pause().resume();
        waitFor(() -> count(list(controller.get())) == rows);
        settle();
    }

    static void fill(AddressEditActivity edit, String name, String phone, String details) {
        ((EditText) edit.findViewById(R.id.address_edit_name_editText)).setText(name);
        ((EditText) edit.findViewById(R.id.address_edit_phone_editText)).setText(phone);
        ((EditText) edit.findViewById(R.id.address_edit_details_editText)).setText(details);
    }

    /** Taps 所在地区 once the region list has arrived: the province list shows. */
    static void openRegions(AddressEditActivity edit) {
        // A tap does nothing until the region list has arrived, so the click repeats inside
        // waitFor. It stops only when an AlertDialog other than the one captured beforehand is
        // showing.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            click(edit.findViewById(R.id.address_edit_region_textView));
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
    }

    static void chooseInList(int index) {
        // This always clicks in the latest AlertDialog, so after a province is chosen the next
        // call acts on the city list that replaced it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addEditDeleteAndChooseAnAddress() throws Exception {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        DingDanQueRenActivity order = buyNow(main, 12, 2);
        ActivityController<AddressAdministrationActivity> controller = openAddresses(order);
        AddressAdministrationActivity addresses = controller.get();
        // zhangsan starts with two seeded addresses, and the second is labelled 公司.
        waitFor(() -> count(list(addresses)) == 2);
        settle();
        assertEquals("公司", text(row(list(addresses), 1), R.id.list_address_administration_label_textView));

        // 新增：先漏填、填错，再填好并选省、市
        click(addresses.findViewById(R.id.address_add_textView));
        AddressEditActivity add = next(addresses, AddressEditActivity.class);
        // A new address has nothing to delete, so the delete button is hidden in add mode.
        assertEquals(View.GONE, add.findViewById(R.id.address_edit_delete_textView).getVisibility());
        // Saving checks the name first, then the phone (seven digits fail), then the region.
        click(add.findViewById(R.id.address_edit_save_textView));
        assertEquals("请输入收货人姓名", lastToast());
        fill(add, "王五", "1381234", "天河路100号");
        click(add.findViewById(R.id.address_edit_save_textView));
        assertEquals("请输入正确的手机号", lastToast());
        fill(add, "王五", "13700001111", "天河路100号");
        click(add.findViewById(R.id.address_edit_save_textView));
        assertEquals("请选择所在地区", lastToast());
        openRegions(add);
        // Province index 1 then city index 0 gives 广东广州. The empty-list test picks index 2 then 0
        // and gets 江苏南京.
        chooseInList(1);
        chooseInList(0);
        assertEquals("广东广州", text(add, R.id.address_edit_region_textView));
        click(add.findViewById(R.id.address_edit_company_radioButton));
        // Ticking default on the new address moves the default mark: after reloading, row 2 shows
        // it and row 0 does not.
        click(add.findViewById(R.id.address_edit_default_checkBox));
        click(add.findViewById(R.id.address_edit_save_textView));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        resume(controller, 3);
        screenshot(addresses, "addresses");
        assertEquals("广东广州天河路100号", text(row(list(addresses), 2), R.id.list_address_administration_address_textView));
        assertEquals(View.VISIBLE, row(list(addresses), 2).findViewById(R.id.list_address_administration_acquiescence_textView).getVisibility());
        assertEquals(View.GONE, row(list(addresses), 0).findViewById(R.id.list_address_administration_acquiescence_textView).getVisibility());

        // 编辑第二条：改收货人
        click(row(list(addresses), 1).findViewById(R.id.list_address_administration_edit_imageView));
        AddressEditActivity edit = next(addresses, AddressEditActivity.class);
        assertEquals("福田区福华路88号", ((EditText) edit.findViewById(R.id.address_edit_details_editText)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_edit_name_editText)).setText("张三丰");
        screenshot(edit, "address_edit");
        click(edit.findViewById(R.id.address_edit_save_textView));
        waitForToast("修改成功");
        resume(controller, 3);
        // The row count stays at 3, so the wait is on the changed name to prove the reload was
        // bound.
        waitFor(() -> "张三丰".equals(text(row(list(addresses), 1), R.id.list_address_administration_name_textView)));

        // 删除第一条
        click(row(list(addresses), 0).findViewById(R.id.list_address_administration_edit_imageView));
        AddressEditActivity delete = next(addresses, AddressEditActivity.class);
        // Deleting asks for confirmation in a custom dialog. The removed row is address_id 1,
        // which must then be missing from the store, leaving 2 rows.
        click(delete.findViewById(R.id.address_edit_delete_textView));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_custom_positive_textView));
        waitForToast("删除成功");
        resume(controller, 2);
        assertNull(server.store.find("addresses", "address_id", 1));

        // 点一行：带回确认订单页
        click(row(list(addresses), 0));
        deliver(order, addresses);
        assertEquals("张三丰", text(order, R.id.order_confirm_address_name_textView));
        assertEquals("公司", text(order, R.id.order_confirm_address_label_textView));
        assertEquals(View.GONE, order.findViewById(R.id.order_confirm_address_default_textView).getVisibility());
    }

    @Test
    public void withoutAddressesTheListIsEmptyAndTheNewOneBecomesTheDefault() {
        MainActivity main = LoginTest.logIn("lisi", "abc123");
        DingDanQueRenActivity order = buyNow(main, 12, 2);
        ActivityController<AddressAdministrationActivity> controller = openAddresses(order);
        AddressAdministrationActivity addresses = controller.get();
        // lisi has no addresses. The list is treated as empty once status_layout holds two
        // children.
        waitFor(() -> ((android.view.ViewGroup) addresses.findViewById(R.id.status_layout)).getChildCount() == 2);
        click(addresses.findViewById(R.id.address_add_textView));
        AddressEditActivity add = next(addresses, AddressEditActivity.class);
        fill(add, "李四", "13987654321", "新街口1号");
        openRegions(add);
        // The first address is shown as the default even though its default box was never ticked.
        chooseInList(2);
        chooseInList(0);
        click(add.findViewById(R.id.address_edit_save_textView));
        waitForToast("添加成功");
        resume(controller, 1);
        assertEquals(View.VISIBLE, row(list(addresses), 0).findViewById(R.id.list_address_administration_acquiescence_textView).getVisibility());
        assertEquals("江苏南京新街口1号", text(row(list(addresses), 0), R.id.list_address_administration_address_textView));
    }
}
