package com.bravonia.vedantapp.Fragments.DashBoard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Binds the dashboard list, the thought card and its text by id. Each lookup is required, so a
 * missing id fails at bind time.
 */
public class DashBoardFragment_ViewBinding implements Unbinder {
    private DashBoardFragment target;

    public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
        this.target = target;

        target.rv_dashboard = Utils.findRequiredViewAsType(source, R.id.rv_dashboard, "field 'rv_dashboard'", RecyclerView.class);
        target.cardThought = Utils.findRequiredViewAsType(source, R.id.cardThought, "field 'cardThought'", CardView.class);
        target.txtDailyThoughtText = Utils.findRequiredViewAsType(source, R.id.txtDailyThoughtText, "field 'txtDailyThoughtText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DashBoardFragment target = this.target;
        // Unbinding twice throws, so the owner must call unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_dashboard = null;
        target.cardThought = null;
        target.txtDailyThoughtText = null;
    }
}
