package ru.weltelor.android.news.domain.mccnews;

import rx.Observable;

/**
 * Emits whether the file at the url passes the check.
 */
public interface MccCheckProvider {

    Observable<Boolean> checkFile(String url);

}
