/*
 * Turns each incoming push message into a system notification, tells the app's screens to refresh
 * and stores each new push token. onMessageReceived picks the title and text, passes them with the
 * message data to showNotification, then sends the refresh broadcasts. showNotification makes sure
 * the notification channel exists, builds the intent that carries the routing extras, and posts
 * the notification under an id taken from the clock.
 */
package com.bravonia.vedantapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.MyPreferences;

import java.util.Map;

/**
 * Receives the push messages. Each message becomes a notification that opens MainActivity with
 * the extras EventId, DocumentId, SourceTypeId, SourceId and Date (MainActivity.checkMessageType
 * routes them); the notification list and the dashboard are told to reload, and while the app is
 * in front the message is also shown as an alert (MainActivity_br_Noti_alert, extra GCM_MSG).
 * A new token is saved under MainActivity.GCM_REGISTRATION_TOKEN and announced with the local
 * broadcast "registrationComplete".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "bravonia_notification";
    /**
     * Only these data keys are copied to the notification's intent; other keys in the message are
     * dropped.
     */
    private static final String[] ROUTING_KEYS = {"EventId", "DocumentId", "SourceTypeId", "SourceId", "Date"};

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token is stored before the broadcast goes out, and it also travels in the
        // broadcast's "token" extra.
        MyPreferences.setPref(getApplicationContext(), MainActivity.GCM_REGISTRATION_TOKEN, token);
        Intent registrationComplete = new Intent(Constants.REGISTRATION_COMPLETE);
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();

        // Data payload fields come first, and the notification payload fills only what is missing.
        // The app name and an empty text are the last fallbacks.
        String title = data.get("title");
        String message = data.get("message");
        if (remoteMessage.getNotification() != null) {
            if (title == null)
                title = remoteMessage.getNotification().getTitle();
            if (message == null)
                message = remoteMessage.getNotification().getBody();
        }
        if (title == null)
            title = getString(R.string.app_name);
        if (message == null)
            message = "";

        showNotification(title, message, data);

        // Both refresh broadcasts are local and go out for every message, whether or not the app
        // is in front.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("DashBoardFragment_Br_Noti_Update"));

        if (MainActivity.isInForeGroundActivity) {
            Intent alert = new Intent("MainActivity_br_Noti_alert");
            // The alert is a normal broadcast, so setPackage limits it to receivers in this app.
            alert.setPackage(getPackageName());
            alert.putExtra("GCM_MSG", message);
            sendBroadcast(alert);
        }
    }

    void showNotification(String title, String message, Map<String, String> data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. This runs for every message, and creating an
        // existing channel again does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, MainActivity.class);
        // Opening the notification clears the current task and starts MainActivity fresh with the
        // extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        for (String key : ROUTING_KEYS) {
            if (data.containsKey(key))
                intent.putExtra(key, data.get(key));
        }
        // The clock truncated to int serves as both notification id and request code, so each
        // message gets its own notification and its own PendingIntent extras. Two messages in the
        // same millisecond share an id, and the later one replaces the earlier.
        int notificationId = (int) System.currentTimeMillis();
        // Android 12 and later require PendingIntents to declare mutability, here immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(Common_Methods.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }
}
