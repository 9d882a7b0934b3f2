/*
 * Shows each student's result in one lecture's test. setArguments supplies the lecture and test
 * ids, and onSaveInstanceState stores them so onCreate can restore them when the fragment is
 * recreated. onViewCreated reads the logged-in user, sets up the list and calls getResult.
 * getResult fetches the results and shows either a ResultAdapter or the no-data layout, and the
 * header is set again whenever the fragment becomes visible.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OnlineLearningResultViewGetResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students' results in the test of one lecture: marks and right, wrong, skipped and
 * unattempted question counts.
 */
public class EmployeeViewResultFragment extends BaseFragment {

    RecyclerView rvResult;
    LinearLayout llNoDataFound;

    Login_Response_Table login;
    /**
     * If setArguments is never called, these defaults, an empty lecture id and test "0", are what
     * get sent.
     */
    private String lecturId = "";
    private String testId = "0";

    /**
     * Must be called before the view is created.
     */
    public void setArguments(String lecturId, String testId) {
        this.lecturId = lecturId;
        this.testId = testId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored values replace what setArguments set, using the same keys that
        // onSaveInstanceState writes; the current value is the fallback when a key is absent.
        if (savedInstanceState != null) {
            lecturId = savedInstanceState.getString("lecturId", lecturId);
            testId = savedInstanceState.getString("testId", testId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a fragment the system recreates would lose the ids, because setArguments
        // only sets fields.
        outState.putString("lecturId", lecturId);
        outState.putString("testId", testId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_view_result, container, false);
        rvResult = view.findViewById(R.id.rvResult);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        // The login user must be loaded before getResult, which reads its batch and source ids.
        login = Common_Methods.getLoginUser(mActivity);
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));
        getResult();
    }

    public void setHeader() {
        mActivity.setTitle("View Result", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    void getResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOnlineLearningResultViewGet(login.getBatchId(), lecturId, testId, "YOUR_API_KEY", login.getUserSourceId(), new Callback<OnlineLearningResultViewGetResponse>() {
                    @Override
                    public void success(OnlineLearningResultViewGetResponse resultResponse, Response response) {
                        methods.isProgressHide();
                        // The list appears only when StatusCode is 1 and there is at least one
                        // row; every other reply shows the no-data layout.
                        if (resultResponse.StatusCode == 1 && resultResponse.studentResultList != null && resultResponse.studentResultList.size() > 0) {
                            rvResult.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // A new adapter is set for each reply instead of refilling an existing
                            // one.
                            rvResult.setAdapter(new ResultAdapter(resultResponse.studentResultList));
                        } else {
                            rvResult.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // A failed request also switches to the no-data layout before reporting
                        // the error.
                        rvResult.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Hides the spinner if building the request throws after it was shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

        List<OnlineLearningResultViewGetResponse.StudentResultList> dataList;

        ResultAdapter(List<OnlineLearningResultViewGetResponse.StudentResultList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_view_result, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OnlineLearningResultViewGetResponse.StudentResultList result = dataList.get(position);
            // Name followed by the code in parentheses, and the class followed by the roll number
            // on the next line.
            holder.txtName.setText(result.Name + " (" + result.Code + ")");
            holder.txtClass.setText(result.ClassName + " - " + result.RollNo);
            holder.txtMarks.setText("Marks : " + result.ScoredMarks);
            // The four question counts are joined into one line, separated by two spaces.
            holder.txtQuestions.setText("Right : " + result.RightQuestions + "  Wrong : " + result.WrongQuestions
                    + "  Skipped : " + result.SkippQuestions + "  Not Attempted : " + result.NotAttemptedQuestions);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtName, txtClass, txtMarks, txtQuestions;

            /**
             * The row's views are looked up by id; row_employee_view_result must contain all four
             * ids.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtClass = itemView.findViewById(R.id.txtClass);
                txtMarks = itemView.findViewById(R.id.txtMarks);
                txtQuestions = itemView.findViewById(R.id.txtQuestions);
            }
        }
    }
}
