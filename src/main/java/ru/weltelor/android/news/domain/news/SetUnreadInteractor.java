package ru.weltelor.android.news.domain.news;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class SetUnreadInteractor extends Interactor<Integer, Long> {

    NewsManager newsManager;

    @Inject
    public SetUnreadInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler subscribeScheduler,
                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
                               final NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsManager = newsManager;
    }

    @Override
    protected final Observable<Integer> createObservable(final Long newsId) {
        return Observable.just(newsId)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(final Long newsId) {
                        return newsManager.setItemNew(newsId, true);
                    }
                });
    }
}
