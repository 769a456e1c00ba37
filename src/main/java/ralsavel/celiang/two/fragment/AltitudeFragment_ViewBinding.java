/*
 * Binds the altitude screen: the constructor looks each ID up in the inflated source view and
 * stores it in the matching package-private field of the fragment, which showModel later writes
 * to.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uheiz.sizhj.iyng.R;

public class AltitudeFragment_ViewBinding implements Unbinder {
    public AltitudeFragment_ViewBinding(final AltitudeFragment fragment, View source) {
        // Utils.findRequiredViewAsType throws if the ID is absent or the view is not of the
        // requested class, so a layout change fails here rather than later.
        fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        fragment.altitude = Utils.findRequiredViewAsType(source, R.id.altitude, "field 'altitude'", TextView.class);
        fragment.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        fragment.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
        fragment.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    }
}
