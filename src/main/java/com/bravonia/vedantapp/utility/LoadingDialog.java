/*
 * Keeps one shared ProgressDialog in a static field. Showing a new dialog first dismisses any
 * previous one, and cancelling dismisses it and clears the reference. Both methods print
 * exceptions instead of letting them escape.
 */
package com.bravonia.vedantapp.utility;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time for the payment web pages.
 */
public class LoadingDialog {

    /**
     * Shared by both methods; null when no dialog is held.
     */
    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Activity activity, String message) {
        try {
            // Dismisses any dialog still open, so two dialogs never stack.
            cancelLoading();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            // Not cancelable, so the back key cannot close it; only cancelLoading removes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if dismiss threw, so the next show starts from no dialog.
        progressDialog = null;
    }
}
