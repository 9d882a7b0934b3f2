/*
 * Attaches the four view fields of AssessementSubjectWiseAdapter.ViewHolder to the views with the
 * matching ids in a row, and sets them back to null on unbind. Each lookup is required, so a
 * missing or mistyped view fails during construction. unbind works once per instance.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssessementSubjectWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AssessementSubjectWiseAdapter.ViewHolder target;

    public AssessementSubjectWiseAdapter$ViewHolder_ViewBinding(AssessementSubjectWiseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
        target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
        target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    }

    @Override
    public void unbind() {
        AssessementSubjectWiseAdapter.ViewHolder target = this.target;
        // Because this.target is cleared just below, a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.txtHeaderName = null;
        target.txtHeaderValue = null;
        target.vHideShow = null;
    }
}
