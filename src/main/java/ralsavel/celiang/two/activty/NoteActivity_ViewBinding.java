/*
 * Assigns NoteActivity's image list, top bar and content text view by id from the given view; each
 * lookup fails if the layout lacks that id or holds a view of another type.
 */
package ralsavel.celiang.two.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class NoteActivity_ViewBinding implements Unbinder {


    public NoteActivity_ViewBinding(NoteActivity target, View view) {
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    }
}
