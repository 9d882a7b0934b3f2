/*
 * Connects the views of one punch-list row to the fields of CheckInOutAdapter.ViewHolder, and
 * later clears them again. ButterKnife.bind in the ViewHolder constructor finds this class by
 * reflection, using the holder's binary class name plus "_ViewBinding". So the class name must
 * follow that nested class if the class is ever moved or renamed.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckInFragment$CheckInOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInFragment.CheckInOutAdapter.ViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of some other type, throws, and the quoted
   * "field ..." text names the field in that error.
   */
  public CheckInFragment$CheckInOutAdapter$ViewHolder_ViewBinding(CheckInFragment.CheckInOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvCheckInTimeNew = Utils.findRequiredViewAsType(source, R.id.actvCheckInTimeNew, "field 'actvCheckInTimeNew'", AppCompatTextView.class);
    target.actvCheckOutTimeNew = Utils.findRequiredViewAsType(source, R.id.actvCheckOutTimeNew, "field 'actvCheckOutTimeNew'", AppCompatTextView.class);
    target.llLatitude = Utils.findRequiredViewAsType(source, R.id.llLatitude, "field 'llLatitude'", LinearLayout.class);
    target.actvLatCheckIn = Utils.findRequiredViewAsType(source, R.id.actvLatCheckIn, "field 'actvLatCheckIn'", AppCompatTextView.class);
    target.llLongitude = Utils.findRequiredViewAsType(source, R.id.llLongitude, "field 'llLongitude'", LinearLayout.class);
    target.actvLongCheckIn = Utils.findRequiredViewAsType(source, R.id.actvLongCheckIn, "field 'actvLongCheckIn'", AppCompatTextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.actvAddressCheckIn = Utils.findRequiredViewAsType(source, R.id.actvAddressCheckIn, "field 'actvAddressCheckIn'", AppCompatTextView.class);
    target.civCheckInImage = Utils.findRequiredViewAsType(source, R.id.civCheckInImage, "field 'civCheckInImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CheckInFragment.CheckInOutAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first and then each view field, so the row views can be
    // collected while the holder object still exists.
    this.target = null;

    target.actvCheckInTimeNew = null;
    target.actvCheckOutTimeNew = null;
    target.llLatitude = null;
    target.actvLatCheckIn = null;
    target.llLongitude = null;
    target.actvLongCheckIn = null;
    target.llAddress = null;
    target.actvAddressCheckIn = null;
    target.civCheckInImage = null;
  }
}
