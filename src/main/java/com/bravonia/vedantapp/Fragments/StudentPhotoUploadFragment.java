/*
 * Shows the students of a class division, or the employees of a department, with their photos, and
 * lets the user replace a photo by cropping a new image that is sent to the server. onViewCreated
 * loads the class-division list, and the radio group switches between that list and the department
 * list. Choosing a spinner item calls uploadPhoto, which fetches the rows into uploadBulkPhotoList
 * and attaches a new UploadPhotoAdapter. Tapping a row image stores its position and starts the
 * crop screen. onActivityResult then passes the cropped bitmap to onCaptureImageResult, which
 * Base64-encodes it, writes it to that row, posts it through sendPhototoServer and saves a JPEG
 * copy. The adapter's userType decides the source type id both for fetching and for saving.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UploadPhotoListResponse;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentPhotoUploadFragment extends BaseFragment {
    /**
     * Set in onViewCreated; every request, progress call and snackbar here goes through it, so
     * these methods need onViewCreated to have run first.
     */
    MainActivity mActivity;
    /**
     * Its ids are parsed with Long.parseLong for every request, so a null or non-numeric id throws
     * NumberFormatException before any call is made.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rView_student_photo_upload)
    RecyclerView rView_student_photo_upload;
    /**
     * Replaced on each successful non-empty load; sendPhototoServer reads its userType, so a crop
     * result needs a list to have been loaded first.
     */
    UploadPhotoAdapter rAdptr;
    static final int REQUEST_TAKE_PHOTO = 1001;
    static final int REQUEST_GALLERY_PHOTO = 1002;
    final int CROP_PIC = 2;
    /**
     * Index into uploadBulkPhotoList of the row whose image was tapped; it is written on tap and
     * read when the crop result returns, so it must still point at that row then.
     */
    public int  mIntentSelectedPositon=0;
    private Uri picUri;
    @BindView(R.id.rlSpnnerClassDivision)
    RelativeLayout rlSpnnerClassDivision;
    @BindView(R.id.rlSpnnerDeptList)
    RelativeLayout rlSpnnerDeptList;
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;
    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.llNoDataFound)
    LinearLayout noDataFound;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.acetCode)
    AppCompatTextView acetCode;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    /**
     * One shared list, cleared and refilled by uploadPhoto; the adapter holds this same instance,
     * so writing a photo into it shows in the list after notifyDataSetChanged.
     */
    List<UploadPhotoListResponse.UploadBulkPhotoList> uploadBulkPhotoList=new ArrayList<>();
    /**
     * Spinner labels; index i here is the label of item i in the response list that the selection
     * listener captured, which is how a position maps back to a sourceId.
     */
    ArrayList<String> classList=new ArrayList<>();
    ArrayList<String> deptList=new ArrayList<>();

    /**
     * Starts as "Student" to match the class list that onViewCreated loads first.
     * It follows the radio choice.
     */
    String sourceType = "Student";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields stay null until this bind, so nothing may touch them before
        // onCreateView returns.
        View rootview = inflater.inflate(R.layout.fragment_student_photo_upload, container, false);
        ButterKnife.bind(this,rootview);

        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // Loads the class-division spinner. Its item-selection listener then triggers the row
        // load, so no separate first fetch is made.
        getDivList();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch shows one spinner, hides the other, relabels the header code column
                // and refetches that list from the server, even if it was loaded before.
                if (checkedId == R.id.radioStudent) {
                    rlSpnnerDeptList.setVisibility(View.GONE);
                    rlSpnnerClassDivision.setVisibility(View.VISIBLE);
                    rlSpnnerClassDivision.setFocusableInTouchMode(true);
                    // This acetCode is the header label bound on the fragment, not the row field
                    // of the same id.
                    acetCode.setText("Roll No");
                    sourceType = "Student";
                    getDivList();
                } else if (checkedId == R.id.radioEmployee) {
                    rlSpnnerDeptList.setVisibility(View.VISIBLE);
                    rlSpnnerClassDivision.setVisibility(View.GONE);
                    rlSpnnerClassDivision.setFocusableInTouchMode(false);
                    acetCode.setText("Code");
                    sourceType = "Employee";
                    getDivListForEmployee();
                }
            }
        });
    }
    /**
     * Fetches the departments for the user's org group, fills deptList and installs a fresh
     * adapter and listener on the department spinner. Picking a department loads that department's
     * employees.
     */
    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDepartmentListv3(Long.parseLong(userBean.getOrgGroupId()),  Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                        @Override
                        public void success(List<DepartmentListResponse> listResponseList, Response response) {
                            // Success needs HTTP 200 and at least one department; otherwise the
                            // spinner keeps its previous adapter and listener, and only the
                            // progress indicator is hidden.
                            if (response.getStatus() == 200 && listResponseList.size() > 0) {
                                deptList.clear();
                                for (int i = 0; i < listResponseList.size(); i++) {
                                    deptList.add(listResponseList.get(i).sourceTitle);
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, deptList);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnnerDeptList.setAdapter(dataAdapter);

                                // The listener captures this response, so position 2, for example,
                                // loads the employees of the third department, whose title is
                                // deptList entry 2.
                                spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        sourceType = "Employee";
                                        uploadPhoto("Employee",listResponseList.get(position).sourceId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                            // Runs on both branches, so the progress indicator closes even when
                            // the list is empty.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Reporting of the failure is left to the activity; the spinner is not
                            // changed.
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
    }

    /**
     * Same flow as getDivListForEmployee for class divisions, except that success is judged by
     * statusCode 1 in the response body rather than by the HTTP status.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDivisionList(Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()),
                            "YOUR_API_KEY",
                            Long.parseLong(userBean.getUserId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(GetClassDivisionListResponse listResponseList, Response response) {
                                    // An empty or unsuccessful result leaves the class spinner and
                                    // its old listener in place.
                                    if (listResponseList.statusCode == 1 && listResponseList.classDivisionList.size() > 0) {
                                        classList.clear();
                                        for (int i = 0; i < listResponseList.classDivisionList.size(); i++) {
                                            classList.add(listResponseList.classDivisionList.get(i).sourceTitle);

                                        }

                                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                                                R.layout.simple_spinner_item, classList);
                                        dataAdapter.
                                                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnnerClassDivision.setAdapter(dataAdapter);

                                        spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Written again here because the spinner listener
                                                // can fire after the radio choice has changed.
                                                sourceType = "Student";
                                                uploadPhoto("Student", listResponseList.classDivisionList.get(position).sourceId);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    }

                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
    }

    /**
     * Fetches, rather than sends, the photo rows for one class division or department. On success
     * it rebuilds the list and adapter; every other outcome shows the no-data view and hides the
     * header.
     */
    public void uploadPhoto(String userType, long sourceId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // source type id: 2003 for students, 95 for employees
            long sourceTypeId = userType.equalsIgnoreCase("student") ? 2003 : 95;

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .uploadPhotov2(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()), sourceId, sourceTypeId, "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                            new Callback<UploadPhotoListResponse>() {
                                @Override
                                public void success(UploadPhotoListResponse response, Response response2) {
                                    // The list is cleared only when StatusCode is 1, so a
                                    // different status leaves the previous rows in memory while
                                    // the no-data view is shown.
                                    if (response.StatusCode == 1) {
                                        uploadBulkPhotoList.clear();
                                        if (response.uploadBulkPhotoList.size() > 0) {
                                            llHeader.setVisibility(View.VISIBLE);
                                            noDataFound.setVisibility(View.GONE);
                                            // A new layout manager and adapter are built on every
                                            // load, and the adapter records userType. A photo
                                            // saved later therefore uses the type of the list its
                                            // row came from, not the current radio choice.
                                            LinearLayoutManager rLayoutManager = new LinearLayoutManager(mActivity,
                                                    LinearLayoutManager.VERTICAL, false);
                                            rView_student_photo_upload.setLayoutManager(rLayoutManager);
                                            uploadBulkPhotoList.addAll(response.uploadBulkPhotoList);
                                            rAdptr = new UploadPhotoAdapter(uploadBulkPhotoList, userType);
                                            rView_student_photo_upload.setAdapter(rAdptr);
                                        } else {
                                            noDataFound.setVisibility(View.VISIBLE);
                                            llHeader.setVisibility(View.GONE);
                                        }


                                    } else {
                                        noDataFound.setVisibility(View.VISIBLE);
                                        llHeader.setVisibility(View.GONE);
                                    }


                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // A failed fetch shows the same no-data state as an empty
                                    // result.
                                    noDataFound.setVisibility(View.VISIBLE);
                                    llHeader.setVisibility(View.GONE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
            // Offline, the no-data view is shown without clearing the rows held in memory.
            noDataFound.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.GONE);
        }
    }
    /**
     * Renders each row's code, name and Base64 photo, and starts a crop when a photo is tapped.
     */
    class UploadPhotoAdapter extends RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder> {

        /**
         * The constructor replaces this with the fragment's own list reference, so both share the
         * same rows.
         */
        List<UploadPhotoListResponse.UploadBulkPhotoList> list = new ArrayList<>();
        String userType = "";

        public UploadPhotoAdapter(List<UploadPhotoListResponse.UploadBulkPhotoList> list, String userType) {
            this.list = list;
            this.userType = userType;
        }

        @Override
        public UploadPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UploadPhotoAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(UploadPhotoAdapter.ViewHolder holder, int position) {

            if (userType.equalsIgnoreCase("student")) {
                holder.acetCode.setText(list.get(position).Code);
            } else {
                holder.acetCode.setText(list.get(position).Code);
            }
            holder.acetName.setText(list.get(position).Name);
            // Photo holds Base64 image text; a null or empty value shows the placeholder. If the
            // decoded bytes are not an image, decodeByteArray returns null and the view is left
            // blank.
            if (list.get(position).Photo != null && list.get(position).Photo.length() > 0) {
                byte[] decodedString = Base64.decode(list.get(position).Photo, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.imgPhoto.setImageBitmap(decodedByte);
            } else
                holder.imgPhoto.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.placeholder));

            // Set on every bind so a recycled holder reports its current position. The crop result
            // is handled in onActivityResult, matched on CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntentSelectedPositon=position;
                    CropImage.activity()
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(getLifecycleActivity());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Fields are filled through the generated binding that ButterKnife.bind creates for this
         * holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.acetCode)
            AppCompatTextView acetCode;
            @BindView(R.id.acetName)
            AppCompatTextView acetName;
            @BindView(R.id.imgPhoto)
            AppCompatImageView imgPhoto;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and Base64-encodes it with DEFAULT flags, which
     * insert line breaks. The row's Photo is set before sendPhototoServer because the request body
     * reads it from the row.
     */
    private void onCaptureImageResult(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] img = bytes.toByteArray();
        String photo64 = Base64.encodeToString(img, android.util.Base64.DEFAULT);
        uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = photo64;
        sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
        // Redraws every row, so the tapped image shows the new photo straight away, whatever the
        // server replies.
        rAdptr.notifyDataSetChanged();

        // keep a local copy of the cropped photo
        File destination;
        // On Android 10 and later the copy goes to the public Downloads folder, otherwise to the
        // storage root; the name is the current time in milliseconds plus ".jpg".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis()
                    + ".jpg");
        } else
            destination = new File(Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;

        // A failed write is only printed; the upload has already been started and is not affected.
        try {

            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(img);
            fo.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds {OrgGroupId, OrgId, SourceTypeId, UserId, BulkPhoto:[{Id, Photo}]} with a single
     * entry. SourceTypeId follows the user type of the list the row came from.
     */
    private void sendPhototoServer(UploadPhotoListResponse.UploadBulkPhotoList data) {
        // Any exception while building the body or starting the call is printed, and nothing is
        // sent.
        try {
            JsonObject demo = new JsonObject();
            // Taken from the adapter that produced the row, using the same ignore-case test as
            // uploadPhoto.
            long sourceTypeId = rAdptr.userType.equalsIgnoreCase("Student") ? 2003 : 95;
            demo.addProperty("OrgGroupId", userBean.getOrgGroupId());
            demo.addProperty("OrgId", userBean.getOrgId());
            demo.addProperty("SourceTypeId", sourceTypeId);
            demo.addProperty("UserId", userBean.getUserSourceId());
            JsonArray array = new JsonArray();
            JsonObject jsonOverLdObject = new JsonObject();
            jsonOverLdObject.addProperty("Id", data.Id);
            jsonOverLdObject.addProperty("Photo", data.Photo);
            array.add(jsonOverLdObject);
            demo.add("BulkPhoto", array);

            // Offline, the body is built but discarded, and a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(getLifecycleActivity())
                            .getWebApi()
                            .addbulkphotolist(demo, new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject object, Response response) {
                                    methods.isProgressHide();
                                    try {
                                        String statusCode = "";
                                        // A missing StatusId leaves the empty string, so neither
                                        // the log nor the toast happens. A JSON null value throws
                                        // inside getAsString, and that is caught below.
                                        if (object.has("StatusId"))
                                            statusCode = object.get("StatusId").getAsString();
                                        if (statusCode.equalsIgnoreCase("1")) {
                                            // The activity log entry and toast are made only when
                                            // StatusId equals "1".
                                            setActivityLog("Save", Constants.PHOTOUPLOAD);
                                            Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar when the fragment is shown again after being hidden.
        if (!hidden) {
            mActivity.setTitle("Photo Upload", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is already set because onViewCreated runs before onActivityCreated.
        mActivity.setTitle("Photo Upload", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled; other request codes fall through untouched.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // Loads the cropped image from the returned URI. If reading fails, the error
                    // is printed and no upload happens.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getLifecycleActivity().getContentResolver(), resultUri);
                    onCaptureImageResult(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

}
