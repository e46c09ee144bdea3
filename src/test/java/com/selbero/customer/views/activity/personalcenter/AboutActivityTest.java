/*
 * Opens About from the personal-centre tab and reads its version label, built as "版本V" +
 * versionName + "(" + versionCode + ")". The update button asks the server for a newer version.
 * When one is offered, the update dialog's OK button first downloads haolvshi.apk into the cache
 * directory, then starts an install view of that file. When none is offered, only a toast appears.
 * The service phone row opens the dialer on the shown number.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.fragment.UpdateDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: About shows the version and the service phone, checks for an upgrade and downloads it.
 */
public class AboutActivityTest extends AccountTestCase {

    private AboutActivity openAbout(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.user_center_main_text_AboutLayout).performClick();
        // About is opened from its entry on the personal-centre screen, using the intent that
        // entry started.
        return Robolectric.buildActivity(AboutActivity.class, TestUsers.nextStarted(main.get())).setup().get();
    }

    private static String text(AboutActivity about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void anOlderAppIsOfferedTheUpgradeAndDownloadsTheServersPackage() throws Exception {
        ActivityController<MainActivity> main = personCentre();
        // Lowering the installed versionName to 0.9.0 makes the server's 1.0.0 count as an
        // upgrade.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        AboutActivity about = openAbout(main);
        assertEquals("版本V0.9.0(978)", text(about, R.id.user_about_versionName));
        about.findViewById(R.id.user_about_update).performClick();
        // The update check is asynchronous, so the test waits for the dialog fragment to appear.
        waitFor(() -> about.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG) != null);
        View dialog = about.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG).getView();
        assertEquals("1.0.0", ((TextView) dialog.findViewById(R.id.update_dialog_version)).getText().toString());

        TextView ok = (TextView) dialog.findViewById(R.id.update_dialog_ok);
        ok.performClick();
        // The OK label changing to the install text marks the end of the download. The cached file
        // must then match the served package byte for byte.
        waitFor(() -> ok.getText().toString().equals("立即安装"));
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/pages/app/customer.apk"));
        assertArrayEquals(served, Files.readAllBytes(new File(about.getCacheDir(), "haolvshi.apk").toPath()));

        ok.performClick();
        Intent install = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("file://" + about.getCacheDir().getAbsolutePath() + "/haolvshi.apk", install.getDataString());
    }

    @Test
    public void aCurrentAppIsToldSoAndTheServicePhoneOpensTheDialer() {
        AboutActivity about = openAbout(personCentre());
        // With the package's own version, 1.9.6, no upgrade is offered.
        assertEquals("版本V1.9.6(978)", text(about, R.id.user_about_versionName));
        assertEquals(View.GONE, about.findViewById(R.id.user_about_logout).getVisibility());
        assertEquals("400-800-1234", text(about, R.id.user_about_servicePhone));

        about.findViewById(R.id.user_about_update).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Only the toast appears, and no update dialog is added.
        assertNull(about.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG));

        about.findViewById(R.id.user_about_servicePhoneLayout).performClick();
        Intent dial = TestUsers.nextStarted(about);
        // The dialer is opened with ACTION_DIAL, not a direct call, and its data is tel: plus the
        // number shown on the screen.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
