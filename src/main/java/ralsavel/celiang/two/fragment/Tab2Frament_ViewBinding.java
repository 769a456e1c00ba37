package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

/**
 * Binds the top bar, the ad container and the map view by id, and sends all three buttons to the
 * same onClick.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    private View addView;
    private View saveView;
    private View clearView;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.mMapView = c.c(source, R.id.m_mapview, "field 'mMapView'", TextureMapView.class);
        // Add, save and clear share one handler; Tab2Frament tells them apart by the view id.
        addView = c.b(source, R.id.qib_add, "method 'onClick'");
        addView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        saveView = c.b(source, R.id.qib_save, "method 'onClick'");
        saveView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        clearView = c.b(source, R.id.qib_clear, "method 'onClick'");
        clearView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
