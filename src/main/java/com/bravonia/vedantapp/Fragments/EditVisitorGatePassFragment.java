/*
 * Edits one existing visitor gate-pass record: either a plain visitor meeting an employee, or a
 * parent or relative visiting a student. setArguments hands in the record, and onCreateView copies
 * it into the matching form section and locks the type radios and the organisation.
 * getOrganisationList then loads the organisation spinner, whose selection drives getDivList.
 * Search dialogs fill in the employee or student code, and picking a student calls
 * getStudentDetails, which loads parent names, numbers and photos and highlights the matching
 * tile. onSaveClicked validates the active section and sends getvisitorlogaddv2 with the record's
 * visitorId, its original times and date, and a Base64 photo kept in visitorPhoto and
 * capturedBitmapphoto.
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
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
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
import com.bravonia.vedantapp.response.VisitorGetListResponse;
import com.bravonia.vedantapp.response.VisitorLogDeleteResponse;
import com.bravonia.vedantapp.response.VisitorLogStudentDetailResponse;
import com.bravonia.vedantapp.response.alert.DivListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses the inherited mActivity for the host activity and the inherited methods helper for
 * progress, snackbars and time formatting. Every network call checks ConnectionUtil first and
 * shows a snackbar instead of calling when offline.
 */
public class EditVisitorGatePassFragment extends BaseFragment {

    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;

    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;

    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;

    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;

    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;

    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;

    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;

    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;

    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;

    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;

    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;

    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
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
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;

    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.cvSave)
    CardView cvSave;

    /**
     * Employee code from the last employee search or row pick, or from the record in edit mode. It
     * prefills the code box each time the employee dialog is rebuilt.
     */
    String codeNo = "";
    /**
     * Name criteria typed into the employee dialog, kept so that reopening the dialog shows the
     * previous search.
     */
    private String firstnameTeacher = "", lastnameTeacher = "";
    /**
     * Parallel to orgNameList: entry i here is the organisation whose title is orgNameList entry
     * i. Index 0 is always the "--Select--" placeholder with sourceId 0, which is why the guards
     * treat spinner position 0 as no organisation chosen.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * In edit mode this comes from the record's OrgId; after that the organisation spinner
     * listener overwrites it. It is passed to the division, student-detail, search and save calls,
     * so it must be set before any of them run.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Status spinner position restored when the employee dialog is rebuilt; it starts at 0, which
     * is "Active".
     */
    private int selectedPositionForTeacher = 0;
    /**
     * Status id sent to the employee search. It stays "0" only until the status spinner's listener
     * first fires, which then maps positions 0 to 3 to "7", "9", "8" and "10".
     */
    private String statusId = "0";

    /**
     * sourceId of the division picked in the student dialog. Picking the "-All-" entry at index 0
     * sets it to 0, which is what the student search then receives.
     */
    private long divisionId;
    /**
     * Parallel to divisionTitleList and rebuilt by getDivList with an "-All-" entry at index 0.
     * The student dialog's spinner reads this pair by the same index.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionTitleList = new ArrayList<>();
    /**
     * Student name criteria from the last student search. In edit mode firstname starts as the
     * record's StudentName, so the first dialog opens prefilled.
     */
    private String firstname = "", lastname = "";
    /**
     * This is the index into divisionTitleList and divListResponseArrayList. It is restored when the
     * student dialog is rebuilt, so it must stay within the current list size after getDivList
     * replaces the lists.
     */
    private int selectedPosition = 0;
    /**
     * Both dialogs are rebuilt on every open; the instances created in onCreateView only serve
     * until then. Row clicks and Cancel dismiss whichever instance the field holds at that moment.
     */
    private Dialog filterDialogForStudent, filterDialogForEmployee;
    /**
     * Request code that onActivityResult matches to tell camera results apart from other activity
     * results.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Login user loaded once in onCreateView. The student search reads its org group batch id from
     * here, while the save methods fetch their own copy.
     */
    private Login_Response_Table userBean;
    /**
     * Student code from the last student search or row pick. It prefills the student dialog and is
     * the code passed to getStudentDetails after a pick.
     */
    String idNo = "";
    private String StudentName = "";
    private String ClassDivision;
    /**
     * Exactly one of these three becomes true when a parent tile is clicked or when
     * getStudentDetails matches the visitor name. All three stay false until then, so a camera
     * photo taken before any tile is chosen is stored but not shown on a tile.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * Sent as the student id on a parent save. It stays "0" unless getStudentDetails succeeds with
     * status code 1.
     */
    private String studentId = "0";
    /**
     * The parent names, numbers and Base64 photos below default to "0" and are replaced only by a
     * successful getStudentDetails. A tile clicked before that writes "0" into the visitor name,
     * contact and photo.
     */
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
     * Chooses which form section onSaveClicked validates and which save method it calls. It is set
     * from the record's type or from the radio listener.
     */
    private boolean isVisitor = true;
    /**
     * capturedBitmapphoto is the camera thumbnail; the other three are decoded from the Base64
     * photos that getStudentDetails returns. A null stored bitmap clears its tile when a capture
     * is redrawn.
     */
    private Bitmap capturedBitmapphoto, fatherImage, motherImage, relativeImage;
    /**
     * Base64 photo sent on save. A tile click or a detail match sets it to that parent's stored
     * photo, and at save time an encoded camera capture, if any, replaces it.
     */
    private String visitorPhoto = "";
    /**
     * Identifies the record being updated. It is copied from the record so that the add-or-update
     * call edits this entry; otherwise it stays "0".
     */
    private String visitorId = "0";
    VisitorGetListResponse.VisitorLogGetList visitorLogGetList;

    /**
     * Must be called before the view is created, because onCreateView reads the record only once.
     * The save methods also read its InTime, OutTime and VisitDate, so a save without a record
     * throws inside their try block and no request is sent.
     */
    public void setArguments(VisitorGetListResponse.VisitorLogGetList visitorLogGetList) {
        this.visitorLogGetList = visitorLogGetList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any @BindView field is used below; the @OnClick handlers
        // are wired by the same bind call.
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Visitor Gate Pass", 2);
        // The employee code box is read-only and gets its value only from the record or from a row
        // picked in the employee dialog.
        acetIdNo.setEnabled(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);

        if (visitorLogGetList != null) {
            sp_org.setEnabled(false);
            // OrgId must be a numeric string; otherwise the NumberFormatException escapes
            // onCreateView. Setting selectedOrgId here, before getOrganisationList, lets the
            // spinner preselect this organisation.
            selectedOrgId = Long.parseLong(visitorLogGetList.OrgId);

            visitorId = visitorLogGetList.VisitorId;

            // The type is compared without regard to case; any value other than "Visitor" fills
            // the parent section instead.
            if (visitorLogGetList.VisitorType.equalsIgnoreCase("Visitor")) {
                isVisitor = true;
                acrbVisitor.setChecked(true);
                acrbParents.setChecked(false);
                llVisitor.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.GONE);
                acetIdNo.setText(visitorLogGetList.EmployeeCode);
                edtMeetToOther.setText(visitorLogGetList.EmployeeName);
                acetVisitorName.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitor.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurpose.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumber.setText(visitorLogGetList.VisitorContactNumber);
                edtRemark.setText(visitorLogGetList.Remark);
                // These are kept in the search fields so that the employee dialog opens prefilled.
                // The employee code sent on save is the one shown in acetIdNo.
                firstnameTeacher = visitorLogGetList.EmployeeName;
                codeNo = visitorLogGetList.EmployeeCode;
            } else {
                isVisitor = false;
                acrbVisitor.setChecked(false);
                acrbParents.setChecked(true);
                llVisitor.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
                acetIdNoParent.setText(visitorLogGetList.StudentCode);
                acetVisitorNameParent.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitorParent.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurposeParent.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumberParent.setText(visitorLogGetList.VisitorContactNumber);
                edtRemarkParent.setText(visitorLogGetList.Remark);
                edtNameParent.setText(visitorLogGetList.StudentName);
                edtClassParent.setText(visitorLogGetList.ClassDivision);
                // idNo prefills the student search dialog; a parent save sends the code shown in
                // acetIdNoParent.
                idNo = visitorLogGetList.StudentCode;
                firstname = visitorLogGetList.StudentName;
                // Runs after the name and contact fields are filled, so the detail response can
                // match the record's VisitorName against the father, mother and relative names and
                // highlight that tile.
                getStudentDetails(visitorLogGetList.StudentCode);
            }

            // The visit type cannot change while editing; together with the disabled organisation
            // spinner, the record keeps its type and organisation.
            acrbVisitor.setEnabled(false);
            acrbParents.setEnabled(false);
        }

        // Called after the prefill so that selectedOrgId already holds the record's organisation
        // when the spinner position is chosen.
        getOrganisationList();

        // Registered after the prefill's setChecked calls, so those calls do not trigger it. It
        // only switches the visible section and isVisitor and does not clear the hidden section's
        // fields.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = radioGroup.findViewById(i);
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

        // Selecting the mother tile copies her stored name, number and Base64 photo into the
        // parent fields. Typed edits are overwritten each time a tile is clicked.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = true;
                isFather = false;
                isRelative = false;
                // With a camera capture present, the chosen tile shows the capture and the other
                // two revert to their stored bitmaps. Moving between tiles therefore moves the
                // capture onto the newly chosen person.
                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // This is only the stored photo; if capturedBitmapphoto is set, saveParentTask
                // encodes it over this value before sending.
                visitorPhoto = motherPhoto;

                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);

                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        // Father tile counterpart of the mother handler: it sets the flags, redraws the capture on
        // this tile and loads the father's stored name, number and photo.
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Relative tile counterpart of the other two handlers, using relativeName, relativeNumber
        // and relativePhoto.
        llRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail bitmap in the
        // "data" extra, which onActivityResult reads under CAMERA_REQUEST.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* Open Camera */
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        return view;
    }


    /**
     * Loads the organisations for the logged-in user's org group. It rebuilds both lists with the
     * placeholder first, selects the entry whose sourceId equals selectedOrgId, and installs the
     * listener that reloads divisions. The user ids must parse as longs; otherwise the catch block
     * prints the error and nothing is shown.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                        // A success callback with a status other than 200 leaves the lists and the
                        // spinner as they were and only hides the progress.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            OrganisationListResponse organisationListResponseSelect = new OrganisationListResponse();
                            organisationListResponseSelect.sourceId = 0;
                            organisationListResponseSelect.sourceTitle = "--Select--";
                            organisationListResponseSelect.sourceTypeId = 0;
                            organisationListResponseSelect.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(organisationListResponseSelect);
                            organisationListResponseArrayList.addAll(organisationListResponses);
                            // This local selectedPosition shadows the field of the same name, so
                            // the student dialog's division position is not touched here.
                            int i = 0, selectedPosition = 0;
                            // Example: the server returns ids 5 and 12, and the list becomes [0
                            // placeholder, 5, 12]. With selectedOrgId 12 the loop ends with
                            // position 2. If no id matches, position 0 is kept and every search
                            // and save is blocked by the organisation check.
                            while (i < organisationListResponseArrayList.size()) {
                                if (selectedOrgId == organisationListResponseArrayList.get(i).sourceId) {
                                    selectedPosition = i;
                                }
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                i++;
                            }

                            ArrayAdapter<String> orgnisationAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            orgnisationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(orgnisationAdapter);
                            sp_org.setSelection(selectedPosition);

                            // Any selection, the placeholder included, replaces selectedOrgId and
                            // selectedOrgTitle and reloads divisions. Choosing the placeholder
                            // sets the id to 0, which makes getDivList keep every division.
                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        //You can handle error using RetrofitError object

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
     * Only a successful camera result is handled; a cancelled capture keeps any earlier photo.
     * Both branches store the thumbnail, which the save methods then encode in place of
     * visitorPhoto.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (acrbVisitor.isSelected()) {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
            } else {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
                // The capture is shown on whichever tile is currently chosen. If none is chosen
                // yet, it appears once a tile is clicked.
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
     * Employee search needs an organisation, because the search call filters by selectedOrgId;
     * position 0 is the placeholder.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openEmployeeSearchDialogue();
        }
    }

    /**
     * Student search needs an organisation for the same reason, and the division list it offers is
     * loaded for that organisation.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openStudentSearchDialogue();
        }
    }

    /**
     * Rebuilds the student search dialog each time, prefilled with the last criteria and division
     * position. The spinner adapter wraps divisionTitleList directly, so it shows whatever
     * getDivList last loaded; an empty list leaves getSelectedItem null.
     */
    public void openStudentSearchDialogue() {
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        final AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        final AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        final RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        final LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        ArrayAdapter<String> classAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
        classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(classAdapter);
        // Restores the last chosen division. This relies on selectedPosition still being within
        // the current list, as the field's comment requires.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search needs at least one criterion: a name part, a code, or a division
                // other than "-All-". An empty division list counts as "-All-" through the null
                // check.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // Criteria are saved before searching so that the next dialog opens with them
                    // and a row pick can overwrite idNo.
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the progress too, in case a search started from this dialog is still
                // showing it.
                filterDialogForStudent.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialogForStudent.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    /**
     * Validation runs in order, and only the first failing check shows a message. Name and visitor
     * count are trimmed, so blanks alone fail; the code and contact checks test the raw text.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            if (isVisitor) {
                if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    // Reached only with an organisation chosen and all four visitor fields
                    // non-empty.
                    saveVisitorTask();
                }
            } else {
                if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                } else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    // Reached only with an organisation chosen and all four parent fields
                    // non-empty; studentId may still be "0" if the detail lookup did not succeed.
                    saveParentTask();
                }
            }
        }
    }

    /**
     * Sends the visitor section as an update of visitorId. The in and out times and the visit date
     * come from the record, reformatted by the methods helpers, so editing never changes when the
     * visit happened.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // A camera capture always wins over any stored photo. PNG is lossless, so the
                // quality value 100 has no effect, and Base64.DEFAULT wraps the output in lines.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }

                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                String inTime = "";
                inTime = visitorLogGetList.InTime;
                String inTimeConverted = methods.convertToTime(inTime);

                String outTime = "";
                outTime = visitorLogGetList.OutTime;
                String outTimeConverted = methods.convertToTime(outTime);

                String visitDateORG = visitorLogGetList.VisitDate;
                String visitDateConverted = methods.convertBatchDate1(visitDateORG);

                // For a visitor the student id argument is "0"; the code sent is the employee code
                // in acetIdNo, which only the record or an employee row pick can set.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv2(visitorId, acetVisitorName.getText().toString().trim(), "0", acetIdNo.getText().toString(), acetNoOfVisitor.getText().toString().trim(), inTimeConverted, outTimeConverted, visitorPhoto, visitDateConverted,
                        edtRemark.getText().toString().trim(), edtContactNumber.getText().toString().trim(),
                        edtVisitPurpose.getText().toString().trim(), "0",
                        Long.parseLong(userBean.getOrgGroupId()), selectedOrgId, Long.parseLong(userBean.getUserId()),
                        "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(final VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The server message is shown for any status, but
                                                // only status code 1 logs the update and pops back
                                                // to the previous screen; any other code leaves the
                                                // form open for another try.
                                                if (assRes.statusCode == 1) {
                                                    setActivityLog("Update", Constants.VISITORGATEPASS);
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                //You can handle error using RetrofitError object
                                mActivity.errorType(error);
                                // On a failed request, errorType reports the error and the form
                                // stays as it was.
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
     * Parent counterpart of saveVisitorTask. It sends the parent section's fields and studentId
     * instead of "0", with the same record times and date and the same photo rule.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // The capture, if present, replaces the parent's stored photo that a tile click or
                // detail match put in visitorPhoto.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }

                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                String inTime = "";
                inTime = visitorLogGetList.InTime;
                String inTimeConverted = methods.convertToTime(inTime);

                String outTime = "";
                outTime = visitorLogGetList.OutTime;
                String outTimeConverted = methods.convertToTime(outTime);

                String visitDateORG = visitorLogGetList.VisitDate;
                String visitDateConverted = methods.convertBatchDate1(visitDateORG);

                // Parent saves send the shown student code, chosen in the search or loaded from the
                // record, plus the studentId taken from the details response.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv2(visitorId, acetVisitorNameParent.getText().toString().trim(), "0", acetIdNoParent.getText().toString(), acetNoOfVisitorParent.getText().toString().trim(), inTimeConverted, outTimeConverted, visitorPhoto, visitDateConverted,
                        edtRemarkParent.getText().toString().trim(), edtContactNumberParent.getText().toString().trim(),
                        edtVisitPurposeParent.getText().toString().trim(), studentId,
                        Long.parseLong(userBean.getOrgGroupId()), selectedOrgId, Long.parseLong(userBean.getUserId()),
                        "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(final VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // As with visitors, only status code 1 logs the
                                                // update and leaves the screen when Ok is pressed.
                                                if (assRes.statusCode == 1) {
                                                    setActivityLog("Update", Constants.VISITORGATEPASS);
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                //You can handle error using RetrofitError object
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
     * Rebuilds the employee search dialog, prefilled with the last name and code criteria and the
     * last status position.
     */
    public void openEmployeeSearchDialogue() {
        filterDialogForEmployee = new Dialog(mActivity);
        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFirstName = filterDialogForEmployee.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = filterDialogForEmployee.findViewById(R.id.acetLastName);
        final AppCompatEditText acetCode = filterDialogForEmployee.findViewById(R.id.acetCode);
        final AppCompatSpinner acsStatus = filterDialogForEmployee.findViewById(R.id.acsStatus);
        final AppCompatButton acbCancel = filterDialogForEmployee.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForEmployee.findViewById(R.id.acbSearch);
        final RecyclerView rvStudentSearch = filterDialogForEmployee.findViewById(R.id.rvStudentSearch);
        final LinearLayout llNoDataFound = filterDialogForEmployee.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));

        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // The position order matters: the listener below turns positions into status ids by index,
        // so reordering these labels changes which id is sent.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("Active");
        statusList.add("Left");
        statusList.add("Suspended");
        statusList.add("Unknown");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: picking "Left" at position 1 stores 1 for the next reopen and sets
                // statusId to "9".
                selectedPositionForTeacher = i;
                if (i == 0) {
                    statusId = "7";
                } else if (i == 1) {
                    statusId = "9";
                } else if (i == 2) {
                    statusId = "8";
                } else if (i == 3) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // The criteria are kept so that the next dialog opens with them; codeNo is
                    // overwritten again if a result row is picked.
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    codeNo = acetCode.getText().toString();
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoDataFound);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialogForEmployee.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialogForEmployee.show();
    }

    /**
     * Runs the student search for the chosen organisation. The code, the division id (0 for
     * "-All-"), the name parts and the login batch id vary; the other arguments are fixed values.
     */
    void getStudentcommonSearchlist(String fName, String lName, String idNo, long divId, final RecyclerView rvStudentSearch, final LinearLayout actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV2(0, idNo,
                    divId, fName, lName, String.valueOf(selectedOrgId), 0, "", 1,
                    "API_KEY_PLACEHOLDER", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse responseResponse, Response response) {
                            try {
                                // Status code 1 shows the result list; any other code shows the
                                // no-data view. A new adapter replaces any earlier results.
                                if (responseResponse.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    actvNoData.setVisibility(View.GONE);
                                    StudentSearchListAdapter adapter = new StudentSearchListAdapter(responseResponse.studentCommonSearchLists);
                                    rvStudentSearch.setAdapter(adapter);
                                    // On success the progress stays up for one more second before
                                    // it is hidden; the other outcomes hide it at once.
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

                        // Network or parse failures hide the progress and report through
                        // errorType; the dialog stays open.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            //You can handle error using RetrofitError object
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs the employee search for the chosen organisation, filtered by code, name parts and
     * status id; the remaining arguments are fixed.
     */
    void getEmployeecommonSearchlist(String fName, String lName, String code, String status, final RecyclerView rvStudentSearch, final LinearLayout actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code, "0", fName, lName,"", "0", status, "API_KEY_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse responseResponse, Response response) {
                    try {
                        if (responseResponse.statusCode == 1) {
                            rvStudentSearch.setVisibility(View.VISIBLE);
                            actvNoData.setVisibility(View.GONE);
                            EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(responseResponse.employeeCommonSearchLists);
                            rvStudentSearch.setAdapter(adapter);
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
                    //You can handle error using RetrofitError object
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists employee search results. A row tap commits that employee's code to the visitor form.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList studentCommonSearchList = employeeCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(studentCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(studentCommonSearchList.Department);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locks the whom-to-meet field after a pick. The code in acetIdNo, not this
                    // field, is what the save sends.
                    edtMeetToOther.setEnabled(false);
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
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
     * Lists student search results. A row tap copies that student into the parent section and
     * starts the parent detail lookup.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The values are read back from the bound row views, so they match what the
                    // user tapped.
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();

                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);
                    // This uses the current selectedOrgId; the detail reply later fills in the
                    // parent tiles and studentId.
                    getStudentDetails(idNo);
                    filterDialogForStudent.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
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
     * Loads the divisions for the student dialog. It rebuilds both parallel lists with "-All-"
     * first, then, when an organisation is chosen, keeps only divisions whose title contains the
     * organisation title.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse divListResponse, Response response) {
                    methods.isProgressHide();
                    // The lists are rebuilt only when the server returns at least one division. On
                    // an empty list, the previous organisation's divisions stay in
                    // divListResponseArrayList and divisionTitleList.
                    if (divListResponse.classDivisionList.size() > 0) {
                        divListResponseArrayList.clear();
                        divisionTitleList.clear();
                        GetClassDivisionListResponse.ClassDivisionList selectDivListResponse = new GetClassDivisionListResponse.ClassDivisionList();
                        selectDivListResponse.sourceId = 0;
                        selectDivListResponse.sourceTitle = "-All-";
                        selectDivListResponse.sourceTypeId = 0;
                        selectDivListResponse.sourceTypeTitle = "-All-";
                        divListResponseArrayList.add(selectDivListResponse);
                        for (int i = 0; i < divListResponse.classDivisionList.size(); i++) {
                            // Example: with selectedOrgTitle "Alpha", a division titled "Alpha
                            // 5-A" is kept and "Beta 5-A" is dropped. With selectedOrgId 0, every
                            // division is kept.
                            if (selectedOrgId > 0) {
                                if (divListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                    divListResponseArrayList.add(divListResponse.classDivisionList.get(i));
                                }
                            } else {
                                divListResponseArrayList.add(divListResponse.classDivisionList.get(i));
                            }
                        }
                        // Titles are copied in the same order, so index i of divisionTitleList
                        // names divListResponseArrayList entry i.
                        for (int i = 0; i < divListResponseArrayList.size(); i++) {
                            divisionTitleList.add(divListResponseArrayList.get(i).sourceTitle);
                        }
                    } else {
                        DivListResponse selectDivListResponse = new DivListResponse();
                        selectDivListResponse.divisionId = 0;
                        selectDivListResponse.classDivisionName = "-All-";
                    }
                }

                // A failure only hides the progress; the previous division lists stay as they were
                // and no message is shown.
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches one student's parent and relative details for the chosen organisation. On status
     * code 1 it stores names, numbers, photos and studentId, shows any photo that decodes, and
     * highlights the tile whose name matches the visitor name field.
     */
    void getStudentDetails(String studentCode) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(studentCode, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                    methods.isProgressHide();
                    // Any other status code leaves the earlier values, "0" at first, in place, so
                    // tile clicks and a parent save use those values.
                    if (visitorLogStudentDetailResponse.statusCode == 1) {
                        studentId = visitorLogStudentDetailResponse.StudentId;
                        fatherName = visitorLogStudentDetailResponse.FatherName;
                        fatherPhoto = visitorLogStudentDetailResponse.FatherPhoto;
                        motherPhoto = visitorLogStudentDetailResponse.MotherPhoto;
                        relativePhoto = visitorLogStudentDetailResponse.RelativePhoto;

                        fatherNumber = visitorLogStudentDetailResponse.FatherContactNo;
                        motherName = visitorLogStudentDetailResponse.MotherName;
                        motherNumber = visitorLogStudentDetailResponse.MotherContactNo;
                        relativeName = visitorLogStudentDetailResponse.RelativeName;
                        relativeNumber = visitorLogStudentDetailResponse.RelativeContactNo;

                        // Only non-empty photos are decoded. If the bytes are not an image,
                        // decodeByteArray returns null and the tile keeps its previous picture.
                        if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                            byte[] bs = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, 0);
                            fatherImage = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                            if (fatherImage != null) {
                                ivFatherPhoto.setImageBitmap(fatherImage);
                            }
                        }
                        if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                            byte[] bs = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, 0);
                            motherImage = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                            if (motherImage != null) {
                                ivMotherPhoto.setImageBitmap(motherImage);
                            }
                        }
                        if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                            byte[] bs = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, 0);
                            relativeImage = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                            if (relativeImage != null) {
                                ivRelativePhoto.setImageBitmap(relativeImage);
                            }
                        }

                        // The visitor name is compared case-insensitively with the father, then
                        // the mother, then the relative name, and the first match wins. If nothing
                        // matches, the flags and visitorPhoto keep their earlier values.
                        if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(fatherName)) {
                            isMother = false;
                            isFather = true;
                            isRelative = false;
                            visitorPhoto = fatherPhoto;

                            // Highlighting the tile mirrors what a father tile click does, except
                            // that the name and contact fields are left as typed.
                            llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llMother.setBackground(null);
                            llRelative.setBackground(null);
                        } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(motherName)) {
                            isMother = true;
                            isFather = false;
                            isRelative = false;

                            visitorPhoto = motherPhoto;
                            llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llFather.setBackground(null);
                            llRelative.setBackground(null);
                        } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(relativeName)) {
                            isMother = false;
                            isFather = false;
                            isRelative = true;

                            visitorPhoto = relativePhoto;
                            llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llFather.setBackground(null);
                            llMother.setBackground(null);
                        }
                    }

                }

                // Failures hide the progress and report through errorType; the parent fields keep
                // whatever values they held before.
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

}
