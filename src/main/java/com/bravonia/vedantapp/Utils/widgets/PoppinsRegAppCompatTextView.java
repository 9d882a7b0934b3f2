/*
 * Every constructor calls the matching AppCompatTextView constructor and then setFont, which sets
 * the typeface loaded from the bundled Poppins-Regular asset. A missing or unreadable font file is
 * printed and leaves the inherited typeface in place.
 */
package com.bravonia.vedantapp.Utils.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn with the font assets/fonts/Poppins-Regular.ttf.
 */
public class PoppinsRegAppCompatTextView extends AppCompatTextView {

    public PoppinsRegAppCompatTextView(Context context) {
        super(context);
        setFont(context);
    }

    public PoppinsRegAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public PoppinsRegAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    private void setFont(Context context) {
        // The layout editor's preview skips the asset load and shows the default font.
        if (isInEditMode())
            return;
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Poppins-Regular.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
