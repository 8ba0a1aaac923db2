/*
 * Produces NewsListInteractor objects for Dagger. It reads one value from each of four Providers
 * and forwards them to the static NewsPresentationModule.provideNewsListInteractor. create() is
 * the only public entry point, and nothing is cached, so each get() call builds a new interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideNewsListInteractorFactory implements Factory<NewsListInteractor> {
    private final NewsPresentationModule module;

    /**
     * Feeds the first Scheduler parameter of the module method, which is qualified there as IO.
     * The second one is qualified as main-thread. Both are Provider<Scheduler>, so swapping them
     * in create() would compile unnoticed.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsProvider> newsProviderProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private NewsPresentationModule_ProvideNewsListInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider) {
        assert module != null;
        this.module = module;
        assert firstSchedulerProvider != null;
        this.firstSchedulerProvider = firstSchedulerProvider;
        assert secondSchedulerProvider != null;
        this.secondSchedulerProvider = secondSchedulerProvider;
        assert newsProviderProvider != null;
        this.newsProviderProvider = newsProviderProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final NewsListInteractor get() {
        // Each call reads all four providers afresh and runs the module method. checkNotNull
        // rejects a null result by throwing a NullPointerException with the message shown.
        return Preconditions.checkNotNull(NewsPresentationModule.provideNewsListInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsProviderProvider.get(), newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewsListInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewsPresentationModule_ProvideNewsListInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsProviderProvider, newsManagerProvider);
    }
}
