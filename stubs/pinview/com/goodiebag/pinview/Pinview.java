// Stands in for the Pinview widget (com.goodiebag.pinview.Pinview): a numeric entry field whose
// pin length is the layout's android:maxLength; the listener hears when the pin is complete.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class Pinview extends EditText {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The real widget is a row of separate boxes whose count comes from its own pin
                // length attribute rather than android:maxLength; in this stub, a layout without
                // maxLength gives length 0, so the listener is never called.
                int pinLength = getPinLength();
                if (listener != null && pinLength > 0 && s.length() == pinLength) {
                    listener.onDataEntered(Pinview.this, !settingValue);
                }
            }
        });
    }

    /** The pin length: the android:maxLength of the layout, or 0 when none is set. */
    private int getPinLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        return getText().toString();
    }

    public void setValue(String value) {
        settingValue = true;
        try {
            setText(value);
            setSelection(getText().length());
        } finally {
            settingValue = false;
        }
    }
}
