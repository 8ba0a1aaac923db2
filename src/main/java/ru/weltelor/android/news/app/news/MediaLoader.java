/*
 * Loads the videos and photos of one news item in the background and returns them together as one
 * Pair. The constructor injects NewsManager through the application's component before any load
 * can run. loadInBackground then asks NewsManager for both lists by the stored item id.
 */
package ru.weltelor.android.news.app.news;

import android.content.Context;
import androidx.core.util.Pair;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.domain.news.Video;
import ru.weltelor.android.utils.library.app.MyAsyncTaskLoader;
import ru.weltelor.android.utils.library.app.UniqueInt;

public class MediaLoader extends MyAsyncTaskLoader {

    public static final int LOADER_ID = UniqueInt.next();

    @Inject
    NewsManager newsManager;

    private long itemId;

    @Override
    public Object loadInBackground() {
        // The lists come from two separate calls, and the Pair holds videos first and photos
        // second; MediaLoaderCallbacks unpacks it in that order.
        List<Video> videos = newsManager.getVideos(itemId);
        List<Photo> photos = newsManager.getPhotos(itemId);
        return new Pair<List<Video>, List<Photo>>(videos, photos);
    }

    public MediaLoader(Context context, long itemId) {
        super(context);
        ((App)context.getApplicationContext()).appComponent.injectMediaLoader(this);
        this.itemId = itemId;
    }
}
