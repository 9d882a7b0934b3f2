/*
 * Wires thirty-six views from the lecture detail layout into fields of the fragment: seven
 * buttons, ten cards, three recycler views, thirteen text views, an image view and two linear
 * layouts. The constructor fills them in one pass in source order. unbind drops its target and
 * then clears exactly the same thirty-six fields, so the two lists must be kept in step when a
 * view is added or removed. A field left out of unbind keeps pointing at its view after the
 * binding is released.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind. A null value here is how a
     * repeated unbind is detected.
     */
    private EmployeeLectureDetailFragment target;

    public EmployeeLectureDetailFragment_ViewBinding(EmployeeLectureDetailFragment target, View source) {
        // Stored before any lookup runs. If a lookup throws, the constructor does not complete, so
        // no binding object is handed back and there is nothing to unbind.
        this.target = target;

        // Every lookup throws IllegalStateException, naming the quoted field text, when the layout
        // has no view with this id or the view is not of the listed class. Fields assigned before
        // the failing lookup stay set on the fragment.
        target.btnAttendLecture = Utils.findRequiredViewAsType(source, R.id.btnAttendLecture, "field 'btnAttendLecture'", AppCompatButton.class);
        target.cvTrackAssignment = Utils.findRequiredViewAsType(source, R.id.cvTrackAssignment, "field 'cvTrackAssignment'", CardView.class);
        target.btnCompleted = Utils.findRequiredViewAsType(source, R.id.btnCompleted, "field 'btnCompleted'", AppCompatButton.class);
        target.btnCreateMeeting = Utils.findRequiredViewAsType(source, R.id.btnCreateMeeting, "field 'btnCreateMeeting'", AppCompatButton.class);
        target.cvStudentAssignment = Utils.findRequiredViewAsType(source, R.id.cvStudentAssignment, "field 'cvStudentAssignment'", CardView.class);
        target.cvViewLog = Utils.findRequiredViewAsType(source, R.id.cvViewLog, "field 'cvViewLog'", CardView.class);
        target.cvExportAttendance = Utils.findRequiredViewAsType(source, R.id.cvExportAttendance, "field 'cvExportAttendance'", CardView.class);
        target.cvIdPWd = Utils.findRequiredViewAsType(source, R.id.cvIdPWd, "field 'cvIdPWd'", CardView.class);
        target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        target.cvResource = Utils.findRequiredViewAsType(source, R.id.cvResource, "field 'cvResource'", CardView.class);
        target.cvReference = Utils.findRequiredViewAsType(source, R.id.cvReference, "field 'cvReference'", CardView.class);
        // The three recycler views are only located here; this binding sets no adapter or layout
        // manager on them.
        target.rvAttachmentList = Utils.findRequiredViewAsType(source, R.id.rvAttachmentList, "field 'rvAttachmentList'", RecyclerView.class);
        target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
        target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
        target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
        target.cvViewResult = Utils.findRequiredViewAsType(source, R.id.cvViewResult, "field 'cvViewResult'", CardView.class);
        target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
        target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", AppCompatTextView.class);
        target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
        // The view under this id must be an AppCompatImageView or a subclass of it; any other
        // class fails the lookup.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.btnLecture = Utils.findRequiredViewAsType(source, R.id.btnLecture, "field 'btnLecture'", AppCompatButton.class);
        target.txtMeetingId = Utils.findRequiredViewAsType(source, R.id.txtMeetingId, "field 'txtMeetingId'", AppCompatTextView.class);
        // The meeting id and password views are bound like every other text view, and the binding
        // puts no text into them.
        target.txtMeetingPassword = Utils.findRequiredViewAsType(source, R.id.txtMeetingPassword, "field 'txtMeetingPassword'", AppCompatTextView.class);
        target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
        target.txtAssignmentRemakr = Utils.findRequiredViewAsType(source, R.id.txtAssignmentRemakr, "field 'txtAssignmentRemakr'", AppCompatTextView.class);
        target.cvAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.cvAssignmentRemark, "field 'cvAssignmentRemark'", CardView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", AppCompatButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", AppCompatButton.class);
        target.btnsendAlert = Utils.findRequiredViewAsType(source, R.id.btnsendAlert, "field 'btnsendAlert'", AppCompatButton.class);
        target.txtSubmissionDate = Utils.findRequiredViewAsType(source, R.id.txtSubmissionDate, "field 'txtSubmissionDate'", AppCompatTextView.class);
        // SubmittionDate and llSubRemark are cast to LinearLayout, so these ids must belong to
        // LinearLayout elements or subclasses of it.
        target.SubmittionDate = Utils.findRequiredViewAsType(source, R.id.SubmittionDate, "field 'SubmittionDate'", LinearLayout.class);
        target.llSubRemark = Utils.findRequiredViewAsType(source, R.id.llSubRemark, "field 'llSubRemark'", LinearLayout.class);
        // btnChat is cast to AppCompatTextView rather than AppCompatButton. The cast passes
        // whether the element is an AppCompatTextView or an AppCompatButton, since AppCompatButton
        // extends AppCompatTextView.
        target.btnChat = Utils.findRequiredViewAsType(source, R.id.btnChat, "field 'btnChat'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the shared reference is set
        // to null.
        EmployeeLectureDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the views be reclaimed while the fragment object lives on.
        // Reading any of these fields after unbind gives null.
        target.btnAttendLecture = null;
        target.cvTrackAssignment = null;
        target.btnCompleted = null;
        target.btnCreateMeeting = null;
        target.cvStudentAssignment = null;
        target.cvViewLog = null;
        target.cvExportAttendance = null;
        target.cvIdPWd = null;
        target.cvAttachment = null;
        target.cvResource = null;
        target.cvReference = null;
        target.rvAttachmentList = null;
        target.rvResourcesList = null;
        target.rvReferenceList = null;
        target.txtSubject = null;
        target.cvViewResult = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.txtTitle = null;
        target.txtDescription = null;
        target.txtTopic = null;
        target.ivStatus = null;
        target.txtStatus = null;
        target.btnLecture = null;
        target.txtMeetingId = null;
        target.txtMeetingPassword = null;
        target.txtLearningType = null;
        target.txtAssignmentRemakr = null;
        target.cvAssignmentRemark = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.btnsendAlert = null;
        target.txtSubmissionDate = null;
        target.SubmittionDate = null;
        target.llSubRemark = null;
        target.btnChat = null;
    }
}
