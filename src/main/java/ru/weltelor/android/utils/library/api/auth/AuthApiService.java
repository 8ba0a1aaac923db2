/*
 * Retrofit login call sending email, password and the remember flag as form fields; the answer is
 * an AuthResponse, which carries a status rather than BaseResponse's error fields.
 */
package ru.weltelor.android.utils.library.api.auth;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.weltelor.android.utils.library.api.pojo.AuthResponse;

import rx.Observable;

public interface AuthApiService {

    @FormUrlEncoded
    @POST("/service/api/auth/?action=Login")
    Observable<AuthResponse> authorize(@Field("email") String email, @Field("password") String password, @Field("remember") int remember);
}
