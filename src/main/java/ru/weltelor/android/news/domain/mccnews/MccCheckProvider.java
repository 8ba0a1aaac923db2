package ru.weltelor.android.news.domain.mccnews;

import rx.Observable;

/**
 * Emits whether the named file passes the check.
 */
public interface MccCheckProvider {

    Observable<Boolean> checkFile(String filename);

}
