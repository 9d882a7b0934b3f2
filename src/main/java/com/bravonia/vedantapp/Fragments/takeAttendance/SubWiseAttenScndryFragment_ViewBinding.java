/*
 * Connects a fragment's layout to its view fields and click handlers. The constructor looks up
 * each required view by id under the given root, casts it into the matching field on the target,
 * and gives four views debouncing click listeners that forward to the target's handler methods.
 * Those four views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run only once after construction; it nulls every bound field on the
 * target, clears the four listeners and drops the kept views.
 */
package com.bravonia.vedantapp.Fragments.takeAttendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
     * are already cleared and a second unbind throws.
     */
    private SubWiseAttenScndryFragment target;

    /**
     * These four views are the only ones given click listeners here; each is kept so unbind can
     * remove its listener.
     */
    private View accbSelectAllView;
    private View accbPresentAllView;
    private View cvCreateView;
    private View actvPresentView;

    public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every lookup that also needs a listener: the found view is
        // cast into the field, stored in a listener-holding field, then given its listener.
        View view;
        // findRequiredViewAsType searches the layout under source for the id and casts the result;
        // a missing view or a view of another type throws, and the quoted description names the
        // field in that error.
        target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
        target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
        target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
        accbSelectAllView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until
        // a re-enable posted to the main thread runs, so a rapid double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllCheckboxClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
        target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
        accbPresentAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPresentAllCheckboxClicked(v);
            }
        });
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
        target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
        cvCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateClicked(v);
            }
        });
        target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
        target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
        target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
        // acsSubject and acsCount are cast to AppCompatTextView despite their prefix, so the
        // fragment's fields must accept that type.
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatTextView.class);
        target.llAttendance = Utils.findRequiredViewAsType(source, R.id.llAttendance, "field 'llAttendance'", LinearLayout.class);
        target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
        target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
        target.acsCount = Utils.findRequiredViewAsType(source, R.id.acsCount, "field 'acsCount'", AppCompatTextView.class);
        // actvPresent gets only a click handler and no field; the view is kept solely so unbind
        // can clear its listener.
        view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
        actvPresentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPresentAllTextViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubWiseAttenScndryFragment target = this.target;
        // Calling unbind twice, or after the target was cleared, fails loudly instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any fragment code that reads these fields, such as a late handler or
        // callback, sees null.
        target.llStudentList = null;
        target.rvStudentList = null;
        target.accbSelectAll = null;
        target.accbPresentAll = null;
        target.llNoDataFound = null;
        target.cvCreate = null;
        target.actvStatus = null;
        target.actvClass = null;
        target.actvDate = null;
        target.actvAttType = null;
        target.actvSubject = null;
        target.acsSubject = null;
        target.llAttendance = null;
        target.actvPeriodNumber = null;
        target.llCount = null;
        target.actvCount = null;
        target.acsCount = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        accbSelectAllView.setOnClickListener(null);
        accbSelectAllView = null;
        accbPresentAllView.setOnClickListener(null);
        accbPresentAllView = null;
        cvCreateView.setOnClickListener(null);
        cvCreateView = null;
        actvPresentView.setOnClickListener(null);
        actvPresentView = null;
    }
}
