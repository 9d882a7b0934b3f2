/*
 * Connects the four views of one lost-and-found row to a ViewHolder, and later disconnects them.
 * The constructor looks up each view by id in the row's root view and assigns it to the holder's
 * field. unbind then clears those fields and drops the holder reference.
 */
package com.bravonia.vedantapp.Fragments.lostAndFound;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target;

    @UiThread
    public LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding(LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. The quoted field name appears in that error message.
        target.ivLostThing = Utils.findRequiredViewAsType(source, R.id.ivLostThing, "field 'ivLostThing'", SimpleDraweeView.class);
        target.actvFoundDate = Utils.findRequiredViewAsType(source, R.id.actvFoundDate, "field 'actvFoundDate'", AppCompatTextView.class);
        target.actvItemType = Utils.findRequiredViewAsType(source, R.id.actvItemType, "field 'actvItemType'", AppCompatTextView.class);
        target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLostThing = null;
        target.actvFoundDate = null;
        target.actvItemType = null;
        target.actvDesc = null;
    }
}
