/*
 * Shows a read-only review of one submitted subjective test, one question at a time. onCreateView
 * restores the test id, title and flags, then getTestQuestion fetches the questions and their
 * options. On success, QuestionsAdapter copies them into tempAnswerList and fills a horizontal
 * strip of numbered circles. selectedQuestionPosition is the shared cursor: Next and Previous move
 * it and refresh the strip, and binding the selected circle calls setQuestion. setQuestion renders
 * the question, the answer as text or a decoded image, the remark, the status label and any
 * paragraph. setArguments or saved state must supply the test values before the view is created.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EexamReviewResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectiveTestReviewFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;

    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;

    @BindView(R.id.actvTextAnswer)
    AppCompatTextView actvTextAnswer;

    @BindView(R.id.actvHtmlAnswer)
    AppCompatTextView actvHtmlAnswer;

    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;

    @BindView(R.id.ivAnswerHtml)
    AppCompatImageView ivAnswerHtml;

    @BindView(R.id.ivAnswer)
    AppCompatImageView ivAnswer;

    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.txtRightWrong)
    AppCompatTextView txtRightWrong;

    @BindView(R.id.llRemark)
    LinearLayout llRemark;

    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    @BindView(R.id.wvRemark)
    WebView wvRemark;

    Animation blinkAnim;
    private String testRemark = "";

    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;
    String startTime = "";
    /**
     * Status codes for the question strip. The same numbers appear as strings in each option's
     * answerStatusId, where setQuestion compares against "531" and "532".
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;
    private long alertDuration = 0;
    Login_Response_Table userBean;
    /**
     * Both lists are filled from the review response, and the adapter constructor reads them
     * directly, so they must be set before a QuestionsAdapter is created.
     */
    public List<EexamReviewResponse.AvailableTestsReviewListV4> testQuestionList = null;
    public List<EexamReviewResponse.AvailableTestsReviewOptionListV4> testQuestionOptionList = null;
    QuestionsAdapter adapter;
    /**
     * Zero-based index of the shown question, shared by the adapter's binding and setQuestion.
     * setQuestion disables Previous at 0 and Next at the last index, which keeps this within
     * tempAnswerList.
     */
    int selectedQuestionPosition = 0;
    /**
     * Holds one entry per question in server order and is rebuilt by each new QuestionsAdapter.
     * Entry i belongs to circle i of the strip.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    AlertDialog cancelDialog;
    long questionId, testId, testParticipantId;
    String title;
    CountDownTimer timer;
    long selectedAnswerId;
    /**
     * Formats a 24-hour clock time such as 14:05:09, used for startTime.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Chooses between the WebView (HTML) layout and the plain-text layout for both question and
     * answer. It starts true.
     */
    boolean isHtml = true;
    boolean displayOnComplelte = false;
    boolean isAllowReview = false;
    boolean isUploadImage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test_review, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The review opens on the first question, which has nothing before it. setQuestion
        // re-enables this button once the cursor moves past 0.
        acbPrevious.setEnabled(false);
        // After the system recreates the fragment, the values written in onSaveInstanceState
        // replace the unset fields. Otherwise they come from setArguments.
        if (savedInstanceState != null) {
            testId = savedInstanceState.getLong("testId");
            title = savedInstanceState.getString("title");
            isAllowReview = savedInstanceState.getBoolean("isAllowReview");
            testParticipantId = savedInstanceState.getLong("testParticipantId");
            isUploadImage = savedInstanceState.getBoolean("isUploadImage");
        }

        // The title holds the subject and the test name joined by a separator
        if (title.contains("@@@@@@@@@")) {
            // For "Physics@@@@@@@@@Unit 1", the subject becomes "Physics" and the test line
            // becomes "Test : Unit 1".
            String[] s = title.split("@@@@@@@@@");
            actvSubject.setText(s[0].trim());
            actvTest.setText("Test : " + s[1].trim());
        }

        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }
        // Records, as HH:mm:ss, when the review screen opened.
        startTime = sdf.format(new Date());
        // The layout is horizontal so the question numbers form one scrollable strip, which
        // setQuestion scrolls to keep the current number visible.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The request is asynchronous, so no question appears until its response builds the
        // adapter.
        getTestQuestion();
        blinkAnim = new AlphaAnimation(0f, 1f);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);

        // The activity's help control reopens the same dialog that is shown after a successful
        // load.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });

        return view;
    }

    /**
     * Used instead of a Bundle; these values are kept in the saved instance state so they are
     * restored if the fragment is recreated by the system.
     */
    public void setArguments(long id, String title, boolean isAllowReview, long testParticipantId, boolean isUploadImage) {
        this.testId = id;
        this.title = title;
        this.isAllowReview = isAllowReview;
        this.testParticipantId = testParticipantId;
        this.isUploadImage = isUploadImage;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView. Otherwise a recreated fragment
        // starts with zero ids and a null title.
        outState.putLong("testId", testId);
        outState.putString("title", title);
        outState.putBoolean("isAllowReview", isAllowReview);
        outState.putLong("testParticipantId", testParticipantId);
        outState.putBoolean("isUploadImage", isUploadImage);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the title is restored. If the
        // application-wide completion flag is set, this screen is popped from the back stack
        // instead.
        if (!hidden) {
            mActivity.setTitle(title, 2);
            if (BravoniaApplication.displayOnComplelte)
                mActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    /**
     * Moves the cursor by one and redraws the whole strip. The rebind of the newly selected circle
     * is what calls setQuestion to show the question.
     */
    void changeQuestion(int tag) {
        if (tag == TAG_PREVIOUS) {
            selectedQuestionPosition = selectedQuestionPosition - 1;
            adapter.notifyDataSetChanged();
        } else {
            selectedQuestionPosition = selectedQuestionPosition + 1;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the help layout in a dialog whose window background is transparent, so only the
     * layout's own drawing is visible. Its Ok view dismisses the dialog.
     */
    void showHelpDialog() {
        final TextView v = new TextView(mActivity);
        v.setBackgroundColor(Color.WHITE);
        v.setPadding(10, 30, 10, 30);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.BLACK);
        v.setTextSize(20);
        final LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.dialog_etest_review_help, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setView(textEntryView);
        final AppCompatTextView actv_Ok = (AppCompatTextView) textEntryView.findViewById(R.id.btnOk);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        actv_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        btnPositive.setLayoutParams(layoutParams);
    }

    /**
     * Fetches the review for testId and testParticipantId. The main layout is hidden when there is
     * no connection, when the request fails or throws, or when the status code is not 1.
     */
    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEexamReviewGetv4(
                        testId,
                        testParticipantId,
                        "YOUR_APP_VALIDATION_KEY", new Callback<EexamReviewResponse>() {
                            @Override
                            public void success(EexamReviewResponse response, Response response2) {
                                methods.isProgressHide();
                                // The adapter is built only when there are questions to
                                // show.
                                if (response.StatusCode == 1) {
                                    testQuestionList = response.availableTestsReviewLists;
                                    testQuestionOptionList = response.availableTestsReviewOptionLists;
                                    if (testQuestionList != null && testQuestionList.size() > 0) {
                                        adapter = new QuestionsAdapter();
                                        rvDate.setAdapter(adapter);
                                        llMain.setVisibility(View.VISIBLE);
                                        // The help dialog opens every time the questions load.
                                        showHelpDialog();
                                    } else {
                                        llMain.setVisibility(View.GONE);
                                        methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                                    }
                                } else {
                                    llMain.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                llMain.setVisibility(View.GONE);
                                methods.isProgressHide();
                                // Reporting of the network error is left to the activity.
                                mActivity.errorType(retrofitError);
                            }
                        });
            } else {
                llMain.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            llMain.setVisibility(View.GONE);
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Per-question copy of the server data used during the review. The adapter starts
     * selectedOptionIndex at -1 and questionStatus at 532, which is the value of
     * TAG_NOT_ATTEMPTED.
     */
    class QuestionManager {
        long questionId;
        String question;
        List<Options> optionList = new ArrayList<>();
        long selectedOptionIndex;
        long questionStatus;
        String questionAnswer;
        double marks;
        int questionParagraphid;
        String questionParagraphDesc2;
        String questionAnswerRemark;


        /**
         * One choice of a question. answerStatusId and orderIndex are stored as strings made from
         * the server's values, so setQuestion compares answerStatusId as text.
         */
        class Options {
            long optionId;
            String option;
            boolean isKey;
            String answerStatusId;
            String orderIndex;
        }
    }

    /**
     * Drives the strip of question numbers and, through its constructor, builds the review data.
     * Its position i matches entry i of tempAnswerList.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        /**
         * Status and label for each circle, kept parallel to tempAnswerList.
         */
        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        public QuestionsAdapter() {
            // The list is cleared first so a rebuilt adapter does not append to the old entries
            // and break the position match.
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager obj = new QuestionManager();
                obj.questionId = testQuestionList.get(i).QuestionId;
                obj.question = testQuestionList.get(i).QuestionDescription;
                obj.questionAnswer = testQuestionList.get(i).QuestionAnswer;
                obj.questionStatus = 532;
                obj.selectedOptionIndex = -1;
                obj.marks = testQuestionList.get(i).TotalMarks;
                obj.questionParagraphid = testQuestionList.get(i).QuestionParagraphId;
                obj.questionParagraphDesc2 = testQuestionList.get(i).QuestionDescription2;
                obj.questionAnswerRemark = testQuestionList.get(i).QuestionAnswerRemark;
                List<QuestionManager.Options> options = new ArrayList<>();
                // Each question scans the whole option list and keeps the options whose QuestionId
                // matches, in server order. For questions 10 and 11 with options tagged 10, 10 and
                // 11, question 10 gets two options and question 11 gets one. A null option list
                // leaves every question with none.
                for (int j = 0; testQuestionOptionList != null && j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).QuestionId == testQuestionOptionList.get(j).QuestionId) {
                        // Options is an inner class, so a new QuestionManager is created only to
                        // own each option object.
                        QuestionManager.Options opt = new QuestionManager().new Options();
                        opt.optionId = testQuestionOptionList.get(j).QuestionOptionId;
                        opt.option = testQuestionOptionList.get(j).ChoiceDescription;
                        opt.answerStatusId = String.valueOf(testQuestionOptionList.get(j).AnswerStatusId);
                        opt.orderIndex = String.valueOf(testQuestionOptionList.get(j).OrderIndex);
                        opt.isKey = testQuestionOptionList.get(j).IsKey;
                        options.add(opt);
                    }
                }
                obj.optionList = options;
                tempAnswerList.add(obj);
                QuestionStatus statusObj = new QuestionStatus();
                statusObj.status = TAG_NOT_ATTEMPTED;
                // Labels are one-based, so position 0 shows "1".
                statusObj.text = "" + (i + 1);
                questionList.add(statusObj);
            }
        }

        class QuestionStatus {
            int status;
            String text;
        }

        @Override
        public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionsAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(QuestionsAdapter.ViewHolder holder, int position) {
            holder.actvDate.setText(questionList.get(position).text);
            // The selected circle is highlighted whatever its status, and binding it is what
            // renders the question. That happens only when this position is actually bound.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            } else if (questionList.get(position).status == TAG_SKIPPED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        /**
         * Changes only the current question's status. The circle's colour changes after the next
         * notify.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        public String getSkipQuestionsCount() {
            int total = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED) {
                    total++;
                }
            }
            return "" + total;
        }

        public String getNotAttemptedQuestionsCount() {
            int total = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    total++;
                }
            }
            return "" + total;
        }

        /**
         * Sums the marks of attempted questions whose chosen option is the key. For two attempted
         * questions worth 2 and 3 where only the first is right, it returns "2.0". Every attempted
         * entry must hold a valid selectedOptionIndex, since the starting -1 is not an index.
         */
        public String getTotalScoredMarks() {
            double total = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) index).isKey) {
                        total += tempAnswerList.get(i).marks;
                    }
                }
            }
            return "" + total;
        }

        /**
         * Uses the same test as getTotalScoredMarks but counts right answers, returning an integer
         * string such as "1".
         */
        public String getTotalRightQuestions() {
            int total = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) index).isKey) {
                        total++;
                    }
                }
            }
            return "" + total;
        }

        /**
         * Counts attempted questions whose chosen option is not the key. Right plus wrong equals
         * the number of attempted questions.
         */
        public String getTotalWrongQuestions() {
            int total = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (!tempAnswerList.get(i).optionList.get((int) index).isKey) {
                        total++;
                    }
                }
            }
            return "" + total;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders everything for the question at selectedQuestionPosition and updates the navigation
     * buttons. It is reached from the adapter's binding, so it runs after each move and after the
     * first load.
     */
    void setQuestion() {
        // Keep the last few question numbers fully visible near the end of the strip
        if (selectedQuestionPosition > (tempAnswerList.size() - 4)) {
            // With 10 questions the threshold is 6, so positions 7 to 9 scroll to position 9,
            // while position 5 scrolls to itself.
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }

        if (isHtml) {
            try {
                // The HTML is passed base64-encoded so loadData needs no percent-encoding of
                // characters such as # or %. JavaScript and pinch zoom without on-screen controls
                // are enabled on every call.
                byte[] data1 = tempAnswerList.get(selectedQuestionPosition).question.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data1, Base64.DEFAULT);
                wvHtmlQuestion.getSettings().setJavaScriptEnabled(true);
                wvHtmlQuestion.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvHtmlQuestion.getSettings().setSupportZoom(true);
                wvHtmlQuestion.getSettings().setBuiltInZoomControls(true);
                wvHtmlQuestion.getSettings().setDisplayZoomControls(false);
                wvHtmlQuestion.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }
        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;

        // Disabling Next at the last index, and Previous at index 0 below, is what keeps
        // changeQuestion inside the list.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setTag(new Boolean(true));
            acbSave.setEnabled(false);
        } else {
            acbSave.setTag(new Boolean(false));
            acbSave.setEnabled(true);
        }

        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
        } else {
            acbPrevious.setEnabled(true);
        }

        if (isHtml) {
            // Image answers are expected as PNG data URIs. The prefix is stripped into a local
            // string, so the stored answer keeps it. An answer without that prefix leaves
            // base64Img empty, nothing decodes, and the view stays cleared.
            if (isUploadImage) {
                actvHtmlAnswer.setVisibility(View.GONE);
                ivAnswerHtml.setVisibility(View.VISIBLE);
                // The view is cleared first so an earlier question's image is not left behind when
                // this answer is empty or fails to decode.
                ivAnswerHtml.setImageDrawable(null);
                if (!tempAnswerList.get(selectedQuestionPosition).questionAnswer.equalsIgnoreCase("")) {
                    String base64Img = "";
                    if (tempAnswerList.get(selectedQuestionPosition).questionAnswer.contains("data:image/png;base64,")) {
                        base64Img = tempAnswerList.get(selectedQuestionPosition).questionAnswer.replace("data:image/png;base64,", "");
                    }
                    Log.e("@@@@", base64Img);
                    byte[] decodedString = Base64.decode(base64Img, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // A null bitmap means the data did not decode, and the image view stays
                    // empty.
                    if (decodedByte != null) {
                        ivAnswerHtml.setImageBitmap(decodedByte);
                    }
                }
            } else {
                actvHtmlAnswer.setVisibility(View.VISIBLE);
                ivAnswerHtml.setVisibility(View.GONE);
                actvHtmlAnswer.setText(tempAnswerList.get(selectedQuestionPosition).questionAnswer);
            }
        } else {
            // Unlike the HTML branch, the stripped string is written back into tempAnswerList, so
            // a later visit to the same question decodes it directly.
            if (isUploadImage) {
                actvTextAnswer.setVisibility(View.GONE);
                ivAnswer.setVisibility(View.VISIBLE);
                if (!tempAnswerList.get(selectedQuestionPosition).questionAnswer.equalsIgnoreCase("")) {
                    // The data-URI prefix is removed before decoding.
                    if (tempAnswerList.get(selectedQuestionPosition).questionAnswer.contains("data:image/png;base64,")) {
                        tempAnswerList.get(selectedQuestionPosition).questionAnswer = tempAnswerList.get(selectedQuestionPosition).questionAnswer.replace("data:image/png;base64,", "");
                    }
                    byte[] decodedString = Base64.decode(tempAnswerList.get(selectedQuestionPosition).questionAnswer, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        ivAnswer.setImageBitmap(decodedByte);
                    }
                }
            } else {
                actvTextAnswer.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.GONE);
                actvTextAnswer.setText(tempAnswerList.get(selectedQuestionPosition).questionAnswer);
            }
        }

        // An empty remark hides the remark area. Otherwise the remark is loaded as base64 HTML,
        // the same way as the question.
        if (tempAnswerList.get(selectedQuestionPosition).questionAnswerRemark.equalsIgnoreCase("")) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
            try {
                byte[] data1 = tempAnswerList.get(selectedQuestionPosition).questionAnswerRemark.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data1, Base64.DEFAULT);
                wvRemark.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The label comes only from the first option's answerStatusId. "531" (TAG_ATTEMPTED's
        // value) shows Checked, "532" (TAG_NOT_ATTEMPTED's value) shows Not Attempted, and
        // anything else shows Skipped. A question with no options keeps the label from the
        // previously shown question.
        if (tempAnswerList.get(selectedQuestionPosition).optionList.size() > 0) {
            if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("531")) {
                txtRightWrong.setText("Checked !!!");
                txtRightWrong.setTextColor(getResources().getColor(R.color.ed));
            } else if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("532")) {
                txtRightWrong.setText("Not Attempted");
                txtRightWrong.setTextColor(getResources().getColor(R.color.red));
            } else {
                txtRightWrong.setText("Skipped");
                txtRightWrong.setTextColor(getResources().getColor(R.color.red));
            }
        }

        // A positive paragraph id shows the passage text from QuestionDescription2 in the
        // paragraph card. Zero or a negative id hides the card.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphid > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            try {
                byte[] data1 = tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data1, Base64.DEFAULT);
                actvParagraph.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }

        // The selection is reset each time a question is shown.
        selectedAnswerId = -1;
    }

    void setWVClickListener(final WebView wv, final RadioButton btn) {

    }
}
