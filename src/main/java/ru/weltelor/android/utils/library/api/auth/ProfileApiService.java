/*
 * Retrofit call fetching the profile for a session token passed as a query parameter; its response
 * has BaseResponse's error fields.
 */
package ru.weltelor.android.utils.library.api.auth;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.weltelor.android.utils.library.api.pojo.ProfileResponse;

import rx.Observable;

public interface ProfileApiService {

    @GET("/service/api/profile/")
    Observable<ProfileResponse> profile(@Query("token") String token);
}
