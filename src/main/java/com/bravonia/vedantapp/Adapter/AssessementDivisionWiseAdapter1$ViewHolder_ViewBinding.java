/*
 * Attaches each view field of AssessementDivisionWiseAdapter1.ViewHolder to the view with the
 * matching id inside a row, and sets those fields back to null on unbind. The constructor fills
 * every field at once; each lookup is required, so a missing id or a view of the wrong type fails
 * here instead of later during binding. unbind works once per instance, and a second call throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private AssessementDivisionWiseAdapter1.ViewHolder target;

    public AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding(AssessementDivisionWiseAdapter1.ViewHolder target, View source) {
        this.target = target;

        // vHideShow stays a plain View with no cast because the adapter only changes its
        // visibility.
        target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
        target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
        target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
        target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
        target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
        target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AssessementDivisionWiseAdapter1.ViewHolder target = this.target;
        // Setting this.target to null just below means a repeated unbind reaches this check and
        // throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vHideShow = null;
        target.llHeader = null;
        target.txtTotalCount = null;
        target.txtNineHund = null;
        target.txtEightyNine = null;
        target.txtSevenOne = null;
        target.txSixOne = null;
        target.txtFiveOne = null;
    }
}
