/*
 * Adapts NewsApiService to NewsProvider, with one Observable pipeline per operation. Each method
 * calls the API, passes the response through HandleNewsStatus, and maps the result to domain types
 * such as SearchData, NewsItem, Poll, counters and view maps. Digest, detail and list results go
 * through NewsManager.toNewsItem and get an update time ten minutes after the moment of mapping.
 * Search builds its NewsItem objects field by field here instead. The provider holds no state
 * apart from the API service.
 */
package ru.weltelor.android.news.data.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.api.news.HandleNewsStatus;
import ru.weltelor.android.news.api.news.NewsApiService;
import ru.weltelor.android.news.api.news.pojo.Count;
import ru.weltelor.android.news.api.news.pojo.CountResponse;
import ru.weltelor.android.news.api.news.pojo.Digest;
import ru.weltelor.android.news.api.news.pojo.DigestsList;
import ru.weltelor.android.news.api.news.pojo.IncrementViews;
import ru.weltelor.android.news.api.news.pojo.Item;
import ru.weltelor.android.news.api.news.pojo.ItemsList;
import ru.weltelor.android.news.api.news.pojo.ItemsPoll;
import ru.weltelor.android.news.api.news.pojo.Poll;
import ru.weltelor.android.news.api.news.pojo.SearchList;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.PageData;
import ru.weltelor.android.news.domain.news.SearchData;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.LongHelper;
import ru.weltelor.android.utils.library.StringUtils;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorNewsProvider implements NewsProvider {

	final NewsApiService apiService;

	@Inject
	public WeltelorNewsProvider(final NewsApiService apiService) {

		this.apiService = apiService;
	}

	@Override
	public final Observable<SearchData> search(final PageData request) {

		// Wrapping the request in just() and flatMap makes the API call at subscription time
		// rather than when search() is called.
		return Observable
				.just(request)
				.flatMap(new Func1<PageData, Observable<SearchList>>() {
					@Override
					public Observable<SearchList> call(final PageData userRequest) {
						return apiService
								.getSearchList(
										userRequest.region,
										userRequest.subject,
										userRequest.query,
										userRequest.type,
										userRequest.page,
										userRequest.pageSize);
					}
				})
				.flatMap(new HandleNewsStatus<SearchList>())
				.map(new Func1<SearchList, SearchData>() {
					@Override
					public SearchData call(final SearchList response) {
						// Total pages are filled from getCount; this mapping must match how
						// SearchData is read.
						SearchData result = new SearchData();
						result.setTotalPages(response.getCount());
						result.setTotal(response.getTotal());
						result.setPage(response.getPage());
						StringBuilder builder;
						for (Item item : response.getItems()) {
							NewsItem newsItem = new NewsItem(item.getId());
							newsItem.setDate(DateTimeHelper.fromUnixSeconds(item.getCreated()));
							// Several NewsItem setters take item fields with other names, such as
							// views going to video count; callers depend on this exact mapping.
							newsItem.setVideoCount(LongHelper.toIntClamped(item.getViews()));
							newsItem.setRegion("" + item.getRegion());
							newsItem.setObjectId(item.getObjectID());
							newsItem.setLoginRequired(item.isCLoginRequired());
							newsItem.setRatingEnabled(item.isCRating());
							newsItem.setCommentsEnabled(item.isCEnabled());
							newsItem.setPhotoCount(LongHelper.toIntClamped(item.getCCount()));
							newsItem.setTitle(item.getTitle());
							builder = new StringBuilder();
							// The snippet starts with "… " only when there are passages, and each
							// passage is trimmed and framed. For example, ["a ", "b"] becomes "…
							// a …  b … ". With no passages the text is an empty string.
							if (item.getPassages().size() > 0) {
								builder.append("… ");
							}
							for (String passage : item.getPassages()) {
								builder.append(" ").append(passage.trim()).append(" … ");
							}
							newsItem.setText(builder.toString());
							newsItem.setShareData(item.getShareData());
							// Image URLs are set only for sizes the response includes, so a
							// missing size leaves that NewsItem field untouched.
							if (item.getFiles().getSmall() != null) {
								newsItem.setImageSmall(item.getFiles().getSmall().getSrc());
							}
							if (item.getFiles().getMedium() != null) {
								newsItem.setImageMedium(item.getFiles().getMedium().getSrc());
							}
							result.getItems().add(newsItem);
						}
						return result;
					}
				});
	}

	@Override
	public final Observable<Integer> getCounter(final String region, final String subject, final long from) {

		return apiService
				.count(region, subject, from)
				.flatMap(new HandleNewsStatus<CountResponse>())
				.map(new Func1<CountResponse, Integer>() {
					@Override
					public Integer call(final CountResponse data) {
						return data.getCount();
					}
				});
	}

	@Override
	public final Observable<Void> votePoll(final String tag, final long newsId, final Collection<Long> answerIds, final String token) {
		return apiService
				.votePoll(tag, newsId, answerIds, token)
				.flatMap(new HandleNewsStatus())
				.map(new Func1<Object, Void>() {
					@Override
					public Void call(final Object response) {
						return null;
					}
				});
	}

	@Override
	public final Observable<Map<Long, Integer>> saveViewCounts(final Map<Long, Integer> items) {
		// Creating view count request
		JsonObject postData = new JsonObject();
		JsonArray arrayData = new JsonArray();
		JsonObject entryData;
		for (Map.Entry<Long, Integer> entry : items.entrySet()) {
			entryData = new JsonObject();
			entryData.addProperty("RecordID", entry.getKey());
			entryData.addProperty("Count", entry.getValue());
			arrayData.add(entryData);
		}
		postData.add("ItemView", arrayData);
		postData.addProperty("ReturnCurrent", Boolean.valueOf(true));

		// Sending request for view counts
		return Observable
				.just(postData.toString())
				.flatMap(new Func1<String, Observable<IncrementViews>>() {
					@Override
					public Observable<IncrementViews> call(final String jsonData) {
						return apiService.incrementViews(jsonData);
					}
				})
				.flatMap(new HandleNewsStatus<IncrementViews>())
				.map(new Func1<IncrementViews, Map<Long, Integer>>() {
					@Override
					public Map<Long, Integer> call(final IncrementViews response) {
						// The returned map holds the counts that the server reports for each
						// record, not the counts that were sent.
						Map<Long, Integer> result = new HashMap<>();
						for (Count count : response.getResult()) {
							result.put(count.getRecordID(), count.getCount());
						}
						return result;
					}
				});
	}

	@Override
	public final Observable<List<NewsItem>> getDigestNews(final String limit, final Collection<String> subjects, final long from) {
		return Observable
				.just(StringUtils.join(subjects, ","))
				.flatMap(new Func1<String, Observable<DigestsList>>() {
					@Override
					public Observable<DigestsList> call(final String joinedSubjects) {
						return apiService
								.getDigestsList(limit, joinedSubjects, from, 2);
					}
				})
				.flatMap(new HandleNewsStatus<DigestsList>())
				.map(new Func1<DigestsList, List<NewsItem>>() {
					@Override
					public List<NewsItem> call(final DigestsList response) {

						List<NewsItem> result = new ArrayList<>();
						// Every item in this result gets the same update time: ten minutes after
						// the moment of mapping.
						GregorianCalendar updateDate = DateTimeHelper.now();
						updateDate.add(GregorianCalendar.MINUTE, 10);
						for (Digest digest : response.getDigests()) {
							for (Item item : digest.getItems()) {
								NewsItem newsItem = NewsManager.toNewsItem(item);
								newsItem.setDigest(true);
								newsItem.setUpdated(updateDate);
								result.add(newsItem);
							}
						}
						// A response without a main item gives a list that holds only the digest
						// items.
						if (response.getMain() != null) {
							NewsItem newsItem = NewsManager.toNewsItem(response.getMain());
							newsItem.setDigest(true);
							// The main digest item is added last and flagged as digest main.
							newsItem.isDigestMain = true;
							newsItem.setUpdated(updateDate);
							result.add(newsItem);
						}
						return result;
					}
				});
	}

	@Override
	public final Observable<Poll> getPoll(final String tag, final long newsId, final String token) {

		return apiService.getItemsPoll(tag, newsId, token)
				.flatMap(new HandleNewsStatus<ItemsPoll>())
				.map(new Func1<ItemsPoll, Poll>() {
					@Override
					public Poll call(final ItemsPoll response) {
						return response.getPoll();
					}
				});
	}

	@Override
	public final Observable<NewsItem> getNewsItem(final String region, final long newsId) {
		return apiService
				.getItemDetails(region, newsId)
				.flatMap(new HandleNewsStatus<ItemsList>())
				.map(new Func1<ItemsList, NewsItem>() {
					@Override
					public NewsItem call(final ItemsList response) {
						// Only the first item of the details list is used. An empty list makes
						// get(0) throw IndexOutOfBoundsException inside the map step, which ends
						// the stream with an error.
						NewsItem result = NewsManager.toNewsItem(response.getItems().get(0));
						GregorianCalendar updateDate = DateTimeHelper.now();
						updateDate.add(Calendar.MINUTE, 10);
						result.setUpdated(updateDate);
						return result;
					}
				});
	}

	@Override
	public final Observable<List<NewsItem>> getNewsList(final String subject, final long from) {
		// The first and last arguments are fixed literals and do not come from the caller, so only
		// the subject and the from value vary.
		return apiService
				.getItemsList("76", subject, from, 35)
				.flatMap(new HandleNewsStatus<ItemsList>())
				.map(new Func1<ItemsList, List<NewsItem>>() {
					@Override
					public List<NewsItem> call(final ItemsList response) {

						List<NewsItem> result = new ArrayList<>();
						GregorianCalendar updateDate = DateTimeHelper.now();
						updateDate.add(Calendar.MINUTE, 10);
						// Items keep the order of the response, and each gets an update time ten
						// minutes after now.
						for (Item data : response.getItems()) {
							NewsItem newsItem = NewsManager.toNewsItem(data);
							newsItem.setUpdated(updateDate);
							result.add(newsItem);
						}
						return result;
					}
				});
	}
}
