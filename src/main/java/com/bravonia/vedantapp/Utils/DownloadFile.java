/*
 * Downloads one URL to a file on a background thread and then hands it to a viewer. onPreExecute
 * shows the progress indicator. doInBackground creates the folder if needed, streams the response
 * into folderPath/fileName, and returns the file, or null on a non-OK response or any exception.
 * onPostExecute hides the progress, shows a failure toast for null, and otherwise opens the file
 * through a FileProvider URI with a read grant.
 */
package com.bravonia.vedantapp.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravonia.vedantapp.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the given folder under the given name, then opens it in a viewer app.
 * execute(url) takes the same URL as the constructor.
 */
public class DownloadFile extends AsyncTask<String, Void, File> {

    MainActivity mActivity;
    String fileName;
    String fileUrl;
    String folderPath;
    Methods methods;

    public DownloadFile(MainActivity mActivity, String fileName, String fileUrl, String folderPath) {
        this.mActivity = mActivity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.folderPath = folderPath;
        // One Methods object serves both the show in onPreExecute and the hide in onPostExecute.
        methods = new Methods(mActivity.getApplicationContext(), mActivity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        methods.isProgressShow(mActivity);
    }

    @Override
    protected File doInBackground(String... urls) {
        // A URL passed to execute wins; with no arguments the constructor's fileUrl is used.
        String url = urls.length > 0 ? urls[0] : fileUrl;
        HttpURLConnection connection = null;
        try {
            File folder = new File(folderPath);
            // The result of mkdirs is not checked; if the folder still does not exist, opening the
            // output stream throws and the task returns null.
            if (!folder.exists())
                folder.mkdirs();
            File file = new File(folder, fileName);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Any status other than 200, redirects included, returns null before the file is
            // created or opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            // Both streams are closed before the file is returned. The loop writes only the count
            // each read returns, up to 4096 bytes, and stops when read gives -1.
            try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // A copy cut short leaves no file that the offline path would open as downloaded.
                file.delete();
                // Rethrown to the outer catch, which turns it into a null result and so the
                // failure toast.
                throw e;
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early null return for a bad status.
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        methods.isProgressHide();
        if (file == null) {
            Toast.makeText(mActivity, "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must equal the app's package name plus ".provider". getUriForFile
            // throws IllegalArgumentException for a file outside the provider's configured
            // folders; that lands in the last catch and is only logged.
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));
            // Lets the chosen viewer read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
