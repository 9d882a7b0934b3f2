/*
 * Base class that app fragments extend to share helpers: date and time formatting and pickers,
 * checks of a date against a batch's from/to range, image, video and document picking with path
 * lookup, download or offline opening of files, permission requests, activity logging, attachment
 * upload and a rating dialog. Almost every helper uses mActivity, which onCreate takes from
 * MainActivity.getInstance() and which onViewCreated and onResume fetch again if it is still null;
 * methods and common_methods are built from it in the same step. Picking is split in two: a select
 * or show method starts an activity with a request code (1 gallery, Constants.OPEN_CAMERA,
 * Constants.PICKFILE_RESULT_CODE, 5 video), and the subclass's result callback passes that code
 * and intent to getImageLoadedToImageView, getMultipleImagePath, getVideoLoaded or
 * pickedAttachmentPath, which turn the result into a file path.
 */
package com.bravonia.vedantapp.Fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.DownloadFile;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.Utils.SimpleDividerItemDecoration;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class BaseFragment extends Fragment {

    /**
     * Helper built from mActivity in onCreate; it shows snackbars and hides progress for the
     * helpers below, so it is null until mActivity has been set.
     */
    public com.bravonia.vedantapp.Utils.Methods methods;
    /**
     * Static formatters are shared by every fragment instance; the T pattern below treats the T as
     * a literal, so it reads server timestamps such as a date, a T, then hours, minutes and
     * seconds.
     */
    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
     public static final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Twelve-hour format with an AM/PM marker; openTimePicker parses the text field with it and
     * convert24HrTo12HrTime writes the same shape, so values round-trip through the field.
     */
    public final SimpleDateFormat HH_COLON_MM_COLON_AMPM = new SimpleDateFormat("hh:mm a");
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The host activity, taken from the MainActivity singleton rather than from getActivity();
     * callers such as setTitle, the pickers and the dialogs dereference it directly.
     */
    public MainActivity mActivity;
    /**
     * Row of AppPermission_Table for one user and task, loaded by initializePermissionObj;
     * subclasses read it to decide what the user may do.
     */
    public AppPermission_Table permissionBean;
    public final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy");
    public Common_Methods common_methods=null ;
    /**
     * Turns the gap from d1 to d2 into the largest whole unit, using 30-day months. Example: a gap
     * of 45 days gives 1 month and "1 Month"; 3 hours 20 minutes gives "3 Hours". When d2 is
     * before d1 every part is zero or negative, so the result is "Just Now".
     */
    public static String getTimelapse(Date d1, Date d2) {
        long diff=d2.getTime()-d1.getTime();
        System.out.println("startDate : " + d1);
        System.out.println("endDate : "+ d2);
        System.out.println("different : " + diff);

        // The 30L makes the product long; 30 × 86,400,000 ms is 2,592,000,000, above the int
        // maximum of 2,147,483,647, so int arithmetic would overflow. The day-sized constant,
        // 86,400,000, fits in an int.
        long diffMonths = diff / (30L * 24 * 60 * 60 * 1000);
        long remain=diff%(30L * 24 * 60 * 60 * 1000);
        long diffDays = remain / (24 * 60 * 60 * 1000);
        remain=remain%(24 * 60 * 60 * 1000);
        long diffHours =remain / (60 * 60 * 1000);
        remain=remain%(60 * 60 * 1000);
        long diffMinutes = remain / (60 * 1000);
        remain=remain%(60 * 1000);

        if(diffMonths>0){
            if(diffMonths==1)
                return diffMonths+" Month";
            else
                return diffMonths+" Months";
        }
        else if(diffDays>0){
            if(diffDays==1)
                return diffDays+" Day";
            else
                return diffDays+" Days";
        }
        else if(diffHours>0){
            if(diffHours==1)
                return diffHours+" Hour";
            else
                return diffHours+" Hours";
        }
        else if(diffMinutes>0){
            if(diffMinutes==1)
                return diffMinutes+" Minute";
            else
                return diffMinutes+" Minutes";
        }
        else
            return "Just Now";
    }

    /**
     * The activity this fragment is attached to, or null when it is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void hideKeyboard() {
        try {
            // getCurrentFocus is read from the activity because the focused view may lie outside
            // this fragment; any failure, such as a detached fragment, is swallowed.
            View view = getLifecycleActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    public boolean checkPermission() {
        // Checks only the write-storage permission; requestPermission asks for the same one, so
        // the two are used as a pair.
        int result = ContextCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void selectVideoFromGallery() {
        // The picker is started from the activity with request code 5 and keeps only names ending
        // in .mp4; getVideoLoaded reads the result for that same code.
        new MaterialFilePicker()
                .withActivity(mActivity)
                .withRequestCode(5)
                .withFilter(Pattern.compile(".*\\.mp4$")) // Filtering files and directories by file name using regexp
                .withFilterDirectories(false) // Directories are not filtered
                .withHiddenFiles(false) // Hidden files and folders are not shown
                .start();
    }

    public boolean checkPermissionForLocation() {
        // Reports only the coarse grant, while requestPermissionForLocation asks for fine and
        // coarse together.
        int result = ContextCompat.checkSelfPermission(mActivity, ACCESS_COARSE_LOCATION);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public String getCurrentDateForDashboard() {
        Calendar calendar = Calendar.getInstance();
        java.util.Date thisDate = calendar.getTime();
        // Same yyyy-MM-dd shape as SDF_YYYY_HYPHEN_MM_HYPHEN_DD, but a new formatter is created on
        // each call.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(thisDate);
    }

    /**
     * Returns the media path for a result with request code 5, or "" when the result is not OK,
     * the code differs, or getPath throws. getPath may also return null for a null Uri.
     */
    public String getVideoLoaded(int requestCode, int resultcode,  Intent data) {
        if (resultcode == Activity.RESULT_OK)
            try {
                if (requestCode == 5) {
                    Uri selectedVideo = data.getData();
                    String proofImagePath = getPath(selectedVideo);
                    return proofImagePath;
                } else {
                    Log.i("JP", "Selected Video Path :--->>> " +"");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return "";
    }

    /**
     * Shortens large amounts with a suffix and two decimals. Example: 25,000,000 gives "2.50Cr",
     * 350,000 gives "3.50L", and 99,999 stays "99999.0" because the smaller branch uses
     * String.valueOf on the double.
     */
    public String numDifferentiation(double value) {
        String formattedNumber = "";

        if (value >= 10000000) {
            // Dividing and then parsing the string form gives back the same double; String.format
            // then applies the default locale for the decimal separator.
            double tempDouble = Double.parseDouble(String.valueOf(value / 10000000));
            Log.e("TAG--", "" + value);
            formattedNumber = String.format("%.2f", tempDouble) + "Cr";
        } else if (value >= 100000) {
            double tempDouble = Double.parseDouble(String.valueOf(value / 100000));
            Log.e("TAG--", "" + value);
            formattedNumber = String.format("%.2f", tempDouble) + "L";
        } else {
            formattedNumber = String.valueOf(value);
        }
        return formattedNumber;
    }

    public String getCurrentDateForDashboardDisplay() {
        Calendar calendar = Calendar.getInstance();
        java.util.Date thisDate = calendar.getTime();
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        return df.format(thisDate);
    }

    /**
     * The request is sent whether or not the rationale flag is true. After "don't ask again" the
     * system itself shows no dialog.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForLocation() {
        // Constants.PERMISSION_LOCATION is the code the activity's permission callback receives.
        // The application flag records that the request came from this path, for code that reads
        // it later.
        ActivityCompat.requestPermissions(mActivity, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, Constants.PERMISSION_LOCATION);
        BravoniaApplication.fromVTS = true;

    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The singleton is read instead of the attaching context, so these fields are ready before
        // the view exists; methods and common_methods must be built after it because both take it.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fallback for when onCreate found no MainActivity instance; the same three assignments
        // are repeated in onResume.
        if(mActivity==null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mActivity==null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    /**
     * Shows a date dialog seeded from the field's current dd/MM/yyyy text, or from today when the
     * field is empty. If the text does not parse, the exception is caught and no dialog appears.
     */
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear is 0-based, as Calendar.set expects, so it is passed through
                    // unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                }
            };

            java.util.Calendar calendar = java.util.Calendar.getInstance();
            if (acetDate.getText().toString().length() > 0)
                calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            else
                calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    mActivity, R.style.AlertDialogTheme, date, calendar
                    .get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                    calendar.get(java.util.Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the dialog from the field's hh:mm a text when it has any. Only the hour and minute of
     * the parsed time are read, so the date part does not matter. The false argument selects the
     * 12-hour display.
     */
    public void openTimePicker(final AppCompatEditText acetTime) {
        try {
            java.util.Calendar calendar = java.util.Calendar.getInstance();

            if (acetTime.getText().toString().length() > 0) {
                calendar.setTime(HH_COLON_MM_COLON_AMPM.parse(acetTime.getText().toString().trim()));
            }
            int currentHour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(java.util.Calendar.MINUTE);

            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, R.style.AlertDialogTheme,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            try {
                                // The listener builds text without zero padding, e.g. "9:5"; the
                                // lenient HH:mm parse still reads it as 09:05, which is then
                                // written back as "09:05 AM".
                                acetTime.setText(convert24HrTo12HrTime(selectedHour + ":" + selectedMinute));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, currentHour, currentMinute, false);
            timePickerDialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * Each title change also calls drawerdisable(true) and hideTitleBar(false) on the host
     * activity and passes 2 to its setTitle; the String overload below does the same with literal
     * text.
     */
    public void setTitle(int title) {
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
        }
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(title), 2);
        mActivity.hideTitleBar(false);
    }

    public void setTitle(String title) {
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
        }
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Example: "14:30" becomes "02:30 PM". An unparsable input is logged and gives "".
     */
    public String convert24HrTo12HrTime(String _24HourTime){
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            Date _24HourDt = _24HourSDF.parse(_24HourTime);
            return _12HourSDF.format(_24HourDt);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Builds the folder chain app name, then user id, then dirName under Downloads on Android 10
     * and up, or under the storage root below that. When online it always downloads again; offline
     * it opens a copy saved earlier, or shows a snackbar if there is none.
     */
    public void openOrDownloadFile(String pdfUrl, String dirName) {
        String folder_main ="";
        if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.Q)
            folder_main = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "/"+ mActivity.getString(R.string.app_name);
        else
            folder_main = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        File f = new File(folder_main);
        if (!f.exists()) {
            // mkdir creates one level only, so the folders are made parent first; userDir and the
            // dirName folder depend on this order.
            f.mkdir();
        }

        folder_main += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        File userDir = new File(folder_main);
        if (!userDir.exists()) {
            userDir.mkdir();
        }

        folder_main += File.separator + dirName;
        f = new File(folder_main);
        if (!f.exists()) {
            f.mkdir();
        }
        // The file name is the text after the last slash; for a URL ending in "/docs/a.pdf" the
        // file is "a.pdf". A URL with no slash keeps its whole text because lastIndexOf gives -1.
        String fileName = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);
        String pathFile = folder_main + "/" + fileName;
        File pdfFile = new File(pathFile);
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            new DownloadFile(mActivity, fileName, pdfUrl, folder_main).execute(pdfUrl);
        } else if (pdfFile.exists()) {
            try {
                mActivity.startActivity(getViewImageIntent(pdfFile.getAbsolutePath()));
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Writes the bitmap into the MediaStore as a new image, then looks up that entry's file path;
     * each call adds another gallery item.
     */
    public String getPathFromBitmap(Bitmap bitmap) {
        Uri uri = getImageUri(getLifecycleActivity(), bitmap);
        File finalFile = new File(getRealPathFromURI(uri));
        return finalFile.getAbsolutePath();
    }

    public Uri getImageUri(Context context, Bitmap inImage) {
        // insertImage returns the new entry's content URI as a string, which is parsed back into a
        // Uri for the path lookup.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row, which holds the file path for a MediaStore
        // image.
        Cursor cursor = getLifecycleActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String pathData = cursor.getString(idx);
        cursor.close();
        return pathData;
    }

    public void getEmptyTokenDialog() {
        // The dialog appears only when the stored push registration token is empty; otherwise
        // nothing is shown.
        if (MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN).equals("")) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("It seems that you don't have Google Play Service install or updated in your device or some security protocol restrict to use it. " +
                            "Please update the Google Play Servie or allow it from your security protocol and reinstall the app to get proper notification.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Returns the month of w (0-based) when w lies strictly between the batch's from and to dates.
     * Otherwise it returns the batch start month. It returns -1 only when the dates fail to parse
     * or are absent. Only the part before "T" is used, so times are dropped.
     */
    public int getValidMonth(Date w,Batch_List_Response batch_list_response) {
        // Parsing, comparison and the fallback to the start month are described in the javadoc
        // above; sd and ed are read only as dates at local midnight.
        Date sd=null;
        Date ed=null;
        int curMonth = -1;
        Calendar calCurrent = Calendar.getInstance();
        Calendar calSd = Calendar.getInstance();
        Calendar calEd = Calendar.getInstance();

        try {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, 1);
            String sDate= batch_list_response.getFromDate().split("T")[0];
            Log.e("sd",""+sDate);
            String eDate= batch_list_response.getToDate().split("T")[0];
            Log.e("ed",""+eDate);
            sd=new SimpleDateFormat("yyyy-MM-dd").parse(sDate);
            ed=new SimpleDateFormat("yyyy-MM-dd").parse(eDate);
            calSd.setTime(sd);
            calEd.setTime(ed);
            calCurrent.setTime(w);
            // before and after are strict, so a w exactly at the start's midnight counts as
            // outside and gives the start month.
            if(calSd.before(calCurrent) && calEd.after(calCurrent))
                curMonth=calCurrent.get(Calendar.MONTH);
            else
                curMonth=calSd.get(Calendar.MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return curMonth;
    }
    /**
     * Like getValidMonth, but with no fallback: a date outside the batch, or an unparsable one,
     * gives -1, so callers can tell "outside" apart from a month.
     */
    public int getValidMonthOfCurBatch(Date w,Batch_List_Response batch_list_response) {
        Date sd=null;
        Date ed=null;
        int curMonth = -1;
        Calendar calCurrent = Calendar.getInstance();
        Calendar calSd = Calendar.getInstance();
        Calendar calEd = Calendar.getInstance();

        try {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, 1);
            String sDate= batch_list_response.getFromDate().split("T")[0];
            Log.e("sd",""+sDate);
            String eDate= batch_list_response.getToDate().split("T")[0];
            Log.e("ed",""+eDate);
            sd=new SimpleDateFormat("yyyy-MM-dd").parse(sDate);
            ed=new SimpleDateFormat("yyyy-MM-dd").parse(eDate);
            calSd.setTime(sd);
            calEd.setTime(ed);
            calCurrent.setTime(w);
            if(calSd.before(calCurrent) && calEd.after(calCurrent))
                curMonth=calCurrent.get(Calendar.MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return curMonth;
    }
    /**
     * When w is inside the batch, w's year is returned. When w is outside, the start date's year
     * is returned, matching getValidMonth. -1 is returned on parse failure.
     */
    public int getValidYear(Date w,Batch_List_Response batch_list_response) {
        Date sd=null;
        Date ed=null;
        int curYear = -1;
        Calendar calCurrent = Calendar.getInstance();
        Calendar calSd = Calendar.getInstance();
        Calendar calEd = Calendar.getInstance();

        try {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, 1);
            String sDate= batch_list_response.getFromDate().split("T")[0];
            Log.e("sd",""+sDate);
            String eDate= batch_list_response.getToDate().split("T")[0];
            Log.e("ed",""+eDate);
            sd=new SimpleDateFormat("yyyy-MM-dd").parse(sDate);
            ed=new SimpleDateFormat("yyyy-MM-dd").parse(eDate);
            calSd.setTime(sd);
            calEd.setTime(ed);
            calCurrent.setTime(w);
            // The inside test is the same strict one used by getValidMonth, so the month and year
            // returned for one w always refer to the same case.
            if(calSd.before(calCurrent) && calEd.after(calCurrent))
                curYear=calCurrent.get(Calendar.YEAR);
            else
                curYear=calSd.get(Calendar.YEAR);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return curYear;
    }
    /**
     * True only when w lies strictly between the start and end dates, both taken at local
     * midnight. A w on the end day after midnight is after the end and so counts as outside; parse
     * failures give false.
     */
    public boolean isValidDateAccToBatch(Date w,Batch_List_Response batch_list_response) {
        Date sd=null;
        Date ed=null;
        boolean isValid=false;
        Calendar calCurrent = Calendar.getInstance();
        Calendar calSd = Calendar.getInstance();
        Calendar calEd = Calendar.getInstance();

        try {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, 1);
            String sDate= batch_list_response.getFromDate().split("T")[0];
            Log.e("sd",""+sDate);
            String eDate= batch_list_response.getToDate().split("T")[0];
            Log.e("ed",""+eDate);
            sd=new SimpleDateFormat("yyyy-MM-dd").parse(sDate);
            ed=new SimpleDateFormat("yyyy-MM-dd").parse(eDate);
            calSd.setTime(sd);
            calEd.setTime(ed);
            calCurrent.setTime(w);
            if(calSd.before(calCurrent) && calEd.after(calCurrent))
                isValid=true;
            else
                isValid=false;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }
    public void openMyPediaApp(){
        try{
            // Launch intent is null when the app is not installed
            Intent checkFile=mActivity.getPackageManager().getLaunchIntentForPackage("com.pearson.android.pulse.mypedia");
            if(checkFile!=null){
                startActivity(checkFile);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Please install MyPedia Integrated Learing app in your device and try again." +
                    "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Collects picked image paths for request code 1. It returns null when the result is not OK,
     * the code differs, or anything throws, and a list, possibly containing null paths, otherwise.
     */
    public ArrayList<String> getMultipleImagePath(int requestCode, int resultcode,  Intent data){
        try{
            ArrayList<String> imagePaths=new ArrayList<>();
            if (resultcode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    String proofImagePath;
                    // Multiple selection, allowed by selectImageFromGalleryForMultiple, returns
                    // ClipData; a single pick returns only data.getData().
                    if (null != data.getClipData()) {
                        ClipData mClipData = data.getClipData();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            proofImagePath = getPath(uri);
                            imagePaths.add(proofImagePath);
                        }
                        Log.v("LOG_TAG", "Selected Images" + imagePaths.size());
                    } else {
                        Uri selectedImage = data.getData();
                        proofImagePath = getPath(selectedImage);
                        imagePaths.add(proofImagePath);
                    }
                    return imagePaths;
                } else {
                    Log.i("JP", "Selected Image Path :--->>> " + imagePaths.size());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies src into dst with one channel transfer from offset 0 for the source's full size. It
     * first makes sure a CustomFolder directory exists under Downloads or the storage root.
     * Exceptions from the copy are swallowed, and both channels are closed in finally whether or
     * not it succeeds.
     */
    public void copyTO(File src, File dst) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            String folder_main="";
            if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.Q)
                folder_main = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "/CustomFolder/";
            else
                folder_main = Environment.getExternalStorageDirectory() + "/CustomFolder/";
            if (!new File(folder_main).exists()) {
                new File(folder_main).mkdirs();
            }
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {

        } finally {
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gallery results (code 1) resolve through getPath; camera results carry only the thumbnail
     * bitmap in the "data" extra, which getPathFromBitmap saves to get a path. Anything else, or a
     * result that is not OK, gives "".
     */
    public String getImageLoadedToImageView(int requestCode, int resultcode,  Intent data){
        String proofImagePath="";
        if (resultcode == Activity.RESULT_OK)
            try {
                if (requestCode == 1) {
                    Uri selectedImage = data.getData();
                    proofImagePath = getPath(selectedImage);
                    return proofImagePath;
                } else if (requestCode == Constants.OPEN_CAMERA) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    return getPathFromBitmap(bitmap);
                } else {
                    Log.i("JP", "Selected Image Path :--->>> " + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return "";
    }
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try to retrieve the image from the media store first
        // this will only work for images selected from gallery
        String[] projection = { MediaStore.Images.Media.DATA };
        // The query asks only for the DATA column; when the resolver returns no cursor, the raw
        // Uri path is used instead.
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String filePath = cursor.getString(column_index);
            cursor.close();
            return filePath;
        }
        // this is our fallback here
        return uri.getPath();
    }
    public void selectImageFromGallery() {
        // Request code 1 is the gallery code read by getImageLoadedToImageView,
        // getMultipleImagePath and pickedAttachmentPath.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    /**
     * The camera is started only for Constants.OPEN_CAMERA; any other code opens the gallery and
     * reuses that code for the result.
     */
    public void selectImageFromHomework(int ResultType) {
        if (ResultType == Constants.OPEN_CAMERA) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, ResultType);
        }
        else
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ResultType);
    }
    public void selectImageFromGalleryForMultiple() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 1);

    }

    /**
     * commit writes synchronously to the private BravoniaBatchPref file before returning.
     */
    public void setBatchPref(String key, String value) {
        SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaBatchPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }
    /**
     * Both strings use dd/MM/yyyy. The pair is valid when the start is before the end, or when the
     * two strings are equal ignoring case; a start after the end, or any parse failure, gives
     * false.
     */
    public boolean isValidFromAndToDates(String sdate,String edate){
        Date sd=null;
        Date ed=null;
        Calendar calSd = Calendar.getInstance();
        Calendar calEd = Calendar.getInstance();
        boolean isValid=false;
        try {
            sd=new SimpleDateFormat("dd/MM/yyyy").parse(sdate);
            ed=new SimpleDateFormat("dd/MM/yyyy").parse(edate);
            calSd.setTime(sd);
            calEd.setTime(ed);
            if(calSd.before(calEd) || sdate.equalsIgnoreCase(edate))
                isValid= true;
        } catch (Exception e) {
            e.printStackTrace();
            isValid=false;
        }
        return isValid;
    }
    public String  getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
    }
    public String getYesterDate() {
        Calendar c = Calendar.getInstance();
        // add rolls the month and year as needed, so the day after the 1st of a month goes back
        // into the previous month.
        c.add(Calendar.DATE, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
    }
    public String getDateBefore7Days() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
    }
    public String getDateBeforeMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day: going back one month from the 31st lands on the last day of
        // a shorter month, e.g. the 30th.
        c.add(Calendar.MONTH, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
    }

    public BaseFragment() {
        // Required empty public constructor
    }

    protected String getToday() {
        Calendar calendar = Calendar.getInstance();
        // Formats today as a short month name, day and year, e.g. "Mar 05, 2024" in an English
        // locale.
        return SDF_MMM_SPACE_DD_COMA_YYYY.format(calendar.getTime());
    }

    /*
       Update Recycler Decorator
     */
    protected void setRecyclerItemDecorater(RecyclerView recyclerView) {
        // Each call adds another decoration, so calling it twice on one RecyclerView draws the
        // divider twice.
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mActivity));
    }

    public void showAppPermissionDialog() {
        try {
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.alert_appPermissionTitle)
                    .setMessage(R.string.alert_appPermissionMessage)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
        }catch (Exception e){

        }
    }

    public String getDeviceId() {
        String android_id="";
        // ANDROID_ID is the per-device id from Settings.Secure; setActivityLog sends it with each
        // log entry.
        android_id = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("TAG--",android_id);
        return android_id;
    }

    public void initializePermissionObj(long userId, long taskId) {
        // DBFlow query for the row with this user and task id; the result replaces any earlier
        // permissionBean.
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
    }


    /**
     * Posts one activity-log entry only when online, with org group, org and user ids taken from
     * the login user. Long.parseLong throws on non-numeric ids, and the outer catch then drops the
     * call without a snackbar.
     */
    public void setActivityLog(String activity,String actionID) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(activity,"1",Long.parseLong(login_user.getOrgGroupId()),
                        Long.parseLong(login_user.getOrgId()), "", "0", actionID, getDeviceId(),
                        "YOUR_API_PASSWORD",Long.parseLong(login_user.getUserId()),new Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse logResponse, Response response) {
                        try {
                            // Only statusCode 1 is logged as a success; any other code is ignored
                            // silently.
                            if (logResponse.statusCode == 1) {
                                Log.e("TAG----",actionID+" Log Added Succesfully");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network failures go to the activity's shared error handler.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Method to call implicit intent to view file
    public Intent getViewImageIntent(String fileName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(fileName);
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared by the app; the read grant lets the viewer open the file.
        Uri uri = FileProvider.getUriForFile(mActivity,
                mActivity.getPackageName() + ".provider",
                file);
        // The MIME type comes from the activity's getMimeType for the file name, so the chosen
        // viewer depends on the extension.
        intent.setDataAndType(uri, mActivity.getMimeType(fileName));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The same for a content Uri the user picked; its type comes from the content resolver.
     */
    public Intent getViewImageIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The content resolver supplies the type for a content Uri; it may be null for unknown
        // providers, and the intent is then built without a type.
        intent.setDataAndType(uri, mActivity.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A create screen's choice of an attachment: a document (file picker, request 50), a photo of the gallery
     * (request 1) or of the camera (request 4); pickedAttachmentPath reads the result.
     */
    public void showAttachmentChoices() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Add Attachments")
                .setPositiveButton("Documents", (dialog, which) -> {
                    dialog.dismiss();
                    // Request code Constants.PICKFILE_RESULT_CODE is what pickedAttachmentPath
                    // checks to read the chosen file's path.
                    startActivityForResult(new Intent(mActivity, FilePickerActivity.class), Constants.PICKFILE_RESULT_CODE);
                })
                .setNegativeButton("Photos", (dialog, which) -> {
                    dialog.dismiss();
                    selectImageFromGallery();
                })
                .setNeutralButton("Camera", (dialog, which) -> {
                    dialog.dismiss();
                    selectImageFromHomework(Constants.OPEN_CAMERA);
                })
                .show();
    }

    /**
     * The path of the file or photo picked through showAttachmentChoices, or "" when none was.
     */
    public String pickedAttachmentPath(int requestCode, int resultCode, Intent data) {
        String path = "";
        // Gallery and camera codes go through getImageLoadedToImageView, which checks RESULT_OK
        // itself; the file picker path is checked here for an OK result and non-null data.
        if (requestCode == 1 || requestCode == Constants.OPEN_CAMERA)
            path = getImageLoadedToImageView(requestCode, resultCode, data);
        else if (requestCode == Constants.PICKFILE_RESULT_CODE && resultCode == mActivity.RESULT_OK && data != null)
            path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
        // getStringExtra can return null, so the result is normalised to "" for callers that test
        // for an empty path.
        return path == null ? "" : path;
    }

    /**
     * Uploads one attachment of a create screen to the module's path, as AssignmentDetailFragment.UploadFile
     * does: the file with the record's id and the unique text that the create call then carries. Next runs
     * once it is stored; a failure hides the progress and says so.
     */
    public void uploadAttachmentFile(String path, String file, String fileName, String idName, String id, String uniqueText, final Runnable next) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The host URL is looked up by the current user's org group id, and the module's path is
        // appended.
        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + path)
                .setPriority(Priority.MEDIUM)
                .addMultipartFile("UploadedFile", new File(file))
                .addMultipartParameter(idName, id)
                .addMultipartParameter("UniqueText", uniqueText)
                .addMultipartParameter("OrgGroupId", login.getOrgGroupId())
                .addMultipartParameter("OrgId", login.getOrgId())
                .addMultipartParameter("OrgGroupBatchId", login.getOrgGroupBatchId())
                .addMultipartParameter("UserId", login.getUserId())
                .addMultipartParameter("FileName", fileName)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Any JSON response counts as stored; the body is not checked before next
                        // runs.
                        next.run();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The progress shown by the caller is hidden here on failure; on success
                        // next is expected to carry on.
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, "Attachment " + fileName + " could not be uploaded");
                    }
                });
    }

    /**
     * Shows a rating dialog whose window is sized full width and wrap height. A zero rating only
     * prompts again; any other rating stores the reviewed flag; four stars or more also opens the
     * store page. The reminder button only dismisses, so no flag is stored.
     */
    public void rateDialogue() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.custom_ratting);
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        // The attributes object was changed in place; setAttributes is what applies the new size
        // to the window.
        dialog.getWindow().setAttributes(dialog.getWindow().getAttributes());
        AppCompatButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        AppCompatButton btnReminder = dialog.findViewById(R.id.btnReminder);
        AppCompatRatingBar rtbar = dialog.findViewById(R.id.rtbar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rtbar.getRating()==0){
                    methods.showSnackbar(mActivity.rl_main, "Please rate your experience");
                }
                else if(rtbar.getRating()>=4.0) {

                    // The preference file name joins RATING_POPUP, the user id and the batch id,
                    // so the flag is kept per user and batch.
                    SharedPreferences prefs = mActivity.getSharedPreferences("RATING_POPUP"+Common_Methods.getLoginUser(mActivity).getUserId() +Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);

                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("appreviewkey", true);
                    edit.commit();

                    dialog.dismiss();
                    try {
                        // The market scheme needs a store app; when none can handle it,
                        // ActivityNotFoundException leads to the web URL for the same package.
                        Intent rateIntent = rateIntentForUrl("market://details");
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
                        startActivity(rateIntent);
                    }
                }
                else{
                    SharedPreferences prefs = mActivity.getSharedPreferences("RATING_POPUP"+Common_Methods.getLoginUser(mActivity).getUserId() +Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("appreviewkey", true);
                    edit.commit();
                    dialog.dismiss();
                }
            }
        });

        btnReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the url with "?id=" and the package name. NO_HISTORY keeps the store screen out of
     * the back stack, and MULTIPLE_TASK with NEW_DOCUMENT on Lollipop and later opens it in its
     * own task. Older versions use CLEAR_WHEN_TASK_RESET instead.
     */
    private Intent rateIntentForUrl(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, mActivity.getPackageName())));
            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
            intent.addFlags(flags);
        return intent;
    }


}
