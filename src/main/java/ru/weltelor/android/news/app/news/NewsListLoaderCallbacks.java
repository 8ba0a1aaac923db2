/*
 * Connects a LoaderManager to NewsListLoader. onCreateLoader builds the loader with the theme
 * taken from the args bundle. onLoadFinished passes the resulting list of news items to the
 * listener. Reset does nothing.
 */
package ru.weltelor.android.news.app.news;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;

public class NewsListLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    private OnNewsItemsLoaderListener listener;

    private Fragment fragment;
    private Activity activity;

    public interface OnNewsItemsLoaderListener {
        public abstract void onNewsItemsLoaded(List<NewsItem> newsItemList);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The unchecked cast relies on NewsListLoader returning a List of NewsItem.
        listener.onNewsItemsLoaded((List<NewsItem>) data);
    }

    @Override
    public void onLoaderReset(Loader loader) { }

    public NewsListLoaderCallbacks(Fragment fragment, OnNewsItemsLoaderListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public Loader<List<NewsItem>> onCreateLoader(int id, Bundle args) {
        // The loader id is not checked, so every id builds a NewsListLoader. A missing "theme" key
        // gives null, which leads to the non-favorites path; a null args bundle throws here.
        return new NewsListLoader(fragment == null ? activity : fragment.getActivity(), args.getString("theme"));
    }
}
