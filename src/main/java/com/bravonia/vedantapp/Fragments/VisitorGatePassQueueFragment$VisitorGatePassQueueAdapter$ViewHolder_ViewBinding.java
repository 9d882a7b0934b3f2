/*
 * Attaches each view field of a visitor queue row holder to its view in an inflated row, and later
 * detaches them. The constructor looks up every id under the given source view, checks that it
 * exists and has the expected class, and stores it on the holder. unbind sets the same fields back
 * to null. The constructor must run first, and unbind works only once per instance.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorGatePassQueueFragment$VisitorGatePassQueueAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is kept so unbind can clear the same object, and unbind
     * sets it to null to record that the bindings are gone.
     */
    private VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target;

    @UiThread
    public VisitorGatePassQueueFragment$VisitorGatePassQueueAdapter$ViewHolder_ViewBinding(VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to be present under source with a view of the given class;
        // the quoted field name goes into the error if not, so a layout change that removes or
        // retypes one of these ids fails here, when the row is created.
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
        target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", CircleImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
        target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
        target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
        target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
        target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
        target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
        target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", AppCompatTextView.class);
        target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", AppCompatTextView.class);
        target.txtVisitDate = Utils.findRequiredViewAsType(source, R.id.txtVisitDate, "field 'txtVisitDate'", AppCompatTextView.class);
        target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
        target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied into a local before the field is cleared, so the nulling below
        // still reaches it.
        VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding instance must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the holder no longer keeps the row's views reachable through
        // these references.
        target.txtRemark = null;
        target.ivVisitPhoto = null;
        target.txtStatus = null;
        target.actvApprove = null;
        target.actvReject = null;
        target.txtVisitorName = null;
        target.txtVisitorOrParent = null;
        target.txtWhomeVisitName = null;
        target.txtPurpose = null;
        target.txtNoOfVisitor = null;
        target.txtContact = null;
        target.txtInTime = null;
        target.txtOutTime = null;
        target.txtVisitDate = null;
        target.txtOrganization = null;
        target.txtMore = null;
        target.txtLess = null;
        target.llMore = null;
        target.llApproveReject = null;
    }
}
