package com.bravonia.vedantapp.Fragments.DashBoard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

/**
 * Binds the tab strip and the hide or show row views by id. Each lookup is required, so a missing
 * id fails at bind time.
 */
public class DashBoardMainFragment_ViewBinding implements Unbinder {
    private DashBoardMainFragment target;

    public DashBoardMainFragment_ViewBinding(DashBoardMainFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.llHideShow = Utils.findRequiredViewAsType(source, R.id.llHideShow, "field 'llHideShow'", LinearLayout.class);
        target.acivClickable = Utils.findRequiredViewAsType(source, R.id.acivClickable, "field 'acivClickable'", AppCompatImageView.class);
        target.actvHideShow = Utils.findRequiredViewAsType(source, R.id.actvHideShow, "field 'actvHideShow'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DashBoardMainFragment target = this.target;
        // Unbinding twice throws, so the owner must call unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.llHideShow = null;
        target.acivClickable = null;
        target.actvHideShow = null;
    }
}
