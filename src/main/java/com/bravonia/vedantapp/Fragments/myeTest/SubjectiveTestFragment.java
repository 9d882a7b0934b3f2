/*
 * Runs a timed written test. Questions load from one of two endpoints, and QuestionsAdapter turns
 * them into the question strip and into the tempAnswerList it shares with the fragment; closing
 * the help dialog starts the countdown. The navigation buttons save the current answer and status
 * at selectedQuestionPosition, move the position and redraw the strip, and binding the selected
 * row calls setQuestion, which shows that question and puts its saved answer back. setArguments
 * must be called before the view is created, since onCreateView reads the title and the flags.
 * Submitting builds two XML tables from tempAnswerList and sends them, then opens the result
 * screen or pops back.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myeTest.SubmitTestResponse;
import com.bravonia.vedantapp.response.myeTest.TestQuestionResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The written-answer sibling of TestFragment: the same question strip, timer, help and submit
 * flow, but each question is answered with text, or with a picture of the answer when the test
 * asks for uploaded images. A picture is sent as a PNG data URI, the form
 * SubjectiveTestReviewFragment reads back.
 */
public class SubjectiveTestFragment extends BaseFragment {
    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;

    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;

    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;

    @BindView(R.id.acbSkip)
    AppCompatImageView acbSkip;

    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;

    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;

    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    @BindView(R.id.edtTextAnswer)
    AppCompatEditText edtTextAnswer;

    @BindView(R.id.edtHtmlAnswer)
    AppCompatEditText edtHtmlAnswer;

    @BindView(R.id.cardHtmlAnswer)
    CardView cardHtmlAnswer;

    @BindView(R.id.cardImageHtmlAnswer)
    CardView cardImageHtmlAnswer;

    @BindView(R.id.cardImageAnswer)
    CardView cardImageAnswer;

    @BindView(R.id.cardTextAnswer)
    CardView cardTextAnswer;

    @BindView(R.id.ivUploadHtmlAnswer)
    AppCompatImageView ivUploadHtmlAnswer;

    @BindView(R.id.ivUploadAnswer)
    AppCompatImageView ivUploadAnswer;

    /**
     * Prefix of every picture answer; setQuestion cuts exactly this length before decoding, so
     * both sides depend on this one value.
     */
    static final String IMAGE_PREFIX = "data:image/png;base64,";

    /**
     * Request code that ties a gallery pick to onActivityResult.
     */
    final int REQUEST_ANSWER_IMAGE = 1;

    /**
     * Created only once the help, and the remark if any, are closed; it may still be null when the
     * fragment is destroyed.
     */
    CountDownTimer timer;

    /**
     * Index of the question on screen, both in tempAnswerList and in the adapter's status list;
     * setStatus and updateTempList write at this index, so status must be saved before the index
     * moves.
     */
    int selectedQuestionPosition = 0;

    long testId, testParticipantId;

    /**
     * Actions passed to changeQuestion by the previous, skip and save buttons.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;

    /**
     * Question statuses, kept per question and sent as AnswerStatusId when the test is submitted.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;

    String title;

    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;

    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;

    QuestionsAdapter adapter;

    /**
     * One entry per question, in strip order, holding the question, its paragraph and the answer
     * and status kept while moving between questions.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();

    AlertDialog cancelDialog;

    /**
     * Shown after the help dialog at the start when it is not blank, and the timer waits until it
     * is closed.
     */
    private String testRemark = "";

    String startTime = "";

    /**
     * 24-hour clock used for the StartTime and EndTime sent with the answers.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    private String testDate = "";

    Login_Response_Table userBean;

    /**
     * Set by setArguments: isHtml picks web views over plain text, isUploadImage picks picture
     * answers over typed ones, and displayOnComplelte decides whether a submitted test opens its
     * result screen.
     */
    boolean isHtml = true;
    boolean displayOnComplelte = false;
    /**
     * Minutes left below which the time text turns red and blinks.
     */
    private long alertDuration = 0;
    boolean isAllowReview = false;
    boolean isUploadImage = false;

    /**
     * The picture chosen for the question on screen, as a data URI; empty until one is chosen.
     */
    String selectedImage = "";

    Animation blinkAnim;

    public SubjectiveTestFragment() {
    }

    /**
     * Must run before the fragment is shown; nothing here reads a Bundle, so these fields are the
     * only description of the test.
     */
    public void setArguments(String testRemark, long testId, long testParticipantId, String title, boolean isHtml, boolean isAllowReview, boolean displayOnComplelte, long alertDuration, String testDate, boolean isUploadImage) {
        this.testRemark = testRemark;
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
        this.isAllowReview = isAllowReview;
        this.displayOnComplelte = displayOnComplelte;
        this.alertDuration = alertDuration;
        this.testDate = testDate;
        this.isUploadImage = isUploadImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test, container, false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A title holding the separator is split into subject and test name; any other title
        // leaves both labels as laid out.
        if (title.contains("@@@@@@@@@")) {
            String[] titles = title.split("@@@@@@@@@");

            actvSubject.setText(titles[0].trim());
            actvTest.setText("Test : " + titles[1].trim());
        }

        // The question is shown as rendered HTML or as plain text, matching how it is loaded in
        // setQuestion.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
            llTextQuestion.setVisibility(View.GONE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
            llHtmlQuestion.setVisibility(View.GONE);
        }

        // One answer card is shown: a picture of the answer when the test asks for images,
        // otherwise a text box, in the HTML or the plain form of the test.
        cardHtmlAnswer.setVisibility(isHtml && !isUploadImage ? View.VISIBLE : View.GONE);
        cardImageHtmlAnswer.setVisibility(isHtml && isUploadImage ? View.VISIBLE : View.GONE);
        cardTextAnswer.setVisibility(!isHtml && !isUploadImage ? View.VISIBLE : View.GONE);
        cardImageAnswer.setVisibility(!isHtml && isUploadImage ? View.VISIBLE : View.GONE);

        // Both picture cards open the gallery, and the chosen image arrives in onActivityResult.
        View.OnClickListener uploadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ANSWER_IMAGE);
            }
        };
        ivUploadAnswer.setOnClickListener(uploadListener);
        ivUploadHtmlAnswer.setOnClickListener(uploadListener);

        // The start time is taken when the view is built, before the questions arrive, and is
        // later sent as StartTime.
        startTime = sdf.format(new Date());

        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        // The question area stays hidden until the reply shows there is at least one question.
        getTestQuestion();

        // Alpha runs from 0 to 1 over 500 ms and reverses forever, which gives a blink once time
        // is short.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);

        // The title bar help passes false, so it only shows the help and never starts a second
        // timer.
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

        // The timer is stopped so no tick or finish runs against a destroyed view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void startTimer() {
        // Test length in minutes comes from the first option entry; 30 minutes gives 30 × 60,000 =
        // 1,800,000 ms.
        long now = testQuestionOptionList.get(0).testDuration * 1000L * 60L;
        timer = new CountDownTimer(now, Constants.TIMER_INTERVAL) {
            @Override
            public void onTick(long millisuntilld) {
                // Hours wrap at 24, and minutes and seconds at 60, so 1 h 5 min 9 s left shows
                // 01:05:09.
                long hours = TimeUnit.MILLISECONDS.toHours(millisuntilld) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisuntilld) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisuntilld) % 60;

                if (hours > 0) {
                    // With hours left, total minutes are compared: with alertDuration 10, 1 h 5
                    // min is 65 and gives no alert. Under an hour the minutes alone count, so 9
                    // minutes left turns the text red.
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
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }

                // Only tests marked to finish on time force the submit prompt; otherwise the timer
                // just stops at zero and answering can go on.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.dismiss();
                    }

                    changeQuestionForAuto();
                }
            }
        }.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("My e-Test", 2, false, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);

            // The global flag is raised when a submitted test opens its result screen, so coming
            // back here drops this finished test from the stack.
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
     * The answer now on screen: the chosen picture, or the typed text.
     */
    String getCurrentAnswer() {
        // Image tests use the picture even in HTML form, so any typed text is ignored there.
        if (isUploadImage) {
            return selectedImage;
        } else if (isHtml) {
            return edtHtmlAnswer.getText().toString().trim();
        } else {
            return edtTextAnswer.getText().toString().trim();
        }
    }

    /**
     * Resets both text boxes and both picture cards, whichever is shown, so nothing from one
     * question appears on the next.
     */
    void clearAnswer() {
        selectedImage = "";
        edtHtmlAnswer.setText("");
        edtTextAnswer.setText("");
        ivUploadAnswer.setImageResource(android.R.drawable.ic_menu_camera);
        ivUploadHtmlAnswer.setImageResource(android.R.drawable.ic_menu_camera);
    }

    void changeQuestion(int actionTag) {
        // A blank text or no chosen picture counts as not attempted.
        boolean isAnswered = getCurrentAnswer().length() > 0;

        if (actionTag == TAG_PREVIOUS) {
            // Status is saved for the current position before the index moves, since
            // updateTempList and setStatus both write at selectedQuestionPosition.
            updateTempList(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);
            adapter.setStatus(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);

            // setQuestion disables Previous on the first question, which keeps the index from
            // going below 0.
            selectedQuestionPosition--;

            // The redraw binds the newly selected row, and that bind calls setQuestion to show the
            // question.
            adapter.notifyDataSetChanged();
        } else if (actionTag == TAG_SKIP) {
            // A skip drops any answer given, both on screen and in the saved entry.
            clearAnswer();

            updateTempList(TAG_SKIPPED);
            adapter.setStatus(TAG_SKIPPED);

            // setQuestion disables Skip on the last question, so the index stays in range.
            selectedQuestionPosition++;

            adapter.notifyDataSetChanged();
        } else {
            updateTempList(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);
            adapter.setStatus(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);

            // The tag is true only on the last question, as set in setQuestion; there Next asks to
            // submit instead of moving on.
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
     * When time runs out, the answer on screen is kept and the test must be submitted.
     */
    void changeQuestionForAuto() {
        boolean isAnswered = getCurrentAnswer().length() > 0;
        updateTempList(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);
        adapter.setStatus(isAnswered ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED);

        // The prompt has no cancel button and cannot be dismissed, so submitting is the only way
        // on.
        getConfirmationOfAnsSubmission("Your time is up. Please submit your test", false);
    }

    /**
     * Builds a non-cancellable dialog with the skipped and not-attempted counts taken from the
     * adapter's statuses; isCancel decides whether the cancel button shows.
     */
    void getConfirmationOfAnsSubmission(String message, boolean isCancel) {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dilog_submit_test, null);
        filterDialog.setContentView(view);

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

        // Counts come from the strip statuses, so the current question counts only after
        // changeQuestion saved its status.
        txtSkippedQuestion.setText("Skipped Questions : " + adapter.getSkipQuestionsCount());

        txtNotAttemptedQuestion.setText("Not Attemted Questions : " + adapter.getNotAttemptedQuestionsCount());

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();

                // The timer is stopped as the submit starts, so its finish cannot raise a second
                // prompt.
                submitTest();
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
        filterDialog.setCancelable(false);
        filterDialog.show();
    }

    void updateTempList(int statusId) {
        try {
            // A skipped question stores an empty answer; a position outside the list is ignored by
            // the catch.
            tempAnswerList.get(selectedQuestionPosition).answer = statusId == TAG_SKIPPED ? "" : getCurrentAnswer();
            tempAnswerList.get(selectedQuestionPosition).questionStatus = statusId;
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a content address is read; a cancelled pick keeps the
        // current picture.
        if (requestCode == REQUEST_ANSWER_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri uri = data.getData();
                InputStream inputStream = mActivity.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bitmap != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Re-encoded as PNG, which is lossless, so the quality value has no effect;
                    // NO_WRAP keeps line breaks out of the data URI.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    selectedImage = IMAGE_PREFIX + Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                    showAnswerImage(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void showAnswerImage(Bitmap bitmap) {
        if (isHtml) {
            ivUploadHtmlAnswer.setImageBitmap(bitmap);
        } else {
            ivUploadAnswer.setImageBitmap(bitmap);
        }
    }

    /**
     * With isStart true, OK starts the timer, after a second dialog with the test remark when one
     * is set; with false it only closes the help.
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (testRemark == null || testRemark.trim().equalsIgnoreCase("")) {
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
        if (positive != null && positive.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positive.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            positive.setLayoutParams(layoutParams);
        }
    }

    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Callback<TestQuestionResponse> callback = new Callback<TestQuestionResponse>() {
                    @Override
                    public void success(TestQuestionResponse testQuestionResponse, Response response) {
                        methods.isProgressHide();

                        // A statusCode of 1 is a good reply; otherwise the server message is shown
                        // and the test area stays hidden.
                        if (testQuestionResponse.statusCode == 1) {
                            testQuestionList = testQuestionResponse.testQuestionList;

                            testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                            if (testQuestionList != null && testQuestionList.size() > 0) {
                                // Building the adapter also rebuilds tempAnswerList from the new
                                // questions.
                                adapter = new QuestionsAdapter();

                                rvDate.setAdapter(adapter);

                                llMain.setVisibility(View.VISIBLE);

                                // The timer starts only after the help, and the remark if any, are
                                // closed.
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

                    // Any request failure leaves the test area hidden, so no answering is
                    // possible.
                    @Override
                    public void failure(RetrofitError error) {
                        llMain.setVisibility(View.GONE);
                        methods.isProgressHide();

                        mActivity.errorType(error);
                    }
                };

                // The serverless flag sends the same values as a JSON body to the other API;
                // otherwise they go as separate call arguments.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestQuestionAzzure(jsonObject, callback);
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestionv3(Long.parseLong(userBean.getOrgGroupId()),
                            testId, testParticipantId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), callback);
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

    void setQuestion() {
        // Near the end the strip scrolls to its last item so the final questions stay in view:
        // with 10 questions, position 7 exceeds 6 and scrolls to 9, while position 6 scrolls to 6.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }

        QuestionManager question = tempAnswerList.get(selectedQuestionPosition);

        if (isHtml) {
            try {
                // The HTML is passed as base64, so characters such as # or % in it are not read as
                // part of the data URL by loadData.
                String encodedQuestion = Base64.encodeToString(question.question.getBytes("UTF-8"), Base64.DEFAULT);

                wvHtmlQuestion.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(question.question);
        }

        // On the last question the save button becomes submit through this tag, which
        // changeQuestion reads.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setTag(new Boolean(true));
        } else {
            acbSave.setTag(new Boolean(false));
        }

        // Previous and Skip are turned off at the two ends, which keeps selectedQuestionPosition
        // inside the list.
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

        // A paragraph id above 0 means the question belongs to a shared passage, which is shown
        // with it.
        if (question.questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);

            try {
                String encodedQuestion = Base64.encodeToString(question.questionParagraphDesc2.getBytes("UTF-8"), Base64.DEFAULT);

                actvParagraph.loadData(encodedQuestion, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }

        // The answer given earlier to this question comes back on screen.
        clearAnswer();
        if (question.answer != null && question.answer.length() > 0) {
            if (isUploadImage) {
                selectedImage = question.answer;
                // Picture answers always come from onActivityResult with IMAGE_PREFIX, so the
                // prefix length is cut before decoding.
                byte[] decoded = Base64.decode(question.answer.substring(IMAGE_PREFIX.length()), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                if (bitmap != null) {
                    showAnswerImage(bitmap);
                }
            } else if (isHtml) {
                edtHtmlAnswer.setText(question.answer);
            } else {
                edtTextAnswer.setText(question.answer);
            }
        }
    }

    /**
     * Makes text safe inside a single-quoted XML attribute.
     */
    static String escapeXml(String text) {
        // The ampersand is replaced first so the entities added after it are not escaped again;
        // a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    /**
     * Written answers are marked later by the teacher, so the scored marks and the right and wrong
     * counts go as 0; each answered question carries its answer in QuestionAnswer.
     */
    void submitTest() {
        try {
            String questionDetailROW;
            String questionOptionDetailROW = "<Table>";

            methods.isProgressShow(mActivity);

            // Totals come from the first question row and from the adapter's status counts.
            String totalMarks = "" + testQuestionList.get(0).totalMarks;
            String totalQuestions = "" + adapter.getItemCount();
            String skipQuestions = adapter.getSkipQuestionsCount();
            String notAttemptedQuestion = adapter.getNotAttemptedQuestionsCount();
            // This local testDate, from the first question, hides the field of the same name,
            // which is why the result screen is given SubjectiveTestFragment.this.testDate.
            String testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());

            int TestStatusId = 545;

            // One QuestionDetail row for the whole test, using the same single-quoted attributes
            // as the answer rows.
            questionDetailROW = "<Table><QuestionDetail TestDate='" + testDate + "' StartTime='" + startTime +
                    "' EndTime='" + endTime + "' TestStatusId='" + TestStatusId + "' TotalMarks='" + totalMarks + "' ScoredMarks='0" +
                    "' TotalQuestions='" + totalQuestions + "' RightQuestions='0" +
                    "' WrongQuestions='0" + "' SkippQuestions='" + skipQuestions + "' NotAttemptedQuestions='" +
                    notAttemptedQuestion + "'/>";

            questionDetailROW = questionDetailROW + "</Table>";

            for (int i = 0; i < tempAnswerList.size(); i++) {
                int answerStatusId;
                int orderIndex;
                String answer = "";
                // Attempted answers get order 1, not attempted 2 and skipped 3, and only attempted
                // rows carry their answer text. Three questions answered, skipped and left blank
                // give rows with TAG_ATTEMPTED, TAG_SKIPPED and TAG_NOT_ATTEMPTED, and only the
                // first has a QuestionAnswer.
                if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {
                    answerStatusId = TAG_ATTEMPTED;
                    orderIndex = 1;
                    answer = tempAnswerList.get(i).answer;
                } else if (tempAnswerList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {
                    answerStatusId = TAG_NOT_ATTEMPTED;
                    orderIndex = 2;
                } else {
                    answerStatusId = TAG_SKIPPED;
                    orderIndex = 3;
                }

                // The answer text is escaped because it sits inside a single-quoted attribute; an
                // apostrophe would otherwise end the value.
                questionOptionDetailROW = questionOptionDetailROW + "<QuestionOptionDetail QuestionId='" +
                        tempAnswerList.get(i).questionId + "' QuestionOptionId='0" +
                        "' ScoredMark='0" + "' AnswerStatusId='" + answerStatusId + "' OrderIndex='" +
                        orderIndex + "' QuestionAnswer='" + escapeXml(answer) + "' />";
            }

            questionOptionDetailROW = questionOptionDetailROW + "</Table>";

            // The connection is checked only after the XML is built; when offline, the progress is
            // hidden and nothing is sent.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Callback<SubmitTestResponse> callback = new Callback<SubmitTestResponse>() {
                    @Override
                    public void success(final SubmitTestResponse submitTestPojo, Response response) {
                        methods.isProgressHide();

                        // A statusCode of 1 shows the fixed success text; otherwise the server's
                        // message is shown.
                        String message = submitTestPojo.statusCode == 1 ? "Test submitted successfully" : submitTestPojo.message;

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                        // Only a successful submit leaves the screen: to the
                                        // result screen when displayOnComplelte is set, with the
                                        // global flag raised so onHiddenChanged later pops this
                                        // test, and otherwise straight back.
                                        if (submitTestPojo.statusCode == 1) {
                                            if (displayOnComplelte) {
                                                BravoniaApplication.displayOnComplelte = true;

                                                SubjectiveTestResultFragment testResultFragment = new SubjectiveTestResultFragment();
                                                testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, SubjectiveTestFragment.this.testDate, isUploadImage);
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
                };

                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                    jsonObject.addProperty("QuestionDetailXml", questionDetailROW);
                    jsonObject.addProperty("QuestionOptionDetailXml", questionOptionDetailROW);
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().submitTestAzzure(jsonObject, callback);
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()),
                            questionDetailROW, questionOptionDetailROW, testId, testParticipantId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), callback);
                }
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        public QuestionsAdapter() {
            // The constructor clears and refills tempAnswerList, so it and questionList always
            // share size and order, and every question starts not attempted.
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager questionManager = new QuestionManager();

                questionManager.questionId = testQuestionList.get(i).questionId;
                questionManager.question = testQuestionList.get(i).questionDescription;
                questionManager.questionStatus = TAG_NOT_ATTEMPTED;
                questionManager.answer = "";
                questionManager.marks = testQuestionList.get(i).marks;
                questionManager.questionParagraphId = testQuestionList.get(i).questionParagraphId;
                questionManager.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;

                tempAnswerList.add(questionManager);

                QuestionStatus questionStatus = new QuestionStatus();
                questionStatus.status = TAG_NOT_ATTEMPTED;
                questionStatus.text = (i + 1) + "";

                questionList.add(questionStatus);
            }
        }

        /**
         * Writes at selectedQuestionPosition, so it must be called before that index changes.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        /**
         * Both counts are returned as text because they go straight into labels and into the
         * submitted XML.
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

        public String getNotAttemptedQuestionsCount() {
            int notAttempCount = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    notAttempCount++;
                }
            }

            return notAttempCount + "";
        }

        @Override
        public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mainGroup = LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false);
            return new QuestionsAdapter.ViewHolder(mainGroup);
        }

        @Override
        public void onBindViewHolder(final QuestionsAdapter.ViewHolder holder, final int position) {

            holder.actvDate.setText(questionList.get(position).text);

            // Binding the selected row calls setQuestion as a side effect, so a redraw of the
            // strip is how a new question reaches the screen.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_selected));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));

                setQuestion();
            } else {
                // Attempted and not-attempted rows look the same; only a skipped question gets its
                // own style.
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

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvDate;

            CardView cvDate;

            public ViewHolder(View itemView) {
                super(itemView);

                actvDate = itemView.findViewById(R.id.actvDate);
                cvDate = itemView.findViewById(R.id.cvDate);
            }
        }

        class QuestionStatus {
            String text;
            int status;
        }
    }

    class QuestionManager {
        long questionId;
        String question;
        String answer;
        /**
         * Held as a long but set and compared with the int status values.
         */
        long questionStatus;
        double marks;
        long questionParagraphId;
        String questionParagraphDesc2;
    }
}
