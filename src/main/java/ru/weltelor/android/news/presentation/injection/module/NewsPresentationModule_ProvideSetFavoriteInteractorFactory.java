/*
 * Hands Dagger a SetFavoriteInteractor on each get(). It reads two Schedulers and a NewsManager
 * from the Providers passed to create() and calls the static
 * NewsPresentationModule.provideSetFavoriteInteractor. The factory stores no result, so repeated
 * calls build separate interactors.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideSetFavoriteInteractorFactory implements Factory<SetFavoriteInteractor> {
    private final NewsPresentationModule module;

    /**
     * Feeds the module parameter qualified as LOCAL_SCHEDULER, while secondSchedulerProvider feeds
     * the main-thread one. Being the same type, they rely entirely on argument order.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private NewsPresentationModule_ProvideSetFavoriteInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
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
    public final SetFavoriteInteractor get() {
        // Queries every provider on each call. checkNotNull throws a NullPointerException with the
        // given message if the module returns null.
        return Preconditions.checkNotNull(NewsPresentationModule.provideSetFavoriteInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetFavoriteInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewsPresentationModule_ProvideSetFavoriteInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsManagerProvider);
    }
}
