/*
 * Creates a new NewsListInteractor on each get() call for dependency injection. It reads every
 * stored provider again, passes the values to the constructor and then applies the members
 * injector to the result. It has no static create method, so callers use the constructor directly.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class NewsListInteractor_Factory implements Factory<NewsListInteractor>
{
    private MembersInjector<NewsListInteractor> membersInjector;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<NewsProvider> newsProviderProvider;
    private Provider<NewsManager> newsManagerProvider;

    public NewsListInteractor_Factory(MembersInjector<NewsListInteractor> membersInjector,
                    Provider<Scheduler> ioSchedulerProvider,
                    Provider<Scheduler> mainSchedulerProvider,
                    Provider<NewsProvider> newsProviderProvider,
                    Provider<NewsManager> newsManagerProvider)
    {
        this.membersInjector = membersInjector;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.newsProviderProvider = newsProviderProvider;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final NewsListInteractor get()
    {
        // The two Scheduler providers share one type, so argument order alone routes the IO
        // scheduler to ioScheduler and the main-thread one to uiScheduler.
        NewsListInteractor instance = new NewsListInteractor(this.ioSchedulerProvider.get(),
                        this.mainSchedulerProvider.get(),
                        this.newsProviderProvider.get(),
                        this.newsManagerProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
