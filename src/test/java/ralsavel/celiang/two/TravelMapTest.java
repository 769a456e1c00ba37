/*
 * Tests for the map page of the main screen (Tab2Frament), where typed city names are saved as
 * LatLngModel rows through LitePal and drawn on a satellite map. tap() clicks a button on the page
 * and lets the looper run. addCity() presses the add button, types into the dialog that opens and
 * presses search. The tests cover drawing one city as a marker and two as a line, toasts for
 * repeated, unknown and blank names, clearing only after confirmation, and saving the map only
 * once all-files access is granted.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.uheiz.sizhj.iyng.R;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import ralsavel.celiang.two.entity.LatLngModel;
import ralsavel.celiang.two.fragment.Tab2Frament;

public class TravelMapTest extends AppTestBase {

    private MainActivity main;
    private View page;

    /**
     * Every test gets a freshly opened main screen and looks up the page of that fragment again.
     */
    @Before
    public void open() {
        main = openMain();
        page = page(main, Tab2Frament.class);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    /**
     * Types the name into the most recent dialog, which must be the one the add button has just
     * opened.
     */
    private void addCity(String name) {
        tap(R.id.qib_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_sreach)).setText(name);
        dialog.findViewById(R.id.search).performClick();
        idleUntil(() -> true);
    }

    private BaiduMap map() {
        return ((TextureMapView) page.findViewById(R.id.m_mapview)).getMap();
    }

    @Test
    public void addedCitiesAreSavedAndDrawn() {
        // The page starts in satellite mode before any city is added.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map().getMapType());
        addCity("北京");
        assertEquals(1, LitePal.findAll(LatLngModel.class).size());
        List<Overlay> overlays = map().getOverlays();
        assertEquals(1, overlays.size());
        // One saved city is drawn as a single marker at the looked-up position, 39.915 in latitude
        // for 北京.
        assertEquals(39.915, ((Marker) overlays.get(0)).getPosition().latitude, 1e-6);

        addCity("上海市");
        assertEquals(2, LitePal.findAll(LatLngModel.class).size());
        overlays = map().getOverlays();
        // After the second city there is still one overlay: a polyline through both points
        // replaces the lone marker rather than being drawn beside it.
        assertEquals(1, overlays.size());
        assertEquals(2, ((Polyline) overlays.get(0)).getPoints().size());
    }

    @Test
    public void repeatedUnknownAndEmptyCitiesSaveNothing() {
        addCity("北京");
        // A second 北京 gives the already-added toast, 火星 gives the bad-input toast, and the table
        // keeps its single row.
        addCity("北京");
        assertEquals("此城市已添加", ShadowToast.getTextOfLatestToast());
        addCity("火星");
        assertEquals("城市输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.findAll(LatLngModel.class).size());

        // A name of only spaces counts as empty, and the dialog stays open so a name can be typed
        // again.
        addCity("  ");
        assertEquals("请输入城市", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearAsksThenDeletesAll() {
        addCity("北京");
        addCity("上海");
        tap(R.id.qib_clear);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel must leave both rows in place; only the later confirm deletes them.
        click(confirm.getWindow().getDecorView(), "取消");
        assertEquals(2, LitePal.findAll(LatLngModel.class).size());
        tap(R.id.qib_clear);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals(0, LitePal.findAll(LatLngModel.class).size());
        // Confirming also empties the map, not just the table.
        assertEquals(0, map().getOverlays().size());
    }

    @Test
    public void saveAsksForStorageThenWritesTheMap() {
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = App.getInstance().getSystemService(AppOpsManager.class);
        // With the all-files app op denied, saving must open the settings screen for that
        // permission instead of writing anything.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                App.getInstance().getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(R.id.qib_save);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        // The request is started from the main activity with request code 1025.
        assertEquals(1025, asked.requestCode);
        File dir = new File(App.getInstance().getSavePath());
        // Nothing has been written yet: the save folder is either missing or empty.
        assertTrue(!dir.exists() || dir.list().length == 0);

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                App.getInstance().getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(R.id.qib_save);
        // Once the op is allowed, a second tap writes exactly one file and shows the success
        // toast.
        assertEquals(1, dir.list().length);
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
    }
}
