/*
 * Sends a HEAD request to an address given per call, absolute or relative to the Retrofit base
 * URL; no body is read.
 */
package ru.weltelor.android.news.api.mccnews;

import retrofit2.Call;
import retrofit2.http.HEAD;
import retrofit2.http.Url;

/**
 * Asks the server whether a file exists, by its path; only the status of the answer counts.
 */
public interface MccCheckApiService {

    @HEAD
    Call<Void> checkFile(@Url String url);
}
