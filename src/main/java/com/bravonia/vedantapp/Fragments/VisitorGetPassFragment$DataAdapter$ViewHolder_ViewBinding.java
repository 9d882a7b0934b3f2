/*
 * Binds each view of one visitor gate-pass row to the matching field of the adapter's ViewHolder,
 * and later clears those fields. The constructor looks up seventeen views by id in the inflated
 * row and stores them in the holder. unbind then sets the same seventeen fields back to null. The
 * binding keeps its holder only until unbind first runs, so each binding can be unbound once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VisitorGetPassFragment.DataAdapter.ViewHolder target;

    /**
     * ButterKnife.bind on a ViewHolder builds this class and passes in the holder and its row
     * view. Every lookup must succeed before the holder can be used.
     */
    public VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding(VisitorGetPassFragment.DataAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no view with this id or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
        target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
        target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
        target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", CircleImageView.class);
        target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
        target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        target.txtDteails = Utils.findRequiredViewAsType(source, R.id.txtDteails, "field 'txtDteails'", AppCompatTextView.class);
        target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
        target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
        target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", AppCompatTextView.class);
        target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", AppCompatImageView.class);
        target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VisitorGetPassFragment.DataAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The binding's own reference is dropped first, which marks it as spent before the
        // holder's view fields are released.
        this.target = null;

        target.cardView = null;
        target.txtVisitorName = null;
        target.txtVisitorOrParent = null;
        target.txtWhomeVisitName = null;
        target.ivVisitPhoto = null;
        target.txtPurpose = null;
        target.txtContact = null;
        target.txtNoOfVisitor = null;
        target.txtTime = null;
        target.txtMore = null;
        target.llMore = null;
        target.txtDteails = null;
        target.txtOrganization = null;
        target.txtLess = null;
        target.txtOut = null;
        target.txtEdit = null;
        target.txtDelete = null;
    }
}
