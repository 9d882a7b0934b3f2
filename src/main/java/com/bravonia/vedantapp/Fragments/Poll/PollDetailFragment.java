/*
 * Shows one poll for the logged-in user, using a local DBFlow cache and the web API. While the
 * poll is open and unanswered it builds radio-button choices with a submit button; otherwise it
 * draws a labelled progress bar for each answer. onCreate reads the poll id and open flag from the
 * arguments, onCreateView binds the views and loads the user, and onActivityCreated picks the
 * loading path. If the poll row is cached, setHeaderData renders it at once and loadPollAnswers
 * refreshes the PollDetail rows and renders again; if not, loadAssignments refetches the whole
 * poll list first. Each render first removes the tagged views the previous render added, so it can
 * safely run again.
 */
package com.bravonia.vedantapp.Fragments.Poll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PollDetail;
import com.bravonia.vedantapp.response.PollDetail_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here, so they come from BaseFragment; they supply the
 * host activity, progress dialog and snackbar used throughout.
 */
public class PollDetailFragment extends BaseFragment{

    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.btn_submit)
    AppCompatTextView btn_submit;
    @BindView(R.id.rlSubmit)
    RelativeLayout rlSubmit;

    /**
     * Poll id read from the arguments; every query and request here filters by it, and it stays
     * null when no arguments were set.
     */
    private String PollId;
    /**
     * Read from the arguments; in the results branch it decides, together with the user's source
     * type, whether the result bars stay on screen.
     */
    private boolean isFromOpen;
    /**
     * Answer id taken from the checked radio button's tag at submit time and sent with the
     * request.
     */
    private String PollAnswerId;
    /**
     * Logged-in user loaded in onCreateView; only the results-visibility check reads it, while the
     * other methods fetch the user again each time.
     */
    private Login_Response_Table userBean;

    /**
     * Returns a new instance of this fragment for the given poll.
     */
    public static PollDetailFragment newInstance(String pollId, boolean isFromOpen) {
        // Arguments go in a Bundle so the framework can restore them when it recreates the
        // fragment; onCreate reads them back under the same keys.
        PollDetailFragment fragment = new PollDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("PollId", pollId);
        bundle.putBoolean("isFromOpen", isFromOpen);


        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments PollId stays null and isFromOpen stays false.
        if (getArguments() != null) {
            PollId = getArguments().getString("PollId");
            isFromOpen = getArguments().getBoolean("isFromOpen");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_poll_detail, container, false);
        // Binding must happen before anything touches the @BindView fields, which setHeaderData
        // does.
        ButterKnife.bind(this, rootView);

        userBean = Common_Methods.getLoginUser(mActivity);

        return rootView;
    }

    /**
     * Renders the cached poll row for this poll, batch and user, and does nothing when that row is
     * missing. It runs from onActivityCreated, after loadPollAnswers saves fresh answers, and
     * after loadAssignments, so the answer rows it reads on the first call may be stale.
     */
    void setHeaderData() {

        PollList object = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (object != null) {
            // A null, empty or whitespace-only remark leaves tvDetails with its layout text.
            if (object.getPollRemark() != null && !object.getPollRemark().trim().equalsIgnoreCase(""))
                tvDetails.setText(object.getPollRemark().trim());
            try {
                tvStartDateTime.setText(object.getPollCreatedDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCircularTitle.setText(object.getPollTitle());
            // Poll still open and not answered yet: show the answer choices
            if (object.getPollResultUserId().equalsIgnoreCase("0") && object.getIsOpen()) {
                // The choices come from the cache that loadPollAnswers fills, so an empty cache
                // shows no choices and leaves the submit area as it was.
                List<PollDetail> itemlist = new Select().from(PollDetail.class).where(PollDetail_Table.PollId.eq(PollId)).and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                // Removes the views an earlier render tagged, so a second call, such as the one
                // after loadPollAnswers, does not stack a second group or text box.
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));

                if (itemlist != null && itemlist.size() > 0) {
                    // One radio button per cached answer, in query order.
                    RadioButton[] rb = new RadioButton[itemlist.size()];
                    final RadioGroup rg = new RadioGroup(mActivity);
                    // Always created, but added to the layout only when an answer with id "0" sets
                    // its "et" tag below.
                    final EditText et = new EditText(mActivity);

                    rg.setTag("RG");
                    rg.setOrientation(RadioGroup.VERTICAL);
                    for (int i = 0; i < itemlist.size(); i++) {
                        rb[i] = new RadioButton(mActivity);
                        rb[i].setText(itemlist.get(i).getPollAnswer());
                        rb[i].setTextColor(Color.BLACK);
                        rb[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // The tag carries the server answer id, read back on submit and on
                        // selection, while the view id is just the list index, so
                        // getCheckedRadioButtonId returns i.
                        rb[i].setTag(itemlist.get(i).getPollAnswerId());
                        rb[i].setId(i);
                        rb[i].setElevation(10);
                        rb[i].setPadding(20, 10, 20, 10);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(20, 20, 20, 20);
                        rb[i].setLayoutParams(params);
                        rb[i].setBackground(mActivity.getResources().getDrawable(R.drawable.bg_linear_rounded_corner_white));

                        rg.addView(rb[i]);

                        // Answer id "0" is the free-text option
                        if (itemlist.get(i).getPollAnswerId().equalsIgnoreCase("0")) {
                            // Converts 40dp to pixels from the screen density: at densityDpi 480
                            // the height is 40 × 3 = 120 px, and at 160 it is 40 px.
                            float pixels = 40 * (mActivity.getResources().getDisplayMetrics().densityDpi / 160f);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, Math.round(pixels));
                            lp.setMargins(5, 5, 5, 5);
                            et.setLayoutParams(lp);
                            et.setSingleLine(true);
                            et.setHint("Type your answer here");
                            et.setGravity(Gravity.CENTER_VERTICAL);
                            et.setBackgroundResource(R.drawable.border);
                            et.setTag("et");
                        }
                    }
                    llMain.addView(rg);

                    // The tag is set only when a free-text answer exists, so the hidden text box
                    // is added below the group only in that case.
                    if (et.getTag() != null && et.getTag().toString().equalsIgnoreCase("et")) {
                        // Starts hidden; the checked-change listener shows it when the free-text
                        // option is picked.
                        et.setVisibility(View.GONE);
                        et.setPadding(15, 0, 0, 0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        llMain.addView(et);
                    }

                    // The listener is replaced on each render, so a click works with the current
                    // group and text box.
                    rlSubmit.setVisibility(View.VISIBLE);
                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                methods.isProgressShow(mActivity);
                                final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                                // The checked id is the index set above, and the button's tag
                                // gives the answer id. When nothing is checked the id is -1, no
                                // button is found, and the catch block hides the progress without
                                // sending anything.
                                RadioButton radioButton = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
                                PollAnswerId = radioButton.getTag().toString();

                                // The trimmed text is always sent; it is empty unless the
                                // free-text box was used.
                                WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getPollAddAnswer(PollId, PollAnswerId, lr.getOrgGroupId(), et.getText().toString().trim(), lr.getUserId(), new Callback<String>() {
                                    @Override
                                    public void success(String result, Response response) {
                                        methods.isProgressHide();
                                        // Any reply other than null or "0" counts as accepted;
                                        // otherwise only the progress is hidden.
                                        if (result != null && !result.toString().trim().equalsIgnoreCase("0")) {

                                            // Storing the returned id in the cached row makes the
                                            // next render see a non-"0" result id and switch to
                                            // the results view; loadPollAnswers then fetches fresh
                                            // counts and renders again.
                                            PollList list = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(lr.getUserId())).querySingle();
                                            list.setPollResultUserId(result);
                                            list.save();
                                            setActivityLog("Save", "20204");
                                            loadPollAnswers();
                                            methods.showSnackbar(mActivity.rl_main, "Your answer is successfully submitted");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception while preparing the request hides the progress
                                // indicator so it does not stay on screen.
                                methods.isProgressHide();
                                e.printStackTrace();
                            }


                        }
                    });

                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            // Picking the free-text option shows the box and any other option
                            // hides it again; its text is kept and is still sent on submit.
                            if (rg.findViewById(i).getTag().toString().equalsIgnoreCase("0")) {
                                if (et.getVisibility() == View.GONE)
                                    et.setVisibility(View.VISIBLE);
                            } else {
                                if (llMain.findViewWithTag("et") != null && et.getVisibility() == View.VISIBLE) {
                                    et.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                }
            } else {

                // Results branch, for answered or closed polls, drawn from the same cached answer
                // rows.
                List<PollDetail> itemlist = new Select().from(PollDetail.class).where(PollDetail_Table.PollId.eq(PollId)).and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));

                if (itemlist != null && itemlist.size() > 0) {
                    // A single tagged container holds all the bars, so the next render can remove
                    // them with one lookup.
                    LinearLayout llMainItem = new LinearLayout(mActivity);
                    llMainItem.setOrientation(LinearLayout.VERTICAL);
                    llMainItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llMainItem.setTag("ll");

                    ProgressBar[] rb = new ProgressBar[itemlist.size()];
                    TextView[] tv = new TextView[itemlist.size()];

                    for (int i = 0; i < itemlist.size(); i++) {
                        rb[i] = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                        tv[i] = new TextView(mActivity);
                        tv[i].setTextColor(Color.BLACK);
                        tv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // Builds a line such as "Yes  50%   (2 Votes)"; a count of 1 or less reads
                        // "Vote", and a non-numeric count throws NumberFormatException.
                        tv[i].setText(itemlist.get(i).getPollAnswer() + "  " + itemlist.get(i).getPercentagePollAnswerVote() + "%   " + "(" + itemlist.get(i).getTotalPollAnswerVote() + ((Integer.parseInt(itemlist.get(i).getTotalPollAnswerVote()) > 1) ? " Votes)" : " Vote)"));
                        rb[i].setMax(100);
                        // Rounds the percentage string to a whole number for the 0–100 bar: "33.6"
                        // becomes 34 and "66.4" becomes 66.
                        rb[i].setProgress(Integer.parseInt(String.valueOf(Math.round(Float.parseFloat(itemlist.get(i).getPercentagePollAnswerVote())))));
                        rb[i].setEnabled(false);
                        llMainItem.addView(tv[i]);
                        llMainItem.addView(rb[i]);
                    }
                    llMain.addView(llMainItem);
                    // Results of open polls are only shown to user source type "95"
                    if (isFromOpen && !userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        // The container is added and then taken out again, so these users see the
                        // header with no results and no submit area.
                        llMain.removeView(llMainItem);
                    }
                }
                // No submit area once the poll is answered or closed.
                rlSubmit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after the view exists. A cached row for this poll, batch and user is rendered straight
     * away and then its answers are refreshed; otherwise the whole poll list is fetched first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PollList list = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (list != null) {
            setHeaderData();
            loadPollAnswers();
        } else {
            loadAssignments();
        }

    }

    /**
     * Fetches the answer rows for PollId, replaces this user's cached rows for that poll, then
     * renders again. Offline it only shows a snackbar and leaves any cached view in place.
     */
    private void loadPollAnswers() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getPollListAnswer(PollId, new Callback<List<PollDetail>>() {
                @Override
                public void success(List<PollDetail> list, Response response) {
                    // Deleting first keeps answers that the server no longer returns out of the
                    // cache.
                    new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(login.getUserId())).and(PollDetail_Table.PollId.eq(PollId)).query();
                    for (int i = 0; i < list.size(); i++) {
                        // Each row is saved separately, so a failing save skips only that answer.
                        try {
                            PollDetail item = new PollDetail();
                            item.setPercentagePollAnswerVote(list.get(i).getPercentagePollAnswerVote());
                            item.setPollId(PollId);
                            item.setPollAnswer(list.get(i).getPollAnswer());
                            item.setTotalPollAnswerVote(list.get(i).getTotalPollAnswerVote());
                            // Rows are stored under PollId and the current user id, the two values
                            // setHeaderData filters on.
                            item.setUserId(login.getUserId());
                            item.setPollAnswerId(list.get(i).getPollAnswerId());
                            item.setBatchId(login.getBatchId());
                            item.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Rendering again here is what shows the fresh counts and choices; the
                    // progress is hidden after it.
                    setHeaderData();
                    methods.isProgressHide();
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
    }

    /**
     * Refetches every poll for the user's batch id, user id and source type, replaces the cached
     * polls, then looks up PollId again; if it is still missing, a dialog closes the screen.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                @Override
                public void success(List<PollList> poll, Response response) {

                    // Clears all of this user's cached polls, from any batch, before saving the
                    // new list.
                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                    for (int i = 0; i < poll.size(); i++) {
                        try {
                            PollList item = new PollList();
                            item.setIsOpen(poll.get(i).getIsOpen());
                            item.setPollCreatedDateTime(poll.get(i).getPollCreatedDateTime());
                            item.setPollId(poll.get(i).getPollId());
                            item.setPollRemark(poll.get(i).getPollRemark());
                            item.setPollResultUserId(poll.get(i).getPollResultUserId());
                            item.setPollTitle(poll.get(i).getPollTitle());
                            item.setUserId(login.getUserId());
                            item.setBatchId(login.getBatchId());
                            item.setTotalPollVote(poll.get(i).getTotalPollVote());
                            item.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Matches on poll id and user id only.
                    PollList list = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (list != null) {
                        setHeaderData();
                        // The progress is hidden before loadPollAnswers shows its own.
                        methods.isProgressHide();
                        loadPollAnswers();
                    } else {
                        methods.isProgressHide();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        // Not cancelable, so the only way out is the Ok button, which also leaves
                        // the screen.
                        builder.setCancelable(false);
                        builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();
                                mActivity.onBackPressed();
                            }
                        }).show();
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
    }

    /**
     * onViewCreated runs before onActivityCreated, so the title and drawer state are set before
     * any data loads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Poll",2);
        mActivity.drawerdisable(true);

    }

}
