/*
 * Looks up the title, from and to date-time texts, holiday label and outer layout of a
 * MyEventListAdapter row by id and writes them into the holder's fields, with ButterKnife throwing
 * if an id is missing or its view has another type. unbind clears the same five fields and the
 * target, and may run only once, since a repeated call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MyEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyEventListAdapter.ViewHolder target;

    public MyEventListAdapter$ViewHolder_ViewBinding(MyEventListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, so a failed lookup reports which view
        // was missing.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
        target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
        target.actvIsHoliday = Utils.findRequiredViewAsType(source, R.id.actvIsHoliday, "field 'actvIsHoliday'", AppCompatTextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyEventListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFromDateTime = null;
        target.tvToDateTime = null;
        target.actvIsHoliday = null;
        target.llMain = null;
    }
}
