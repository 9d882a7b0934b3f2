// Stands in for the Nammu runtime-permission helper (pl.tajchert.nammu.Nammu): checks and asks
// for permissions through Android's own checkSelfPermission / requestPermissions.
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class Nammu {

    private static final int REQUEST_CODE_BASE = 0x4e00;

    private static Context context;
    private static int nextRequest;
    private static final List<PendingRequest> pendingRequests = new ArrayList<>();

    /** Keeps the application context that checkPermission asks; the application calls it once at start. */
    public static void init(Context context) {
        Nammu.context = context.getApplicationContext();
    }

    public static boolean checkPermission(String permissionName) {
        if (context == null) {
            throw new IllegalStateException("Nammu.init(context) was not called");
        }
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permissions) {
        return activity.shouldShowRequestPermissionRationale(permissions);
    }

    /**
     * Answers at once when the permission is already held; otherwise asks the system and answers
     * from onRequestPermissionsResult, which the activity hands on here.
     */
    public static void askForPermission(Activity activity, String permission, PermissionCallback permissionCallback) {
        if (context == null) {
            init(activity);
        }
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.permissionGranted();
            return;
        }
        PendingRequest request;
        synchronized (pendingRequests) {
            request = new PendingRequest(REQUEST_CODE_BASE + (nextRequest++ & 0xff), permission, permissionCallback);
            pendingRequests.add(request);
        }
        activity.requestPermissions(new String[]{permission}, request.requestCode);
    }

    /** The activity's onRequestPermissionsResult hands its arguments on here. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingRequest found = null;
        synchronized (pendingRequests) {
            for (PendingRequest request : pendingRequests) {
                if (request.requestCode == requestCode) {
                    found = request;
                    break;
                }
            }
            if (found != null) {
                pendingRequests.remove(found);
            }
        }
        if (found == null) {
            return;
        }
        boolean granted = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(found.permission)) {
                granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted) {
            found.callback.permissionGranted();
        } else {
            found.callback.permissionRefused();
        }
    }

    private static class PendingRequest {
        final int requestCode;
        final String permission;
        final PermissionCallback callback;

        PendingRequest(int requestCode, String permission, PermissionCallback callback) {
            this.requestCode = requestCode;
            this.permission = permission;
            this.callback = callback;
        }
    }
}
