/*
 * Checks that tapping an item in either article list on the main screen starts the detail screen
 * with the tapped article. It also checks that the detail screen shows that article's title in its
 * top bar and its content in the body.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uheiz.sizhj.iyng.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import ralsavel.celiang.two.activty.ArticleDetailActivity;
import ralsavel.celiang.two.entity.DataModel;

public class ArticleTest extends AppTestBase {

    @Test
    public void bothListsOpenTheTappedArticle() {
        MainActivity main = openMain();
        RecyclerView list1 = main.findViewById(R.id.list1);
        RecyclerView list2 = main.findViewById(R.id.list2);
        assertEquals(8, list1.getAdapter().getItemCount());
        assertEquals(8, list2.getAdapter().getItemCount());

        list1.findViewHolderForAdapterPosition(0).itemView.performClick();
        // idleUntil runs the main looper until an activity start is recorded, and
        // getNextStartedActivity then takes it off the queue, so the check after the second tap
        // sees only that tap's intent.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals("出行前如何看懂天气预报", ((DataModel) first.getSerializableExtra("model")).title);

        list2.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent second = shadowOf(main).getNextStartedActivity();
        DataModel article = (DataModel) second.getSerializableExtra("model");
        assertEquals("雨天旅行的五个小建议", article.title);

        // The detail screen is built from the captured intent, so it reads the same serialized
        // model that the list sent.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, second).setup().get();
        assertEquals(article.title, topBarTitle(detail.findViewById(R.id.topbar)));
        assertEquals(article.content, ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }
}
