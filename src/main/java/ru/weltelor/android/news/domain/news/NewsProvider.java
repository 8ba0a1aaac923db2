/*
 * Declares the news data operations the interactors call, each returning an RxJava Observable;
 * time-bounded queries take a from timestamp, and poll calls carry a token.
 */
package ru.weltelor.android.news.domain.news;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.api.news.pojo.Poll;

import rx.Observable;

public interface NewsProvider {

    Observable<NewsItem> getNewsItem(String region, long newsId);

    Observable<Poll> getPoll(String tag, long newsId, String token);

    Observable<Void> votePoll(String tag, long newsId, Collection<Long> answerIds, String token);

    Observable<Integer> getCounter(String region, String subject, long from);

    Observable<List<NewsItem>> getDigestNews(String limit, Collection<String> subjects, long from);

    /**
     * IncrementViewsInteractor sends {id: 1} and reads only the first entry of the returned map.
     */
    Observable<Map<Long, Integer>> saveViewCounts(Map<Long, Integer> data);

    Observable<SearchData> search(PageData pageData);

    Observable<List<NewsItem>> getNewsList(String subject, long from);
}
