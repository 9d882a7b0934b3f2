/*
 * Shows one classwork and homework entry with its attachments. The entry is read from the local
 * DBFlow table. When it is missing, the day's list is fetched and the matching entry is stored
 * first. onViewCreated reports the view to the server, then either fills the header from the
 * stored row or goes through loadHomeworkData, which ends in the same two steps. loadAttachments
 * merges the server list into the stored attachment rows, and every one of its paths ends in
 * loadAttachmentsFromDb, so the list is always drawn from the database, not from the response. The
 * header view is inflated once and set on each new adapter.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One classwork / homework entry: subject, teacher, dates, classwork and homework text in the
 * header, and its attachments below. Marks the entry viewed on the server. Built like
 * AssignmentDetailFragment.
 */
public class HomeworkDetailFragment extends BaseFragment {

    /**
     * Holds the attachment rows. The header with the entry's text is not part of the fragment
     * layout; it is handed to the adapter through setHeader.
     */
    MjolnirRecyclerView rvCircular;
    LinearLayout header;
    /**
     * These belong to the header inflated in onViewCreated, not to the fragment's own layout, so
     * they are usable only after that inflation.
     */
    TextView tvSubject, tvTeacher, tvStartDateTime, tvEndDateTime, tvClassWork, tvHomeWork, tvAttachment;

    /**
     * Key for the stored entry, its attachment rows and the view report; empty when no arguments
     * were given.
     */
    private String classworkId = "";
    private boolean isSubmitHomework = false;
    /**
     * Sent as both start and end of the list request in loadHomeworkData. Empty means no fetch is
     * tried and the screen shows "No data available." when the entry is not stored.
     */
    private String date = "";
    HomeworkAttachmentAdapter homeworkAttachmentAdapter;
    /**
     * One list instance, cleared and refilled in place by loadAttachmentsFromDb and given to each
     * new adapter.
     */
    List<HomeworkAttachments_Table> attachmentList = new ArrayList<>();

    /**
     * Passes an empty date, so an entry that is not stored yet cannot be fetched from here.
     */
    public static HomeworkDetailFragment newInstance(String classworkId, boolean isSubmitHomework) {
        return newInstance(classworkId, isSubmitHomework, "");
    }

    /**
     * The date (from a notification or the timeline) is the day whose list is fetched when the
     * entry is not stored yet.
     */
    public static HomeworkDetailFragment newInstance(String classworkId, boolean isSubmitHomework, String date) {
        // Arguments go into the Bundle so that onCreate reads them back, also after the fragment
        // is recreated.
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", classworkId);
        args.putBoolean("isSubmitHomework", isSubmitHomework);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The defaults keep classworkId and date non-null when a key is missing.
            classworkId = getArguments().getString("ClassworkId", "");
            isSubmitHomework = getArguments().getBoolean("isSubmitHomework");
            date = getArguments().getString("Date", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Classwork | Homework", 2);
        mActivity.drawerdisable(true);
        // MainActivity restores this screen from the stored id.
        MyPreferences.setPref(mActivity, "ClassworkId", classworkId);

        LayoutInflater inflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; loadAttachmentsFromDb gives it to the adapter through
        // setHeader.
        header = (LinearLayout) inflator.inflate(R.layout.homework_detail_header, null);
        tvSubject = header.findViewById(R.id.tvSubject);
        tvTeacher = header.findViewById(R.id.tvTeacher);
        tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
        tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
        tvClassWork = header.findViewById(R.id.tvClassWork);
        tvHomeWork = header.findViewById(R.id.tvHomeWork);
        tvAttachment = header.findViewById(R.id.tvAttachment);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // The view is reported on every open, whether or not the entry is stored or found later.
        addClassworkView();
        // A stored row is shown at once and its attachments refreshed; otherwise the day's list
        // must be fetched and stored first.
        Homework_Final_Table homework = storedHomework();
        if (homework != null) {
            setHeaderData(homework);
            loadAttachments();
        } else {
            loadHomeworkData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title only when the fragment becomes visible again.
        if (!hidden)
            mActivity.setTitle("Classwork | Homework", 2);
    }

    /**
     * Matches on classwork id plus the logged-in user's UserId and BatchId, so a row stored for
     * another user or batch is not returned; null when nothing matches.
     */
    private Homework_Final_Table storedHomework() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        return new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.ClassworkId.eq(classworkId))
                .and(Homework_Final_Table_Table.UserId.eq(login.getUserId()))
                .and(Homework_Final_Table_Table.BatchId.eq(login.getBatchId()))
                .querySingle();
    }

    /**
     * Marking read and saving come before the texts are set, so opening the screen is what clears
     * the unread flag. This also applies to a row just stored with read 0 by loadHomeworkData.
     */
    void setHeaderData(Homework_Final_Table homework) {
        homework.setRead(1);
        homework.save();
        tvSubject.setText(homework.getSubjectName());
        tvTeacher.setText(homework.getTeacherName());
        tvStartDateTime.setText(homework.getWorkStartDate());
        tvEndDateTime.setText(homework.getWorkEndDate());
        tvClassWork.setText(homework.getClassWork());
        tvHomeWork.setText(homework.getHomeWork());
    }

    private void addClassworkView() {
        // Offline the report is skipped without notice and is not retried later.
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().ClassworkViewAdd(userdata.getAcademicId(), classworkId, userdata.getUserId(),
                new Callback<ClassWorkViewResponse>() {
                    // The response body is not used; only a failure is surfaced, through
                    // errorType.
                    @Override
                    public void success(ClassWorkViewResponse response, Response response2) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The entry is not stored (opened from a notification): the list of its day is fetched and
     * stored as StudentHomeworkFragment stores it.
     */
    private void loadHomeworkData() {
        // No connection, or a missing date from the two-argument newInstance, ends here with the
        // same message as an empty result.
        if (!ConnectionUtil.isInternetAvailable(mActivity) || date == null || date.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "No data available.");
            return;
        }
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // date is passed as both range ends, so only that one day's entries are requested.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkListV6(login.getBatchId(), date, date, login.getUserSourceId(),
                login.getOrgGroupId(), login.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                    @Override
                    public void success(List<Homework_Final_Table> homeworks, Response response) {
                        methods.isProgressHide();
                        if (homeworks != null) {
                            for (int i = 0; i < homeworks.size(); i++) {
                                // Only entries with this classworkId are stored; the rest of the
                                // day's list is ignored.
                                if (!classworkId.equals(homeworks.get(i).getClassworkId()))
                                    continue;
                                // A fresh row gets UserId and BatchId from the login, the two
                                // columns storedHomework filters on, and read 0, which
                                // setHeaderData turns into 1 right after.
                                Homework_Final_Table homework = new Homework_Final_Table();
                                homework.setRead(0);
                                homework.setAttachmentCount(homeworks.get(i).getAttachmentCount());
                                homework.setClassWork(homeworks.get(i).getClassWork());
                                homework.setClassworkId(homeworks.get(i).getClassworkId());
                                homework.setHomeWork(homeworks.get(i).getHomeWork());
                                homework.setSubjectName(homeworks.get(i).getSubjectName());
                                homework.setTeacherName(homeworks.get(i).getTeacherName());
                                homework.setUserId(login.getUserId());
                                homework.setBatchId(login.getBatchId());
                                homework.setSubmitHomework(homeworks.get(i).isSubmitHomework());
                                // Null dates are stored as empty text; other dates are trimmed of
                                // surrounding spaces.
                                homework.setWorkEndDate(homeworks.get(i).getWorkEndDate() != null ? homeworks.get(i).getWorkEndDate().trim() : "");
                                homework.setWorkStartDate(homeworks.get(i).getWorkStartDate() != null ? homeworks.get(i).getWorkStartDate().trim() : "");
                                homework.save();
                            }
                        }
                        // Reading back from the database keeps one display path. The result is
                        // null when the list was null or held no entry with this id, and then the
                        // message is shown.
                        Homework_Final_Table homework = storedHomework();
                        if (homework != null) {
                            setHeaderData(homework);
                            loadAttachments();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "No data available.");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Offline shows the stored rows with a warning. Online merges the server list into the stored
     * rows before showing them.
     */
    private void loadAttachments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            loadAttachmentsFromDb();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkAttachmentListv3(userdata.getOrgGroupBatchId(), userdata.getOrgId(),
                userdata.getOrgGroupId(), classworkId, new Callback<List<HomeworkAttachments_Table>>() {
                    @Override
                    public void success(List<HomeworkAttachments_Table> responseAttachmentList, Response response) {
                        methods.isProgressHide();
                        // Names of the files the server lists now, used by the delete below.
                        List<String> fileNames = new ArrayList<>();
                        for (int i = 0; i < responseAttachmentList.size(); i++)
                            fileNames.add(responseAttachmentList.get(i).getFileName());
                        // Stored files the server no longer lists are dropped; downloaded paths
                        // of the others are kept.
                        new Delete().from(HomeworkAttachments_Table.class)
                                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(classworkId))
                                .and(HomeworkAttachments_Table_Table.UserId.eq(userdata.getUserId()))
                                .and(HomeworkAttachments_Table_Table.FileName.notIn(fileNames))
                                .query();
                        // Each listed file is matched to a stored row by user, file name and
                        // classwork. A new file gets an empty DownloadPath, while an existing row
                        // only gets FilePath updated. Example: stored a.pdf (downloaded) and
                        // b.pdf, server lists a.pdf and c.pdf. b.pdf was deleted above, a.pdf
                        // keeps its DownloadPath with the new FilePath, and c.pdf is added not
                        // downloaded.
                        for (int i = 0; i < responseAttachmentList.size(); i++) {
                            HomeworkAttachments_Table stored = new Select().from(HomeworkAttachments_Table.class)
                                    .where(HomeworkAttachments_Table_Table.UserId.eq(userdata.getUserId()))
                                    .and(HomeworkAttachments_Table_Table.FileName.eq(responseAttachmentList.get(i).getFileName()))
                                    .and(HomeworkAttachments_Table_Table.ClassworkId.eq(classworkId)).querySingle();
                            if (stored == null) {
                                HomeworkAttachments_Table table = new HomeworkAttachments_Table();
                                table.setDownloadPath("");
                                table.setClassworkId(classworkId);
                                table.setFileName(responseAttachmentList.get(i).getFileName());
                                table.setFilePath(responseAttachmentList.get(i).getFilePath());
                                table.setUserId(userdata.getUserId());
                                table.save();
                            } else {
                                stored.setFilePath(responseAttachmentList.get(i).getFilePath());
                                stored.save();
                            }
                        }
                        // Redraws from the database, so the screen matches the rows just written.
                        loadAttachmentsFromDb();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed request still shows the attachments stored earlier.
                        loadAttachmentsFromDb();
                    }
                });
    }

    private void loadAttachmentsFromDb() {
        // Cleared first because the same list object is reused on every load.
        attachmentList.clear();
        attachmentList.addAll(new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(classworkId))
                .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList());
        // The attachments label shows only for one or more rows. With zero rows the header is
        // still set, without the label.
        tvAttachment.setVisibility(attachmentList.size() > 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on every load, and the header is set on it again.
        homeworkAttachmentAdapter = new HomeworkAttachmentAdapter(mActivity, attachmentList);
        rvCircular.setAdapter(homeworkAttachmentAdapter);
        homeworkAttachmentAdapter.setHeader(header);
    }
}
