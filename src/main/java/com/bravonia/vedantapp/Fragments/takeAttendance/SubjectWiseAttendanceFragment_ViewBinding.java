/*
 * Binds a second fragment's layout to its fields using the same lookup-cast-assign steps as the
 * binding above, here mostly spinners, relative-layout rows, "not found" text views and a radio
 * group with two radio buttons. Only the attendance date field and the Next card receive
 * debouncing click listeners, which call onAttendanceDateClicked and onNextClicked on the
 * fragment. The constructor must finish before unbind runs. unbind clears the target reference
 * first, nulls every bound field, then detaches both listeners, and throws if called again.
 */
package com.bravonia.vedantapp.Fragments.takeAttendance;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this field.
     */
    private SubjectWiseAttendanceFragment target;

    /**
     * Just these two views carry listeners; every other binding is a field assignment only, so
     * unbind only nulls those fields.
     */
    private View acetAttendanceDateView;
    private View cvNextView;

    public SubjectWiseAttendanceFragment_ViewBinding(final SubjectWiseAttendanceFragment target, View source) {
        this.target = target;

        View view;
        target.actvClassLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'actvClassLabel'", AppCompatTextView.class);
        target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        target.actvAttDiv = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'actvAttDiv'", AppCompatTextView.class);
        target.rlAttendance = Utils.findRequiredViewAsType(source, R.id.rlAttendance, "field 'rlAttendance'", RelativeLayout.class);
        target.acsAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'", AppCompatSpinner.class);
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
        target.acsPeriodNo = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'acsPeriodNo'", AppCompatSpinner.class);
        // The date field is an edit text but is wired for clicks; the description string names
        // both the field and the handler method so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
        target.acetAttendanceDate = Utils.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'", AppCompatEditText.class);
        acetAttendanceDateView = view;
        // Debounced like the other listeners, so a quick double tap on the date field triggers
        // onAttendanceDateClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAttendanceDateClicked(v);
            }
        });
        // Same pattern as the date field: find, cast into cvNext, keep the view, attach a listener
        // that forwards to onNextClicked.
        view = Utils.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
        target.cvNext = Utils.castView(view, R.id.cvNext, "field 'cvNext'", CardView.class);
        cvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked(v);
            }
        });
        // From here on views are bound without listeners; a missing id or wrong type for any of
        // them still throws during construction.
        target.actvNoAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'", AppCompatTextView.class);
        // rbApplyGroup is a RadioGroup, while rbDivision and rbAttendanceGroup are the radio
        // buttons bound separately, so the fragment can read either the group or a single button.
        target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'rbApplyGroup'", RadioGroup.class);
        target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
        target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
        target.actvNoClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'actvNoClassFound'", AppCompatTextView.class);
        target.actvNoAttDivFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'", AppCompatTextView.class);
        target.actvNoSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'", AppCompatTextView.class);
        target.actvNoPeriodNumberFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'", AppCompatTextView.class);
        target.actvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'", AppCompatTextView.class);
        target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
        target.actvPeriodNumberTitle = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'", AppCompatTextView.class);
        target.rlPeriod = Utils.findRequiredViewAsType(source, R.id.rlPeriod, "field 'rlPeriod'", RelativeLayout.class);
        target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
        // sp_org is a required spinner like the rest; the layout must contain this id or binding
        // fails.
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        SubjectWiseAttendanceFragment target = this.target;
        // Guards against double unbind; the exception message marks the cause as bindings that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the binding counts as
        // cleared even though the rest of the method is still running.
        this.target = null;

        // Every field set in the constructor is reset here; a field added to the constructor also
        // needs a matching line in this list.
        target.actvClassLabel = null;
        target.rlClass = null;
        target.acsClass = null;
        target.actvAttDiv = null;
        target.rlAttendance = null;
        target.acsAttendanceGroup = null;
        target.acsSubject = null;
        target.acsPeriodNo = null;
        target.acetAttendanceDate = null;
        target.cvNext = null;
        target.actvNoAuthorize = null;
        target.rbApplyGroup = null;
        target.rbDivision = null;
        target.rbAttendanceGroup = null;
        target.actvNoClassFound = null;
        target.actvNoAttDivFound = null;
        target.actvNoSubjectFound = null;
        target.actvNoPeriodNumberFound = null;
        target.actvSubjectTitle = null;
        target.rlSubject = null;
        target.actvPeriodNumberTitle = null;
        target.rlPeriod = null;
        target.attNote = null;
        target.sp_org = null;

        // Listeners are removed last; each anonymous listener holds the target, so detaching them
        // lets the fragment be released even if the views outlive it.
        acetAttendanceDateView.setOnClickListener(null);
        acetAttendanceDateView = null;
        cvNextView.setOnClickListener(null);
        cvNextView = null;
    }
}
