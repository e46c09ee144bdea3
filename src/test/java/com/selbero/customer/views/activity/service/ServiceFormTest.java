/*
 * Drives the lawyer-service screens from the service list to a submitted order, checking what the
 * form shows and what the fake server receives. Each screen is built by hand from the intent the
 * previous one started, taken with Screens.next, so the order of steps mirrors the user's path.
 * Pickers and async loads are polled with waitFor rather than assumed done. The form rows are
 * addressed by child index, so the tests depend on the server-defined field order for each
 * product.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.api.LawyerApiClient;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.customview.wheel2.WheelView;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.DatePickerFragment;
import com.selbero.customer.views.fragment.SinglePickerFragment;
import com.selbero.customer.views.fragment.ThreeLevelPickerDialog;
import com.selbero.customer.views.fragment.TimePickerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lawyer services: the service lists, then the service form with its pickers and the
 * address search, submitted as an order; and what stops an order.
 */
public class ServiceFormTest extends ServiceTestCase {

    @Test
    public void browseTheListsThenFillTheFormWithPickersAndAnAddress() {
        // The list request needs a session, so the user is logged in before any service screen is
        // built.
        Screens.loggedIn(app, server, PHONE);
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent(app, ServiceListActivity.class)).setup().get();
        // Clicking the row starts the child list; that activity is then built from the started
        // intent, not reached by navigation.
        Screens.clickRow(list.findViewById(R.id.service_list_listView), "律师服务");
        ServiceChildListActivity children = Robolectric.buildActivity(ServiceChildListActivity.class,
                Screens.next(ServiceChildListActivity.class)).setup().get();
        Screens.clickRow(children.findViewById(R.id.service_childList_listView), "律师函");
        ServiceWriteInfoActivity form = Robolectric.buildActivity(ServiceWriteInfoActivity.class,
                Screens.next(ServiceWriteInfoActivity.class)).setup().get();
        LinearLayout rows = rows(form);
        // The rows come from a server request, so the test waits until all seven fields of this
        // product's form are laid out before touching them.
        waitFor(() -> rows.getChildCount() == 7);

        ((ViewCustomEditText) rows.getChildAt(0).findViewById(R.id.writeInfoType2_editText)).setEditText("张三");
        // Item 1 of the single picker is what makes the row read 企业, as checked further down.
        pick(form, rows.getChildAt(1), SinglePickerFragment.TAG, R.id.pickersingle_dialog_wheelview, 1, R.id.pickersingle_dialog_ok);
        // A picked district is still the one shown when the picker opens again.
        rows.getChildAt(2).performClick();
        // The dialog is shown through a fragment transaction, so it appears only after the main
        // looper runs; waitFor polls until it is attached.
        waitFor(() -> Screens.dialog(form, ThreeLevelPickerDialog.TAG) != null);
        View area = Screens.dialog(form, ThreeLevelPickerDialog.TAG);
        ((WheelView) area.findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) area.findViewById(R.id.id_city)).setCurrentItem(1);
        ((WheelView) area.findViewById(R.id.id_district)).setCurrentItem(1);
        area.findViewById(R.id.picker_multiple3_dialog_ok).performClick();
        // Waiting for the dismissal keeps the next pick from finding this dialog still attached
        // under the same tag.
        waitFor(() -> Screens.dialog(form, ThreeLevelPickerDialog.TAG) == null);
        // Only the province wheel is turned here, to the same item 2; city 1 and district 1 from
        // the previous choice must survive, giving 广东省深圳市南山区.
        pick(form, rows.getChildAt(2), ThreeLevelPickerDialog.TAG, R.id.id_province, 2, R.id.picker_multiple3_dialog_ok);
        assertTrue(Screens.texts(rows).contains("所在地区|广东省深圳市南山区|>"));
        // Province item 0 is the final area choice, the one the later row text and the sent field
        // 2 both expect: 北京, 北京市, 东城区.
        pick(form, rows.getChildAt(2), ThreeLevelPickerDialog.TAG, R.id.id_province, 0, R.id.picker_multiple3_dialog_ok);
        pick(form, rows.getChildAt(3), DatePickerFragment.TAG, R.id.id_province, 0, R.id.picker_date_dialog_ok);
        // Hour item 9 is what becomes the sent value 09 for field 4, with minutes left at 00.
        pick(form, rows.getChildAt(4), TimePickerFragment.TAG, R.id.picker_time_dialog_hour, 9, R.id.picker_time_dialog_ok);
        rows.getChildAt(5).performClick();
        // The address row starts ChooseAddressActivity for a result; the intent is kept so the
        // result can be fed back to the form.
        Intent search = Screens.next(ChooseAddressActivity.class);
        ChooseAddressActivity address = Robolectric.buildActivity(ChooseAddressActivity.class, search).setup().get();
        ((EditText) address.findViewById(R.id.address_editText)).setText("国贸");
        // Typing the keyword makes the address screen search; clicking the 国贸大厦 row sets its
        // result.
        Screens.clickRow(address.findViewById(R.id.address_listView), "国贸大厦");
        // Robolectric does not pass results between activities built separately, so the address
        // screen's result code and intent are handed to the form here.
        shadowOf(form).receiveResult(search, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        ((EditText) rows.getChildAt(6).findViewById(R.id.writeInfoType5_editText)).setText("对方拖欠货款");
        // Screens.texts joins shown texts with |, so this checks the client type row and the area
        // row sit next to each other with their chosen values.
        assertTrue(Screens.texts(rows).contains("委托方|企业|>|所在地区|北京北京市东城区|>"));

        // A complete form is submitted and the app moves on to the bid list, whose intent carries
        // the product name and the new order id.
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        Intent bids = Screens.next(ServiceChooseLawyerActivity.class);
        assertEquals("律师函", bids.getStringExtra("productName"));
        // The fake server keeps the form as submitted under the order id; each element is one
        // field with its values array.
        JsonArray sent = server.serviceOrderForm(bids.getStringExtra("orderId")).getAsJsonArray();
        // A three-level area is sent as three values, each with its own region id.
        assertEquals("[{\"value\":\"北京\",\"id\":\"110000\"},{\"value\":\"北京市\",\"id\":\"110100\"},"
                + "{\"value\":\"东城区\",\"id\":\"110101\"}]", values(sent, 2));
        assertEquals("[{\"value\":\"09\",\"id\":\"F14\"},{\"value\":\"00\",\"id\":\"F14\"}]", values(sent, 4));
        // The address field sends two values under one id: the full address text, then the
        // longitude,latitude pair of the chosen place.
        assertEquals("[{\"value\":\"北京市北京市朝阳区国贸大厦\",\"id\":\"F15\"},{\"value\":\"116.460219,39.909003\",\"id\":\"F15\"}]",
                values(sent, 5));
    }

    /** A required field left empty names the field; an order of the service signed but unpaid (211) blocks another. */
    @Test
    public void anEmptyFieldOrAnUnpaidOrderOfTheServiceStopsTheOrder() {
        // The contract review form has three rows: contact, way of service, description.
        ServiceWriteInfoActivity form = contractReviewForm();
        fill(form, "");
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        // The toast names the first required field found empty, here the contact.
        assertEquals("联系人没有填写", ShadowToast.getTextOfLatestToast());

        fill(form, "张三");
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        // The first order goes through and its id is read from the bid list intent.
        String first = Screens.next(ServiceChooseLawyerActivity.class).getStringExtra("orderId");
        // The test sets this order to state 4 on the fake server, which makes the next submit of
        // the same service get refused.
        server.setServiceOrderState(first, 4);
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        waitFor(() -> Screens.dialog(form, CommonDialogFragment.TAG) != null);
        View notice = Screens.dialog(form, CommonDialogFragment.TAG);
        assertTrue(Screens.texts(notice).contains("您有未支付的订单，请去支付"));
        notice.findViewById(R.id.common_dialog_ok).performClick();
        // The dialog's confirm opens the order list with request type 1; the default 0 would show
        // a missing extra.
        assertEquals(1, Screens.next(MyOrderListActivity.class).getIntExtra("request_type_key", 0));
    }

    /** A service list that cannot reach the server shows its failure layout and drops its loading dialog. */
    @Test
    public void aServiceListThatFailsToLoadDropsItsLoadingDialog() {
        Screens.loggedIn(app, server, PHONE);
        // The API client now points at a local address with no server behind it, so every request
        // from the list fails.
        new AppSettings(app).putString(LawyerApiClient.KEY_BASE_URL, "http://127.0.0.1:9/");
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent(app, ServiceListActivity.class)).setup().get();
        // The failure layout appears only after the request errors out, which happens off the main
        // thread, hence the polling.
        waitFor(() -> list.findViewById(R.id.loading_fail_layout).getVisibility() == View.VISIBLE);
        // The loading dialog shown at the start of the request must be dismissed on failure, not
        // left over the failure layout.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns the values array of the field at position field as JSON text, so whole arrays are
     * compared as strings.
     */
    private static String values(JsonArray form, int field) {
        return form.get(field).getAsJsonObject().get("values").toString();
    }

    /** Opens a row's picker, turns one wheel to item (as a finger would stop it there) and confirms. */
    private static void pick(ServiceWriteInfoActivity form, View row, String tag, int wheelId, int item, int okId) {
        row.performClick();
        // A dialog found under this tag before the click would be an older one; the previous pick
        // waited for its dismissal so this finds the new one.
        waitFor(() -> Screens.dialog(form, tag) != null);
        View dialog = Screens.dialog(form, tag);
        ((WheelView) dialog.findViewById(wheelId)).setCurrentItem(item);
        dialog.findViewById(okId).performClick();
        waitFor(() -> Screens.dialog(form, tag) == null);
    }
}
