/*
 * Fetches the comment count for one news item and stores it locally as a side effect.
 * createObservable takes the news id as a String and asks CommentProvider for the count. API
 * failures end the stream without a value. Each count is passed to NewsManager.updateCommentCount
 * before it reaches the subscriber.
 */
package ru.weltelor.android.news.domain.news;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class CountCommentsInteractor extends Interactor {
    private CommentProvider commentProvider;
    NewsManager newsManager;

    @Inject
    public CountCommentsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                   @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                   CommentProvider commentProvider,
                                   NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.commentProvider = commentProvider;
        this.newsManager = newsManager;
    }

    @Override
    protected Observable createObservable(Object commandArg) {
        // commandArg must be a String; any other type throws ClassCastException here when the
        // Observable is built.
        final String newsId = (String) commandArg;

        return commentProvider.getCount(newsId)
                .onErrorResumeNext(new Func1<Throwable, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Throwable throwable) {
                        // Ошибку API не пробрасываем, просто завершаем поток
                        if (throwable instanceof ApiException) {
                            return Observable.empty();
                        }
                        // Any other failure type still reaches the subscriber's onError.
                        return Observable.error(throwable);
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer commentCount) {
                        newsManager.updateCommentCount(newsId, commentCount, false);
                    }
                });
    }
}
