/*
 * Defines the gallery screen for a news item's media. createIntent packs the news id, its title
 * and the starting media index into extras.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen gallery of a news item's photos and videos.
 */
public class PhotosList extends AppCompatActivity {

    /**
     * @param id       the news item whose media are shown
     * @param title    the news title, shown and shared with the media
     * @param position the media item to open first
     */
    public static Intent createIntent(Context context, long id, String title, int position) {
        // The id goes in as a long and the position as an int, so readers must use getLongExtra
        // and getIntExtra respectively. The wrong getter returns its default value.
        return new Intent(context, PhotosList.class)
                .putExtra("id", id)
                .putExtra("title", title)
                .putExtra("position", position);
    }
}
