/*
 * Defines the player screen for a portal video. The whole Video object is stored as the "video"
 * extra.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import ru.weltelor.android.news.domain.news.Video;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The player of a video served by the portal.
 */
public class VideosDetails extends AppCompatActivity {

    /**
     * putExtra only accepts Video if it is Parcelable or Serializable.
     */
    public static Intent createIntent(Context context, Video video) {
        return new Intent(context, VideosDetails.class).putExtra("video", video);
    }
}
