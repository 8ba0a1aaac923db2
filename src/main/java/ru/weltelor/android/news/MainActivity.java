/*
 * Keeps the older main screen as a target for shared media: the two static builders produce
 * intents tagged as a news report, carrying one Uri or a list of them. Its eight fields are filled
 * from outside by MainActivity_MembersInjector, which assigns them directly.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;

/**
 * The older main screen. Its news and widget entries open the current main screen; what stays
 * here is the news report entry for media shared from other apps and the members its injector sets.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These fields are assigned directly by MainActivity_MembersInjector from the same package.
     * Making them private or renaming them would break that assignment. They are null until
     * injection has run.
     */
    @Inject
    UserPreferencesInfoStorage preferencesStorage;
    @Inject
    EventBus eventBus;
    @Inject
    AuthorizationManager authorizationManager;
    @Inject
    NewsManager newsManager;
    @Inject
    WeatherManager weatherManager;
    @Inject
    ExchangeManager exchangeManager;
    @Inject
    ConfigHolder<AppConfig> configHolder;
    @Inject
    MccDataStorage mccStorage;

    /**
     * Opens the news report form with one shared media file.
     */
    public static Intent createSingleReportIntent(Context context, String action, String type, Uri uri) {
        // EXTRA_STREAM holds a single Uri here, so a reader has to fetch it as one Parcelable. The
        // action and type are stored exactly as passed. The "activity" extra with "report" is the
        // tag shared with the multi-file builder.
        return new Intent(context, MainActivity.class)
                .putExtra("activity", "report")
                .setAction(action)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri);
    }

    /**
     * Opens the news report form with several shared media files.
     */
    public static Intent createMultiReportIntent(Context context, String action, String type, ArrayList<Uri> uris) {
        // Here EXTRA_STREAM is a parcelable ArrayList rather than a single Uri. A reader tells the
        // two apart by the extra's type, or by the action and type set here.
        return new Intent(context, MainActivity.class)
                .putExtra("activity", "report")
                .setAction(action)
                .setType(type)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
    }
}
