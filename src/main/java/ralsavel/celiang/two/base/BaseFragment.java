package ralsavel.celiang.two.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ralsavel.celiang.two.util.PermissionChecker;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments. The view is inflated and bound in onCreateView(), and initData runs only
 * once per instance, on the first onViewCreated callback.
 */
public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    protected Context context;
    protected FragmentActivity activity;
    private boolean firstLoad = true;

    @Override
    protected View onCreateView() {

        activity = getActivity();
        context = getContext();
        // The view is inflated with a null parent, so layout params on the root tag of the layout
        // are not applied.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // onViewCreated can run again each time the view is recreated. The flag keeps data loading
        // to one time per fragment instance.
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    protected void initData() {

    }

    protected void showToast(String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_LONG)
                .show();
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This request code is the only one routed to turnSystemPermissionBack. Subclasses
        // override that hook to react.
        if (requestCode == PermissionChecker.REQUEST_CODE) {
            turnSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // The register check lets fragments that never registered on EventBus still pass through
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }

}
