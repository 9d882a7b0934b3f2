package com.bravonia.vedantapp.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a selection also when the item picked is the one already selected,
 * so choosing the same organisation or batch again runs the listener again.
 */
public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context) {
        super(context);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // This must be read before super.setSelection, which moves the selected position.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        // The base spinner does not call the listener when the position does not change. Calling
        // it here makes a repeat pick fire again.
        if (sameSelected)
            reselect(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected)
            reselect(position);
    }

    private void reselect(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        // Skips INVALID_POSITION (-1), a missing adapter and positions past the end of the
        // adapter.
        if (listener != null && position >= 0 && getAdapter() != null && position < getAdapter().getCount())
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }
}
