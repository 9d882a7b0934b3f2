/*
 * Binds 32 views of EditOnlineLectureSecondaryFragment's layout to its fields. These are a remark
 * input, sixteen checkboxes, a test spinner, a submission date input, a next button, three lists
 * each paired with an add card, and six LinearLayout containers. The constructor resolves every ID
 * inside source and writes each view directly into the fragment's fields, so those fields need at
 * least package access. unbind drops the target reference first, then nulls all 32 fields, so the
 * fragment keeps no references to the old views.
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

public class EditOnlineLectureSecondaryFragment_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment target;

  /**
   * All 32 lookups are required. If the layout lacks an ID, or holds it on a view of another
   * class, construction throws and no later field is assigned. For example, a missing acsTest
   * leaves acetAssiRemark through llExam set and every field after it null.
   */
  public EditOnlineLectureSecondaryFragment_ViewBinding(EditOnlineLectureSecondaryFragment target,
      View source) {
    this.target = target;

    target.acetAssiRemark = Utils.findRequiredViewAsType(source, R.id.acetAssiRemark, "field 'acetAssiRemark'", AppCompatEditText.class);
    // Sixteen AppCompatCheckBox fields run from here to checkRecording. The chck or check prefix
    // is only part of the name and does not change how they are bound.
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
    // Six fields are bound as plain LinearLayout: this one, llExam, llResource, llAssignment,
    // llReference and llOnlineSetting. A layout that uses a LinearLayout subclass under these IDs
    // still passes the type check.
    target.llAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.llAssignmentRemark, "field 'llAssignmentRemark'", LinearLayout.class);
    // The lookup is scoped to this fragment's source view, so it does not clash with
    // EditOnlineLectureFragment's acbNext, which uses the same ID.
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.llExam, "field 'llExam'", LinearLayout.class);
    target.acsTest = Utils.findRequiredViewAsType(source, R.id.acsTest, "field 'acsTest'", AppCompatSpinner.class);
    target.llResource = Utils.findRequiredViewAsType(source, R.id.llResource, "field 'llResource'", LinearLayout.class);
    // Each of the three RecyclerView fields is followed by a CardView field from the same section:
    // resources here, then assignments, then references.
    target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
    target.cardAddResource = Utils.findRequiredViewAsType(source, R.id.cardAddResource, "field 'cardAddResource'", CardView.class);
    target.llAssignment = Utils.findRequiredViewAsType(source, R.id.llAssignment, "field 'llAssignment'", LinearLayout.class);
    target.rvAssignment = Utils.findRequiredViewAsType(source, R.id.rvAssignment, "field 'rvAssignment'", RecyclerView.class);
    target.cardAddAssignment = Utils.findRequiredViewAsType(source, R.id.cardAddAssignment, "field 'cardAddAssignment'", CardView.class);
    target.llReference = Utils.findRequiredViewAsType(source, R.id.llReference, "field 'llReference'", LinearLayout.class);
    target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
    target.cardAddReference = Utils.findRequiredViewAsType(source, R.id.cardAddReference, "field 'cardAddReference'", CardView.class);
    target.llOnlineSetting = Utils.findRequiredViewAsType(source, R.id.llOnlineSetting, "field 'llOnlineSetting'", LinearLayout.class);
    // Bound last, so this is the first field left null when any earlier lookup throws.
    target.acetSubmittionDate = Utils.findRequiredViewAsType(source, R.id.acetSubmittionDate, "field 'acetSubmittionDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws at the check above instead of
    // reaching the field assignments.
    this.target = null;

    // Fields are nulled in the constructor's order. Afterwards all 32 fields, including the three
    // lists and their cards, are null, so the fragment must not use them past this point.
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
    target.cardAddReference = null;
    target.llOnlineSetting = null;
    target.acetSubmittionDate = null;
  }
}
