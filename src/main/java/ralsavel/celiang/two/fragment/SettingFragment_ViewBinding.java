/*
 * Connects the settings layout to SettingFragment: it fills the top bar, toggle and ad container
 * fields and routes clicks on four views to viewClick, passing the clicked view so viewClick can
 * branch on its ID.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * References to the four clickable views, kept by the binding after their listeners are
     * attached.
     */
    private View layoutPrivacyView;
    private View feedbackView;
    private View policyView;
    private View noticeView;

    public SettingFragment_ViewBinding(final SettingFragment fragment, View source) {
        // The field is named topBar while the layout ID is topbar.
        fragment.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is an ImageView and throws otherwise.
        View qib_user_noticeView = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        fragment.qib_user_notice = Utils.castView(qib_user_noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        noticeView = qib_user_noticeView;
        qib_user_noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so viewClick sees R.id.qib_user_notice and runs the
                // toggle branch.
                fragment.viewClick(p0);
            }
        });
        fragment.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // feedback, policy and layoutPrivacy get click handlers only; no fragment field holds
        // them.
        feedbackView = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
        policyView = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
        layoutPrivacyView = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
    }
}
