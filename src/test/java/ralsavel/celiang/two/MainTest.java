/*
 * Covers the main screen and its small settings screens: bottom tab switching, the privacy consent
 * dialog and what agreeing or disagreeing leaves stored, the settings rows and the
 * personalised-ads switch, the feedback form and the drawn back arrow. openMain stores the consent
 * first, so no dialog appears, while main() leaves the stored state alone.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.uheiz.sizhj.iyng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralsavel.celiang.two.activty.FeedbackActivity;
import ralsavel.celiang.two.activty.PrivacyActivity;
import ralsavel.celiang.two.ad.AdManager;

public class MainTest extends AppTestBase {

    /**
     * No consent preference is written here, so whatever the test stored earlier decides whether
     * the dialog shows; idle lets the dialog appear.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.pager);
        View tabs = main.findViewById(R.id.tabs);
        click(tabs, "旅行日记");
        // 旅行日记 is the third page, index 2, and only the tapped tab is marked selected.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(findText(tabs, "旅行日记").isSelected());
        assertFalse(findText(tabs, "首页").isSelected());
        click(tabs, "我的");
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void consentIsAskedOnceAndItsLinksOpenThePolicies() {
        MainActivity main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // The first link starts the policy page with type 1 and the second with type 0; type 0 is
        // the privacy policy, as the PrivacyActivity check in the settings test shows.
        links[0].onClick(message);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        links[1].onClick(message);
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));

        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // reset forgets earlier dialogs, so a null latest dialog after the second launch means the
        // agreement was stored and consent was not asked again.
        ShadowDialog.reset();
        main();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity main = main();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(main.isFinishing());
        ShadowDialog.reset();
        main();
        assertNotNull("asked again after a disagree", ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsRowsOpenTheirPagesAndTheSwitchFlips() {
        MainActivity main = openMain();
        main.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.policy).performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        main.findViewById(R.id.layoutPrivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(0, privacy.getIntExtra("type", -1));

        ImageView notice = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The switch starts on; each tap flips both AdManager's flag and the icon, which is
        // checked through the drawable's resource id.
        assertTrue(AdManager.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertFalse(AdManager.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // kept: a new main screen shows it off
        ImageView again = main().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());

        // The privacy row's intent, carrying type 0, is replayed, and that page shows 隐私政策 both as
        // its title and at the start of its text.
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals("隐私政策", topBarTitle(policy.findViewById(R.id.topbar)));
        assertTrue(((TextView) policy.findViewById(R.id.content)).getText().toString().startsWith("隐私政策"));
    }

    @Test
    public void feedbackNeedsText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty submit only shows a toast and keeps the screen open, while a submit with text
        // finishes it.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("地图很好用");
        feedback.findViewById(R.id.submit).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backArrowShowsOnTheBarAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View screen = feedback.getWindow().getDecorView();
        // Native graphics mode draws the whole window into a bitmap sized to the decor view; the
        // pixel at the back button's centre must not be white, which shows the arrow is drawn.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        View back = feedback.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        int[] at = new int[2];
        // getLocationInWindow gives the button's top-left corner in window coordinates, the same
        // coordinates the decor-view bitmap uses.
        back.getLocationInWindow(at);
        assertNotEquals(Color.WHITE, bitmap.getPixel(at[0] + back.getWidth() / 2, at[1] + back.getHeight() / 2));
        back.performClick();
        assertTrue(feedback.isFinishing());
    }
}
