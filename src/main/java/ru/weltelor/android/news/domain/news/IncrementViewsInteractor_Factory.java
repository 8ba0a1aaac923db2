/*
 * Builds IncrementViewsInteractor instances for dependency injection. Each get() call takes one
 * value from every provider, passes them to the constructor, then runs the members injector on the
 * new object before returning it. The fields hold the providers rather than their values, so every
 * get() produces a fresh interactor. The static create method only wraps the constructor.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class IncrementViewsInteractor_Factory implements Factory<IncrementViewsInteractor>
{
    private MembersInjector<IncrementViewsInteractor> membersInjector;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<NewsProvider> newsProviderProvider;
    private Provider<NewsManager> newsManagerProvider;
    private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    public IncrementViewsInteractor_Factory(MembersInjector<IncrementViewsInteractor> membersInjector,
                    Provider<Scheduler> ioSchedulerProvider,
                    Provider<Scheduler> mainSchedulerProvider,
                    Provider<NewsProvider> newsProviderProvider,
                    Provider<NewsManager> newsManagerProvider,
                    Provider<NetworkNotificationManager> networkNotificationManagerProvider)
    {
        this.membersInjector = membersInjector;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.newsProviderProvider = newsProviderProvider;
        this.newsManagerProvider = newsManagerProvider;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    public static Factory<IncrementViewsInteractor> create(MembersInjector<IncrementViewsInteractor> membersInjector,
                    Provider<Scheduler> ioSchedulerProvider,
                    Provider<Scheduler> mainSchedulerProvider,
                    Provider<NewsProvider> newsProviderProvider,
                    Provider<NewsManager> newsManagerProvider,
                    Provider<NetworkNotificationManager> networkNotificationManagerProvider)
    {
        return new IncrementViewsInteractor_Factory(membersInjector, ioSchedulerProvider, mainSchedulerProvider,
                        newsProviderProvider, newsManagerProvider, networkNotificationManagerProvider);
    }

    @Override
    public final IncrementViewsInteractor get()
    {
        // Both scheduler providers yield the same Scheduler type, so only argument order routes
        // the IO provider to the ioScheduler parameter and the main-thread provider to
        // uiScheduler. Swapping them would still compile, but each scheduler would take the
        // other's role.
        IncrementViewsInteractor instance = new IncrementViewsInteractor(this.ioSchedulerProvider.get(),
                        this.mainSchedulerProvider.get(),
                        this.newsProviderProvider.get(),
                        this.newsManagerProvider.get(),
                        this.networkNotificationManagerProvider.get());
        // Member injection runs after the constructor has assigned its fields, on the same
        // instance that is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
