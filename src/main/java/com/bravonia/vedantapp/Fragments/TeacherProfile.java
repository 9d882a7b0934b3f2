/*
 * Builds a profile screen that lists report tiles and shows the logged-in user's name and photo.
 * onCreateView fills the shared dataList with four fixed labels, then adds two more only when the
 * local permission row for the user and a task id has its read flag at 1. It also loads the name
 * and photo from the student or employee profile table. onViewCreated then attaches
 * TeacherProfileAdapter, which matches each label as text to pick both its icon and the fragment
 * pushed on tap. A label added here must therefore match the strings compared in the adapter, or
 * its tile gets no icon or action.
 */
package com.bravonia.vedantapp.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.CategorywiseDetail;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.DatewiseFragment;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.GenderwiseDetail;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.ReligionwiseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;

public class TeacherProfile extends BaseFragment {

    @BindView(R.id.rViewTeacherProfile)
    RecyclerView rViewTeacherProfile;
    @BindView(R.id.actvUserName)
    AppCompatTextView actvUserName;
    @BindView(R.id.teacherphoto)
    CircleImageView teacherphoto;

    MainActivity methods;
    /**
     * Label list shared by onCreateView, which fills it, and the adapter, which reads it by
     * position; insertion order is tile order.
     */
    private LinkedList<String> dataList = new LinkedList<>();
    /**
     * Logged-in user read at view creation; its user id keys both permission queries below.
     */
    private Login_Response_Table userBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewGroup = inflater.inflate(R.layout.teacher_profile, container, false);
        ButterKnife.bind(this, viewGroup);
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = MainActivity.getInstance();

        setTitle("Teacher Profile");

        // These four tiles are always present, in this order. Example: if both permission rows
        // have read flag 1, the list holds six entries, with Religionwise fifth and Exam Schedule
        // sixth.
        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");
        dataList.add("Classwise Strength");

        // Long.valueOf throws NumberFormatException if the stored user id is not numeric;
        // querySingle yields null when no row matches both user and task id.
        AppPermission_Table religionwise = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30768"))).querySingle();
        // The tile is added only when the row exists and its read flag equals exactly 1; a missing
        // row or any other value hides it.
        if (religionwise != null)
            if (religionwise.getRead() == 1)
                dataList.add("Religionwise Strength");

        // Same rule as the tile above, but keyed on a different task id.
        AppPermission_Table permissionBeanExamSchedule = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30769"))).querySingle();

        if (permissionBeanExamSchedule != null) {
            if (permissionBeanExamSchedule.getRead() == 1)
                dataList.add("Exam Schedule");
        }

        // A source type id equal to "2003", ignoring case, selects the student profile table; any
        // other value selects the employee profile table.
        boolean isStudent = Common_Methods.getLoginUser(getLifecycleActivity()).getUserSourceTypeId().equalsIgnoreCase("2003");

        if (isStudent) {
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId
                            .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            // querySingle returns null when no profile row exists for this user; the name is then
            // left unset.
            if (userProfile != null)
                actvUserName.setText(userProfile.getFirstName());

            // Any failure while decoding the photo is caught and printed, leaving the image view
            // as the layout set it.
            try {
                // Starting from an empty string means a missing profile or null photo skips
                // decoding through the length check below.
                String photo = "";

                if (userProfile != null && userProfile.getStudentPhoto() != null)
                    photo = userProfile.getStudentPhoto();

                if (photo.toString().length() > 0) {

                    // A null bitmap from the conversion is ignored, so the default image stays.
                    Bitmap map = common_methods.StringToBitMap(photo);
                    if (map != null) {
                        teacherphoto.setImageBitmap(map);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Unlike the permission queries, the id is compared here as the raw string, with no
            // conversion to a number.
            String empId = Common_Methods.getLoginUser(mActivity).getUserId();
            com.bravonia.vedantapp.response.TeacherProfile empProfile = new Select()
                    .from(com.bravonia.vedantapp.response.TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(empId)).querySingle();
            // As with the student path, a missing employee row leaves the name unset.
            if (empProfile != null)
                actvUserName.setText(empProfile.getEmployeeName());

            try {
                // Same photo handling as the student path, using the employee photo column.
                String photo = "";

                if (empProfile != null && empProfile.getEmployeePhoto() != null)
                    photo = empProfile.getEmployeePhoto();

                if (photo.length() > 0) {
                    Bitmap map = common_methods.StringToBitMap(photo);
                    if (map != null) {
                        teacherphoto.setImageBitmap(map);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return viewGroup;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The adapter is attached here, after onCreateView has filled dataList, so getItemCount
     * already sees every tile.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // The tiles never change the list's own size, so RecyclerView can skip re-measuring itself
        // when items change.
        rViewTeacherProfile.setHasFixedSize(true);
        rViewTeacherProfile.setLayoutManager(linearLayoutManager);

        TeacherProfileAdapter adapter = new TeacherProfileAdapter();
        rViewTeacherProfile.setAdapter(adapter);
    }

    /**
     * Restores the screen title whenever the fragment becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            setTitle("Teacher Profile");
        }
    }

    /**
     * Adapter over the outer fragment's dataList; it keeps no copy, so each bind and click reads
     * the current list contents.
     */
    class TeacherProfileAdapter extends RecyclerView.Adapter<TeacherProfileAdapter.ViewHolder> {

        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        @NonNull
        @Override
        public TeacherProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_teacher_profile, viewGroup, false);
            return new TeacherProfileAdapter.ViewHolder(view);
        }

        /**
         * Each label is compared, ignoring case, against every known label; only one can match. A
         * label matching none keeps whatever icon the holder already shows.
         */
        @Override
        public void onBindViewHolder(final @NonNull TeacherProfileAdapter.ViewHolder holder, final int position) {

            if (dataList.get(position).equalsIgnoreCase("Genderwise Strength"))
                holder.img.setImageResource(R.drawable.genderwise);

            if (dataList.get(position).equalsIgnoreCase("Categorywise Strength"))
                holder.img.setImageResource(R.drawable.categorywise_strength);

            if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength"))
                holder.img.setImageResource(R.drawable.datewise_attendance_strength);

            if (dataList.get(position).equalsIgnoreCase("Religionwise Strength"))
                holder.img.setImageResource(R.drawable.ic_religionwise);

            if (dataList.get(position).equalsIgnoreCase("Exam Schedule"))
                holder.img.setImageResource(R.drawable.ic_exam_schedule_teacher_profile);

            if (dataList.get(position).equalsIgnoreCase("Classwise Strength"))
                holder.img.setImageResource(R.drawable.ic_my_class_student_list);

            holder.acvAttndncType.setText(dataList.get(position));

            // The listener keeps the bound position and looks the label up again at click time. It
            // then pushes the matching detail fragment through the activity, with the argument 3
            // for every tile.
            holder.cvTeacherProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dataList.get(position).equalsIgnoreCase("Genderwise Strength")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new GenderwiseDetail(), 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Categorywise Strength")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new CategorywiseDetail(), 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new DatewiseFragment(), 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Religionwise Strength")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new ReligionwiseFragment(), 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Exam Schedule")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new TeacherExamSechduleFragment(), 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Classwise Strength")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new TeacherMyClassListFragment(), 3);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per label, so the row count follows how many permission tiles were added.
            return dataList.size();
        }

        /**
         * Holds the row's text, card and icon; the constructor assigns all three with findViewById
         * after the ButterKnife bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView acvAttndncType;
            CardView cvTeacherProfile;
            ImageView img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                acvAttndncType = itemView.findViewById(R.id.acvAttndncType);
                cvTeacherProfile = itemView.findViewById(R.id.cvTeacherProfile);
                img = itemView.findViewById(R.id.img_teacher_profile);
            }
        }
    }
}
