/*
 * Attaches AddOnlineLectureSecondaryFragment to its layout by finding views and storing each in a
 * fragment field: a remark and a submission-date edit text, a spinner, sixteen checkboxes, a next
 * button, and groups of containers, lists and cards for resources, assignments, references, exams
 * and online settings. The constructor runs against the inflated root and stops with an exception
 * at the first missing or mistyped id. unbind then nulls each of the 32 fields once, and a second
 * call throws.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddOnlineLectureSecondaryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value is what marks the bindings as released.
     */
    private AddOnlineLectureSecondaryFragment target;

    public AddOnlineLectureSecondaryFragment_ViewBinding(AddOnlineLectureSecondaryFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException naming the quoted field, and fields bound before it stay set.
        target.acetAssiRemark = Utils.findRequiredViewAsType(source, R.id.acetAssiRemark, "field 'acetAssiRemark'", AppCompatEditText.class);
        // Sixteen checkboxes follow, the first eight with the chck prefix and the last eight with
        // the check prefix; the prefix does not change how they are bound.
        target.chckDisplayMeetingIdPwd = Utils.findRequiredViewAsType(source, R.id.chckDisplayMeetingIdPwd, "field 'chckDisplayMeetingIdPwd'", AppCompatCheckBox.class);
        target.chckOnStuVideo = Utils.findRequiredViewAsType(source, R.id.chckOnStuVideo, "field 'chckOnStuVideo'", AppCompatCheckBox.class);
        target.chckOnStuAudio = Utils.findRequiredViewAsType(source, R.id.chckOnStuAudio, "field 'chckOnStuAudio'", AppCompatCheckBox.class);
        target.chckOnTeacherVideo = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherVideo, "field 'chckOnTeacherVideo'", AppCompatCheckBox.class);
        target.chckOnTeacherAudio = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherAudio, "field 'chckOnTeacherAudio'", AppCompatCheckBox.class);
        target.chckOnTeacherScreen = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherScreen, "field 'chckOnTeacherScreen'", AppCompatCheckBox.class);
        target.chckOnStuScreen = Utils.findRequiredViewAsType(source, R.id.chckOnStuScreen, "field 'chckOnStuScreen'", AppCompatCheckBox.class);
        target.chckStopAutoAlert = Utils.findRequiredViewAsType(source, R.id.chckStopAutoAlert, "field 'chckStopAutoAlert'", AppCompatCheckBox.class);
        target.checkTrackAttendance = Utils.findRequiredViewAsType(source, R.id.checkTrackAttendance, "field 'checkTrackAttendance'", AppCompatCheckBox.class);
        target.checkTrackAssignment = Utils.findRequiredViewAsType(source, R.id.checkTrackAssignment, "field 'checkTrackAssignment'", AppCompatCheckBox.class);
        target.checkResourceApp = Utils.findRequiredViewAsType(source, R.id.checkResourceApp, "field 'checkResourceApp'", AppCompatCheckBox.class);
        target.checkRefApp = Utils.findRequiredViewAsType(source, R.id.checkRefApp, "field 'checkRefApp'", AppCompatCheckBox.class);
        target.checkAssApp = Utils.findRequiredViewAsType(source, R.id.checkAssApp, "field 'checkAssApp'", AppCompatCheckBox.class);
        target.checkSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.checkSubmitAssignment, "field 'checkSubmitAssignment'", AppCompatCheckBox.class);
        target.checkTakeExam = Utils.findRequiredViewAsType(source, R.id.checkTakeExam, "field 'checkTakeExam'", AppCompatCheckBox.class);
        target.checkRecording = Utils.findRequiredViewAsType(source, R.id.checkRecording, "field 'checkRecording'", AppCompatCheckBox.class);
        // The section containers are bound as LinearLayout, so the layout must use that class or a
        // subclass for llAssignmentRemark, llExam, llResource, llAssignment, llReference and
        // llOnlineSetting.
        target.llAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.llAssignmentRemark, "field 'llAssignmentRemark'", LinearLayout.class);
        target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
        target.llExam = Utils.findRequiredViewAsType(source, R.id.llExam, "field 'llExam'", LinearLayout.class);
        // acsTest is the only spinner bound here, placed between the exam container and the
        // resource section.
        target.acsTest = Utils.findRequiredViewAsType(source, R.id.acsTest, "field 'acsTest'", AppCompatSpinner.class);
        target.llResource = Utils.findRequiredViewAsType(source, R.id.llResource, "field 'llResource'", LinearLayout.class);
        // Resources, assignments and references each get a RecyclerView list and a CardView, bound
        // separately, so the fragment holds the list and its add card as distinct fields.
        target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
        target.cardAddResource = Utils.findRequiredViewAsType(source, R.id.cardAddResource, "field 'cardAddResource'", CardView.class);
        target.llAssignment = Utils.findRequiredViewAsType(source, R.id.llAssignment, "field 'llAssignment'", LinearLayout.class);
        target.rvAssignment = Utils.findRequiredViewAsType(source, R.id.rvAssignment, "field 'rvAssignment'", RecyclerView.class);
        target.cardAddAssignment = Utils.findRequiredViewAsType(source, R.id.cardAddAssignment, "field 'cardAddAssignment'", CardView.class);
        target.llReference = Utils.findRequiredViewAsType(source, R.id.llReference, "field 'llReference'", LinearLayout.class);
        target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
        target.llOnlineSetting = Utils.findRequiredViewAsType(source, R.id.llOnlineSetting, "field 'llOnlineSetting'", LinearLayout.class);
        target.cardAddReference = Utils.findRequiredViewAsType(source, R.id.cardAddReference, "field 'cardAddReference'", CardView.class);
        // acetSubmittionDate is bound last; its id must exist under the same root as all the
        // others, since every lookup searches only within source.
        target.acetSubmittionDate = Utils.findRequiredViewAsType(source, R.id.acetSubmittionDate, "field 'acetSubmittionDate'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        AddOnlineLectureSecondaryFragment target = this.target;
        // Fails on a repeat call, because the first call nulls this.target before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all 32 fields releases the fragment's hold on the view tree; none of them was
        // given a listener here, so nothing else needs detaching.
        target.acetAssiRemark = null;
        target.chckDisplayMeetingIdPwd = null;
        target.chckOnStuVideo = null;
        target.chckOnStuAudio = null;
        target.chckOnTeacherVideo = null;
        target.chckOnTeacherAudio = null;
        target.chckOnTeacherScreen = null;
        target.chckOnStuScreen = null;
        target.chckStopAutoAlert = null;
        target.checkTrackAttendance = null;
        target.checkTrackAssignment = null;
        target.checkResourceApp = null;
        target.checkRefApp = null;
        target.checkAssApp = null;
        target.checkSubmitAssignment = null;
        target.checkTakeExam = null;
        target.checkRecording = null;
        target.llAssignmentRemark = null;
        target.acbNext = null;
        target.llExam = null;
        target.acsTest = null;
        target.llResource = null;
        target.rvResourcesList = null;
        target.cardAddResource = null;
        target.llAssignment = null;
        target.rvAssignment = null;
        target.cardAddAssignment = null;
        target.llReference = null;
        target.rvReferenceList = null;
        target.llOnlineSetting = null;
        target.cardAddReference = null;
        target.acetSubmittionDate = null;
    }
}
