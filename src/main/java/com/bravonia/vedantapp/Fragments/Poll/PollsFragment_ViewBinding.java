/*
 * Binds PollsFragment's tab strip and pager from the inflated layout and sets them back to null on
 * unbind, which throws if it is called a second time.
 */
package com.bravonia.vedantapp.Fragments.Poll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class PollsFragment_ViewBinding implements Unbinder {
    private PollsFragment target;

    public PollsFragment_ViewBinding(PollsFragment target, View source) {
        this.target = target;

        // Both views must exist in the source layout with these ids and types.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PollsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

		target.tabLayout = null;
        target.viewPager = null;
	}
}
