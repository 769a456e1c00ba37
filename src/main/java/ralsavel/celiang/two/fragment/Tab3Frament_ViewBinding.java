package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

/**
 * Binds the ad container, both lists, both text fields and the top bar; save and all share
 * onClick.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    private View saveView;
    private View allView;

    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.img_list = c.c(source, R.id.img_list, "field 'img_list'", RecyclerView.class);
        target.note_list = c.c(source, R.id.note_list, "field 'note_list'", RecyclerView.class);
        target.et_title = c.c(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = c.c(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Both buttons go to one handler, which branches on the view id later.
        saveView = c.b(source, R.id.qib_save, "method 'onClick'");
        saveView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        allView = c.b(source, R.id.qib_all, "method 'onClick'");
        allView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
