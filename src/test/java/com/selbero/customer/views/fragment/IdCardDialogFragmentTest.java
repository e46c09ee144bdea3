/*
 * Drives the app through Robolectric from the home product grid to a service form whose submission
 * needs a real name and an ID card number. Against the test server it checks that no order is made
 * until the ID card dialog has saved both. The dialog first gets a number it must refuse with a
 * toast, which leaves the server's cardId empty. It then gets one differing only in its last
 * character, after which the dialog closes, both values are stored, and a second submit opens the
 * lawyer choice with one order.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.adapter.MainProductGridViewAdapter;
import com.selbero.customer.views.activity.service.ServiceChildListActivity;
import com.selbero.customer.views.activity.service.ServiceChooseLawyerActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5, real name and ID card: a service that needs them is refused until they are given in the
 * ID card dialog.
 */
public class IdCardDialogFragmentTest extends AppTestCase {

    /**
     * Taps a row by building a fresh, unattached row view from the adapter and passing the
     * position as both the position and the id.
     */
    private static void itemClick(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Scans the grid's products from index 0 until one has the given productId; the id must be
     * present, since the loop checks no upper bound.
     */
    private static int positionOf(MainProductGridViewAdapter products, String productId) {
        int position = 0;
        while (!productId.equals(products.getProduct(position).productId)) {
            position++;
        }
        return position;
    }

    @Test
    public void aServiceNeedingARealNameAsksForItAndChecksTheIdCard() {
        String phone = "13800000503";
        MainActivity main = TestUsers.startApp(app).get();
        TestUsers.logIn(server, phone, null);
        AdapterView<?> products = (AdapterView<?>) main.findViewById(R.id.main_product_item);
        // The grid fills from the server after start-up, so positions are looked up only once it
        // has rows.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        int position = positionOf((MainProductGridViewAdapter) products.getAdapter(), "3001");
        // 法律顾问, whose children include 企业法律顾问; the grid ignores a tap within 0.8 s of the
        // previous guarded one (ActionGuard), so it is tapped until the screen opens.
        waitFor(() -> {
            itemClick(products, position);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // The child list is built from the intent the grid tap started, since Robolectric does not
        // launch started activities by itself.
        ServiceChildListActivity children = Robolectric.buildActivity(ServiceChildListActivity.class, TestUsers.nextStarted(main)).setup().get();
        AdapterView<?> list = (AdapterView<?>) children.findViewById(R.id.service_childList_listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        itemClick(list, 1);
        ServiceWriteInfoActivity form = Robolectric.buildActivity(ServiceWriteInfoActivity.class, TestUsers.nextStarted(children)).setup().get();
        // Waiting for the type-5 field makes sure the form's fields exist before they are filled.
        waitFor(() -> form.findViewById(R.id.writeInfoType5_editText) != null);
        ((ViewCustomEditText) form.findViewById(R.id.writeInfoType2_editText)).setEditText("王五");
        ((LinearLayout) form.findViewById(R.id.writeInfoType3_layout)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.writeInfoType5_editText)).setText("公司合同管理");
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(IdCardDialogFragment.TAG) != null);
        // With the dialog showing, the order is held back: the server holds none for this phone
        // yet.
        assertTrue(server.serviceOrders(phone).isEmpty());

        View dialog = form.getSupportFragmentManager().findFragmentByTag(IdCardDialogFragment.TAG).getView();
        ((EditText) dialog.findViewById(R.id.idCard_dialog_name)).setText("王五");
        ((EditText) dialog.findViewById(R.id.idCard_dialog_cardNum)).setText("110105194912310021");
        dialog.findViewById(R.id.idCard_dialog_submit).performClick();
        waitFor(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The refused number is not saved, so cardId stays the empty string.
        assertEquals("", server.personalInfo(phone).get("cardId").getAsString());

        ((EditText) dialog.findViewById(R.id.idCard_dialog_cardNum)).setText("11010519491231002X");
        dialog.findViewById(R.id.idCard_dialog_submit).performClick();
        // The accepted number closes the dialog, and only then are both fields checked on the
        // server.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(IdCardDialogFragment.TAG) == null);
        assertEquals("11010519491231002X", server.personalInfo(phone).get("cardId").getAsString());
        assertEquals("王五", server.personalInfo(phone).get("realName").getAsString());

        // With the ID card on file, the same submit now goes through, opening the lawyer choice
        // and creating exactly one order.
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        Intent chooseLawyer = TestUsers.nextStarted(form);
        assertEquals(ServiceChooseLawyerActivity.class.getName(), chooseLawyer.getComponent().getClassName());
        assertEquals(1, server.serviceOrders(phone).size());
    }
}
