package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class Main1Fragment_ViewBinding implements Unbinder {
    private View clickView;

    public Main1Fragment_ViewBinding(final Main1Fragment fragment, View source) {
        // The topbar and every list or frame named here must exist in fragment_home.
        fragment.topbar = (QMUITopBarLayout) c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        fragment.tv_current_temp = (TextView) c.c(source, R.id.tv_current_temp, "field 'tv_current_temp'", TextView.class);
        fragment.iv_weather = (ImageView) c.c(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        fragment.tv_weather = (TextView) c.c(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        fragment.tv_location = (TextView) c.c(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        fragment.tv_interval_temp = (TextView) c.c(source, R.id.tv_interval_temp, "field 'tv_interval_temp'", TextView.class);
        fragment.list1 = (RecyclerView) c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.list2 = (RecyclerView) c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        fragment.temp_list = (RecyclerView) c.c(source, R.id.temp_list, "field 'temp_list'", RecyclerView.class);
        fragment.fl = (FrameLayout) c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // The whole cl_weather area opens the city picker through onClick.
        clickView = c.b(source, R.id.cl_weather, "method 'onClick'");
        clickView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                fragment.onClick();
            }
        });
    }
}
