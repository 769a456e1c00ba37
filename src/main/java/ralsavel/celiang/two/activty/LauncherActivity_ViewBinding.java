/*
 * Finds the view with id R.id.splash_container in the given layout and assigns it to
 * LauncherActivity's mSplashContainer field; the lookup fails if the layout lacks that id.
 */
package ralsavel.celiang.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uheiz.sizhj.iyng.R;

public class LauncherActivity_ViewBinding implements Unbinder {


    public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
        target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
