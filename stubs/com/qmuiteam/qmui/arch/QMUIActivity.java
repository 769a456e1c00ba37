/*
 * Stand-in for QMUI's arch QMUIActivity (its arch module isn't served): a FragmentActivity that
 * registers with QMUI's default skin manager while started, so QMUI's views get their skin values.
 */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends FragmentActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QMUISkinManager.defaultInstance(this).unRegister(this);
    }
}
