/*
 * Links each view field of a QueryListAdapter row holder to its child view in the row layout, and
 * later unlinks them. The constructor looks up six views by resource id inside the given source
 * view and casts each one to its field's type. unbind clears the same six fields and may run only
 * once per binding.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class QueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks a binding that is already
     * cleared.
     */
    private QueryListAdapter.ViewHolder target;

    @UiThread
    public QueryListAdapter$ViewHolder_ViewBinding(QueryListAdapter.ViewHolder target,
                                                   View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type, so a
        // mismatched row layout fails here rather than while a row is bound.
        target.tvTitle = Utils
                .findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvRemarks = Utils
                .findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
        target.tvStatus = Utils
                .findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
            target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.queryNumber = Utils.findRequiredViewAsType(source, R.id.queryNumber, "field 'queryNumber'", AppCompatTextView.class);
        }

    @Override
    public void unbind() {
        QueryListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRemarks = null;
        target.tvDateTime = null;
        target.tvStatus = null;
        target.llMain = null;
        target.queryNumber = null;
    }
}
