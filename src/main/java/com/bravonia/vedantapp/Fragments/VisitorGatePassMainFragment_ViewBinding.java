/*
 * Binds the tab layout and view pager of a VisitorGatePassMainFragment to its fields, then clears
 * them on unbind. Each view is looked up by id as a required view of the given type, and a missing
 * or mismatched view stops the binding. After a successful unbind the binding refuses a second
 * call.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class VisitorGatePassMainFragment_ViewBinding implements Unbinder {
    private VisitorGatePassMainFragment target;

    public VisitorGatePassMainFragment_ViewBinding(VisitorGatePassMainFragment target, View source) {
        this.target = target;

        target.tbVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.tbVisitorGatePass, "field 'tbVisitorGatePass'", TabLayout.class);
        target.vpVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.vpVisitorGatePass, "field 'vpVisitorGatePass'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VisitorGatePassMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbVisitorGatePass = null;
        target.vpVisitorGatePass = null;
    }
}
