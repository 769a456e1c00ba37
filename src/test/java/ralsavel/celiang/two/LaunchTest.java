/*
 * Runs LauncherActivity against the configured config server and checks how the fetched ad config
 * is written into AdSettings and AdBaseActivity before the launcher hands over to MainActivity.
 * Each test chooses the key in AdSettings, and different keys lead to different config outcomes. A
 * separate local server that always answers 500 checks the retry count. A brought-to-front launch
 * is checked to finish without starting anything.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.uheiz.sizhj.iyng.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import ralsavel.celiang.two.activty.LauncherActivity;
import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.ad.AdSettings;

public class LaunchTest extends AppTestBase {

    /** Launches with the key and code id and waits until the launcher hands over to MainActivity. */
    private static void launch(String key, String codeId) {
        AdSettings.key = key;
        AdSettings.codeId = codeId;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // isFinishing becomes true once the launcher hands over, so waiting on it covers the
        // config request and any retries.
        idleUntil(launcher::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void packageConfigIsAppliedThenMainOpensWithFourTabs() {
        AdSettings.key = "1";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleUntil(launcher::isFinishing);
        assertEquals(4, AdSettings.adMode);
        // The delay is stored in milliseconds, so 120000 is two minutes.
        assertEquals(120000, AdBaseActivity.adDelayMillis);
        assertTrue(AdSettings.showSplashAd);
        // no code id: ads are closed
        assertTrue(AdSettings.closeAd);

        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LinearLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页", findText(tabs, "首页").getText());
    }

    @Test
    public void channelConfigRules() {
        // This value is preset so the assert below can show that a non-number delay in the config
        // leaves it untouched.
        AdBaseActivity.adDelayMillis = 5;
        launch("vivo-key", "slot");
        assertTrue("status 0 and channel entry 1.1 close ads", AdSettings.closeAd);
        assertEquals("vacation without override", 1, AdSettings.adMode);
        assertEquals("a non-number delay is left alone", 5, AdBaseActivity.adDelayMillis);
        assertTrue("ads not allowed show the splash", AdSettings.showSplashAd);

        // closeAd is cleared so the next assert reflects only what the zol-key config sets.
        AdSettings.closeAd = false;
        launch("zol-key", "slot");
        assertFalse(AdSettings.closeAd);
        assertEquals("an override outside 1-5 keeps vacation", 3, AdSettings.adMode);
        assertFalse("zol set and ads allowed: no splash", AdSettings.showSplashAd);
        assertTrue("ads on: the ad SDK was started", TTAdSdk.isInitSuccess());

        launch("close-key", "slot");
        assertTrue("closeAd 1 closes ads", AdSettings.closeAd);

        AdSettings.closeAd = false;
        launch("1", "slot");
        assertTrue("the splash is asked for; none comes and main opens", AdSettings.showSplashAd);
        assertFalse(AdSettings.closeAd);
    }

    @Test
    public void nonSuccessAndEmptyConfigTakeOnlyCloseAd() {
        // error-key gets a non-success answer and empty-key an empty config; only closeAd is taken
        // from either, ending true and false.
        launch("error-key", "slot");
        assertTrue(AdSettings.closeAd);
        launch("empty-key", "slot");
        assertFalse(AdSettings.closeAd);
    }

    @Test
    public void failingRequestIsTriedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, which getAddress reads back to build
        // the domain below.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Every request is counted and answered with status 500 and no body, since -1 means
            // zero length.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // This overrides the domain set before each test, so the launcher's requests reach only
        // this server.
        System.setProperty("rxhttp.domain", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            launch("vivo-key", "slot");
        } finally {
            failing.stop(0);
        }
        // Three requests are expected, and launch has already checked that MainActivity still
        // opened after the last failure.
        assertEquals(3, requests.get());
    }

    @Test
    public void broughtToFrontLaunchFinishesAtOnce() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT the launcher is already finishing when setup
        // returns, and even after the looper runs no activity has been started.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        idleUntil(() -> true);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
