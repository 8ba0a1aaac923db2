/*
 * Retrofit call for a captcha image by key, returned as a plain Call with the raw body, which the
 * caller must run and close.
 */
package ru.weltelor.android.utils.library.api.captcha;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CaptchaApiService {

    /** The captcha image for the key. */
    @GET("/service/api/captcha/image/")
    Call<ResponseBody> loadCaptcha(@Query("key") String key);
}
