/*
 * Shows the logged-in user's staff records for one department and one group (teaching or
 * non-teaching) in a vertical list, and shows an empty-state panel when nothing matches. The two
 * filter values come from the arguments set by newInstance. A local broadcast whose action equals
 * the user type can replace both values and trigger a reload. onAttach registers the receiver,
 * onViewCreated binds the views and attaches an adapter over an empty list, and onActivityCreated
 * runs the first loadData, which queries the local database and swaps in a new adapter. Each row
 * shows name, email, joining date and photo, and can expand to show assigned subjects.
 */
package com.bravonia.vedantapp.Fragments.Staff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyStaff;
import com.bravonia.vedantapp.response.MyStaff_Table;

import java.util.ArrayList;
import java.util.List;

public class StaffListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "DeptId";
    @BindView(R.id.rvStaffList)
    RecyclerView rvStaffList;

    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    StaffListAdapter staffAdapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Also serves as the broadcast action the receiver listens for, and decides the group filter
     * in loadData.
     */
    private String typeOfUser;
    private String DeptId;

    /**
     * Starts empty so the adapter built in initComponent has a non-null list before the first
     * query; loadData replaces this reference.
     */
    List<MyStaff> staffList = new ArrayList<>();

    /**
     * param1 is the user type and param2 the department id. They are kept in the arguments bundle
     * so onCreate and onAttach can read them back.
     */
    public static StaffListFragment newInstance(String param1, String param2) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, both fields keep whatever value onAttach set, because
        // onAttach runs before onCreate.
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            DeptId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mystaff_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent and loadData, which use the bound rvStaffList, nestedView
        // and llNoDataFound fields.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvStaffList.setLayoutManager(layoutManager);
        // Attaches an adapter at once, over the still-empty list, so the RecyclerView has one
        // before the first query finishes.
        staffAdapter = new StaffListAdapter(mActivity, staffList);
        rvStaffList.setAdapter(staffAdapter);
    }

    /**
     * Receives only broadcasts whose action matched typeOfUser at registration time. Its "DeptId"
     * and "typeOfUser" extras replace both filters before the list is reloaded.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DeptId = intent.getExtras().getString("DeptId");
            typeOfUser = intent.getExtras().getString("typeOfUser");
            loadData();
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These fields are set here, before registration, because the receiver's action is the
        // typeOfUser value.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        DeptId = getArguments().getString(ARG_PARAM2);

        // With the user type as the action, a fragment opened with "TEACHING" gets only "TEACHING"
        // broadcasts. Changing typeOfUser through a broadcast does not change this registration.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).
                registerReceiver(br, new IntentFilter(typeOfUser));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the receiver registered in onAttach so it stops reloading after detach.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load. By now onViewCreated has bound the views that loadData toggles.
        loadData();
    }

    private void loadData() {
        String groupname;
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Any value other than "TEACHING", ignoring case, maps to "NON TEACHING". For example
        // "teaching" gives "TEACHING", and "admin" gives "NON TEACHING".
        groupname = typeOfUser.equalsIgnoreCase("TEACHING") ? "TEACHING" : "NON TEACHING";

        // All five columns must match: organisation, batch and user from the login record, plus
        // the department id and group. Results are sorted ascending by IdVal.
        staffList = new Select().from(MyStaff.class)
                .where(MyStaff_Table.OrgId.eq(loginUser.getOrgId()))
                .and(MyStaff_Table.BatchId.eq(loginUser.getBatchId()))
                .and(MyStaff_Table.DepartmentId.eq(DeptId))
                .and(MyStaff_Table.UserId.eq(loginUser.getUserId()))
                .and(MyStaff_Table.GroupName.eq(groupname))
                .orderBy(MyStaff_Table.IdVal, true)
                .queryList();

        // A non-empty result gets a fresh adapter over the new list.
        if (staffList != null && staffList.size() > 0) {
            nestedView.setVisibility(View.VISIBLE);
            staffAdapter = new StaffListAdapter(mActivity, staffList);
            rvStaffList.setAdapter(staffAdapter);
            rvStaffList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            // An empty result hides the list and shows the no-data panel; the previous adapter
            // stays attached but hidden.
            nestedView.setVisibility(View.GONE);
            rvStaffList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {

        /**
         * Holds a reference to the list passed in, not a copy, so replacing the fragment's
         * staffList later does not change what this adapter shows.
         */
        List<MyStaff> list = new ArrayList<>();
        MainActivity mActivity;

        public StaffListAdapter(MainActivity mActivity, List<MyStaff> data) {
            this.list = data;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            // Delegating means every row uses the same view type and the same layout.
            return super.getItemViewType(position);

        }

        /**
         * Replaces the whole list rather than appending to it, then redraws every row.
         */
        public void addData(List<MyStaff> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.staff_list_item_new, parent, false));

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {

                // placeholder photo by gender, used when no staff photo is available

                Uri img = null;
                // GenderId 1 chooses the boy drawable; any other value, including 0, chooses the
                // girl drawable.
                if (list.get(position).getGenderId() == 1) {
                    // Builds a "res" scheme URI whose path is the drawable's resource id, which
                    // SimpleDraweeView can load through setImageURI.
                    img = new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_boy))
                            .build();
                }
                else {
                    img = new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_girl))
                            .build();
                }

                holder.ll_assignsubject.setVisibility(View.GONE);
                holder.llViewMore1.setVisibility(View.GONE);
                holder.actvViewMore.setVisibility(View.VISIBLE);
                holder.actvViewLess.setVisibility(View.GONE);
                holder.tvAssignedSubs.setText("");

                // The click handler reads the subjects from the list entry for the position
                // captured at bind time, so the text is fetched only when the row is expanded.
                holder.actvViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.llViewMore1.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the "more" label's space, so the row
                        // does not shift while expanded.
                        holder.actvViewMore.setVisibility(View.INVISIBLE);
                        holder.actvViewLess.setVisibility(View.VISIBLE);
                        String s = list.get(position).getSubjects();
                        // An empty subjects string shows "-". Other text is parsed as HTML, so
                        // markup in the subject list is rendered as formatting.
                        String subjects = s.equalsIgnoreCase("") ? "-" : list.get(position).getSubjects();
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.tvAssignedSubs.setText(Html.fromHtml(subjects));
                    }
                });

                // Collapsing restores the same visibility state that each bind starts from.
                holder.actvViewLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ll_assignsubject.setVisibility(View.GONE);
                        holder.llViewMore1.setVisibility(View.GONE);
                        holder.actvViewMore.setVisibility(View.VISIBLE);
                        holder.actvViewLess.setVisibility(View.GONE);
                    }
                });

                //load staff name, email, date of joining and photo
                holder.tvName.setText(list.get(position).getName());
                // Empty email and empty joining date each show "-" instead of a blank field.
                holder.tvEmail.setText(list.get(position).getEmailId().isEmpty() ? "-" : list.get(position).getEmailId());
                holder.tvDOJ.setText(!list.get(position).getDateOfJoining().equalsIgnoreCase("")
                        ? list.get(position).getDateOfJoining() : "-");

                // The placeholder is used when the photo is null, empty, fails to decode (returns
                // null) or throws while decoding. Only a successful decode shows the stored photo.
                try {
                    if (list.get(position).getEmployeePhoto() != null) {
                        if (list.get(position).getEmployeePhoto().toString().length() > 0) {
                            Bitmap bitmapPhoto = mActivity.common_methods.StringToBitMap(list.get(position).getEmployeePhoto());
                            if (bitmapPhoto != null) {
                                holder.ivUser.setImageBitmap(bitmapPhoto);
                            } else {
                                holder.ivUser.setImageURI(img);
                            }
                        } else {
                            holder.ivUser.setImageURI(img);
                        }
                    } else {
                        holder.ivUser.setImageURI(img);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    holder.ivUser.setImageURI(img);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the adapter's own list reference, which addData may have replaced.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivUser)
            SimpleDraweeView ivUser;

            @BindView(R.id.tvName)
            TextView tvName;

            @BindView(R.id.tvEmail)
            TextView tvEmail;

            @BindView(R.id.actvViewMore)
            AppCompatTextView actvViewMore;

            @BindView(R.id.actvViewLess)
            AppCompatTextView actvViewLess;

            @BindView(R.id.tvAssignedSubs)
            TextView tvAssignedSubs;

            @BindView(R.id.tvDOJ)
            TextView tvDOJ;

            @BindView(R.id.ll_assignsubject)
            LinearLayout ll_assignsubject;

            @BindView(R.id.llViewMore1)
            LinearLayout llViewMore1;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view; the field for each id is set by
                // the matching binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
