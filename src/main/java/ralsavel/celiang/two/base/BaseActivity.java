/*
 * Base activity whose onCreate runs a set order: status bar mode from isLightStatusBar, the
 * context fields, the enter transition, initBeforeContent, the getLayoutId layout, ButterKnife
 * binding, then initData. It also gives subclasses a loading dialog and toasts, sends
 * PermissionChecker results to turnSystemPermissionBack, plays a back transition on finish, and in
 * onDestroy unregisters from EventBus and cancels open dialogs.
 */
package ralsavel.celiang.two.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.uheiz.sizhj.iyng.R;

import common.ui.util.statusbar.StatusBarHelper;

import ralsavel.celiang.two.util.PermissionChecker;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected BaseActivity activity;

    /**
     * Runs before setContentView, so subclasses can request window features that must come before
     * content is added.
     */
    protected void initBeforeContent() {}

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected boolean isLightStatusBar() {
        return false;
    }

    private QMUITipDialog tipDialog;

    private QMUITipDialog loadingDialog;

    protected void dismissLoading() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoading(String msg) {

        loadingDialog = null;
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // The loading icon type adds a spinner to the tip.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showToast(String msg) {

        // Uses the activity field, which is set only in onCreate, so this must not be called
        // before then.
        Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                .show();
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only PermissionChecker's request code reaches the turnSystemPermissionBack hook; other
        // results go only to the superclass.
        if (requestCode == PermissionChecker.REQUEST_CODE) {
            turnSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isLightStatusBar()) {
            StatusBarHelper.setLightMode(this);
        } else {
            StatusBarHelper.setDarkMode(this);
        }

        context = this;
        activity = this;

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        initBeforeContent();

        setContentView(getLayoutId());

        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        // Subclasses that register with EventBus are unregistered here; the isRegistered check
        // skips activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
