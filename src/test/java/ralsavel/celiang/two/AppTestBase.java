package ralsavel.celiang.two;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.ad.AdSettings;
import stubserver.StubServer;

/** Starts the stand-in servers, points the app at them and resets the ad state between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * New servers are started for every test and stopped after it.
     */
    protected StubServer weather;
    protected StubServer config;

    @Before
    public void startServers() throws Exception {
        // These paths are relative to the directory the tests run from.
        weather = StubServer.weather(new File("stubs/data/weather.json"));
        config = StubServer.adConfig(new File("stubs/data/ad-config.json"));
        // The app reads these properties to find its servers. They are set before any activity is
        // built.
        System.setProperty("weather.url", weather.url());
        System.setProperty("rxhttp.domain", config.url());
        // These are static fields, so a value set by one test would carry into the next unless
        // reset here.
        AdSettings.key = "1";
        AdSettings.codeId = "";
        AdSettings.closeAd = false;
        AdSettings.showSplashAd = false;
        AdSettings.adMode = 0;
        // With no delay and no last-ad time, no waiting period is left over from an earlier test.
        AdBaseActivity.adDelayMillis = 0;
        AdBaseActivity.lastAdTime = 0;
    }

    @After
    public void stopServers() {
        weather.stop();
        config.stop();
    }

    /** The main screen, with the privacy consent given before. */
    protected static MainActivity openMain() {
        // commit writes the value at once, so the activity built next already sees consent as
        // given and shows no dialog.
        App.getInstance().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit()
                .putBoolean("first", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the main screen's page of the given fragment class. */
    protected static View page(MainActivity main, Class<? extends Fragment> cls) {
        // The first fragment of the class wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + cls);
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds (answers arrive on
     * other threads).
     */
    protected static void idleUntil(BooleanSupplier condition) {
        // The limit is 10 seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock on by 50 ms, so delayed posts run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The real sleep gives the network threads time to post their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view in the tree whose text is the given text, or null. */
    protected static TextView findText(View root, String text) {
        // The search is depth-first in child order. contentEquals also matches styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title of a QMUI top bar, which draws it in a QMUIQQFaceView rather than a TextView. */
    protected static String topBarTitle(View bar) {
        return ((QMUITopBarLayout) bar).getTopBar().getTitle().toString();
    }

    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        // Running the looper afterwards lets work posted by the click finish before the caller
        // asserts.
        view.performClick();
        idle();
    }
}
