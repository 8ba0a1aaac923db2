/*
 * Supplies SetUnreadInteractor to Dagger. It fetches two Schedulers and a NewsManager from the
 * Providers given to create() and passes them to the static
 * NewsPresentationModule.provideSetUnreadInteractor. The factory keeps no instance, so each get()
 * constructs a new interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideSetUnreadInteractorFactory implements Factory<SetUnreadInteractor> {
    private final NewsPresentationModule module;

    /**
     * Corresponds to the module parameter qualified as LOCAL_SCHEDULER. The following provider
     * corresponds to the main-thread scheduler, and because both are Provider<Scheduler>, a
     * reversal would still compile.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private NewsPresentationModule_ProvideSetUnreadInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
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
    public final SetUnreadInteractor get() {
        // Each call reads all three providers. If the module method returns null, checkNotNull
        // throws a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(NewsPresentationModule.provideSetUnreadInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetUnreadInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewsPresentationModule_ProvideSetUnreadInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsManagerProvider);
    }
}
