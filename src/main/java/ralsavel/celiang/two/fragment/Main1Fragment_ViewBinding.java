/*
 * Connects the home layout to Main1Fragment: the constructor finds each required view by ID, casts
 * it into the fragment's package-private field, and wires the weather container's click to
 * fragment.onClick, which opens the city picker. initData reads these fields, so binding has to
 * happen first.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class Main1Fragment_ViewBinding implements Unbinder {
    /**
     * Keeps a reference to the view that received the click listener.
     */
    private View clickView;

    public Main1Fragment_ViewBinding(final Main1Fragment fragment, View source) {
        fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        fragment.tv_current_temp = Utils.findRequiredViewAsType(source, R.id.tv_current_temp, "field 'tv_current_temp'", TextView.class);
        fragment.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        fragment.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        fragment.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        fragment.tv_interval_temp = Utils.findRequiredViewAsType(source, R.id.tv_interval_temp, "field 'tv_interval_temp'", TextView.class);
        fragment.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        fragment.temp_list = Utils.findRequiredViewAsType(source, R.id.temp_list, "field 'temp_list'", RecyclerView.class);
        fragment.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // cl_weather is looked up only for its click; no fragment field receives it.
        clickView = Utils.findRequiredView(source, R.id.cl_weather, "method 'onClick'");
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a quick double tap opens one picker.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick();
            }
        });
    }
}
