/*
 * Shows one lecture to an admin, read only. setArguments supplies the teacher name, academic id,
 * lecture id and the start and end dates. onCreateView looks up the views, and onViewCreated wires
 * the buttons before requesting the details. showDetails fills the texts, uses the lecture's flags
 * to decide which buttons appear, and hands the reference, resource and assignment lists to
 * FileAdapter, whose rows open their path through openPath. testId, IsSubmitAssignment and
 * lecturePath start with defaults that showDetails replaces; the button listeners read them when
 * tapped.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A lecture as the admin sees it, read only: its details and teacher, its references, resources
 * and assignment files, and links to the students' test results and assignments.
 */
public class AdminLectureDetailFragment extends BaseFragment {

    /**
     * Looked up with findViewById in onCreateView, and used from onViewCreated onward.
     */
    AppCompatTextView txtTitle, txtSubject, txtStartTime, txtEndTime, txtTeacher, txtDescription, txtTopic;
    AppCompatButton btnLecture, btnViewResult, btnTrackAssignment, btnStudentAssignment;
    LinearLayout llReference, llResource, llAssignment;
    RecyclerView rvReference, rvResource, rvAssignment;

    Login_Response_Table userBean;
    private String teacherName = "";
    private String acedmicId = "";
    private String lecturId = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Replaced by showDetails. The click listeners read these fields when tapped, not when they
     * are wired, so after the load they see the lecture's values.
     */
    private String testId = "0";
    private String lecturePath = "";
    private boolean IsSubmitAssignment = false;

    /**
     * Must be called before the view is created: the details are loaded with these values.
     */
    public void setArguments(String teacherName, String acedmicId, String lecturId, String startDate, String endDate) {
        this.teacherName = teacherName;
        this.acedmicId = acedmicId;
        this.lecturId = lecturId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_lecture_detail, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSubject = view.findViewById(R.id.txtSubject);
        txtStartTime = view.findViewById(R.id.txtStartTime);
        txtEndTime = view.findViewById(R.id.txtEndTime);
        txtTeacher = view.findViewById(R.id.txtTeacher);
        txtDescription = view.findViewById(R.id.txtDescription);
        txtTopic = view.findViewById(R.id.txtTopic);
        btnLecture = view.findViewById(R.id.btnLecture);
        btnViewResult = view.findViewById(R.id.btnViewResult);
        btnTrackAssignment = view.findViewById(R.id.btnTrackAssignment);
        btnStudentAssignment = view.findViewById(R.id.btnStudentAssignment);
        llReference = view.findViewById(R.id.llReference);
        llResource = view.findViewById(R.id.llResource);
        llAssignment = view.findViewById(R.id.llAssignment);
        rvReference = view.findViewById(R.id.rvReference);
        rvResource = view.findViewById(R.id.rvResource);
        rvAssignment = view.findViewById(R.id.rvAssignment);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        // Must be set before getLectureDetails, which reads the org group, org, user id and source
        // type from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        txtTeacher.setText(teacherName);

        // Each list gets its layout manager here. Adapters are set only in showFiles, once the
        // details arrive.
        rvReference.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResource.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAssignment.setLayoutManager(new LinearLayoutManager(mActivity));

        // lecturePath is read at tap time. The button is shown only once showDetails has stored a
        // non-empty path.
        btnLecture.setOnClickListener(v -> openPath(lecturePath));
        btnViewResult.setOnClickListener(v -> {
            EmployeeViewResultFragment viewResultFragment = new EmployeeViewResultFragment();
            // Passes the lecture id and the testId loaded from the details, which stays "0" until
            // then.
            viewResultFragment.setArguments(lecturId, testId);
            mActivity.pushFragmentDontIgnoreCurrent(viewResultFragment, 3);
        });
        btnTrackAssignment.setOnClickListener(v -> {
            TrackAssignmentListFragment trackAssignmentListFragment = new TrackAssignmentListFragment();
            trackAssignmentListFragment.setArguments(lecturId);
            mActivity.pushFragmentDontIgnoreCurrent(trackAssignmentListFragment, 3);
        });
        btnStudentAssignment.setOnClickListener(v -> {
            StudentAssignmentFragment studentAssignmentFragment = new StudentAssignmentFragment();
            // IsSubmitAssignment is the loaded flag. The same flag also decides whether this
            // button is visible.
            studentAssignmentFragment.setArguments(lecturId, IsSubmitAssignment, "Employee");
            mActivity.pushFragmentDontIgnoreCurrent(studentAssignmentFragment, 3);
        });

        // Called last, after userBean is set and the lists have their layout managers, because its
        // callback relies on both.
        getLectureDetails();
    }

    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies the header when this fragment is shown again after another one covered
            // it.
            setHeader();
        }
    }

    void openPath(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse accepts any string. resolveActivity then checks whether some app handles
            // ACTION_VIEW for it, and a snackbar is shown when none does. startActivity can still
            // throw ActivityNotFoundException, which is why it has its own catch below.
            intent.setData(Uri.parse(path));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLectureDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The request is keyed by the lecture and academic ids from setArguments, plus the
                // org group, org, user id and source type of the logged-in user.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), acedmicId, userBean.getUserSourceTypeId(), "YOUR_API_KEY", false, new Callback<LectureDetailResponse>() {
                    @Override
                    public void success(LectureDetailResponse lectureDetailResponse, Response response) {
                        methods.isProgressHide();
                        // A status of 1 with an empty list is treated like a failure, so
                        // showDetails can always read element 0.
                        if (lectureDetailResponse.StatusCode == 1L && lectureDetailResponse.onlineLearningLectureListDetailsGetLists.size() > 0) {
                            showDetails(lectureDetailResponse);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, lectureDetailResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    private void showDetails(LectureDetailResponse lectureDetailResponse) {
        // Only the first entry is used, even if the server returns more.
        LectureDetailResponse.OnlineLearningLectureListDetailsGetList detail = lectureDetailResponse.onlineLearningLectureListDetailsGetLists.get(0);
        txtTitle.setText(detail.OnlineLearningTitle);
        txtSubject.setText(detail.ClassDivision + " - " + detail.SubjectName);
        // The dates come from the caller's arguments and only the times come from the response.
        // Each label joins the two with a space.
        txtStartTime.setText(methods.convertDateFormat4(startDate) + " " + methods.convertDateToTime(detail.FromTime));
        txtEndTime.setText(methods.convertDateFormat4(endDate) + " " + methods.convertDateToTime(detail.ToTime));
        setTextOrHide(txtDescription, detail.Description);
        setTextOrHide(txtTopic, detail.Topic);

        testId = detail.TestId;
        IsSubmitAssignment = detail.IsSubmitAssignment;
        // A null path becomes empty, and a path that is blank after trimming hides the lecture
        // button, so this button never opens an empty path.
        lecturePath = detail.LecturePath == null ? "" : detail.LecturePath.trim();
        btnLecture.setVisibility(lecturePath.length() > 0 ? View.VISIBLE : View.GONE);
        // Each button appears only when the matching flag is set for the lecture.
        btnViewResult.setVisibility(detail.IsTakeTest ? View.VISIBLE : View.GONE);
        btnTrackAssignment.setVisibility(detail.IsTrackAssignmentView ? View.VISIBLE : View.GONE);
        btnStudentAssignment.setVisibility(detail.IsSubmitAssignment ? View.VISIBLE : View.GONE);

        // Names and paths are parallel lists: row i shows names[i] and opens paths[i]. References
        // have no file name, so their trimmed path also serves as the label.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (lectureDetailResponse.referenceLists != null) {
            for (LectureDetailResponse.ReferenceList reference : lectureDetailResponse.referenceLists) {
                names.add(reference.ReferencePath.trim());
                paths.add(reference.ReferencePath);
            }
        }
        showFiles(llReference, rvReference, names, paths);

        // A fresh pair of lists for each section, because each FileAdapter keeps the lists it is
        // given.
        names = new ArrayList<>();
        paths = new ArrayList<>();
        if (lectureDetailResponse.resourceLists != null) {
            for (LectureDetailResponse.ResourceList resource : lectureDetailResponse.resourceLists) {
                names.add(resource.FileName.trim());
                paths.add(resource.ResourcePath);
            }
        }
        showFiles(llResource, rvResource, names, paths);

        names = new ArrayList<>();
        paths = new ArrayList<>();
        if (lectureDetailResponse.assignmentLists != null) {
            for (LectureDetailResponse.AssignmentList assignment : lectureDetailResponse.assignmentLists) {
                names.add(assignment.FileName.trim());
                paths.add(assignment.AssignmentPath);
            }
        }
        showFiles(llAssignment, rvAssignment, names, paths);
    }

    private void showFiles(LinearLayout layout, RecyclerView recyclerView, ArrayList<String> names, ArrayList<String> paths) {
        // An empty section hides its whole container and never gets an adapter.
        if (names.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new FileAdapter(names, paths));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    private void setTextOrHide(AppCompatTextView textView, String text) {
        // Null, empty or whitespace-only text hides the view instead of showing a blank line.
        if (text == null || text.trim().equalsIgnoreCase("")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * One row per file or link: shows its name and opens its path on tap.
     */
    class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

        ArrayList<String> names;
        ArrayList<String> paths;

        FileAdapter(ArrayList<String> names, ArrayList<String> paths) {
            this.names = names;
            this.paths = paths;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(names.get(position));
            // position is captured at bind time. It stays valid because the lists never change
            // after the adapter is created.
            holder.itemView.setOnClickListener(view -> openPath(paths.get(position)));
        }

        @Override
        public int getItemCount() {
            // Counts the names. paths is the same size, since both are filled in the same loop.
            return names.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                txtAttachePath = itemView.findViewById(R.id.txtAttachePath);
            }
        }
    }
}
