/*
 * Stand-in for ButterKnife's DebouncingOnClickListener: a click calls doClick(view).
 */
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    /**
     * Calls doClick on every click, while ButterKnife's version drops repeat clicks until the next
     * frame.
     */
    @Override
    public final void onClick(View v) {
        doClick(v);
    }

    public abstract void doClick(View v);
}
