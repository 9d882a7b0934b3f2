/*
 * Connects PollDetailFragment's view fields to the inflated layout and disconnects them again. The
 * constructor looks up each view by id and type in the source view and assigns it to the fragment,
 * and unbind sets those fields back to null. It must be created after inflation, and unbind works
 * only once.
 */
package com.bravonia.vedantapp.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PollDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private PollDetailFragment target;

    public PollDetailFragment_ViewBinding(PollDetailFragment target, View source) {
        this.target = target;

        // Each lookup needs the view to exist with the given type, and the quoted field name
        // identifies it in the error otherwise.
        target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
        target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatTextView.class);
        target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PollDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes a second unbind throw instead of
        // running again.
        this.target = null;

		target.tvStartDateTime = null;
        target.tvCircularTitle = null;
        target.llMain = null;
        target.tvDetails = null;
        target.btn_submit = null;
        target.rlSubmit = null;
	}
}
