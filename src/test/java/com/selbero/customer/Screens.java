package com.selbero.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selbero.customer.views.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the service and mediation tests share: the started app with a logged-in user, the next
 * screen of a class, the texts a screen shows, a list row click and the dialog on top.
 */
public final class Screens {

    private Screens() {
    }

    /** The app started from its launcher and a user logged in from its main screen. */
    public static ActivityController<MainActivity> loggedIn(DaggerApplication app, StubServer server, String phone) {
        ActivityController<MainActivity> main = TestUsers.startApp(app);
        main.pause();
        TestUsers.logIn(server, phone, null);
        main.resume();
        return main;
    }

    /** The next started screen of this class, skipping the others started on the way. */
    public static Intent next(Class<? extends Activity> cls) {
        return next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
    }

    /** The next started intent that matches, skipping the others started on the way. */
    public static Intent next(Predicate<Intent> wanted) {
        final Intent[] found = new Intent[1];
        AppTestCase.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (wanted.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the row whose texts contain text, once the list shows it. */
    public static void clickRow(AdapterView<?> list, String text) {
        AppTestCase.waitFor(() -> row(list, text) >= 0);
        int i = row(list, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
    }

    private static int row(AdapterView<?> list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The root view of the dialog shown under tag, or null. */
    public static View dialog(FragmentActivity activity, String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || !f.isAdded() ? null : f.getView();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first visible view with this id under view (itself included), or null. */
    public static View visibleView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under view, joined with "|". */
    public static String texts(View view) {
        return String.join("|", textList(view));
    }

    /** The non-empty texts of the visible text views under view, in layout order. */
    public static List<String> textList(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
