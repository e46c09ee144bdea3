/*
 * Moves the app from launch to its main screen by driving Robolectric's main looper by hand.
 * waitForStart polls the welcome screen for the activity it started and calls idle between polls.
 * idle advances the looper clock with short real sleeps, so that server replies on other threads
 * can arrive. The guide step runs only when the welcome screen chose GuideActivity; the guide's
 * result is fed back so that the welcome screen starts the next screen. The finally block stops
 * the server whatever fails.
 */
package com.selbero.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.WelcomeActivity;
import com.selbero.customer.views.activity.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the stand-in server on the port
 * the manifest names, starts the app from its launcher intent, goes through the first-run guide to
 * the main screen, prints the texts the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(8089);
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
            ShadowActivity welcomeShadow = shadowOf(welcome.get());
            Intent next = waitForStart(welcomeShadow);
            if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
                GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) guide.findViewById(R.id.guide_pager);
                // Index 2 is the third page. idle(200) lets it settle so begin_to_use is visible;
                // visibleView returns null for a hidden view, and the click would then throw.
                pager.setCurrentItem(2);
                idle(200);
                View begin = Screens.visibleView(guide.getWindow().getDecorView(), R.id.begin_to_use);
                begin.performClick();
                // Delivers the guide's result code to the welcome screen, as the system would when
                // the guide finishes, so the welcome screen starts the next screen.
                welcomeShadow.receiveResult(next, shadowOf(guide).getResultCode(), null);
                next = waitForStart(welcomeShadow);
            }
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            // About 3 s of wall time for the main screen's server replies, while the looper clock
            // runs further ahead.
            idle(3000);
            View root = main.get().getWindow().getDecorView();
            List<String> texts = Screens.textList(root);
            System.out.println("=== The main screen shows ===");
            for (String text : texts) {
                System.out.println(text);
            }
            // The qualifiers give 360 by 640 dp at xhdpi (2x), so the bitmap is about 720 by 1280
            // pixels if the decor view fills the screen.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            FileOutputStream out = new FileOutputStream(png);
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("=== Screen written to " + png.getAbsolutePath() + " ===");
        } finally {
            server.stop();
        }
    }

    private static Intent waitForStart(ShadowActivity activity) {
        // 300 polls with idle(50) between them give at least 15 s before the AssertionError.
        for (int i = 0; i < 300; i++) {
            Intent intent = activity.getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            idle(50);
        }
        throw new AssertionError("the screen did not move on");
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each pass moves the looper clock 50 ms but sleeps only about 10 ms, so looper time runs
        // ahead of wall time. For example, idle(200) makes up to about 20 passes, which is about 1
        // s of looper time. The do-while makes at least one pass even for zero millis.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
