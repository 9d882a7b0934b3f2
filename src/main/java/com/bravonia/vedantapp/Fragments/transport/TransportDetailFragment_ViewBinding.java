/*
 * Binds the fragment's five view fields to their layout views by id and clears them again on
 * unbind. ButterKnife.bind in the fragment finds this class by its name.
 */
package com.bravonia.vedantapp.Fragments.transport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

    public class TransportDetailFragment_ViewBinding implements Unbinder {
        private TransportDetailFragment target;

        public TransportDetailFragment_ViewBinding(TransportDetailFragment target, View source) {
            this.target = target;

            // findRequiredViewAsType throws if an id is missing from the inflated layout or its
            // view is not of the given type; the field description string names the failing field
            // in that error.
            target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
            target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
            target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
            target.tlTransport = Utils.findRequiredViewAsType(source, R.id.tlTransport, "field 'tlTransport'", TabLayout.class);
            target.vpTransport = Utils.findRequiredViewAsType(source, R.id.vpTransport, "field 'vpTransport'", ViewPager.class);
        }

        @Override
        public void unbind() {
            TransportDetailFragment target = this.target;
            // Guards against unbinding twice: target is nulled before the fields are cleared, so a
            // second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ibPrevious = null;
            target.ibNext = null;
            target.tvDate = null;
            target.tlTransport = null;
            target.vpTransport = null;
        }
    }
