/*
 * Checks whether a file URL answers on the server and reports this as an Observable of one
 * Boolean. The URL is turned into a Retrofit Call, the Call is run synchronously inside the
 * stream, and the HTTP status is then mapped to a result. A 2xx response gives true, and 403 or
 * 404 gives false. Any other status, or an IOException from the request, ends the stream with an
 * error.
 */
package ru.weltelor.android.news.data.mccnews;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import ru.weltelor.android.news.api.mccnews.MccCheckApiService;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorMccCheckProvider implements MccCheckProvider {

	private final MccCheckApiService apiService;

	@Inject
	public WeltelorMccCheckProvider(final MccCheckApiService apiService) {
		this.apiService = apiService;
	}

	@Override
	public final Observable<Boolean> checkFile(final String url) {

		return Observable
				.just(url)
				.map(new Func1<String, Call<Void>>() {
					@Override
					public Call<Void> call(final String fileUrl) {
						return apiService.checkFile(fileUrl);
					}
				})
				// Executing Retrofit requests
				.flatMap(new Func1<Call<Void>, Observable<Response<Void>>>() {
					@Override
					public Observable<Response<Void>> call(final Call<Void> call) {
						Observable<Response<Void>> result;
						try {
							// execute() blocks on whichever thread subscribes. An IOException is
							// turned into an error emission so that it does not escape the Func1.
							result = Observable.just(call.execute());
						} catch (IOException e) {
							result = Observable.error(e);
						}
						return result;
					}
				})
				// Handling response status
				.flatMap(new Func1<Response<Void>, Observable<? extends Boolean>>() {
					@Override
					public Observable<? extends Boolean> call(final Response<Void> response) {
						if (response.isSuccessful()) {
							return Observable.just(true);
						} else if (response.code() == 403 || response.code() == 404) {
							return Observable.just(false);
						} else {
							return Observable.error(new Exception("server contact failed"));
						}
					}
				});
	}
}
