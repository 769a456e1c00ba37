/*
 * Spaces the items of a grid RecyclerView with spanCount columns, splitting each horizontal gap
 * between neighbours and adding top spacing to rows after the first.
 */
package ralsavel.celiang.two.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int topSpacing;
    private int spacing;

    public SpaceItemDecoration(int spanCount, int topSpacing,int spacing) {
        this.spanCount = spanCount;
        this.topSpacing=topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example: spanCount 3 and spacing 30 give left/right of 0/20, 10/10 and 20/0 for columns
        // 0 to 2, so each gap between neighbours totals 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // every row after the first gets the top spacing
        if (position >= spanCount){
            outRect.top = topSpacing;
        }
    }
}
