/*
 * Defines the YouTube player screen. createIntent stores the video id under "video_id".
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The player of a YouTube video, by its YouTube id.
 */
public class VideoYouTubeActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, String videoId) {
        return new Intent(context, VideoYouTubeActivity.class).putExtra("video_id", videoId);
    }
}
