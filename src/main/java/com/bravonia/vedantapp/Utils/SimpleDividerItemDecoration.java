/*
 * Builds one paint in the app's line colour, stroke width 1; onDrawOver then draws a line across
 * the list's padded width under each attached row but the last, at the row's bottom plus its
 * margin, on top of the rows with no space reserved.
 */
package com.bravonia.vedantapp.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;

/**
 * Draws a one pixel line under every row of a list except the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;

    public SimpleDividerItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
        paint.setStrokeWidth(1);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // childCount - 1 skips the last attached row, which is not necessarily the adapter's last
        // item; with zero or one row nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            float top = child.getBottom() + params.bottomMargin;
            canvas.drawLine(left, top, right, top, paint);
        }
    }
}
