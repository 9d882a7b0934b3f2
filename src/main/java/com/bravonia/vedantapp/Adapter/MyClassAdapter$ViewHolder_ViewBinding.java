/*
 * Looks up the name, roll-number and photo views of a MyClassAdapter row by id and stores them in
 * the holder's fields, with ButterKnife throwing if any id is absent or its view has another type.
 * unbind nulls those fields and the stored target, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class MyClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyClassAdapter.ViewHolder target;

    public MyClassAdapter$ViewHolder_ViewBinding(MyClassAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        MyClassAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvRollNo = null;
        target.ivUser = null;
    }
}
