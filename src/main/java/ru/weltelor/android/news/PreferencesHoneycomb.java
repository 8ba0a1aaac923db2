package ru.weltelor.android.news;


import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen.
 */
public class PreferencesHoneycomb extends AppCompatActivity {
}
