/*
 * Shows one card per student in a RecyclerView where attendance is marked. Tapping the card or its
 * checkbox flips the student's IsPresent string between "True" and "False". The more icon opens a
 * single-choice dialog: a present type for present students, or an absence reason for absent ones.
 * All edits are written straight into the AttendanceStudentRegisterList objects of the list the
 * adapter was given, so that list object carries the marked attendance. Absence reasons come from
 * the local DBFlow table filtered by OrgGroupId, which is only filled once onCreateViewHolder has
 * run; present types are read unfiltered.
 */
package com.bravonia.vedantapp.Adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.Attendance.MakeAttendanceFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AbsentReasonList_Table;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PresentAttendanceList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MakeAttendanceAdapter extends RecyclerView.Adapter<MakeAttendanceAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Holds the caller's list reference, not a copy; the constructor and addData replace the
     * reference, and every toggle or dialog mutates its elements.
     */
    List<AttendanceStudentRegisterList> list = new ArrayList<>();
    MainActivity mActivity;
    private Common_Methods common_methods;
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
    /**
     * Copied from MakeAttendanceFragment.OrgId whenever a holder is created and empty until then;
     * it filters the absence reasons in loadAbsentReasonListData.
     */
    String OrgGroupId = "";
    /**
     * Refilled each time a dialog opens; the OK handler indexes it with the checked list position,
     * so its order must match the titles array built from it.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    /**
     * Hold the ID stored on the student whose dialog is open and then the ID picked on OK; an
     * empty string means none, which leaves no row pre-selected.
     */
    private String reasonId = "";
    private String presentId = "";
    /**
     * Organisation ID from the caller, used as a path segment in each student's photo URL.
     */
    private String orgId="";

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public MakeAttendanceAdapter(MainActivity activity, List<AttendanceStudentRegisterList> list, String orgId) {
        this.list = list;
        this.mActivity = activity;
        this.orgId = orgId;
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row.
     */
    public void addData(List<AttendanceStudentRegisterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed here rather than in the constructor, so the field holds the fragment's OrgId
        // as of the time rows are first laid out.
        OrgGroupId = MakeAttendanceFragment.OrgId;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_make_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while filling a row is printed and swallowed, leaving that row partly
        // filled instead of crashing the list.
        try {
            holder.tvName.setText(list.get(position).getName().trim());
            // The leave note shows only when the app-wide flag is on and LeaveApply is non-blank;
            // it is wrapped in parentheses, e.g. "Sick" becomes "(Sick)". A value of only spaces
            // is treated as blank.
            if (BravoniaApplication.IsLeaveAppliedShow) {
                if (list.get(position).getLeaveApply() == null || list.get(position).getLeaveApply().trim().equalsIgnoreCase("")) {
                    holder.tvLeave.setVisibility(View.GONE);
                } else {
                    holder.tvLeave.setVisibility(View.VISIBLE);
                    holder.tvLeave.setText("(" + list.get(position).getLeaveApply() + ")");
                }
            } else {
                holder.tvLeave.setVisibility(View.GONE);
            }
            holder.tvRollNo.setText(list.get(position).getRollNo());
            holder.tvIdNo.setText(list.get(position).getIDNo());
            // IsPresent is a string; only "true" in any case counts as present, so null, "False"
            // or any other text leaves the box unchecked.
            if ("true".equalsIgnoreCase(list.get(position).getIsPresent())) {
                holder.cbAtt.setChecked(true);
            } else {
                holder.cbAtt.setChecked(false);
            }
            common_methods = new Common_Methods(mActivity);
            // Built as host for the current user's org group + "/Content/" + orgId +
            // "/StudentPhotos/" + studentId + ".jpg"; e.g. orgId 12 and studentId 345 give
            // <host>/Content/12/StudentPhotos/345.jpg.
            String imageURI = common_methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + orgId + "/StudentPhotos/" + list.get(position).getStudentId() + ".jpg";
            Log.e("@@@", imageURI);
            // Disk and memory caching are both off, so each bind downloads the photo again rather
            // than showing an older cached copy; the default user icon covers both loading and
            // failure.
            Glide.with(mActivity).load(imageURI)
                    .apply(new RequestOptions().
                            placeholder(R.drawable.icon_user_default)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.icon_user_default)).into(holder.acivUser);
            // The toggle writes "True" or "False" back into the model and redraws all rows, so the
            // checkbox always reflects the data rather than its own view state.
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.get(position).setIsPresent("true".equalsIgnoreCase(list.get(position).getIsPresent()) ? "False" : "True");
                    notifyDataSetChanged();
                }
            });
            // Same toggle as the card, so a tap on either the box or the card flips the student
            // once.
            holder.cbAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.get(position).setIsPresent("true".equalsIgnoreCase(list.get(position).getIsPresent()) ? "False" : "True");
                    notifyDataSetChanged();
                }
            });
            // The dialog receives this row's model object itself, so choices made there change the
            // list entry directly.
            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Present students choose a present type, absent ones an absence reason
                    if ("true".equalsIgnoreCase(list.get(position).getIsPresent())) {
                        loadpresentListData(list.get(position));
                    } else {
                        loadAbsentReasonListData(list.get(position));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list reference, so the count follows any replacement made by addData.
        return list.size();
    }

    /**
     * The row's views, assigned by ButterKnife.bind through
     * MakeAttendanceAdapter$ViewHolder_ViewBinding, which is why the fields are package-private
     * rather than private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.tvLeave)
        TextView tvLeave;
        @BindView(R.id.tvIdNo)
        AppCompatTextView tvIdNo;
        @BindView(R.id.cvMain)
        CardView cvMain;
        @BindView(R.id.cbAtt)
        CheckBox cbAtt;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.acivUser)
        CircleImageView acivUser;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cbAtt.setClickable(false);
        }

    }

    /**
     * Shows the absence reasons for OrgGroupId as a single-choice list, with the student's stored
     * reason pre-selected. On OK it writes the chosen reason ID and the trimmed remark back into
     * the student.
     */
    private void loadAbsentReasonListData(AttendanceStudentRegisterList attendanceStudentRegisterList) {
        reasonId = attendanceStudentRegisterList.getAbsentReasonId();
        String[] types = null;
        // Stays -1 when no stored reason matches, which leaves nothing pre-selected in the list.
        int id = -1;
        absentReasonListData = new Select().from(AbsentReasonList.class).
                where(AbsentReasonList_Table.OrgId.eq(OrgGroupId)).queryList();
        if (absentReasonListData != null) {
            types = new String[absentReasonListData.size()];
            for (int i = 0; i < absentReasonListData.size(); i++) {
                types[i] = absentReasonListData.get(i).getTitle();
                // Comparison ignores case, and if IDs repeat the last match wins; e.g. a stored
                // reason "r2" against IDs R1, R2, R3 gives id 1.
                if (!reasonId.equalsIgnoreCase("") && reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId())) {
                    id = i;
                }
            }
        }
        // An empty query result builds a zero-length array, so no dialog opens and no toast shows;
        // the toast only appears when the query result is null.
        if (types != null) {
            if (types.length > 0) {
                final Dialog dialogAttendanceAbsent = new Dialog(mActivity);
                // The no-title feature must be requested before setContentView below, or the
                // framework throws.
                dialogAttendanceAbsent.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAttendanceAbsent.
                        getWindow().
                        setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                dialogAttendanceAbsent.setContentView(R.layout.custom_dialog_for_attendance_absent);
                dialogAttendanceAbsent.setCanceledOnTouchOutside(true);
                final ListView lstView = (ListView) dialogAttendanceAbsent.findViewById(R.id.lstType);
                final LinearLayout llRemark = (LinearLayout) dialogAttendanceAbsent.findViewById(R.id.llRemark);
                final AppCompatEditText edtRemark = (AppCompatEditText) dialogAttendanceAbsent.findViewById(R.id.edtRemark);
                final AppCompatButton acbOk = (AppCompatButton) dialogAttendanceAbsent.findViewById(R.id.acbOk);
                final AppCompatButton acbCancel = (AppCompatButton) dialogAttendanceAbsent.findViewById(R.id.acbCancel);
                // Applied after setContentView, so the dialog spans the full screen width and is
                // only as tall as its content.
                WindowManager.LayoutParams layoutParams = dialogAttendanceAbsent.getWindow().getAttributes();
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogAttendanceAbsent.getWindow().setAttributes(layoutParams);
                lstView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                ArrayAdapter<String> typeArr = new ArrayAdapter<String>
                        (mActivity,
                                android.R.layout.simple_list_item_single_choice,
                                types);
                lstView.setAdapter(typeArr);
                lstView.setItemChecked(id, true);
                // The remark is prefilled even while its row is hidden, so OK writes the existing
                // remark back, only trimmed.
                edtRemark.setText(attendanceStudentRegisterList.getAttendanceRemark());
                if (BravoniaApplication.IsAttendanceRemarkRequire) {
                    llRemark.setVisibility(View.VISIBLE);
                } else {
                    llRemark.setVisibility(View.GONE);
                }
                dialogAttendanceAbsent.show();
                Log.e("@@@", "Here");
                acbOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The checked position indexes both the titles and
                            // absentReasonListData, since both were built in the same order. With
                            // nothing checked, OK does nothing and the dialog stays open.
                            int id = lstView.getCheckedItemPosition();
                            if (id != -1) {
                                reasonId = absentReasonListData.get(id).getId();
                                attendanceStudentRegisterList.setAbsentReasonId(reasonId);
                                attendanceStudentRegisterList.setAttendanceRemark(edtRemark.getText().toString().trim());
                                notifyDataSetChanged();
                                dialogAttendanceAbsent.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                acbCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogAttendanceAbsent.dismiss();
                    }
                });
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same dialog flow for present students, except that the types come from the whole
     * PresentAttendanceList table with no org filter, and the choice is stored as PresentId.
     */
    private void loadpresentListData(AttendanceStudentRegisterList attendanceStudentRegisterList) {
        presentId = attendanceStudentRegisterList.getPresentId();
        String[] types = null;
        int id = -1;
        presentListData = new Select().from(PresentAttendanceList.class).queryList();
        if (presentListData != null) {
            types = new String[presentListData.size()];
            for (int i = 0; i < presentListData.size(); i++) {
                types[i] = presentListData.get(i).getTitle();
                // Case-insensitive match against the stored PresentId; the last matching index
                // wins, and -1 means nothing is pre-selected.
                if (!presentId.equalsIgnoreCase("") && presentId.equalsIgnoreCase(presentListData.get(i).getId())) {
                    id = i;
                }
            }
        }
        // Zero present types gives an empty array and neither dialog nor toast; the toast only
        // follows a null query result.
        if (types != null) {
            if (types.length > 0) {
                final Dialog dialogAttendance = new Dialog(mActivity);
                // Must come before setContentView, as in the absence dialog.
                dialogAttendance.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAttendance.
                        getWindow().
                        setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                dialogAttendance.setContentView(R.layout.custom_dialog_for_attendance);
                dialogAttendance.setCanceledOnTouchOutside(true);
                final ListView lstView = (ListView) dialogAttendance.findViewById(R.id.lstType);
                final LinearLayout llRemark = (LinearLayout) dialogAttendance.findViewById(R.id.llRemark);
                final AppCompatEditText edtRemark = (AppCompatEditText) dialogAttendance.findViewById(R.id.edtRemark);
                final AppCompatButton acbOk = (AppCompatButton) dialogAttendance.findViewById(R.id.acbOk);
                final AppCompatButton acbCancel = (AppCompatButton) dialogAttendance.findViewById(R.id.acbCancel);
                WindowManager.LayoutParams layoutParams = dialogAttendance.getWindow().getAttributes();
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogAttendance.getWindow().setAttributes(layoutParams);
                lstView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                ArrayAdapter<String> typeArr = new ArrayAdapter<String>
                        (mActivity,
                                android.R.layout.simple_list_item_single_choice,
                                types);
                lstView.setAdapter(typeArr);
                lstView.setItemChecked(id, true);
                // Prefilled from the student even when the remark row is hidden, so OK keeps the
                // existing remark, trimmed.
                edtRemark.setText(attendanceStudentRegisterList.getAttendanceRemark());
                if (BravoniaApplication.IsAttendanceRemarkRequire) {
                    llRemark.setVisibility(View.VISIBLE);
                } else {
                    llRemark.setVisibility(View.GONE);
                }
                dialogAttendance.show();
                Log.e("@@@", "Here");
                acbOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The position maps into presentListData because the titles array was
                            // filled in the same order.
                            int id = lstView.getCheckedItemPosition();
                            if (id != -1) {
                                presentId = presentListData.get(id).getId();
                                attendanceStudentRegisterList.setPresentId(presentId);
                                attendanceStudentRegisterList.setAttendanceRemark(edtRemark.getText().toString().trim());
                                notifyDataSetChanged();
                            }
                            // Unlike the absence dialog, OK always closes this one, leaving the
                            // student unchanged when nothing was selected.
                            dialogAttendance.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                acbCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes without touching the student or the adapter.
                        dialogAttendance.dismiss();
                    }
                });
            }
        } else {
            // Shown only when the present-type query itself returned null.
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }
}
