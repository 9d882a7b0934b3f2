/*
 * Connects the seven view fields of a QueryQueueListAdapter row holder to views in the row layout
 * and disconnects them again. Each field is found by resource id under the source view and cast to
 * its declared type. unbind sets the same seven fields to null after dropping the target, and a
 * second unbind throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class QueryQueueListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the guard in unbind checks for that null.
     */
    private QueryQueueListAdapter.ViewHolder target;

    @UiThread
    public QueryQueueListAdapter$ViewHolder_ViewBinding(QueryQueueListAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        target.tvTitle = Utils
                .findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvRemarks = Utils
                .findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.tvStatus = Utils
                .findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
        // txtOrgTitle is the one view not shared with the QueryListAdapter row holder. As with the
        // others, a layout that lacks its id or gives it another type makes this lookup throw.
        target.txtOrgTitle = Utils
                .findRequiredViewAsType(source, R.id.txtOrgTitle, "field 'txtOrgTitle'", AppCompatTextView.class);
        target.queryNumber = Utils.findRequiredViewAsType(source, R.id.queryNumber, "field 'queryNumber'", AppCompatTextView.class);
        }

    @Override
    public void unbind() {
        QueryQueueListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRemarks = null;
        target.tvDateTime = null;
        target.llMain = null;
        target.tvStatus = null;
        target.txtOrgTitle = null;
        target.queryNumber = null;
    }
}
