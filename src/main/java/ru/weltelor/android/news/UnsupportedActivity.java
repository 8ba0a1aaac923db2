/*
 * Defines the screen telling the user that this app version is unsupported; createIntent opens it
 * with no extras.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells that this version of the app is no longer supported by the server.
 */
public class UnsupportedActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, UnsupportedActivity.class);
    }
}
