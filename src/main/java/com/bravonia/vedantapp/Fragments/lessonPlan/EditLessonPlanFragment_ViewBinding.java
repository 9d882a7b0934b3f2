/*
 * Connects the edit-lesson-plan fragment's fields to the views in its layout and clears them again
 * on unbind(). It follows the same sequence as the add binding: the constructor looks up every
 * view by id and assigns it to a field, and unbind() sets those fields to null. Unlike the add
 * binding, it binds neither rlSubTopic nor cvCreateEditedLeave. The fragment's fields hold views
 * only between construction and the one allowed unbind() call.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditLessonPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(). A null value here is the only signal that
   * the bindings were already released.
   */
  private EditLessonPlanFragment target;

  /**
   * Each view is looked up as a required view of the stated class. A missing id or a view of
   * another class makes Butter Knife throw an IllegalStateException, and the quoted field text
   * appears in that message.
   */
  public EditLessonPlanFragment_ViewBinding(EditLessonPlanFragment target, View source) {
    this.target = target;

    // The spinners and the from/to date edit texts are bound first. The assignments are
    // independent, so their order only affects which missing view is reported first.
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
    target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
    // The AppCompatEditText fields from here through acedtIndePract hold the editable plan
    // entries. Every id must exist in the edit layout.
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
    // The field periodNo is bound to the lowercase id R.id.periodno. This id must stay as it is in
    // the layout, or the lookup fails.
    target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
    target.subtopicselect = Utils.findRequiredViewAsType(source, R.id.subtopicselect, "field 'subtopicselect'", AppCompatTextView.class);
    // This fragment has no rlSubTopic binding, so code copied from the add fragment that uses that
    // field will find it unset.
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
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
    target.acbCreateLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateLeave, "field 'acbCreateLeave'", AppCompatButton.class);
    target.rvDivisionList = Utils.findRequiredViewAsType(source, R.id.rvDivisionList, "field 'rvDivisionList'", RecyclerView.class);
    // The last binding is the button. The edit layout does not need the CardView id that the add
    // binding requires.
    target.acbCreateEditedLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateEditedLeave, "field 'acbCreateEditedLeave'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the fields below can still
    // be reached.
    EditLessonPlanFragment target = this.target;
    // This check throws on a second unbind() call, because this.target was set to null by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeated unbind() fail at the check above
    // instead of running again.
    this.target = null;

    // Every field set in the constructor is set to null here, in the same order. A field added to
    // one list needs an entry in the other. After this, any fragment code that reads these views
    // will get a NullPointerException.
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
  }
}
