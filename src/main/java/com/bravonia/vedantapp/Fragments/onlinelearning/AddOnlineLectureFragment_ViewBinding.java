/*
 * Connects AddOnlineLectureFragment to its form layout by finding views by resource id and storing
 * them in the fragment's fields: ten spinners, nine edit texts, a checkbox, a text view, two
 * linear layouts and a button. No click listeners are set here, so this binding leaves all event
 * handling to the fragment. The constructor has to be given the inflated root that contains every
 * id, and unbind reverses each assignment once.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddOnlineLectureFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind nulls it so that a repeat call is detected.
     */
    private AddOnlineLectureFragment target;

    public AddOnlineLectureFragment_ViewBinding(AddOnlineLectureFragment target, View source) {
        this.target = target;

        // Each call throws IllegalStateException with the quoted field name when source has no
        // view with that id or the view is not of the requested class. The constructor therefore
        // either assigns every field or stops partway, leaving the earlier fields set.
        target.acsLearningType = Utils.findRequiredViewAsType(source, R.id.acsLearningType, "field 'acsLearningType'", AppCompatSpinner.class);
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
        target.acsBatch = Utils.findRequiredViewAsType(source, R.id.acsBatch, "field 'acsBatch'", AppCompatSpinner.class);
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
        target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
        target.acsTeacher = Utils.findRequiredViewAsType(source, R.id.acsTeacher, "field 'acsTeacher'", AppCompatSpinner.class);
        target.acsCoTeacher1 = Utils.findRequiredViewAsType(source, R.id.acsCoTeacher1, "field 'acsCoTeacher1'", AppCompatSpinner.class);
        target.acsCoTeacher2 = Utils.findRequiredViewAsType(source, R.id.acsCoTeacher2, "field 'acsCoTeacher2'", AppCompatSpinner.class);
        target.acsMeetingAccount = Utils.findRequiredViewAsType(source, R.id.acsMeetingAccount, "field 'acsMeetingAccount'", AppCompatSpinner.class);
        // The dates, times, title, description, lecture path and meeting credentials are all typed
        // as AppCompatEditText, so the layout must supply that class or a subclass for each id.
        target.acetStartDate = Utils.findRequiredViewAsType(source, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
        target.acetStartTime = Utils.findRequiredViewAsType(source, R.id.acetStartTime, "field 'acetStartTime'", AppCompatEditText.class);
        target.acetEndDate = Utils.findRequiredViewAsType(source, R.id.acetEndDate, "field 'acetEndDate'", AppCompatEditText.class);
        target.acetEndTime = Utils.findRequiredViewAsType(source, R.id.acetEndTime, "field 'acetEndTime'", AppCompatEditText.class);
        target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
        target.acetDescription = Utils.findRequiredViewAsType(source, R.id.acetDescription, "field 'acetDescription'", AppCompatEditText.class);
        target.acetLecturePath = Utils.findRequiredViewAsType(source, R.id.acetLecturePath, "field 'acetLecturePath'", AppCompatEditText.class);
        target.acetMeetingId = Utils.findRequiredViewAsType(source, R.id.acetMeetingId, "field 'acetMeetingId'", AppCompatEditText.class);
        target.acetMeetingPassword = Utils.findRequiredViewAsType(source, R.id.acetMeetingPassword, "field 'acetMeetingPassword'", AppCompatEditText.class);
        target.chckMeetingCreated = Utils.findRequiredViewAsType(source, R.id.chckMeetingCreated, "field 'chckMeetingCreated'", AppCompatCheckBox.class);
        // viewMeetingPassword is bound as an AppCompatTextView, not an edit text, so its layout
        // view must be that class or a subclass for the cast to pass.
        target.viewMeetingPassword = Utils.findRequiredViewAsType(source, R.id.viewMeetingPassword, "field 'viewMeetingPassword'", AppCompatTextView.class);
        target.llMeetingCreated = Utils.findRequiredViewAsType(source, R.id.llMeetingCreated, "field 'llMeetingCreated'", LinearLayout.class);
        target.llMeeting = Utils.findRequiredViewAsType(source, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
        target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        AddOnlineLectureFragment target = this.target;
        // Taking target into a local and nulling the field first makes a second call fail here,
        // while the local still lets the rest of this method clear the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from keeping the old view tree reachable; after
        // unbind these fields are null, so the fragment must not use them.
        target.acsLearningType = null;
        target.acsClass = null;
        target.acsOrganisation = null;
        target.acsBatch = null;
        target.acsSubject = null;
        target.acsTopic = null;
        target.acsTeacher = null;
        target.acsCoTeacher1 = null;
        target.acsCoTeacher2 = null;
        target.acsMeetingAccount = null;
        target.acetStartDate = null;
        target.acetStartTime = null;
        target.acetEndDate = null;
        target.acetEndTime = null;
        target.acetTitle = null;
        target.acetDescription = null;
        target.acetLecturePath = null;
        target.acetMeetingId = null;
        target.acetMeetingPassword = null;
        target.chckMeetingCreated = null;
        target.viewMeetingPassword = null;
        target.llMeetingCreated = null;
        target.llMeeting = null;
        target.acbNext = null;
    }
}
