/*
 * Binds the search form and result list of ChatPersonalChatSearchFragment to its fields by view
 * id, and releases them on unbind. The constructor assigns 14 views from source. unbind clears the
 * stored fragment, throwing if that was already done, and then nulls those 14 fields.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ChatPersonalChatSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null state is the only record that
   * unbinding has happened.
   */
  private ChatPersonalChatSearchFragment target;

  public ChatPersonalChatSearchFragment_ViewBinding(ChatPersonalChatSearchFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws with the quoted field text. So every view
    // listed here must be in the layout that source comes from, including both the student and the
    // employee search sections.
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetFirstName = Utils.findRequiredViewAsType(source, R.id.acetFirstName, "field 'acetFirstName'", AppCompatEditText.class);
    target.acetLastName = Utils.findRequiredViewAsType(source, R.id.acetLastName, "field 'acetLastName'", AppCompatEditText.class);
    target.llStdSearch = Utils.findRequiredViewAsType(source, R.id.llStdSearch, "field 'llStdSearch'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    // Both spinners, class/division here and status below, are bound as AppCompatSpinner.
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.llEmpSearch = Utils.findRequiredViewAsType(source, R.id.llEmpSearch, "field 'llEmpSearch'", LinearLayout.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatEditText.class);
    target.acsStatus = Utils.findRequiredViewAsType(source, R.id.acsStatus, "field 'acsStatus'", AppCompatSpinner.class);
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatButton.class);
    target.rvStudentSearch = Utils.findRequiredViewAsType(source, R.id.rvStudentSearch, "field 'rvStudentSearch'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatPersonalChatSearchFragment target = this.target;
    // A second unbind finds this.target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, in the same order.
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetFirstName = null;
    target.acetLastName = null;
    target.llStdSearch = null;
    target.acetIdNo = null;
    target.acsClassDivision = null;
    target.llEmpSearch = null;
    target.acetCode = null;
    target.acsStatus = null;
    target.acbSearch = null;
    target.rvStudentSearch = null;
    target.llNoDataFound = null;
  }
}
