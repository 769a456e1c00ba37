/*
 * Assigns MoreActivity's topbar and list fields from the given view, taking the list from
 * R.id.note_list; each lookup fails if its id is missing.
 */
package ralsavel.celiang.two.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class MoreActivity_ViewBinding implements Unbinder {


    public MoreActivity_ViewBinding(MoreActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.note_list, "field 'list'", RecyclerView.class);
    }
}
