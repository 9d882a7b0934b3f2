/*
 * Binds the eight row views of a MakeAttendanceAdapter.ViewHolder by looking each one up by
 * resource ID in the given root view and storing it in the holder's matching field. unbind
 * releases them again. The constructor must run first, and unbind may run only once, because it
 * clears the stored target.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MakeAttendanceAdapter.ViewHolder target;

    /**
     * Each lookup throws if its ID is missing from the layout or the view has another type, so the
     * row layout must contain all eight views with exactly these types. The quoted field name is
     * used in that error message.
     */
    public MakeAttendanceAdapter$ViewHolder_ViewBinding(MakeAttendanceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
        target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tvLeave, "field 'tvLeave'", TextView.class);
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
        target.cbAtt = Utils.findRequiredViewAsType(source, R.id.cbAtt, "field 'cbAtt'", CheckBox.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MakeAttendanceAdapter.ViewHolder target = this.target;
        // Clearing the target before nulling the fields makes a second unbind fail fast with
        // IllegalStateException instead of running again on a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvRollNo = null;
        target.tvLeave = null;
        target.cvMain = null;
        target.cbAtt = null;
        target.iv_more = null;
        target.acivUser = null;
        target.tvIdNo = null;
    }
}
