/*
 * Assigns the fragment's five @BindView fields from its inflated layout and clears them again on
 * unbind. ButterKnife.bind in the fragment creates an instance of this class.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeTimeSheetFragment_ViewBinding implements Unbinder {
    private EmployeeTimeSheetFragment target;

    /**
     * Each lookup throws, naming the field, if the id is missing from source or the view found
     * there has another type.
     */
    public EmployeeTimeSheetFragment_ViewBinding(EmployeeTimeSheetFragment target, View source) {
        this.target = target;

        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_employeetimesheet = Utils.findRequiredViewAsType(source, R.id.rv_employeetimesheet, "field 'rv_employeetimesheet'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EmployeeTimeSheetFragment target = this.target;
        // The first unbind nulls target, so a second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, so they must not be used until the
        // views are bound again.
        target.txtFromDateToDate = null;
        target.cvFilter = null;
        target.ivFilter = null;
        target.llNoDataFound = null;
        target.rv_employeetimesheet = null;
    }
}
