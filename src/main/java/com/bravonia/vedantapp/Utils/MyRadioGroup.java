/*
 * Gives nested radio buttons single-choice behaviour. When a layout is added to the group, the
 * hierarchy listener walks it and attaches childListener to each RadioButton inside. When one of
 * those turns checked, uncheckOthers walks the whole group and clears every other RadioButton it
 * finds. Buttons must already be inside a layout when that layout is added, since only additions
 * to the group itself are watched.
 */
package com.bravonia.vedantapp.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A radio group whose radio buttons may sit inside child layouts (an answer row holding the
 * button and its text): checking one button unchecks every other one in the group.
 */
public class MyRadioGroup extends RadioGroup {

    /**
     * Set during the clearing walk so events it raises return without starting another walk.
     */
    private boolean isChanging = false;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button turning on clears others; the false events from setChecked(false) stop
            // here.
            if (!isChecked || isChanging)
                return;
            isChanging = true;
            // Starts at the group itself, so checking the button in one row clears those in every
            // other row, at any depth.
            uncheckOthers(MyRadioGroup.this, buttonView);
            isChanging = false;
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
        setListener();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setListener();
    }

    private void setListener() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ViewGroup)
                    listenToNestedButtons((ViewGroup) child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    // Buttons directly in the group are handled by RadioGroup itself
    private void listenToNestedButtons(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RadioButton)
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            else if (child instanceof ViewGroup)
                listenToNestedButtons((ViewGroup) child);
        }
    }

    private void uncheckOthers(ViewGroup viewGroup, CompoundButton checkedButton) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                // Compared by identity, so only the exact button just checked stays on.
                if (child != checkedButton)
                    ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checkedButton);
            }
        }
    }
}
