package ralsavel.celiang.two.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class MapActivity_ViewBinding implements Unbinder {
    private View centerView;

    public MapActivity_ViewBinding(MapActivity target, View view) {
        target.mMapView = c.c(view, R.id.m_mapview, "field 'mMapView'", TextureMapView.class);
        target.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Binds the view with id center so a click calls onClick, which recentres on the last
        // location fix.
        centerView =c.b(view,R.id.center,"method 'onClick'");
        // Listener type b comes from butterknife.b, wrapping the click dispatch.
        centerView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onClick();
            }
        });
    }

}
