/*
 * Gives Dagger NewsLocalInteractor instances by reading a scheduler pair and a NewsManager from
 * Providers and calling the static NewsPresentationModule.provideNewsLocalInteractor. The only way
 * in is create(). Each get() reads the providers again and makes a new interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideNewsLocalInteractorFactory implements Factory<NewsLocalInteractor> {
    private final NewsPresentationModule module;

    /**
     * Corresponds to the first scheduler parameter of the module method, which is qualified there
     * with NewsDomainModule.LOCAL_SCHEDULER. It is not the IO scheduler.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private NewsPresentationModule_ProvideNewsLocalInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        assert module != null;
        this.module = module;
        assert firstSchedulerProvider != null;
        this.firstSchedulerProvider = firstSchedulerProvider;
        assert secondSchedulerProvider != null;
        this.secondSchedulerProvider = secondSchedulerProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final NewsLocalInteractor get() {
        // All three providers are read on each call. A null from the module method becomes a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(NewsPresentationModule.provideNewsLocalInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewsLocalInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewsPresentationModule_ProvideNewsLocalInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsManagerProvider);
    }
}
