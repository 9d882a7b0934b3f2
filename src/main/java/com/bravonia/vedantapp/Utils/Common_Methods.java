package com.bravonia.vedantapp.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Log-in user look-ups, the school host URL, and small bitmap, date and dialog helpers.
 */
public class Common_Methods {

    // Preference key of the school host URL saved last
    public static final String HOST_URL = "HostUrl";

    Context context;

    public Common_Methods(Context context) {
        this.context = context;
    }

    //-----------------Log-in user---------------------

    // The current user: the row marked current that is not logged out; null when none
    public static Login_Response_Table getLoginUser(Context context) {
        // querySingle returns one row; if several rows are current and logged in, only one of them
        // comes back.
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                .and(Login_Response_Table_Table.IsLogout.eq(false))
                .querySingle();
    }

    // Every account still logged in on this device
    public static List<Login_Response_Table> getAllLoginUser(Context context) {
        // The context is not used by the query.
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .queryList();
    }

    // "" when no user is logged in
    public static String get_Current_LoginUser_orgGrpId(Context context) {
        Login_Response_Table bean = getLoginUser(context);
        if (bean != null && bean.getOrgGroupId() != null)
            return bean.getOrgGroupId();
        return "";
    }

    // Marks the current user logged out and no longer current
    public static void getLogOut(Context context) {
        // Every row marked current is changed, including any already logged out; other accounts
        // stay logged in.
        List<Login_Response_Table> currentUsers = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                .queryList();
        for (Login_Response_Table bean : currentUsers) {
            bean.setLogout(true);
            bean.setCurrentUser(false);
            bean.save();
        }
    }

    //-----------------Host URL---------------------

    public static void saveHostUrl(Context context, String hostUrl) {
        MyPreferences.setPref(context, HOST_URL, hostUrl);
    }

    // The host saved for the organisation group; the host saved last when the group has none
    public static String getHostUrl(Context context, String orgGroupId) {
        Get_Host_URL_Response_Table bean = new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGroupId))
                .querySingle();
        // A null or empty URL in the row counts as missing, and the preference is used instead.
        if (bean != null && bean.getApihosturl() != null && bean.getApihosturl().length() > 0)
            return bean.getApihosturl();
        return MyPreferences.getPref(context, HOST_URL);
    }

    public String lastCharacterRemoveMethod(String str, char character) {
        // Removes at most one trailing character: ("a//", '/') gives "a/". Null and "" come back
        // unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == character) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    //-----------------Bitmap---------------------

    // Decodes a Base64 image; null when it is not one
    public Bitmap StringToBitMap(String encodedString) {
        try {
            // Invalid Base64 throws and is caught below; bytes that are not an image make
            // decodeByteArray return null.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The bitmap cut to a circle
    public Bitmap getCroppedBitmap(Bitmap bitmap) {
        // For a 300x200 bitmap, size is 200, left is 50 and top is 0, so the centre square is cut
        // out.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The output starts fully transparent, so the corners outside the circle stay clear.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps bitmap pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public static int getNotificationIcon() {
        return R.drawable.ic_noti_noti;
    }

    //-----------------Date---------------------

    // Today's day of the month, two digits
    public static String getCurrentDay() {
        return String.format(Locale.ENGLISH, "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    // Today's day when the month (zero-based) and year are the current ones, else the first day
    public static String getCurrentDay(int month, int year) {
        // The month is compared as Calendar.MONTH, where 0 is January.
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.YEAR) == year)
            return getCurrentDay();
        return "01";
    }

    // The month number ("1" to "12") of a month name such as "March" or "Mar"; the title itself
    // when it names no month
    public String getMonth(String title) {
        String[] patterns = {"MMMM", "MMM"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Non-lenient, so only real month names parse.
                sdf.setLenient(false);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(title.trim()));
                // Parsing sets only the month: "March" gives month 2, returned as "3".
                return String.valueOf(calendar.get(Calendar.MONTH) + 1);
            } catch (ParseException e) {
                // try the next form
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return title;
    }

    //-----------------Network---------------------

    // The first non-loopback address of the device, IPv4 or IPv6; "" when there is none
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The first match in interface order wins.
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addresses) {
                    if (!address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        // IPv6 text always contains ':' and IPv4 text never does.
                        boolean isIPv4 = hostAddress.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4)
                                return hostAddress;
                        } else if (!isIPv4) {
                            // drop the zone suffix
                            int zoneIndex = hostAddress.indexOf('%');
                            // For example, "fe80::1%wlan0" becomes "FE80::1".
                            return zoneIndex < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, zoneIndex).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //-----------------Dialogs---------------------

    public void showAlertDialog(Context context, String title, String positive, String negative, String message,
                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            if (Methods.isValidString(title))
                builder.setTitle(title);
            builder.setMessage(message);
            // Not cancelable, so the dialog closes only through a button.
            builder.setCancelable(false);
            builder.setPositiveButton(positive, positiveListener);
            // The negative button appears only for a valid label.
            if (Methods.isValidString(negative))
                builder.setNegativeButton(negative, negativeListener);
            builder.show();
        } catch (Exception e) {
            // Failures to show the dialog are only logged.
            e.printStackTrace();
        }
    }

    // A message with one button that closes it
    public void showAlertDialog_GCM(Context context, String title, String positive, String negative, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            if (Methods.isValidString(title))
                builder.setTitle(title);
            builder.setMessage(message);
            // An invalid positive label falls back to the "ok" string; the negative label is never
            // used here.
            builder.setPositiveButton(Methods.isValidString(positive) ? positive : context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
