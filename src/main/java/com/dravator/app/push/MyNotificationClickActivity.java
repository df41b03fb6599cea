package com.dravator.app.push;

import android.app.Activity;
import android.os.Bundle;

import com.dravator.app.utils.APPLOG;

/**
 * Opened by a tap on a push notification, with the message JSON as "body": opens the app and closes itself.
 */
public class MyNotificationClickActivity extends Activity {
    private static final String TAG = "MyNotificationClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPLOG.log(TAG, getIntent().getStringExtra("body"));
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        finish();
    }
}
