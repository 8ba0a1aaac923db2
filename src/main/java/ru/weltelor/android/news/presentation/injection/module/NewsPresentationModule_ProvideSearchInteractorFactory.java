/*
 * Creates SearchInteractor objects for Dagger. It reads two Schedulers and a NewsProvider from
 * Providers and passes them to the static NewsPresentationModule.provideSearchInteractor. The
 * private constructor leaves create() as the sole entry, and nothing is cached between get()
 * calls.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.SearchInteractor;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
    private final NewsPresentationModule module;

    /**
     * Backs the module's IO-qualified first scheduler parameter. secondSchedulerProvider backs the
     * main-thread one, and a swap between them would not be caught by the compiler.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsProvider> newsProviderProvider;

    private NewsPresentationModule_ProvideSearchInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider) {
        assert module != null;
        this.module = module;
        assert firstSchedulerProvider != null;
        this.firstSchedulerProvider = firstSchedulerProvider;
        assert secondSchedulerProvider != null;
        this.secondSchedulerProvider = secondSchedulerProvider;
        assert newsProviderProvider != null;
        this.newsProviderProvider = newsProviderProvider;
    }

    @Override
    public final SearchInteractor get() {
        // The three providers are queried on every call. A null return from the module method is
        // turned into a NullPointerException with the stated text.
        return Preconditions.checkNotNull(NewsPresentationModule.provideSearchInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider) {
        return new NewsPresentationModule_ProvideSearchInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsProviderProvider);
    }
}
