package com.bravonia.vedantapp.zoom.inmeetingfunction.customizedmeetingui;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Screen of a meeting in progress (extra "from"). The online meeting host is not rebuilt here,
 * so the screen only says that no meeting is running; Back closes it.
 */
public class MyMeetingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code. The "from" extra is not read.
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("No meeting in progress");
        setContentView(textView);
    }
}
