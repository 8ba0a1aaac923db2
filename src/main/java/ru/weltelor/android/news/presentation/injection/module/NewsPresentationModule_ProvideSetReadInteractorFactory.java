/*
 * Builds SetReadInteractor instances for Dagger. It reads a scheduler pair and a NewsManager from
 * the Providers passed to create() and forwards them to the static
 * NewsPresentationModule.provideSetReadInteractor. Nothing is cached, so each get() yields a new
 * interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.SetReadInteractor;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideSetReadInteractorFactory implements Factory<SetReadInteractor> {
    private final NewsPresentationModule module;

    /**
     * Lines up with the module parameter qualified as LOCAL_SCHEDULER. secondSchedulerProvider
     * lines up with the main-thread scheduler, and the shared type means only position tells them
     * apart.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private NewsPresentationModule_ProvideSetReadInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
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
    public final SetReadInteractor get() {
        // The providers are read in order on each call. A null result is turned into a
        // NullPointerException by checkNotNull.
        return Preconditions.checkNotNull(NewsPresentationModule.provideSetReadInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetReadInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewsPresentationModule_ProvideSetReadInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsManagerProvider);
    }
}
