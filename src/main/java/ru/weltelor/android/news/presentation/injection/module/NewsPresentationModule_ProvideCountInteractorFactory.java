/*
 * Builds CountInteractor instances for Dagger. It takes one value from each of five Providers and
 * passes them, in order, to the static NewsPresentationModule.provideCountInteractor. The
 * constructor is private, so create() is the only way to get a factory. The factory caches
 * nothing, so every get() re-reads all five providers and builds a new interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class NewsPresentationModule_ProvideCountInteractorFactory implements Factory<CountInteractor> {
    private final NewsPresentationModule module;

    /**
     * Feeds the module method's first Scheduler parameter, which the module qualifies as the IO
     * scheduler. It has the same type as secondSchedulerProvider, so only the argument order in
     * create() keeps the two apart.
     */
    private final Provider<Scheduler> firstSchedulerProvider;

    private final Provider<Scheduler> secondSchedulerProvider;

    private final Provider<NewsProvider> newsProviderProvider;

    private final Provider<NewsManager> newsManagerProvider;

    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    private NewsPresentationModule_ProvideCountInteractorFactory(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null Provider is
        // stored without complaint and fails with a NullPointerException on the first get().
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
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final CountInteractor get() {
        // Values are fetched left to right from the providers. If the module method returns null,
        // Preconditions.checkNotNull throws a NullPointerException with the stated message, which
        // keeps the binding non-nullable.
        return Preconditions.checkNotNull(NewsPresentationModule.provideCountInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), newsProviderProvider.get(), newsManagerProvider.get(), networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CountInteractor> create(NewsPresentationModule module, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new NewsPresentationModule_ProvideCountInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, newsProviderProvider, newsManagerProvider, networkNotificationManagerProvider);
    }
}
