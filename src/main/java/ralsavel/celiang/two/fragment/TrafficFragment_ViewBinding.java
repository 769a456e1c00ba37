/*
 * Binds TrafficFragment's list field to the required RecyclerView with id list.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uheiz.sizhj.iyng.R;

public class TrafficFragment_ViewBinding implements Unbinder {
    public TrafficFragment_ViewBinding(TrafficFragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source,R.id.list, "field 'list'", RecyclerView.class);
    }
}
