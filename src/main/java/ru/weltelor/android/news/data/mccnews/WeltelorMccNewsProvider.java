/*
 * Adapts MccNewsApiService to MccNewsProvider. fetchSubjects loads the app config, passes it
 * through HandleResponseStatus and turns its subject list into an id-to-title map. postNews sends
 * a prepared request body and, after the status check, reduces the response to a Void value.
 */
package ru.weltelor.android.news.data.mccnews;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import ru.weltelor.android.news.api.info.pojo.ConfigResponse;
import ru.weltelor.android.news.api.mccnews.MccNewsApiService;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.utils.library.api.HandleResponseStatus;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorMccNewsProvider implements MccNewsProvider {

	private final MccNewsApiService apiService;

	@Inject
	public WeltelorMccNewsProvider(final MccNewsApiService apiService) {
		this.apiService = apiService;
	}

	@Override
	public final Observable<Map<Long, String>> fetchSubjects() {
		return apiService
				// Loading app config
				.loadConfig()
				// Handling response status
				.flatMap(new HandleResponseStatus<ConfigResponse>())
				// Converting loading result to map of values
				.map(new Func1<ConfigResponse, Map<Long, String>>() {
					@Override
					public Map<Long, String> call(final ConfigResponse result) {

						// LinkedHashMap keeps the order of subjects as they come in the response.
						// If an id appears twice, the later title replaces the earlier one.
						Map<Long, String> resultMap = new LinkedHashMap<>();
						for (ConfigResponse.Subject subject : result.getArrays().getSubjects()) {
							resultMap.put(subject.getId(), subject.getTitle());
						}
						return resultMap;
					}
				});
	}

	@Override
	public final Observable<Void> postNews(final RequestBody parameters) {
		return apiService
				.postNews(parameters)
				.flatMap(new HandleResponseStatus())
				.map(new Func1<Object, Void>() {
					@Override
					public Void call(final Object response) {
						// Each response that passes the status check is emitted as null, which
						// only signals that the post went through.
						return null;
					}
				});
	}
}
