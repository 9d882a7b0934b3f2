/*
 * Records a gate-pass entry for either a walk-in visitor meeting an employee or a parent or
 * relative visiting a student, and posts it to the server. On creation it loads the organisation
 * list and preselects the user's organisation, which in turn loads the class-division list that
 * the student search uses. In visitor mode an employee search dialog fills the person to meet. In
 * parent mode a student search dialog fills the student, and getStudentDetails then fills the
 * father, mother and relative names, numbers and photos; tapping one of those three panels copies
 * its data into the form. A camera capture is held in capturedBitmapphoto, and on save the form is
 * validated and saveVisitorTask or saveParentTask sends it, closing the screen when the server
 * answers with statusCode 1.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeecommonSearchlistResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentcommonSearchlistResponse;
import com.bravonia.vedantapp.response.VisitorLogDeleteResponse;
import com.bravonia.vedantapp.response.VisitorLogStudentDetailResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here, so they come from BaseFragment. Most fields are
 * state shared between the dialogs, the network callbacks and the save path, so their values
 * depend on the order in which the user acts.
 */
public class AddVisitorGatePassFragment extends BaseFragment {

    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    /**
     * Employee code picked in the employee search. It is cleared whenever the organisation changes
     * and is used to prefill the code box when the dialog reopens.
     */
    String codeNo = "";
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * Index 0 always holds a "--Select--" placeholder with sourceId 0, so the organisation
     * spinner's positions match this list's indices and position 0 means no organisation is
     * chosen.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    private Dialog filterDialogForEmployee;
    /**
     * Stays 0 until an organisation is chosen. It is sent with the division, student and employee
     * searches and with both saves, and getDivList only filters divisions when it is above 0.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    private int selectedPositionForTeacher = 0;
    /**
     * Employee status id sent to the search service. It keeps "0" until the status spinner reports
     * a selection, and the listener also sets "0" for the "-All-" position.
     */
    private String statusId = "0";

    /**
     * Backs the class-division spinner. Index 0 is a "-All-" entry with sourceId 0, and
     * divisionTitleList holds the titles in the same order.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionTitleList = new ArrayList<>();
    /**
     * The last names typed in the student search, kept so the dialog reopens with the same
     * criteria.
     */
    private String firstname = "", lastname = "";
    /**
     * Used both as the organisation spinner's initial selection and as the class-division
     * spinner's remembered position, so a division pick also changes where the organisation
     * spinner starts if the list is reloaded.
     */
    private int selectedPosition = 0;
    private long divisionId;
    private Dialog filterDialogForStudent;
    /**
     * Id number of the chosen student. A row click sets it, it prefills the dialog's id box, and
     * getStudentDetails receives it.
     */
    String idNo = "";
    private String StudentName = "";
    private String ClassDivision;
    /**
     * At most one of these three flags is true after a panel tap. They decide which photo view
     * shows a new camera capture.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * Student details default to "0" until getStudentDetails succeeds. studentId is sent with the
     * parent save, so a save before the details arrive sends "0".
     */
    private String studentId = "0";
    private String fatherName = "0";
    private String fatherNumber = "0";
    private String motherName = "0";
    private String motherNumber = "0";
    private String relativeName = "0";
    private String relativeNumber = "0";
    private String fatherPhoto = "0";
    private String motherPhoto = "0";
    private String relativePhoto = "0";
    /**
     * True by default because the visitor panel is the one shown first. The radio group flips it,
     * and onSaveClicked uses it to choose the validation rules and the save method.
     */
    private boolean isVisitor = true;
    /**
     * Base64 photo string sent with either save. A panel tap copies the server photo for that
     * person into it, and a camera capture replaces it at save time.
     */
    private String visitorPhoto = "";
    /**
     * Thumbnail returned by the camera. Once set, it stays set until the fragment is rebuilt, and
     * every later save encodes it.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Decoded server photos. The panel tap handlers use them to restore the other two views after
     * a capture has been moved onto the tapped panel.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * Request code that ties the camera result back to this fragment in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Login record read once on creation. The student search takes the batch id from it, while the
     * other calls read the login user again each time.
     */
    private Login_Response_Table userBean;

    /**
     * Binds the views, wires the mode switch, the three parent panels and the camera button, and
     * starts the asynchronous organisation load. It returns before any list data has arrived.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myView = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        // Must run before any bound view is touched, because every @BindView field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, myView);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Visitor Gate Pass", 2);
        // The employee code box cannot be typed into. It only gets a value from a row picked in
        // the employee search, which is what the visitor validation checks.
        acetIdNo.setEnabled(false);
        // Placeholder dialogs. Each open* method replaces the matching one with a fresh Dialog
        // before showing it.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);
        // The request is asynchronous, so the spinner is empty until the callback fills it.
        getOrganisationList();
        acetIdNo.setHint(R.string.hint_code);
        acetIdNoParent.setHint(R.string.hint_idNo);
        // The group holds the visitor and parents buttons. Any button other than acrbVisitor
        // counts as parent mode, and only one input panel is visible at a time.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                if (checkedRadioButton == acrbVisitor) {
                    isVisitor = true;
                    llVisitor.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                } else {
                    isVisitor = false;
                    llVisitor.setVisibility(View.GONE);
                    llParent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Selects the mother panel. It raises only the mother flag so the next capture lands on
        // her photo view, and it copies her photo string, name and number into the parent form.
        llMother.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                isMother = true;

                isFather = false;

                isRelative = false;


                // When a capture exists, it is moved onto the tapped panel and the other two views
                // get their server images back. A null server image clears that view. For example,
                // a capture shown on the father panel moves to the mother panel, and the father
                // view returns to fatherImage.
                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // The server photo string is only a fallback: saveParentTask replaces it with the
                // encoded capture whenever capturedBitmapphoto is set.
                visitorPhoto = motherPhoto;
                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);


                // The black border marks the chosen panel, and the other two borders are removed
                // so only one is highlighted.
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));

                llFather.setBackground(null);

                llRelative.setBackground(null);

            }

        });

        // Same steps as the mother panel, for the father's photo, name and number.
        llFather.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                isMother = false;

                isFather = true;

                isRelative = false;

                if (capturedBitmapphoto != null) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }


                visitorPhoto = fatherPhoto;
                acetVisitorNameParent.setText(fatherName);
                edtContactNumberParent.setText(fatherNumber);


                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));

                llMother.setBackground(null);

                llRelative.setBackground(null);

            }

        });

        // Same steps as the mother panel, for the relative's photo, name and number.
        llRelative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isMother = false;

                isFather = false;

                isRelative = true;

                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));

                if (capturedBitmapphoto != null) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                }


                visitorPhoto = relativePhoto;
                acetVisitorNameParent.setText(relativeName);
                edtContactNumberParent.setText(relativeNumber);

                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llFather.setBackground(null);

            }

        });

        // ACTION_IMAGE_CAPTURE with no output URI makes the camera app return a small thumbnail
        // bitmap in the "data" extra, which onActivityResult reads.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        return myView;
    }

    /**
     * Fetches the organisations for the user's org group and fills the organisation spinner. It
     * then preselects the user's own organisation, which starts the division load. Network errors
     * go to mActivity.errorType, and a missing connection only shows a snackbar.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // The org group and user ids are stored as strings in the login record, so
                // Long.parseLong throws on a non-numeric value, and the outer catch only prints
                // that exception.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {

                                // Only HTTP 200 rebuilds the lists. Any other status leaves the
                                // spinner as it was, and the progress indicator is still hidden
                                // below.
                                if (response.getStatus() == 200) {
                                    // Clearing first keeps a repeated load from duplicating
                                    // entries or shifting the positions used by the listener.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // The placeholder goes first so that spinner position and list
                                    // index stay equal, and sourceId 0 lets the search and save
                                    // checks reject an unchosen organisation.
                                    OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                    organisationListResponse.sourceId = 0;
                                    organisationListResponse.sourceTitle = "--Select--";
                                    organisationListResponse.sourceTypeId = 0;
                                    organisationListResponse.sourceTypeTitle = "--Select--";

                                    organisationListResponseArrayList.add(organisationListResponse);
                                    organisationListResponseArrayList.addAll(organisationListResponses);

                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }

                                    // orgNameList is built from organisationListResponseArrayList
                                    // in the same order, so position i in the spinner is entry i
                                    // in that list.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);
                                    sp_org.setSelection(selectedPosition);
                                    // Each organisation change drops the chosen employee and the
                                    // employee search criteria, because they belong to the
                                    // previous organisation, and then reloads the divisions for
                                    // the new one.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Only the listener sets selectedOrgTitle. getDivList
                                            // matches division titles against it, so divisions are
                                            // filtered by the title of the last position the
                                            // listener saw.
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                            acetIdNo.setText("");
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";
                                            getDivList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                    // Preselect the logged-in user's organisation
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        // getOrgId returns a string, so the numeric sourceId is
                                        // turned into text for the comparison. If no entry
                                        // matches, the placeholder stays selected.
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(login_response_table.getOrgId())) {
                                            sp_org.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            acetIdNo.setText("");
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";
                                            // This is the second division-list request for the
                                            // same organisation, since setSelection also fires the
                                            // listener; whichever response arrives last decides
                                            // the contents of divisionTitleList.
                                            getDivList();
                                        }
                                    }
                                }
                                // Runs for any status, so the progress indicator never stays up
                                // after a response.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure leaves the previous lists and spinner untouched and lets
                                // the activity report the error.
                                mActivity.errorType(error);
                                methods.isProgressHide();

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception, including a parse failure on the login ids, is only printed, and no
            // progress indicator has been shown at that point.
            e.printStackTrace();
        }
    }

    /**
     * Handles only a successful camera result for CAMERA_REQUEST, so a cancelled capture keeps the
     * earlier photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Both branches store the thumbnail. The parent branch also shows it on the panel
            // whose flag is set.
            if (acrbVisitor.isSelected()) {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
            } else {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
                // If no panel has been tapped yet, all three flags are false, so the photo is kept
                // for saving but shown nowhere until a panel is tapped.
                if (isFather) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isMother) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isRelative) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                }
            }
        }
    }

    /**
     * The employee search needs an organisation, because its results are scoped by selectedOrgId.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else
            openEmployeeSearchDialogue();
    }

    /**
     * The student search needs an organisation for the same reason, and the division spinner in
     * its dialog comes from that organisation's list.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else
            openStudentSearchDialogue();
    }

    /**
     * Builds a full-screen student search dialog, prefilled with the last criteria. Search results
     * fill the recycler, and tapping a row fills the parent form and loads the student's details
     * through StudentSearchListAdapter.
     */
    public void openStudentSearchDialogue() {
        // A new Dialog is built on each open so the listeners below bind to fresh views and not to
        // a dismissed layout.
        filterDialogForStudent = new Dialog(mActivity);

        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps are ignored, so the dialog closes only through Cancel or by
        // picking a result row.
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);

        Objects.requireNonNull(filterDialogForStudent.getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        filterDialogForStudent.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        // This local box shadows the fragment's acetIdNo field. Inside this method it is the
        // dialog's id box, not the employee code box.
        final AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        final AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoData = filterDialogForStudent.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));

        // The first name is taken from the student name field on the form, not from the firstname
        // field, so the dialog opens with the currently chosen student's name.
        acetFirstName.setText(edtNameParent.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);

        // The adapter shows the same divisionTitleList object that getDivList fills, so the dialog
        // shows whatever that list holds when it opens.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);
        // selectedPosition restores the last division chosen here, so the spinner reopens on it.
        acsClassDivision.setSelection(selectedPosition);

        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // divisionId is read from divListResponseArrayList by the same position as the
                // spinner, which relies on divisionTitleList being built from that list in order.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A search needs at least one criterion. "-All-" is the title of the placeholder
                // division at index 0, so that choice with three empty boxes counts as no
                // criterion.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                        && acetIdNo.getText().toString().equalsIgnoreCase("") && acsClassDivision.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    // getStudentcommonSearchlist shows the progress indicator again, and its
                    // callback hides it.
                    methods.isProgressShow(getContext());
                    // The criteria are saved on the fragment so the next opening of the dialog
                    // starts from them.
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoData);
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides any progress indicator still showing, so cancelling during a search does
                // not leave it up.
                filterDialogForStudent.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialogForStudent.show();
    }

    /**
     * When the fragment pauses, focus moves to the search icon.
     */
    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    /**
     * The organisation is checked first for both modes. The remaining checks run in order and stop
     * at the first empty field, so only one message shows at a time.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else if (isVisitor) {
            // The name and the visitor count are trimmed before the empty check, so a value of
            // only spaces counts as empty.
            if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
            } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            } else {
                saveVisitorTask();
            }
        } else {
            // Parent-mode checks look at the parent panel's own fields. The name and contact can
            // come from a tapped father, mother or relative panel.
            if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
            } else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            } else {
                saveParentTask();
            }
        }
    }

    /**
     * Posts a visitor entry with the current date and time and the chosen employee code. It shows
     * the server's message and closes the screen only when statusCode is 1.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // The capture is encoded as a lossless PNG and then as Base64. DEFAULT mode
                // inserts line breaks into the string. Without a capture, visitorPhoto keeps its
                // current value, which starts as an empty string.
                if (null != capturedBitmapphoto) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    visitorPhoto = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
                }
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                // 24-hour entry time from the device clock and default locale, for example 14:05.
                String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

                //Android method to get the current system date formatted as specified
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // The visitor entry sends "0" as the student id and the code shown in acetIdNo as
                // the person visited; the exit time is sent as "00:00".
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header().getvisitorlogaddv2("0", acetVisitorName.getText().toString().trim(), "0", acetIdNo.getText().toString(), acetNoOfVisitor.getText().toString().trim(),
                                time, "00:00", visitorPhoto, date, edtRemark.getText().toString().trim(), edtContactNumber.getText().toString().trim(),
                                edtVisitPurpose.getText().toString().trim(), "0", Long.parseLong(login_response_table.getOrgGroupId()), selectedOrgId,
                                Long.parseLong(login_response_table.getUserId()), "ACCESS_TOKEN_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {

                                    @Override
                                    public void success(VisitorLogDeleteResponse assRes, Response response) {
                                        // The progress indicator is hidden before the dialog, so
                                        // it is not left under the message.
                                        methods.isProgressHide();
                                        // The server message is shown for every response that
                                        // reaches success, whatever its statusCode.
                                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                setMessage(assRes.message).setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The activity log entry is written when Ok is
                                                        // pressed, before statusCode is checked, so it is
                                                        // recorded for every response.
                                                        setActivityLog("Added", Constants.VISITORGATEPASS);
                                                        // Only statusCode 1 pops the fragment. Any other
                                                        // code keeps the form, so the user can change it and
                                                        // save again.
                                                        if (assRes.statusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                }).show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Failures keep the form as it is and let the activity
                                        // report the error.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception, for example from parsing the login ids, is only printed. The progress
            // indicator may have been shown before the throw.
            e.printStackTrace();
        }
    }

    /**
     * Posts a parent entry. It differs from saveVisitorTask in sending the student's name as the
     * person visited and the studentId loaded by getStudentDetails, and it writes no activity log.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // A capture takes priority over the photo string copied from a tapped panel.
                // Without a capture, the server photo of the last tapped person is sent, or "" if
                // no panel was tapped.
                if (null != capturedBitmapphoto) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    visitorPhoto = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
                }
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

                //Android method to get the current system date formatted as specified
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // studentId is "0" if getStudentDetails has not yet succeeded for the chosen
                // student.
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header().getvisitorlogaddv2("0", acetVisitorNameParent.getText().toString().trim(), "0", edtNameParent.getText().toString().trim(), acetNoOfVisitorParent.getText().toString().trim(),
                                time, "00:00", visitorPhoto, date, edtRemarkParent.getText().toString().trim(), edtContactNumberParent.getText().toString().trim(),
                                edtVisitPurposeParent.getText().toString().trim(), studentId, Long.parseLong(login_response_table.getOrgGroupId()), selectedOrgId,
                                Long.parseLong(login_response_table.getUserId()), "ACCESS_TOKEN_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {

                                    @Override
                                    public void success(VisitorLogDeleteResponse assRes, Response response) {
                                        // Same response handling as the visitor save: show the
                                        // message, then pop the screen only on statusCode 1.
                                        methods.isProgressHide();
                                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                setMessage(assRes.message).setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (assRes.statusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                }).show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the employee search dialog with name, code and status criteria. Results fill the
     * recycler, and tapping a row copies the employee's code and name into the visitor form
     * through EmployeeSearchListAdapter.
     */
    public void openEmployeeSearchDialogue() {
        filterDialogForEmployee = new Dialog(mActivity);

        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        // A different layout from the student dialog, but it uses the same view ids for the
        // buttons, the recycler and the no-data panel.
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);

        // The width wraps its content, unlike the full-width student dialog, while the height
        // fills the screen.
        Objects.requireNonNull(filterDialogForEmployee.getWindow())
                .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        filterDialogForEmployee.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = filterDialogForEmployee.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = filterDialogForEmployee.findViewById(R.id.acetLastName);
        final AppCompatEditText acetCode = filterDialogForEmployee.findViewById(R.id.acetCode);
        final AppCompatSpinner acsStatus = filterDialogForEmployee.findViewById(R.id.acsStatus);
        final AppCompatButton acbCancel = filterDialogForEmployee.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForEmployee.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForEmployee.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForEmployee.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));

        // The first name is taken from the "meet to" field, so the dialog reopens with the
        // employee picked last.
        acetFirstName.setText(edtMeetToOther.getText().toString());
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // The status spinner's order must match the position checks in the listener below; "-All-"
        // sits at index 0.
        ArrayList list = new ArrayList();
        list.add("-All-");
        list.add("Active");
        list.add("Left");
        list.add("Suspended");
        list.add("Unknown");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, list);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        // Restores the last status position. It is reset to 0 when the organisation changes.
        acsStatus.setSelection(selectedPositionForTeacher);

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is kept so the dialog reopens on the same status.
                selectedPositionForTeacher = position;
                // Map the chosen status to the id the search service expects
                if (position == 1)
                    statusId = "7";
                else if (position == 2)
                    statusId = "9";
                else if (position == 3)
                    statusId = "8";
                else if (position == 4)
                    statusId = "10";
                else
                    statusId = "0";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // "-All-" with all three boxes empty counts as no criterion, just as in the
                // student dialog.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                        && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    // The entered values are stored on the fragment before the search so a
                    // reopened dialog shows them.
                    methods.isProgressShow(getContext());
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    codeNo = acetCode.getText().toString();
                    // statusId was set by the spinner listener. If no selection event has fired,
                    // it still holds the value from the earlier selection or its default "0".
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoDataFound);
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing also hides the progress indicator, in case a search is still running.
                filterDialogForEmployee.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialogForEmployee.show();

    }

    /**
     * Runs the student search within selectedOrgId and the user's batch, then either shows the
     * results in the given recycler or shows the no-data panel.
     */
    void getStudentcommonSearchlist(final String firstName, final String lastName, String idNo, long divisionId,
                                    final RecyclerView rvStudentSearch, final LinearLayout actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // The progress indicator is shown here as well as by the caller, and each path through
            // the callback hides it.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV2(0, idNo, divisionId, firstName, lastName,
                            String.valueOf(selectedOrgId), 0, "", 1, "ACCESS_TOKEN_PLACEHOLDER", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse assRes, Response response) {
                            try {
                                // statusCode 1 means results were returned. Any other code shows
                                // the no-data panel in place of the list.
                                if (assRes.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    actvNoData.setVisibility(View.GONE);
                                    // A new adapter is built for each search, so earlier results
                                    // are replaced and not appended.
                                    AddVisitorGatePassFragment.StudentSearchListAdapter communicationsAdapter = new AddVisitorGatePassFragment.StudentSearchListAdapter(assRes.studentCommonSearchLists);
                                    rvStudentSearch.setAdapter(communicationsAdapter);
                                    // On success the progress indicator is hidden one second
                                    // later, on the thread that created the Handler.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    methods.isProgressHide();
                                    rvStudentSearch.setVisibility(View.GONE);
                                    actvNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request hides the progress indicator but leaves the
                            // recycler and the no-data panel as they were.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists the student search results. Tapping a row copies that student into the parent form and
     * starts the details load.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<AddVisitorGatePassFragment.StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole backing list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> birthdayListResponseArrayList) {
            this.studentCommonSearchLists = birthdayListResponseArrayList;
            notifyDataSetChanged();
        }

        @Override
        public AddVisitorGatePassFragment.StudentSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AddVisitorGatePassFragment.StudentSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddVisitorGatePassFragment.StudentSearchListAdapter.ViewHolder holder, int position) {
            // Each row shows the student's code, name and class-division from the search result.
            final StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearch = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearch.code);
            holder.actvStudentName.setText(studentCommonSearch.studentName);
            holder.actvClassDivision.setText(studentCommonSearch.classdivision);
            // The values are read back from the row's text views, so the form gets exactly what
            // the row showed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);
                    // The details load is asynchronous. The dialog closes at once, and the panels
                    // fill in when the response arrives.
                    getStudentDetails(idNo);
                    filterDialogForStudent.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Uses the list returned by the server, so a null list would throw here.
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Runs the employee search within selectedOrgId, filtered by code, names and status id. It
     * shows the results in the given recycler or shows the no-data panel.
     */
    void getEmployeecommonSearchlist(final String firstName, final String lastName, String code, String status,
                                     final RecyclerView rvStudentSearch, final LinearLayout actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code,
                            "0", firstName, lastName, "", "0", status, "ACCESS_TOKEN_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                                @Override
                                public void success(EmployeecommonSearchlistResponse assRes, Response response) {
                                    try {
                                        // Same result handling as the student search: statusCode 1
                                        // shows a new adapter, and any other code shows the
                                        // no-data panel.
                                        if (assRes.statusCode == 1) {
                                            rvStudentSearch.setVisibility(View.VISIBLE);
                                            actvNoData.setVisibility(View.GONE);
                                            EmployeeSearchListAdapter communicationsAdapter = new EmployeeSearchListAdapter(assRes.employeeCommonSearchLists);
                                            rvStudentSearch.setAdapter(communicationsAdapter);
                                            // As in the student search, the progress indicator is
                                            // hidden one second after the results are bound.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    methods.isProgressHide();
                                                }
                                            }, 1000);
                                        } else {
                                            methods.isProgressHide();
                                            rvStudentSearch.setVisibility(View.GONE);
                                            actvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
     * Lists the employee search results. Tapping a row fills the visitor form's employee code and
     * name.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @Override
        public EmployeeSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmployeeSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmployeeSearchListAdapter.ViewHolder holder, int position) {
            final EmployeecommonSearchlistResponse.EmployeeCommonSearchList employeeCommonSearchListResponse = employeeCommonSearchLists.get(position);
            // The third text view, named for class-division, shows the employee's department here.
            holder.actvIdNumber.setText(employeeCommonSearchListResponse.EmployeeCode);
            holder.actvStudentName.setText(employeeCommonSearchListResponse.EmployeeName);
            holder.actvClassDivision.setText(employeeCommonSearchListResponse.Department);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name field is locked once an employee is picked, so it stays paired with
                    // the code placed in acetIdNo.
                    edtMeetToOther.setEnabled(false);
                    // codeNo is updated with the field so the next dialog opens with this code,
                    // and onSaveClicked sees a non-empty acetIdNo.
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    edtMeetToOther.setText(holder.actvStudentName.getText().toString());
                    filterDialogForEmployee.dismiss();

                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Loads the class-division list for selectedOrgId and rebuilds the data behind the student
     * dialog's division spinner. It is called from the organisation selection paths, so it can run
     * more than once for one organisation.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    selectedOrgId, "ACCESS_TOKEN_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {

                        @Override
                        public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                            // The progress indicator is hidden before the lists are rebuilt, so it
                            // also goes away when the response is empty.
                            methods.isProgressHide();
                            // An empty response keeps the previous lists unchanged, so the spinner
                            // still shows the last organisation's divisions.
                            if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                divListResponseArrayList.clear();
                                divisionTitleList.clear();

                                // The "-All-" placeholder at index 0 has sourceId 0, so searching
                                // with it sends division 0, and the student dialog treats it as no
                                // criterion.
                                GetClassDivisionListResponse.ClassDivisionList classDivisionList1 = new GetClassDivisionListResponse.ClassDivisionList();
                                classDivisionList1.sourceId = 0;
                                classDivisionList1.sourceTitle = "-All-";
                                classDivisionList1.sourceTypeId = 0;
                                classDivisionList1.sourceTypeTitle = "-All-";
                                divListResponseArrayList.add(classDivisionList1);

                                for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                    // With an organisation chosen, a division is kept only if its
                                    // title contains selectedOrgTitle. If that title is empty,
                                    // contains("") is true for every title, so every division is
                                    // kept.
                                    if (selectedOrgId > 0) {
                                        if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle)))
                                            divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                    } else {
                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                    }
                                }

                                // divisionTitleList is the data set shown in the class-division spinner.
                                for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                    // Titles are added in the same order as
                                    // divListResponseArrayList, which the division spinner
                                    // listener relies on when it reads sourceId by position.
                                    divisionTitleList.add(divListResponseArrayList.get(i).sourceTitle);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure only the progress indicator is hidden, and the earlier
                            // division lists stay in place.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the chosen student's father, mother and relative details. On statusCode 1 it stores
     * them for the panel taps and shows any photos that decode.
     */
    void getStudentDetails(String idNo) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().getvisitorlogstudentdetailget(idNo, selectedOrgId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    "ACCESS_TOKEN_PLACEHOLDER", new Callback<VisitorLogStudentDetailResponse>() {

                        @Override
                        public void success(VisitorLogStudentDetailResponse assRes, Response response) {
                            methods.isProgressHide();
                            // Any other statusCode leaves the previous student's details in place,
                            // including studentId.
                            if (assRes.statusCode == 1) {
                                // These values are only stored here. They reach the form when a
                                // panel is tapped, because the tap handlers copy them into the
                                // name and contact fields.
                                studentId = assRes.StudentId;
                                fatherName = assRes.FatherName;
                                fatherPhoto = assRes.FatherPhoto;
                                motherPhoto = assRes.MotherPhoto;
                                relativePhoto = assRes.RelativePhoto;
                                fatherNumber = assRes.FatherContactNo;
                                motherName = assRes.MotherName;
                                motherNumber = assRes.MotherContactNo;
                                relativeName = assRes.RelativeName;
                                relativeNumber = assRes.RelativeContactNo;

                                // An empty photo string is skipped, so that view keeps its earlier
                                // image and the stored bitmap keeps its earlier value.
                                if (!assRes.FatherPhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(assRes.FatherPhoto, Base64.DEFAULT);
                                    // decodeByteArray returns null when the bytes are not an
                                    // image. The null is still stored, but the view is only
                                    // updated when decoding succeeds.
                                    fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (fatherImage != null)
                                        ivFatherPhoto.setImageBitmap(fatherImage);
                                }
                                if (!assRes.MotherPhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(assRes.MotherPhoto, Base64.DEFAULT);
                                    // Same steps as the father photo. A panel tap after a capture
                                    // later uses motherImage to restore the mother view.
                                    motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (motherImage != null)
                                        ivMotherPhoto.setImageBitmap(motherImage);
                                }
                                if (!assRes.RelativePhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(assRes.RelativePhoto, Base64.DEFAULT);
                                    // Same steps for the relative photo. relativeImage is used to
                                    // restore that view when a capture moves to another panel.
                                    relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (relativeImage != null)
                                        ivRelativePhoto.setImageBitmap(relativeImage);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure only the progress indicator is hidden. The form keeps the
                            // student's id, name and class from the row click, and the details
                            // stay at their earlier values.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
