package com.selbero.customer.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.TestUsers;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.views.activity.personalcenter.MyAccountActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.PayMethodDialogFragment;
import com.selbero.customer.views.fragment.RechargeDialogFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the wallet, consultation and my-orders tests, with the steps they share, each done the
 * way a person does it on the screens: log in from the personal-centre tab, order from a home
 * card, pay, pick a lawyer.
 */
public abstract class OrderSteps extends AppTestCase {

    /**
     * Static state later tests would otherwise see: the waiting screens built here are never
     * destroyed, and ActionGuard keeps the real time of the last guarded tap.
     */
    @After
    public void forgetStaticScreenState() throws ReflectiveOperationException {
        WaitingOrderActivity.isRunning = false;
        Field lastTap = ActionGuard.class.getDeclaredField("lastActionTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
    }

    /** Starts the app and logs phone in from the personal-centre tab, which then shows the phone. */
    protected ActivityController<MainActivity> logInFromMeTab(String phone) {
        ActivityController<MainActivity> main = TestUsers.startApp(app);
        tap(main.get().findViewById(R.id.main_tab_me));
        tap(main.get().findViewById(R.id.user_center_main_loginText));
        Intent login = TestUsers.nextStarted(main.get());
        main.pause();
        TestUsers.logIn(server, phone, login);
        main.resume();
        TextView shown = (TextView) main.get().findViewById(R.id.user_center_main_phone);
        waitFor(() -> shown.getText().toString().contains(phone));
        return main;
    }

    /** The screen from started next, checked to be cls, built and set up. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = TestUsers.nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Taps the home tab's first hot-consultation card (婚姻家庭); the form, once it shows a price. */
    protected static ActivityController<QuickSubmitOrderActivity> openQuickOrder(MainActivity main) {
        tap(main.findViewById(R.id.main_tab_home));
        AdapterView<?> cards = (AdapterView<?>) main.findViewById(R.id.main_gridView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 0);
        cards.performItemClick(null, 0, 0);
        return priced(next(main, QuickSubmitOrderActivity.class));
    }

    protected static <T extends ActivityController<QuickSubmitOrderActivity>> T priced(T form) {
        TextView price = (TextView) form.get().findViewById(R.id.submit_order_price_real);
        waitFor(() -> price.getText().length() > 0);
        return form;
    }

    /** Submits the form and returns the payment screen it opens, once it shows what is due. */
    protected static PayOrderActivity submitAndOpenPayment(QuickSubmitOrderActivity form) {
        tap(form.findViewById(R.id.quick_order_submit));
        return paymentFrom(form);
    }

    /** The payment screen from started next, once it shows what is due. */
    protected static PayOrderActivity paymentFrom(Activity from) {
        PayOrderActivity pay = next(from, PayOrderActivity.class).get();
        TextView due = (TextView) pay.findViewById(R.id.pay_needPayMoney);
        waitFor(() -> due.getText().toString().startsWith("￥"));
        return pay;
    }

    /** The form opened again with the same intent, as tapping the card again does. */
    protected static QuickSubmitOrderActivity formAgain(ActivityController<QuickSubmitOrderActivity> form) {
        return priced(Robolectric.buildActivity(QuickSubmitOrderActivity.class, form.getIntent()).setup()).get();
    }

    /** Submits the form, pays from the balance and returns the waiting screen once lawyers show. */
    protected static WaitingOrderActivity payFromBalance(QuickSubmitOrderActivity form) {
        PayOrderActivity pay = submitAndOpenPayment(form);
        tap(pay.findViewById(R.id.pay_submitPay));
        WaitingOrderActivity waiting = next(pay, WaitingOrderActivity.class).get();
        ListView lawyers = (ListView) waiting.findViewById(R.id.waiting_order_listView);
        waitFor(() -> lawyers.getAdapter().getCount() > 0);
        return waiting;
    }

    /** Opens the wallet from the personal-centre tab, once it shows the balance. */
    protected static MyAccountActivity openWallet(MainActivity main, String balance) {
        tap(main.findViewById(R.id.user_center_main_text_balanceLayout));
        MyAccountActivity wallet = next(main, MyAccountActivity.class).get();
        TextView shown = (TextView) wallet.findViewById(R.id.user_balance);
        waitFor(() -> balance.equals(shown.getText().toString()));
        return wallet;
    }

    /** Recharges amount through the pay method whose row in the pay-method dialog is methodRow. */
    protected static void recharge(MyAccountActivity wallet, int methodRow, String amount) {
        tap(wallet.findViewById(R.id.user_balance_recharge));
        tap(dialog(wallet, PayMethodDialogFragment.TAG).findViewById(methodRow));
        View dialog = dialog(wallet, RechargeDialogFragment.TAG);
        ((ViewCustomEditText) dialog.findViewById(R.id.recharge_dialog_editText)).setEditText(amount);
        tap(dialog.findViewById(R.id.recharge_dialog_ok));
    }

    /** Logs in, orders from the first home card and pays from the balance. */
    protected WaitingOrderActivity placePaidOrder(String phone) {
        return payFromBalance(openQuickOrder(logInFromMeTab(phone).get()).get());
    }

    /** Chooses the lawyer of row on the waiting screen, confirms, and returns the call screen. */
    protected static ActivityController<ServingOrderActivity> chooseLawyer(WaitingOrderActivity waiting, int row) {
        ListView lawyers = (ListView) waiting.findViewById(R.id.waiting_order_listView);
        tap(lawyers.getAdapter().getView(row, null, lawyers).findViewById(R.id.waiting_order_choose));
        tap(dialog(waiting, CommonDialogFragment.TAG).findViewById(R.id.common_dialog_ok));
        long asked = calls("/order/status");
        ActivityController<ServingOrderActivity> serving = next(waiting, ServingOrderActivity.class);
        // The server answers the call screen's first status query before a test changes the
        // status, so only the later query can report the change and open a screen.
        waitFor(() -> calls("/order/status") > asked);
        return serving;
    }

    /** The lawyer side ends the call (40); on the call screen "打完了" opens the evaluation. */
    protected ActivityController<EvaluateLawyerActivity> endCall(ActivityController<ServingOrderActivity> serving) {
        server.setOrderStatus(serving.getIntent().getStringExtra("orderId"), "40");
        serving.pause().resume();
        tap(dialog(serving.get(), CommonDialogFragment.TAG).findViewById(R.id.common_dialog_ok));
        ActivityController<EvaluateLawyerActivity> evaluate = next(serving.get(), EvaluateLawyerActivity.class);
        // The call screen finished itself; destroying it stops its status polling as on a device.
        serving.pause().stop().destroy();
        return evaluate;
    }

    /** Sets the stars of the evaluation screen's two rating bars. */
    protected static void rate(EvaluateLawyerActivity evaluate, int service, int profession) {
        ((RatingBar) evaluate.findViewById(R.id.evaluateLawyer_ratingBar1).findViewById(R.id.custom_rating)).setRating(service);
        ((RatingBar) evaluate.findViewById(R.id.evaluateLawyer_ratingBar2).findViewById(R.id.custom_rating)).setRating(profession);
    }

    /** Clicks view, then runs the main looper (it re-arms ButterKnife's click debounce). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many calls of this API path (e.g. "/order/submit") the server has had so far. */
    protected static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    /** The view of the dialog shown under tag, waiting for it to appear. */
    protected static View dialog(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** The texts of the visible text views under view, in order. */
    protected static List<String> texts(View view) {
        return Screens.textList(view);
    }

    /** The texts the activity's window shows. */
    protected static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
