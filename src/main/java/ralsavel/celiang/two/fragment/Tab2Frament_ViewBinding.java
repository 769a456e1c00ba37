/*
 * Binds Tab2Frament's top bar, ad container and map view fields from the inflated layout and
 * routes clicks on the add, save and clear buttons to its onClick. Each button gets a debouncing
 * listener, so rapid repeat taps are collapsed before they reach the fragment. The lookups are
 * required ones, so a missing view id fails during binding rather than later.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    private View addView;
    private View saveView;
    private View clearView;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_mapview, "field 'mMapView'", TextureMapView.class);
        // All three buttons share target.onClick, which tells them apart by view id.
        addView = Utils.findRequiredView(source, R.id.qib_add, "method 'onClick'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        saveView = Utils.findRequiredView(source, R.id.qib_save, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clearView = Utils.findRequiredView(source, R.id.qib_clear, "method 'onClick'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
