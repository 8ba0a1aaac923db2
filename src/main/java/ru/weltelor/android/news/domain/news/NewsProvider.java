package ru.weltelor.android.news.domain.news;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.api.news.pojo.Poll;

import rx.Observable;

/**
 * Remote source of news data; each call returns an Observable rather than a value.
 */
public interface NewsProvider {

    Observable<NewsItem> getNewsItem(String category, long newsId);

    Observable<Poll> getPoll2(String category, long newsId, String pollTrigger);

    Observable<Void> markItemsRead(String category, long readUntil, Collection<Long> newsIds, String digestText);

    Observable<Integer> getCounter(String category, String counter, long newsId);

    Observable<List<NewsItem>> getNewsByIds(String category, Collection<String> newsIds, long offset);

    /**
     * Takes a map from news id to view count; the view interactor reads the count from the first
     * entry of the returned map.
     */
    Observable<Map<Long, Integer>> saveViewCounts(Map<Long, Integer> data);

    Observable<SearchData> search(PageData pageData);

    Observable<List<NewsItem>> getNewsList(String category, long timestamp);
}
