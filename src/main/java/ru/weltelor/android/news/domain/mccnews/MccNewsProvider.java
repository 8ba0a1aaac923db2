/*
 * Remote source that loads the subject map and posts a news form body.
 */
package ru.weltelor.android.news.domain.mccnews;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface MccNewsProvider {

    Observable<Map<Long, String>> fetchSubjects();
    Observable<Void> postNews(RequestBody requestBody);

}
