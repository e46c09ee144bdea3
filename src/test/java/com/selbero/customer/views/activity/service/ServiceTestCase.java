/*
 * Shared setup for the lawyer-service tests: it logs a fixed user in, opens the contract review
 * form from the home screen, fills it, and places the order. The home screen controller is kept in
 * a field for later use by subclasses. Order states are read back from the fake server by order
 * id, so tests can check each step's effect on the server.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.customview.CustomCheckBox;
import com.selbero.customer.views.customview.ViewCustomEditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in user and an order of the home tab's "合同审查" service (form: contact, way of
 * service, description), placed through the service form.
 */
abstract class ServiceTestCase extends AppTestCase {

    /**
     * The phone number every service test logs in with; the fake server keys orders and balances
     * by it.
     */
    static final String PHONE = "13800138017";

    /**
     * Set by contractReviewForm, so it stays null in tests that never open the form this way.
     */
    ActivityController<MainActivity> main;

    /** Logs in, then opens the service form from the home tab's product card. */
    ServiceWriteInfoActivity contractReviewForm() {
        main = Screens.loggedIn(app, server, PHONE);
        Screens.clickRow(main.get().findViewById(R.id.main_product_item), "合同审查");
        ServiceWriteInfoActivity form = Robolectric.buildActivity(ServiceWriteInfoActivity.class,
                Screens.next(ServiceWriteInfoActivity.class)).setup().get();
        // The form's rows are built from a server reply; this product's form has three.
        waitFor(() -> rows(form).getChildCount() == 3);
        return form;
    }

    static LinearLayout rows(ServiceWriteInfoActivity form) {
        return form.findViewById(R.id.serviceWriteInfo_layout);
    }

    static void fill(ServiceWriteInfoActivity form, String contact) {
        // Runs pending main-thread work first so the rows are fully bound before their views are
        // changed.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewCustomEditText) rows(form).getChildAt(0).findViewById(R.id.writeInfoType2_editText)).setEditText(contact);
        CustomCheckBox phoneCall = (CustomCheckBox) ((LinearLayout) rows(form).getChildAt(1).findViewById(R.id.writeInfoType3_layout)).getChildAt(0);
        // Clicking toggles the box, so it is clicked only when unchecked to leave the phone call
        // way chosen either way.
        if (!phoneCall.isChecked()) {
            phoneCall.performClick();
        }
        ((EditText) rows(form).getChildAt(2).findViewById(R.id.writeInfoType5_editText)).setText("审查一份采购合同");
    }

    /**
     * Finds the user's order with this id on the fake server and returns its state as text; an
     * unknown id throws NoSuchElementException.
     */
    String state(String orderId) {
        return server.serviceOrders(PHONE).stream().filter(o -> o.get("orderId").getAsString().equals(orderId))
                .findFirst().get().get("state").getAsString();
    }

    /** Places the order; returns the bid list's intent, which carries the order id. */
    Intent placeOrder() {
        ServiceWriteInfoActivity form = contractReviewForm();
        fill(form, "张三");
        form.findViewById(R.id.serviceWriteInfo_submit).performClick();
        // Fails unless the submit started the bid list, so a refused order stops the calling test
        // here.
        return Screens.next(ServiceChooseLawyerActivity.class);
    }
}
