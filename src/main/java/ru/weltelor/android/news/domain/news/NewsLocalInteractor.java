/*
 * Reads the news items of one theme from NewsManager and emits them as a single value. The theme
 * string is the untyped argument, and the lookup runs on subscription. The first scheduler handed
 * to the base class is the one qualified as NewsDomainModule.LOCAL_SCHEDULER, not the shared IO
 * scheduler.
 */
package ru.weltelor.android.news.domain.news;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class NewsLocalInteractor extends Interactor {

    final NewsManager newsManager;

    @Inject
    public NewsLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler ioScheduler,
                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler uiScheduler,
                               NewsManager newsManager) {
        super(ioScheduler, uiScheduler);
        this.newsManager = newsManager;
    }

    @Override
    protected final Observable createObservable(Object o) {
        String theme = (String) o;
        return Observable.fromCallable((Callable) () -> newsManager.getItemsByTheme(theme));
    }
}
