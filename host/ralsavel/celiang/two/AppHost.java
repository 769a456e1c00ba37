/*
 * Runs the app end to end under Robolectric: two StubServer instances serve JSON files, and system
 * properties point the app at their URLs. The launcher runs until it finishes, then the intent it
 * started builds MainActivity. The test waits for a temperature, accepts a privacy dialog if one
 * is showing, prints the visible texts and saves the rendered screen. Every wait goes through
 * runUntil, which advances the paused main looper.
 */
package ralsavel.celiang.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ralsavel.celiang.two.activty.LauncherActivity;
import stubserver.StubServer;

/**
 * Starts the app in its host (Robolectric) as a user would: the stand-in servers run on loopback
 * and the app's settings point at them (an ad slot id set, so the ad start-up runs); LauncherActivity
 * runs until it hands over to MainActivity, and its ad log is printed.
 * Prints what each screen shows and saves the main screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer weather = StubServer.weather(new File("stubs/data/weather.json"));
        StubServer config = StubServer.adConfig(new File("stubs/data/ad-config.json"));
        // These are set before any activity starts, because AdSettings reads ad.codeId in a static
        // initializer.
        System.setProperty("weather.url", weather.url());
        System.setProperty("rxhttp.domain", config.url());
        System.setProperty("ad.codeId", "splash");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(launcher.getWindow().getDecorView(), launcher);
        runUntil(launcher::isFinishing);
        for (String tag : new String[] {"广告TAG", "TTAdNative"}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                System.out.println("   " + tag + ": " + item.msg);
            }
        }
        // Robolectric only records the intents an activity starts, so the main screen is built
        // here from the recorded one.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // List.contains compares whole strings, so this waits for a view whose entire text is °C.
        runUntil(() -> texts(main.getWindow().getDecorView()).contains("°C"));
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print(privacy.getWindow().getDecorView(), "PrivacyDialog");
            privacy.findViewById(com.uheiz.sizhj.iyng.R.id.positive).performClick();
        }
        // A condition that is already true skips the loop, so this only idles the looper once for
        // 50 ms and lets the click settle.
        runUntil(() -> true);
        View screen = main.getWindow().getDecorView();
        print(screen, main);

        // A zero-sized decor view would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        weather.stop();
        config.stop();
    }

    /**
     * Each of up to 200 rounds advances the looper clock by 50 ms and sleeps 10 ms so background
     * threads can post results, which caps a wait near 10 s of looper time. A final 50 ms idle
     * always runs, and nothing reports whether done ever became true.
     */
    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void print(View root, Object screen) {
        String name = screen instanceof Activity ? screen.getClass().getSimpleName() : screen.toString();
        System.out.println("== " + name + ": " + texts(root));
    }

    /**
     * Walks the tree depth first, parents before children; a view that is not shown or has no
     * visible rectangle is skipped together with its whole subtree.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof QMUIQQFaceView && ((QMUIQQFaceView) view).getText() != null) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
