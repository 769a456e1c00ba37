/*
 * Tests single fragments and custom views away from the main screen. show attaches each fragment
 * to a bare FragmentActivity, and views are measured and laid out by hand at fixed pixel sizes so
 * that offsets, drawn pixels and scroll positions can be asserted exactly. Covered are the tool
 * list's index reporting, the altitude and bus fragments reading their arguments, and grid
 * spacing. Also covered are the weather day row, the level gauge's attribute reading and the
 * paging scroll layout.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uheiz.sizhj.iyng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralsavel.celiang.two.adapter.BusAdapter;
import ralsavel.celiang.two.adapter.WeatherDayAdapter;
import ralsavel.celiang.two.decoration.SpaceItemDecoration;
import ralsavel.celiang.two.entity.AltitudeModel;
import ralsavel.celiang.two.entity.HomeModel;
import ralsavel.celiang.two.entity.JwtModel;
import ralsavel.celiang.two.entity.ToolsModel;
import ralsavel.celiang.two.fragment.AltitudeFragment;
import ralsavel.celiang.two.fragment.TabListFragment;
import ralsavel.celiang.two.fragment.TrafficFragment;
import ralsavel.celiang.two.view.GradienterView;
import ralsavel.celiang.two.view.MyScrollerLinearLayout;

public class FragmentsTest extends AppTestBase {

    /**
     * Arguments must be set before the fragment is added. commitNow attaches it to the activity's
     * content frame synchronously, and idle runs pending main-looper work, so the returned view is
     * ready to query.
     */
    private static View show(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    /**
     * Shows the tool list for page 1 or 2, taps one row and returns the index passed to the
     * listener, or -1 if nothing was reported; the one-element array lets the lambda write the
     * result.
     */
    private static int tapTool(int page, int position) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        TabListFragment fragment = new TabListFragment();
        int[] reported = {-1};
        fragment.listener = index -> reported[0] = index;
        RecyclerView list = show(fragment, args).findViewById(R.id.list);
        // The row count must match that page's tool list, so a wrong page argument fails here
        // before any tap.
        assertEquals((page == 1 ? ToolsModel.getTools1() : ToolsModel.getTools2()).size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return reported[0];
    }

    @Test
    public void toolRowReportsOneRunningIndex() {
        assertEquals(1, tapTool(1, 1));
        // The reported index runs on across both pages, so row 1 of page 2 reports the page 1 tool
        // count plus one.
        assertEquals(ToolsModel.getTools1().size() + 1, tapTool(2, 1));
    }

    @Test
    public void altitudeAndBusListShowTheirArguments() {
        AltitudeModel place = new AltitudeModel();
        place.altitude = 3650.5;
        place.city = "拉萨";
        place.longitude = 91.1;
        place.latitude = 29.6;
        Bundle args = new Bundle();
        args.putParcelable("model", place);
        View altitude = show(new AltitudeFragment(), args);
        assertEquals("3650.5", ((TextView) altitude.findViewById(R.id.altitude)).getText().toString());
        assertEquals("拉萨", ((TextView) altitude.findViewById(R.id.address)).getText().toString());
        assertEquals("29.6", ((TextView) altitude.findViewById(R.id.latitude)).getText().toString());

        HomeModel line = new HomeModel();
        line.busName = "7路";
        line.lineName = "灵隐—火车东站";
        line.startTime = "6:00";
        line.endTime = "22:00";
        args = new Bundle();
        args.putParcelableArrayList("models", new ArrayList<>(Arrays.asList(line)));
        View buses = show(new TrafficFragment(), args);
        assertNotNull(findText(buses, "7路"));
        // Start and end times are joined into one label, 首 plus the start time and 末 plus the end
        // time.
        assertNotNull(findText(buses, "首6:00末22:00"));
    }

    @Test
    public void gridSpacingIsSplitAcrossColumns() {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        BusAdapter adapter = new BusAdapter();
        List<HomeModel> lines = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lines.add(new HomeModel());
        }
        adapter.setList(lines);
        list.setAdapter(adapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(3, 5, 30);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 900);
        // For three columns with spacing 30, column c gets left c*30/3 and right 30-(c+1)*30/3, so
        // columns 0, 1 and 2 get 0/20, 10/10 and 20/0. Each item loses 20 px and both inner gaps
        // come to 30. The first row gets no top offset, and the fourth item, starting row two,
        // gets 5.
        int[][] expected = {{0, 20, 0}, {10, 10, 0}, {20, 0, 0}, {0, 20, 5}};
        for (int i = 0; i < 4; i++) {
            Rect out = new Rect();
            decoration.getItemOffsets(out, list.getChildAt(i), list, null);
            assertEquals("left " + i, expected[i][0], out.left);
            assertEquals("right " + i, expected[i][1], out.right);
            assertEquals("top " + i, expected[i][2], out.top);
        }
    }

    @Test
    public void weatherDayRowShowsTheDay() {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 1));
        // The two temperatures are given as bare numbers, and the row is expected to add the °C
        // suffix to each.
        list.setAdapter(new WeatherDayAdapter(Arrays.asList(new JwtModel(R.mipmap.tq_ic1, "周一", "12/14", "15", "3"))));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        assertNotNull(findText(list, "周一"));
        assertNotNull(findText(list, "15°C"));
        assertNotNull(findText(list, "3°C"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gradienterReadsItsAttributesByIndex() {
        // Native graphics mode makes draw produce real pixels, so ring colours can be read back
        // from the bitmap.
        GradienterView view = new GradienterView(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.outerRingColor, "#FF0000")
                        .addAttribute(R.attr.innerRingColor, "#00FF00")
                        .addAttribute(R.attr.outerRadius, "40px")
                        .addAttribute(R.attr.innerRadius, "10px")
                        .addAttribute(R.attr.outerRingStrokeWidth, "6px")
                        .addAttribute(R.attr.innerRingStrokeWidth, "6px")
                        .build());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // In the 100 px square the centre is 50,50: pixel 90,50 lies 40 px out, on the red outer
        // ring of radius 40, and 60,50 lies 10 px out, on the green inner ring of radius 10.
        assertEquals(Color.RED, bitmap.getPixel(90, 50));
        assertEquals(Color.GREEN, bitmap.getPixel(60, 50));
    }

    /**
     * Sends a vertical drag at x 10 in which the first y is DOWN, the last is UP and any y values
     * between them are MOVE. It then runs the main looper for a second and calls computeScroll, so
     * the snap has been applied before the position is read.
     */
    private static void drag(MyScrollerLinearLayout pages, int... ys) {
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pages.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pages.computeScroll();
    }

    @Test
    public void scrollerLayoutPagesItsChildrenAndSnapsToThem() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyScrollerLinearLayout pages = new MyScrollerLinearLayout(host, Robolectric.buildAttributeSet().build());
        pages.addView(new View(host));
        pages.addView(new View(host));
        FrameLayout parent = new FrameLayout(host);
        parent.addView(pages, new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.MATCH_PARENT));
        host.setContentView(parent, new FrameLayout.LayoutParams(300, 100));
        // Layout is repeated over several passes before the asserts. They expect each child to
        // take the 100 px container height, stacking two children to 200 with the second starting
        // at 100.
        for (int pass = 0; pass < 3; pass++) {
            parent.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(200, pages.getHeight());
        assertEquals(100, pages.getChildAt(1).getTop());

        // A downward drag while on the first page leaves the scroll at 0.
        drag(pages, 0, 10, 100, 100);
        assertEquals(0, pages.getScrollY());
        // An upward drag of 70 px, from 100 to 30, snaps to the second page at scroll 100.
        drag(pages, 100, 90, 60, 30, 30);
        assertEquals(100, pages.getScrollY());
        // A 20 px downward drag from the second page does not bring it back, so the scroll stays
        // at 100.
        drag(pages, 0, 20, 20);
        assertEquals(100, pages.getScrollY());
    }
}
