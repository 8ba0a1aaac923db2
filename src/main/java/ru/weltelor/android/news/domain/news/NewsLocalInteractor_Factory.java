/*
 * Supplies NewsLocalInteractor instances for dependency injection. Each get() call reads the three
 * providers afresh, builds a new interactor and runs the members injector on it before returning
 * it.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class NewsLocalInteractor_Factory implements Factory<NewsLocalInteractor>
{
    private MembersInjector<NewsLocalInteractor> membersInjector;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<NewsManager> newsManagerProvider;

    /**
     * Keeps the providers themselves, not their values, so every get() asks each provider again.
     */
    public NewsLocalInteractor_Factory(MembersInjector<NewsLocalInteractor> membersInjector, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<NewsManager> newsManagerProvider)
    {
        this.membersInjector = membersInjector;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final NewsLocalInteractor get()
    {
        // Scheduler arguments keep constructor order: the subscribe scheduler first (the local
        // one, as the constructor's qualifier names it), then the main scheduler as the UI
        // scheduler.
        NewsLocalInteractor instance = new NewsLocalInteractor(this.ioSchedulerProvider.get(),
                        this.mainSchedulerProvider.get(),
                        this.newsManagerProvider.get());
        // Member injection happens after the constructor has set newsManager, on the same instance
        // that is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
