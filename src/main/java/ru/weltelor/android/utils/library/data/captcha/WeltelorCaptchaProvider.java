/*
 * Downloads a captcha image and emits it as a Bitmap. The request is built lazily when the
 * Observable is subscribed, executed on the subscribing thread, rejected on a non-success HTTP
 * status, and its body is decoded into a bitmap. Network failures and bad statuses both reach
 * subscribers as onError, and nothing is cached between calls.
 */
package ru.weltelor.android.utils.library.data.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import ru.weltelor.android.utils.library.api.captcha.CaptchaApiService;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorCaptchaProvider implements CaptchaProvider {
    private final CaptchaApiService apiService;

    @Inject
    public WeltelorCaptchaProvider(CaptchaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Observable<Bitmap> requestCaptcha(String url, String key, String value) {
        // сначала конкатенируем строку в определенном порядке
        final String captchaKey = url + key + value;
        // fromCallable delays loadCaptcha until subscription, so each subscriber builds its own
        // Call; a Retrofit Call can be executed only once.
        return Observable.fromCallable(new Callable<Call<ResponseBody>>() {
            @Override
            public Call<ResponseBody> call() throws Exception {
                // создаем request
                return apiService.loadCaptcha(captchaKey);
            }
        })
                .flatMap(new Func1<Call<ResponseBody>, Observable<Response<ResponseBody>>>() {
                    @Override
                    public Observable<Response<ResponseBody>> call(Call<ResponseBody> call) {
                        // execute() runs on whatever thread subscribes, so callers must subscribe
                        // off the Android main thread; an IOException is passed downstream as
                        // onError instead of being thrown.
                        try {
                            // здесь блокирующий вызов
                            // тогда же получаем response со статусом
                            return Observable.just(call.execute());
                        } catch (IOException e) {
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<Response<ResponseBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Response<ResponseBody> response) {
                        // проверяем, что рест вернул успешный статус
                        if (response.isSuccessful()) {
                            // isSuccessful is true only for codes 200 to 299; any other status,
                            // such as 404, takes the else branch, and the generic Exception there
                            // does not keep the code.
                            return Observable.just(response.body());
                        } else {
                            // при неуспешном статусе кидаем error
                            return Observable.error(new Exception("server contact failed"));
                        }
                    }
                })
                // теперь обратботаем стрим непостредственно - вытащим битмап
                .map(new Func1<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap call(ResponseBody responseBody) {
                        // все этапы подготовки данных завершили, преобразуем body в bitmap и возвращаем его
                        InputStream is = responseBody.byteStream();
                        Bitmap bmp = BitmapFactory.decodeStream(is);
                        // Closed only after decodeStream has read the stream, since closing first
                        // would cut off the bytes being decoded; closing also releases the
                        // connection.
                        responseBody.close();
                        return bmp;
                    }
                });
    }
}
