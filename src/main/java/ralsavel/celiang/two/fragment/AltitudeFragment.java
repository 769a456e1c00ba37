/*
 * Shows one altitude record: when the base fragment runs initData, the record is read from the
 * arguments Bundle and its altitude, city and coordinates are written into the bound text views.
 */
package ralsavel.celiang.two.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.entity.AltitudeModel;

public class AltitudeFragment extends AdFragment {

    @BindView
    TextView altitude;
    @BindView
    TextView longitude;
    @BindView
    TextView address;
    @BindView
    TextView latitude;
    @BindView
    RecyclerView list;

    @SuppressLint("SetTextI18n")
    private void showModel(AltitudeModel model){
        // Prefixing "" turns each value into a String, so the text overload of setText is used
        // whatever the field's type.
        altitude.setText(""+model.altitude);
        address.setText(model.city);
        longitude.setText(""+model.longitude);
        latitude.setText(""+model.latitude);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_altitude;
    }

    @Override
    protected void initData() {
        super.initData();
        loadModelFromArguments();
    }

    private void loadModelFromArguments(){
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle; a missing "model" entry leaves the views as inflated.
        AltitudeModel model =getArguments().getParcelable("model");
        if (null!=model)showModel(model);
    }
}
