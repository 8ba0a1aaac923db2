package ru.weltelor.android.news.data.mccnews;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import ru.weltelor.android.news.api.mccnews.MccCheckApiService;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;

import rx.Observable;
import rx.functions.Func1;

/**
 * Checks whether a file exists on the server: true on success, false on 403 or 404, and an error
 * for any other status.
 */
public class WeltelorMccCheckProvider implements MccCheckProvider {

	private final MccCheckApiService apiService;

	@Inject
	public WeltelorMccCheckProvider(final MccCheckApiService apiService) {
		this.apiService = apiService;
	}

	@Override
	public final Observable<Boolean> checkFile(final String checkFilePath) {

		return Observable
				.a(checkFilePath)
				.f(new Func1<String, Call<Object>>() {
					@Override
					public Call<Object> a(final String filePath) {
						return apiService.checkFile(filePath);
					}
				})
				// Executing Retrofit requests
				.d(new Func1<Call<Object>, Observable<Response<Object>>>() {
					@Override
					public Observable<Response<Object>> a(final Call<Object> call) {
						Observable<Response<Object>> result;
						try {
							// execute() is synchronous and blocks the subscribing thread; an
							// IOException becomes an error emission and is not thrown.
							result = Observable.a(call.execute());
						} catch (IOException e) {
							result = Observable.a(e);
						}
						return result;
					}
				})
				// Handling response status
				.d(new Func1<Response<Object>, Observable<? extends Boolean>>() {
					@Override
					public Observable<? extends Boolean> a(final Response<Object> response) {
						if (response.isSuccessful()) {
							return Observable.a(true);
						} else if (response.code() == 403 || response.code() == 404) {
							return Observable.a(false);
						} else {
							return Observable.a(new Exception("server contact failed"));
						}
					}
				});
	}
}
