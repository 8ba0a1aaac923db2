/*
 * Connects a LoaderManager to MediaLoader. onCreateLoader builds the loader for
 * MediaLoader.LOADER_ID, using the item id from the args bundle. onLoadFinished unpacks the
 * returned pair and hands both lists to the listener. Reset does nothing.
 */
package ru.weltelor.android.news.app.news;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.util.Pair;

import java.util.List;

import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.domain.news.Video;

public class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    private OnMediaLoadListener listener;

    private Fragment fragment;
    private Activity activity;

    public interface OnMediaLoadListener {
        public abstract void onMediaLoaded(List<Video> videos, List<Photo> photos);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The unchecked cast relies on MediaLoader returning a Pair with videos first and photos
        // second.
        Pair<List<Video>, List<Photo>> media = (Pair<List<Video>, List<Photo>>) data;
        listener.onMediaLoaded(media.first, media.second);
    }

    @Override
    public void onLoaderReset(Loader loader) {}

    public MediaLoaderCallbacks(Fragment fragment, OnMediaLoadListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public Loader<Pair<List<Video>, List<Photo>>> onCreateLoader(int id, Bundle args) {
        // Any other loader id yields null.
        if (id == MediaLoader.LOADER_ID) {
            // The context is the fragment's activity, or the activity field when no fragment is
            // given. Bundle.getLong returns 0 when "id" is absent, and a null args bundle throws
            // here.
            return new MediaLoader(fragment == null ? activity : fragment.getActivity(), args.getLong("id"));
        }
        return null;
    }
}
