/*
 * Binds Tab3Frament's ad container, image and note lists, title and content inputs, and top bar
 * from the inflated layout. It also routes clicks on the save and show-all buttons to the
 * fragment's onClick. Required lookups make a missing view id fail while binding. Debouncing
 * listeners collapse rapid repeat taps into one call.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private View saveView;
    private View allView;

    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.img_list = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'img_list'", RecyclerView.class);
        target.note_list = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'note_list'", RecyclerView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Both buttons call the same onClick, which stores the view so handleTopbarAction can
        // switch on its id.
        saveView = Utils.findRequiredView(source, R.id.qib_save, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        allView = Utils.findRequiredView(source, R.id.qib_all, "method 'onClick'");
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
