/*
 * Loader that caches its last result, replays it on start, and reloads only on a content change or
 * when nothing is cached.
 */
package ru.weltelor.android.utils.library.app;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Loader that keeps its last result: a started loader delivers the kept result at once and loads
 * again only when it has none or its content changed.
 */
public abstract class MyAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    private D result;

    public MyAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(D data) {
        // After reset the result is dropped, so a late background result is not cached.
        if (isReset()) {
            return;
        }
        // Kept even while stopped, so the next start delivers it.
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        // takeContentChanged also clears the flag, so one change causes one reload.
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
