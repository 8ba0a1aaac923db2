/*
 * Defines the digest settings screen; createIntent opens it with no extras.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The choice and order of the digest themes.
 */
public class DigestPreferencesActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DigestPreferencesActivity.class);
    }
}
