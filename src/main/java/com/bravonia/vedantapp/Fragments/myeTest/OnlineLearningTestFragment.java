/*
 * Runs a timed multiple-choice test screen. After setArguments supplies the test and display mode,
 * the view fetches questions and options and builds QuestionsAdapter, which fills tempAnswerList
 * and its own status list in parallel. Dismissing the help dialog then starts the countdown.
 * Previous, Next and Skip record the current choice and status at selectedQuestionPosition, move
 * the position and rebind the number strip, whose selected row renders its question through
 * setQuestion. Submission, chosen on the last question or prompted when time runs out, turns both
 * lists into two XML strings and posts them with score totals.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyRadioGroup;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myeTest.SubmitTestResponse;
import com.bravonia.vedantapp.response.myeTest.TestQuestionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OnlineLearningTestFragment extends BaseFragment {
    
    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    
    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    
    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    
    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;
    
    @BindView(R.id.rgAnswer)
    MyRadioGroup rgAnswer;
    
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    /**
     * Kept so the time-up path in startTimer can dismiss an open cancel prompt before showing its
     * own.
     */
    AlertDialog cancelDialog;
    /**
     * Set only from a successful question response. The adapter constructor, setQuestion,
     * startTimer and submitTest all read these lists, so none of them can run before that response
     * arrives.
     */
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;
    /**
     * Options of every question in one flat list, matched back to questions by questionId. Its
     * first entry also supplies the test duration and the auto-finish flag.
     */
    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;
    String title;
    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;
    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;
    @BindView(R.id.acbSkip)
    AppCompatImageView acbSkip;
    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    /**
     * Identify the test and the participant in both the question request and the submission; both
     * are set by setArguments.
     */
    long testId;
    long testParticipantId;
    QuestionsAdapter adapter;
    Login_Response_Table userBean;
    /**
     * Navigation kinds passed to changeQuestion by the Previous, Skip and Save buttons.
     */
    final int TAG_PREVIOUS = 1, TAG_SKIP = 2, TAG_NEXT = 3;
    CountDownTimer timer;
    Animation blinkAnim;
    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;
    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;
    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;
    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;
    
    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;
    
    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;
    
    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;
    
    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;
    
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;
    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;
    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;
    
    /**
     * Must be called before the view is created, since onCreateView reads isHtml to pick the
     * question layout and getTestQuestion sends testId and testParticipantId.
     */
    public void setArguments(long testId, long testParticipantId, String title, boolean isHtml) {
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
    }
    
    
    /**
     * Per-question states. They are stored in both tempAnswerList and the adapter's status list,
     * and sent as AnswerStatusId on submission. Every question starts as TAG_NOT_ATTEMPTED.
     */
    final int TAG_NOT_ATTEMPTED = 532, TAG_ATTEMPTED = 531, TAG_SKIPPED = 533;
    
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_test_question, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Shows the web-view layout for HTML tests or the plain-text layout otherwise; setQuestion
        // writes only to the matching set of views.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }
        // Start time is captured as HH:mm:ss when the view is created, and submitTest sends it as
        // StartTime.
        startTime = sdf.format(new Date());
        // Horizontal strip of question numbers, one row per question once the adapter is set.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Loads asynchronously; the adapter, help dialog and timer are all set up in its success
        // callback.
        getTestQuestion();
        // Fades the time label from invisible to visible over 500 ms and back, without end, once
        // startTimer applies it in the last minute.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        // The activity's help button opens the same dialog as acibHelp, passing false so the timer
        // is not started again.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog(false);
            }
        });
        return v;
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep updating actvTimeLeft and
        // could open the time-up dialog after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    
    /**
     * Index into tempAnswerList and the adapter's status list for the question on screen.
     * setQuestion disables Previous at 0 and Skip at the last index, so those moves stay within
     * range.
     */
    int selectedQuestionPosition = 0;
    long questionId;
    long selectedAnswerId;
    
    
    /**
     * One QuestionManager per question, in server order, holding the chosen option index and
     * status. Each new QuestionsAdapter rebuilds it.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    
    
    /**
     * Needs a non-empty testQuestionOptionList, whose first entry gives the duration in minutes.
     * It is called when the help dialog shown after loading is dismissed with its OK label.
     */
    void startTimer() {
        // Minutes to milliseconds: a duration of 90 gives 1000 * 60 * 90 = 5,400,000 ms.
        long durationInMillis = 1000L * 60L * (testQuestionOptionList.get(0).testDuration);
        timer = new CountDownTimer(durationInMillis, Constants.TIMER_INTERVAL) {
            
            public void onTick(long millisUntilFinished) {
                
                // Splits the remaining time into clock parts: 3,725,000 ms gives 1 hour, 2 minutes
                // and 5 seconds, shown as 01:02:05. Hours wrap at 24.
                long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                
                // Blink in red during the last minute
                if (hour < 1 && minute < 1) {
                    // The condition is true on every tick under 60 seconds, so the animation is
                    // restarted and the red color set on each of those ticks.
                    actvTimeLeft.startAnimation(blinkAnim);
                    actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                }
                actvTimeLeft.setText(String.format("%02d:%02d:%02d", hour, minute, sec));
            }
            
            public void onFinish() {
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }
                // Only tests flagged for auto-finish prompt when time runs out; otherwise the
                // label just stays at 00:00:00.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    // Closes an open cancel prompt first, so only the time-up choice is left on
                    // screen.
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.dismiss();
                    }
                    getConfirmationOfAnsSubmission("Your time is up. Please either submit or cancel your test");
                }
            }
        }.start();
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the same title bar and locked drawer as onCreateView whenever the fragment is
        // shown again.
        if (!hidden) {
            mActivity.setTitle("My e-Test", 2, false, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }
    
    @OnClick({R.id.acibHelp})
    public void onHelpClicked(View view) {
        showHelpDialog(false);
    }
    
    @OnClick({R.id.acbSave})
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }
    
    @OnClick({R.id.acbPrevious})
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }
    
    @OnClick({R.id.acbSkip})
    public void onSkipClicked(View view) {
        changeQuestion(TAG_SKIP);
    }
    
    /**
     * Records the answer and status of the question being left before moving, so updateTempList
     * and setStatus must run while selectedQuestionPosition still points at it. Does nothing until
     * the questions have loaded and the adapter exists.
     */
    void changeQuestion(int type) {
        if (adapter == null) {
            return;
        }
        // A question counts as answered when any of the four radio buttons of the active layout is
        // checked.
        boolean isAnswered = false;
        if (isHtml) {
            if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked()) {
                isAnswered = true;
            }
        } else {
            if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked()) {
                isAnswered = true;
            }
        }
        // Previous keeps the current choice, marking the question attempted or not attempted, then
        // steps back one position.
        if (type == TAG_PREVIOUS) {
            if (isAnswered) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else if (type == TAG_SKIP) {
            // Skip clears the on-screen choice before recording, so the question is stored as
            // skipped and its radios start empty.
            if (isHtml) {
                clearHtmlCheckOptions();
            } else {
                clearTextCheckOptions();
            }
            updateTempList(TAG_SKIPPED);
            adapter.setStatus(TAG_SKIPPED);
            selectedQuestionPosition++;
            adapter.notifyDataSetChanged();
        } else {
            if (isAnswered) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // The tag is the Boolean that setQuestion sets, true only on the last question, so
            // setQuestion must have run for the current position first.
            if (!(boolean) acbSave.getTag()) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();
            } else {
                // On the last question Save acts as Submit: the clock stops and the submission
                // prompt opens.
                mActivity.hideKeyboard();
                if (timer != null) {
                    timer.cancel();
                }
                
                getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation));
            }
        }
        
    }
    
    
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }
    
    void clearTextCheckOptions() {
        acrbAnswer1.setChecked(false);
        acrbAnswer2.setChecked(false);
        acrbAnswer3.setChecked(false);
        acrbAnswer4.setChecked(false);
    }
    
    /**
     * Not cancelable, so the user must choose. Submit sends the answers; Cancel leaves the screen
     * through the back stack without submitting.
     */
    void getConfirmationOfAnsSubmission(String message) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.dismiss();
                        submitTest();
                    }})
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                })
                .show();
    }
    
    
    /**
     * Stored in cancelDialog so the time-up path can close it. Cancel pops the fragment without
     * submitting; Stay only closes the prompt.
     */
    public void getCancelConfirmation() {
        cancelDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create();
        cancelDialog.setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                });
        cancelDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Stay",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        cancelDialog.show();
    }
    
    
    /**
     * Copies the checked radio's position, 0 to 3, into selectedOptionIndex of the current entry,
     * then sets its status. When nothing is checked, the earlier index is kept. Any exception is
     * caught and ignored.
     */
    void updateTempList(int status) {
        try {
            if (isHtml) {
                if (acrbHtmlAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                } else if (acrbHtmlAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                } else if (acrbHtmlAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                } else if (acrbHtmlAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                }
            } else {
                if (acrbAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                } else if (acrbAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                } else if (acrbAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                } else if (acrbAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                }
            }
            tempAnswerList.get(selectedQuestionPosition).questionStatus = status;
        } catch (Exception e) {
        
        }
    }
    
    
    String startTime = "";
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Defaults to true until setArguments sets it; chooses the HTML or the plain-text views
     * throughout.
     */
    boolean isHtml = true;
    
    /**
     * Shows the help layout in a dialog with a transparent window background. When startTimer is
     * true, tapping its OK label starts the countdown, which is how the timer begins after the
     * questions load.
     */
    void showHelpDialog(boolean startTimer) {
        TextView myMsg = new TextView(mActivity);
        myMsg.setText("Test Help");
        myMsg.setBackgroundColor(Color.WHITE);
        myMsg.setPadding(10, 30, 10, 30);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setTextColor(Color.BLACK);
        myMsg.setTextSize(20);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_etest_help, null);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setView(dialogLayout);
        final AppCompatTextView btnOk = dialogLayout.findViewById(R.id.btnOk);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (startTimer) {
                    startTimer();
                }
            }
        });
        
        Button bq = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bq.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        bq.setLayoutParams(layoutParams);
    }
    
    /**
     * Requests the test's questions and options. The serverless flag chooses a JSON-body call or a
     * call with the same fields as separate parameters. Both success paths do the same setup, and
     * a status other than 1 only hides the progress indicator.
     */
    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    // Org group and user ids are parsed to long; a non-numeric value throws and is
                    // handled by the catch below.
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestQuestionAzzure(jsonObject, new Callback<TestQuestionResponse>() {
                        @Override
                        public void success(TestQuestionResponse testQuestionResponse, Response response) {
                            methods.isProgressHide();
                            if (testQuestionResponse.statusCode == 1) {
                                testQuestionList = testQuestionResponse.testQuestionList;
                                testQuestionOptionList = testQuestionResponse.testQuestionOptionList;
                                // Creating the adapter fills tempAnswerList. Setting it triggers
                                // binding, which renders the first question through setQuestion.
                                adapter = new QuestionsAdapter();
                                rvDate.setAdapter(adapter);
                                // Passing true makes dismissing the help dialog start the timer.
                                showHelpDialog(true);
                            }
                        }
                        
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
    
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                            getTestQuestion(Long.parseLong(userBean.getOrgGroupId()), testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<TestQuestionResponse>() {
                                @Override
                                public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                    methods.isProgressHide();
                                    if (testQuestionResponse.statusCode == 1) {
                                        testQuestionList = testQuestionResponse.testQuestionList;
                                        testQuestionOptionList = testQuestionResponse.testQuestionOptionList;
                                        adapter = new QuestionsAdapter();
                                        rvDate.setAdapter(adapter);
                                        showHelpDialog(true);
                                    }
                                }
                                
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }
                
            } else {
                // Without a connection nothing loads, the adapter stays null and changeQuestion
                // ignores every button.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
    
    /**
     * Working copy of one question: its text, marks, paragraph, its options in server order and
     * the user's state. selectedOptionIndex is -1 for no choice, or 0 to 3 for the radio position,
     * and indexes optionList directly.
     */
    class QuestionManager {
    
        long questionId;
        String question;
        long questionStatus;
        long selectedOptionIndex;
        double marks;
        long questionParagraphId;
        String questionParagraphDesc2;
        List<Options> optionList = new ArrayList<>();
    
        /**
         * One answer choice; isKey marks a correct option, which the score methods test.
         */
        class Options {
            long optionId;
            String option;
            String answerStatusId;
            String orderIndex;
            boolean isKey;
        }
    
    }
    
    /**
     * Renders the question at selectedQuestionPosition. It scrolls the number strip, shows the
     * question and any paragraph, sets the Save/Submit icon and tag, and enables or disables
     * Previous and Skip. It then fills up to four options and restores the stored choice. It is
     * called from onBindViewHolder for the selected row.
     */
    void setQuestion() {
        // Near the end the strip scrolls to its last item instead. With 10 questions, positions 7
        // to 9 all scroll to 9, while position 3 scrolls to 3.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }
        if (isHtml) {
            // Question text may contain HTML tags
            wvHtmlQuestion.loadData(tempAnswerList.get(selectedQuestionPosition).question, "text/html; charset=utf-8",  "UTF-8");
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }
        // Stored for the option filter below.
        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;
        // The tag marks the last question; changeQuestion reads it to choose between moving on and
        // submitting.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setImageResource(R.drawable.ic_e_test_submit);
            acbSave.setTag(new Boolean(true));
        } else {
            acbSave.setImageResource(R.drawable.ic_e_test_next);
            acbSave.setTag(new Boolean(false));
        }
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
        } else {
            acbPrevious.setEnabled(true);
        }
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSkip.setEnabled(false);
        } else {
            acbSkip.setEnabled(true);
        }
    
        // Show the paragraph of a paragraph question
        if(tempAnswerList.get(selectedQuestionPosition).questionParagraphId >0){
            cvParagraph.setVisibility(View.VISIBLE);
            actvParagraph.loadData(tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2, "text/html; charset=utf-8", "UTF-8");
        }else {
            // Hiding the card here keeps a passage from an earlier question from staying on
            // screen.
            cvParagraph.setVisibility(View.GONE);
        }
    
        
        selectedAnswerId = -1;
        // Options for this question, in their order in testQuestionOptionList. The adapter
        // constructor builds optionList with the same filter and order, so position i here and
        // optionList index i name the same option.
        List<TestQuestionResponse.TestQuestionOptionList> list = new ArrayList<>();
        for (int i = 0; i < testQuestionOptionList.size(); i++) {
            if (testQuestionOptionList.get(i).questionId == questionId) {
                list.add(testQuestionOptionList.get(i));
            }
        }
        // Option i goes to radio i+1. An option with no description is hidden, and radios beyond
        // the option count are hidden, so a question with two options shows only the first two.
        if (isHtml) {
            if (list.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (list.get(0).choiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.loadData(list.get(0).choiceDescription,
                            "text/html; charset=utf-8", "UTF-8");
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    if (list.get(1).choiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.loadData(list.get(1).choiceDescription,
                                "text/html; charset=utf-8", "UTF-8");
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                    if (list.size() > 2) {
                        if (list.get(2).choiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.loadData(list.get(2).choiceDescription,
                                    "text/html; charset=utf-8", "UTF-8");
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }
                        if (list.size() > 3) {
                            if (list.get(3).choiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.loadData(list.get(3).choiceDescription,
                                        "text/html; charset=utf-8", "UTF-8");
                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }
                
                // On touch down, tapping an option's web view checks its radio and unchecks the
                // other three. Returning false lets the web view still handle the touch. Each call
                // sets the listeners again, replacing the earlier ones.
                wvHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer1.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(true);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });
                wvHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer2.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(true);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });
                wvHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer3.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(true);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });
                wvHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer4.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(true);
                            }
                        }
                        return false;
                    }
                });
                
                
                // Clears the radios, then restores the stored choice; an index of -1 leaves all
                // four unchecked.
                clearHtmlCheckOptions();
                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbHtmlAnswer1.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                    acrbHtmlAnswer2.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbHtmlAnswer3.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbHtmlAnswer4.setChecked(true);
                }
            }
        } else {
            // Same visibility rules as the HTML branch, with the option text set directly on the
            // radio buttons.
            if (list.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (list.get(0).choiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(list.get(0).choiceDescription);
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    if (list.get(1).choiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        acrbAnswer2.setText(list.get(1).choiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }
                    if (list.size() > 2) {
                        if (list.get(2).choiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            acrbAnswer3.setText(list.get(2).choiceDescription);
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                        }
                        if (list.size() > 3) {
                            if (list.get(3).choiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                acrbAnswer4.setText(list.get(3).choiceDescription);
                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }
                
            } else {
                // With no options, all four radios are hidden.
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }
            clearTextCheckOptions();
            if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                acrbAnswer1.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                acrbAnswer2.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                acrbAnswer3.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                acrbAnswer4.setChecked(true);
            }
        }
    }
    
    /**
     * Drives the question-number strip and owns the per-question statuses used for scoring. Its
     * constructor also rebuilds tempAnswerList, so both lists share length and indexes.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
        /**
         * Status entries parallel to tempAnswerList. Counts and scores read statuses from here,
         * while submitTest reads questionStatus from tempAnswerList; changeQuestion writes the
         * same status to both.
         */
        ArrayList<QuestionStatus> questionList = new ArrayList<>();
        
        public QuestionsAdapter() {
            // Clearing first keeps entries from an earlier load from mixing with these.
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager q = new QuestionManager();
                q.questionId = testQuestionList.get(i).questionId;
                q.question = testQuestionList.get(i).questionDescription;
                q.questionStatus = TAG_NOT_ATTEMPTED; //532 not attempted
                q.selectedOptionIndex = -1;
                q.marks = testQuestionList.get(i).marks;
                q.questionParagraphId = testQuestionList.get(i).questionParagraphId;
                q.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;
                List<QuestionManager.Options> o1 = new ArrayList<>();
                for (int j = 0; j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).questionId == testQuestionOptionList.get(j).questionId) {
                        // Options is an inner class, so a throwaway QuestionManager serves as its
                        // enclosing instance.
                        QuestionManager.Options opt = new QuestionManager().new Options();
                        opt.optionId = testQuestionOptionList.get(j).questionOptionId;
                        opt.option = testQuestionOptionList.get(j).choiceDescription;
                        opt.answerStatusId = String.valueOf(testQuestionOptionList.get(j).answerStatusId);
                        opt.orderIndex = String.valueOf(testQuestionOptionList.get(j).orderIndex);
                        opt.isKey = testQuestionOptionList.get(j).isKey;
                        o1.add(opt);
                    }
                }
                q.optionList = o1;
                tempAnswerList.add(q);
                
                QuestionStatus qusStatus = new QuestionStatus();
                qusStatus.status = TAG_NOT_ATTEMPTED;
                // Labels are 1-based: the question at index 0 is shown as 1.
                qusStatus.text = "" + (i + 1);
                questionList.add(qusStatus);
            }
        }
    
        /**
         * Writes the entry at selectedQuestionPosition, so it must be called before the position
         * changes.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }
        
        class QuestionStatus {
            String text;
            int status;
        }
        
        /**
         * Counts are returned as decimal strings for the submission XML.
         */
        public String getSkipQuestionsCount() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED) {
                    count++;
                }
            }
            return "" + count;
        }
        
        public String getNotAttemptedQuestionsCount() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    count++;
                }
            }
            return "" + count;
        }
        
        /**
         * Adds the marks of each attempted question whose chosen option is a key. With three
         * attempted questions worth 2 marks each and two keys chosen, the total is 4.0, returned
         * as the string 4.0 because marks is a double.
         */
        public String getTotalScoredMarks() {
            double marks = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    // Attempted status is set only when a radio was checked, and updateTempList
                    // stores that radio's index along with it.
                    long previousQuestionPosit = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) previousQuestionPosit).isKey) {
                        marks = marks + tempAnswerList.get(i).marks;
                    }
                }
            }
            return "" + marks;
        }
        
        /**
         * Counts attempted questions whose chosen option is a key. getTotalWrongQuestions counts
         * the other attempted ones, so right plus wrong equals the attempted count.
         */
        public String getTotalRightQuestions() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long previousQuestionPosit = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) previousQuestionPosit).isKey) {
                        count++;
                    }
                }
            }
            return "" + count;
        }
        
        public String getTotalWrongQuestions() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long previousQuestionPosit = tempAnswerList.get(i).selectedOptionIndex;
                    if (!tempAnswerList.get(i).optionList.get((int) previousQuestionPosit).isKey) {
                        count++;
                    }
                }
            }
            return "" + count;
        }
        
        
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }
        
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Binding the selected row also renders its question, so notifyDataSetChanged after a
            // move refreshes the question area.
            holder.actvDate.setText(questionList.get(position).text);
            // The current question is highlighted like an attempted one. The others are colored by
            // status: white for not attempted, primary for attempted, the payRandom5 color for
            // skipped.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
                if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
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
        }
        
        @Override
        public int getItemCount() {
            return questionList.size();
        }
        
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            
            @BindView(R.id.cvDate)
            CardView cvDate;
            
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
        
    }
    
    /**
     * Builds two XML strings by concatenation. One holds a single QuestionDetail row with the test
     * date, start and end times and the adapter's totals; the other holds one QuestionOptionDetail
     * row per question. Both are posted through the same API choice as getTestQuestion.
     */
    void submitTest() {
        try {
            String questionDetailXml = "<Table>";
            String questionOptionDetailXml = "<Table>";
            methods.isProgressShow(mActivity);
            String testDate = "", startTimeDate, endTimeDate, totalMarks, scoredMarks, totalQuestions, rightQuestions, wrongQuestions, skippedQuestions, notAttemptedQuestions;
            // Total marks and the test date are taken from the first question row.
            totalMarks = testQuestionList.get(0).totalMarks + "";
            scoredMarks = adapter.getTotalScoredMarks();
            totalQuestions = adapter.getItemCount() + "";
            rightQuestions = adapter.getTotalRightQuestions();
            wrongQuestions = adapter.getTotalWrongQuestions();
            skippedQuestions = adapter.getSkipQuestionsCount();
            notAttemptedQuestions = adapter.getNotAttemptedQuestionsCount();
            testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            // End time is the moment of submission, in the same HH:mm:ss format as startTime.
            endTimeDate = sdf.format(new Date());
            startTimeDate = startTime;
            questionDetailXml = questionDetailXml + "<QuestionDetail TestDate='" + testDate + "' StartTime='" + startTimeDate + "' EndTime='" + endTimeDate + "' TestStatusId='" + 545 + "' TotalMarks='" + totalMarks + "' ScoredMarks='" + scoredMarks + "' TotalQuestions='" + totalQuestions + "' RightQuestions='" + rightQuestions + "' WrongQuestions='" + wrongQuestions +
                    "' SkippQuestions='" + skippedQuestions + "' NotAttemptedQuestions='" + notAttemptedQuestions + "'/>";
            questionDetailXml = questionDetailXml + "</Table>";
            for (int i = 0; i < tempAnswerList.size(); i++) {
                // Attempted questions send the chosen option's id and order index, with the
                // question's marks if that option is a key and 0 otherwise.
                if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {
                    questionOptionDetailXml = questionOptionDetailXml + "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId + "' QuestionOptionId='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).optionId + "' ScoredMark='" + (tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).isKey ? tempAnswerList.get(i).marks : 0) + "' AnswerStatusId='" + TAG_ATTEMPTED +
                            "' OrderIndex='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).orderIndex + "' />";
                } else {
                    // Unanswered questions send option id 0 and mark 0, with the status and order
                    // index chosen by whether they were left or skipped.
                    int answerStatus, orderIndex;
                    if (tempAnswerList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {
                        answerStatus = TAG_NOT_ATTEMPTED;
                        orderIndex = 2;
                    } else {
                        answerStatus = TAG_SKIPPED;
                        orderIndex = 3;
                    }
                    questionOptionDetailXml = questionOptionDetailXml + "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId + "' QuestionOptionId='" + 0 + "' ScoredMark='" + 0 + "' AnswerStatusId='" + answerStatus +
                            "' OrderIndex='" + orderIndex + "' />";
                }
            }
            questionOptionDetailXml = questionOptionDetailXml + "</Table>";
            
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Same serverless switch as getTestQuestion: a JSON body or separate parameters
                // carrying the same two XML strings.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                    jsonObject.addProperty("QuestionDetailXml", questionDetailXml);
                    jsonObject.addProperty("QuestionOptionDetailXml", questionOptionDetailXml);
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                    
                    Callback<SubmitTestResponse> callback = new Callback<SubmitTestResponse>() {
                        @Override
                        public void success(final SubmitTestResponse testResponse, Response response) {
                            methods.isProgressHide();
                            // Status 1 shows a success message, and its Ok button leaves the
                            // screen. Any other status shows the server's message and keeps the
                            // test open.
                            String message = testResponse.statusCode == 1 ? "Test submitted successfully" : testResponse.message;
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(message)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (testResponse.statusCode == 1) {
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }
                                    }).show();
                        }
    
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    };
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().submitTestAzzure(jsonObject, callback);
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                            submitTest(Long.parseLong(userBean.getOrgGroupId()), questionDetailXml, questionOptionDetailXml, testId, testParticipantId, "TokenKey", Long.parseLong(userBean.getUserId()), new Callback<SubmitTestResponse>() {
                                @Override
                                public void success(final SubmitTestResponse testResponse, Response response) {
                                    methods.isProgressHide();
                                    String message = testResponse.statusCode == 1 ? "Test submitted successfully" : testResponse.message;
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    if (testResponse.statusCode == 1) {
                                                        mActivity.getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }).show();
                                }
            
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }
                
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending, such as an empty question list, is printed
            // and the progress indicator is hidden.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
    
    void setWVClickListener(WebView wv, RadioButton acrb) {
    }
}
