/*
 * Finds five views of TestResultFragment's layout by resource id inside the given root view and
 * stores them in the fragment's fields, and unbind releases them again. Every lookup is required,
 * so the constructor must receive the inflated root that holds all five ids, and unbind may run
 * only once per binding.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TestResultFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private TestResultFragment target;

    public TestResultFragment_ViewBinding(TestResultFragment target, View source) {
        this.target = target;

        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.acbReview = Utils.findRequiredViewAsType(source, R.id.acbReview, "field 'acbReview'", AppCompatButton.class);
        target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
        target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TestResultFragment target = this.target;
        // A second unbind call ends here, because the first one nulled the field above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResult = null;
        target.llNoDataFound = null;
        target.acbReview = null;
        target.actvSubject = null;
        target.actvTest = null;
    }
}
