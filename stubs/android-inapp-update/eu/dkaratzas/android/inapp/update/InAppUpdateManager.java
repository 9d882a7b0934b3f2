// Stands in for the android-inapp-update library's manager
// (eu.dkaratzas.android.inapp.update.InAppUpdateManager): asks Play Core's AppUpdateManager
// whether an update is available and starts its update flow for the activity's result.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {

    private static final String LOG_TAG = "InAppUpdateManager";

    private final Activity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private boolean resumeUpdates = true;
    private Constants.UpdateMode mode = Constants.UpdateMode.IMMEDIATE;

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    /** Whether an update already under way is taken up again by checkForAppUpdate. */
    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    int availability = appUpdateInfo.updateAvailability();
                    if (availability == UpdateAvailability.UPDATE_AVAILABLE
                            || (resumeUpdates && availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                        if (appUpdateInfo.isUpdateTypeAllowed(updateType())) {
                            startUpdate(appUpdateInfo);
                        }
                    }
                })
                .addOnFailureListener(e -> Log.e(LOG_TAG, "Update check failed", e));
    }

    private int updateType() {
        // The type is always IMMEDIATE and the mode field is never read, unlike the library, where
        // mode(FLEXIBLE) starts a flexible update.
        return AppUpdateType.IMMEDIATE;
    }

    private void startUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType(), activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e(LOG_TAG, "Update flow could not start", e);
        }
    }
}
