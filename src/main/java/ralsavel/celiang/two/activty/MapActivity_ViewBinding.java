/*
 * Binds MapActivity's map view and top bar by id and connects the R.id.center view to the
 * activity's onClick. The debouncing listener ignores taps that follow another one too closely, so
 * a fast double tap recentres only once.
 */
package ralsavel.celiang.two.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class MapActivity_ViewBinding implements Unbinder {
    private View centerView;

    public MapActivity_ViewBinding(MapActivity target, View view) {
        target.mMapView = Utils.findRequiredViewAsType(view, R.id.m_mapview, "field 'mMapView'", TextureMapView.class);
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The "method 'onClick'" text is what the failure message names if the layout lacks
        // R.id.center.
        centerView =Utils.findRequiredView(view,R.id.center,"method 'onClick'");
        // The listener is ButterKnife's DebouncingOnClickListener, wrapping the click dispatch.
        centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

}
