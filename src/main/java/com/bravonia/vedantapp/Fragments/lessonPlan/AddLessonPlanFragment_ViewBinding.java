/*
 * Connects the add-lesson-plan fragment's fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by resource id in the given root view and
 * assigns it to the matching fragment field. unbind() sets all those fields back to null. The
 * fragment's fields are the shared state: they hold real views only between construction and
 * unbind(). The constructor must run first, and unbind() may be called only once.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Implements Butter Knife's Unbinder, so the caller can hold this object and release the bindings
 * through unbind() when the fragment's view goes away.
 */
public class AddLessonPlanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled in. unbind() sets it to null, and a later unbind() call
   * detects that null and throws.
   */
  private AddLessonPlanFragment target;

  /**
   * Every lookup uses Utils.findRequiredViewAsType, so every view is required. If an id is missing
   * from source, or the view there has a different class, the library throws an
   * IllegalStateException. The quoted field description in each call becomes part of that error
   * message.
   */
  public AddLessonPlanFragment_ViewBinding(AddLessonPlanFragment target, View source) {
    this.target = target;

    // The spinners (class, division, subject, topic, subtopic) and the date edit texts are bound
    // first. The order only matters for which missing view is reported first, because the
    // assignments do not depend on each other.
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
    target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
    // Each AppCompatEditText from here through acedtIndePract holds a plan entry typed by the
    // user. The AppCompatTextView fields bound below use ids with similar names.
    target.acedtPeriodNo = Utils.findRequiredViewAsType(source, R.id.acedtPeriodNo, "field 'acedtPeriodNo'", AppCompatEditText.class);
    target.acedtSubTopic = Utils.findRequiredViewAsType(source, R.id.acedtSubTopic, "field 'acedtSubTopic'", AppCompatEditText.class);
    target.acedtObjective = Utils.findRequiredViewAsType(source, R.id.acedtObjective, "field 'acedtObjective'", AppCompatEditText.class);
    target.acedtLearningExp = Utils.findRequiredViewAsType(source, R.id.acedtLearningExp, "field 'acedtLearningExp'", AppCompatEditText.class);
    target.acedtSummary = Utils.findRequiredViewAsType(source, R.id.acedtSummary, "field 'acedtSummary'", AppCompatEditText.class);
    target.acedtEssentialMat = Utils.findRequiredViewAsType(source, R.id.acedtEssentialMat, "field 'acedtEssentialMat'", AppCompatEditText.class);
    target.acedtToolsTechniques = Utils.findRequiredViewAsType(source, R.id.acedtToolsTechniques, "field 'acedtToolsTechniques'", AppCompatEditText.class);
    target.acedtIndicativeHome = Utils.findRequiredViewAsType(source, R.id.acedtIndicativeHome, "field 'acedtIndicativeHome'", AppCompatEditText.class);
    target.acedtAssQue = Utils.findRequiredViewAsType(source, R.id.acedtAssQue, "field 'acedtAssQue'", AppCompatEditText.class);
    target.acedtTeachExa = Utils.findRequiredViewAsType(source, R.id.acedtTeachExa, "field 'acedtTeachExa'", AppCompatEditText.class);
    target.acedtGuidedPract = Utils.findRequiredViewAsType(source, R.id.acedtGuidedPract, "field 'acedtGuidedPract'", AppCompatEditText.class);
    target.acedtIndePract = Utils.findRequiredViewAsType(source, R.id.acedtIndePract, "field 'acedtIndePract'", AppCompatEditText.class);
    // The field name is periodNo, but the layout id is R.id.periodno in lowercase. A rename in the
    // layout must keep this id, or the lookup fails.
    target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
    target.subtopicselect = Utils.findRequiredViewAsType(source, R.id.subtopicselect, "field 'subtopicselect'", AppCompatTextView.class);
    // rlSubTopic is a RelativeLayout container rather than a text or input view. The edit binding
    // does not bind it.
    target.rlSubTopic = Utils.findRequiredViewAsType(source, R.id.rlSubTopic, "field 'rlSubTopic'", RelativeLayout.class);
    target.subtopic = Utils.findRequiredViewAsType(source, R.id.subtopic, "field 'subtopic'", AppCompatTextView.class);
    target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", AppCompatTextView.class);
    target.learningexperience = Utils.findRequiredViewAsType(source, R.id.learningexperience, "field 'learningexperience'", AppCompatTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", AppCompatTextView.class);
    target.essentialmaterial = Utils.findRequiredViewAsType(source, R.id.essentialmaterial, "field 'essentialmaterial'", AppCompatTextView.class);
    target.toolstechniques = Utils.findRequiredViewAsType(source, R.id.toolstechniques, "field 'toolstechniques'", AppCompatTextView.class);
    target.indicativehomework = Utils.findRequiredViewAsType(source, R.id.indicativehomework, "field 'indicativehomework'", AppCompatTextView.class);
    target.assessmentquestion = Utils.findRequiredViewAsType(source, R.id.assessmentquestion, "field 'assessmentquestion'", AppCompatTextView.class);
    target.teacherexample = Utils.findRequiredViewAsType(source, R.id.teacherexample, "field 'teacherexample'", AppCompatTextView.class);
    target.guidepractice = Utils.findRequiredViewAsType(source, R.id.guidepractice, "field 'guidepractice'", AppCompatTextView.class);
    target.independentpractice = Utils.findRequiredViewAsType(source, R.id.independentpractice, "field 'independentpractice'", AppCompatTextView.class);
    // The checkbox, the buttons and the recycler view are bound with the same required-view rule
    // as the form inputs above.
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
    target.acbCreateLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateLeave, "field 'acbCreateLeave'", AppCompatButton.class);
    target.rvDivisionList = Utils.findRequiredViewAsType(source, R.id.rvDivisionList, "field 'rvDivisionList'", RecyclerView.class);
    target.acbCreateEditedLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateEditedLeave, "field 'acbCreateEditedLeave'", AppCompatButton.class);
    // cvCreateEditedLeave is a CardView, and only this add binding sets it. So the add layout must
    // contain this id even though the edit binding does not need it.
    target.cvCreateEditedLeave = Utils.findRequiredViewAsType(source, R.id.cvCreateEditedLeave, "field 'cvCreateEditedLeave'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has a reference to work on.
    AddLessonPlanFragment target = this.target;
    // A second unbind() call lands here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated call fail fast instead of nulling an already
    // cleared fragment again.
    this.target = null;

    // Setting each field to null means the fragment keeps no view references after unbind(). Any
    // fragment code that touches these fields afterwards will get a NullPointerException. This
    // list must match the constructor's list, so a field added there needs a null here too.
    target.acsClass = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acsDivision = null;
    target.acsSubject = null;
    target.acsTopic = null;
    target.acsSubTopic = null;
    target.acedtPeriodNo = null;
    target.acedtSubTopic = null;
    target.acedtObjective = null;
    target.acedtLearningExp = null;
    target.acedtSummary = null;
    target.acedtEssentialMat = null;
    target.acedtToolsTechniques = null;
    target.acedtIndicativeHome = null;
    target.acedtAssQue = null;
    target.acedtTeachExa = null;
    target.acedtGuidedPract = null;
    target.acedtIndePract = null;
    target.periodNo = null;
    target.subtopicselect = null;
    target.rlSubTopic = null;
    target.subtopic = null;
    target.objective = null;
    target.learningexperience = null;
    target.summary = null;
    target.essentialmaterial = null;
    target.toolstechniques = null;
    target.indicativehomework = null;
    target.assessmentquestion = null;
    target.teacherexample = null;
    target.guidepractice = null;
    target.independentpractice = null;
    target.chkCompleted = null;
    target.acbCreateLeave = null;
    target.rvDivisionList = null;
    target.acbCreateEditedLeave = null;
    target.cvCreateEditedLeave = null;
  }
}
