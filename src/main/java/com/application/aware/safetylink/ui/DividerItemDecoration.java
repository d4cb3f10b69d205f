/*
 * Leaves room below every row except the last and paints the drawable in that room. getItemOffsets
 * and onDraw both ask hasDividerBelow, so the space and the painted lines agree on which rows get
 * a divider.
 */
package com.application.aware.safetylink.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a line between the rows of a vertical list; none after the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only a bottom inset is added, as tall as the drawable's intrinsic height.
        outRect.set(0, 0, 0, hasDividerBelow(view, parent) ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // At least 1 px tall when painted, so a drawable that reports no intrinsic height still
        // shows a line.
        int height = Math.max(mDivider.getIntrinsicHeight(), 1);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerBelow(child, parent))
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Includes the bottom margin and the row's translation, so the line moves with the row
            // during item animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(canvas);
        }
    }

    private boolean hasDividerBelow(View view, RecyclerView parent) {
        if (parent.getAdapter() == null)
            return false;
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed; with 5 items, positions 0 to 3 get a divider and
        // position 4 does not.
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }
}
