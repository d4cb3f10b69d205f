/*
 * Sets up ItemTouchHelper swipes in both horizontal directions and no drag. While a row moves,
 * onChildDraw paints a coloured strip with a label in the gap it uncovers. On a completed swipe,
 * onSwiped passes the holder to the listener. The colours, label and sizes are resolved once in
 * the constructor and reused on every frame.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneza.android.lanneza.R;

/**
 * Lets a row be swiped away to either side, showing a "Delete" background while it moves. What
 * deleting means is up to the listener, which may also put the row back.
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public interface DeleteListener {
        void onItemDeleted(RecyclerView.ViewHolder viewHolder);
    }

    private final DeleteListener mListener;
    private final ColorDrawable mBackground;
    private final Paint mTextPaint;
    private final String mLabel;
    private final int mTextMargin;

    public SwipeToDeleteCallback(Context context, DeleteListener listener) {
        // Drag flags are 0, so rows cannot be dragged; onMove also refuses any move.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mListener = listener;
        mBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.swipe_delete_background_helpers));
        mLabel = context.getString(R.string.swipe_delete_helpers);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.swipe_delete_text_helpers));
        // Text size 16sp and margin 16dp are turned into pixels for this display, e.g. a density
        // of 2 gives a 32 px margin.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        mTextMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The row is not removed here; ItemTouchHelper leaves the swiped view off-screen until the
        // adapter changes, so the listener must remove the item or notify it changed to bring it
        // back.
        mListener.onItemDeleted(viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // dX is 0 when the row is at rest, and then nothing is painted under it.
        if (dX != 0) {
            // Centres the text vertically, since ascent is negative; e.g. height 100, ascent -30
            // and descent 8 put the baseline (100 + 30 - 8) / 2 = 61 px below the top.
            float textY = item.getTop() + (item.getHeight() - mTextPaint.ascent() - mTextPaint.descent()) / 2f;
            // A right swipe grows the strip from the left edge by dX with the label at the left
            // margin; a left swipe mirrors this, and the label's measured width aligns it to the
            // right margin.
            if (dX > 0) {
                mBackground.setBounds(item.getLeft(), item.getTop(), item.getLeft() + (int) dX, item.getBottom());
                mBackground.draw(canvas);
                canvas.drawText(mLabel, item.getLeft() + mTextMargin, textY, mTextPaint);
            } else {
                mBackground.setBounds(item.getRight() + (int) dX, item.getTop(), item.getRight(), item.getBottom());
                mBackground.draw(canvas);
                canvas.drawText(mLabel, item.getRight() - mTextMargin - mTextPaint.measureText(mLabel), textY, mTextPaint);
            }
        }
        // super applies the translation that moves the row; the strip is painted behind it and
        // shows only in the gap it leaves.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
