/*
 * Defines the sign-in screen, which other screens open through createIntent with no extras.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-in screen.
 */
public class AuthActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthActivity.class);
    }
}
