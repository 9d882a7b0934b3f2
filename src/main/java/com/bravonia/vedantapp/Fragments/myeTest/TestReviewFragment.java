/*
 * Shows a finished test's answers for review, one question at a time, with a horizontal strip of
 * question numbers for moving between them. onCreateView binds the views, then getReview fetches
 * the questions and options from the server. On success a QuestionsAdapter is built, which copies
 * that data into tempAnswerList and questionList. Binding the strip row at
 * selectedQuestionPosition calls setQuestion, which draws that question, its passage and up to
 * four choices, marks the key and the chosen answer, and prints the verdict. The previous and next
 * buttons move selectedQuestionPosition and refresh the strip, which redraws the question.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyRadioGroup;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EexamReviewResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * setArguments must be called before the view is created, because onCreateView reads title at
 * once.
 */
public class TestReviewFragment extends BaseFragment {

    /**
     * Shows the HTML of the passage linked to the current question. Its card cvParagraph is hidden
     * when the question has no passage.
     */
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    @BindView(R.id.cvParagraph)
    CardView cvParagraph;
    /*
     * Top info
     * */
    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;

    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;

    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;

    /**
     * rgAnswer holds the plain-text radio buttons, and rgHtmlAnswer holds radio buttons paired
     * with WebViews for HTML choices. setQuestion makes only the group matching isHtml visible.
     */
    @BindView(R.id.rgAnswer)
    MyRadioGroup rgAnswer;

    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;

    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;

    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;

    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;

    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;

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

    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    /**
     * acbPrevious is disabled on the first question and acbSave on the last. This keeps
     * selectedQuestionPosition inside tempAnswerList whenever the buttons are used to move.
     */
    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;

    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;

    /**
     * Holds the verdict for the current question, with its text and colour set in setQuestion.
     */
    @BindView(R.id.txtRightWrong)
    AppCompatTextView txtRightWrong;

    /**
     * Direction codes for changeQuestion. Any value other than TAG_PREVIOUS moves forward, so
     * TAG_SKIP and TAG_NEXT behave the same there.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;

    /**
     * Question status codes. The strip colours its rows by them, and setQuestion compares them, as
     * decimal strings, with each option's answerStatusId from the server.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;

    /**
     * Created only after a successful load, so it is null until getReview's callback runs.
     */
    QuestionsAdapter adapter;

    Animation blinkAnim;

    /**
     * Filled by setArguments. testId and testParticipantId go into the review request, and title
     * supplies the subject and test labels.
     */
    long testId;
    String title;
    long testParticipantId;
    boolean isAllowReview;

    CountDownTimer timer;
    AlertDialog cancelDialog;

    /**
     * Raw server lists: one row per question, and one flat list holding the options of all
     * questions, linked by QuestionId. Both stay null until getReview succeeds.
     */
    public List<EexamReviewResponse.AvailableTestsReviewListV4> availableTestsReviewLists = null;
    public List<EexamReviewResponse.AvailableTestsReviewOptionListV4> availableTestsReviewOptionLists = null;

    /**
     * Index of the question on screen, into both tempAnswerList and questionList. The strip row at
     * this index is highlighted and triggers setQuestion.
     */
    int selectedQuestionPosition = 0;

    /**
     * One entry per question, in server order, rebuilt by each QuestionsAdapter constructor and
     * read by setQuestion and updateTempList.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();

    /**
     * questionId is the id of the question on screen and is used to filter its choices.
     * selectedAnswerId is reset to -1 for each question drawn.
     */
    long questionId;
    long selectedAnswerId;

    /**
     * Stores the request ids and the title. title must not be null, because onCreateView calls
     * contains on it.
     */
    public void setArguments(long testId, String title, boolean allowreReview, long testParticipantId) {
        this.testId = testId;
        this.title = title;
        this.isAllowReview = allowreReview;
        this.testParticipantId = testParticipantId;
    }

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");


    Login_Response_Table userBean;


    /**
     * Binds the views, fills the header, shows one of the two question layouts, and then starts
     * the network load. The strip has no adapter, and no question is drawn, until that load
     * succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_test_review, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The title holds the subject and the test name around the marker. For example, "Physics
        // @@@@@@@@@ Unit 2" gives subject "Physics" and "Test : Unit 2". A title without the
        // marker leaves both labels as inflated.
        if (title.contains("@@@@@@@@@")) {
            String temp = title.split("@@@@@@@@@")[0].trim();
            actvSubject.setText(temp);
            temp = title.split("@@@@@@@@@")[1].trim();
            actvTest.setText("Test : " + temp);
        }
        // Only the layout matching isHtml is made visible here; the other keeps its inflated
        // visibility.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }

        // Question numbers are laid out in one horizontal row.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        // The request is asynchronous, so the adapter, the first question and the help dialog all
        // appear later, in its success callback.
        getReview();

        // Fades alpha from 0 to 1 over 500 ms after a 20 ms offset, then reverses, repeating
        // without end. It is created here but not started in this method.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500); //You can manage the blinking time with this parameter
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        // The HTML choice buttons are disabled, so the review can't change which one is checked.
        // The text buttons are not touched here.
        acrbHtmlAnswer1.setEnabled(false);
        acrbHtmlAnswer2.setEnabled(false);
        acrbHtmlAnswer3.setEnabled(false);
        acrbHtmlAnswer4.setEnabled(false);

        // The activity's help icon opens the same help dialog that appears after loading.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });

        return view;
    }

    /**
     * The save icon moves to the next question; nothing is saved here.
     */
    @OnClick(R.id.acbSave)
    public void onSaveClicked(View v) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View v) {
        changeQuestion(TAG_PREVIOUS);
    }

    /**
     * Unchecks the HTML buttons first so the old question's marks don't carry over. It then moves
     * the index and refreshes the whole strip, and the rebind of the newly selected row calls
     * setQuestion. Example: at index 2, TAG_NEXT gives 3, so row 3 is highlighted and question 3
     * is drawn. The ends are guarded by setQuestion disabling the buttons at index 0 and at the
     * last index.
     */
    void changeQuestion(int TAG) {
        clearHtmlCheckOptions();

        if (TAG == TAG_PREVIOUS) {
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else {
            selectedQuestionPosition++;
            adapter.notifyDataSetChanged();
        }
    }

    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * Copies the checked button of the active layout into the current entry as an index from 0 to
     * 3, then stores questionStatus. If no button is checked, selectedOptionIndex keeps its old
     * value, which is -1 for a fresh entry. Any exception, such as an index outside the list, is
     * printed, and the entry keeps whatever was written before it.
     */
    void updateTempList(int questionStatus) {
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
            tempAnswerList.get(selectedQuestionPosition).questionStatus = questionStatus;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the review help layout as a dialog. Its OK view only dismisses the dialog.
     */
    void showHelpDialog() {
        TextView title = new TextView(mActivity);
        title.setText("Test Help");
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(10, 30, 10, 30);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_etest_review_help,null);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setView(dialogView);

        AppCompatTextView btnOk = (AppCompatTextView) dialogView.findViewById(R.id.btnOk);

        final AlertDialog dlg = alertDialog.create();
        // The transparent window background lets the inflated layout's own background show instead
        // of the dialog frame.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dlg.dismiss();
            }
        });

        // Stretches the dialog's positive button to full width and centres it. The button is
        // looked up after show, since AlertDialog creates its buttons only then.
        Button button = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Draws tempAnswerList at selectedQuestionPosition. It scrolls the strip, loads the question
     * and any passage, and sets which buttons are enabled. It then writes the verdict and fills up
     * to four choices from the options matching questionId. It is called from onBindViewHolder, so
     * it runs on every rebind of the selected row.
     */
    void setQuestion() {
        // Near the end of the list the strip scrolls to its last row so the final numbers stay in
        // view. Example with 10 questions: index 7 is greater than 6, so the strip scrolls to 9,
        // while index 6 scrolls to 6.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }

        if (isHtml) {
            try {
                String wholeTxt = tempAnswerList.get(selectedQuestionPosition).question;
                // Base64 lets loadData take the HTML bytes as they are, so characters such as '#'
                // or '%' need no URL escaping.
                String base64String = Base64.encodeToString(wholeTxt.getBytes("UTF-8"), Base64.DEFAULT);
                wvHtmlQuestion.loadData(base64String, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }

        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
        } else {
            acbPrevious.setEnabled(true);
        }

        // A right answer means some option is both the key and the option the participant chose,
        // that is, its optionId equals its ansoptionId. Otherwise the first option's
        // answerStatusId picks the message: equal to TAG_ATTEMPTED gives wrong, equal to
        // TAG_NOT_ATTEMPTED gives not attempted, and anything else gives skipped. With no options,
        // setText is not called, so the previous question's verdict stays on screen.
        boolean isRightAnswerAvailable = false;
        for (int i = 0; i < tempAnswerList.get(selectedQuestionPosition).optionList.size(); i++) {
            if (tempAnswerList.get(selectedQuestionPosition).optionList.get(i).isKey && tempAnswerList.get(selectedQuestionPosition).optionList.get(i).optionId == tempAnswerList.get(selectedQuestionPosition).optionList.get(i).ansoptionId) {
                isRightAnswerAvailable = true;
                break;
            }
        }

        if (isRightAnswerAvailable) {
            txtRightWrong.setText("Right Answer !!");
            txtRightWrong.setTextColor(getResources().getColor(R.color.color_online));
        } else {
            if (tempAnswerList.get(selectedQuestionPosition).optionList.size() > 0) {
                if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("" + TAG_ATTEMPTED)) {
                    txtRightWrong.setText("Wrong Answer !!");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.skip_color));
                } else if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("" + TAG_NOT_ATTEMPTED)) {
                    txtRightWrong.setText("Not Attempted Question !!");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.blue_color));
                } else {
                    txtRightWrong.setText("Skipped Question !!");
                    txtRightWrong.setTextColor(getResources().getColor(R.color.skip_color));
                }
            }
        }


        // Next is disabled on the last question, so the index can't pass the end of the list.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setEnabled(false);
        } else {
            acbSave.setEnabled(true);
        }

        // A questionParagraphId greater than zero means a passage goes with the question. Zero or
        // less hides the card.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            try {
                String wholeTxt = tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2;
                String base64String = Base64.encodeToString(wholeTxt.getBytes("UTF-8"), Base64.DEFAULT);
                actvParagraph.loadData(base64String, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }

        selectedAnswerId = -1L;

        // Choices are taken from the raw option list in server order, not from the entry's
        // optionList. The first four matches fill buttons 1 to 4, and any further matches are not
        // shown.
        List<EexamReviewResponse.AvailableTestsReviewOptionListV4> choiceList = new ArrayList<>();
        for (int i = 0; i < availableTestsReviewOptionLists.size(); i++) {
            if (availableTestsReviewOptionLists.get(i).QuestionId == questionId) {
                choiceList.add(availableTestsReviewOptionLists.get(i));
            }
        }

        // Each slot is shown only when its choice exists and has a non-null description; slots
        // past the end of choiceList are hidden. A slot is checked when the participant's answered
        // option id equals that choice's id. If choiceList is empty, this branch changes nothing
        // in the HTML group.
        if (isHtml) {
            if (choiceList.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (choiceList.get(0).ChoiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);
                    try {
                        if (choiceList.get(0).AnweredQuestionOptionId == choiceList.get(0).QuestionOptionId) {
                            acrbHtmlAnswer1.setChecked(true);
                        }
                        // The key choice is wrapped in a new HTML page with green bold text; other
                        // choices are loaded exactly as the server sent them.
                        if (choiceList.get(0).IsKey) {
                            String text = "<!DOCTYPE html>\n" +
                                    "<html>\n" +
                                    "<body>\n" +
                                    "<font color = 'green'><b>" + choiceList.get(0).ChoiceDescription +
                                    "\n" +
                                    "</body>\n" +
                                    "</html>";
                            String base64String = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
                            wvHtmlAnswer1.loadData(base64String, "text/html; charset=utf-8", "base64");
                        } else {
                            String base64String = Base64.encodeToString(choiceList.get(0).ChoiceDescription.getBytes("UTF-8"), Base64.DEFAULT);
                            wvHtmlAnswer1.loadData(base64String, "text/html; charset=utf-8", "base64");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }
                if (choiceList.size() > 1) {
                    if (choiceList.get(1).ChoiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);
                        try {
                            if (choiceList.get(1).AnweredQuestionOptionId == choiceList.get(1).QuestionOptionId) {
                                acrbHtmlAnswer2.setChecked(true);
                            }
                            if (choiceList.get(1).IsKey) {
                                String text = "<!DOCTYPE html>\n" +
                                        "<html>\n" +
                                        "<body>\n" +
                                        "<font color = 'green'><b>" + choiceList.get(1).ChoiceDescription +
                                        "\n" +
                                        "</body>\n" +
                                        "</html>";
                                String base64String = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
                                wvHtmlAnswer2.loadData(base64String, "text/html; charset=utf-8", "base64");
                            } else {
                                String base64String = Base64.encodeToString(choiceList.get(1).ChoiceDescription.getBytes("UTF-8"), Base64.DEFAULT);
                                wvHtmlAnswer2.loadData(base64String, "text/html; charset=utf-8", "base64");
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                    if (choiceList.size() > 2) {
                        if (choiceList.get(2).ChoiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);
                            try {
                                if (choiceList.get(2).AnweredQuestionOptionId == choiceList.get(2).QuestionOptionId) {
                                    acrbHtmlAnswer3.setChecked(true);
                                }
                                if (choiceList.get(2).IsKey) {
                                    String text = "<!DOCTYPE html>\n" +
                                            "<html>\n" +
                                            "<body>\n" +
                                            "<font color = 'green'><b>" + choiceList.get(2).ChoiceDescription +
                                            "\n" +
                                            "</body>\n" +
                                            "</html>";
                                    String base64String = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
                                    wvHtmlAnswer3.loadData(base64String, "text/html; charset=utf-8", "base64");
                                } else {
                                    String base64String = Base64.encodeToString(choiceList.get(2).ChoiceDescription.getBytes("UTF-8"), Base64.DEFAULT);
                                    wvHtmlAnswer3.loadData(base64String, "text/html; charset=utf-8", "base64");
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }
                        if (choiceList.size() > 3) {
                            if (choiceList.get(3).ChoiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);
                                try {
                                    if (choiceList.get(3).AnweredQuestionOptionId == choiceList.get(3).QuestionOptionId) {
                                        acrbHtmlAnswer4.setChecked(true);
                                    }
                                    if (choiceList.get(3).IsKey) {
                                        String text = "<!DOCTYPE html>\n" +
                                                "<html>\n" +
                                                "<body>\n" +
                                                "<font color = 'green'><b>" + choiceList.get(3).ChoiceDescription +
                                                "\n" +
                                                "</b></body>\n" +
                                                "</html>";
                                        String base64String = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
                                        wvHtmlAnswer4.loadData(base64String, "text/html; charset=utf-8", "base64");
                                    } else {
                                        String base64String = Base64.encodeToString(choiceList.get(3).ChoiceDescription.getBytes("UTF-8"), Base64.DEFAULT);
                                        wvHtmlAnswer4.loadData(base64String, "text/html; charset=utf-8", "base64");
                                    }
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
                // Then checks any choice stored in the entry by updateTempList. The value -1, set
                // by the constructor, checks nothing more.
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
            // The text branch follows the HTML branch, except that the key choice gets green, bold
            // text. When choiceList is empty, this branch hides all four buttons.
            if (choiceList.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (choiceList.get(0).ChoiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(choiceList.get(0).ChoiceDescription);

                    if (choiceList.get(0).AnweredQuestionOptionId == choiceList.get(0).QuestionOptionId) {
                        acrbAnswer1.setChecked(true);
                    }
                    if (choiceList.get(0).IsKey) {
                        acrbAnswer1.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.color_online)));
                        acrbAnswer1.setTypeface(null, Typeface.BOLD);
                    }
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }
                if (choiceList.size() > 1) {
                    if (choiceList.get(1).ChoiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        if (choiceList.get(1).AnweredQuestionOptionId == choiceList.get(1).QuestionOptionId) {
                            acrbAnswer2.setChecked(true);
                        }
                        if (choiceList.get(1).IsKey) {
                            acrbAnswer2.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.color_online)));
                            acrbAnswer2.setTypeface(null, Typeface.BOLD);
                        }
                        acrbAnswer2.setText(choiceList.get(1).ChoiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }
                    if (choiceList.size() > 2) {
                        if (choiceList.get(2).ChoiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            if (choiceList.get(2).AnweredQuestionOptionId == choiceList.get(2).QuestionOptionId) {
                                acrbAnswer3.setChecked(true);
                            }
                            if (choiceList.get(2).IsKey) {
                                acrbAnswer3.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.color_online)));
                                acrbAnswer3.setTypeface(null, Typeface.BOLD);
                            }
                            acrbAnswer3.setText(choiceList.get(2).ChoiceDescription);
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                        }
                        if (choiceList.size() > 3) {
                            if (choiceList.get(3).ChoiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                if (choiceList.get(3).AnweredQuestionOptionId == choiceList.get(3).QuestionOptionId) {
                                    acrbAnswer4.setChecked(true);
                                }
                                if (choiceList.get(3).IsKey) {
                                    acrbAnswer4.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.color_online)));
                                    acrbAnswer4.setTypeface(null, Typeface.BOLD);
                                }
                                acrbAnswer4.setText(choiceList.get(3).ChoiceDescription);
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
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }
            clearTextCheckOptions();
        }

    }

    /**
     * Unchecks all four plain-text answer buttons.
     */
    void clearTextCheckOptions() {
        acrbAnswer1.setChecked(false);
        acrbAnswer2.setChecked(false);
        acrbAnswer3.setChecked(false);
        acrbAnswer4.setChecked(false);
    }


    /**
     * Strip rows, each holding a number label and a status for one question. The adapter
     * constructor fills it in the same order as tempAnswerList, so one index addresses both lists.
     */
    ArrayList<QuestionsAdapter.QuestionStatus> questionList = new ArrayList<>();

    /**
     * Chooses between the WebView layout and the plain-text layout in onCreateView, updateTempList
     * and setQuestion. It starts as true.
     */
    boolean isHtml = true;

    /**
     * Loads review data through the serverless API when BravoniaApplication.IsExamServerless is
     * set, otherwise through the header API. Both paths handle the response the same way. With no
     * connection, only a snackbar is shown, and nothing loads.
     */
    void getReview() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                if (BravoniaApplication.IsExamServerless) {
                    // The serverless request sends the ids and the token key as a JSON body.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getExamReviewAzzure(jsonObject, new Callback<EexamReviewResponse>() {
                        @Override
                        public void success(EexamReviewResponse eexamReviewResponse, Response response) {
                            if (eexamReviewResponse.StatusCode == 1) {
                                methods.isProgressHide();
                                // Both lists are stored before the adapter is built, because its
                                // constructor reads them. Setting the adapter binds the strip and
                                // so draws question 0, and the help dialog then opens on top.
                                availableTestsReviewLists = eexamReviewResponse.availableTestsReviewLists;
                                availableTestsReviewOptionLists = eexamReviewResponse.availableTestsReviewOptionLists;
                                adapter = new QuestionsAdapter();
                                rvDate.setAdapter(adapter);
                                showHelpDialog();
                            } else {
                                // Any other status code hides the progress and shows the server's
                                // message, and nothing is loaded.
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, eexamReviewResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Network and HTTP failures go to the activity's error handler before
                            // the progress is hidden.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
                } else {
                    // The header API receives the same ids and key as call parameters, and its
                    // reply is handled the same way.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEexamReviewGetv4(testId, testParticipantId, "YOUR_TOKEN_KEY", new Callback<EexamReviewResponse>() {
                        @Override
                        public void success(EexamReviewResponse eexamReviewResponse, Response response) {
                            if (eexamReviewResponse.StatusCode == 1) {
                                methods.isProgressHide();
                                availableTestsReviewLists = eexamReviewResponse.availableTestsReviewLists;
                                availableTestsReviewOptionLists = eexamReviewResponse.availableTestsReviewOptionLists;
                                adapter = new QuestionsAdapter();
                                rvDate.setAdapter(adapter);
                                showHelpDialog();
                            } else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, eexamReviewResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while starting a request hides any progress already shown and is
            // printed.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Builds the per-question state and drives the number strip. Its constructor needs both server
     * lists to be set. Each entry's options are gathered by scanning the whole option list, so
     * building costs questions times options comparisons.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {


        public QuestionsAdapter() {
            // tempAnswerList is emptied before it is refilled from the server lists.
            tempAnswerList.clear();
            for (int i = 0; i < availableTestsReviewLists.size(); i++) {
                QuestionManager questionManager = new QuestionManager();
                questionManager.questionId = availableTestsReviewLists.get(i).QuestionId;
                questionManager.question = availableTestsReviewLists.get(i).QuestionDescription;
                // Every question starts as not attempted, with no stored choice (-1).
                questionManager.questionStatus = TAG_NOT_ATTEMPTED;
                questionManager.selectedOptionIndex = -1;
                questionManager.marks = availableTestsReviewLists.get(i).QuestionMarks;
                questionManager.questionParagraphId = availableTestsReviewLists.get(i).QuestionParagraphId;
                questionManager.questionParagraphDesc2 = availableTestsReviewLists.get(i).QuestionParagraphDescription;

                List<QuestionManager.Options> optionsList = new ArrayList<>();
                for (int j = 0; j < availableTestsReviewOptionLists.size(); j++) {
                    // Options are matched by QuestionId and keep the option list's order. Their
                    // numeric status and order fields are stored as strings, which is why
                    // setQuestion compares them as text.
                    if (availableTestsReviewLists.get(i).QuestionId == availableTestsReviewOptionLists.get(j).QuestionId) {
                        QuestionManager.Options options = questionManager.new Options();
                        options.optionId = availableTestsReviewOptionLists.get(j).QuestionOptionId;
                        options.ansoptionId = availableTestsReviewOptionLists.get(j).AnweredQuestionOptionId;
                        options.option = availableTestsReviewOptionLists.get(j).ChoiceDescription;
                        options.answerStatusId = String.valueOf(availableTestsReviewOptionLists.get(j).AnswerStatusId);
                        options.questionStatus = String.valueOf(availableTestsReviewOptionLists.get(j).QuestionStatus);
                        options.orderIndex = String.valueOf(availableTestsReviewOptionLists.get(j).OrderIndex);
                        options.isKey = availableTestsReviewOptionLists.get(j).IsKey;
                        optionsList.add(options);
                    }
                }

                questionManager.optionList = optionsList;
                tempAnswerList.add(questionManager);

                QuestionsAdapter.QuestionStatus item = new QuestionsAdapter.QuestionStatus();
                item.status = TAG_NOT_ATTEMPTED;
                // Labels are 1-based, so the first question shows "1".
                item.text = (i + 1) + "";
                questionList.add(item);
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_e_exam, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvDate.setText(questionList.get(position).text);

            // The selected row is highlighted and calls setQuestion; this is how
            // notifyDataSetChanged in changeQuestion reaches the question view. Other rows are
            // coloured by status: not attempted and attempted look the same, and skipped uses the
            // skip colours. Any other status keeps the recycled row's previous look.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_selected));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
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
            // One row for each question.
            return questionList.size();
        }

        /**
         * Its row views are assigned by the generated ViewBinding class when ButterKnife.bind
         * runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvDate)
            LinearLayout cvDate;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Status and label for one strip row.
         */
        class QuestionStatus {
            int status;
            String text;
        }
    }

    /**
     * Per-question state kept across navigation.
     */
    class QuestionManager {

        long questionStatus;
        long questionId;
        /**
         * Greater than zero when the passage in questionParagraphDesc2 goes with the question.
         */
        int questionParagraphId;
        /**
         * Index from 0 to 3 of the button to check when the question is shown again, or -1 for
         * none.
         */
        long selectedOptionIndex;
        String question;
        String questionParagraphDesc2;
        double marks;
        List<QuestionManager.Options> optionList = new ArrayList<>();

        /**
         * One server option for the question. ansoptionId is the option the participant answered;
         * setQuestion compares it with optionId to find a right answer, and compares
         * answerStatusId with the status codes as text.
         */
        class Options {
            long optionId;
            long ansoptionId;
            String option;
            String answerStatusId;
            String questionStatus;
            String orderIndex;
            boolean isKey;
        }

    }

}
