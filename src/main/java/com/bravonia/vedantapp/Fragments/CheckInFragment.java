/*
 * Shows the logged-in employee's punch records for today and lets them check in and out with their
 * location. On creation it enables only check-in, asks the server for the current punch state
 * through fetchLocation(true, false), and loads the day's punches into the list. Each button
 * confirms, sets isCheckInClicked and calls fetchLocation. That reads the last known location,
 * fills latitude, longitude and address according to
 * BravoniaApplication.ManualPunchLocationWithAddress, and hands off to checkInOut. checkInOut
 * sends a state query, sends a punch, or opens the camera so that onCaptureImageResult can upload
 * a photo; each success toggles the buttons and reloads the list.
 */
package com.bravonia.vedantapp.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmpPunchListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.GetCheckInOutResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * OnMapReadyCallback is implemented through onMapReady, which copies the coordinates of
 * currentLocation into the punch fields.
 */
public class CheckInFragment extends BaseFragment implements OnMapReadyCallback
{
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult reacts only to
     * this value.
     */
    private static final int REQUEST_CODE = 101;
    Login_Response_Table login;
    /**
     * Written by fetchLocation just before every checkInOut call, and 0 in the "None" or unknown
     * modes. Both the punch request and the photo upload send these values.
     */
    double latitude,longitude;
    Location currentLocation;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Content URI of the file the camera app writes to. After compression it is read back to build
     * capturedBitMap.
     */
    private Uri imageUri;
    private Bitmap capturedBitMap;
    /**
     * Static, so it is shared by every instance of this fragment. It first holds the file the
     * camera should fill, and onCaptureImageResult then replaces it with the compressed copy that
     * is uploaded.
     */
    public static File destination;
    /**
     * Empty unless the "Current Location With Address" mode finds a geocoded address line.
     */
    String address;
    /**
     * Name of the compressed photo, sent as the FileName part of the upload.
     */
    String filename="";
    @BindView(R.id.btnCheckIn)
    AppCompatTextView btnCheckIn;
    @BindView(R.id.btnCheckOut)
    AppCompatTextView btnCheckOut;
    @BindView(R.id.rvCheckIn)
    RecyclerView rvCheckIn;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set by the check-in button (true) or the check-out button (false) before the asynchronous
     * location lookup starts. The callbacks read it later to decide which button to enable.
     */
    boolean isCheckInClicked;
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires. A cancelled capture, or a lost destination, ends the
     * flow silently.
     */
    ActivityResultLauncher<Intent> cameraResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()== Activity.RESULT_OK){
                if (destination!=null){
                    onCaptureImageResult();
                }
            }
        }
    });
    String folderPath;
    /**
     * Runs on the main thread after a successful capture. It compresses the photo off the main
     * thread, asks for confirmation, and then uploads the photo with the punch details.
     */
    private void onCaptureImageResult()
    {
        // Quality 80 recompresses the JPEG. The work runs on the io scheduler, and the result is
        // delivered on the main thread so the dialog and views can be touched; a failure only
        // prints the stack trace.
        new Compressor(mActivity)
                .setQuality(80)
                .compressToFileAsFlowable(destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if(destination!=null)
                    {
                        destination=null;
                    }
                    // From here on, destination is the compressed file, not the raw capture, so
                    // the upload sends the smaller copy.
                    destination = file;
                    filename = destination.getName();
                    try {
                        // imageUri still points at the original capture file, so this bitmap comes
                        // from the uncompressed image.
                        capturedBitMap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("Are you sure want to upload?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",
                            (dialog, id) -> {
                                // Progress is shown before the request starts; every response and
                                // error path below hides it again.
                                methods.isProgressShow(mActivity);
                                dialog.cancel();

                                // The base URL depends on the login user's organisation group, and
                                // the punch endpoint is appended to it. The form fields come from
                                // login, the location fields set by fetchLocation, and the
                                // compressed file.
                                AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))+"/api/employee/employeemanualpunchv2")
                                        .setPriority(Priority.MEDIUM)
                                        .addHeaders("AuthenticationKey","YOUR_AUTHENTICATION_KEY")
                                        .addMultipartFile("UploadedFile", destination)
                                        .addMultipartParameter("OrgId", login.getOrgId())
                                        .addMultipartParameter("EmployeeId", login.getUserSourceId())
                                        .addMultipartParameter("IsCheck", String.valueOf(false))
                                        .addMultipartParameter("Latitude", String.valueOf(latitude))
                                        .addMultipartParameter("Longitude",String.valueOf(longitude))
                                        .addMultipartParameter("Location", address)
                                        .addMultipartParameter("FileName", filename)
                                        .build()
                                        .setUploadProgressListener(new UploadProgressListener() {
                                            @Override
                                            public void onProgress(long bytesUploaded, long totalBytes) {

                                            }
                                        })
                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                // Both default to empty. A response without
                                                // StatusCode therefore falls into the failure branch
                                                // and shows an empty snackbar message.
                                                String StatusCode = "";
                                                String Message = "";
                                                if( response.has("StatusCode") )
                                                {
                                                    try {
                                                        // If reading Message throws, StatusCode keeps the
                                                        // value already read, so a "1" is still treated as
                                                        // success.
                                                        StatusCode = response.getString("StatusCode");
                                                        Message = response.getString("Message");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // This endpoint reports success as the string "1",
                                                // compared without regard to case.
                                                if (StatusCode.equalsIgnoreCase("1")) {
                                                    CheckInFragment.this.methods.isProgressHide();
                                                    // Both branches leave check-in disabled and
                                                    // check-out enabled.
                                                    if (isCheckInClicked) {
                                                        btnCheckIn.setEnabled(false);
                                                        btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                        btnCheckOut.setEnabled(true);
                                                        btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                    } else {
                                                        btnCheckIn.setEnabled(false);
                                                        btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                        btnCheckOut.setEnabled(true);
                                                        btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                    }
                                                    // Reloading shows the new punch, together with its
                                                    // photo, in the list.
                                                    getCheckInOutData();
                                                } else {
                                                    CheckInFragment.this.methods.isProgressHide();
                                                    CheckInFragment.this.methods.showSnackbar(CheckInFragment.this.mActivity.rl_main, Message);
                                                }
                                            }

                                            @Override
                                            public void onError(ANError error) {
                                                // Upload errors hide the progress shown before the
                                                // upload and are shown to the user.
                                                error.getResponse();
                                                CheckInFragment.this.methods.isProgressHide();
                                                CheckInFragment.this.methods.showSnackbar(CheckInFragment.this.mActivity.rl_main, error.getMessage());
                                            }
                                        });

                            });

                    builder.setNegativeButton("No",
                            (dialog, id) -> dialog.cancel());

                    AlertDialog alert = builder.create();
                    alert.show();
                }, Throwable::printStackTrace);
    }
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CheckInFragment()
    {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_check_in,container,false);
        // Binding fills the @BindView fields, so it must come before any button or list is used
        // below.
        ButterKnife.bind(this,view);
        // The login is cached here; checkInOut and the upload read the organisation and employee
        // ids from it.
        login = Common_Methods.getLoginUser(mActivity);
        setTitle("My Time Sheet");
        mActivity.drawerdisable(true);
        // Starting state until the status query in checkInOut answers and may swap the buttons.
        btnCheckIn.setEnabled(true);
        btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
        btnCheckOut.setEnabled(false);
        btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
        // isCheck=true makes checkInOut send a state query instead of a punch, so the buttons
        // match the server's record.
        fetchLocation(true,false);
        // Runs alongside the status query; both show and hide the same progress indicator.
        getCheckInOutData();
        rvCheckIn.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder=new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to check-in?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Set before the lookup so the asynchronous success callbacks know this
                        // was a check-in.
                        isCheckInClicked = true;
                        // isCheck=false with isFromCheckIn=true sends a punch, or opens the camera
                        // when image capture is enabled.
                        fetchLocation(false,true);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder=new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to check-out?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        isCheckInClicked = false;
                        // isFromCheckIn=false skips the camera path and shows the server message
                        // as a toast on success.
                        fetchLocation(false,false);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        return  view;
    }

    /**
     * isCheck selects the state query rather than a punch, and isFromCheckIn selects the camera
     * path, in checkInOut. Nothing is sent when permission is missing or no location is known.
     */
    private void fetchLocation(boolean isCheck,boolean isFromCheckIn)
    {
        // Either fine or coarse permission is enough to continue. When both are missing, only fine
        // is requested and the action ends here; the grant callback does not resume it, so the
        // user must tap again.
        if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getLifecycleActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            BravoniaApplication.fromVTS = false;
            return;
        }
        // getLastLocation returns the cached fix and can deliver null when the device has none
        // yet. That case only shows a toast.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                currentLocation = location;
                // The mode string is compared ignoring case. "Current Location" sends coordinates
                // without an address, "Current Location With Address" adds the first geocoded
                // line, and "None" or any other value sends 0, 0 and "".
                if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location"))
                {
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();
                    address="";
                }
                else if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location With Address"))
                {
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();
                    List<Address> addresses = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                    try
                    {
                        // Asks for at most one address for the coordinates. An IOException leaves
                        // the list empty.
                        addresses = geocoder.getFromLocation(latitude,longitude,1);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    // The geocoder may fail or find nothing; fall back to no address
                    address = (addresses != null && !addresses.isEmpty()) ? addresses.get(0).getAddressLine(0) : "";
                }
                else if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("None"))
                {
                    latitude=0;
                    longitude=0;
                    address="";
                }
                else
                {
                    latitude=0;
                    longitude=0;
                    address="";
                }
                // Called only after latitude, longitude and address have been set for this
                // location.
                checkInOut(isCheck,isFromCheckIn);
            }
            else
            {
                Toast.makeText(mActivity, "Error in getting your location", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * Loads today's punches for the login user and shows them in the list, or shows the empty view
     * when there are none.
     */
    private void getCheckInOutData()
    {
        try
        {
            methods.isProgressShow(getLifecycleActivity());
            Date date = new Date();
            String dateFormat = "yyyy-MM-dd";
            // The pattern uses the default locale; the same date is sent as both range ends, so
            // only today's records come back.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            String currentDate = simpleDateFormat.format(date);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            // The source id must parse as a long. Otherwise the NumberFormatException lands in the
            // catch below before any request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().employeePunchDetails(Long.parseLong(loginUser.getUserSourceId()), currentDate, currentDate, new Callback<List<EmpPunchListResponse>>() {
                @Override
                public void success(List<EmpPunchListResponse> empPunchListResponses, Response response)
                {
                    methods.isProgressHide();
                    // An empty list hides the RecyclerView and shows llNoDataFound instead.
                    if(empPunchListResponses.size()>0)
                    {
                        rvCheckIn.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // A new adapter is built for every load rather than updating the old one.
                        rvCheckIn.setAdapter(new CheckInOutAdapter(empPunchListResponses));
                    }
                    else
                    {
                        rvCheckIn.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Retrofit failures go to the activity's shared error handling.
                    mActivity.errorType(error);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * There are three paths. isCheck sends a state query. A check-in with InOutUsingImageCapture
     * on opens the camera, and anything else sends a punch at once. The online paths show progress
     * first and hide it in every callback.
     */
    private void checkInOut(boolean isCheck,boolean isFromCheckIn)
    {
        if(isCheck)
        {
            // Offline, only a snackbar is shown and no progress indicator appears.
            if(ConnectionUtil.isInternetAvailable(getLifecycleActivity()))
            {
                this.methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getEmployeeManualPunchv2(
                            login.getOrgId(),
                            login.getUserSourceId(),
                            isCheck,
                            "",
                            latitude,
                            longitude,
                            address,null,
                            new Callback<GetCheckInOutResponse>() {
                                @Override
                                public void success(GetCheckInOutResponse getCheckInOutResponse, Response response) {
                                    // The state query reports success with code 11, unlike the
                                    // punch, which uses 1.
                                    if (getCheckInOutResponse.StatusCode == 11) {
                                        CheckInFragment.this.methods.isProgressHide();

                                        // Any message other than "Checked In" enables check-in
                                        // and disables check-out.
                                        if(getCheckInOutResponse.Message.equalsIgnoreCase("Checked In"))
                                        {
                                            btnCheckIn.setEnabled(false);
                                            btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                            btnCheckOut.setEnabled(true);
                                            btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                        }
                                        else
                                        {
                                            btnCheckIn.setEnabled(true);
                                            btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                            btnCheckOut.setEnabled(false);
                                            btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                        }
                                        // Reloading keeps the list in line with the state just
                                        // read.
                                        getCheckInOutData();
                                    } else {
                                        CheckInFragment.this.methods.isProgressHide();
                                        CheckInFragment.this.methods.showSnackbar(CheckInFragment.this.mActivity.rl_main, getCheckInOutResponse.Message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    CheckInFragment.this.methods.isProgressHide();
                                    CheckInFragment.this.mActivity.errorType(error);
                                }
                            });

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
            else
            {
                this.methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        }
        else
        {
            // Only a check-in takes a photo; a check-out goes straight to the punch request even
            // when image capture is enabled.
            if(BravoniaApplication.InOutUsingImageCapture && isFromCheckIn)
            {
                // From Android Q on, the photo folder sits under the public Downloads directory;
                // before that, at the root of external storage. Both use the app name as the
                // folder name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    folderPath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
                } else {
                    folderPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name);
                }
                // mkdirs also creates missing parent folders, and its result is not checked.
                if (!new File(folderPath).exists()) {
                    new File(folderPath).mkdirs();
                }
                // A millisecond timestamp gives each capture its own file name.
                destination = new File(folderPath, System.currentTimeMillis() + ".jpg");
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider entry that covers this folder.
                imageUri = FileProvider.getUriForFile(mActivity,
                        getContext().getPackageName() + ".provider",
                        destination);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);

                // The camera result arrives in cameraResultLauncher, which continues with
                // onCaptureImageResult.
                cameraResultLauncher.launch(intent);
            }
            else
            {
                try
                {
                    if(ConnectionUtil.isInternetAvailable(getLifecycleActivity()))
                    {
                        this.methods.isProgressShow(mActivity);

                        try {
                            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getEmployeeManualPunchv2(
                                    login.getOrgId(),
                                    login.getUserSourceId(),
                                    isCheck,
                                    "",
                                    latitude,
                                    longitude,
                                    address,null,
                                    new Callback<GetCheckInOutResponse>() {
                                        @Override
                                        public void success(GetCheckInOutResponse getCheckInOutResponse, Response response) {
                                            // A punch reports success with code 1; any other code
                                            // shows the server message as a snackbar.
                                            if (getCheckInOutResponse.StatusCode == 1) {
                                                CheckInFragment.this.methods.isProgressHide();
                                                // Only a check-out shows the server message here; a
                                                // check-in relies on the button change and the
                                                // reloaded list.
                                                if(!isFromCheckIn)
                                                {
                                                    Toast.makeText(mActivity, getCheckInOutResponse.Message, Toast.LENGTH_SHORT).show();
                                                }

                                                // A check-in leaves check-in disabled and
                                                // check-out enabled; a check-out the reverse.
                                                if(isCheckInClicked)
                                                {
                                                    btnCheckIn.setEnabled(false);
                                                    btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                    btnCheckOut.setEnabled(true);
                                                    btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                }
                                                else
                                                {
                                                    btnCheckIn.setEnabled(true);
                                                    btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                    btnCheckOut.setEnabled(false);
                                                    btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                }
                                                getCheckInOutData();
                                            } else {
                                                CheckInFragment.this.methods.isProgressHide();
                                                CheckInFragment.this.methods.showSnackbar(CheckInFragment.this.mActivity.rl_main, getCheckInOutResponse.Message);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            CheckInFragment.this.methods.isProgressHide();
                                            CheckInFragment.this.mActivity.errorType(error);
                                        }
                                    });

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                    else
                    {
                        this.methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Copies currentLocation into the punch fields for the current mode. "Current Location With
     * Address" keeps the existing address, and an unknown mode changes nothing.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap)
    {

        if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location"))
        {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            address="";
        }
        else if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location With Address"))
        {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
        }
        else if(BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("None"))
        {
            latitude=0;
            longitude=0;
            address="";
        }
    }

    /**
     * Reports the answer to the permission prompt. Only the first result is checked, and the
     * pending check-in or check-out is not retried.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case REQUEST_CODE:
                if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)
                {
                    Toast.makeText(mActivity, "Permission Granted", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(mActivity, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Shows one row for each punch record, using the list handed in by getCheckInOutData.
     */
    public class CheckInOutAdapter extends RecyclerView.Adapter<CheckInOutAdapter.ViewHolder>
    {
        private List<EmpPunchListResponse> empPunchListResponses;

        public CheckInOutAdapter(List<EmpPunchListResponse> empPunchListResponses) {
            this.empPunchListResponses = empPunchListResponses;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(CheckInFragment.this.getContext()).inflate(R.layout.row_check_in_out_list,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
           // An empty latitude, or "0.0", counts as no location, and the latitude row is hidden.
           if(empPunchListResponses.get(position).Latitude.equalsIgnoreCase("") || empPunchListResponses.get(position).Latitude.equalsIgnoreCase("0.0"))
           {
               holder.llLatitude.setVisibility(View.GONE);
           }
           else
           {
               holder.llLatitude.setVisibility(View.VISIBLE);
           }
           if(empPunchListResponses.get(position).Longitude.equalsIgnoreCase("") || empPunchListResponses.get(position).Latitude.equalsIgnoreCase("0.0"))
           {
               holder.llLongitude.setVisibility(View.GONE);
           }
           else
           {
               holder.llLongitude.setVisibility(View.VISIBLE);
           }
           // The address row appears only when the record has a non-empty Location.
           if(empPunchListResponses.get(position).Location.equalsIgnoreCase(""))
           {
               holder.llAddress.setVisibility(View.GONE);
           }
           else
           {
               holder.llAddress.setVisibility(View.VISIBLE);
           }
           // A null EmployeePhoto hides the round image view.
           if(empPunchListResponses.get(position).EmployeePhoto==null)
           {
               holder.civCheckInImage.setVisibility(View.GONE);
           }
           else
           {
               holder.civCheckInImage.setVisibility(View.VISIBLE);
           }
           // Text is set even on hidden rows, so a recycled holder never shows values from an
           // earlier record.
           holder.actvCheckInTimeNew.setText(empPunchListResponses.get(position).InTime);
           holder.actvCheckOutTimeNew.setText(empPunchListResponses.get(position).OutTime);
           holder.actvLatCheckIn.setText(empPunchListResponses.get(position).Latitude);
           holder.actvLongCheckIn.setText(empPunchListResponses.get(position).Longitude);
           holder.actvAddressCheckIn.setText(empPunchListResponses.get(position).Location);
           // The photo string is turned into a bitmap by StringToBitMap on common_methods and then
           // shown in the round image view.
           Bitmap bitmap=CheckInFragment.this.common_methods.StringToBitMap(empPunchListResponses.get(position).EmployeePhoto);
           holder.civCheckInImage.setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return empPunchListResponses.size();
        }

        /**
         * Holds the views of one row; ButterKnife fills them through
         * CheckInFragment$CheckInOutAdapter$ViewHolder_ViewBinding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.actvCheckInTimeNew)
            AppCompatTextView actvCheckInTimeNew;
            @BindView(R.id.actvCheckOutTimeNew)
            AppCompatTextView actvCheckOutTimeNew;
            @BindView(R.id.llLatitude)
            LinearLayout llLatitude;
            @BindView(R.id.actvLatCheckIn)
            AppCompatTextView actvLatCheckIn;
            @BindView(R.id.llLongitude)
            LinearLayout llLongitude;
            @BindView(R.id.actvLongCheckIn)
            AppCompatTextView actvLongCheckIn;
            @BindView(R.id.llAddress)
            LinearLayout llAddress;
            @BindView(R.id.actvAddressCheckIn)
            AppCompatTextView actvAddressCheckIn;
            @BindView(R.id.civCheckInImage)
            CircleImageView civCheckInImage;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }


}
