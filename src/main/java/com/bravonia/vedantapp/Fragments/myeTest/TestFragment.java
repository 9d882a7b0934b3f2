/*
 * Runs a timed multiple-choice test screen: it fetches a test's questions and options from one of
 * two web endpoints, lets the user step through them one at a time, and submits the answers as XML
 * strings. QuestionsAdapter builds tempAnswerList, one QuestionManager per question, beside its
 * own questionList of statuses, and selectedQuestionPosition indexes both. Navigation clicks
 * record the current radio selection, move selectedQuestionPosition and call notifyDataSetChanged;
 * binding the selected strip row then calls setQuestion to redraw the question pane. The countdown
 * starts only after the help dialog, and any remark, is acknowledged, and on expiry it can force
 * the submit dialog.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestFragment extends BaseFragment {
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;

    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;

    /**
     * HTML-mode views: setQuestion loads the question and up to four answers into these WebViews
     * as base64-encoded HTML.
     */
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;

    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;

    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;

    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;

    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;

    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    /**
     * Text-mode answer group; changeQuestion, updateTempList and setQuestion read these radios
     * only when isHtml is false.
     */
    @BindView(R.id.rgAnswer)
    MyRadioGroup rgAnswer;

    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;

    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;

    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;

    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;

    /**
     * HTML-mode radios; each pairs with the WebView of the same number, and a touch on that
     * WebView checks it.
     */
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;

    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;

    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;

    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;

    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;

    /**
     * Navigation controls. setQuestion disables acbPrevious on the first question and acbSkip on
     * the last, and stores in acbSave's tag whether it currently means submit.
     */
    @BindView(R.id.acbSkip)
    AppCompatImageView acbSkip;

    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;

    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;

    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    /**
     * Holds the shared passage for questions whose questionParagraphId is above zero; cvParagraph
     * is the card around it.
     */
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    @BindView(R.id.llMain)
    LinearLayout llMain;

    /**
     * Created by startTimer; cancelled when the user submits and in onDestroy, so onTick no longer
     * writes to the time label.
     */
    CountDownTimer timer;

    /**
     * Zero-based index into both tempAnswerList and the adapter's questionList, naming the
     * question on screen. It may move only after the outgoing question's answer and status are
     * recorded, since both writes use it.
     */
    int selectedQuestionPosition = 0;

    long testId, testParticipantId;

    long selectedAnswerId,questionId;

    /**
     * Navigation actions passed to changeQuestion and changeQuestionForAuto.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;

    /**
     * Question status codes. They are kept in tempAnswerList and the adapter's status list and
     * written unchanged as AnswerStatusId in the submitted XML.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;

    String title;

    /**
     * Server lists as received. testQuestionOptionList is flat across all questions and is
     * filtered by questionId wherever one question's options are needed; its first entry also
     * supplies testDuration and isAutoFinishOnTime for the timer.
     */
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;

    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;

    QuestionsAdapter adapter;

    /**
     * Per-question working state, rebuilt by the QuestionsAdapter constructor; entry i matches
     * question i of testQuestionList and row i of the strip.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();

    /**
     * Kept in a field so the timer's onFinish can dismiss an open leave prompt before forcing the
     * submit dialog.
     */
    AlertDialog cancelDialog;

    /**
     * Shown after the help dialog and before the timer starts, unless it is null or blank.
     */
    private String testRemark = "";

    /**
     * Set when the view is created, formatted by sdf as HH:mm:ss, for example 14:05:09; submitTest
     * sends it as StartTime next to an EndTime taken at submission.
     */
    String startTime = "";

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    private String testDate = "";

    Login_Response_Table userBean;

    boolean isHtml = true;
    /**
     * When true, a successful submit opens the result screen; when false it just leaves the test.
     */
    boolean displayOnComplelte = false;
    /**
     * Threshold in minutes: once fewer whole minutes than this remain, the countdown turns red and
     * blinks.
     */
    private long alertDuration = 0;
    boolean isAllowReview = false;
    /**
     * Deducted once per wrong answer from the score in submitTest.
     */
    private double negativeMarks = 0.0;

    public TestFragment() {
    }

    /**
     * Plain setter rather than a Bundle; it must run before onCreateView, which reads title,
     * isHtml and the ids stored here. title must not be null, since onCreateView calls contains on
     * it.
     */
    public void setArguments(String testRemark, long testId, long testParticipantId, String title, boolean isHtml, boolean isAllowReview, boolean displayOnComplelte, long alertDuration, double negativeMarks, String testDate) {
        this.testRemark = testRemark;
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
        this.isAllowReview = isAllowReview;
        this.displayOnComplelte = displayOnComplelte;
        this.alertDuration = alertDuration;
        this.negativeMarks = negativeMarks;
        this.testDate = testDate;
    }

    /**
     * Fade from invisible to visible over 500 ms, reversing forever, built in onCreateView and
     * started on the time label once the alert threshold is crossed.
     */
    Animation blinkAnim;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question, container, false);
        // Injects all @BindView fields; every view access below depends on it.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // title packs subject and test name around a nine-@ separator; for example
        // "Physics@@@@@@@@@Unit 1" shows "Physics" and "Test : Unit 1". Without the separator both
        // labels keep their layout text.
        if (title.contains("@@@@@@@@@")) {
            String[] titles = title.split("@@@@@@@@@");

            actvSubject.setText(titles[0].trim());
            actvTest.setText("Test : " + titles[1].trim());
        }

        // Only one of the two question layouts is made visible; the other keeps the visibility its
        // layout gives it.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }

        startTime = sdf.format(new Date());

        // Horizontal strip of numbered circles, one per question, driven by QuestionsAdapter.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        // The fetch is asynchronous, so this method returns before the response arrives; blinkAnim
        // below is therefore ready before the success callback can lead to startTimer.
        getTestQuestion();

        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);             //manage the time of the blink with this parameter
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);

        // The activity's own help control opens the same dialog with isStart false, so it never
        // starts the timer a second time.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog(false);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown with the fragment so its callbacks no longer touch this fragment's
        // views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void startTimer() {
        // testDuration is in minutes; for example 30 gives 30 × 1000 × 60 = 1,800,000 ms. The
        // 1000L literal keeps the product in long arithmetic.
        long now = testQuestionOptionList.get(0).testDuration * 1000L * 60L;
        timer = new CountDownTimer(now, Constants.TIMER_INTERVAL) {
            @Override
            public void onTick(long millisuntilld) {
                // Splits the remaining time into clock fields; for example 3,725,000 ms gives 1 h,
                // 2 min and 5 s, shown as 01:02:05.
                long hours = TimeUnit.MILLISECONDS.toHours(millisuntilld) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisuntilld) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisuntilld) % 60;

                // Remaining whole minutes are compared with alertDuration: with 1 h 2 min left, 62
                // is compared; with 4 min 59 s left, 4 is compared, so an alertDuration of 5 turns
                // on the red blinking display.
                if (hours > 0) {

                    if ((60 * hours) + minutes < alertDuration) {
                        actvTimeLeft.startAnimation(blinkAnim);
                        actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                    }
                } else {
                    if (minutes < alertDuration) {
                        actvTimeLeft.startAnimation(blinkAnim);
                        actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                    }
                }

                actvTimeLeft.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Stops the blinking and forces the label to read zero.
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }

                // Auto-finish is read from the first option entry; when it is false, expiry leaves
                // the test open for a manual submit.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    // An open leave prompt would sit over the forced submit dialog, so it is
                    // closed first.
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.dismiss();
                    }

                    // Records the answer on screen and then shows the submit dialog with no Cancel
                    // choice.
                    changeQuestionForAuto(TAG_NEXT);
                }
            }
        }.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time this fragment is shown again the toolbar is reset for the test.
        if (!hidden) {
            mActivity.setTitle("My e-Test", 2, false, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);

            // The flag is set just before the result screen is pushed over this fragment after a
            // successful submit; when this fragment is shown again, it is popped instead of
            // showing the finished test.
            if (BravoniaApplication.displayOnComplelte) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View view) {
        showHelpDialog(false);
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    @OnClick(R.id.acbSkip)
    public void onSkipClicked(View view) {
        changeQuestion(TAG_SKIP);
    }

    /**
     * Handles the three navigation buttons. It records the current question's radio choice and
     * status in tempAnswerList and the adapter, then moves selectedQuestionPosition by one, or on
     * the last question's Save opens the submit confirmation.
     */
    void changeQuestion(int actionTag) {
        boolean isOptionSelected;

        // True when any of the four radios in the visible mode is checked; this decides between
        // attempted and not attempted.
        if (isHtml) {
            isOptionSelected = (acrbHtmlAnswer1.isChecked()
                    || acrbHtmlAnswer2.isChecked()
                    || acrbHtmlAnswer3.isChecked()
                    || acrbHtmlAnswer4.isChecked()) ? true : false;
        } else {
            isOptionSelected = (acrbAnswer1.isChecked()
                    || acrbAnswer2.isChecked()
                    || acrbAnswer3.isChecked()
                    || acrbAnswer4.isChecked()) ? true : false;
        }

        // Status is recorded before the index moves because updateTempList and setStatus both
        // write at selectedQuestionPosition. setQuestion disables Previous on the first question.
        if (actionTag == TAG_PREVIOUS) {
            if (isOptionSelected) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }


            selectedQuestionPosition--;

            // Rebinding the strip redraws the question pane, because binding the newly selected
            // row calls setQuestion.
            adapter.notifyDataSetChanged();


        } else if (actionTag == TAG_SKIP) {
            // Checks are cleared first, so updateTempList finds nothing checked, leaves the stored
            // option index as it was, and marks the question skipped.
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
            if (isOptionSelected) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }

            // The tag is the Boolean set by setQuestion, true only on the last question; there
            // Save means submit, so the confirmation opens instead of advancing.
            if ((Boolean) acbSave.getTag()) {
                mActivity.hideKeyboard();

                getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation), true);
            } else {
                selectedQuestionPosition++;

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same recording as changeQuestion, but the NEXT branch never advances and every branch ends
     * in the submit dialog without Cancel; the timer's onFinish calls it with TAG_NEXT.
     */
    void changeQuestionForAuto(int actionTag) {
        boolean isOptionSelected;

        if (isHtml) {
            isOptionSelected = (acrbHtmlAnswer1.isChecked()
                    || acrbHtmlAnswer2.isChecked()
                    || acrbHtmlAnswer3.isChecked()
                    || acrbHtmlAnswer4.isChecked()) ? true : false;
        } else {
            isOptionSelected = (acrbAnswer1.isChecked()
                    || acrbAnswer2.isChecked()
                    || acrbAnswer3.isChecked()
                    || acrbAnswer4.isChecked()) ? true : false;
        }

        if (actionTag == TAG_PREVIOUS) {
            if (isOptionSelected) {
                updateTempList(TAG_ATTEMPTED);

                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);

                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }


            selectedQuestionPosition--;

            adapter.notifyDataSetChanged();


        } else if (actionTag == TAG_SKIP) {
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
            if (isOptionSelected) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
        }

        // isCancel false hides Cancel, and the dialog is not cancelable, so Submit is its only way
        // out.
        getConfirmationOfAnsSubmission("Your time is up. Please submit your test", false);
    }


    /**
     * Unchecks all four HTML-mode radios, used before a skip and before restoring a saved answer.
     */
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * Text-mode counterpart of clearHtmlCheckOptions.
     */
    void clearTextCheckOptions() {
        acrbAnswer1.setChecked(false);
        acrbAnswer2.setChecked(false);
        acrbAnswer3.setChecked(false);
        acrbAnswer4.setChecked(false);
    }

    /**
     * Shows the custom submit dialog with the given message and the adapter's skipped and
     * not-attempted counts. Submit closes it, starts submitTest and cancels the timer; Cancel,
     * visible only when isCancel is true, just closes it.
     */
    void getConfirmationOfAnsSubmission(String message, boolean isCancel) {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dilog_submit_test, null);
        filterDialog.setContentView(view);

        // Stretches the dialog window to full width; its height follows the content.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        AppCompatTextView txtMessage = (AppCompatTextView) view.findViewById(R.id.txtMessage);
        AppCompatTextView txtSkippedQuestion = (AppCompatTextView) view.findViewById(R.id.txtSkippedQuestion);
        AppCompatTextView txtNotAttemptedQuestion = (AppCompatTextView) view.findViewById(R.id.txtNotAttemptedQuestion);


        AppCompatTextView txtCancel = (AppCompatTextView) view.findViewById(R.id.txtCancel);
        AppCompatTextView txtSubmit = (AppCompatTextView) view.findViewById(R.id.txtSubmit);

        if (isCancel) {
            txtCancel.setVisibility(View.VISIBLE);
        } else {
            txtCancel.setVisibility(View.GONE);
        }

        txtMessage.setText(message);

        // Counts come from the adapter's status list, so callers record the current question's
        // status before opening this dialog.
        String skippedQuestion = adapter.getSkipQuestionsCount();
        String notAttemptedQuestion = adapter.getNotAttemptedQuestionsCount();

        txtSkippedQuestion.setText("Skipped Questions : " + skippedQuestion);

        txtNotAttemptedQuestion.setText("Not Attemted Questions : " + notAttemptedQuestion);

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();

                submitTest();
                // Cancelling the timer stops a later onFinish from forcing another submit dialog.
                if (timer != null) {
                    timer.cancel();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        // Back presses and outside touches cannot close it; one of its buttons must be used.
        filterDialog.setCancelable(false);
        filterDialog.show();
    }

    /**
     * Builds the leave-test prompt and keeps it in cancelDialog. The negative button labelled
     * Cancel pops this fragment off the back stack, dropping the answers held here; the positive
     * button, Stay, only closes the prompt.
     */
    public void getCancelConfirmation() {
        cancelDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create();
        cancelDialog.setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                mActivity.getSupportFragmentManager().popBackStack();

            }
        });

        cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Stay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        cancelDialog.show();
    }


    /**
     * Stores the current question's chosen radio as index 0 to 3, taking the first checked box in
     * slot order, and sets its status. With nothing checked the stored index is left as it was. An
     * exception, such as an index outside tempAnswerList, is swallowed, and nothing further is
     * written.
     */
    void updateTempList(int statusId) {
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

            tempAnswerList.get(selectedQuestionPosition).questionStatus = statusId;
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the help layout. With isStart true, set only after questions load, tapping Ok starts
     * the timer: directly when testRemark is null or blank, otherwise only after the remark
     * dialog's Ok.
     */
    void showHelpDialog(final boolean isStart) {
        TextView titleView = new TextView(mActivity);
        titleView.setText("Test Help");
        titleView.setBackgroundColor(Color.WHITE);
        titleView.setPadding(10, 30, 10, 30);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(20);

        View mView = getLayoutInflater().inflate(R.layout.dialog_etest_help, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setView(mView);
        AppCompatTextView btnOk = (AppCompatTextView) mView.findViewById(R.id.btnOk);

        AlertDialog dialog = builder.create();
        // A transparent window background lets the help layout's own background form the dialog's
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Null is tested before trim so a missing remark skips straight to the timer.
                if (testRemark == null) {
                    if (isStart) {
                        startTimer();
                    }
                } else if (testRemark.trim().equalsIgnoreCase("")) {
                    if (isStart) {
                        startTimer();
                    }
                } else {
                    if (isStart) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(testRemark).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startTimer();
                            }
                        }).show();
                    }
                }
            }
        });

        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positive.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        positive.setLayoutParams(layoutParams);

    }

    /**
     * Fetches questions and options for testId and testParticipantId. On success it stores both
     * lists, builds the adapter and opens the help dialog that leads to the timer; on an empty
     * list, an error status, a failed call or no connection, the main layout is hidden and a
     * message shown.
     */
    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Two endpoints return the same TestQuestionResponse: the serverless one takes a
                // JSON body, the other separate parameters. Both success handlers do the same
                // work.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    // parseLong throws on a non-numeric id; the outer catch then hides the main
                    // layout and the progress indicator.
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestQuestionAzzure(jsonObject
                            , new Callback<TestQuestionResponse>() {
                                @Override
                                public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                    methods.isProgressHide();

                                    // statusCode 1 means success; any other code hides the test
                                    // and shows the server's message.
                                    if (testQuestionResponse.statusCode == 1) {
                                        testQuestionList = testQuestionResponse.testQuestionList;

                                        testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                                        // The adapter constructor builds tempAnswerList from both
                                        // lists, so they must be assigned first.
                                        adapter = new QuestionsAdapter();

                                        rvDate.setAdapter(adapter);

                                        if (testQuestionList != null && testQuestionList.size() > 0) {
                                            llMain.setVisibility(View.VISIBLE);

                                            // isStart true makes acknowledging help start the
                                            // timer, so the countdown begins only once questions
                                            // are on screen and help is dismissed.
                                            showHelpDialog(true);
                                        } else {
                                            llMain.setVisibility(View.GONE);

                                            methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                                        }
                                    } else {
                                        llMain.setVisibility(View.GONE);

                                        methods.showSnackbar(mActivity.rl_main, testQuestionResponse.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    llMain.setVisibility(View.GONE);
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestionv3(Long.parseLong(userBean.getOrgGroupId()),
                            testId, testParticipantId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<TestQuestionResponse>() {
                                @Override
                                public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                    methods.isProgressHide();

                                    // Same handling as the serverless branch above.
                                    if (testQuestionResponse.statusCode == 1) {
                                        testQuestionList = testQuestionResponse.testQuestionList;

                                        testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                                        adapter = new QuestionsAdapter();

                                        rvDate.setAdapter(adapter);

                                        if (testQuestionList != null && testQuestionList.size() > 0) {
                                            llMain.setVisibility(View.VISIBLE);

                                            showHelpDialog(true);
                                        } else {
                                            llMain.setVisibility(View.GONE);

                                            methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                                        }
                                    } else {
                                        llMain.setVisibility(View.GONE);

                                        methods.showSnackbar(mActivity.rl_main, testQuestionResponse.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    llMain.setVisibility(View.GONE);
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
                }
            } else {
                llMain.setVisibility(View.GONE);

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception error) {
            llMain.setVisibility(View.GONE);
            methods.isProgressHide();
            error.printStackTrace();
        }
    }

    /**
     * Redraws the question pane for selectedQuestionPosition; onBindViewHolder calls it for the
     * selected row. It also sets the navigation buttons, the paragraph card, the answer slots and
     * the restored selection.
     */
    void setQuestion() {
        // Keeps the strip from scrolling past its end. With 10 questions, position 7 is above 6,
        // so the strip scrolls to row 9; position 3 scrolls to row 3.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }

        if (isHtml) {
            try {
                // Base64 loading hands the HTML to the WebView intact, so characters such as '#'
                // and '%' are not read as URL syntax.
                String encodedQuestion = Base64.encodeToString(tempAnswerList.get(selectedQuestionPosition).question.
                        getBytes("UTF-8"), Base64.DEFAULT);

                wvHtmlQuestion.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }

        // Kept in a field for the option filter below.
        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;

        // The icon and the Boolean tag change together; changeQuestion reads the tag to decide
        // between advancing and submitting.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setImageResource(R.drawable.ic_e_test_submit);
            acbSave.setTag(Boolean.valueOf(true));
        } else {
            acbSave.setImageResource(R.drawable.ic_e_test_next);
            acbSave.setTag(Boolean.valueOf(false));
        }

        // Previous is disabled on the first question, so changeQuestion is not asked to move
        // before index 0.
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
        } else {
            acbPrevious.setEnabled(true);
        }

        // Skip is disabled on the last question, where only Save, which then submits, moves on.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSkip.setEnabled(false);
        } else {
            acbSkip.setEnabled(true);
        }

        // A questionParagraphId above zero marks a question tied to a passage, shown in the card
        // above it.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);

            try {
                String encodedQuestion = Base64.encodeToString(tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2.
                        getBytes("UTF-8"), Base64.DEFAULT);

                actvParagraph.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }

        selectedAnswerId = -1;

        // Filters the flat option list to this question in server order. The QuestionsAdapter
        // constructor filters the same list the same way, so radio slot i and tempAnswerList's
        // optionList index i name the same option.
        List<TestQuestionResponse.TestQuestionOptionList> optionList = new ArrayList<>();

        for (int i = 0; i < testQuestionOptionList.size(); i++) {
            if (testQuestionOptionList.get(i).questionId == questionId) {
                optionList.add(testQuestionOptionList.get(i));
            }
        }

        // Each of the four slots is shown only when its option exists and has a non-null
        // description; a short list hides all later slots at once. For two options, slots 1 and 2
        // are shown and the size check for a third hides 3 and 4.
        if (isHtml) {
            if (optionList.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);

                if (optionList.get(0).choiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);

                    try {
                        String encodedQuestion = Base64.encodeToString(optionList.get(0).choiceDescription.getBytes("UTF-8"), Base64.DEFAULT);

                        wvHtmlAnswer1.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }

                if (optionList.size() > 1) {
                    if (optionList.get(1).choiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);

                        try {
                            String encodedQuestion = Base64.encodeToString(optionList.get(1).choiceDescription
                                    .getBytes("UTF-8"), Base64.DEFAULT);

                            wvHtmlAnswer2.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);

                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }


                if (optionList.size() > 2) {
                    if (optionList.get(2).choiceDescription != null) {
                        acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                        wvHtmlAnswer3.setVisibility(View.VISIBLE);

                        try {
                            String encodedQuestion = Base64.encodeToString(optionList.get(2).choiceDescription
                                    .getBytes("UTF-8"), Base64.DEFAULT);

                            wvHtmlAnswer3.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }


                if (optionList.size() > 3) {
                    if (optionList.get(3).choiceDescription != null) {
                        acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                        wvHtmlAnswer4.setVisibility(View.VISIBLE);

                        try {
                            String encodedQuestion = Base64.encodeToString(optionList.get(3).choiceDescription
                                    .getBytes("UTF-8"), Base64.DEFAULT);

                            wvHtmlAnswer4.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }

                // Touching an answer's WebView selects the matching radio button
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

                        // Returning false leaves the touch with the WebView, so its content still
                        // scrolls.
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

                // Clearing before restoring keeps a choice from the previous question from
                // carrying over; a stored index of -1 leaves every radio unchecked.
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
            // Text-mode version of the slot logic above, with each option's description set as the
            // radio label.
            if (optionList.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);

                if (optionList.get(0).choiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(optionList.get(0).choiceDescription);
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }


                if (optionList.size() > 1) {
                    if (optionList.get(1).choiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        acrbAnswer2.setText(optionList.get(1).choiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

                if (optionList.size() > 2) {
                    if (optionList.get(2).choiceDescription != null) {
                        acrbAnswer3.setVisibility(View.VISIBLE);
                        acrbAnswer3.setText(optionList.get(2).choiceDescription);
                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

                if (optionList.size() > 3) {
                    if (optionList.get(3).choiceDescription != null) {
                        acrbAnswer4.setVisibility(View.VISIBLE);
                        acrbAnswer4.setText(optionList.get(3).choiceDescription);
                    } else {
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer4.setVisibility(View.GONE);
                }
            } else {
                // A question with no options shows no radios.
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }

            // Clear, then restore the stored index, as in the HTML branch.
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
     * Builds two XML strings and sends them with the test ids: a QuestionDetail summary row and
     * one QuestionOptionDetail row per question. On success with displayOnComplelte it opens the
     * result screen, otherwise it leaves the test.
     */
    void submitTest() {
        try {
            String questionDetailROW = "";
            String questionOptionDetailROW = "";

            questionOptionDetailROW = "<Table>";

            methods.isProgressShow(mActivity);

            // Total marks are taken from the first question row.
            String totalMarks = "" + testQuestionList.get(0).totalMarks;

            // Net score is raw marks minus negativeMarks per wrong answer; for example 12.0 with 3
            // wrong at 0.25 gives 12.0 − 0.75 = 11.25, sent as "11.25".
            double score = Double.parseDouble(adapter.getTotalScoredMarks());

            double error = negativeMarks * Double.parseDouble(adapter.getTotalWrongQuestions());

            double totalMarks1 = score - error;

            String totalScoredMarks = String.valueOf(totalMarks1);

            String totalQuestions = "" + adapter.getItemCount();
            String totalRightQuestions = adapter.getTotalRightQuestions();
            String totalWrongQuestions = adapter.getTotalWrongQuestions();
            String skipQuestions = adapter.getSkipQuestionsCount();
            String notAttemptedQuestion = adapter.getNotAttemptedQuestionsCount();
            String testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());

            // Fixed TestStatusId for this full submit; submitTestIndividual sends the value passed
            // to it.
            int TestStatusId = 545;

            // One QuestionDetail element holds the summary, each value concatenated into a
            // single-quoted attribute.
            questionDetailROW = "<Table><QuestionDetail TestDate='" + testDate + "' StartTime='" + startTime +
                    "' EndTime='" + endTime + "' TestStatusId='" + TestStatusId + "' TotalMarks='" + totalMarks + "' ScoredMarks='" +
                    totalScoredMarks + "' TotalQuestions='" + totalQuestions + "' RightQuestions='" + totalRightQuestions +
                    "' WrongQuestions='" + totalWrongQuestions + "' SkippQuestions='" + skipQuestions + "' NotAttemptedQuestions='" +
                    notAttemptedQuestion + "'/>";

            questionDetailROW = questionDetailROW + "</Table>";

           // One row per question, in strip order.
           for (int i = 0; i < tempAnswerList.size(); i++) {
                if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {

                    // The chosen option is looked up by its slot index. ScoredMark is the
                    // question's marks when that option isKey, else 0.0; marks 2.0 with a key
                    // option give ScoredMark='2.0'.
                    questionOptionDetailROW = questionOptionDetailROW + "<QuestionOptionDetail QuestionId='" +
                            tempAnswerList.get(i).questionId + "' QuestionOptionId='"
                            +tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).optionId +
                            "' ScoredMark='" + (tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).isKey ? tempAnswerList.get(i).marks : 0.0) + "' AnswerStatusId='" + TAG_ATTEMPTED + "' OrderIndex='" +
                            tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).orderIndex +
                            "' />";
                } else {
                    // Unanswered rows carry option id 0 and mark 0; OrderIndex is 2 when not
                    // attempted and 3 for the remaining status, skipped.
                    int answerStatusId = 0;
                    int orderIndex = 0;
                    if (tempAnswerList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {

                        answerStatusId = TAG_NOT_ATTEMPTED;
                        orderIndex = 2;
                    } else {
                        answerStatusId = TAG_SKIPPED;
                        orderIndex = 3;
                    }

                    questionOptionDetailROW = questionOptionDetailROW + "<QuestionOptionDetail QuestionId='" +
                            tempAnswerList.get(i).questionId + "' QuestionOptionId='0" +
                            "' ScoredMark='0" + "' AnswerStatusId='" + answerStatusId + "' OrderIndex='" +
                            orderIndex + "' />";
                }
            }

            questionOptionDetailROW = questionOptionDetailROW + "</Table>";


            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                jsonObject.addProperty("QuestionDetailXml", questionDetailROW);
                jsonObject.addProperty("QuestionOptionDetailXml", questionOptionDetailROW);
                jsonObject.addProperty("TestId", testId);
                jsonObject.addProperty("TestParticipantId", testParticipantId);
                jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                // Same payload either way: a JSON body for the serverless endpoint, separate
                // parameters for the other.
                if (BravoniaApplication.IsExamServerless) {
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().submitTestAzzure(jsonObject
                            , new Callback<SubmitTestResponse>() {
                                @Override
                                public void success(final SubmitTestResponse submitTestPojo, Response response) {
                                    methods.isProgressHide();


                                    // A status of 1 shows a fixed success message; anything else
                                    // shows the server's message.
                                    String message = submitTestPojo.statusCode == 1 ? "Test submitted successfully" : submitTestPojo.message;

                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();

                                                    // Only a successful submit leaves the screen;
                                                    // otherwise the dialog closes and the test stays
                                                    // open.
                                                    if (submitTestPojo.statusCode == 1) {
                                                        // The result screen goes on top of this fragment,
                                                        // and the global flag makes onHiddenChanged pop this
                                                        // fragment when it is next shown.
                                                        // TestFragment.this.testDate is the value from
                                                        // setArguments, not the local reformatted date.
                                                        if (displayOnComplelte) {
                                                            BravoniaApplication.displayOnComplelte = true;

                                                            TestResultFragment testResultFragment = new TestResultFragment();
                                                            testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, TestFragment.this.testDate);
                                                            mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                        } else {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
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
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()),
                            questionDetailROW, questionOptionDetailROW, testId, testParticipantId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId())
                            , new Callback<SubmitTestResponse>() {
                                @Override
                                public void success(final SubmitTestResponse submitTestPojo, Response response) {
                                    methods.isProgressHide();

                                    String message = submitTestPojo.statusCode == 1 ? "Test submitted successfully" : submitTestPojo.message;

                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();

                                                    // Same outcome handling as the serverless branch
                                                    // above.
                                                    if (submitTestPojo.statusCode == 1) {
                                                        if (displayOnComplelte) {
                                                            BravoniaApplication.displayOnComplelte = true;

                                                            TestResultFragment testResultFragment = new TestResultFragment();
                                                            testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, TestFragment.this.testDate);
                                                            mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                        } else {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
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
                // Offline: nothing is sent and the answers stay on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Sends the answer for the question at pos with a summary row whose TestStatusId is submitTag
     * and whose ScoredMarks is the raw adapter total, with no negative-mark deduction.
     */
    void submitTestIndividual(final int pos, int submitTag) {
        try {
            String questionDetailROW = "";
            String questionOptionDetailROW = "";

            methods.isProgressShow(mActivity);

            String totalMarks = "" + testQuestionList.get(0).totalMarks;

            String totalScoredMarks = adapter.getTotalScoredMarks();

            String totalQuestions = "" + adapter.getItemCount();
            String totalRightQuestions = adapter.getTotalRightQuestions();
            String totalWrongQuestions = adapter.getTotalWrongQuestions();
            String skipQuestions = adapter.getSkipQuestionsCount();
            String notAttemptedQuestion = adapter.getNotAttemptedQuestionsCount();
            String testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());

            questionDetailROW = "<Table><QuestionDetail TestDate='" + testDate + "' StartTime='" + startTime +
                    "' EndTime='" + endTime + "' TestStatusId='" + submitTag + "' TotalMarks='" + totalMarks + "' ScoredMarks='" +
                    totalScoredMarks + "' TotalQuestions='" + totalQuestions + "' RightQuestions='" + totalRightQuestions +
                    "' WrongQuestions='" + totalWrongQuestions + "' SkippQuestions='" + skipQuestions + "' NotAttemptedQuestions='" +
                    notAttemptedQuestion + "'/>";

            questionDetailROW = questionDetailROW + "</Table>";

            // Builds a single QuestionOptionDetail row for pos, attempted or not, using the same
            // status and OrderIndex rules as submitTest.
            if (tempAnswerList.get(pos).questionStatus == TAG_ATTEMPTED) {
                questionOptionDetailROW = "<Table><QuestionOptionDetail QuestionId='" +
                        tempAnswerList.get(pos).questionId + "' QuestionOptionId='"
                        +tempAnswerList.get(pos).optionList.get((int) tempAnswerList.get(pos).selectedOptionIndex).optionId +
                        "' ScoredMark='" + totalScoredMarks + "' AnswerStatusId='" + TAG_ATTEMPTED + "' OrderIndex='" +
                        tempAnswerList.get(pos).optionList.get((int) tempAnswerList.get(pos).selectedOptionIndex).orderIndex +
                        "' />";
            } else {
                int answerStatusId = 0;
                int orderIndex = 0;
                if (tempAnswerList.get(pos).questionStatus == TAG_NOT_ATTEMPTED) {

                    answerStatusId = TAG_NOT_ATTEMPTED;
                    orderIndex = 2;
                } else {
                    answerStatusId = TAG_SKIPPED;
                    orderIndex = 3;
                }

                questionOptionDetailROW = questionOptionDetailROW + "<Table><QuestionOptionDetail QuestionId='" +
                        tempAnswerList.get(pos).questionId + "' QuestionOptionId='0" +
                        "' ScoredMark='0" + "' AnswerStatusId='" + answerStatusId + "' OrderIndex='" +
                        orderIndex + "' />";
            }


            questionOptionDetailROW = questionOptionDetailROW + "</Table>";

            // Option id sent beside the XML: the chosen option's id when attempted, otherwise 0.
            long selectedOptionId = 0;

            if (tempAnswerList.get(pos).questionStatus == TAG_ATTEMPTED) {
                selectedOptionId = tempAnswerList.get(pos).optionList.get((int) tempAnswerList.get(pos).selectedOptionIndex).optionId;
            } else {
                selectedOptionId = 0;
            }

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().TestParticipantIndividualAnswerAdd(Long.parseLong(userBean.getOrgGroupId()),
                        questionDetailROW, questionOptionDetailROW, testId, testParticipantId, "TokenKey", Long.parseLong(userBean.getUserId()),
                        tempAnswerList.get(pos).questionId, selectedOptionId, new Callback<SubmitTestResponse>() {
                            @Override
                            public void success(final SubmitTestResponse submitTestPojo, Response response) {
                                methods.isProgressHide();

                                // A response for any position but the last only hides progress;
                                // the last position either asks for final confirmation or reports
                                // the result.
                                if (pos == tempAnswerList.size() - 1) {
                                    // With 544 the user confirms and the same position is resent
                                    // with 545; that second response takes the result branch
                                    // below.
                                    if (submitTag == 544) {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(getResources().getString(R.string.alert_submitTestConfirmation))
                                                .setCancelable(false)
                                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();

                                                        submitTestIndividual(pos, 545);
                                                    }
                                                }).show();
                                    } else {
                                        String message = submitTestPojo.statusCode == 1 ? "Test submitted successfully" : submitTestPojo.message;

                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();

                                                        if (submitTestPojo.statusCode == 1) {
                                                            if (displayOnComplelte) {
                                                                BravoniaApplication.displayOnComplelte = true;

                                                                TestResultFragment testResultFragment = new TestResultFragment();
                                                                testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, TestFragment.this.testDate);
                                                                mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                            } else {
                                                                mActivity.getSupportFragmentManager().popBackStack();
                                                            }
                                                        }
                                                    }
                                                }).show();
                                    }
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
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    void setWVClickListener(WebView webView, final RadioButton radioButton) {
    }

    /**
     * Backs the numbered strip. Its questionList holds one label and status per question, parallel
     * to tempAnswerList, and its count and scoring helpers return strings that submitTest and the
     * submit dialog read.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        /**
         * Runs in the fetch callback after both lists are set. It rebuilds tempAnswerList from
         * scratch, one entry per question, starting not attempted with index -1; the option loop
         * makes this questions × options work.
         */
        public QuestionsAdapter() {
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager questionManager = new QuestionManager();

                questionManager.questionId = testQuestionList.get(i).questionId;
                questionManager.question = testQuestionList.get(i).questionDescription;
                questionManager.questionStatus = TAG_NOT_ATTEMPTED;
                questionManager.selectedOptionIndex = -1;
                questionManager.marks = testQuestionList.get(i).marks;
                questionManager.questionParagraphId = testQuestionList.get(i).questionParagraphId;
                questionManager.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;

                List<QuestionManager.Options> optionList = new ArrayList<>();

                for (int j = 0; j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).questionId == testQuestionOptionList.get(j).questionId) {
                        // Options is an inner class, so each needs an enclosing QuestionManager; a
                        // throwaway instance supplies it.
                        QuestionManager questionManager1 = new QuestionManager();
                        QuestionManager.Options option = questionManager1.new Options();

                        option.optionId = testQuestionOptionList.get(j).questionOptionId;
                        option.option = testQuestionOptionList.get(j).choiceDescription;
                        option.answerStatusId = String.valueOf(testQuestionOptionList.get(j).answerStatusId);
                        option.orderIndex = String.valueOf(testQuestionOptionList.get(j).orderIndex);
                        option.isKey = testQuestionOptionList.get(j).isKey;


                        optionList.add(option);
                    }
                }

                questionManager.optionList = optionList;

                tempAnswerList.add(questionManager);

                QuestionStatus questionStatus = new QuestionStatus();
                questionStatus.status = TAG_NOT_ATTEMPTED;
                // Labels run 1, 2, 3 for strip positions 0, 1, 2.
                questionStatus.text = (i + 1) + "";

                questionList.add(questionStatus);
            }
        }

        /**
         * Writes only the status shown in the strip for the current question; changeQuestion pairs
         * it with updateTempList so both lists agree.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        /**
         * Counts strip statuses equal to TAG_SKIPPED, returned as a decimal string.
         */
        public String getSkipQuestionsCount() {
            int skipCount = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED) {
                    skipCount++;
                }
            }

            return skipCount + "";
        }

        /**
         * Counts questions still marked not attempted, including ones never visited.
         */
        public String getNotAttemptedQuestionsCount() {
            int notAttempCount = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    notAttempCount++;
                }
            }

            return notAttempCount + "";
        }

        /**
         * Sums marks of attempted questions whose chosen option isKey; marks 2, 2 and 1 with the
         * first and third right give "3.0". The index used is the one updateTempList stored.
         */
        public String getTotalScoredMarks() {
            double marks = 0;

            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    int l = (int) tempAnswerList.get(i).selectedOptionIndex;

                    if (tempAnswerList.get(i).optionList.get(l).isKey) {
                        marks = marks + tempAnswerList.get(i).marks;
                    }
                }
            }

            return marks + "";
        }

        /**
         * Counts attempted questions whose chosen option isKey.
         */
        public String getTotalRightQuestions() {
            int wrongAnsCount = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    int l = (int) tempAnswerList.get(i).selectedOptionIndex;

                    if (tempAnswerList.get(i).optionList.get(l).isKey) {
                        wrongAnsCount++;
                    }
                }
            }

            return wrongAnsCount + "";
        }

        /**
         * Counts attempted questions whose chosen option is not a key; submitTest multiplies this
         * by negativeMarks.
         */
        public String getTotalWrongQuestions() {
            int wrongAnsCount = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    int l = (int) tempAnswerList.get(i).selectedOptionIndex;

                    if (!tempAnswerList.get(i).optionList.get(l).isKey) {
                        wrongAnsCount++;
                    }
                }
            }

            return wrongAnsCount + "";
        }

        /**
         * Each strip row uses the circular number layout.
         */
        @Override
        public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(mActivity);
            View mainGroup = mInflater.inflate(R.layout.row_date_circular, parent, false);
            QuestionsAdapter.ViewHolder listHolder = new QuestionsAdapter.ViewHolder(mainGroup);
            return listHolder;
        }

        /**
         * Colours each circle by status; the selected row is highlighted and also redraws the
         * question pane through setQuestion, so every notifyDataSetChanged refreshes it.
         */
        @Override
        public void onBindViewHolder(final QuestionsAdapter.ViewHolder holder, final int position) {

            holder.actvDate.setText(questionList.get(position).text);

            if (selectedQuestionPosition == position) {
                holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_selected));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));

                setQuestion();
            } else {
                // Attempted and not attempted rows share one look; only skipped rows differ.
                if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));
                } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));
                } else if (questionList.get(position).status == TAG_SKIPPED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_skip));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.skip_color));
                }
            }
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        /**
         * Holder for one numbered circle; its views are filled by Butter Knife.
         */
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

        /**
         * Label and status code for one strip position.
         */
        class QuestionStatus {
            String text;
            int status;
        }
    }

    /**
     * Working state for one question: its text, options, chosen slot, status, marks and optional
     * passage.
     */
    class QuestionManager {
        long questionId;
        String question;
        List<Options> optionList = new ArrayList<>();
        /**
         * Radio slot 0 to 3 of the chosen option, or -1 before any choice; submitTest and the
         * scoring helpers use it to index optionList.
         */
        long selectedOptionIndex;
        long questionStatus;
        double marks;
        long questionParagraphId;
        String questionParagraphDesc2;


        /**
         * One answer option as received; orderIndex is written unchanged into the submitted XML.
         */
        class Options {
            long optionId;
            String option;
            String answerStatusId;
            String orderIndex;
            boolean isKey;
        }
    }
}
