/*
 * Turns the add-lecture first step into an edit form for an existing lecture. setArguments stores
 * the batch, lecture id and role in the inherited fields. loadData first fetches the saved
 * lecture, copies its ids into the pending and selected fields and its texts into the form, and
 * only then runs the inherited loadData. onDropDownDataLoaded then selects the saved learning
 * type, organisation and teachers in their spinners. Next passes both the form and the saved
 * detail on to EditOnlineLectureSecondaryFragment.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.OnlineLectureDetailResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of editing a lecture. It is the add form filled from the saved lecture
 * (onlinelearninglecturedetailsgetapiv4); Next goes on to EditOnlineLectureSecondaryFragment.
 */
public class EditOnlineLectureFragment extends AddOnlineLectureFragment {

    /**
     * Null until the details load. onDropDownDataLoaded does nothing while it is null, and
     * openSecondaryScreen passes it on either way.
     */
    OnlineLectureDetailResponse.OnlineLearningLectureDetailsGet lectureDetail;

    public EditOnlineLectureFragment() {
    }

    /**
     * Stores into fields inherited from the add form; loadData sends the batch and lecture id with
     * the detail request.
     */
    public void setArguments(String batchId, String onlineLearningId, boolean isAdmin) {
        this.selectedBatchId = batchId;
        this.onlineLearningId = onlineLearningId;
        this.isAdmin = isAdmin;
    }

    @Override
    String getTitle() {
        return getString(R.string.header_editLecture);
    }

    /**
     * The saved lecture is read first, so its choices can be selected as each list arrives.
     */
    @Override
    void loadData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturedetailsgetapiv4(
                        selectedBatchId, onlineLearningId, "YOUR_API_KEY", new Callback<OnlineLectureDetailResponse>() {
                            @Override
                            public void success(OnlineLectureDetailResponse detailResponse, Response response) {
                                methods.isProgressHide();
                                if (detailResponse.StatusCode == 1 && detailResponse.onlineLearningLectureDetailsGet != null) {
                                    fillLecture(detailResponse.onlineLearningLectureDetailsGet);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, detailResponse.Message);
                                }
                                // Runs after any successful response, whether or not the status
                                // was 1, so the dropdown lists still load when the lecture is not
                                // returned.
                                EditOnlineLectureFragment.super.loadData();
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

    void fillLecture(OnlineLectureDetailResponse.OnlineLearningLectureDetailsGet detail) {
        lectureDetail = detail;
        // A null id leaves the current value, so a missing field does not overwrite what
        // setArguments or the parent has set.
        if (detail.BatchId != null)
            selectedBatchId = detail.BatchId;
        if (detail.ClassId != null)
            pendingClassId = detail.ClassId;
        if (detail.SubjectId != null)
            pendingSubjectId = detail.SubjectId;
        if (detail.TopicId != null)
            pendingTopicId = detail.TopicId;
        if (detail.MeetingAccountId != null)
            selectedMeetingAccountId = detail.MeetingAccountId;

        acetTitle.setText(detail.Title);
        acetDescription.setText(detail.Description);
        acetLecturePath.setText(detail.LecturePath);
        // The saved start and end come as "yyyy-MM-ddTHH:mm:ss" dates and "HH:mm:ss" times, as in
        // the lecture lists.
        if (detail.StartDate != null)
            acetStartDate.setText(methods.convertDateFormat4(detail.StartDate));
        if (detail.StartTime != null)
            acetStartTime.setText(methods.convertDateToTime(detail.StartTime));
        if (detail.EndDate != null)
            acetEndDate.setText(methods.convertDateFormat4(detail.EndDate));
        if (detail.EndTime != null)
            acetEndTime.setText(methods.convertDateToTime(detail.EndTime));
        // The meeting fields are set directly, since they have no list to wait for.
        chckMeetingCreated.setChecked(detail.IsMeetingCreated);
        acetMeetingId.setText(detail.MeetingId);
        acetMeetingPassword.setText(detail.MeetingPassword);
    }

    @Override
    void onDropDownDataLoaded() {
        if (lectureDetail == null)
            return;
        // The saved ids are matched against the id lists the parent has just filled. The teacher
        // and both co-teachers are looked up in the same teacherIdList.
        selectById(acsLearningType, learningTypeIdList, lectureDetail.LearningTypeId);
        selectById(acsOrganisation, organisationIdList, lectureDetail.OrgId);
        selectById(acsTeacher, teacherIdList, lectureDetail.TeacherId);
        selectById(acsCoTeacher1, teacherIdList, lectureDetail.CoTeacherId1);
        selectById(acsCoTeacher2, teacherIdList, lectureDetail.CoTeacherId2);
        // The class is already selected by fillClassSpinner from pendingClassId, which its
        // listener then clears.
    }

    @Override
    void openSecondaryScreen() {
        EditOnlineLectureSecondaryFragment secondaryFragment = new EditOnlineLectureSecondaryFragment();
        // passLecture first copies the form into the secondary fragment, and setLectureDetail then
        // adds the saved detail, which is still null if the load did not succeed.
        passLecture(secondaryFragment);
        secondaryFragment.setLectureDetail(lectureDetail);
        mActivity.pushFragmentDontIgnoreCurrent(secondaryFragment, 3);
    }
}
