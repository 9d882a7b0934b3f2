/*
 * Connects the five views used by the primary broadcast fragment to its fields and clears them
 * again. The constructor looks up each id in the inflated layout and casts the view to the field's
 * type, failing if a view is missing or has another type. unbind nulls the fields and may run only
 * once per binding.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBroadcastPrimaryFragment_ViewBinding implements Unbinder {
  private CreateBroadcastPrimaryFragment target;

  public CreateBroadcastPrimaryFragment_ViewBinding(CreateBroadcastPrimaryFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetMessage = Utils.findRequiredViewAsType(source, R.id.acetMessage, "field 'acetMessage'", AppCompatEditText.class);
    target.acsSendTo = Utils.findRequiredViewAsType(source, R.id.acsSendTo, "field 'acsSendTo'", AppCompatSpinner.class);
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CreateBroadcastPrimaryFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.acetTitle = null;
    target.acetMessage = null;
    target.acsSendTo = null;
    target.acbNext = null;
  }
}
