/*
 * Stand-in for QMUI's arch QMUIActivity (its arch module isn't served): a FragmentActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {
}
