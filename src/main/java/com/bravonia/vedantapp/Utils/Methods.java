/*
 * Gathers app-wide helpers: input validators, unit and screen-size conversions, date-string
 * reformatters, a shared spinner dialog, snackbars and alert dialogs, local broadcast wrappers,
 * Retrofit error reporting, relative-time text, and image download to external storage. Most
 * helpers catch their own exceptions, print the stack trace and fall back to an empty string, zero
 * or null, so callers must check those values rather than expect a throw. The progress dialog
 * lives in an instance field, so the same Methods object must serve both isProgressShow and
 * isProgressHide. Snackbars need the context given at construction, and keyboard hiding needs
 * MainActivity's static activity. Image download runs DownloadImage into download_img, then
 * getConnection, then Create_Save_Bitmap.
 */
package com.bravonia.vedantapp.Utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.BravoniaApplication;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.RetrofitError;

/**
 * <p><b>Methods Class</b>
 * <p>This class for default set methods.
 */
public class Methods {
    /**
     * Context whose resources colour snackbar text; the one-argument constructor sets only this,
     * so showSnackbar needs it non-null.
     */
    Context con;
    /**
     * Static, so each use of the two-argument constructor overwrites it for every instance.
     */
    public static Activity activity;
    /**
     * Spinner dialog shared by isProgressShow and isProgressHide; stays null until the
     * two-argument constructor or the first isProgressShow builds it.
     */
    AlertDialog spotProgressDialog;
    public Methods(Context con,Activity activity) {
        this.con = con;
        this.activity = activity;
        if(activity!=null)
        {
             // Built eagerly only when an activity is given, tying the dialog to that activity's
             // window.
             spotProgressDialog = new SpotsDialog(activity);
        }
    }
    /**
     * Leaves the dialog null; isProgressShow will build it from the context it receives.
     */
    public Methods(Context con) {
        this.con = con;
    }
    /**
     * This method for string valid check
     */
    public static boolean isValidString(String str) {
        boolean validString = false;
        // True only for non-null, non-empty text; whitespace-only strings such as " " still count
        // as valid.
        if (str != null && !str.isEmpty()) {
            validString = true;
        }
        return validString;
    }
    public static boolean isValidEmail(String str) {
        boolean validString = false;
        // Matches the whole string against the platform email pattern; a null argument throws
        // instead of returning false.
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
            validString = true;
        }
        return validString;
    }
    public static boolean isValidWebAddress(String str) {
        boolean validString = false;
        if (android.util.Patterns.WEB_URL.matcher(str).matches()) {
            validString = true;
        }
        return validString;
    }
    public static boolean isValidUniqueID(String str, int length) {
        boolean validString = false;
        // Compares the trimmed length, so leading and trailing spaces do not count toward the
        // minimum; "  ab12 " with length 4 gives true.
        if (str.toString().trim().length() >= length) {
            validString = true;
        }
        return validString;
    }

    /**
     * This Password Validation
     */
    public static boolean isValidPassword(String pass, int length1) {
        boolean isValid = false;
        // Pattern for any single digit; used with find it means at least one digit anywhere in the
        // text.
        String PASS_PATTERN = "([0-9])";
        CharSequence inputStr = pass;
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(PASS_PATTERN);
        matcher = pattern.matcher(inputStr);
        // Both rules must hold: trimmed length at least length1, and one digit; with length1 6,
        // "abc123" passes and "abcdef" fails.
        if (pass.toString().trim().length()>=length1 && matcher.find()) {
            isValid = true;
        }
        return isValid;
    }
    public static boolean isStringMatch(String str1, String str2) {
        boolean validString = false;
        // Case-sensitive; str1 must be non-null or this throws, while a null str2 just yields
        // false.
        if (str1.equals(str2)) {
            validString = true;
        }
        return validString;
    }
    public static boolean isStringMatchWithoutCase(String str1, String str2) {
        boolean validString = false;
        if (str1.equalsIgnoreCase(str2)) {
            validString = true;
        }
        return validString;
    }


    /**
     * method for pxToDp
     */

    public static int pxToDp(Context context,int PixelValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Divides by xdpi/160, the physical horizontal dots per inch against the baseline density,
        // and rounds; at xdpi 320, 100 px gives 50 dp.
        int dp = Math.round(PixelValue / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }
    /**
     * method for dpToPx
     */
    public static int dpToPx(Context context,int DpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Inverse of pxToDp with the same xdpi-based factor; at xdpi 320, 24 dp gives 48 px.
        int px = Math.round(DpValue * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
    public static int getWidth(Context mContext) {
        int width=0;
        try {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Pixel width of the default display; any failure, such as a missing window service,
            // leaves the returned width at 0.
            width = display.getWidth();
            System.out.println("Width is ::::>>>>>"+width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }

    //---------------------------------------------------------------------------------------------------
    // Bitmap save /create to folder
    //----------------------------------------------------------------------------------------------------
    public static void Create_Save_Bitmap(Bitmap b, String FolderName, String imageName) {
            File newfile=null;
        try {
            // From Android 10 the folder goes under the public Downloads directory; on older
            // releases it goes under the external storage root.
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.Q){
                newfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FolderName);
            }else{
                newfile = new File(Environment.getExternalStorageDirectory(), FolderName);
            }


            // An existing folder is deleted and made again before the image is written; any
            // failure while setting up the folder returns before writing.
            if(!newfile.exists()) {
                newfile.mkdir();
            } else{
                newfile.delete();
                newfile.mkdir();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(new File(newfile, imageName));
            // Writes a PNG, a lossless format that ignores the quality hint; errors here,
            // including a null bitmap, are swallowed by the empty catch.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (Exception e) {}
    }
    /**
     * Convert date Format
     */
    public String convertDateFormatToDisplay(String date) {
        String result = "";
        // Sets the pattern for every converter below: parse with the first format, reformat with
        // the second, and return "" when the input is empty or does not parse; a null input throws
        // on toString. Here yyyy-MM-dd becomes dd/MM/yyyy.
        if (date.toString().length() > 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf1.parse(date);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public String convertDateFormat(String date) {
        String result = "";
        if (date.toString().length() > 0) {
            // Reverse of convertDateFormatToDisplay, turning dd/MM/yyyy into yyyy-MM-dd.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = sdf1.parse(date);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String convertDateFormat3(String date3) {
        String result = "";
        if (date3.toString().length() > 0) {
            // Keeps only the day, month and year of a dd/MM/yyyy hh:mm:ss string.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf1.parse(date3);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String convertDateFormat5(String date5) {
        String result = "";
        if (date5.toString().length() > 0) {
            // Input carries an AM/PM marker; only the date part is kept.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf1.parse(date5);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String convertDateFormatToTime(String time) {
        String result = "";
        if (time.toString().length() > 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
            // Same input shape as convertDateFormat5 but keeps only the 12-hour time with its
            // marker, such as "02:30 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            try {
                Date date1 = sdf1.parse(time);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public String convertDateToTimeLog(String time) {
        String result = "";
        if (time.toString().length() > 0) {
            // Input is an ISO-like stamp with a literal T; output keeps hours and minutes in
            // 12-hour form with no marker.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
            try {
                Date date1 = sdf1.parse(time);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public String convertDateToTime(String time) {
        String result = "";
        if (time.toString().length() > 0) {
            // Turns a 24-hour clock string into 12-hour form with a marker: "14:30:00" becomes
            // "02:30 PM".
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            try {
                Date date1 = sdf1.parse(time);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String convertDateFormat4(String date4) {
        String result = "";
        if (date4.toString().length() > 0) {
            // Same ISO-like input as convertDateToTimeLog, keeping only the dd/MM/yyyy date.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf1.parse(date4);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public String convertDateFormatsendtoServerwithTime(String date) {
        String result = "";
        if (date.toString().length() > 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            // No time is parsed, and both formats use the same zone, so the time part of the
            // output is always "00:00:00".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date1 = sdf1.parse(date);
                result = sdf.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public String convertDateFormat2(String date2) {
        String result = "";
        if (date2.toString().length() > 0) {
            // Reads a day, a short month name and a year as "dd MMM, yyyy"; month names follow the
            // default locale.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM, yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = sdf1.parse(date2);
                result = sdf2.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public String convertToTime(String time) {
        String result = "";
        if (time.toString().length() > 0) {
            // Uses HH, so the output keeps the 24-hour clock: a stamp ending "T14:05:00" gives
            // "14:05".
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            try {
                Date date1 = sdf1.parse(time);
                result = sdf2.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
    public String convertBatchDate(String date) {
        String result = "";
        if (date.toString().length() > 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Keeps the date and the full 24-hour time, only reordering them into dd/MM/yyyy
            // HH:mm:ss.
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            try {
                Date date1 = sdf1.parse(date);
                result = sdf2.format(date1);
                System.out.println("new date format " + result);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
    public String convertBatchDate1(String date1) {
        String result = "";
        if (date1.toString().length() > 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Keeps just the yyyy-MM-dd date of the timestamp.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date2 = sdf1.parse(date1);
                result = sdf2.format(date2);
                System.out.println("new date format " + result);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
    //-----------ProgressBarShow on Calling Server-----------------------------------------------------------------
    public void isProgressShow(Context context) {
        try{
            // Builds the dialog lazily from the passed context when the constructor did not.
            if (spotProgressDialog==null)
            {
                spotProgressDialog = new SpotsDialog(context);
            }
            // Skips show when the dialog is already visible, so repeated calls do not stack
            // dialogs; the user cannot dismiss it, so isProgressHide must be called.
            if (spotProgressDialog!=null && !spotProgressDialog.isShowing()) {
                spotProgressDialog.show();
                spotProgressDialog.setCancelable(false);
                spotProgressDialog.setCanceledOnTouchOutside(false);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    //-----------------Stop Progress Bar on get response from Server------------------------------------------------------
    public void isProgressHide() {
        try{
            if (spotProgressDialog!=null) {
                // Does nothing before the dialog exists; dismiss errors, such as a window already
                // gone, are caught and printed.
                spotProgressDialog.dismiss();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    //-----------------Snack Bar---------------------
    public void showSnackbar(View view, String message) {
        try {
            // Hides the soft keyboard first so it does not cover the bar.
            hideKeyboard();
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            // The "Action" button has no listener, so tapping it only closes the bar.
            snackbar.setAction("Action", null).show();
            View snackbarView = snackbar.getView();
            // Assumes the snackbar sits in a FrameLayout parent; any other layout-params type
            // throws ClassCastException, which the catch absorbs after the bar is already shown.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM ;
            snackbarView.setLayoutParams(layoutParams);
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            // Uses con's resources, so a Methods built with a null context ends up in the catch
            // here.
            textView.setTextColor(con.getResources().getColor( R.color.white));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void hideKeyboard() {

        // Reads the focused view from MainActivity's static activity, not from con, so it works
        // only while that activity is set.
        View view = MainActivity.mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)MainActivity.mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //-----------Date Time------------------------------------------
    public Date DateFromMilliSeconds(Long milliSeconds) {
        try {
            Calendar mydate = Calendar.getInstance();
            mydate.setTimeZone(TimeZone.getTimeZone("GMT"));
            mydate.getTime();
            // Wraps the epoch milliseconds in a Date; a null argument fails on unboxing, and the
            // method then returns null.
            Date dt = new Date(milliSeconds);
            return dt;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    //---------------------------------BroadCast Send Activity-----------------------------------------------------------
    public void send_Loc_BroadCast(String msg, Context con) {
        try {
            // Sends an empty intent whose action is msg; receivers registered through
            // Reg_Loc_BroadCast with the same string get it, within this app only.
            LocalBroadcastManager.getInstance(con).sendBroadcast(new Intent(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-----------------------------------BroadCast Receiver Activity------------------------------------------------------------
    public void Reg_Loc_BroadCast(BroadcastReceiver loc_Receiver, Activity activity, String msg) {
        try {
            // The filter matches only the action string msg; pair each call with
            // UnReg_Loc_BroadCast to stop deliveries.
            LocalBroadcastManager.getInstance(activity).registerReceiver(loc_Receiver, new IntentFilter(msg.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void UnReg_Loc_BroadCast(BroadcastReceiver myReceiver, Activity cont) {
        try {
            // Removes the receiver from every filter it was registered with.
            LocalBroadcastManager.getInstance(cont).unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getVersionName(Activity activity) {
     String   versionName = "";
        try {
             // Version name from the installed package info; the result stays "" if the lookup
             // fails.
             versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            System.out.println("Current Version Of Application >>>" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
    public void showAlertDialogGeneral(final Activity activity, String title, String positive, String Negative, String msg) {
        try {
            // The dialog cannot be closed by the back key or by outside taps, only by its buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AlertDialogTheme);
            if (isValidString(title)) {
                builder.setTitle(title);
            }
            // A negative button is added only for a non-null, non-empty label; both buttons just
            // dismiss.
            if (isValidString(Negative)) {
                builder.setNegativeButton(Negative, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing but close the dialog
                        dialog.dismiss();
                    }
                });
            }
            builder.setCancelable(false);
            // The positive label is used as given, even when empty.
            builder.setMessage(msg).setPositiveButton(positive, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showAlertDialogGeneralRedirect(final Activity activity, String title, String positive, String Negative, String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AlertDialogTheme);
            if (isValidString(title)) {
                builder.setTitle(title);
            }
            // No negative button and not cancelable, so the store redirect is the only way out.
            builder.setCancelable(false);
            builder.setMessage(msg).setPositiveButton(positive, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    BravoniaApplication.ISVERSIONCHECK=false;
                    // Clears the application-wide version-check flag before leaving for the store;
                    // the dialog itself is not dismissed here.
                    getRedirectToPlayStore(activity);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getRedirectToPlayStore(Activity activity) {
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        try {
            // Tries the store app's market scheme first; when no app handles it,
            // ActivityNotFoundException triggers the web-page fallback below, which can itself
            // throw if no browser exists.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    public void loadHtmlToWebview(String Url, WebView view)
    {
        try{
            // Url is a file name relative to the assets html folder; the settings below are
            // applied after the load call is issued.
            view.loadUrl("file:///android_asset/html/"+Url);
            view.setBackgroundColor(Color.TRANSPARENT);
            WebSettings webviewSettings = view.getSettings();
            webviewSettings.setDefaultTextEncodingName("utf-8");
            webviewSettings.setJavaScriptEnabled(true);
            webviewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Keeps local asset pages from reading other file URLs or loading cross-origin
                // content; these setters exist only from API 16.
                webviewSettings.setAllowFileAccessFromFileURLs(false);
                webviewSettings.setAllowUniversalAccessFromFileURLs(false);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Shows a snackbar for a Retrofit failure and returns the text to display. A RestError message
     * parsed from the body wins. With no body, the error's own message is used, or a connection
     * hint when that is null. A body with no message falls through to "Request failed." on screen
     * and "Server is not responding." as the return. A null error shows nothing.
     */
    public String handleError(View v,RetrofitError error) {

        if(error!=null) {
            try{
                if(error.getBody() != null) {
                    // Deserialises the body into RestError; a conversion failure drops into the
                    // catch.
                    RestError error1  = (RestError) error.getBodyAs(RestError.class);
                    if(error1.message!=null) {
                        showSnackbar(v,error1.message);
                        return error1.message;
                    }
                }else{
                    if(error.getMessage() != null) {

                        showSnackbar(v,error.getMessage());
                        return error.getMessage();
                    }else{

                        // getMessage() is null on this path, so the snackbar gets a null message
                        // while the return value is the fixed hint.
                        showSnackbar(v,error.getMessage());
                        return "To slow or bad internet connection. Please check internet connection.";
                    }
                }
                showSnackbar(v,"Request failed.");
            }catch (Exception e){
                e.printStackTrace();
                // Any other exception shows "Server is not responding." and falls through to
                // return that same text.
                if(e instanceof NetworkErrorException){
                    System.out.println("ERROR NETWORK_ERROR == "+"To slow or bad internet connection. Please check internet connection.");
                    showSnackbar(v,"To slow or bad internet connection. Please check internet connection.");
                    return "To slow or bad internet connection. Please check internet connection.";
                }
                else{
                    System.out.println("ERROR UNKNOWN_ERROR == "+"Server is not responding.");
                    showSnackbar(v,"Server is not responding.");
                }
            }

        }
        return "Server is not responding.";
    }

    /**
     * Reports the time from startDate to endDate as one unit, the largest non-zero one, such as "3
     * Hrs  ago"; returns "" when either date is null, the gap is under one second, or endDate is
     * earlier.
     */
    public String printDifference(Date startDate, Date endDate){
        String result="";
        if (startDate==null)
        {
            return result;
        }
        if (endDate==null)
        {
            return result;
        }
        if (startDate==null && endDate==null)
        {
            return result;
        }
        try {

            //milliseconds
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Takes whole units off from largest to smallest: 90,061,000 ms gives 1 day, the
            // 3,661,000 ms left gives 1 hour, then 61,000 gives 1 minute and 1,000 gives 1 second;
            // the result is "1 Day  ago" with two spaces.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            // Each branch returns, so smaller units show only when all larger ones are zero; a
            // negative gap makes every unit non-positive and falls through to "".
            if(elapsedDays>0){
                if(elapsedDays==1){
                    result=elapsedDays+" Day ";
                }
                else{
                    result=elapsedDays+" Days ";
                }
                result+=" ago";
                return result;
            }
            if(elapsedHours>0){
                if(elapsedHours==1) {
                    result = elapsedHours + " Hr ";
                }else{
                    result = elapsedHours + " Hrs ";
                }
                result+=" ago";
                return result;
            }
           if(elapsedMinutes>0){
               if(elapsedMinutes==1) {
                   result = elapsedMinutes + " Min ";
               }else{
                   result = elapsedMinutes + " Mins ";
               }
               result+=" ago";
               return result;
           }
         if(elapsedSeconds>0){
             if(elapsedSeconds==1) {
                 result = elapsedSeconds + " Sec ";
             }else{
                 result = elapsedSeconds + " Secs ";
             }
             result+=" ago";
             return result;
         }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Runs download_img on a background thread with the URL given to the constructor, ignoring the
     * execute arguments and returning "" to an empty onPostExecute. As an inner class, it needs a
     * Methods instance to be created.
     */
    public class DownloadImage extends AsyncTask<String, Void, String>
    {
        String image_url="";
        public DownloadImage(String image_url2) {
            image_url=image_url2;
        }
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params)
        {
            String val="";
            download_img(image_url);

            return val;
        }

        @Override
        protected void onPostExecute(String im)
        {

        }
    }
    public void download_img(String image_url) {
        try{
            try {
                Log.i("URL",image_url);
                URL url = new URL(image_url);
                // Opens and connects a first connection through Firebase Performance
                // instrumentation; the bitmap is then decoded from a separate getConnection call.
                // URL and IO errors caught here do not stop those next steps.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                connection.getInputStream();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A null bitmap is only printed; Create_Save_Bitmap's own catch absorbs it.
            Bitmap bitmap=BitmapFactory.decodeStream(getConnection(image_url));
            if(bitmap==null)
            {
                System.out.println("Your image is null>>>>>>>");
            }
            String name="profile_img.png";
            String dirname="AIRSTYLZ";
            // The folder and file names are fixed, so each download overwrites the previous image.
            Create_Save_Bitmap(bitmap, dirname,name);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public InputStream getConnection(String url) {
        InputStream is = null;
        try {
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            // Five-second read timeout; the connect timeout keeps its default.
            conn.setReadTimeout(5000);
            conn.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
            conn.addRequestProperty("User-Agent", "Mozilla");
            conn.addRequestProperty("Referer", "google.com");
            System.out.println("Request URL ... " + url);
            boolean redirect = false;
            // normally, 3xx is redirect
            int status = ((HttpURLConnection) conn).getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER)
                    redirect = true;
            System.out.println("Response Code ... " + status);
            if (redirect) {
                // get redirect url from "location" header field
                String newUrl = conn.getHeaderField("Location");
                // get the cookie if need, for login
                String cookies = conn.getHeaderField("Set-Cookie");
                // The second request carries the cookies from the redirect response and repeats
                // the same headers.
                conn = (URLConnection) FirebasePerfUrlConnection.instrument((HttpURLConnection) new URL(newUrl).openConnection());
                ((HttpURLConnection) conn).setRequestProperty("Cookie", cookies);
                conn.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
                conn.addRequestProperty("User-Agent", "Mozilla");
                conn.addRequestProperty("Referer", "google.com");
                System.out.println("Redirect to URL : " + newUrl);
            }
            is = conn.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null on any failure; the caller owns closing the returned stream.
        return is;
    }
}
