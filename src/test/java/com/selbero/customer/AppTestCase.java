package com.selbero.customer;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.selbero.customer.api.LawyerApiClient;
import com.selbero.customer.util.AppSettings;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.rong.imkit.RongIM;
import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the app as it starts itself, talking to the stand-in server on a free
 * local port through the app's base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;
    protected DaggerApplication app;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        app = (DaggerApplication) RuntimeEnvironment.getApplication();
        new AppSettings(app).putString(LawyerApiClient.KEY_BASE_URL, server.baseUrl());
    }

    @After
    public void resetIm() {
        RongIM.resetForTests();
    }

    /**
     * Forgets the local broadcast receivers of the screens and services this test built. The
     * support library keeps one LocalBroadcastManager per process, which Robolectric does not
     * reset, and those screens are never destroyed: they would get the next tests' broadcasts.
     */
    @After
    public void forgetLocalReceivers() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs what the test left posted on the main looper before Robolectric drops it. ButterKnife's
     * click debouncer (a static flag) is re-armed by such a post after every bound click; dropped,
     * every later test's bound clicks in this JVM would be ignored.
     */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds (server
     * replies arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
